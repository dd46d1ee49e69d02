/*
 * Runs a MetaLife quote: the entries typed on the screen are copied into the shared Datos
 * instance, checked against limits loaded by Tablas, priced, and projected month by month into
 * Datos lists that the printed quotes read. Cotiza drives the chain GuardaDatos, ValidaDatos,
 * CargaTarifas, CalculaPrimas, ValidaSuma, ProyectaFondo and MuestraResultados, and each step
 * reads fields the earlier ones set, such as recargoFijo, the premiums and Datos.sumaInicial.
 * Messages collect in txtMensaje and are shown together. The goals table is copied into Datos
 * lists whenever it changes and again before every quote.
 */
package com.syverex.lineaindividual;

import java.net.URL;
import java.util.List;
import java.util.Optional;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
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

/**
 * Controller for the MetaLife quote screen (Info.fxml), opened by the MetaLife menu options and by
 * MetaRep. It stores the entries in Datos, works out the sum or the premium according to
 * optOpcionCalculo, projects the funds month by month and hands the result to Presentacion or,
 * when reached from Primordial, to the combined quote.
 */
public class InfoController implements Initializable {

    /**
     * Set from the current window just before a screen change, since MuestraVentana swaps the
     * scene of this stage.
     */
    Stage stage;
    Parent root;

    private GenSubs genSubs = GenSubs.getInstance();
    private Tablas tablas = Tablas.getInstance();
    private Datos datos = Datos.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();
    private DatosPrimor datosPrimor = DatosPrimor.getInstance();
    private Presentacion presentacion = Presentacion.getInstance();
    private MixPrimor mixPrimor = MixPrimor.getInstance();
    private CotizMixMetaLife cotizMixMetaLife = CotizMixMetaLife.getInstance();

    @FXML
    Label lblVersion, lblTitulo, lblReproyeccion, lblIngresoAnual, lblMenor;

    @FXML
    TextField txtNombre, txtEdad, txtPlazoPago, txtSumaBasica, txtPrima;

    @FXML
    RadioButton optMasculino, optFemenino, optFuma, optNoFuma, optPesos, optDolares,
            optCoberturaA, optCoberturaB;

    @FXML
    CheckBox chkEdadAlcanzada, chkEP, chkPASI, chkMA, chkDI, chkTI, chkGE;

    @FXML
    ComboBox cmbFormaPago, cmbPaquete, cmbMeta;

    @FXML
    TextField txtAnoMeta, txtImporteMeta, txtPrimaAdicional, txtAptAnual, txtAhorro,
            ingresoAnual, nombreMenor, edadMenor;

    @FXML
    TableView<Meta> tblMetas;

    @FXML
    TableColumn tblAnoMeta, tblNombreMeta, tblImporteMeta;

    @FXML
    Label lblPrimaBasica, lblPrimaBeneficios, lblPrimaAnual, lblPrimaFPago, lblSumaAsegurada;

    /**
     * Collects every validation message of one Cotiza run; ValidaDatos empties it and ValidaSuma
     * only appends.
     */
    String txtMensaje = "";
    String txtTemp;
    /**
     * Backs tblMetas; the Datos goal lists are rebuilt from it by ActualizaVectorMetas, so this
     * list is the source of truth for goals.
     */
    private final ObservableList<Meta> listaMetas = FXCollections
            .observableArrayList();
    /**
     * Read by GeneraPresentacion to decide whether to print after quoting.
     */
    Boolean calculoCorrecto = false;
    /**
     * Set by CalculaPrimas and read afterwards by ProyectaFondo and MuestraResultados, so they
     * hold the figures of the last Cotiza only.
     */
    Double primaBasica, primaBeneficios, primaAnual, recargoFijo, tasaBeneficios;
    /**
     * Months from issue to the cancellation age; the projection lists hold mesesPry + 1 entries.
     */
    Integer mesesPry;

    @Override
    public void initialize(URL url, ResourceBundle rb) {

        // PropertyValueFactory finds anoMetaProperty() from the name "anoMeta", so these strings
        // must match the property methods of Meta.
        tblAnoMeta.setCellValueFactory(
                new PropertyValueFactory<Meta, String>("anoMeta"));
        tblNombreMeta.setCellValueFactory(
                new PropertyValueFactory<Meta, String>("nombreMeta"));
        tblImporteMeta.setCellValueFactory(
                new PropertyValueFactory<Meta, String>("importeMeta"));
        tblMetas.setItems(listaMetas);

        // The age and sum limits of every check below come from tblReglas.
        tablas.CargaReglas();

        // InicializaVentana and TituloOpcionCalculo read optOpcionCalculo, which has to be in
        // Datos before this screen loads.
        InicializaVentana();
        // The package listener is added only after this call, so the cmbPaquete.setValue inside it
        // does not fire the listener; ValoresIniciales sets paqueteSeleccionado and refreshes the
        // fields itself.
        ValoresIniciales();
        TituloOpcionCalculo();

        // Cambio en el combo de Paquete seleccionado
        cmbPaquete.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<String>() {

            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                // The shared Datos field follows the combo so RevisaPaqueteSeleccionado and later
                // steps see the current package.
                datos.paqueteSeleccionado = newValue;
                RevisaPaqueteSeleccionado();
            }
        });

        txtNombre.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaLetras(100));
        txtEdad.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(3));
        txtPlazoPago.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(2));
        txtAnoMeta.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(2));
        edadMenor.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(2));
        txtSumaBasica.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        txtPrima.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        txtImporteMeta.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        txtPrimaAdicional.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        txtAptAnual.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        txtAhorro.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        ingresoAnual.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
    }

    /**
     * Only Educación asks for the child, and only Retiro for the annual income.
     */
    private void RevisaPaqueteSeleccionado() {
        // Each control is tested separately against the package name; any other package hides all
        // five.
        lblMenor.setVisible(datos.paqueteSeleccionado.equals("Educación"));
        nombreMenor.setVisible(datos.paqueteSeleccionado.equals("Educación"));
        edadMenor.setVisible(datos.paqueteSeleccionado.equals("Educación"));
        lblIngresoAnual.setVisible(datos.paqueteSeleccionado.equals("Retiro"));
        ingresoAnual.setVisible(datos.paqueteSeleccionado.equals("Retiro"));
    }

    public void AgregarMetas() {
        // Both fields must be filled; the goal name comes from cmbMeta, which always has a value
        // since ValoresIniciales sets "Hogar".
        if (txtImporteMeta.getText().equals("") || txtAnoMeta.getText().equals("")) {
            genSubs.MuestraMensaje("Proporcionar año e importe de meta\r");
        } else {
            // Year and amount are kept as typed strings here and converted only in
            // ActualizaVectorMetas.
            listaMetas.add(new Meta(txtAnoMeta.getText(), cmbMeta.getValue().toString(), txtImporteMeta.getText()));
            // Clearing the fields after adding lets the next goal be typed at once.
            txtAnoMeta.clear();
            txtImporteMeta.clear();
            ActualizaVectorMetas();
        }
    }

    public void EliminaMeta() {
        // Nothing is removed without a selection in the table.
        if (tblMetas.getSelectionModel().getSelectedItem() != null) {
            listaMetas.remove(tblMetas.getSelectionModel().getSelectedItem());
            ActualizaVectorMetas();
        } else {
            genSubs.MuestraMensaje("Debe seleccionar una meta");
        }
    }

    private void ActualizaVectorMetas() {
        // The Datos lists are cleared and refilled in table order, so index i of the three lists
        // is always the same goal.
        datos.lstAnoMeta.clear();
        datos.lstNombreMeta.clear();
        datos.lstImporteMeta.clear();
        for (int i = 0; i < listaMetas.size(); i++) {
            // Both year and amount go through Integer.parseInt, so amounts are whole numbers;
            // QuitaComas strips the thousands separators first.
            datos.lstAnoMeta.add(Integer.parseInt(listaMetas.get(i).getAnoMeta()));
            datos.lstNombreMeta.add(listaMetas.get(i).getNombreMeta());
            datos.lstImporteMeta.add(Integer.parseInt(genSubs.QuitaComas(listaMetas.get(i).getImporteMeta())));
        }
    }

    private void GuardaDatos() {
        datos.nombre = txtNombre.getText();
        datos.edad = LeeEntero(txtEdad);
        // Each radio pair is stored as a one-letter code; the second option of every pair is
        // whatever is not the first.
        datos.sexo = optMasculino.isSelected() ? "M" : "F";
        datos.fuma = optFuma.isSelected() ? "S" : "N";
        datos.moneda = optPesos.isSelected() ? "P" : "D";
        datos.cobertura = optCoberturaA.isSelected() ? "A" : "B";

        // With "edad alcanzada" the entry is the age at which payments end, otherwise the years.
        datos.edadAlcanzada = chkEdadAlcanzada.isSelected();
        if (datos.edadAlcanzada) {
            // Example: age 35 and an entry of 65 give a term of 30 years; an entry at or below the
            // age gives a term below 1, which ValidaDatos rejects.
            datos.plazoPago = LeeEntero(txtPlazoPago) - datos.edad;
            datos.txtPlazoPago = "a edad " + txtPlazoPago.getText();
        } else {
            datos.plazoPago = LeeEntero(txtPlazoPago);
            datos.txtPlazoPago = txtPlazoPago.getText() + " años";
        }

        datos.indexFormaPago = cmbFormaPago.getSelectionModel().getSelectedIndex();
        // indexFormaPago is the combo position, and lstFormaPago was filled in the same order by
        // ValoresIniciales.
        datos.formaPago = datos.lstFormaPago.get(datos.indexFormaPago);
        // fraccionFPago is the number of payments a year, in the order of lstFormaPago.
        switch (datos.indexFormaPago) {
            case 1:
                datos.fraccionFPago = 2;
                break;
            case 2:
                datos.fraccionFPago = 4;
                break;
            case 3:
                datos.fraccionFPago = 12;
                break;
            default:
                datos.fraccionFPago = 1;
                break;
        }

        // Refreshed here too so the goal lists match the table even if nothing was added or
        // removed since the last quote.
        ActualizaVectorMetas();
        datos.primaAdicional = LeeImporte(txtPrimaAdicional);
        datos.impAptAnual = LeeImporte(txtAptAnual);
        datos.primaAhorro = LeeImporte(txtAhorro);
        datos.ingresoAnual = LeeImporte(ingresoAnual);
        datos.nombreMenor = nombreMenor.getText();
        datos.edadMenor = LeeEntero(edadMenor);

        datos.selEP = chkEP.isSelected();
        datos.selPASI = chkPASI.isSelected();
        datos.selMA = chkMA.isSelected();
        datos.selDI = chkDI.isSelected();
        datos.selTI = chkTI.isSelected();
        datos.selGE = chkGE.isSelected();
        // Runs after the goal lists are rebuilt, since it reads them.
        DeterminaMetaSuperior();
    }

    private Integer LeeEntero(TextField txtField) {
        // An empty field reads as 0; any other text goes to Integer.parseInt, which throws on
        // anything but digits.
        return txtField.getText().equals("") ? 0 : Integer.parseInt(txtField.getText());
    }

    private Double LeeImporte(TextField txtField) {
        // Like LeeEntero, but commas are stripped and the value may have decimals.
        return txtField.getText().equals("") ? 0.0 : Double.parseDouble(genSubs.QuitaComas(txtField.getText()));
    }

    /**
     * The latest goal gives anoMaxMeta and metaMaxima; the first one listed wins a tie.
     */
    private void DeterminaMetaSuperior() {
        // Starting at 0 means anoMaxMeta and metaMaxima stay 0 when no goal exists, which keeps
        // the age check in ValidaDatos neutral.
        datos.anoMaxMeta = 0;
        datos.metaMaxima = 0;
        for (int i = 0; i < datos.lstAnoMeta.size(); i++) {
            // Strictly greater, so a later goal with the same year does not replace the first.
            if (datos.lstAnoMeta.get(i) > datos.anoMaxMeta) {
                datos.anoMaxMeta = datos.lstAnoMeta.get(i);
                datos.metaMaxima = datos.lstImporteMeta.get(i);
            }
        }
    }

    private void ValidaDatos() {
        // Limits are looked up by coverage and currency, so a peso and a dollar quote can have
        // different age and sum ranges.
        Integer indBAS = genSubs.IndiceCob("BAS", datos.moneda);
        txtMensaje = "";
        if (datos.nombre.equals("")) {
            txtMensaje += "El nombre no debe estar en blanco\r";
        }
        if (datos.edad < datos.lstEdadMinCob.get(indBAS) || datos.edad > datos.lstEdadMaxCob.get(indBAS)) {
            txtMensaje += "Edad fuera de rango: de " + datos.lstEdadMinCob.get(indBAS) + " a "
                    + datos.lstEdadMaxCob.get(indBAS) + " años\r";
        }
        if (datos.plazoPago < 1) {
            txtMensaje += "El plazo de pago debe ser mayor a cero\r";
        }
        // Goals are only required when pricing by goal; for "Suma" and "Prima" the list may be
        // empty.
        if (datos.optOpcionCalculo.equals("Meta") && datos.lstAnoMeta.isEmpty()) {
            txtMensaje += "Debe existir al menos una meta\r";
        }
        // anoMaxMeta is added to the age as a number of years; example, age 40 with a goal at 25
        // and a cancellation age of 65 passes, at 26 it fails.
        if (datos.edad + datos.anoMaxMeta > datos.lstEdadCanCob.get(indBAS)) {
            txtMensaje += "La edad mas el plazo de la meta debe ser menor o igual a " + datos.lstEdadCanCob.get(indBAS) + " años\r";
        }
    }

    private void ValidaSuma() {
        Integer indBAS = genSubs.IndiceCob("BAS", datos.moneda);
        // Run after CalculaPrimas, because for "Prima" and "Meta" the sum is only known once it is
        // derived.
        if (datos.sumaInicial < datos.lstSumaMinCob.get(indBAS) || datos.sumaInicial > datos.lstSumaMaxCob.get(indBAS)) {
            txtMensaje += "La suma asegurada debe estar entre " + genSubs.FormatoNumInteger("###,###", datos.lstSumaMinCob.get(indBAS))
                    + " y " + genSubs.FormatoNumInteger("###,###", datos.lstSumaMaxCob.get(indBAS)) + "\r";
        }
    }

    /**
     * Saves the entries, checks them against tblReglas, prices the plan and projects the funds.
     * A failed check shows every message at once and leaves calculoCorrecto false.
     */
    public void Cotiza() {
        // Reset first so a failed quote never leaves an earlier success visible to
        // GeneraPresentacion.
        calculoCorrecto = false;
        GuardaDatos();
        ValidaDatos();
        // Rates are loaded and the sum priced only when the entries passed, since pricing reads
        // age, sex and selections.
        if (txtMensaje.isEmpty()) {
            CargaTarifas();
            CalculaPrimas();
            ValidaSuma();
        }
        // A failing sum check stops here too, so the projection and labels keep their previous
        // values.
        if (!txtMensaje.isEmpty()) {
            genSubs.MuestraMensaje(txtMensaje);
            return;
        }
        ProyectaFondo();
        MuestraResultados();
        calculoCorrecto = true;
    }

    private void CargaTarifas() {
        // Must run before CalculaPrimas and ProyectaFondo, which read the rate, loading, cost of
        // insurance and penalty fields these fill.
        tablas.CargaTarifasMetaLife();
        tablas.CargaTarifasBeneficios();
        tablas.CargaRecargoPoliza();
        tablas.CargaCoiBAS();
        tablas.CargaCastigoRescate();
    }

    /**
     * Rates are per thousand of the sum, and the fixed surcharge of the currency is added to the
     * basic premium. "Suma" prices the sum typed, "Meta" prices the largest goal as the sum, and
     * "Prima" solves the same equation for the sum.
     */
    private void CalculaPrimas() {
        // The fixed surcharge depends only on the currency code stored by GuardaDatos.
        recargoFijo = datos.moneda.equals("P") ? datos.recFijoIniPesos : datos.recFijoIniDls;
        tasaBeneficios = 0.0;
        if (datos.selEP) {
            tasaBeneficios += datos.tarEP;
        }
        if (datos.selPASI) {
            tasaBeneficios += datos.tarPASI;
        }
        if (datos.selMA) {
            tasaBeneficios += datos.tarMA;
        }
        if (datos.selDI) {
            tasaBeneficios += datos.tarDI;
        }
        if (datos.selTI) {
            tasaBeneficios += datos.tarTI;
        }
        if (datos.selGE) {
            // The GE rate is a list indexed by age, unlike the other benefits, which add a single
            // rate.
            tasaBeneficios += datos.tarGE.get(datos.edad);
        }

        switch (datos.optOpcionCalculo) {
            case "Prima":
                primaAnual = LeeImporte(txtPrima);
                // Example: premium 12,000, surcharge 600, base rate 10 and benefit rate 1.4 give
                // (12,000 − 600) × 1000 / 11.4 = 1,000,000, rounded to a whole amount.
                datos.sumaInicial = genSubs.Redondea((primaAnual - recargoFijo) * 1000.0 / (datos.tarMetaLife + tasaBeneficios), 0);
                break;
            case "Meta":
                // Pricing by goal insures the amount of the latest goal found by
                // DeterminaMetaSuperior.
                datos.sumaInicial = datos.metaMaxima.doubleValue();
                break;
            default:
                datos.sumaInicial = LeeImporte(txtSumaBasica);
                break;
        }
        // Continuing the example: 10 × 1,000,000 / 1000 + 600 = 10,600 basic and 1.4 × 1,000 =
        // 1,400 for benefits, 12,000 a year.
        primaBasica = genSubs.Redondea(datos.tarMetaLife * datos.sumaInicial / 1000.0 + recargoFijo, 2);
        primaBeneficios = genSubs.Redondea(tasaBeneficios * datos.sumaInicial / 1000.0, 2);
        primaAnual = primaBasica + primaBeneficios;
        // Payment per instalment; 12,000 paid monthly gives 1,000.
        datos.primaFPago = genSubs.Redondea(primaAnual / datos.fraccionFPago, 2);
    }

    /**
     * Monthly projection from month 1 to the cancellation age of tblReglas; index 0 stays 0. The
     * basic fund takes each basic payment without the fixed surcharge and less the policy loading
     * of its year, and pays the monthly cost of insurance of the attained age. The additional
     * fund takes the yearly contributions in the first month of each paying year. The surrender
     * value takes off each fund's penalty for the policy year. With reproyectaMetaLife the funds
     * start at mesModificacion from the ones MetaRep took.
     */
    private void ProyectaFondo() {
        Integer mesInicio = 1;
        Double fondoBas = 0.0, fondoAdi = 0.0;
        Integer año, mesAño, edadMes;
        Double primaMes, aportacionMes;
        List<Double> coiBAS = CoiBAS();

        // Example: cancellation age 100 and age 35 give 65 years, 780 months.
        mesesPry = (datos.lstEdadCanCob.get(genSubs.IndiceCob("BAS", datos.moneda)) - datos.edad) * 12;
        datos.vecPrimaAcum.clear();
        datos.vecRescateMax.clear();
        // Index 0 is filled too, so month 1 can add to vecPrimaAcum.get(0).
        for (int Mes = 0; Mes <= mesesPry; Mes++) {
            datos.vecPrimaAcum.add(0.0);
            datos.vecRescateMax.add(0.0);
        }
        if (datos.reproyectaMetaLife) {
            mesInicio = datos.mesModificacion;
            fondoBas = datos.fondoBasActual;
            fondoAdi = datos.fondoAdiActual;
            // Policy year of month mesInicio − 1; for mesInicio 13 this is (11 / 12) + 1 = 1, and
            // the surrender value of that month is seeded from the current funds.
            año = (mesInicio - 2) / 12 + 1;
            datos.vecRescateMax.set(mesInicio - 1, ValorRescate(fondoBas, fondoAdi, año));
        }
        // With reproyección the months before mesInicio stay 0, so the accumulated premium starts
        // again from zero.
        for (int Mes = mesInicio; Mes <= mesesPry; Mes++) {
            año = (Mes - 1) / 12 + 1;
            // Month of the policy year from 1 to 12; month 13 is year 2, month 1.
            mesAño = (Mes - 1) % 12 + 1;
            edadMes = datos.edad + año - 1;
            primaMes = 0.0;
            aportacionMes = 0.0;
            if (año <= datos.plazoPago) {
                // Payments fall every 12 / fraccionFPago months; quarterly, 12 / 4 = 3, so months
                // 1, 4, 7 and 10 of each year.
                if ((mesAño - 1) % (12 / datos.fraccionFPago) == 0) {
                    primaMes = datos.primaFPago;
                    // Example: basic premium 10,600 less 600 surcharge, quarterly, is 2,500, and a
                    // year-1 loading of 0.4 credits 1,500.
                    fondoBas += (primaBasica - recargoFijo) / datos.fraccionFPago * (1 - ValorAño(datos.recargoPoliza, año));
                }
                if (mesAño == 1) {
                    // Additional premium, yearly contribution and savings all enter the additional
                    // fund once a year.
                    aportacionMes = datos.primaAdicional + datos.impAptAnual + datos.primaAhorro;
                    fondoAdi += aportacionMes;
                }
            }
            // Monthly cost of insurance is charged even after the paying term ends; a rate of 2.4
            // on 1,000,000 takes 2.4 × 1000 / 12 = 200.
            fondoBas -= coiBAS.get(edadMes) * datos.sumaInicial / 1000.0 / 12.0;
            datos.vecPrimaAcum.set(Mes, datos.vecPrimaAcum.get(Mes - 1) + primaMes + aportacionMes);
            // The surrender value uses the penalty of the current policy year for each fund.
            datos.vecRescateMax.set(Mes, ValorRescate(fondoBas, fondoAdi, año));
        }
    }

    private Double ValorRescate(Double fondoBas, Double fondoAdi, Integer año) {
        // Example: basic fund 10,000 with a 30% penalty and additional fund 5,000 with 10% give
        // 7,000 + 4,500 = 11,500.
        return fondoBas * (1 - ValorAño(datos.porCastigoBase, año)) + fondoAdi * (1 - ValorAño(datos.porCastigoAdi, año));
    }

    /**
     * Lists by policy year hold year n at index n; a year past the table has no charge.
     */
    private Double ValorAño(List<Double> lista, Integer año) {
        // Index 0 is never read by the projection, which counts years from 1.
        return año < lista.size() ? lista.get(año) : 0.0;
    }

    private List<Double> CoiBAS() {
        if (datos.sexo.equals("M")) {
            // One of four cost tables chosen by sex and smoker code.
            return datos.fuma.equals("S") ? datos.coiBASms : datos.coiBASmn;
        }
        return datos.fuma.equals("S") ? datos.coiBASfs : datos.coiBASfn;
    }

    private void MuestraResultados() {
        lblSumaAsegurada.setText(genSubs.FormatoNumDouble("###,###", datos.sumaInicial));
        lblPrimaBasica.setText(genSubs.FormatoNumDouble("###,###.00", primaBasica));
        lblPrimaBeneficios.setText(genSubs.FormatoNumDouble("###,###.00", primaBeneficios));
        lblPrimaAnual.setText(genSubs.FormatoNumDouble("###,###.00", primaAnual));
        lblPrimaFPago.setText(genSubs.FormatoNumDouble("###,###.00", datos.primaFPago));
    }

    /**
     * Quotes first, so the print never shows figures older than the entries. Reached from
     * Primordial it re-prices Primordial on the MetaLife insured and prints the combined quote.
     */
    public void GeneraPresentacion() {
        // Cotiza shows its own messages, so a failed quote just returns here.
        Cotiza();
        if (!calculoCorrecto) {
            return;
        }
        if (datosPrimor.combinaPrimordial) {
            // mixMeta is raised only around CalculaPrimordial and lowered straight after, so other
            // Primordial quotes see it false.
            datosPrimor.mixMeta = true;
            mixPrimor.CalculaPrimordial();
            datosPrimor.mixMeta = false;
            cotizMixMetaLife.ImprimeCotizacion();
        } else {
            presentacion.ImprimePresentacion();
        }
    }

    public void RegresaInicio() {
        stage = (Stage) lblVersion.getScene().getWindow();
        // The name is completed with "/fxml/" and ".fxml" by MuestraVentana.
        MuestraVentana("MetaLife");
    }

    private void MuestraVentana(String nombreVentana) {
        // On a load failure it returns before touching the stage, so the current screen stays
        // shown.
        try {
            root = FXMLLoader.load(getClass().getResource("/fxml/" + nombreVentana + ".fxml"));
        } catch (Exception e) {
            System.out.println("No pudo cargar " + nombreVentana);
            return;
        }
        Scene scene = new Scene(root);
        stage.setScene(scene);
        scene.getStylesheets().add("cssBase.css");
        stage.show();
    }

    public void Salir() {
        Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
        alert.setTitle("MetaLife");
        alert.setHeaderText("");
        alert.setContentText("¿Está seguro de salir del cotizador?");

        Optional<ButtonType> result = alert.showAndWait();
        if (result.get() == ButtonType.OK) {
            // Tablas closes its database before the JavaFX runtime exits.
            tablas.CierraBD();
            Platform.exit();
        }
    }

    /**
     * The data object is shared, so every value is reset on each opening. The payment term and
     * the sum start from what the menu or MetaRep left in Datos.
     */
    private void ValoresIniciales() {
        lblVersion.setText(datosvi.idVersion + datosvi.textoLegal);

        // Base rate tables, and no extra premiums: the extra-premium entries are not offered.
        datos.indexOpcionMeta = 0;
        datos.epPorINV = 0.0;
        datos.epPorACC = 0.0;

        // lstFormaPago lives in the shared Datos, so it is cleared before refilling or a second
        // opening would double it.
        datos.lstFormaPago.clear();
        datos.lstFormaPago.add("Anual");
        datos.lstFormaPago.add("Semestral");
        datos.lstFormaPago.add("Trimestral");
        datos.lstFormaPago.add("Mensual");
        cmbFormaPago.getItems().addAll(datos.lstFormaPago);
        // Annual is the default, matching fraccionFPago 1 in GuardaDatos.
        cmbFormaPago.getSelectionModel().select(0);

        cmbPaquete.getItems().addAll("Retiro", "Tu futuro", "Mujer", "Educación");
        cmbPaquete.setValue("Tu futuro");
        datos.paqueteSeleccionado = "Tu futuro";
        RevisaPaqueteSeleccionado();

        cmbMeta.getItems().addAll("Hogar", "Coche", "Educación", "Negocio", "Viaje", "Retiro", "Otra");
        cmbMeta.setValue("Hogar");

        // The goals of an earlier quote are dropped, and the Datos lists are emptied with them.
        listaMetas.clear();
        ActualizaVectorMetas();

        optMasculino.setSelected(true);
        optNoFuma.setSelected(true);
        optPesos.setSelected(true);
        optCoberturaB.setSelected(true);
        // Whatever term Datos holds, even one computed from an attained age, is shown as a plain
        // number of years.
        txtPlazoPago.setText(datos.plazoPago.toString());

        if (datos.reproyectaMetaLife) {
            // On reproyección the new sum from MetaRep is proposed as the basic sum.
            txtSumaBasica.setText(genSubs.FormatoNumDouble("###,###", datos.sumaNueva));
        }
        lblReproyeccion.setVisible(datos.reproyectaMetaLife);
    }

    /**
     * Only the entry the option prices from is offered: the sum for "Suma", the premium for
     * "Prima", neither for "Meta".
     */
    private void InicializaVentana() {
        // A field stays enabled only for its own option, so a value left in a disabled one is not
        // used by CalculaPrimas.
        txtSumaBasica.setDisable(!datos.optOpcionCalculo.equals("Suma"));
        txtPrima.setDisable(!datos.optOpcionCalculo.equals("Prima"));
    }

    private void TituloOpcionCalculo() {
        // Any option other than "Meta" and "Suma" gets the premium title, matching the default
        // branch choices elsewhere.
        if (datos.optOpcionCalculo.equals("Meta")) {
            lblTitulo.setText("MetaLife. Cotización por Meta de Ahorro.");
        } else if (datos.optOpcionCalculo.equals("Suma")) {
            lblTitulo.setText("MetaLife. Cotización por Suma Asegurada.");
        } else {
            lblTitulo.setText("MetaLife. Cotización por Prima.");
        }
    }

    public static class Meta {

        private SimpleStringProperty anoMeta = new SimpleStringProperty();
        private SimpleStringProperty nombreMeta = new SimpleStringProperty();
        private SimpleStringProperty importeMeta = new SimpleStringProperty();

        public SimpleStringProperty anoMetaProperty() {
            return anoMeta;
        }

        public String getAnoMeta() {
            return anoMeta.get();
        }

        public SimpleStringProperty nombreMetaProperty() {
            return nombreMeta;
        }

        public String getNombreMeta() {
            return nombreMeta.get();
        }

        public SimpleStringProperty importeMetaProperty() {
            return importeMeta;
        }

        public String getImporteMeta() {
            return importeMeta.get();
        }

        /**
         * The constructor is private yet reachable from InfoController, which is the only place a
         * Meta is built; each value is wrapped in a new property.
         */
        private Meta(String ano, String meta, String importe) {
            this.anoMeta = new SimpleStringProperty(ano);
            this.nombreMeta = new SimpleStringProperty(meta);
            this.importeMeta = new SimpleStringProperty(importe);
        }
    }
}
