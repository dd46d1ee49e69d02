package com.syverex.lineaindividual;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;

/**
 * FlexiLife Inversión and Sueños: shows the defaults InicioController.ValoresInicialesFlexi
 * prepared (plan, minimum sum, the six liquidity options with their annual rates and minimum
 * contributions). The rates shown and saved are row 0 of tasaInvAnual, the 'PPR' row that
 * Tablas.GuardaTasasFlexi writes. No projection is made here.
 */
public class FlexiCobController implements Initializable {

    private DatosVI datosvi = DatosVI.getInstance();
    private Tablas tablas = Tablas.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();

    Stage stage;
    Parent root;

    @FXML
    Label lblVersion, lblPlanSel, lblSumaMin;
    @FXML
    Label lblLiquidez0, lblLiquidez1, lblLiquidez2, lblLiquidez3, lblLiquidez4, lblLiquidez5;
    @FXML
    Label lblAptMinima0, lblAptMinima1, lblAptMinima2, lblAptMinima3, lblAptMinima4, lblAptMinima5;
    @FXML
    TextField txtTasa0, txtTasa1, txtTasa2, txtTasa3, txtTasa4, txtTasa5;

    // Index i of each array is liquidity option i (nombreLiquidez, aptMinima, tasaInvAnual[0]).
    Label[] lblLiquidez, lblAptMinima;
    TextField[] txtTasa;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        lblLiquidez = new Label[] {lblLiquidez0, lblLiquidez1, lblLiquidez2, lblLiquidez3, lblLiquidez4, lblLiquidez5};
        lblAptMinima = new Label[] {lblAptMinima0, lblAptMinima1, lblAptMinima2, lblAptMinima3, lblAptMinima4, lblAptMinima5};
        txtTasa = new TextField[] {txtTasa0, txtTasa1, txtTasa2, txtTasa3, txtTasa4, txtTasa5};
        InicializaVentana();
        for (int i = 0; i <= 5; i++) {
            txtTasa[i].addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(5));
        }
    }

    /**
     * Rates are held as fractions and shown as percentages, so 0.045 shows as 4.50.
     */
    private void InicializaVentana() {
        lblVersion.setText(datosvi.idVersion + datosvi.textoLegal);
        lblPlanSel.setText(datosvi.planSel);
        lblSumaMin.setText(genSubs.FormatoNumInteger("###,###", datosvi.sumaBAS));
        for (int i = 0; i <= 5; i++) {
            lblLiquidez[i].setText(datosvi.nombreLiquidez[i]);
            lblAptMinima[i].setText(genSubs.FormatoNumDouble("###,###", datosvi.aptMinima[i]));
            txtTasa[i].setText(genSubs.FormatoNumDouble("0.00", datosvi.tasaInvAnual[0][i] * 100));
        }
    }

    public void GuardaTasas() {
        double[] tasas = new double[6];
        try {
            for (int i = 0; i <= 5; i++) {
                tasas[i] = Double.parseDouble(txtTasa[i].getText()) / 100;
            }
        } catch (NumberFormatException e) {
            System.out.println("Tasa no valida");
            return;
        }
        for (int i = 0; i <= 5; i++) {
            datosvi.tasaInvAnual[0][i] = tasas[i];
        }
        tablas.GuardaTasasFlexi();
    }

    /**
     * Opens the rates view in a window of its own; this screen stays open behind it.
     */
    public void MuestraTasas() {
        try {
            Parent rootTasas = FXMLLoader.load(getClass().getResource("/fxml/FlexiTasas.fxml"));
            Stage stageTasas = new Stage();
            stageTasas.setTitle("Tasas FlexiLife");
            stageTasas.setScene(new Scene(rootTasas));
            stageTasas.show();
        } catch(Exception e) {
            System.out.println("No pudo cargar FlexiTasas.fxml");
        }
    }

    public void RegresaInicio() {
        stage = (Stage) lblVersion.getScene().getWindow();
        MuestraVentana("Inicio.fxml");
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
