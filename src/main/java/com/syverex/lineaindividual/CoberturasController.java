/*
 * Drives the coverage screen of the traditional plans. Each combo, radio, checkbox and focus-loss
 * handler stores its value in DatosVI, and those that affect the rate call CalculaPrimas, which
 * sets the payment term, runs CalculosVI.BuscaTarifas and writes each premium to its label. The
 * combos are built from DatosVI tables: currencies from the plan-currency pairs and terms from the
 * rate keys for the plan and currency, so a currency change refills the terms and resets
 * out-of-range rider sums. A rider box stays checked only while the holder's age fits that rider's
 * limits for the plan and term. GeneraPresentacion checks the name, age and minimum sum again
 * before calling PresentadorTrad.
 */
package com.syverex.lineaindividual;

import java.net.URL;
import java.util.Optional;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;

/**
 * Coverage screen of the traditional plans (TotaLife, the TempoLife plans, PerfectLife and
 * Persona Clave, Horizonte). Each entry is stored in DatosVI and the premiums are recalculated
 * through CalculosVI at once.
 */
public class CoberturasController implements Initializable {

	/**
	 * The quote values live in DatosVI; CalculosVI and PresentadorTrad read them there, so the
	 * stored value, not the field text, is what gets rated and presented.
	 */
	private DatosVI datosvi = DatosVI.getInstance();
	private CalculosVI calculosvi = CalculosVI.getInstance();
	private PresentadorTrad presentadorTrad = PresentadorTrad.getInstance();
	private GenSubs genSubs = GenSubs.getInstance();
	private Tablas tablas = Tablas.getInstance();

	/**
	 * stage is set only in RegresaInicio, just before MuestraVentana uses it.
	 */
	Stage stage;
	Parent root;

	@FXML
	Label lblVersion, lblPlanSel, lblPrimaBAS, lblPrimaIMA, lblPrimaDI, lblPrimaTI, lblPrimaEP, lblPrimaPASI, lblPrimaEG,
		lblPrimaGF, lblPrimaTOT, lblRecargoFP, lblPrimaFormaPago, titVentaAnual, titGastoAnual, titIngresoAnual;
	@FXML
	ComboBox<String> cmbMoneda, cmbFormaPago;
	@FXML
	ComboBox<Integer> cmbPlazo;
	@FXML
	RadioButton optMasculino, optFemenino, optFuma, optNoFuma;
	@FXML
	CheckBox chkIMA, chkDI, chkTI, chkEP, chkPASI, chkEG, chkGF, chkPersonaClave;
	@FXML
	TextField nombre, edad, suma, sumaIMA, sumaDI, sumaTI, sumaPASI, sumaEG, sumaGF, ventaAnual, gastoAnual, ingresoAnual;
	@FXML
	Button btnPresentacion;

	/**
	 * ValidaInformacion fills both for GeneraPresentacion, and ClicBeneficios also uses txtMensaje
	 * to collect rider age messages.
	 */
	String txtMensaje;
	Boolean informacionValida;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// As in PrimorCobController, the listeners are attached after the initial values are set.
		InicializaVentana();
		ValoresIniciales();

		// This handler does not recalculate itself; it selects the first term of the refilled list
		// and the term listener recalculates.
		cmbMoneda.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<String>() {
			public void changed(ObservableValue<? extends String> ov, String oldvalue, String newvalue) {
				RevisaMonedaSeleccionada();
			}
		});
		cmbPlazo.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<Integer>() {
			public void changed(ObservableValue<? extends Integer> ov, Integer oldvalue, Integer newvalue) {
				RevisaPlazoSeleccionado();
			}
		});
		cmbFormaPago.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<String>() {
			public void changed(ObservableValue<? extends String> ov, String oldvalue, String newvalue) {
				RevisaFormaPagoSeleccionada();
			}
		});

		// Each field is read when it loses the focus.
		AlSalir(nombre, () -> FormatoTituloNombre());
		AlSalir(edad, () -> RevisaEdad());
		AlSalir(suma, () -> RevisaSumaBasica());
		// Each rider sum is checked against that rider's limits in the current currency; an
		// invalid entry keeps the previous sum, and the premiums are recalculated either way.
		AlSalir(sumaIMA, () -> {
			datosvi.sumaIMA = RevisaSumaBeneficio(sumaIMA, datosvi.sumaIMA, "IMA");
			CalculaPrimas();
		});
		AlSalir(sumaDI, () -> {
			datosvi.sumaDI = RevisaSumaBeneficio(sumaDI, datosvi.sumaDI, "DI");
			CalculaPrimas();
		});
		AlSalir(sumaTI, () -> {
			datosvi.sumaTI = RevisaSumaBeneficio(sumaTI, datosvi.sumaTI, "TI");
			CalculaPrimas();
		});
		AlSalir(sumaPASI, () -> {
			datosvi.sumaPASI = RevisaSumaBeneficio(sumaPASI, datosvi.sumaPASI, "PASI");
			CalculaPrimas();
		});
		AlSalir(sumaEG, () -> {
			datosvi.sumaEG = RevisaSumaBeneficio(sumaEG, datosvi.sumaEG, "EG");
			CalculaPrimas();
		});
		AlSalir(sumaGF, () -> {
			datosvi.sumaGF = RevisaSumaBeneficio(sumaGF, datosvi.sumaGF, "GF");
			CalculaPrimas();
		});
		// The annual amounts are only stored; BuscaTarifas does not read them, so no recalculation
		// follows.
		AlSalir(ventaAnual, () -> datosvi.ventaAnual = LeeImporte(ventaAnual));
		AlSalir(gastoAnual, () -> datosvi.gastoAnual = LeeImporte(gastoAnual));
		AlSalir(ingresoAnual, () -> datosvi.ingresoAnual = LeeImporte(ingresoAnual));

		nombre.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaLetras(100));
		// The key filters only limit what can be typed; the focus handlers still parse the text
		// and check its limits.
		for (TextField campo : new TextField[] {edad, suma, sumaIMA, sumaDI, sumaTI, sumaPASI, sumaEG, sumaGF, ventaAnual,
				gastoAnual, ingresoAnual}) {
			campo.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
		}
	}

	/**
	 * The action runs only on the change to unfocused, so gaining focus never validates or
	 * recalculates.
	 */
	private void AlSalir(TextField campo, Runnable accion) {
		campo.focusedProperty().addListener(new ChangeListener<Boolean>() {
			public void changed(ObservableValue<? extends Boolean> arg0, Boolean oldPropertyValue, Boolean conFoco) {
				if (!conFoco) {
					accion.run();
				}
			}
		});
	}

	private void RevisaMonedaSeleccionada() {
		// The currency id is found by the shown name in lstNombreMoneda, so the combo items must
		// match those names exactly.
		datosvi.idMonedaSel = genSubs.VlookUpStrInt(cmbMoneda.getSelectionModel().getSelectedItem(), datosvi.lstNombreMoneda,
				datosvi.lstIdMoneda);
		datosvi.monedaSel = cmbMoneda.getSelectionModel().getSelectedItem();
		// Rider sums outside the new currency's limits go back to its minimum.
		datosvi.sumaIMA = SumaEnLimites(sumaIMA, datosvi.sumaIMA, "IMA");
		datosvi.sumaDI = SumaEnLimites(sumaDI, datosvi.sumaDI, "DI");
		datosvi.sumaTI = SumaEnLimites(sumaTI, datosvi.sumaTI, "TI");
		datosvi.sumaPASI = SumaEnLimites(sumaPASI, datosvi.sumaPASI, "PASI");
		datosvi.sumaEG = SumaEnLimites(sumaEG, datosvi.sumaEG, "EG");
		// Sums are reset whether or not the rider is selected, so a later selection starts from a
		// valid sum.
		datosvi.sumaGF = SumaEnLimites(sumaGF, datosvi.sumaGF, "GF");
		// The terms depend on the currency; selecting the first one recalculates.
		LlenaPlazos();
		// Selecting the first term fires RevisaPlazoSeleccionado, which stores plazoSel and
		// recalculates with the new currency.
		cmbPlazo.getSelectionModel().selectFirst();
	}

	private void RevisaPlazoSeleccionado() {
		// Refilling the terms clears the selection first.
		if (cmbPlazo.getSelectionModel().getSelectedIndex() < 0) {
			return;
		}
		datosvi.plazoSel = cmbPlazo.getSelectionModel().getSelectedItem();
		CalculaPrimas();
	}

	private void RevisaFormaPagoSeleccionada() {
		// BuscaTarifas uses this index in the pagos array {1, 2, 4, 12} and, plus one, in the
		// surcharge table, so lstFormaPago must hold at most four forms in the order annual,
		// semiannual, quarterly, monthly.
		datosvi.indexFormaPago = cmbFormaPago.getSelectionModel().getSelectedIndex();
		datosvi.formaPagoSel = cmbFormaPago.getSelectionModel().getSelectedItem();
		CalculaPrimas();
	}

	public void ClicSexo() {
		datosvi.optMasculino = optMasculino.isSelected();
		datosvi.optFemenino = optFemenino.isSelected();
		datosvi.sexo = optMasculino.isSelected() ? "M" : "F";
		CalculaPrimas();
	}

	public void ClicFuma() {
		datosvi.optFuma = optFuma.isSelected();
		datosvi.optNoFuma = optNoFuma.isSelected();
		datosvi.fuma = optFuma.isSelected() ? "S" : "N";
		CalculaPrimas();
	}

	/*
	 * Un beneficio sólo se agrega si la edad del titular está dentro de sus límites
	 */
	public void ClicBeneficios() {
		// All seven boxes are checked again on every click, not only the one clicked, and the
		// messages of all rejected riders are shown once together.
		txtMensaje = "";
		datosvi.selIMA = RevisaBeneficio(chkIMA, "IMA");
		datosvi.selDI = RevisaBeneficio(chkDI, "DI");
		datosvi.selTI = RevisaBeneficio(chkTI, "TI");
		datosvi.selEP = RevisaBeneficio(chkEP, "EP");
		datosvi.selPASI = RevisaBeneficio(chkPASI, "PASI");
		datosvi.selEG = RevisaBeneficio(chkEG, "EG");
		datosvi.selGF = RevisaBeneficio(chkGF, "GF");
		if (!txtMensaje.equals("")) {
			genSubs.MuestraMensaje(txtMensaje);
		}
		CalculaPrimas();
	}

	private Boolean RevisaBeneficio(CheckBox chkBeneficio, String idBeneficio) {
		// A checked rider outside its age limits is unchecked on screen too, so the box and its
		// sel flag agree; an unchecked box is never tested.
		if (chkBeneficio.isSelected() && !EdadValida(idBeneficio)) {
			txtMensaje = txtMensaje + "Edad fuera de rango válido para " + idBeneficio + "\r";
			chkBeneficio.setSelected(false);
		}
		return chkBeneficio.isSelected();
	}

	public void ClicPersonaClave() {
		// Only shows or hides the sales and expense fields; the premiums do not change.
		datosvi.personaClave = chkPersonaClave.isSelected();
		MuestraPersonaClave();
	}

	private void RevisaEdad() {
		// The previous age is restored when the text is empty, not a number or outside the basic
		// limits for the plan and term.
		Integer edadAnterior = datosvi.edadReal;
		datosvi.edadReal = LeeEntero(edad);
		if (datosvi.edadReal == null || !EdadValida("BAS")) {
			datosvi.edadReal = edadAnterior;
			genSubs.MuestraMensaje("Edad fuera de rango válido");
		}
		datosvi.edadCalculo = datosvi.edadReal;
		// Rewritten in every case, so the field always shows the age actually stored.
		edad.setText(datosvi.edadReal.toString());
		CalculaPrimas();
	}

	private void RevisaSumaBasica() {
		Integer sumaCapturada = LeeEntero(suma);
		// The basic sum has only a lower limit here, which depends on the plan, currency and term.
		if (sumaCapturada == null || sumaCapturada < SumaMinima()) {
			genSubs.MuestraMensaje("La suma asegurada mínima es " + genSubs.FormatoNumInteger("###,###", SumaMinima()));
		} else {
			datosvi.sumaBAS = sumaCapturada;
		}
		// Shows the stored sum, which is the old one when the entry was rejected.
		suma.setText(genSubs.FormatoNumInteger("###,###", datosvi.sumaBAS));
		CalculaPrimas();
	}

	private Integer RevisaSumaBeneficio(TextField campo, Integer sumaAnterior, String idBeneficio) {
		// The limits are keyed by rider and currency; with limits of 50,000 and 500,000, typing
		// 600,000 shows the message and keeps the previous sum.
		Integer sumaMin = genSubs.VlookUpStrIntInt(idBeneficio, datosvi.idMonedaSel, datosvi.lstIdBeneficioSumas,
				datosvi.lstIdMonedaSumas, datosvi.lstSumaMinBeneficio);
		Integer sumaMax = genSubs.VlookUpStrIntInt(idBeneficio, datosvi.idMonedaSel, datosvi.lstIdBeneficioSumas,
				datosvi.lstIdMonedaSumas, datosvi.lstSumaMaxBeneficio);
		Integer sumaCapturada = LeeEntero(campo);
		Integer sumaNueva = sumaAnterior;
		if (sumaCapturada == null || sumaCapturada < sumaMin || sumaCapturada > sumaMax) {
			genSubs.MuestraMensaje("La suma de " + idBeneficio + " debe estar entre " + genSubs.FormatoNumInteger("###,###", sumaMin)
					+ " y " + genSubs.FormatoNumInteger("###,###", sumaMax));
		} else {
			sumaNueva = sumaCapturada;
		}
		// Written back with thousands separators, whichever sum is kept.
		campo.setText(genSubs.FormatoNumInteger("###,###", sumaNueva));
		return sumaNueva;
	}

	private Integer SumaEnLimites(TextField campo, Integer sumaActual, String idBeneficio) {
		// Unlike RevisaSumaBeneficio, this shows no message: an out-of-range sum is reset to the
		// minimum, and the field is rewritten only when it changes.
		Integer sumaMin = SumaMinBeneficio(idBeneficio);
		Integer sumaMax = genSubs.VlookUpStrIntInt(idBeneficio, datosvi.idMonedaSel, datosvi.lstIdBeneficioSumas,
				datosvi.lstIdMonedaSumas, datosvi.lstSumaMaxBeneficio);
		if (sumaActual < sumaMin || sumaActual > sumaMax) {
			sumaActual = sumaMin;
			campo.setText(genSubs.FormatoNumInteger("###,###", sumaActual));
		}
		return sumaActual;
	}

	private Integer LeeEntero(TextField campo) {
		try {
			// Text that Integer.parseInt rejects, including empty text and values beyond the int
			// range, gives null.
			return Integer.parseInt(genSubs.QuitaComas(campo.getText()));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private Double LeeImporte(TextField campo) {
		// Empty or unreadable text counts as 0, which is written back to the field.
		Integer importe = LeeEntero(campo);
		if (importe == null) {
			importe = 0;
		}
		campo.setText(genSubs.FormatoNumInteger("###,###", importe));
		return importe.doubleValue();
	}

	private Boolean EdadValida(String idBeneficio) {
		// The limits are keyed by plan, term and benefit id, and both bounds are inclusive.
		Integer edadMin = genSubs.VlookUp2IntStrInt(datosvi.idPlanSel, datosvi.plazoSel, idBeneficio, datosvi.lstIdPlanEdad,
				datosvi.lstPlazoEdad, datosvi.lstIdBeneficio, datosvi.lstEdadMin);
		Integer edadMax = genSubs.VlookUp2IntStrInt(datosvi.idPlanSel, datosvi.plazoSel, idBeneficio, datosvi.lstIdPlanEdad,
				datosvi.lstPlazoEdad, datosvi.lstIdBeneficio, datosvi.lstEdadMax);
		return datosvi.edadReal >= edadMin && datosvi.edadReal <= edadMax;
	}

	private Integer SumaMinima() {
		// The minimum varies with plan, currency and term, so it is looked up again on each use.
		return genSubs.VlookUp3IntInt(datosvi.idPlanSel, datosvi.idMonedaSel, datosvi.plazoSel, datosvi.lstIdPlanSumaMin,
				datosvi.lstIdMonedaSumaMin, datosvi.lstPlazoSumaMin, datosvi.lstSumaMin);
	}

	private void CalculaPrimas() { // cuando se modifique cualquier valor se recalculan las primas
		// Terms to an age (65) are paid until that age.
		datosvi.plazoPago = datosvi.plazoSel;
		// A term of 60 or more is a terminal age: with 65 and a holder aged 35, plazoPago is 30,
		// so primaAnual gets 30 yearly premiums; a shorter term is paid for its own number of
		// years.
		if (datosvi.plazoSel >= 60) {
			datosvi.plazoPago = datosvi.plazoSel - datosvi.edadReal;
		}
		// For these plans BuscaTarifas rates on edadReal, the holder's age.
		calculosvi.BuscaTarifas();
		EscribePrimas();
	}

	private void EscribePrimas() {
		// Every amount is shown with two decimals and thousands separators.
		lblPrimaBAS.setText(genSubs.FormatoNumDouble("###,###.00", datosvi.primaBAS));
		lblPrimaIMA.setText(genSubs.FormatoNumDouble("###,###.00", datosvi.primaIMA));
		lblPrimaDI.setText(genSubs.FormatoNumDouble("###,###.00", datosvi.primaDI));
		lblPrimaTI.setText(genSubs.FormatoNumDouble("###,###.00", datosvi.primaTI));
		lblPrimaEP.setText(genSubs.FormatoNumDouble("###,###.00", datosvi.primaEP));
		lblPrimaPASI.setText(genSubs.FormatoNumDouble("###,###.00", datosvi.primaPASI));
		lblPrimaEG.setText(genSubs.FormatoNumDouble("###,###.00", datosvi.primaEG));
		lblPrimaGF.setText(genSubs.FormatoNumDouble("###,###.00", datosvi.primaGF));
		lblPrimaTOT.setText(genSubs.FormatoNumDouble("###,###.00", datosvi.primaTOT));
		lblRecargoFP.setText(genSubs.FormatoNumDouble("###,###.00", datosvi.recargoFormaPago));
		lblPrimaFormaPago.setText(genSubs.FormatoNumDouble("###,###.00", datosvi.primaFormaPago));
	}

	/**
	 * Nothing is generated unless every check passes; otherwise all failed checks are shown
	 * together in one message.
	 */
	public void GeneraPresentacion() {
		ValidaInformacion();
		if (informacionValida) {
			presentadorTrad.GeneraPresentacionTrad();
		} else {
			genSubs.MuestraMensaje(txtMensaje);
		}
	}

	private void ValidaInformacion() {
		informacionValida = true;
		txtMensaje = "";
		// Each failed check appends its own line ending in "\r", so the message lists every
		// problem found.
		if (datosvi.nombreTitular.equals("")) {
			txtMensaje = txtMensaje + "Falta nombre del titular" + "\r";
			informacionValida = false;
		}
		// Only the basic age is checked here; rider ages are checked when their boxes are clicked.
		if (!EdadValida("BAS")) {
			txtMensaje = txtMensaje + "Edad fuera de rango válido" + "\r";
			informacionValida = false;
		}
		// The minimum depends on the currency and term, which may have changed since the sum was
		// entered.
		if (datosvi.sumaBAS < SumaMinima()) {
			txtMensaje = txtMensaje + "La suma asegurada mínima es " + genSubs.FormatoNumInteger("###,###", SumaMinima());
			informacionValida = false;
		}
	}

	/**
	 * Same title-casing as PrimorCobController, and the name is stored for the presentation.
	 */
	private void FormatoTituloNombre() {
		// Splitting on single spaces leaves empty pieces where spaces repeat, which the loop
		// skips; only each word's first letter is raised, so "ana  lópez" becomes "Ana López".
		String[] arr = nombre.getText().split(" ");
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < arr.length; i++) {
			if (arr[i].isEmpty()) { // espacios repetidos
				continue;
			}
			sb.append(Character.toUpperCase(arr[i].charAt(0))).append(arr[i].substring(1)).append(" ");
		}
		nombre.setText(sb.toString().trim());
		// Stored from the rewritten field, so the presentation gets the formatted name.
		datosvi.nombreTitular = nombre.getText();
	}

	private void InicializaVentana() {
		lblVersion.setText(datosvi.idVersion + datosvi.textoLegal);
		lblPlanSel.setText(datosvi.planSel);
		// The combos are filled here, before ValoresIniciales selects their items.
		LlenaCombos();
		// Only TotaLife (2), PerfectLife (10) and Horizonte (12) have a presentation. The key person
		// is a PerfectLife choice, the annual income a Horizonte one.
		btnPresentacion.setVisible(datosvi.idPlanSel == 2 || datosvi.idPlanSel == 10 || datosvi.idPlanSel == 12);
		chkPersonaClave.setVisible(datosvi.idPlanSel == 10);
		titIngresoAnual.setVisible(datosvi.idPlanSel == 12);
		ingresoAnual.setVisible(datosvi.idPlanSel == 12);
	}

	private void MuestraPersonaClave() {
		// The sales and expense fields show only while the key person box is checked;
		// ValoresIniciales calls this with personaClave false, which hides them.
		titVentaAnual.setVisible(datosvi.personaClave);
		ventaAnual.setVisible(datosvi.personaClave);
		titGastoAnual.setVisible(datosvi.personaClave);
		gastoAnual.setVisible(datosvi.personaClave);
	}

	/**
	 * The holder starts as a 35-year-old male smoker with the plan's minimum sum and no riders, as
	 * Inicio.ValoresDefault sets it; the currency is the one the start screen chose.
	 */
	private void ValoresIniciales() {
		datosvi.nombreTitular = "";
		datosvi.optMasculino = true;
		datosvi.optFemenino = false;
		datosvi.sexo = "M";
		datosvi.optFuma = true;
		datosvi.optNoFuma = false;
		datosvi.fuma = "S";
		datosvi.edadReal = 35;
		datosvi.edadCalculo = 35;
		datosvi.indexRiesgo = 0;
		datosvi.indexFormaPago = 0;
		datosvi.formaPagoSel = datosvi.lstFormaPago.get(0);
		datosvi.selIMA = false;
		datosvi.selDI = false;
		datosvi.selTI = false;
		datosvi.selEP = false;
		datosvi.selPASI = false;
		datosvi.selEG = false;
		datosvi.selGF = false;
		datosvi.personaClave = false;
		datosvi.ventaAnual = 0.0;
		datosvi.gastoAnual = 0.0;
		datosvi.ingresoAnual = 0.0;
		// idMonedaSel is left as it is, and its name is looked up so the combo can be selected by
		// text.
		datosvi.monedaSel = genSubs.VlookUpIntStr(datosvi.idMonedaSel, datosvi.lstIdMoneda, datosvi.lstNombreMoneda);

		// No listener is attached yet, so this selection does not refill the terms; LlenaPlazos is
		// called by hand next.
		cmbMoneda.getSelectionModel().select(datosvi.monedaSel);
		LlenaPlazos();
		cmbPlazo.getSelectionModel().selectFirst();
		// plazoSel is read from the combo because no handler stores it yet, and SumaMinima below
		// needs it.
		datosvi.plazoSel = cmbPlazo.getSelectionModel().getSelectedItem();
		cmbFormaPago.getSelectionModel().select(datosvi.indexFormaPago);
		// The minimum sums are looked up only after the currency and term are set, since they
		// depend on them.
		datosvi.sumaBAS = SumaMinima();
		datosvi.sumaIMA = SumaMinBeneficio("IMA");
		datosvi.sumaDI = SumaMinBeneficio("DI");
		datosvi.sumaTI = SumaMinBeneficio("TI");
		datosvi.sumaPASI = SumaMinBeneficio("PASI");
		datosvi.sumaEG = SumaMinBeneficio("EG");
		datosvi.sumaGF = SumaMinBeneficio("GF");

		edad.setText(datosvi.edadReal.toString());
		suma.setText(genSubs.FormatoNumInteger("###,###", datosvi.sumaBAS));
		sumaIMA.setText(genSubs.FormatoNumInteger("###,###", datosvi.sumaIMA));
		sumaDI.setText(genSubs.FormatoNumInteger("###,###", datosvi.sumaDI));
		sumaTI.setText(genSubs.FormatoNumInteger("###,###", datosvi.sumaTI));
		sumaPASI.setText(genSubs.FormatoNumInteger("###,###", datosvi.sumaPASI));
		sumaEG.setText(genSubs.FormatoNumInteger("###,###", datosvi.sumaEG));
		sumaGF.setText(genSubs.FormatoNumInteger("###,###", datosvi.sumaGF));
		MuestraPersonaClave();
		// The one calculation at start-up; from here on only the handlers recalculate.
		CalculaPrimas();
	}

	private Integer SumaMinBeneficio(String idBeneficio) {
		// Looked up by rider id and currency.
		return genSubs.VlookUpStrIntInt(idBeneficio, datosvi.idMonedaSel, datosvi.lstIdBeneficioSumas, datosvi.lstIdMonedaSumas,
				datosvi.lstSumaMinBeneficio);
	}

	private void LlenaCombos() {
		// Currencies of the plan (PlanMoneda)
		cmbMoneda.getItems().clear();
		// Walks the plan-currency pairs and adds the name of each currency offered for the
		// selected plan.
		for (int i = 0; i < datosvi.lstIdPlanMoneda.size(); i++) {
			if (datosvi.lstIdPlanMoneda.get(i).equals(datosvi.idPlanSel)) {
				cmbMoneda.getItems().add(genSubs.VlookUpIntStr(datosvi.lstIdMonedaPlan.get(i), datosvi.lstIdMoneda, datosvi.lstNombreMoneda));
			}
		}
		cmbFormaPago.getItems().clear();
		cmbFormaPago.getItems().addAll(datosvi.lstFormaPago);
	}

	// Terms of the plan in the selected currency (ClaveValores)
	private void LlenaPlazos() {
		cmbPlazo.getItems().clear();
		for (int i = 0; i < datosvi.lstIdPlanClaves.size(); i++) {
			// The contains check keeps each term once when several key rows share the plan,
			// currency and term.
			if (datosvi.lstIdPlanClaves.get(i).equals(datosvi.idPlanSel) && datosvi.lstIdMonedaClaves.get(i).equals(datosvi.idMonedaSel)
					&& !cmbPlazo.getItems().contains(datosvi.lstPlazoClaves.get(i))) {
				cmbPlazo.getItems().add(datosvi.lstPlazoClaves.get(i));
			}
		}
	}

	public void RegresaInicio() {
		// The stage is taken from a label of the current scene, so the start screen replaces this
		// one in the same window.
		stage = (Stage) lblVersion.getScene().getWindow();
		MuestraVentana("Inicio.fxml");
	}

	/**
	 * Asks for confirmation, and only on OK closes the database before ending the platform, as the
	 * start screen does.
	 */
	public void Salir() {
		Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
		alert.setTitle("Vida Individual");
		alert.setHeaderText("");
		alert.setContentText("¿Está seguro de salir del cotizador?");
		Optional<ButtonType> result = alert.showAndWait();
		if (result.get() == ButtonType.OK) {
			tablas.CierraBD();
			Platform.exit();
		}
	}

	private void MuestraVentana(String nombreVentana) {
		try {
			// Screens are loaded from the /fxml/ resource folder; on failure only the name is
			// printed and the current scene stays shown.
			root = FXMLLoader.load(getClass().getResource("/fxml/" + nombreVentana));
			Scene scene = new Scene(root);
			stage.setScene(scene);
			scene.getStylesheets().add("cssBase.css");
			stage.show();
		} catch(Exception e) {
			System.out.println("No pudo cargar " + nombreVentana);
		}
	}
}
