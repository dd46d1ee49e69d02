package com.syverex.lineaindividual;

import java.net.URL;
import java.util.List;
import java.util.Optional;
import java.util.ResourceBundle;

import javafx.application.Platform;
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
 * MedicaLife coverage screen, opened from the start screen and from Primordial (combinaPrimordial).
 * Every choice is stored in datosgm and the premiums are recalculated through CalculosGM.
 */
public class MedicaCobController implements Initializable {

	private DatosVI datosvi = DatosVI.getInstance();
	private DatosGM datosgm = DatosGM.getInstance();
	private DatosPrimor datosPrimor = DatosPrimor.getInstance();
	private CalculosGM calculosgm = CalculosGM.getInstance();
	private CotizMedica cotizMedica = CotizMedica.getInstance();
	private CotizMixMedicaLife cotizMixMedicaLife = CotizMixMedicaLife.getInstance();
	private MixPrimor mixPrimor = MixPrimor.getInstance();
	private Tablas tablas = Tablas.getInstance();
	private GenSubs genSubs = GenSubs.getInstance();

	Stage stage;
	Parent root;

	@FXML
	Label lblVersion, lblPlanSel, lblPrimaNeta, lblRecargoFP, lblDerPol, lblSubTotal, lblIVA, lblPrimaTotal,
		lblPrimerPago, lblSubsecuentes, titPrimerPago, titSubsecuentes;
	@FXML
	ComboBox cmbPlan, cmbSuma, cmbDedNal, cmbCoasNal, cmbDedExt, cmbEstado, cmbMunicipio, cmbFormaPago, cmbParentesco,
		cmbSumaUG, cmbSumaMA, cmbSumaRD;
	@FXML
	RadioButton optPolizaNueva, optRenovacion, optMasculino, optFemenino;
	@FXML
	CheckBox chkDentalPlus, chkVision, chkEmergencia, chkCatastroficas, chkDeducibleCero, chkEstudiantesExtranjero,
		chkFranjaFronteriza, chkIncSuma, chkPG, chkConversionPG, chkConversionCol, chkUG, chkMA, chkRD;
	@FXML
	TextField nombre, edad;
	@FXML
	TableView<Aseg> tblAseg;
	@FXML
	TableColumn tblNombreAseg, tblParentescoAseg, tblEdadAseg, tblSexoAseg, tblPrimaAseg;

	String txtMensaje, txtNombre, txtParentesco, txtEdad, txtSexo, txtPrima;
	Boolean asegValido;
	Integer edadMin, edadMax;
	Boolean informacionValida;
	Integer indexParentesco;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
    	tblNombreAseg.setCellValueFactory(new PropertyValueFactory<Aseg,String>("nombreAseg"));
    	tblParentescoAseg.setCellValueFactory(new PropertyValueFactory<Aseg,String>("parentescoAseg"));
    	tblEdadAseg.setCellValueFactory(new PropertyValueFactory<Aseg,String>("edadAseg"));
    	tblSexoAseg.setCellValueFactory(new PropertyValueFactory<Aseg,String>("sexoAseg"));
    	tblPrimaAseg.setCellValueFactory(new PropertyValueFactory<Aseg,String>("primaAseg"));
    	tblAseg.setItems(datosgm.listaAseg);

    	// As in PrimorCobController, the listeners are attached after the initial values, which
    	// call the Revisa methods themselves. A refilled combo passes through an empty selection,
    	// which the listeners skip.
    	InicializaVentana();
    	ValoresIniciales();

    	cmbPlan.getSelectionModel().selectedItemProperty().addListener((ov, anterior, nuevo) -> {
    		if (nuevo != null) RevisaPlanSeleccionado();
    	});
    	cmbSuma.getSelectionModel().selectedItemProperty().addListener((ov, anterior, nuevo) -> {
    		if (nuevo != null) RevisaSumaSeleccionada();
    	});
    	cmbDedNal.getSelectionModel().selectedItemProperty().addListener((ov, anterior, nuevo) -> {
    		if (nuevo != null) RevisaDedNalSeleccionado();
    	});
    	cmbCoasNal.getSelectionModel().selectedItemProperty().addListener((ov, anterior, nuevo) -> {
    		if (nuevo != null) RevisaCoasNalSeleccionado();
    	});
    	cmbDedExt.getSelectionModel().selectedItemProperty().addListener((ov, anterior, nuevo) -> {
    		if (nuevo != null) RevisaDedExtSeleccionado();
    	});
    	cmbEstado.getSelectionModel().selectedItemProperty().addListener((ov, anterior, nuevo) -> {
    		if (nuevo != null) RevisaEstadoSeleccionado();
    	});
    	cmbMunicipio.getSelectionModel().selectedItemProperty().addListener((ov, anterior, nuevo) -> {
    		if (nuevo != null) RevisaMunicipioSeleccionado();
    	});
    	cmbFormaPago.getSelectionModel().selectedItemProperty().addListener((ov, anterior, nuevo) -> {
    		if (nuevo != null) RevisaFormaPagoSeleccionado();
    	});
    	cmbParentesco.getSelectionModel().selectedItemProperty().addListener((ov, anterior, nuevo) -> {
    		if (nuevo != null) indexParentesco = cmbParentesco.getSelectionModel().getSelectedIndex();
    	});
    	cmbSumaUG.getSelectionModel().selectedItemProperty().addListener((ov, anterior, nuevo) -> RevisaCoberturas());
    	cmbSumaMA.getSelectionModel().selectedItemProperty().addListener((ov, anterior, nuevo) -> RevisaCoberturas());
    	cmbSumaRD.getSelectionModel().selectedItemProperty().addListener((ov, anterior, nuevo) -> RevisaCoberturas());

    	nombre.focusedProperty().addListener((ov, anterior, laSel) -> {
    		if (!laSel) {
    			FormatoTituloNombre();
    		}
    	});
    	nombre.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaLetras(100));
    	edad.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(3));
    }

    /*
     * El plan define los deducibles y coaseguros que se ofrecen; sólo el plan 0 tiene cobertura en el extranjero
     */
    private void RevisaPlanSeleccionado() {
    	datosgm.indexPlan = cmbPlan.getSelectionModel().getSelectedIndex();
    	tablas.CargaDedNal();
    	tablas.CargaCoasNal();
    	// The indexes are reset before the combos are refilled, so no calculation in between reads
    	// past the new lists.
    	datosgm.indexDedNal = 0;
    	datosgm.indexCoasNal = 0;
    	LlenaCombo(cmbCoasNal, datosgm.lstTxtCoasNal, 0);
    	RevisaCoasNalSeleccionado();
    	LlenaCombo(cmbDedNal, datosgm.lstTxtDedNal, 0);
    	RevisaDedNalSeleccionado();
    	cmbDedExt.setDisable(datosgm.indexPlan != 0);
    }

    private void RevisaSumaSeleccionada() {
    	datosgm.indexSuma = cmbSuma.getSelectionModel().getSelectedIndex();
    	// The sum is in UMAM (monthly UMA); the quote prints its value in pesos beside it. The
    	// unlimited sum (0) has none.
    	Integer suma = datosgm.lstSumaAseg.get(datosgm.indexSuma);
    	datosgm.sumaEquiv = "";
    	if (suma > 0) {
    		datosgm.sumaEquiv = genSubs.FormatoNumDouble("$###,###", suma * datosgm.valorUMA);
    	}
    	CalculaPrimas();
    }

    private void RevisaDedNalSeleccionado() {
    	datosgm.indexDedNal = cmbDedNal.getSelectionModel().getSelectedIndex();
    	LlenaDeducibleExtranjero();
    	CalculaPrimas();
    }

    private void RevisaCoasNalSeleccionado() {
    	datosgm.indexCoasNal = cmbCoasNal.getSelectionModel().getSelectedIndex();
    	// CalculosGM applies the national coinsurance factor to the foreign part too, so the foreign
    	// coinsurance printed is the national one.
    	datosgm.coasExt = datosgm.lstCoasNal.get(datosgm.indexCoasNal);
    	CalculaPrimas();
    }

    private void RevisaDedExtSeleccionado() {
    	datosgm.indexDedExt = cmbDedExt.getSelectionModel().getSelectedIndex();
    	CalculaPrimas();
    }

    /*
     * El estado define los municipios; el municipio define la región y la zona de las tarifas
     */
    private void RevisaEstadoSeleccionado() {
    	datosgm.indexEstado = cmbEstado.getSelectionModel().getSelectedIndex();
    	datosgm.idEstadoSel = datosgm.lstIdEstado.get(datosgm.indexEstado);
    	datosgm.nombreEstado = datosgm.lstEstado.get(datosgm.indexEstado);
    	tablas.CargaMunicipios();
    	LlenaCombo(cmbMunicipio, datosgm.lstMunicipios, 0);
    	RevisaMunicipioSeleccionado();
    }

    private void RevisaMunicipioSeleccionado() {
    	Integer indexMunicipio = cmbMunicipio.getSelectionModel().getSelectedIndex();
    	datosgm.nombreMunicipio = datosgm.lstMunicipios.get(indexMunicipio);
    	datosgm.regionSel = datosgm.lstRegiones.get(indexMunicipio);
    	datosgm.zonaSel = datosgm.lstZonas.get(indexMunicipio);
    	tablas.CargaTarifaNacional();
    	tablas.CargaTarifaExtranjero();
    	tablas.CargaTarifaIncrementoSuma();
    	CalculaPrimas();
    }

    private void RevisaFormaPagoSeleccionado() {
    	datosgm.indexFormaPago = cmbFormaPago.getSelectionModel().getSelectedIndex();
    	CalculaPrimas();
    }

    /**
     * The riders CalculosGM reads, and the sums of the three that are charged on a sum.
     */
    public void RevisaCoberturas() {
    	datosgm.selDentalPlus = chkDentalPlus.isSelected();
    	datosgm.selVision = chkVision.isSelected();
    	datosgm.selEmergencia = chkEmergencia.isSelected();
    	datosgm.selCatastroficas = chkCatastroficas.isSelected();
    	datosgm.selDeducibleCero = chkDeducibleCero.isSelected();
    	datosgm.selEstudiantesExtranjero = chkEstudiantesExtranjero.isSelected();
    	datosgm.selFranjaFronteriza = chkFranjaFronteriza.isSelected();
    	datosgm.selIncSuma = chkIncSuma.isSelected();
    	datosgm.selPG = chkPG.isSelected();
    	datosgm.selConversionPG = chkConversionPG.isSelected();
    	datosgm.selConversionCol = chkConversionCol.isSelected();
    	datosgm.selUG = chkUG.isSelected();
    	datosgm.selMA = chkMA.isSelected();
    	datosgm.selRD = chkRD.isSelected();
    	datosgm.indexUltimosGastos = cmbSumaUG.getSelectionModel().getSelectedIndex();
    	datosgm.indexMuerteAccidental = cmbSumaMA.getSelectionModel().getSelectedIndex();
    	datosgm.indexRentaDiaria = cmbSumaRD.getSelectionModel().getSelectedIndex();
    	CalculaPrimas();
    }

    public void ClicNuevaRenovacion() {
    	datosgm.polizaNueva = optPolizaNueva.isSelected();
    	datosgm.optPolizaNueva = datosgm.polizaNueva;
    	datosgm.esRenovacion = !datosgm.polizaNueva;
    	// The coinsurance offered depends on it (CargaCoasNal), and so do the sums: a renewal may
    	// keep the unlimited sum, which the quotes print from lstTxtSumaAsegRen.
    	tablas.CargaCoasNal();
    	datosgm.indexCoasNal = 0;
    	LlenaCombo(cmbCoasNal, datosgm.lstTxtCoasNal, 0);
    	RevisaCoasNalSeleccionado();
    	LlenaSumas();
    	RevisaSumaSeleccionada();
    }

	/*
	 * Para agregar un asegurado se revisa la edad mínima y máxima del plan
	 * Se evalúa el parentesco para que no se coloque más de un titular o de un cónyuge
	 * En caso de haber algún error se presenta el mensaje y no se agrega el asegurado
	 */

	public void AgregaAseg() {
		txtNombre = nombre.getText().toString();
		txtParentesco = datosgm.lstParentesco.get(indexParentesco);
		if (edad.getText().equals("")) {
			edad.setText("0");
		}
		txtEdad = edad.getText().toString();
		if (optMasculino.isSelected()) {
			txtSexo = "M";
		} else {
			txtSexo = "F";
		}

		asegValido = true;
		txtMensaje = "";
		if (txtNombre.equals("")) {
			asegValido = false;
			txtMensaje = "Falta nombre del solicitante" + "\r";
		}
		if (indexParentesco == 0) { // si se intenta agregar un titular revisar que no exista
			for (int i = 0; i < datosgm.listaAseg.size(); i++) {
				if (datosgm.listaAseg.get(i).getParentescoAseg().equals("Titular")) {
					asegValido = false;
					txtMensaje = txtMensaje + "Ya exite el titular";
				}
			}
		}
		if (indexParentesco == 1) { // si se intenta agregar un cónyuge revisar que no exista
			for (int i = 0; i < datosgm.listaAseg.size(); i++) {
				if (datosgm.listaAseg.get(i).getParentescoAseg().equals("Cónyuge")) {
					asegValido = false;
					txtMensaje = txtMensaje + "Ya exite Cónyuge";
				}
			}
		}
		Integer edadCapturada = Integer.parseInt(txtEdad);
		if (edadCapturada > edadMax || edadCapturada < edadMin) {
			txtMensaje = txtMensaje + "Edad fuera de rango válido";
			asegValido = false;
		}

		if (asegValido) {
			txtPrima = "$$";
			datosgm.listaAseg.add(new Aseg(txtNombre, txtParentesco, txtEdad, txtSexo, txtPrima));
			CalculaPrimas();
			nombre.setText("");
			edad.setText("");
		} else {
			genSubs.MuestraMensaje(txtMensaje);
		}
	}

	public void EliminaAseg() {
		if (tblAseg.getSelectionModel().getSelectedItem() != null) {
			Aseg aseg = tblAseg.getSelectionModel().getSelectedItem();
			datosgm.listaAseg.remove(aseg);
			CalculaPrimas();
		} else {
			genSubs.MuestraMensaje("Debe seleccionar un solicitante");
		}
	}

	/**
	 * Loads the selected insured into the form and removes it; adding it again saves the change.
	 */
	public void ModificaAseg() {
		if (tblAseg.getSelectionModel().getSelectedItem() != null) {
			Aseg aseg = tblAseg.getSelectionModel().getSelectedItem();
			int index = datosgm.lstParentesco.indexOf(aseg.getParentescoAseg());
			if (index < 0) { // parentescos de Primordial (Madre, Padre)
				index = datosgm.lstParentesco.size() - 1;
			}
			if (aseg.getSexoAseg().equals("M")) {
				optMasculino.setSelected(true);
			} else {
				optFemenino.setSelected(true);
			}
			nombre.setText(aseg.getNombreAseg());
			edad.setText(aseg.getEdadAseg());
			cmbParentesco.getSelectionModel().select(index);
			EliminaAseg();
		}
	}

	private void CalculaPrimas() { // cuando se modifique cualquiera de estos valores / condiciones se deben recalcular las primas
		calculosgm.CalculaPrimas();
		EscribeTotales();
	}

	private void EscribeTotales() {
		lblPrimaNeta.setText(genSubs.FormatoNumDouble("###,###.00", datosgm.primaNeta));
		lblRecargoFP.setText(genSubs.FormatoNumDouble("###,###.00", datosgm.recargoFP));
		lblDerPol.setText(genSubs.FormatoNumDouble("###,###.00", datosgm.derPolTotal));
		lblSubTotal.setText(genSubs.FormatoNumDouble("###,###.00", datosgm.subTotal));
		lblIVA.setText(genSubs.FormatoNumDouble("###,###.00", datosgm.IVA));
		lblPrimaTotal.setText(genSubs.FormatoNumDouble("###,###.00", datosgm.primaTotal));

		// First and subsequent payments only apply to a payment form above 0.
		titPrimerPago.setVisible(datosgm.indexFormaPago > 0);
		titSubsecuentes.setVisible(datosgm.indexFormaPago > 0);
		lblPrimerPago.setVisible(datosgm.indexFormaPago > 0);
		lblSubsecuentes.setVisible(datosgm.indexFormaPago > 0);
		lblPrimerPago.setText(genSubs.FormatoNumDouble("###,###.00", datosgm.primerPago));
		lblSubsecuentes.setText(genSubs.FormatoNumDouble("###,###.00", datosgm.subsecuentes));
	}

	/**
	 * Opened from Primordial, the combined quote is printed: MixPrimor re-prices Primordial on
	 * these insured, then CotizMixMedicaLife writes PrimordialMedicaLife.pdf.
	 */
	public void VerCotizacion() {
		ValidaInformacion();
		if (informacionValida) {
			if (datosPrimor.combinaPrimordial) {
				datosPrimor.mixMeta = false;
				mixPrimor.CalculaPrimordial();
				cotizMixMedicaLife.ImprimeCotizacion();
			} else {
				cotizMedica.ImprimeCotizacion();
			}
		} else {
			genSubs.MuestraMensaje(txtMensaje);
		}
	}

	private void ValidaInformacion() {
		informacionValida = true;
		txtMensaje = "";
		if (datosgm.listaAseg.size() == 0) { // no hay solicitantes
			txtMensaje = txtMensaje + "No hay asegurados";
			informacionValida = false;
		} else {
			informacionValida = false;
			for (int i = 0; i < datosgm.listaAseg.size(); i++) {
				if (datosgm.listaAseg.get(i).getParentescoAseg().equals("Titular")) {
					informacionValida = true;
				}
			}
			if (!informacionValida) { // no hay titular
				txtMensaje = txtMensaje + "No hay titular";
			}
		}
	}

	/**
	 * Each word gets an uppercase first letter, as in PrimorCobController.
	 */
	private void FormatoTituloNombre() {
		String[] arr = nombre.getText().split(" ");
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < arr.length; i++) {
			if (arr[i].isEmpty()) { // espacios repetidos
				continue;
			}
			sb.append(Character.toUpperCase(arr[i].charAt(0))).append(arr[i].substring(1)).append(" ");
		}
		if (sb.length() > 0) {
			nombre.setText(sb.toString().trim());
		}
	}

	private void InicializaVentana() {
		lblVersion.setText(datosvi.idVersion + datosvi.textoLegal);
		lblPlanSel.setText(datosvi.planSel);
		LlenaCombos();
		tblParentescoAseg.getStyleClass().add("alineadoCentro2");
		tblSexoAseg.getStyleClass().add("alineadoCentro2");
		tblEdadAseg.getStyleClass().add("alineadoCentro2");
		tblPrimaAseg.getStyleClass().add("alineadoDerecha2");
	}

	/**
	 * The plan, sum, deductible, coinsurance, state and riders come as InicioController or
	 * PrimorCobController (ValoresInicialesMedicaLife) left them. Opened from Primordial, the
	 * insured captured there are the starting list.
	 */
	private void ValoresIniciales() {
		datosgm.listaAseg.clear();
		datosgm.indexAnoVenta = 0;
		datosgm.esRenovacion = !datosgm.polizaNueva;
		datosgm.nombrePDF = "MedicaLife.pdf";
		indexParentesco = 0;
		edadMin = 0;
		edadMax = datosgm.edadMaxBasico;

		cmbPlan.getSelectionModel().select(datosgm.indexPlan.intValue());
		RevisaPlanSeleccionado();
		LlenaSumas();
		RevisaSumaSeleccionada();
		cmbEstado.getSelectionModel().select(datosgm.indexEstado.intValue());
		RevisaEstadoSeleccionado();
		cmbFormaPago.getSelectionModel().select(datosgm.indexFormaPago.intValue());
		cmbParentesco.getSelectionModel().select(indexParentesco.intValue());
		cmbSumaUG.getSelectionModel().select(datosgm.indexUltimosGastos.intValue());
		cmbSumaMA.getSelectionModel().select(datosgm.indexMuerteAccidental.intValue());
		cmbSumaRD.getSelectionModel().select(datosgm.indexRentaDiaria.intValue());

		if (datosPrimor.combinaPrimordial) {
			for (int i = 0; i < datosPrimor.listaAseg.size(); i++) {
				Aseg aseg = datosPrimor.listaAseg.get(i);
				datosgm.listaAseg.add(new Aseg(aseg.getNombreAseg(), aseg.getParentescoAseg(), aseg.getEdadAseg(),
						aseg.getSexoAseg(), "$$"));
			}
		}
		CalculaPrimas();
	}

	private void LlenaCombos() {
		LlenaCombo(cmbPlan, datosgm.lstPlan, -1);
		LlenaCombo(cmbEstado, datosgm.lstEstado, -1);
		LlenaCombo(cmbFormaPago, datosgm.lstFormaPago, -1);
		LlenaCombo(cmbParentesco, datosgm.lstParentesco, -1);
		LlenaCombo(cmbSumaUG, datosgm.lstTxtSumaUG, -1);
		LlenaCombo(cmbSumaMA, datosgm.lstTxtSumaMA, -1);
		LlenaCombo(cmbSumaRD, datosgm.lstTxtSumaRD, -1);
	}

	private void LlenaCombo(ComboBox cmb, List<String> lista, Integer index) {
		cmb.getItems().clear();
		cmb.getItems().addAll(lista);
		if (index >= 0) {
			cmb.getSelectionModel().select(index.intValue());
		}
	}

	private void LlenaSumas() {
		List<String> lista = datosgm.lstTxtSumaAseg;
		if (datosgm.esRenovacion) {
			lista = datosgm.lstTxtSumaAsegRen;
		}
		if (datosgm.indexSuma >= lista.size()) {
			datosgm.indexSuma = lista.size() - 1;
		}
		LlenaCombo(cmbSuma, lista, datosgm.indexSuma);
	}

	/**
	 * The foreign deductibles offered (gmFactoresDeducibleExt) are those within the range that the
	 * chosen national deductible allows (DedExtMin to DedExtMax).
	 */
	private void LlenaDeducibleExtranjero() {
		datosgm.lstDedExt.clear();
		datosgm.lstFacDedExt.clear();
		cmbDedExt.getItems().clear();
		for (int i = 0; i < datosgm.lstDedExtTodos.size(); i++) {
			Integer deducible = datosgm.lstDedExtTodos.get(i);
			if (deducible >= datosgm.lstDedExtMin.get(datosgm.indexDedNal)
					&& deducible <= datosgm.lstDedExtMax.get(datosgm.indexDedNal)) {
				datosgm.lstDedExt.add(deducible);
				datosgm.lstFacDedExt.add(datosgm.lstFacDedExtTodos.get(i));
				cmbDedExt.getItems().add(genSubs.FormatoNumInteger("###,###", deducible) + " dólares");
			}
		}
		datosgm.indexDedExt = 0;
		cmbDedExt.getSelectionModel().select(0);
	}

	/**
	 * Opened from Primordial, Regresar goes back to Primordial, which keeps its insured and totals
	 * (PrimorCobController.ValoresInicialesMixPrimordial); otherwise to the start screen.
	 */
	public void RegresaInicio() {
		stage = (Stage) lblVersion.getScene().getWindow();
		if (datosPrimor.combinaPrimordial) {
			datosvi.planSel = "Primordial";
			datosvi.prodSel = "Primordial";
			MuestraVentana("PrimorCob.fxml");
		} else {
			MuestraVentana("Inicio.fxml");
		}
	}

	public void Salir() {
		Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
		alert.setTitle("MedicaLife");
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
