/*
 * Runs a JavaFX screen that quotes a premium for a list of insured people. It fills the combo
 * boxes, binds the table to the shared insured list in datosPrimor, and turns each selection,
 * checkbox and button into indexes and flags on shared objects. Price changes go through
 * CalculaPrimas, which hands the work to calculosPrimor; EscribeTotales then copies the resulting
 * totals from datosPrimor into the labels. Adding or editing an insured person checks the plan's
 * age limits and allows only one holder and one spouse. Before the quote is printed, or another
 * FXML screen is loaded into the same stage for a combined quote, ValidaInformacion checks that a
 * holder exists.
 */
package com.syverex.lineaindividual;

import java.net.URL;
import java.time.format.DateTimeFormatter;
import java.util.ResourceBundle;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;

/**
 * Controller for the quoting screen; the FXML loader injects the annotated controls and then calls
 * initialize.
 */
public class PrimorCobController implements Initializable {

	/**
	 * The calculation and printing objects are called without arguments, so the indexes, flags and
	 * list on datosPrimor must be set before each call.
	 */
	private DatosVI datosvi = DatosVI.getInstance();
	private DatosPrimor datosPrimor = DatosPrimor.getInstance();
	private CalculosPrimor calculosPrimor = CalculosPrimor.getInstance();
	private CotizPrimor cotizPrimor = CotizPrimor.getInstance();
	private GenSubs genSubs = GenSubs.getInstance();
	private DatosGM datosgm = DatosGM.getInstance();
	private Datos datos = Datos.getInstance();
	
	/**
	 * Set from lblVersion's window just before MuestraVentana, which needs it to swap scenes.
	 */
	Stage stage;
	Parent root;
	
	@FXML
	Label lblVersion, lblPlanSel, lblPrimaNeta, lblRecargoFP, lblDerPol, lblSubTotal, lblIVA, lblPrimaTotal, 
		lblPrimerPago, lblSubsecuentes, titPrimerPago, titSubsecuentes, lblInicioVigencia, lblPlanFamiliar;
	@FXML
	ComboBox cmbPlan, cmbEstado, cmbParentesco, cmbEstadoCivil, cmbFormaPago, cmbCombinar;
	@FXML
	RadioButton optPolizaNueva, optRenovacion, optMasculino, optFemenino;
	@FXML
	CheckBox chkZonaFronteriza, chkCarta, chkSumaAdicional;
	@FXML
	TextField nombre, edad;
	@FXML
	TableView<Aseg> tblAseg;
	@FXML
	TableColumn tblNombreAseg, tblParentescoAseg, tblEdadAseg, tblSexoAseg, tblPrimaAseg;
	@FXML
	DatePicker calendario;
	@FXML
	Button btnCombinar;
	
	/**
	 * txtMensaje collects validation texts; AgregaAseg and ValidaInformacion reset it before
	 * appending.
	 */
	String txtMensaje, txtNombre, txtParentesco, txtEdad, txtSexo, txtPrima;
	Boolean asegValido;
	/**
	 * Age limits for the current plan, read from per-plan lists by datosPrimor.indexPlan.
	 */
	Integer edadMin, edadMax;
	Boolean informacionValida;
	Integer indexPlanCombinado;
	
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        
    	// PropertyValueFactory finds each value by property name, so "nombreAseg" is read through
    	// Aseg's getNombreAseg or nombreAsegProperty.
    	tblNombreAseg.setCellValueFactory(new PropertyValueFactory<Aseg,String>("nombreAseg"));
    	tblParentescoAseg.setCellValueFactory(new PropertyValueFactory<Aseg,String>("parentescoAseg"));
    	tblEdadAseg.setCellValueFactory(new PropertyValueFactory<Aseg,String>("edadAseg"));
    	tblSexoAseg.setCellValueFactory(new PropertyValueFactory<Aseg,String>("sexoAseg"));
    	tblPrimaAseg.setCellValueFactory(new PropertyValueFactory<Aseg,String>("primaAseg"));
    	// The table shows the shared list itself, so adding to or removing from
    	// datosPrimor.listaAseg updates the rows.
    	tblAseg.setItems(datosPrimor.listaAseg);
    	
    	// Combos must be filled before the initial-value methods select indexes in them.
    	InicializaVentana();
    	// The combined branch keeps the state already in datosPrimor, such as form of payment,
    	// state, policy type and the insured list. The plain branch resets it all.
    	if (datosPrimor.combinaPrimordial) {
    		ValoresInicialesMixPrimordial();
    	} else {
    		ValoresIniciales();
    	}
    	
    	    // Listeners are attached only after the initial selections above, so those selections
    	    // do not fire them; that is why the initial-value methods call RevisaPlanSeleccionado
    	    // themselves.
    	    cmbPlan.getSelectionModel()
    	        .selectedItemProperty()
    	        .addListener(new ChangeListener<String>() {
    	            public void changed(ObservableValue<? extends String> ov, String oldvalue, String newvalue) {
    	                RevisaPlanSeleccionado();
    	            }
    	        });
    	    
    	    cmbEstado.getSelectionModel()
	        .selectedItemProperty()
	        .addListener(new ChangeListener<String>() {
	            public void changed(ObservableValue<? extends String> ov, String oldvalue, String newvalue) {
	                RevisaEstadoSeleccionado();
	            }
	        });
    	    
    	    cmbParentesco.getSelectionModel()
	        .selectedItemProperty()
	        .addListener(new ChangeListener<String>() {
	            public void changed(ObservableValue<? extends String> ov, String oldvalue, String newvalue) {
	                RevisaParentescoSeleccionado();
	            }
	        });
    	    
    	    cmbEstadoCivil.getSelectionModel()
	        .selectedItemProperty()
	        .addListener(new ChangeListener<String>() {
	            public void changed(ObservableValue<? extends String> ov, String oldvalue, String newvalue) {
	                RevisaEstadoCivilSeleccionado();
	            }
	        });
    	    
    	    // This path recalculates through calculosPrimor even when the insured list is empty,
    	    // unlike CalculaPrimas.
    	    cmbFormaPago.getSelectionModel()
	        .selectedItemProperty()
	        .addListener(new ChangeListener<String>() {
	            public void changed(ObservableValue<? extends String> ov, String oldvalue, String newvalue) {
	                RevisaFormaPagoSeleccionado();
	            }
	        });
    	    
    	    // LlenaCombos selects the first option before this listener exists, so opening the
    	    // screen does not change combinaPrimordial.
    	    cmbCombinar.getSelectionModel()
    	        .selectedItemProperty()
    	        .addListener(new ChangeListener<String>() {
    	            public void changed(ObservableValue<? extends String> ov, String oldvalue, String newvalue) {
    	                RevisaCotizCombinada();
    	            }
    	        });
    	    
    	    // The chosen date is stored on datosPrimor as soon as the picker fires its action.
    	    calendario.setOnAction(new EventHandler<ActionEvent>() {
    	        @Override 
    	        public void handle(ActionEvent event) {
    	        	datosPrimor.date = calendario.getValue();
    	        	RevisaFechaSeleccionada();
    	        }
    	    }); 
    	    
    	    // laSel is the new focus state, so the name is reformatted only when the field loses
    	    // focus.
    	    nombre.focusedProperty().addListener(new ChangeListener<Boolean>() {
    	        public void changed(ObservableValue<? extends Boolean> arg0, Boolean oldPropertyValue, Boolean laSel) {
    	            if (!laSel) {
    	            	FormatoTituloNombre();
    	            }
    	        }
    	    });
    	    
    	    // KEY_TYPED filters run before the field handles the key, so the handlers from genSubs
    	    // can block characters before they reach the text.
    	    nombre.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaLetras(100));
    	    edad.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(3));
    }
    
    /*
     * Los planes 0 y 1 fijan el sexo del asegurado y bloquean la otra opción
     */
    
    private void RevisaPlanSeleccionado() {
    	// getSelectedIndex gives -1 when nothing is selected, and that value is stored as the plan
    	// index.
    	datosPrimor.indexPlan = cmbPlan.getSelectionModel().getSelectedIndex();
    	// Both options are enabled first, so a lock left by plan 0 or 1 is lifted when another
    	// plan is chosen.
    	optMasculino.setDisable(false);
    	optFemenino.setDisable(false);
    	if (datosPrimor.indexPlan ==0 ) {
    		optFemenino.setSelected(true);
    		optMasculino.setDisable(true);
    	} else if (datosPrimor.indexPlan ==1) {
    		optMasculino.setSelected(true);
    		optFemenino.setDisable(true);
    	}
    	// Example: choosing plan 2 empties the table, while plan 4, the initial plan, keeps the
    	// rows already entered.
    	if (datosPrimor.indexPlan < 3) { // en los planes 0 a 2 se limpia la lista de asegurados
    		datosPrimor.listaAseg.clear();
    	}
    	// Plan changes alter the premium, so totals are recalculated, or zeroed if the list is now
    	// empty.
    	CalculaPrimas();
	}
    
    private void RevisaEstadoSeleccionado() {
    	datosPrimor.indexEstado = cmbEstado.getSelectionModel().getSelectedIndex();
	}
    
    private void RevisaParentescoSeleccionado() {
    	datosPrimor.indexParentesco = cmbParentesco.getSelectionModel().getSelectedIndex();
	}
    
    private void RevisaEstadoCivilSeleccionado() {
    	datosPrimor.indexEstadoCivil = cmbEstadoCivil.getSelectionModel().getSelectedIndex();
    	// The index maps back to the text because LlenaCombos fills the combo from this same list
    	// in the same order.
    	datosPrimor.estadoCivilTitular = datosPrimor.lstEstdoCivil.get(datosPrimor.indexEstadoCivil);
	}
    
    private void RevisaFormaPagoSeleccionado() {
		// Totals are recalculated and redrawn right away, since the form of payment decides the
		// surcharge and the split into first and later payments.
		datosPrimor.indexFormaPago = cmbFormaPago.getSelectionModel().getSelectedIndex();
		calculosPrimor.CalculaPrimas();
		EscribeTotales();
	}
    
    private void RevisaFechaSeleccionada() {
    	DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyy/MMM/dd");
    }
    
    private void RevisaCotizCombinada() {
    	// Index 0 is the plain quote and clears the flag. Indexes 1 and 2 keep combinaPrimordial
    	// true and store the name of the product to combine with.
    	indexPlanCombinado = cmbCombinar.getSelectionModel().getSelectedIndex();
    	datosPrimor.combinaPrimordial = true;
    	switch (indexPlanCombinado) {
    	case 0: // cotización normal
    		datosPrimor.planCombinado = "";
    		datosPrimor.combinaPrimordial = false;
    		break;
    	case 1:
    		datosPrimor.planCombinado = "MedicaLife";
    		break;
    	case 2:
    		datosPrimor.planCombinado = "MetaLife";
    		break;
    	default:
    		datosPrimor.planCombinado = "";
    		break;
    	}
    	// The combine button appears only while a combined option is chosen; for example, choosing
    	// index 2 shows it and choosing index 0 hides it again.
    	if (datosPrimor.combinaPrimordial) {
    		btnCombinar.setVisible(true);
    	} else {
    		btnCombinar.setVisible(false);
    	}
    }
    
    /*
     * El botón "combinar" se activa cuando hemos seleccionado cualquier producto del combo "combinar"
     * Al clicar este botón haremos las primeras validaciones y si todo está correcto abir la cotización solicitada
     * En caso de que haya un error se muestra el mensaje
     */
    
    public void ValidaCombinacion() {
    	// primero validar los asegurados
    	ValidaInformacion();
    	// si es cotización MetaLife validar forma de pago
    	if (datosPrimor.planCombinado.equals("MetaLife")) {
    		// Runs after ValidaInformacion, so it adds to that message and can only turn
    		// informacionValida from true to false.
    		ValidaFormaPago();
    	}
    	// The target screen is chosen from planCombinado, as set by RevisaCotizCombinada.
    	if (informacionValida) {
    		// pasa a la siguiente pantalla
    		if (datosPrimor.planCombinado.equals("MetaLife")) {
    			AbreMetaLife();
    		} else {
    			AbreMedicaLife();
    		}
    	} else {
    		genSubs.MuestraMensaje(txtMensaje);
    	}
    }
    
    private void ValidaFormaPago() {
    	// Index 0 is always accepted. Above 0, odd indexes pass and even ones fail; for example, 1
    	// and 3 pass and 2 is rejected.
    	if (datosPrimor.indexFormaPago > 0) {
    		if (datosPrimor.indexFormaPago%2 == 0) {
    			// no es válido para MetaLife
        		txtMensaje = txtMensaje + "La forma de pago seleccionada no es aplicable a MetaLife";
        		informacionValida = false;
    		}
    	}
    }

	/**
	 * Sets the selected plan and product on datosvi and resets datosgm to fixed starting indexes
	 * and flags. The next screen therefore starts from known values, not from an earlier session.
	 */
	private void AbreMedicaLife() {
		datosvi.planSel =  "MedicaLife";
		datosvi.prodSel = "MedicaLife";
		ValoresInicialesMedicaLife();
		MuestraInfo("MedicaCob.fxml");
	}
	
	private void AbreMetaLife() {
		datosvi.planSel =  "MetaLife";
		datosvi.prodSel = "MetaLife";
		// Two flags on datos are cleared before this screen loads.
		datos.reproyectaMetaLife = false;
		datos.conAcompañamiento = false;
		MuestraInfo("MetaLife.fxml");
	}

	
	private void ValoresInicialesMedicaLife() {
		datosgm.indexPlan = 1;
		datosgm.indexSuma = 16;
		datosgm.indexDedNal = 0;
		datosgm.indexCoasNal = 0;
		datosgm.indexEstado = 0;
		datosgm.selDentalPlus = false;
		datosgm.selVision = false;
		datosgm.selEmergencia = false;
		datosgm.selCatastroficas = false;
		datosgm.selIncSuma = false;
		datosgm.selUG = false;
		datosgm.selMA = false;
		datosgm.selRD = false;
		datosgm.selPG = false;
		datosgm.selConversionPG = false;
		datosgm.selConversionCol = false;
		datosgm.selDeducibleCero = false;
		datosgm.selEstudiantesExtranjero = false;
		datosgm.selFranjaFronteriza = false;
		datosgm.optPolizaNueva = true;
		datosgm.polizaNueva = true;
		datosgm.polizaGrupo = "";
		datosgm.nombreEmpresa = "";
		datosgm.nombreContratante = "";
	}
	
	private void ValoresInicialesMetaLife() {}

	private void MuestraInfo(String nombreVentana) {
		// The window is taken from a label in the current scene, since this controller is not
		// given the stage directly.
		stage = (Stage) lblVersion.getScene().getWindow();
		// One plan name is looked up under a different label, and its id is also copied into
		// idPlanSelAnt. Every other plan is looked up by planSel itself.
		if (datosvi.planSel == "EducaLife") {
			datosvi.idPlanSel = genSubs.VlookUpStrInt("Básico EducaLife", datosvi.lstNombrePlan, datosvi.lstIdPlan);
			datosvi.idPlanSelAnt = datosvi.idPlanSel;
		} else {
			datosvi.idPlanSel = genSubs.VlookUpStrInt(datosvi.planSel, datosvi.lstNombrePlan, datosvi.lstIdPlan);
		}
		// The stage must be set before MuestraVentana, which calls setScene on it.
		MuestraVentana(nombreVentana);
		}
	
	public void ClicNuevaRenovacion() {
		if (optPolizaNueva.isSelected()) {
			// New-policy age limits apply only when the new-policy option is on; the renewal
			// branch does no age check.
			edadMin = datosPrimor.lstEdadMinNueva.get(datosPrimor.indexPlan);
			edadMax = datosPrimor.lstEdadMaxNueva.get(datosPrimor.indexPlan);
			lblInicioVigencia.setVisible(false);
			calendario.setVisible(false);
			for (int i=0;i < datosPrimor.listaAseg.size();i++){ // revisar que no aya asegurados con edad fuera de rango
				// Ages are kept as text in Aseg, so each one is parsed before comparing.
				Integer edadAseg = Integer.parseInt(datosPrimor.listaAseg.get(i).getEdadAseg());
				// Each row outside the limits shows the message and switches the choice back to
				// renewal; for example, with limits 18 and 64 a row aged 70 forces renewal.
				if (edadAseg < edadMin || edadAseg > edadMax) {
					txtMensaje = "Edad fuera de rango para póliza nueva";
					genSubs.MuestraMensaje(txtMensaje);
					optPolizaNueva.setSelected(false);
					optRenovacion.setSelected(true);
				}
			}
		} else {
			// Both branches hide the start date and its picker.
			lblInicioVigencia.setVisible(false);
			calendario.setVisible(false);
		}
		// Read after the age check, which may have sent the choice back to renewal.
		datosPrimor.polizaNueva = optPolizaNueva.isSelected();
	}
	
	public void ClicSumaAdicional() {
		// CalculaPrimas reads the checkbox itself, so this handler only triggers the
		// recalculation.
		CalculaPrimas();
	}
	
	/*
	 * Para agregar un asegurado se revisa la edad mínima y máxima del plan, según sea póliza nueva o renovación
	 * Se evalúa el parentesco para que no se coloque más de un titular o de un cónyuge
	 * En caso de haber algún error se presenta el mensaje y no se agrega el asegurado
	 */
	
	public void AgregaAseg() {
		txtMensaje = "";
		Boolean continuar = true;
		if (continuar) {
			// Limits depend on the policy type: new-policy limits when that option is on,
			// otherwise renewal limits, both indexed by the current plan.
			if (optPolizaNueva.isSelected()) {
				edadMin = datosPrimor.lstEdadMinNueva.get(datosPrimor.indexPlan);
				edadMax = datosPrimor.lstEdadMaxNueva.get(datosPrimor.indexPlan);
			} else {
				edadMin = datosPrimor.lstEdadMinRenov.get(datosPrimor.indexPlan);
				edadMax = datosPrimor.lstEdadMaxRenov.get(datosPrimor.indexPlan);
			}
			
			// si la información está correcta agregar un renglon a la tabla
			txtNombre = nombre.getText().toString();
			// The relationship text comes from the list that fills cmbParentesco, indexed by the
			// combo's last selection.
			txtParentesco = datosPrimor.lstParentesco.get(datosPrimor.indexParentesco);
			// An empty age field becomes "0" so Integer.parseInt below has a number; the field
			// then shows 0 if the row is rejected.
			if (edad.getText().equals("")) {
				edad.setText("0");
			}
			txtEdad = edad.getText().toString();
			if (optMasculino.isSelected()) {
				txtSexo = "M";
			} else {
				txtSexo = "F";
			}
			
			// Checks add to the message instead of stopping at the first error, so one dialog
			// lists every problem found.
			asegValido = true;
			txtMensaje = "";
			if (txtNombre.equals("")) {
				asegValido = false;
				txtMensaje = "Falta nombre del solicitante" + "\r";
			}
			// Index 0 is the holder in the order LlenaCombos builds.
			if (datosPrimor.indexParentesco==0 && datosPrimor.listaAseg.size()>0) { // si se intenta agregar un titular revisar que no exista
				for (int i =0;i < datosPrimor.listaAseg.size();i++) {
					if (datosPrimor.listaAseg.get(i).getParentescoAseg()=="Titular") {
						asegValido = false;
						txtMensaje = txtMensaje + "Ya exite el titular";
					}
				}
			}
			// Index 1 is the spouse in the same order.
			if (datosPrimor.indexParentesco==1 && datosPrimor.listaAseg.size()>0) { // si se intenta agregar un cónyuge revisar que no exista
				for (int i =0;i < datosPrimor.listaAseg.size();i++) {
					if (datosPrimor.listaAseg.get(i).getParentescoAseg()=="Cónyuge") {
						asegValido = false;
						txtMensaje = txtMensaje + "Ya exite Cónyuge";
					}
				}
			}
			Integer edadCapturada = Integer.parseInt(txtEdad);
			
			// The range is inclusive: with limits 0 and 64, ages 0 and 64 pass and 65 fails.
			if (edadCapturada > edadMax ||edadCapturada < edadMin) {
				txtMensaje = txtMensaje + "Edad fuera de rango válido";
				asegValido = false;
			}
			
			if (asegValido) {
				txtPrima = "$$";
				datosPrimor.listaAseg.add(new Aseg(txtNombre, txtParentesco, txtEdad, txtSexo, txtPrima));
				// Totals are recalculated after the row is added, and the inputs are cleared only
				// on success, so a rejected entry stays on screen for correction.
				CalculaPrimas();
				nombre.setText("");
				edad.setText("");
			} else {
				genSubs.MuestraMensaje(txtMensaje);
			}
		}
	}
	
	public void EliminaAseg() {
		if (tblAseg.getSelectionModel().getSelectedItem() != null) { 
	    	Aseg aseg = tblAseg.getSelectionModel().getSelectedItem();
	    	// Rows are removed by object from the shared list; when the last one goes,
	    	// CalculaPrimas zeroes the totals.
	    	datosPrimor.listaAseg.remove(aseg);
	    	CalculaPrimas();
	    } else {
	    	genSubs.MuestraMensaje("Debe seleccionar un solicitante");
	    }
	}
	
	/**
	 * Editing copies the selected row into the input fields and deletes it; the user saves it
	 * again with AgregaAseg, which runs all the checks again.
	 */
	public void ModificaAseg() {
		if (tblAseg.getSelectionModel().getSelectedItem() != null) { 
	    	Aseg aseg = tblAseg.getSelectionModel().getSelectedItem();
	    	txtNombre = aseg.getNombreAseg();
	    	txtParentesco = aseg.getParentescoAseg();
	    	txtSexo = aseg.getSexoAseg();
	    	txtEdad = aseg.getEdadAseg();
	    	int index = 0;
	    	// Maps the relationship text back to its combo position in the order set by
	    	// LlenaCombos; any unmatched text falls to 4.
	    	if (txtParentesco=="Titular") {
	    		index = 0;
	    	} else if (txtParentesco=="Cónyuge") {
	    		index = 1;
	    	} else if (txtParentesco=="Hijo") {
	    		index = 2;
	    	} else if (txtParentesco=="Madre") {
	    		index = 3;
	    	} else {
	    		index = 4;
	    	}
	    	if (txtSexo=="M") {
	    		optMasculino.setSelected(true);
	    	} else {
	    		optFemenino.setSelected(true);
	    	}
	    	nombre.setText(txtNombre);
	    	edad.setText(txtEdad);
	    	// Selecting the combo fires its listener, which updates datosPrimor.indexParentesco
	    	// for the next AgregaAseg.
	    	cmbParentesco.getSelectionModel().select(index);
	    	// Deletion comes last, after the fields are read, and it also recalculates the totals
	    	// without this row.
	    	EliminaAseg();
	    }
	}
	
	public void ClicFronterizo() {
		// The flag is cleared first and set only if the box is ticked, then totals are
		// recalculated directly through calculosPrimor.
		datosPrimor.zonaFronteriza = false;
		if (chkZonaFronteriza.isSelected()) {
			datosPrimor.zonaFronteriza = true;
		}
		calculosPrimor.CalculaPrimas();
		EscribeTotales();
	}
	
	public void ClicCarta() {
		datosPrimor.conCarta = chkCarta.isSelected();
	}
	
	private void CalculaPrimas() { // cuando se modifique cualquiera de estos valores / condiciones se deben recalcular las primas
		// The flag is taken from the checkbox on every call, so calculosPrimor always sees the
		// box's current state.
		datosPrimor.sumaAdicional = false;
		if (chkSumaAdicional.isSelected()) {
			datosPrimor.sumaAdicional = true;
		}
		// On an empty list nothing is recalculated; the totals are set to zero and shown.
		if (datosPrimor.listaAseg.size() > 0) {
			calculosPrimor.CalculaPrimas();
			EscribeTotales();
		} else {
			datosPrimor.primaNeta = 0.0;
			datosPrimor.derPolTotal = 0.0;
			datosPrimor.recargoFP = 0.0;
			datosPrimor.subTotal = 0.0;
			datosPrimor.IVA = 0.0;
			datosPrimor.primaTotal = 0.0;
			datosPrimor.primerPago = 0.0;
			datosPrimor.subsecuentes = 0.0;
			EscribeTotales();
		}
	}
	
	private void EscribeTotales() {
		// Each total is passed to genSubs with the same "###,###.00" pattern.
		lblPrimaNeta.setText(genSubs.FormatoNumDouble("###,###.00", datosPrimor.primaNeta));
		lblRecargoFP.setText(genSubs.FormatoNumDouble("###,###.00", datosPrimor.recargoFP));
		lblDerPol.setText(genSubs.FormatoNumDouble("###,###.00", datosPrimor.derPolTotal));
		lblSubTotal.setText(genSubs.FormatoNumDouble("###,###.00", datosPrimor.subTotal));
		lblIVA.setText(genSubs.FormatoNumDouble("###,###.00", datosPrimor.IVA));
		lblPrimaTotal.setText(genSubs.FormatoNumDouble("###,###.00", datosPrimor.primaTotal));
		
		// With form of payment 0 the first- and later-payment rows are hidden; any higher index
		// shows and fills them.
		if (datosPrimor.indexFormaPago > 0) {
			titPrimerPago.setVisible(true);
			titSubsecuentes.setVisible(true);
			lblPrimerPago.setVisible(true);
			lblSubsecuentes.setVisible(true);
			lblPrimerPago.setText(genSubs.FormatoNumDouble("###,###.00", datosPrimor.primerPago));
			lblSubsecuentes.setText(genSubs.FormatoNumDouble("###,###.00", datosPrimor.subsecuentes));
		} else {
			titPrimerPago.setVisible(false);
			titSubsecuentes.setVisible(false);
			lblPrimerPago.setVisible(false);
			lblSubsecuentes.setVisible(false);
		}
	}
	
	public void VerCotizacion() {
		ValidaInformacion();
		// The quote is printed only after ValidaInformacion has copied the holder's data onto
		// datosPrimor.
		if (informacionValida) {
			cotizPrimor.ImprimeCotizacion();
		} else {
			genSubs.MuestraMensaje(txtMensaje);
		}
	}

	private void ValidaInformacion() {
		// Starts valid with an empty message; each failed check adds text and clears the flag.
		informacionValida = true;
		txtMensaje = "";
		if (datosPrimor.listaAseg.size()==0) { // no hay solicitantes
			txtMensaje = txtMensaje + "No hay asegurados";
			informacionValida = false;
		} else {  // al menos hay un solicitante, verificar que exista titular
			// nombreTitular is cleared first so a holder from an earlier check is not reused; if
			// several rows say "Titular", the last one wins.
			datosPrimor.nombreTitular = "";
			for (int i=0;i < datosPrimor.listaAseg.size();i++) {
				if(datosPrimor.listaAseg.get(i).getParentescoAseg().equals("Titular")) {
					datosPrimor.nombreTitular = datosPrimor.listaAseg.get(i).getNombreAseg();
					// The holder's name, age and sex are copied onto datosPrimor for the quote and
					// combined screens.
					datosPrimor.edadTitular = Integer.parseInt(datosPrimor.listaAseg.get(i).getEdadAseg().toString());
					datosPrimor.sexoTitular = datosPrimor.listaAseg.get(i).getSexoAseg();
				}
			}
			// The holder is detected by a non-empty name; AgregaAseg refuses empty names, so a
			// holder row always leaves one here.
			if (datosPrimor.nombreTitular.equals("")) { // no hay titular
				txtMensaje = txtMensaje + "No hay titular";
				informacionValida = false;
			}
		}
	}
	
	/**
	 * Sets the same flag as ClicFronterizo but does not recalculate or redraw the totals.
	 */
	public void clicZonFronteriza() {
		datosPrimor.zonaFronteriza = false;
		if (chkZonaFronteriza.isSelected()) {
			datosPrimor.zonaFronteriza = true;
		}
	}

	private void FormatoTituloNombre() {
		// Splitting on single spaces gives empty pieces for repeated spaces, which the loop skips;
		// for example "maria  de la cruz" becomes "Maria De La Cruz".
		String[] arr = nombre.getText().split(" ");
		StringBuffer sb = new StringBuffer();
		if (!nombre.getText().equals("")) { // si capturó información
			for (int i = 0; i < arr.length; i++) {
				if (arr[i].isEmpty()) { // espacios repetidos
					continue;
				}
				// Only the first letter is raised; the rest of each word is kept as typed, so
				// "mARIA" becomes "MARIA".
				sb.append(Character.toUpperCase(arr[i].charAt(0)))
				.append(arr[i].substring(1)).append(" ");
				// The field is rewritten after each word, so it holds the full result once the
				// loop ends.
				nombre.setText(sb.toString().trim());
			}
		}
	}
	
	private void InicializaVentana() {
		// Shows the version and legal text next to the selected plan name from datosvi.
		lblVersion.setText(datosvi.idVersion + datosvi.textoLegal);
		lblPlanSel.setText(datosvi.planSel);
		LlenaCombos();
		tblParentescoAseg.getStyleClass().add("alineadoCentro2");
		tblSexoAseg.getStyleClass().add("alineadoCentro2");
		tblEdadAseg.getStyleClass().add("alineadoCentro2");
		tblPrimaAseg.getStyleClass().add("alineadoDerecha2");
		chkCarta.setVisible(false);
		// The plan combo is hidden and a label takes its place, so the plan is shown but cannot be
		// changed here.
		lblPlanFamiliar.setLayoutX(cmbPlan.getLayoutX());
		lblPlanFamiliar.setLayoutY(cmbPlan.getLayoutY());
		cmbPlan.setVisible(false);
		lblPlanFamiliar.setVisible(true);
		chkZonaFronteriza.setVisible(false);
	}

	private void ValoresIniciales() {
		// Resets the quote to plan 4 with all other indexes at 0, no border-zone or letter, a
		// per-insured policy fee of 100.0 and all totals at zero.
		datosPrimor.indexPlan = 4;
		datosPrimor.indexEstado = 0;
		datosPrimor.indexParentesco = 0;
		datosPrimor.indexEstadoCivil = 0;
		datosPrimor.indexFormaPago = 0;
		datosPrimor.zonaFronteriza = false;
		datosPrimor.derPolAseg = 100.0;
		datosPrimor.conCarta = false;
		
		cmbPlan.getSelectionModel().select(datosPrimor.indexPlan);
		// Called directly because the plan listener is not yet attached; with plan 4 it does not
		// clear the list, so the clear below does.
		RevisaPlanSeleccionado();
		cmbEstado.getSelectionModel().select(datosPrimor.indexEstado);
		cmbEstadoCivil.getSelectionModel().select(datosPrimor.indexEstadoCivil);
		cmbParentesco.getSelectionModel().select(datosPrimor.indexParentesco);
		cmbFormaPago.getSelectionModel().select(datosPrimor.indexFormaPago);
		datosPrimor.primaNeta = 0.0;
		datosPrimor.derPolTotal = 0.0;
		datosPrimor.recargoFP = 0.0;
		datosPrimor.derPolTotal = 0.0;
		datosPrimor.subTotal = 0.0;
		datosPrimor.IVA = 0.0;
		datosPrimor.primaTotal = 0.0;
		datosPrimor.primerPago = 0.0;
		datosPrimor.subsecuentes = 0.0;
		datosPrimor.vigenciaRenovacion = "";
		datosPrimor.polizaNueva = true;
		datosPrimor.estadoCivilTitular = datosPrimor.lstEstdoCivil.get(datosPrimor.indexEstadoCivil);
		lblInicioVigencia.setVisible(false);
		optRenovacion.setVisible(true);
		calendario.setVisible(false);
		// The additional-sum option starts ticked in a plain quote.
		chkSumaAdicional.setSelected(true);
		datosPrimor.listaAseg.clear();
		// Draws the zeroed totals and hides the payment split, since form of payment is 0.
		EscribeTotales();
	}
	
	private void ValoresInicialesMixPrimordial() {
		// Only plan, relationship and marital status are reset; state, form of payment, policy
		// type and the insured list are kept from the earlier quote.
		datosPrimor.indexPlan = 4;
		datosPrimor.indexParentesco = 0;
		datosPrimor.indexEstadoCivil = 0;
		if (datosPrimor.sumaAdicional) {
			chkSumaAdicional.setSelected(true);
		} else {
			chkSumaAdicional.setSelected(false);
		}
		
		cmbPlan.getSelectionModel().select(datosPrimor.indexPlan);
		RevisaPlanSeleccionado();
		cmbEstado.getSelectionModel().select(datosPrimor.indexEstado);
		cmbEstadoCivil.getSelectionModel().select(datosPrimor.indexEstadoCivil);
		cmbParentesco.getSelectionModel().select(datosPrimor.indexParentesco);
		cmbFormaPago.getSelectionModel().select(datosPrimor.indexFormaPago);
		datosPrimor.estadoCivilTitular = datosPrimor.lstEstdoCivil.get(datosPrimor.indexEstadoCivil);
		// On a new policy the renewal option is hidden; otherwise renewal is selected and left
		// visible.
		if (datosPrimor.polizaNueva) {
			lblInicioVigencia.setVisible(false);
			optRenovacion.setVisible(false);
			calendario.setVisible(false);
		} else {
			optRenovacion.setSelected(true);
			lblInicioVigencia.setVisible(false);
			optRenovacion.setVisible(true);
			calendario.setVisible(false);
		}
		EscribeTotales();
	}
	
	private void LlenaCombos() {
		// Each combo is cleared before filling, so reopening the screen does not duplicate items.
		cmbPlan.getItems().clear();
		cmbPlan.getItems().addAll(datosPrimor.lstPlan); 
		cmbEstado.getItems().clear();
		cmbEstado.getItems().addAll(datosPrimor.lstEstado);
		cmbFormaPago.getItems().clear();
		cmbFormaPago.getItems().addAll(datosPrimor.lstFormaPago);
		
		// armamos la lista de los parentescos
		datosPrimor.lstParentesco.clear();
		// The order of this list sets the indexes that AgregaAseg and ModificaAseg rely on: 0
		// holder, 1 spouse, 2 child, 3 mother, 4 father.
		datosPrimor.lstParentesco.add("Titular");
		datosPrimor.lstParentesco.add("Cónyuge");
		datosPrimor.lstParentesco.add("Hijo");
		datosPrimor.lstParentesco.add("Madre");
		datosPrimor.lstParentesco.add("Padre");
		cmbParentesco.getItems().clear();
		cmbParentesco.getItems().addAll(datosPrimor.lstParentesco);
		
		datosPrimor.lstEstdoCivil.clear();
		datosPrimor.lstEstdoCivil.add("Soltero"); 
		datosPrimor.lstEstdoCivil.add("Casado");
		datosPrimor.lstEstdoCivil.add("Divorciado");
		datosPrimor.lstEstdoCivil.add("Viudo");
		cmbEstadoCivil.getItems().clear();
		cmbEstadoCivil.getItems().addAll(datosPrimor.lstEstdoCivil);
		
		// cotizaciones combinadas con primordial
		cmbCombinar.getItems().clear();
		cmbCombinar.getItems().add("Cotizar sólo Primordial");
		cmbCombinar.getItems().add("Cotizar con MédicaLife");
		cmbCombinar.getItems().add("Cotizar con MetaLife");
		
		// The first option is the plain quote, so the combine button starts hidden.
		cmbCombinar.getSelectionModel().selectFirst();
		btnCombinar.setVisible(false);
	}
	
	public void RegresaInicio() {
		// Takes the stage from the current scene before loading the start screen into it.
		stage = (Stage) lblVersion.getScene().getWindow();
		MuestraVentana("Inicio.fxml");
	}
	
	private void MuestraVentana(String nombreVentana) {
		try { 
			// Loads the FXML from the /fxml/ folder on the classpath; the new controller's
			// initialize runs during this load.
			root = FXMLLoader.load(getClass().getResource("/fxml/" + nombreVentana));
			Scene scene = new Scene(root);
			stage.setScene(scene);
			// The base stylesheet is added to each new scene, since a fresh Scene has none.
			scene.getStylesheets().add("cssBase.css");
			stage.show();
		} catch(Exception e) {
			System.out.println("No pudo cargar " + nombreVentana);
		}
	}
}
