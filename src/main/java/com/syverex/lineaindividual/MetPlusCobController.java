/*
 * Runs a JavaFX screen where the user builds a list of insured people for a quote, picks a base
 * sum and a payment form, and sees the premium totals. Most state lives in shared singletons:
 * DatosMetPlus holds the insured list, the selected combo indexes and the totals, CalculosMetPlus
 * computes the premiums, and CotizMetPlus prints the quote. The controller writes inputs into
 * DatosMetPlus, asks for a recalculation, and then renders the totals with EscribeTotales.
 * initialize binds the table, fills the combos, resets the shared state and only then attaches
 * listeners. RegresaInicio swaps the scene back to the start window.
 */
package com.syverex.lineaindividual;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;

public class MetPlusCobController implements Initializable {
    
    /**
     * Each of these is a process-wide instance from getInstance, so anything written here, such as
     * the insured list or totals, is also seen by other code that uses the same singletons.
     */
    private GenSubs genSubs = GenSubs.getInstance();
    private DatosMetPlus datosMetPlus = DatosMetPlus.getInstance();
    private CalculosMetPlus calculosMetPlus = CalculosMetPlus.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();
    private DatosGM datosGM = DatosGM.getInstance();
    private CotizMetPlus cotizMetPlus = CotizMetPlus.getInstance();

    /**
     * stage is set only in RegresaInicio, right before MuestraVentana uses it to swap scenes.
     */
    Stage stage;
    Parent root;

    @FXML
    Label lblVersion;
    @FXML
    Label lblPlanSel;
    @FXML
    TextField nombre;
    @FXML
    ComboBox cmbParentesco;
    @FXML 
    ComboBox cmbSumaBasica;
    @FXML 
    RadioButton optMasculino;
    @FXML
    RadioButton optFemenino;
    @FXML
    TextField edad;
    @FXML 
    CheckBox chkMujer;
    @FXML 
    CheckBox chkPlus;
    @FXML 
    CheckBox chkFamiliar;
    @FXML 
    Button btnCotiz;
    @FXML
    TableView<AsegMetPlus> tblAseg;
    @FXML
    TableColumn tblNombreAseg;
    @FXML
    TableColumn tblParentescoAseg;
    @FXML
    TableColumn tblEdadAseg;
    @FXML
    TableColumn tblSexoAseg;
    @FXML
    TableColumn tblBasicoAseg;
    @FXML
    TableColumn tblMujerAseg;
    @FXML
    TableColumn tblPlusAseg;
    @FXML
    TableColumn tblFamiliarAseg;
    @FXML
    TableColumn tblPrimaAseg;
    @FXML
    ComboBox cmbFormaPago;
    //Totales
    @FXML
    Label lblPrimaNeta;
    @FXML
    Label lblRecargoFP;
    @FXML
    Label lblDerPol;
    @FXML
    Label lblSubTotal;
    @FXML
    Label lblIVA;
    @FXML
    Label lblPrimaTotal;
    @FXML
    Label lblPrimerPago;
    @FXML
    Label lblSubsecuentes;
    @FXML
    Label titPrimerPago;
    @FXML
    Label titSubsecuentes;
    
    /**
     * Scratch values shared by AgregaAseg, ModificaAseg and ValidaInformacion; txtMensaje collects
     * validation messages by concatenation, so several failures show up together in one message.
     */
    String txtMensaje;
    String txtNombre;
    String txtParentesco;
    String txtEdad;
    String txtSexo;
    String txtBasico;
    String txtMujer;
    String txtPlus;
    String txtFamiliar;
    String txtPrima;
    Boolean asegValido;
    /**
     * Set to 0 and 69 in ValoresIniciales; AgregaAseg accepts ages inside this inclusive range.
     */
    Integer edadMin;
    Integer edadMax;
    Boolean informacionValida;
    Boolean paqueteMujer = false;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // PropertyValueFactory finds each AsegMetPlus value by reflection from the given property
        // name, so these strings must match the property or getter names on AsegMetPlus; a
        // mismatch leaves the column empty instead of raising an error.
        tblNombreAseg.setCellValueFactory(new PropertyValueFactory<>("nombreAseg"));
        tblParentescoAseg.setCellValueFactory(new PropertyValueFactory<>("parentescoAseg"));
        tblEdadAseg.setCellValueFactory(new PropertyValueFactory<>("edadAseg"));
        tblSexoAseg.setCellValueFactory(new PropertyValueFactory<>("sexoAseg"));
        tblBasicoAseg.setCellValueFactory(new PropertyValueFactory<>("basicoAseg"));
        tblMujerAseg.setCellValueFactory(new PropertyValueFactory<>("mujerAseg"));
        tblPlusAseg.setCellValueFactory(new PropertyValueFactory<>("plusAseg"));
        tblFamiliarAseg.setCellValueFactory(new PropertyValueFactory<>("familiarAseg"));
        tblPrimaAseg.setCellValueFactory(new PropertyValueFactory<>("primaAseg"));
        // The table displays the shared list itself, so adding to or removing from
        // datosMetPlus.listaAseg updates the rows with no explicit refresh.
        tblAseg.setItems(datosMetPlus.listaAseg);
        // Combos must be filled before ValoresIniciales selects index 0 in them, and the listeners
        // are added afterwards, so those initial selections do not fire the handlers below.
        InicializaVentana();
        ValoresIniciales();

        cmbParentesco.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                RevisaParentescoSeleccionado();
            }
        });
        
        cmbFormaPago.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                RevisaFormaPagoSeleccionado();
            }
        });
        
        cmbSumaBasica.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                RevisaSumaBasica();
            }
        });

        // When the name field loses focus, its text is rewritten in title case.
        nombre.focusedProperty().addListener((arg, oldPropertyValue, newPropertyValue) -> {
            if (!newPropertyValue) {
                FormatoTituloNombre();
            }
        });
        
        // These filters from GenSubs act on KEY_TYPED before the text fields handle the key, so
        // they control which characters can be typed into the name and age fields.
        nombre.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaLetras(100));
        edad.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(3));
    }
    
    /**
     * Only the Titular (index 0) may choose the base sum; for any other relationship the combo is
     * disabled, and datosMetPlus.sumaBasico keeps its last value.
     */
    private void RevisaParentescoSeleccionado(){
        datosMetPlus.indexParentesco = cmbParentesco.getSelectionModel().getSelectedIndex();
        if (datosMetPlus.indexParentesco == 0){
            cmbSumaBasica.setDisable(false);
        } else {
            cmbSumaBasica.setDisable(true);
        }
    }
    
    /**
     * Unlike the private CalculaPrimas wrapper, this path calls the calculator directly, with no
     * check for an empty list, before it redraws the totals.
     */
    private void RevisaFormaPagoSeleccionado(){
      datosMetPlus.indexFormaPago = cmbFormaPago.getSelectionModel().getSelectedIndex();
      calculosMetPlus.CalculaPrimas();
      EscribeTotales();
    }
    
    /**
     * Maps the selected index to the insured base sum; for example, index 2 gives 3,000,000. An
     * index outside 0 to 3, such as -1 when nothing is selected, matches no case, so sumaBasico
     * stays unchanged.
     */
    private void RevisaSumaBasica(){
        datosMetPlus.indexSumaBasica = cmbSumaBasica.getSelectionModel().getSelectedIndex();
        switch(datosMetPlus.indexSumaBasica) {
            case 0:
                datosMetPlus.sumaBasico = 500000;
                break;
            case 1:
                datosMetPlus.sumaBasico = 1000000;
                break;
            case 2:
                datosMetPlus.sumaBasico = 3000000;
                break;
            case 3:
                datosMetPlus.sumaBasico = 5000000;
                break;
        }    
        CalculaPrimas();
    }

    /**
     * Reads the form, checks it against the rules below, and on success appends a row to the
     * shared list, recalculates the totals and clears the inputs; on failure it shows every
     * collected message and leaves the form as it is.
     */
    public void AgregaAseg(){
        txtMensaje = "";
        Boolean continuar = true;
        if (continuar){ 
            txtNombre = nombre.getText().toString();
            // indexParentesco is kept in step with the combo by the parentesco listener, so it
            // selects the same text shown in the combo.
            txtParentesco = datosMetPlus.lstParentesco.get(datosMetPlus.indexParentesco);
            // An empty age is written back as "0" so that parseInt below has digits to read; with
            // edadMin at 0, that age passes the range check.
            if (edad.getText().equals("")){
                edad.setText("0");
            }
            txtEdad = edad.getText().toString();
            if (optMasculino.isSelected()){
                txtSexo = "M";
            } else {
                txtSexo = "F";
            }
            asegValido = true;
            txtMensaje = "";
            if (txtNombre.equals("")){
                asegValido = false;
                txtMensaje = "Falta nombre del solicitante\r";
            }
            // Titular and Cónyuge may each appear only once, so the list is scanned for an
            // existing row with the same relationship.
            if (datosMetPlus.indexParentesco == 0 && datosMetPlus.listaAseg.size() > 0){
               for (int i = 0; i < datosMetPlus.listaAseg.size(); i++){
                   if (datosMetPlus.listaAseg.get(i).getParentescoAseg() == "Titular"){
                       asegValido = false;
                       txtMensaje = txtMensaje + "Ya exite el titular";
                   }
               }
            }
            if (datosMetPlus.indexParentesco == 1 && datosMetPlus.listaAseg.size() > 0){
                for (int i = 0; i < datosMetPlus.listaAseg.size(); i++){
                   if (datosMetPlus.listaAseg.get(i).getParentescoAseg() == "Cónyuge"){
                       asegValido = false;
                       txtMensaje = txtMensaje + "Ya exite Cónyuge";
                   }
                }
            }
          Integer edadCapturada = Integer.parseInt(txtEdad);
          // The check is inclusive at both ends: 69 is accepted and 70 is rejected.
          if (edadCapturada > edadMax || edadCapturada < edadMin){
              txtMensaje = txtMensaje + "Edad fuera de rango válido";
              asegValido = false;
          }
          // A Hijo may be at most 24; for example, 25 is rejected even though it is within the
          // general age range.
          if (txtParentesco == "Hijo" && edadCapturada > 24){
              txtMensaje = txtMensaje + "La edad de los hijos debe ser menor a 25";
              asegValido = false;
          }
          if (asegValido){
              txtBasico = "Incluido";
              txtMujer = "";
              txtPlus = "";
              txtFamiliar = "";
              // The package checkboxes are read before they are cleared below, so the row keeps
              // the choices made for this person.
              paqueteMujer = chkMujer.isSelected();
              if (chkMujer.isSelected()){
                  txtMujer = "Incluido";
              }
              if (chkPlus.isSelected()){
                  txtPlus = "Incluido";
              }
              if (chkFamiliar.isSelected()){
                  txtFamiliar = "Incluido";
              }
              txtPrima = "$$";
              datosMetPlus.listaAseg.add(new AsegMetPlus(txtNombre, txtParentesco, txtEdad, txtSexo, txtBasico, txtMujer, txtPlus, txtFamiliar, txtPrima));
              // Goes through the wrapper, which runs the calculator only while the list is
              // non-empty.
              CalculaPrimas();
              nombre.setText("");
              edad.setText("");
              chkMujer.setSelected(false);
              chkPlus.setSelected(false);
              chkFamiliar.setSelected(false);
          } else {
            genSubs.MuestraMensaje(txtMensaje);
          }
        }
     
    }
   
    /**
     * Removes the selected row and recalculates; if the removed row was the last one, the wrapper
     * sets every total to zero.
     */
    public void EliminaAseg(){
        if (tblAseg.getSelectionModel().getSelectedItem() != null){
            AsegMetPlus asegMetPlus = tblAseg.getSelectionModel().getSelectedItem();
            datosMetPlus.listaAseg.remove(asegMetPlus);
            CalculaPrimas();
        } else {
         genSubs.MuestraMensaje("Debe seleccionar un solicitante");   
        }
    }
    
    /**
     * Copies the selected row back into the form and then removes it, so the edited person is
     * saved again only when the user presses add; with no selection, nothing happens.
     */
    public void ModificaAseg(){
        int index;
        if (tblAseg.getSelectionModel().getSelectedItem() != null){
            AsegMetPlus asegMetPlus = tblAseg.getSelectionModel().getSelectedItem();
            txtNombre = asegMetPlus.getNombreAseg();
            txtParentesco = asegMetPlus.getParentescoAseg();
            txtSexo = asegMetPlus.getSexoAseg();
            txtEdad = asegMetPlus.getEdadAseg();
            txtMujer = asegMetPlus.getMujerAseg();
            txtPlus = asegMetPlus.getPlusAseg();
            txtFamiliar = asegMetPlus.getFamiliarAseg();
            
            // Turns the relationship text back into the combo index from LlenaCombos (0 Titular, 1
            // Cónyuge, 2 Hijo, 3 Otro); selecting it below fires the parentesco listener, which
            // updates indexParentesco and enables or disables the base sum combo.
            if (txtParentesco == "Titular"){
                index = 0;
            } else {
              if (txtParentesco == "Cónyuge"){
                  index = 1;
              } else if (txtParentesco == "Hijo"){
                  index = 2;
              } else {
                  index = 3;
              }
            }
            // Follows the ClicSexo rule: a male insured cannot have the women's package, so the
            // checkbox is cleared and disabled.
            if (txtSexo == "M"){
                optMasculino.setSelected(true);
                chkMujer.setSelected(false);
                chkMujer.setDisable(true);
            } else {
               optFemenino.setSelected(true);
               chkMujer.setDisable(false);
            }
            if (txtMujer == "Incluido"){
                chkMujer.setSelected(true);
            } else {
                chkMujer.setSelected(false);
            }
            if (txtPlus == "Incluido"){
                chkPlus.setSelected(true);
            } else {
                chkPlus.setSelected(false);
            }
            if (txtFamiliar == "Incluido"){
                chkFamiliar.setSelected(true);
            } else {
                chkFamiliar.setSelected(false);
            }
            nombre.setText(txtNombre);
            edad.setText(txtEdad);
            cmbParentesco.getSelectionModel().select(index);
            
            // EliminaAseg reads the table selection again, which still points to the row just
            // copied, then removes it and recalculates.
            EliminaAseg();
        }
    }
    
    /**
     * Handlers use this wrapper instead of calling the calculator directly.
     */
    private void CalculaPrimas(){
        // On an empty list nothing is recalculated; the totals are set to zero and shown.
        if (datosMetPlus.listaAseg.size() > 0){
            calculosMetPlus.CalculaPrimas();
            EscribeTotales();
        } else {
            datosMetPlus.primaNeta = 0D;
            datosMetPlus.derPolTotal = 0D;
            datosMetPlus.recargoFP = 0D;
            datosMetPlus.subTotal = 0D;
            datosMetPlus.IVA = 0D;
            datosMetPlus.primaTotal = 0D;
            datosMetPlus.primerPago = 0D;
            datosMetPlus.subsecuentes = 0D;
            EscribeTotales();
        }
    }
    
    /**
     * Each total is formatted with the pattern ###,###.00 through GenSubs.
     */
    private void EscribeTotales(){
        lblPrimaNeta.setText(genSubs.FormatoNumDouble("###,###.00", datosMetPlus.primaNeta));
        lblRecargoFP.setText(genSubs.FormatoNumDouble("###,###.00", datosMetPlus.recargoFP));
        lblDerPol.setText(genSubs.FormatoNumDouble("###,###.00", datosMetPlus.derPolTotal));
        lblSubTotal.setText(genSubs.FormatoNumDouble("###,###.00", datosMetPlus.subTotal));
        lblIVA.setText(genSubs.FormatoNumDouble("###,###.00", datosMetPlus.IVA));
        lblPrimaTotal.setText(genSubs.FormatoNumDouble("###,###.00", datosMetPlus.primaTotal));
        // Payment form index 0 hides the first and subsequent payment rows; any later index shows
        // them with their amounts.
        if (datosMetPlus.indexFormaPago > 0){
            titPrimerPago.setVisible(true);            
            titSubsecuentes.setVisible(true);
            lblPrimerPago.setVisible(true);            
            lblSubsecuentes.setVisible(true);
            lblPrimerPago.setText(genSubs.FormatoNumDouble("###,###.00", datosMetPlus.primerPago));
            lblSubsecuentes.setText(genSubs.FormatoNumDouble("###,###.00", datosMetPlus.subsecuentes));
        } else {
            titPrimerPago.setVisible(false);            
            titSubsecuentes.setVisible(false);
            lblPrimerPago.setVisible(false);            
            lblSubsecuentes.setVisible(false);
        }
    }
    
    /**
     * The quote is printed only when ValidaInformacion passes; otherwise its collected message is
     * shown.
     */
    public void VerCotizacion(){
        ValidaInformacion();
        if (informacionValida){
           cotizMetPlus.ImprimeCotizacion();
        } else {
           genSubs.MuestraMensaje(txtMensaje);
        }
    }
    
    /**
     * Besides validating, this copies the titular's name, age and sex into datosMetPlus for the
     * quote. nombreTitular is reset first, so a titular left over from an earlier run cannot hide
     * one that is now missing.
     */
    private void ValidaInformacion(){
        informacionValida = true;
        txtMensaje = "";
        if (datosMetPlus.listaAseg.size() == 0){
            txtMensaje = txtMensaje + "No hay asegurados";
            informacionValida = false;
        } else {
            datosMetPlus.nombreTitular = "";
            for (int i=0; i < datosMetPlus.listaAseg.size(); i++){
                if (datosMetPlus.listaAseg.get(i).getParentescoAseg().equals("Titular")){
                    datosMetPlus.nombreTitular = datosMetPlus.listaAseg.get(i).getNombreAseg();
                    // Ages come from AgregaAseg, where an empty field becomes "0", so each stored
                    // age has digits to parse.
                    datosMetPlus.edadTitular = Integer.parseInt(datosMetPlus.listaAseg.get(i).getEdadAseg().toString());
                    datosMetPlus.sexoTitular = datosMetPlus.listaAseg.get(i).getSexoAseg();
                }
            }
           if (datosMetPlus.nombreTitular.equals("")){
               txtMensaje = txtMensaje + "No hay titular";
               informacionValida = false;
           }
        }
    }
    
    /**
     * Capitalizes the first letter of each space-separated word and leaves the other letters as
     * they are; for example, "ana  lopez" splits into "ana", "" and "lopez" and becomes "Ana
     * Lopez". An empty field is left unchanged.
     */
    private void FormatoTituloNombre(){
        String[] arr = nombre.getText().split(" ");
        StringBuffer sb = new StringBuffer();
        if (!nombre.getText().equals("")){
            for (int i = 0; i < arr.length; i++) {
                // consecutive or leading spaces produce empty parts
                if (arr[i].isEmpty()) {
                    continue;
                }
                sb.append(Character.toUpperCase(arr[i].charAt(0)))
                        .append(arr[i].substring(1)).append(" ");
                        // The field is rewritten after each word, so the final text is the one set
                        // after the last non-empty word.
                        nombre.setText(sb.toString().trim());
            }
         }
    }
    
    public void RevisaPaquetes(){
    }
    
        /**
         * A male selection clears and disables the women's package checkbox; a female selection
         * only enables it and leaves the user to tick it.
         */
        public void ClicSexo(){
        if (optMasculino.isSelected()){
            chkMujer.setSelected(false);
            chkMujer.setDisable(true);
        } else {
          chkMujer.setDisable(false);
        }
    }

    private void InicializaVentana(){
        lblVersion.setText(datosvi.idVersion + datosvi.textoLegal);
        lblPlanSel.setText(datosvi.planSel);
        // Starts disabled because ClicSexo enables it only after a female selection.
        chkMujer.setDisable(true);
        
        // Must run before ValoresIniciales, which selects index 0 in these combos.
        LlenaCombos();
        
        // These style class names must exist in the stylesheet loaded with the scene to take
        // effect.
        tblParentescoAseg.getStyleClass().add("alineadoCentro2");
        tblEdadAseg.getStyleClass().add("alineadoCentro2");
        tblSexoAseg.getStyleClass().add("alineadoCentro2");
        tblPrimaAseg.getStyleClass().add("alineadoDerecha2");
        
        
    }

    /**
     * This resets the shared datosMetPlus state each time the window opens, insured rows included,
     * so a new quote starts empty with its totals at zero.
     */
    private void ValoresIniciales(){
        datosMetPlus.listaAseg.clear();
        datosMetPlus.indexParentesco = 0;
        datosMetPlus.indexFormaPago = 0;
        datosMetPlus.indexSumaBasica = 0;
        cmbParentesco.getSelectionModel().select(datosMetPlus.indexParentesco);
        cmbFormaPago.getSelectionModel().select(datosMetPlus.indexFormaPago);
        cmbSumaBasica.getSelectionModel().select(datosMetPlus.indexSumaBasica);
        datosMetPlus.primaNeta = 0D;
        datosMetPlus.derPolTotal = 0D;;
        datosMetPlus.recargoFP = 0D;
        datosMetPlus.subTotal = 0D;
        datosMetPlus.IVA = 0D;
        datosMetPlus.primaTotal = 0D;
        datosMetPlus.primerPago = 0D;
        datosMetPlus.subsecuentes = 0D;
        // Sets sumaBasico from index 0, which gives 500,000, and calls CalculaPrimas; the list was
        // just cleared, so only the zero totals are written and the calculator is not called
        // before the rates below are set.
        RevisaSumaBasica();
        edadMin = 0;
        edadMax = 69;
        datosMetPlus.tarifaAcc = 2.3387302;
        datosMetPlus.tarifaAsistencia = 158D;
        datosMetPlus.derPolAseg = 100D;

        EscribeTotales();
    }
    
    /**
     * The order of the entries sets the indexes the rest of the controller depends on: parentesco
     * 0 to 3 are Titular, Cónyuge, Hijo and Otro, and the base sum order must match the cases in
     * RevisaSumaBasica.
     */
    private void LlenaCombos(){
        cmbFormaPago.getItems().clear();
        cmbFormaPago.getItems().addAll(datosGM.lstFormaPago);
        
        // The shared lists are cleared before they are filled, so opening the window again does
        // not add duplicate entries.
        datosMetPlus.lstParentesco.clear();
        datosMetPlus.lstParentesco.add("Titular");
        datosMetPlus.lstParentesco.add("Cónyuge");
        datosMetPlus.lstParentesco.add("Hijo");
        datosMetPlus.lstParentesco.add("Otro");
        cmbParentesco.getItems().clear();
        cmbParentesco.getItems().addAll(datosMetPlus.lstParentesco);
        
        datosMetPlus.lstSumaBasica.clear();
        datosMetPlus.lstSumaBasica.add("500,000");
        datosMetPlus.lstSumaBasica.add("1,000,000");
        datosMetPlus.lstSumaBasica.add("3,000,000");
        datosMetPlus.lstSumaBasica.add("5,000,000");
        cmbSumaBasica.getItems().clear();
        cmbSumaBasica.getItems().addAll(datosMetPlus.lstSumaBasica);
    }
    
    /**
     * The stage comes from the current window and must be set before MuestraVentana calls setScene
     * on it.
     */
    public void RegresaInicio(){
        stage = (Stage) lblVersion.getScene().getWindow();
        MuestraVentana("Inicio.fxml");
    }
    
    private void MuestraVentana(String nombreVentana){
        try{
            // Loads the FXML from /fxml/ on the classpath; if loading fails, the name is printed
            // to standard output and the current scene stays.
            root = FXMLLoader.load(getClass().getResource("/fxml/" + nombreVentana));
            Scene scene = new Scene(root);
            stage.setScene(scene);
            // The stylesheet is added after setScene and still applies, because JavaFX re-styles
            // the scene when its stylesheet list changes.
            scene.getStylesheets().add("cssBase.css");
            stage.show();
        }catch(Exception e){
            System.out.println("No pudo cargar " + nombreVentana);
        }
    }
    
}
