/*
 * Drives the EducaLife quote screen. Each combo change, radio click or field losing focus writes
 * the new value into the shared DatosVI singleton and calls CalculaPrimas. CalculaPrimas derives
 * the saving and payment terms from the endowment age and the child's age, copies the EducaLife
 * sum into sumaBAS, runs CalculosVI.BuscaTarifas and writes the premiums to the labels. A rejected
 * entry keeps the previous value, and the field is rewritten with whatever is stored.
 * GeneraPresentacion checks the name, age and sum limits again before handing the quote to
 * PresentadorTrad, because those limits depend on choices made after the values were typed.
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
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;

/**
 * EducaLife coverage screen: the holder, the child, the endowment age, the currency and the sum.
 * Each entry is stored in DatosVI and the premiums are recalculated through CalculosVI at once.
 */
public class CobEducaController implements Initializable {

	/**
	 * The quote values live in these singletons, not in the controller, so CalculosVI and
	 * PresentadorTrad work from what this screen last stored, not from the field text.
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
	Label lblVersion, lblPlanSel, lblPrimaBAS, lblPrimaTOT, lblRecargoFP, lblPrimaFormaPago;
	@FXML
	ComboBox<String> cmbDotal, cmbMoneda, cmbFormaPago;
	@FXML
	RadioButton optMasculino, optFemenino, optFuma, optNoFuma;
	@FXML
	TextField nombre, edad, nombreMenor, edadMenor, suma;

	/**
	 * Both are written by ValidaInformacion and read by GeneraPresentacion right after it.
	 */
	String txtMensaje;
	Boolean informacionValida;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// As in PrimorCobController, the listeners are attached after the initial values are set.
		InicializaVentana();
		ValoresIniciales();

		// A new endowment age changes plazoSel, which moves both the child's saving term and the
		// holder's age limits.
		cmbDotal.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<String>() {
			public void changed(ObservableValue<? extends String> ov, String oldvalue, String newvalue) {
				RevisaDotalSeleccionado();
			}
		});
		cmbMoneda.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<String>() {
			public void changed(ObservableValue<? extends String> ov, String oldvalue, String newvalue) {
				RevisaMonedaSeleccionada();
			}
		});
		cmbFormaPago.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<String>() {
			public void changed(ObservableValue<? extends String> ov, String oldvalue, String newvalue) {
				RevisaFormaPagoSeleccionada();
			}
		});

		// Each field is read when it loses the focus.
		AlSalir(nombre, () -> datosvi.nombreTitular = FormatoTituloNombre(nombre));
		AlSalir(nombreMenor, () -> datosvi.nombreMenor = FormatoTituloNombre(nombreMenor));
		AlSalir(edad, () -> RevisaEdad());
		AlSalir(edadMenor, () -> RevisaEdadMenor());
		AlSalir(suma, () -> RevisaSuma());

		// The key filters only limit what can be typed; the focus-loss handlers still parse and
		// range-check, because an empty field reaches LeeEntero as well.
		nombre.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaLetras(100));
		nombreMenor.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaLetras(100));
		edad.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
		edadMenor.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
		suma.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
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

	private void RevisaDotalSeleccionado() {
		// The combo shows lstDotalMenor, and its index is looked up in lstPlazoDotalMenor, so both
		// lists must keep the same order; the value stored is an age, which CalculaPrimas
		// subtracts the child's age from.
		datosvi.plazoSel = datosvi.lstPlazoDotalMenor.get(cmbDotal.getSelectionModel().getSelectedIndex());
		CalculaPrimas();
	}

	/**
	 * lstMonedaEdu holds Pesos and Dólares, the currencies 1 and 2.
	 */
	private void RevisaMonedaSeleccionada() {
		// Index 0 becomes currency 1 and index 1 becomes currency 2, which BuscaTarifas treats as
		// dollars.
		datosvi.idMonedaSel = cmbMoneda.getSelectionModel().getSelectedIndex() + 1;
		datosvi.monedaSel = cmbMoneda.getSelectionModel().getSelectedItem();
		CalculaPrimas();
	}

	private void RevisaFormaPagoSeleccionada() {
		// BuscaTarifas uses this index in the pagos array {1, 2, 4, 12} and, plus one, in the
		// surcharge table, so lstEduFormaPago must hold at most four forms in the order annual,
		// semiannual, quarterly, monthly.
		datosvi.indexFormaPago = cmbFormaPago.getSelectionModel().getSelectedIndex();
		datosvi.formaPagoSelEdu = cmbFormaPago.getSelectionModel().getSelectedItem();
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

	private void RevisaEdad() {
		// The previous age is restored when the text is empty, not a number or outside the plan's
		// limits for the current endowment age.
		Integer edadAnterior = datosvi.edadReal;
		datosvi.edadReal = LeeEntero(edad);
		if (datosvi.edadReal == null || !EdadValida()) {
			datosvi.edadReal = edadAnterior;
			genSubs.MuestraMensaje("Edad fuera de rango válido");
		}
		datosvi.edadCalculo = datosvi.edadReal;
		// Rewritten in every case, so the field always shows the age actually stored.
		edad.setText(datosvi.edadReal.toString());
		CalculaPrimas();
	}

	// The child must be younger than the endowment age.
	private void RevisaEdadMenor() {
		Integer edadCapturada = LeeEntero(edadMenor);
		// With an endowment age of 18, a child aged 18 is rejected and the old age kept, while 17
		// is accepted and gives a one-year term in CalculaPrimas.
		if (edadCapturada == null || edadCapturada >= datosvi.plazoSel) {
			genSubs.MuestraMensaje("La edad del menor debe ser menor a " + datosvi.plazoSel + " años");
		} else {
			datosvi.edadRealMenor = edadCapturada;
		}
		// Shows the stored age, which is the old one when the entry was rejected.
		edadMenor.setText(datosvi.edadRealMenor.toString());
		CalculaPrimas();
	}

	private void RevisaSuma() {
		Integer sumaCapturada = LeeEntero(suma);
		// Both limits depend on the currency, so they are looked up again to build the message.
		if (sumaCapturada == null || sumaCapturada < SumaMinima() || sumaCapturada > SumaMaxima()) {
			genSubs.MuestraMensaje("La suma asegurada debe estar entre " + genSubs.FormatoNumInteger("###,###", SumaMinima()) + " y "
					+ genSubs.FormatoNumInteger("###,###", SumaMaxima()));
		} else {
			datosvi.sumaBASedu = sumaCapturada;
		}
		// Shown with thousands separators; LeeEntero removes the commas when the text is read
		// back.
		suma.setText(genSubs.FormatoNumInteger("###,###", datosvi.sumaBASedu));
		CalculaPrimas();
	}

	private Integer LeeEntero(TextField campo) {
		try {
			// Text that Integer.parseInt rejects, including empty text and values beyond the int
			// range, gives null, which every caller treats as invalid.
			return Integer.parseInt(genSubs.QuitaComas(campo.getText()));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private Boolean EdadValida() {
		// The limits are keyed by plan, endowment age and the "BAS" benefit, so one holder age can
		// be valid for one endowment age and not for another.
		Integer edadMin = genSubs.VlookUp2IntStrInt(datosvi.idPlanSel, datosvi.plazoSel, "BAS", datosvi.lstIdPlanEdad,
				datosvi.lstPlazoEdad, datosvi.lstIdBeneficio, datosvi.lstEdadMin);
		Integer edadMax = genSubs.VlookUp2IntStrInt(datosvi.idPlanSel, datosvi.plazoSel, "BAS", datosvi.lstIdPlanEdad,
				datosvi.lstPlazoEdad, datosvi.lstIdBeneficio, datosvi.lstEdadMax);
		return datosvi.edadReal >= edadMin && datosvi.edadReal <= edadMax;
	}

	private Integer SumaMinima() {
		// EducaLife sums are limited by currency alone, from its own table.
		return genSubs.VlookUpStrIntInt("BAS", datosvi.idMonedaSel, datosvi.lstCoberturaEdu, datosvi.lstIdMonedaEdu, datosvi.lstSumaMinEdu);
	}

	private Integer SumaMaxima() {
		return genSubs.VlookUpStrIntInt("BAS", datosvi.idMonedaSel, datosvi.lstCoberturaEdu, datosvi.lstIdMonedaEdu, datosvi.lstSumaMaxEdu);
	}

	private void CalculaPrimas() { // cuando se modifique cualquier valor se recalculan las primas
		// The saving lasts until the child reaches the endowment age.
		datosvi.plazoDotal = datosvi.plazoSel - datosvi.edadRealMenor;
		datosvi.plazoPago = datosvi.plazoDotal;
		// BuscaTarifas rates sumaBAS, so the EducaLife sum must be copied in before every
		// calculation.
		datosvi.sumaBAS = datosvi.sumaBASedu;
		// For plan 22 BuscaTarifas rates on edadRealMenor, the child's age, instead of the
		// holder's.
		calculosvi.BuscaTarifas();
		EscribePrimas();
	}

	private void EscribePrimas() {
		// Every amount is shown with two decimals and thousands separators.
		lblPrimaBAS.setText(genSubs.FormatoNumDouble("###,###.00", datosvi.primaBAS));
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
		// problem found, not only the first.
		if (datosvi.nombreTitular.equals("")) {
			txtMensaje = txtMensaje + "Falta nombre del titular" + "\r";
			informacionValida = false;
		}
		if (datosvi.nombreMenor.equals("")) {
			txtMensaje = txtMensaje + "Falta nombre del menor" + "\r";
			informacionValida = false;
		}
		// The age limits depend on the endowment age, and the sum limits on the currency, which may
		// have changed since they were entered.
		if (!EdadValida() || datosvi.edadRealMenor >= datosvi.plazoSel) {
			txtMensaje = txtMensaje + "Edad fuera de rango válido" + "\r";
			informacionValida = false;
		}
		if (datosvi.sumaBASedu < SumaMinima() || datosvi.sumaBASedu > SumaMaxima()) {
			txtMensaje = txtMensaje + "La suma asegurada debe estar entre " + genSubs.FormatoNumInteger("###,###", SumaMinima()) + " y "
					+ genSubs.FormatoNumInteger("###,###", SumaMaxima());
			informacionValida = false;
		}
	}

	/**
	 * Same title-casing as PrimorCobController; returns the name to store.
	 */
	private String FormatoTituloNombre(TextField campo) {
		// Splitting on single spaces leaves empty pieces where spaces repeat, which the loop
		// skips; only each word's first letter is raised, so "ana  lópez" becomes "Ana López".
		String[] arr = campo.getText().split(" ");
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < arr.length; i++) {
			if (arr[i].isEmpty()) { // espacios repetidos
				continue;
			}
			sb.append(Character.toUpperCase(arr[i].charAt(0))).append(arr[i].substring(1)).append(" ");
		}
		// The formatted name is written back so what is stored matches what is shown.
		campo.setText(sb.toString().trim());
		return campo.getText();
	}

	private void InicializaVentana() {
		lblVersion.setText(datosvi.idVersion + datosvi.textoLegal);
		lblPlanSel.setText(datosvi.planSel);
		// The combos are filled here, before ValoresIniciales selects their first items.
		LlenaCombos();
	}

	/**
	 * A 35-year-old male smoker holder, as Inicio.ValoresDefault sets it, a child aged 0, the first
	 * endowment age, pesos, the minimum sum and annual payment. EducaLife takes no riders.
	 */
	private void ValoresIniciales() {
		// Empty names are what ValidaInformacion reports as missing.
		datosvi.nombreTitular = "";
		datosvi.nombreMenor = "";
		datosvi.optMasculino = true;
		datosvi.optFemenino = false;
		datosvi.sexo = "M";
		datosvi.optFuma = true;
		datosvi.optNoFuma = false;
		datosvi.fuma = "S";
		datosvi.edadReal = 35;
		datosvi.edadCalculo = 35;
		datosvi.edadRealMenor = 0;
		datosvi.indexRiesgo = 0;
		datosvi.idMonedaSel = 1;
		datosvi.monedaSel = datosvi.lstMonedaEdu.get(0);
		datosvi.plazoSel = datosvi.lstPlazoDotalMenor.get(0);
		datosvi.indexFormaPago = 0;
		datosvi.formaPagoSelEdu = datosvi.lstEduFormaPago.get(0);
		// With every rider off, BuscaTarifas leaves all their premiums at zero and primaTOT equals
		// the basic premium.
		datosvi.selIMA = false;
		datosvi.selDI = false;
		datosvi.selTI = false;
		datosvi.selEP = false;
		datosvi.selPASI = false;
		datosvi.selEG = false;
		datosvi.selGF = false;
		// The minimum depends on idMonedaSel, so it is looked up only after the currency is set.
		datosvi.sumaBASedu = SumaMinima();

		// These selections call no handler, because initialize attaches the listeners only after
		// this method returns.
		cmbDotal.getSelectionModel().select(0);
		cmbMoneda.getSelectionModel().select(0);
		cmbFormaPago.getSelectionModel().select(0);
		edad.setText(datosvi.edadReal.toString());
		edadMenor.setText(datosvi.edadRealMenor.toString());
		suma.setText(genSubs.FormatoNumInteger("###,###", datosvi.sumaBASedu));
		// The one calculation at start-up; from here on only the handlers recalculate.
		CalculaPrimas();
	}

	private void LlenaCombos() {
		// Each combo keeps the order of its source list, which the index-based handlers rely on.
		cmbDotal.getItems().clear();
		cmbDotal.getItems().addAll(datosvi.lstDotalMenor);
		cmbMoneda.getItems().clear();
		cmbMoneda.getItems().addAll(datosvi.lstMonedaEdu);
		cmbFormaPago.getItems().clear();
		cmbFormaPago.getItems().addAll(datosvi.lstEduFormaPago);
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
