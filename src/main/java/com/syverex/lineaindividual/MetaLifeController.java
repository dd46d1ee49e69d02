/*
 * JavaFX controller for the product's start menu. On load it fills the shared Datos singleton with
 * the working directory, payment term, fixed surcharge amounts and rebuilt dates, and it shows or
 * hides the quoting options according to datos.versionBase. Six labels act as tabs: the options
 * label shows the button pane, and every other label shows a WebView loaded with
 * /textos/<labelId>.html. The option buttons store the chosen calculation mode in Datos and
 * replace the stage's scene with Info.fxml, or with MetaRep.fxml for a reprojection.
 */
package com.syverex.lineaindividual;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.time.LocalDate;
import java.util.Objects;
import java.util.Optional;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Control;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Stage;

public class MetaLifeController implements Initializable {

    /**
     * Each singleton comes from getInstance. The fields this controller writes into datos are how
     * the chosen option and its defaults reach the screens it loads.
     */
    private Datos datos = Datos.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();
    private DatosPrimor datosPrimor = DatosPrimor.getInstance(); 
    private GenSubs genSubs = GenSubs.getInstance();
    private Tablas tablas = Tablas.getInstance();

    /**
     * Set from lblVersion's window just before each scene swap, because the loading methods act on
     * this field.
     */
    Stage stage;
    Parent root;

    @FXML
    Label lblOpciones;
    @FXML
    Label lblQueEs;
    @FXML
    Label lblBeneficios;
    @FXML
    Label lblCaracteristicas;
    @FXML
    Label lblComplementos;
    @FXML
    Label lblAsistencias;
    @FXML
    Label lblPorMeta;
    @FXML
    Label txtPorMeta;
    @FXML
    Button btnPorMeta;
    @FXML
    Label lblPorPrima;
    @FXML
    Label lblPorSuma;
    @FXML
    Label txtPorSuma;
    @FXML
    Button btnPorSuma;
    @FXML
    Label lblVersion;
    @FXML
    WebView browser;
    @FXML
    AnchorPane paneOpciones;
    @FXML
    Button btnPorPrima;
    @FXML
    Button btnReproyeccion;

    WebEngine webEngine;

    /**
     * fx:id of the label clicked last. The four style strings stay null until ValoresIniciales
     * assigns them.
     */
    String idTexto;
    String bkgGrisClaro;
    String bkgNulo;
    String textoSubrayado;
    String textoNoSubrayado;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // ValoresIniciales must run first: it assigns textoSubrayado and textoNoSubrayado, and
        // InicializaVentana and MuestraTexto pass them to setStyle.
        ValoresIniciales();
        InicializaVentana();
        // Each handler sends the label's fx:id to MuestraTexto, so these ids must match the switch
        // cases and the HTML file names.
        lblOpciones.addEventHandler(MouseEvent.MOUSE_CLICKED, new MyEventHandler());
        lblQueEs.addEventHandler(MouseEvent.MOUSE_CLICKED, new MyEventHandler());
        lblBeneficios.addEventHandler(MouseEvent.MOUSE_CLICKED, new MyEventHandler());
        lblCaracteristicas.addEventHandler(MouseEvent.MOUSE_CLICKED, new MyEventHandler());
        lblComplementos.addEventHandler(MouseEvent.MOUSE_CLICKED, new MyEventHandler());
        lblAsistencias.addEventHandler(MouseEvent.MOUSE_CLICKED, new MyEventHandler());
    }

    private void InicializaVentana() {
        MuestraTexto("lblOpciones");
        lblOpciones.setStyle(textoSubrayado);
        btnReproyeccion.setVisible(false);
    }

    /**
     * Casts the event source to Control to read its fx:id; this works because every source
     * registered here is a Label.
     */
    private class MyEventHandler implements EventHandler<Event> {
        public void handle(Event evt) {
            idTexto = ((Control) evt.getSource()).getId();
            MuestraTexto(idTexto);
        }
    }

    /**
     * The visibility test ignores case but the switch does not. An id such as "LBLQUEES" would
     * show the browser, leave the underlines unchanged, and then try to load
     * /textos/LBLQUEES.html.
     */
    public void MuestraTexto(String idTexto) {
        if (idTexto.equalsIgnoreCase("lblOpciones")) {
            browser.setVisible(false);
            paneOpciones.setVisible(true);
        } else {
            browser.setVisible(true);
            paneOpciones.setVisible(false);
        }
        // Each case underlines one label and clears the other five. An id that matches no case
        // leaves all styles as they were.
        switch (idTexto) {
            case "lblOpciones":
                lblQueEs.setStyle(textoNoSubrayado);
                lblOpciones.setStyle(textoSubrayado);
                lblBeneficios.setStyle(textoNoSubrayado);
                lblCaracteristicas.setStyle(textoNoSubrayado);
                lblComplementos.setStyle(textoNoSubrayado);
                lblAsistencias.setStyle(textoNoSubrayado);
                break;
            case "lblQueEs":
                lblQueEs.setStyle(textoSubrayado);
                lblOpciones.setStyle(textoNoSubrayado);
                lblBeneficios.setStyle(textoNoSubrayado);
                lblCaracteristicas.setStyle(textoNoSubrayado);
                lblComplementos.setStyle(textoNoSubrayado);
                lblAsistencias.setStyle(textoNoSubrayado);
                break;
            case "lblBeneficios":
                lblBeneficios.setStyle(textoSubrayado);
                lblQueEs.setStyle(textoNoSubrayado);
                lblOpciones.setStyle(textoNoSubrayado);
                lblCaracteristicas.setStyle(textoNoSubrayado);
                lblComplementos.setStyle(textoNoSubrayado);
                lblAsistencias.setStyle(textoNoSubrayado);
                break;
            case "lblCaracteristicas":
                lblCaracteristicas.setStyle(textoSubrayado);
                lblQueEs.setStyle(textoNoSubrayado);
                lblOpciones.setStyle(textoNoSubrayado);
                lblBeneficios.setStyle(textoNoSubrayado);
                lblComplementos.setStyle(textoNoSubrayado);
                lblAsistencias.setStyle(textoNoSubrayado);
                break;
            case "lblComplementos":
                lblComplementos.setStyle(textoSubrayado);
                lblQueEs.setStyle(textoNoSubrayado);
                lblOpciones.setStyle(textoNoSubrayado);
                lblBeneficios.setStyle(textoNoSubrayado);
                lblCaracteristicas.setStyle(textoNoSubrayado);
                lblAsistencias.setStyle(textoNoSubrayado);
                break;
            case "lblAsistencias":
                lblAsistencias.setStyle(textoSubrayado);
                lblQueEs.setStyle(textoNoSubrayado);
                lblOpciones.setStyle(textoNoSubrayado);
                lblBeneficios.setStyle(textoNoSubrayado);
                lblCaracteristicas.setStyle(textoNoSubrayado);
                lblComplementos.setStyle(textoNoSubrayado);
                break;
        }

        // Loads from the classpath, e.g. lblBeneficios loads /textos/lblBeneficios.html. If the
        // resource is absent, requireNonNull throws NullPointerException with the message before
        // load is called.
        if (!idTexto.equalsIgnoreCase("lblOpciones")) {
            WebEngine engine = browser.getEngine();
            URL url = Objects.requireNonNull(Inicio.class.getResource("/textos/" + idTexto + ".html"),
                    "No se encontró /textos/" + idTexto + ".html en resources");
            engine.load(url.toExternalForm());
        }

    }

    /**
     * OpcionMeta, OpcionPrima and OpcionSuma differ only in the mode string. All three clear the
     * reprojection flag and open Info.fxml.
     */
    public void OpcionMeta() throws IOException {
        datos.optOpcionCalculo = "Meta";
        datos.reproyectaMetaLife = false;
        MuestraInfo();
    }

    public void OpcionPrima() throws IOException {
        datos.optOpcionCalculo = "Prima";
        datos.reproyectaMetaLife = false;
        MuestraInfo();
    }

    public void OpcionSuma() throws IOException {
        datos.optOpcionCalculo = "Suma";
        datos.reproyectaMetaLife = false;
        MuestraInfo();
    }

    /**
     * Reprojection keeps the "Suma" mode with the flag set, and loads MetaRep.fxml instead of
     * Info.fxml.
     */
    public void OpcionReproyeccion() throws IOException {
        datos.optOpcionCalculo = "Suma";
        datos.reproyectaMetaLife = true;
        stage = (Stage) lblVersion.getScene().getWindow();

        Parent root = FXMLLoader.load(
                Objects.requireNonNull(Inicio.class.getResource("/fxml/MetaRep.fxml"),
                        "No se encontró /fxml/MetaRep.fxml en el classpath"));

        Scene scene = new Scene(root);

        stage.setScene(scene);
        stage.setResizable(true);
        // The stylesheet is added after setScene, which works because Scene stylesheets can be
        // changed while the scene is shown.
        scene.getStylesheets().add("cssBase.css");
        stage.show();
    }

    private void MuestraInfo() throws IOException {
        // The window is captured here because MuestraVentana() uses the stage field rather than a
        // parameter.
        stage = (Stage) lblVersion.getScene().getWindow();
        MuestraVentana();
    }

    /**
     * Unlike the String overload below, this version passes IOException on to the caller and adds
     * no stylesheet.
     */
    private void MuestraVentana() throws IOException {

        Parent root = FXMLLoader.load(
                Objects.requireNonNull(Inicio.class.getResource("/fxml/Info.fxml"),
                        "No se encontró /fxml/Info.fxml en el classpath"));

        Scene scene = new Scene(root);

        stage.setScene(scene);
        stage.setResizable(true);
        stage.show();
    }

    private void ValoresIniciales() {
        lblVersion.setText(datosvi.idVersion + datosvi.textoLegal);

        // When versionBase is true, all three quoting modes are shown. Otherwise the premium
        // section is relabelled "One Shot" and the sum and target controls are hidden.
        if (datos.versionBase) {
            lblPorPrima.setText("Cotización por Prima");
            lblPorSuma.setVisible(true);
            txtPorSuma.setVisible(true);
            btnPorSuma.setVisible(true);
            lblPorMeta.setVisible(true);
            txtPorMeta.setVisible(true);
            btnPorMeta.setVisible(true);
        } else { //oneshot
            lblPorPrima.setText("One Shot");
            lblPorSuma.setVisible(false);
            txtPorSuma.setVisible(false);
            btnPorSuma.setVisible(false);
            lblPorMeta.setVisible(false);
            txtPorMeta.setVisible(false);
            btnPorMeta.setVisible(false);
        }

        // Reset first, so a failed getCanonicalPath leaves an empty string rather than an earlier
        // path.
        datos.actualPath = "";
        try {
            System.out.println(new File(".").getCanonicalPath());
            datos.actualPath = new File(".").getCanonicalPath();
        } catch (Exception e) {
            System.out.println("Error: " + e);
        }

        webEngine = browser.getEngine();
        bkgGrisClaro = "-fx-background-color: lightgrey";
        bkgNulo = "-fx-background-color: null";
        textoSubrayado = "-fx-underline: true";
        textoNoSubrayado = "-fx-underline: false";

        // Payment term is forced to 20 on every load. The surcharge pair is 1300/130 or 1000/100,
        // the same pairs MetaRep.ModificaRecargos uses.
        datos.plazoPago = 20;
        if (datos.nuevosRecargos==true) {
            datos.recFijoIniPesos = 1300d;
            datos.recFijoIniDls = 130d;
        } else {
            datos.recFijoIniPesos = 1000d;
            datos.recFijoIniDls = 100d;
        }

        // Rebuilds both dates from the year, month and day parts that MetaRep.Continuar stores.
        // LocalDate.of throws DateTimeException for parts such as month 0 or day 31 in a 30-day
        // month.
        datos.fechaCambio = LocalDate.of(datos.anoCambio, datos.mesCambio, datos.diaCambio);
        datos.vigenciaInicial = LocalDate.of(datos.anoInicial, datos.mesInicial, datos.diaInicial);

    }

    public void Salir() {
        Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
        alert.setTitle("MetaLife");
        alert.setHeaderText("");
        alert.setContentText("¿Está seguro de salir del cotizador?");

        Optional<ButtonType> result = alert.showAndWait();
        // Only OK closes the database through tablas and ends the JavaFX application; other
        // buttons leave everything as it is.
        if (result.get() == ButtonType.OK) {
            tablas.CierraBD();
            Platform.exit();
        }
    }

    public void RegresaInicio() {
        stage = (Stage) lblVersion.getScene().getWindow();
        MuestraVentana("Inicio.fxml");
    }

    /**
     * Any failure, including a missing FXML, is caught and printed, so the stage keeps its current
     * scene.
     */
    private void MuestraVentana(String nombreVentana) {
        try {
            root = FXMLLoader.load(getClass().getResource("/fxml/" + nombreVentana));

            Scene scene = new Scene(root);

            stage.setScene(scene);
            scene.getStylesheets().add("cssBase.css");
            stage.show();

        } catch (Exception e) {
            System.out.println("No pudo cargar " + nombreVentana);
        }
    }

}
