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

/**
 * MetaLife Cotizador - Controller para el menú principal / información general del producto.
 * Implements Initializable: se llama a initialize(URL, ResourceBundle) al cargar el FXML.
 * Esta clase muestra el panel con opciones de formas de cálculo (meta, prima, suma, reproyección)
 * y la navegación de texto/HTML dentro del WebView.
 */
public class Met4UController implements Initializable {
    // Instancia singleton de datos
    private Datos datos = Datos.getInstance();
    // Instancia de DatosVI (datos iniciales y versión)
    private DatosVI datosvi = DatosVI.getInstance();
    // Instancia de DatosPrimor
    private DatosPrimor datosPrimor = DatosPrimor.getInstance();
    // Instancia de GenSubs
    private GenSubs genSubs = GenSubs.getInstance();

    // Referencia al Stage (ventana) actual
    Stage stage;
    // Raíz del árbol de nodos cargado desde FXML
    Parent root;

    // Etiquetas (textos) que actúan como botones en la interfaz
    @FXML Label lblOpciones;
    @FXML Label lblQueEs4U;
    @FXML Label lblBeneficios4U;
    @FXML Label lblCaracteristicas4U;
    @FXML Label lblComplementos4U;
    @FXML Label lblAsistencias4U;
    // Labels relacionados con la selección por meta/prima/suma
    @FXML Label lblPorMeta;
    @FXML Label txtPorMeta;
    @FXML Button btnPorMeta;
    @FXML Label lblPorPrima;
    @FXML Label txtPorPrima;
    @FXML Label lblPorSuma;
    @FXML Label txtPorSuma;
    // Botón para cálculo por suma
    @FXML Button btnPorSuma;
    // Etiqueta para mostrar versión del producto
    @FXML Label lblVersion;
    // WebView para mostrar HTML cargado
    @FXML WebView browser;
    // Panel que contiene las opciones (se oculta/visibiliza dependiendo del contenido)
    @FXML AnchorPane paneOpciones;
    // Botones para la selección por prima y reproyección
    @FXML Button btnPorPrima;
    @FXML Button btnReproyeccion;

    // Objeto WebEngine para manipular la vista web
    WebEngine webEngine;
    // Identificador del contenido seleccionado (p.ej. "lblOpciones", "lblQueEs4U", ...)
    String idTexto;

    // Estilos utilizados para marcar las etiquetas seleccionadas o por defecto
    String bkgGrisClaro;
    String bkgNulo;
    String textoSubrayado;
    String textoNoSubrayado;

    /**
     * Método de inicialización.
     * Carga valores iniciales, inicializa la ventana y registra event handlers para las labels.
     * Se usa MyEventHandler para escuchar clicks y cambiar el contenido mostrado.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Cargar valores que deben obtenerse antes de inicializar la ventana
        ValoresIniciales();

        // Configurar aspectos de la interfaz al inicio
        InicializaVentana();

        // Asignar manejadores de eventos (clicks) a cada label
        // Cada click invoca MyEventHandler, que detecta cuál label se clickeó y muestra el texto correspondiente
        lblOpciones.addEventHandler(MouseEvent.MOUSE_CLICKED, new MyEventHandler());
        lblQueEs4U.addEventHandler(MouseEvent.MOUSE_CLICKED, new MyEventHandler());
        lblBeneficios4U.addEventHandler(MouseEvent.MOUSE_CLICKED, new MyEventHandler());
        lblCaracteristicas4U.addEventHandler(MouseEvent.MOUSE_CLICKED, new MyEventHandler());
        lblComplementos4U.addEventHandler(MouseEvent.MOUSE_CLICKED, new MyEventHandler());
        // lblAsistencias4U gets a handler even though InicializaVentana hides it, so clicks on it
        // take effect only if it is made visible.
        lblAsistencias4U.addEventHandler(MouseEvent.MOUSE_CLICKED, new MyEventHandler());
    }

    /**
     * Inicializa visualmente la ventana:
     * - Muestra "lblOpciones" seleccionada y estilizada.
     * - Deshabilita controles relacionados con ciertos cálculos por defecto.
     * - Oculta sección de asistencias.
     */
    private void InicializaVentana() {
        // Mostrar 'lblOpciones' (pantalla principal de opciones)
        MuestraTexto("lblOpciones");

        // Estilo seleccionado (subrayado)
        lblOpciones.setStyle(textoSubrayado);

        // Ocultar botón de reproyección por defecto
        btnReproyeccion.setVisible(false);

        // Deshabilitar controles de cálculo por meta/prima al inicio
        lblPorMeta.setDisable(true);
        // ValoresIniciales has already set visibility by versionBase, and these lines then disable
        // Meta and Prima in both versions. Nothing in this class enables them again, so after
        // start-up Suma is the only calculation control left usable, and only in the base version.
        txtPorMeta.setDisable(true);
        btnPorMeta.setDisable(true);
        lblPorPrima.setDisable(true);
        txtPorPrima.setDisable(true);
        btnPorPrima.setDisable(true);

        // Ocultar etiqueta de asistencias por defecto
        lblAsistencias4U.setVisible(false);
    }

    /**
     * Muestra contenido en función del id proporcionado (por ejemplo: "lblOpciones", "lblQueEs4U", ...).
     * - Si idTexto es "lblOpciones" se oculta el WebView y se muestra el panel de opciones.
     * - En otro caso se muestra el WebView y se oculta el panel de opciones.
     * - Al final, si no es 'lblOpciones', se carga el HTML correspondiente en el WebView.
     */
    public void MuestraTexto(String idTexto) {
        // Si estamos en "lblOpciones", ocultar el WebView y mostrar las opciones (botones)
        if (idTexto.equalsIgnoreCase("lblOpciones")) {
            // Visibility is chosen with equalsIgnoreCase, but the switch below and the HTML load
            // use the id as given. An id differing from "lblOpciones" only in case therefore shows
            // the options panel without changing any label style.
            browser.setVisible(false);
            paneOpciones.setVisible(true);
        } else {
            // Si es otra etiqueta, mostrar el WebView y ocultar las opciones
            browser.setVisible(true);
            paneOpciones.setVisible(false);
        }

        // Reiniciar estilos: desmarcar todos los labels y resaltar el seleccionado
        switch (idTexto) {
            // The style strings are assigned in ValoresIniciales, which initialize runs before
            // InicializaVentana, so this first call already applies real underline values. Each
            // case underlines exactly one of the six labels and clears the other five.
            case "lblOpciones":
                lblQueEs4U.setStyle(textoNoSubrayado);
                lblOpciones.setStyle(textoSubrayado);
                lblBeneficios4U.setStyle(textoNoSubrayado);
                lblCaracteristicas4U.setStyle(textoNoSubrayado);
                lblComplementos4U.setStyle(textoNoSubrayado);
                lblAsistencias4U.setStyle(textoNoSubrayado);
                break;
            case "lblQueEs4U":
                lblQueEs4U.setStyle(textoSubrayado);
                lblOpciones.setStyle(textoNoSubrayado);
                lblBeneficios4U.setStyle(textoNoSubrayado);
                lblCaracteristicas4U.setStyle(textoNoSubrayado);
                lblComplementos4U.setStyle(textoNoSubrayado);
                lblAsistencias4U.setStyle(textoNoSubrayado);
                break;
            case "lblBeneficios4U":
                lblBeneficios4U.setStyle(textoSubrayado);
                lblQueEs4U.setStyle(textoNoSubrayado);
                lblOpciones.setStyle(textoNoSubrayado);
                lblCaracteristicas4U.setStyle(textoNoSubrayado);
                lblComplementos4U.setStyle(textoNoSubrayado);
                lblAsistencias4U.setStyle(textoNoSubrayado);
                break;
            case "lblCaracteristicas4U":
                lblCaracteristicas4U.setStyle(textoSubrayado);
                lblQueEs4U.setStyle(textoNoSubrayado);
                lblOpciones.setStyle(textoNoSubrayado);
                lblBeneficios4U.setStyle(textoNoSubrayado);
                lblComplementos4U.setStyle(textoNoSubrayado);
                lblAsistencias4U.setStyle(textoNoSubrayado);
                break;
            case "lblComplementos4U":
                lblComplementos4U.setStyle(textoSubrayado);
                lblQueEs4U.setStyle(textoNoSubrayado);
                lblOpciones.setStyle(textoNoSubrayado);
                lblBeneficios4U.setStyle(textoNoSubrayado);
                lblCaracteristicas4U.setStyle(textoNoSubrayado);
                lblAsistencias4U.setStyle(textoNoSubrayado);
                break;
            case "lblAsistencias4U":
                lblAsistencias4U.setStyle(textoSubrayado);
                lblQueEs4U.setStyle(textoNoSubrayado);
                lblOpciones.setStyle(textoNoSubrayado);
                lblBeneficios4U.setStyle(textoNoSubrayado);
                lblCaracteristicas4U.setStyle(textoNoSubrayado);
                lblComplementos4U.setStyle(textoNoSubrayado);
                break;
            default:
                // Si idTexto no coincide con ninguno, no se modifica nada
                break;
        }

        // Si NO estamos en 'lblOpciones', cargar el HTML asociado en el WebView
        if (!idTexto.equalsIgnoreCase("lblOpciones")) {
            // Any id other than "lblOpciones" is treated as a page name. For example, lblQueEs4U
            // loads /textos/lblQueEs4U.html. A missing file makes requireNonNull throw
            // NullPointerException with the message below, after the WebView has already been made
            // visible.
            WebEngine engine = browser.getEngine();
            // Se carga un archivo HTML desde resources/textos/<idTexto>.html
            // Se obtiene la URL y se pide al WebEngine que cargue el external form
            URL url = Objects.requireNonNull(
                Inicio.class.getResource("/textos/" + idTexto + ".html"),
                "No se encontró /textos/" + idTexto + ".html en resources"
            );
            // WebEngine.load returns at once and the page loads in the background, so the method
            // ends before the content is shown.
            engine.load(url.toExternalForm());
        }
    }

    /**
     * Callback para la opción "Por Meta".
     * Establece la opción de cálculo como "Meta" y abre la ventana correspondiente.
     */
    public void OpcionMeta() throws IOException {
        // Marcar opción de cálculo
        datos.optOpcionCalculo = "Meta";
        // Datos is shared across screens, so each option clears reproyectaMetaLife in case an
        // earlier reproyección left it true.
        datos.reproyectaMetaLife = false;

        // Mostrar información / abrir ventana para cálculo
        MuestraInfo();
    }

    /**
     * Callback para la opción "Por Prima".
     */
    public void OpcionPrima() throws IOException {
        datos.optOpcionCalculo = "Prima";
        datos.reproyectaMetaLife = false;
        MuestraInfo();
    }

    /**
     * Callback para la opción Suma.
     */
    public void OpcionSuma() throws IOException {
        datos.optOpcionCalculo = "Suma";
        datos.reproyectaMetaLife = false;
        MuestraInfo();
    }

    /**
     * Callback para "Reproyección".
     * Carga directamente la ventana de 'MetaRep.fxml' y aplica el CSS base.
     */
    public void OpcionReproyeccion() throws IOException {
        // Reproyección reuses the "Suma" calculation. The only difference from OpcionSuma is
        // reproyectaMetaLife set to true.
        datos.optOpcionCalculo = "Suma";
        datos.reproyectaMetaLife = true;

        // Cargar MetaRep.fxml y mostrarlo en el mismo Stage (no modal aquí)
        Parent root = (Parent) FXMLLoader.load(Objects.requireNonNull(
            Inicio.class.getResource("/fxml/MetaRep.fxml"),
            "No se encontró /fxml/MetaRep.fxml en el classpath"
        ));
        Scene scene = new Scene(root);
        // This method reads stage but does not assign it. stage is only set in MuestraInfo and
        // RegresaInicio.
        stage.setScene(scene);
        stage.setResizable(true);
        scene.getStylesheets().add("cssBase.css");
        stage.show();
    }

    /**
     * Auxiliar para obtener el Stage actual y delegar la muestra de la ventana.
     * Lanza IOException porque MuestraVentana() puede lanzar excepción al cargar FXML.
     */
    private void MuestraInfo() throws IOException {
        // Obtener el Stage a partir del label de la versión (escenario actual)
        stage = (Stage) lblVersion.getScene().getWindow();

        // Mostrar siguiente ventana (CobMet4U.fxml)
        MuestraVentana();
    }

    /**
     * Carga la ventana 'CobMet4U.fxml' y la muestra en el Stage actual.
     */
    private void MuestraVentana() throws IOException {
        // This local root shadows the field. A load failure propagates as an exception before the
        // scene is replaced, unlike MuestraVentana(String), which catches it.
        Parent root = (Parent) FXMLLoader.load(Objects.requireNonNull(
            Inicio.class.getResource("/fxml/CobMet4U.fxml"),
            "No se encontró /fxml/CobMet4U.fxml en el classpath"
        ));
        Scene scene = new Scene(root);
        stage.setScene(scene);
        stage.setResizable(true);
        stage.show();
    }

    /**
     * Inicializa o ajusta textos, colores y etiquetas según datos iniciales (DatosVI, Datos).
     * Prepara valores base como rutas, recargos fijos iniciales y fechas por defecto.
     */
    private void ValoresIniciales() {
        // Mostrar versión y texto legal a partir de DatosVI
        lblVersion.setText(datosvi.idVersion + datosvi.textoLegal);

        // Si es versión base, mostrar opciones distintas que si no lo es
        if (datos.versionBase) {
            // Cambiar terminología para usuario (Cotización en vez de One Shot)
            lblPorPrima.setText("Cotización por Prima");
            // Only the Prima label stays visible in both versions. Its text changes, and the Suma
            // and Meta rows are shown only in the base version.
            lblPorSuma.setVisible(true);
            txtPorSuma.setVisible(true);
            btnPorSuma.setVisible(true);
            lblPorMeta.setVisible(true);
            txtPorMeta.setVisible(true);
            btnPorMeta.setVisible(true);
        } else {
            lblPorPrima.setText("One Shot");
            lblPorSuma.setVisible(false);
            txtPorSuma.setVisible(false);
            btnPorSuma.setVisible(false);
            lblPorMeta.setVisible(false);
            txtPorMeta.setVisible(false);
            btnPorMeta.setVisible(false);
        }

        // Obtener ruta actual del proyecto
        datos.actualPath = "";
        // If getCanonicalPath fails, actualPath keeps the reset value from the line above and only
        // the error is printed.
        try {
            System.out.println(new File(".").getCanonicalPath());
            datos.actualPath = new File(".").getCanonicalPath();
        } catch (Exception e) {
            System.out.println("Error: " + e);
        }

        // Valor inicial para el webEngine
        webEngine = browser.getEngine();

        // Estilos html/labels
        bkgGrisClaro = "-fx-background-color: lightgrey";
        bkgNulo = "-fx-background-color: null";
        textoSubrayado = "-fx-underline: true";
        textoNoSubrayado = "-fx-underline: false";

        // Valores por defecto para recargos y fechas
        datos.plazoPago = 20;
        // plazoPago is reset to 20 every time this screen loads. Both surcharge schemes keep a 10
        // to 1 ratio between the two values: 1300 to 130 or 1000 to 100.
        if (datos.nuevosRecargos) {
            // Recargos iniciales si se usan los nuevos esquemas
            datos.recFijoIniPesos = 1300.0;
            datos.recFijoIniDls = 130.0;
        } else {
            datos.recFijoIniPesos = 1000.0;
            datos.recFijoIniDls = 100.0;
        }

        // Convertir enteros a LocalDate
        datos.fechaCambio = LocalDate.of(datos.anoCambio, datos.mesCambio, datos.diaCambio);
        datos.vigenciaInicial = LocalDate.of(datos.anoInicial, datos.mesInicial, datos.diaInicial);
    }


    /**
     * Muestra confirmación al usuario antes de cerrar la aplicación.
     * Si el usuario acepta, se llama a Platform.exit() para cerrar la app.
     */
    public void Salir() {
        // Creación de Alert (ventana de confirmación)
        Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
        alert.setTitle("MetaLife");
        alert.setHeaderText("");
        alert.setContentText("¿Está seguro de salir del cotizador?");

        // Mostrar y esperar la respuesta del usuario
        Optional<ButtonType> result = alert.showAndWait();
        // Only OK exits. Any other answer closes the dialog and leaves the current screen as it
        // was.
        if (result.get() == ButtonType.OK) {
            Platform.exit();
        }
    }

    /**
     * Regresa a la pantalla principal (Inicio.fxml).
     * Obtiene el Stage actual y delega carga de la nueva ventana.
     */
    public void RegresaInicio() {
        // Obtener el Stage desde la etiqueta lblVersion
        stage = (Stage) lblVersion.getScene().getWindow();
        // Muestra la ventana Inicio.fxml
        MuestraVentana("Inicio.fxml");
    }


    /**
     * Carga un archivo FXML desde /fxml/<nombreVentana> y lo muestra en el Stage actual.
     */
    private void MuestraVentana(String nombreVentana) {
        try {
            // Any failure here is caught and only printed. The stage keeps its current scene,
            // because setScene runs only after a successful load.
            root = (Parent) FXMLLoader.load(getClass().getResource("/fxml/" + nombreVentana));
            Scene scene = new Scene(root);
            stage.setScene(scene);
            scene.getStylesheets().add("cssBase.css");
            stage.show();
        } catch (Exception e) {
            // Mostrar mensaje de error en consola para depuración
            System.out.println("No pudo cargar " + nombreVentana);
        }
    }


    /**
     * Handler para eventos MOUSE_CLICKED en las labels del panel.
     * Cuando el usuario hace clic en una label, se recupera su id y se llama a MuestraTexto(id).
     */
    private class MyEventHandler implements EventHandler<Event> {
        @Override
        public void handle(Event evt) {
            // Recupera la fuente del evento (la label) y su id
            Control source = (Control) evt.getSource();
            // The handler is only registered on Labels, which are Controls, so the cast holds. The
            // fx:id read here must match a switch case and a file name under /textos.
            idTexto = source.getId();
            // Muestra el contenido correspondiente a la label pulsada
            MuestraTexto(idTexto);
        }
    }
}
