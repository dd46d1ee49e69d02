/*
 * Drives the quoting tool's start screen: it resets the shared singleton data, shows groups of
 * product labels on request, and on a product click writes that plan's defaults into the
 * singletons before loading the next FXML screen into the same window. Each plan method fills
 * planSel and prodSel, then MuestraInfo resolves the plan id and MuestraVentana replaces the
 * scene. The next screen's controller reads the values left in DatosVI, Datos, DatosGM and
 * DatosPrimor, so these writes must happen before the load. Load failures are logged to a file
 * rather than shown, and Salir closes the database before the application exits.
 */
package com.syverex.lineaindividual;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Objects;
import java.util.Optional;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Label;
import javafx.stage.Stage;

public class InicioController implements Initializable {
    /**
     * Singleton holders shared with the other screens; every value written here is what the next
     * screen's controller reads when it initializes.
     */
    private DatosVI datosvi = DatosVI.getInstance();
    private Datos datos = Datos.getInstance();
    private DatosGM datosgm = DatosGM.getInstance();
    private DatosPrimor datosPrimor = DatosPrimor.getInstance();
    private Tablas tablas = Tablas.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();
    @FXML
    Label lblMetaLife, lblHorizonte, lblEducaLife, lblPerfectLife;
    @FXML
    Label lblTotaLife, lblTempoLife, lblTempoLifeGS, lblTempoLifePref;
    @FXML
    Label lblMetaRep, lblFlexiSuenos, lblFlexiInver;
    @FXML
    Label lblMedicaLife, lblPrimordial, lblMetPlus, lblMet4U, lblCombina, lblVersion;
    @FXML
    Button btnPersonaliza;
    /**
     * Filled with CSS underline styles in InicializaVentana.
     */
    String idTexto, textoSubrayado, textoNoSubrayado;   //Estilos de subrayado
    /**
     * Window whose scene MuestraVentana replaces; each caller sets it from lblVersion's window
     * before showing a screen.
     */
    Stage stage;
    Parent root;

    @Override
    @FXML
    public void initialize(URL url, ResourceBundle rb) {
        // ValoresIniciales runs first, so the labels are hidden and the dates and amounts are
        // reset before the version text is written again.
        ValoresIniciales();
        // combinaPlanes is cleared each time the start screen loads and set only by
        // CombinasPlanes, so it stays false unless the combine option is chosen after this screen
        // appears.
        datosvi.combinaPlanes = false;
        InicializaVentana();
    }

    public void CombinasPlanes() {
        // Uses the TotaLife setup and also raises the combinaPlanes flag for the coverage screen.
        datosvi.planSel = "TotaLife";
        datosvi.idPlanSel = genSubs.VlookUpStrInt(datosvi.planSel, datosvi.lstNombrePlan, datosvi.lstIdPlan);
        // Each plan method sets idMonedaSel to 1 or 2 before the load; the coverage screen reads
        // it as the starting currency.
        datosvi.idMonedaSel = 2;
        datosvi.combinaPlanes =true;
        MuestraInfo("Coberturas.fxml");
    }

    public void TotaLife() {
        datosvi.planSel = "TotaLife";
        datosvi.idPlanSel = genSubs.VlookUpStrInt(datosvi.planSel, datosvi.lstNombrePlan, datosvi.lstIdPlan);
        datosvi.idMonedaSel = 2;
        MuestraInfo("Coberturas.fxml");
    }

    public void TempoLife() {
        datosvi.planSel = "TempoLife";
        datosvi.idPlanSel = genSubs.VlookUpStrInt(datosvi.planSel, datosvi.lstNombrePlan, datosvi.lstIdPlan);
        datosvi.idMonedaSel = 1;
        MuestraInfo("Coberturas.fxml");
    }

    public void TempoLifeGS() {
        datosvi.planSel = "TempoLife Grandes Sumas";
        datosvi.idPlanSel = genSubs.VlookUpStrInt(datosvi.planSel, datosvi.lstNombrePlan, datosvi.lstIdPlan);
        datosvi.idMonedaSel = 1;
        MuestraInfo("Coberturas.fxml");
    }

    public void TempoLifePreferente() {
        datosvi.planSel = "TempoLife Preferente";
        datosvi.idPlanSel = genSubs.VlookUpStrInt(datosvi.planSel, datosvi.lstNombrePlan, datosvi.lstIdPlan);
        datosvi.idMonedaSel = 1;
        MuestraInfo("Coberturas.fxml");
    }

    public void PerfectLife() {
        datosvi.planSel = "PerfectLife";
        // prodSel stays at this value until a later plan or label method overwrites it.
        datosvi.prodSel = "Ahorro";
        datosvi.idPlanSel = genSubs.VlookUpStrInt(datosvi.planSel, datosvi.lstNombrePlan, datosvi.lstIdPlan);
        datosvi.idMonedaSel = 2;
        MuestraInfo("Coberturas.fxml");
    }

    public void Horizonte() {
        datosvi.planSel = "Horizonte";
        datosvi.prodSel = "Retiro";
        datosvi.idPlanSel = genSubs.VlookUpStrInt(datosvi.planSel, datosvi.lstNombrePlan, datosvi.lstIdPlan);
        datosvi.idMonedaSel = 2;
        MuestraInfo("Coberturas.fxml");
    }

    public void EducaLife() {
        datosvi.planSel = "EducaLife";
        MuestraInfo("CobEduca.fxml");
    }

    public void MetaLife() {
        datosvi.planSel = "MetaLife";
        datosvi.prodSel = "MetaLife";
        // Turns off reprojection and follow-up so the MetaLife screen starts a new quote; MetaRep
        // sets the reprojection flag back to true.
        datos.reproyectaMetaLife = false;
        datos.conAcompañamiento = false;
        MuestraInfo("MetaLife.fxml");
        // This flag is cleared only after the MetaLife screen has loaded, so the new controller's
        // initialize still sees the earlier value.
        datosPrimor.combinaPrimordial = false;
    }

    public void FlexiInver() {
        datosvi.planSel = "FlexiLife Inversión";
        datosvi.prodSel = "FlexiLife";
        // ValoresInicialesFlexi looks up the minimum sum by idPlanSel, so the id must be set
        // before that call.
        datosvi.idPlanSel = 31;
        datosvi.plazoSel = 10;
        ValoresInicialesFlexi();
        MuestraInfo("FlexiCob.fxml");
    }

    public void FlexiSuenos() {
        datosvi.planSel = "FlexiLife Sueños";
        datosvi.prodSel = "FlexiLife";
        datosvi.idPlanSel = 32;
        datosvi.plazoSel = 10;
        ValoresInicialesFlexi();
        MuestraInfo("FlexiCob.fxml");
    }

    public void MedicaLife() {
        datosvi.planSel = "MedicaLife";
        datosvi.prodSel = "MedicaLife";
        ValoresInicialesMedicaLife();
        MuestraInfo("MedicaCob.fxml");
    }

    public void Primordial() {
        datosvi.planSel = "Primordial";
        datosvi.prodSel = "Primordial";
        ValoresInicialesPrimordial();
        MuestraInfo("PrimorCob.fxml");

    }

    public void MetPlus() {
        datosvi.planSel = "MetPlus";
        datosvi.prodSel = "MetPlus";
        MuestraInfo("MetPlusCob.fxml");

    }

    public void MetaRep() {
        // MetaRep calls MuestraVentana directly, skipping the id lookup in MuestraInfo, so it has
        // to capture the stage here.
        stage = (Stage) lblVersion.getScene().getWindow();
        datosvi.planSel = "MetaLife";
        datosvi.prodSel = "MetaLife";
        datos.reproyectaMetaLife = true;
        // Chooses the Suma calculation option before the MetaRep screen opens.
        datos.optOpcionCalculo = "Suma";
        MuestraVentana("MetaRep.fxml");
    }

    public void Met4U() {
        datosvi.planSel = "Met4U";
        datosvi.prodSel = "Met4U";
        MuestraInfo("Met4U.fxml");

    }

    /**
     * Gets the stage from lblVersion and stores the plan id from a name lookup, then shows the
     * screen.
     */
    private void MuestraInfo(String nombreVentana) {
        stage = (Stage) lblVersion.getScene().getWindow();
        // EducaLife uses the id of the "Básico EducaLife" entry and saves it in idPlanSelAnt as
        // well.
        if (datosvi.planSel == "EducaLife") {
            datosvi.idPlanSel=genSubs.VlookUpStrInt("Básico EducaLife",datosvi.lstNombrePlan,datosvi.lstIdPlan);
            datosvi.idPlanSelAnt = datosvi.idPlanSel;
        } else {
            // For every other plan the id is looked up again from planSel, so it replaces any id
            // the caller assigned, including the fixed 31 and 32 of the FlexiLife plans.
            datosvi.idPlanSel = genSubs.VlookUpStrInt(datosvi.planSel, datosvi.lstNombrePlan, datosvi.lstIdPlan);
        }
        MuestraVentana(nombreVentana);
    }

    private void MuestraVentana(String nombreVentana) {
        try {
            // A missing resource throws here with a message naming the path; the catch below logs
            // it like any other load error.
            URL url = Objects.requireNonNull(
                Inicio.class.getResource("/fxml/" + nombreVentana),
                "No se encontró /fxml/" + nombreVentana + " en el classpath"
            );
            FXMLLoader loader = new FXMLLoader(url);
            // Loads the FXML with the application's class loader so the controller classes named
            // in it can be found.
            loader.setClassLoader(Inicio.class.getClassLoader());
            Parent root = loader.load();

            Scene scene = new Scene(root);
            // The screen opens in the same Stage: the start scene is replaced, not stacked.
            stage.setScene(scene);
            stage.setResizable(true);
            stage.show();

        } catch (Exception ex) {
            // Vuelca la traza del error a un archivo en Documentos
            try {
                String userHome = System.getProperty("user.home");
                // One log per screen name, for example Coberturas.fxml-error.log, in the user's
                // Documents folder.
                Path logPath = Paths.get(userHome, "Documents", nombreVentana + "-error.log");
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                ex.printStackTrace(pw);
                pw.flush();
                // CREATE with APPEND makes the file on first failure and adds each later trace
                // after a time-stamped header.
                Files.write(logPath,
                    ("\n\n=== " + LocalDateTime.now() + " ===\n" + sw.toString()).getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);

                System.out.println("Log escrito en: " + logPath.toAbsolutePath());

            } catch (Exception e2) {
                // If the log cannot be written, for example when the Documents folder is missing,
                // the second error goes to standard error and the first is not recorded.
                e2.printStackTrace();
            }
        }
    }

    public void MuestraEtiquetaMetaLife() {
        // Each MuestraEtiqueta method hides every product label first, so only the chosen group
        // stays visible.
        OcultaEtiquetas();
        lblMetaLife.setVisible(true);
        lblMetaRep.setVisible(true);
    }

    public void MuestraEtiquetaHorizonte() {
        OcultaEtiquetas();
        lblHorizonte.setVisible(true);
    }

    public void MuestraEtiquetaEducaLife() {
        OcultaEtiquetas();
        lblEducaLife.setVisible(true);
    }

    public void MuestraEtiquetaPerfectLife() {
        OcultaEtiquetas();
        lblPerfectLife.setVisible(true);
    }

    public void MuestraEtiquetaSalud() {
        OcultaEtiquetas();
        lblMet4U.setVisible(true);
    }

    public void MuestraEtiquetasProteccion() {
        OcultaEtiquetas();
        // Selecting the protection group also sets prodSel, before any plan in the group is
        // picked.
        datosvi.prodSel = "Proteccion";
        lblTotaLife.setVisible(true);
        lblTempoLife.setVisible(true);
        lblTempoLifeGS.setVisible(true);
        lblTempoLifePref.setVisible(true);
    }

    public void MuestraEtiquetasFlexi() {
        OcultaEtiquetas();
        datosvi.prodSel = "FlexiLife";
        lblFlexiSuenos.setVisible(true);
        lblFlexiInver.setVisible(true);
    }

    public void MuestraEtiquetasGMM() {
        OcultaEtiquetas();
        lblMedicaLife.setVisible(true);
        lblPrimordial.setVisible(true);
        lblMetPlus.setVisible(false);
    }

    private void OcultaEtiquetas() {
        lblMetaLife.setVisible(false);
        lblMetaRep.setVisible(false);
        lblHorizonte.setVisible(false);
        lblEducaLife.setVisible(false);
        lblPerfectLife.setVisible(false);
        lblPerfectLife.setVisible(false);
        lblTotaLife.setVisible(false);
        lblTempoLife.setVisible(false);
        lblTempoLifeGS.setVisible(false);
        lblTempoLifePref.setVisible(false);
        lblFlexiSuenos.setVisible(false);
        lblFlexiInver.setVisible(false);
        lblMedicaLife.setVisible(false);
        lblPrimordial.setVisible(false);
        lblMetPlus.setVisible(false);
        lblMet4U.setVisible(false);
    }

    /**
     * Resets session data to its starting state: version text, placeholder holder name, today's
     * date, and zeroed sums and funds.
     */
    private void ValoresIniciales() {
        lblVersion.setText(datosvi.idVersion + datosvi.textoLegal);
        btnPersonaliza.setVisible(true);
        datosvi.nombreTitular = "Nombre del titular";
        lblCombina.setVisible(false);

        //Para ocultar etiquetas de productos en la pantalla de inicio
        OcultaEtiquetas();

        //Acomoda la fecha actual del sistema
        LocalDateTime now = LocalDateTime.now();
        // The date is kept both as separate year, month and day numbers and as LocalDate values;
        // the change date and the start date both begin as today.
        datos.anoCambio = now.getYear();
        datos.mesCambio = now.getMonthValue();
        datos.diaCambio = now.getDayOfMonth();
        datos.anoInicial = datos.anoCambio;
        datos.mesInicial = datos.mesCambio;
        datos.diaInicial = datos.diaCambio;
        datos.fechaCambio = LocalDate.of(datos.anoCambio, datos.mesCambio, datos.diaCambio);
        datos.vigenciaInicial = LocalDate.of(datos.anoInicial, datos.mesInicial, datos.diaInicial);
        datos.fechaNuevosRecargos = LocalDate.of(2019, 4, 1);   //Fecha a partir de la cual aplican los nuevos recargos

        // Clears the original and new sum and the current base and additional fund left by an
        // earlier quote.
        datos.sumaOriginal = 0.0;
        datos.sumaNueva = 0.0;

        datos.fondoBasActual = 0.0;
        datos.fondoAdiActual = 0.0;

        datos.conAcompañamiento =false;
        datosPrimor.combinaPrimordial =false;
    }

    public void Personaliza() {
        stage = (Stage) lblVersion.getScene().getWindow();
        MuestraVentana("Personaliza.fxml");
    }

    private void InicializaVentana() {
        //Para subrayar algunos elementos
        textoSubrayado = "-fx-underline: true";
        // Sets lblVersion the same way as ValoresIniciales.
        textoNoSubrayado = "-fx-underline: false";
        lblVersion.setText(datosvi.idVersion + datosvi.textoLegal);
        lblMetPlus.setVisible(false);   //Se oculta la etiqueta de MetPlus
    }

    /**
     * Writes the FlexiLife form defaults: first list entries, one payment, a 35-year-old male
     * smoker, no riders, and zero rider sums and premiums.
     */
    private void ValoresInicialesFlexi() {
        datosvi.indexPlazo = 0;
        datosvi.indexFormaPago = 0;
        datosvi.numPagos = 1;
        datosvi.indexRiesgo = 0;
        datosvi.indexCuenta = 0;
        datosvi.idMonedaSel = 1;
        datosvi.nombreTitular = "";
        datosvi.optMasculino = true;
        datosvi.sexo = "M";
        datosvi.optFuma = true;
        datosvi.fuma = "S";
        datosvi.edadReal = 35;
        datosvi.salarioMinimo = 88.36;
        datosvi.selEP = false;
        datosvi.selPASI = false;
        datosvi.selIMA = false;
        datosvi.selDI = false;
        datosvi.selTI = false;
        datosvi.selEG = false;
        datosvi.selGF = false;
        // The minimum sum for the chosen plan becomes the starting base sum, which is why
        // FlexiInver and FlexiSuenos set idPlanSel first.
        datosvi.sumaBAS =genSubs.VlookUpIntInt(datosvi.idPlanSel, datosvi.lstIdPlanSumaMin, datosvi.lstSumaMin);
        datosvi.sumaPASI = 0;
        datosvi.sumaIMA = 0;
        datosvi.sumaDI = 0;
        datosvi.sumaTI = 0;
        datosvi.sumaEG = 0;
        datosvi.sumaGF = 0;
        datosvi.primaPASI = 0.0;
        datosvi.primaIMA = 0.0;
        datosvi.primaDI = 0.0;
        datosvi.primaTI = 0.0;
        datosvi.primaEG = 0.0;
        datosvi.primaGF = 0.0;
        // Reloads the annual investment rates from the tables on each FlexiLife start.
        datosvi.tasaInvAnual=tablas.CargaTasasFlexi();

        // Clears the 3 by 6 by 4 contribution grid, 72 cells; the array must be at least that size
        // in each dimension.
        for (int i = 0; i <= 2; i++) {
            for (int j = 0; j <= 5; j++) {
                for (int k = 0; k <= 3; k++) {
                    datosvi.Aportacion[i][j][k]=0.0;
                }
            }
        }

        datosvi.indexCuenta = 0;
        datosvi.indexLiquidez = 0;
        datosvi.indexPeriodicidad = 0;
        datosvi.maximoCPEA = 152000.0;
        // Derived from salarioMinimo: 88.36 × 365 × 5 = 161,257.0.
        datosvi.maximoPPR = datosvi.salarioMinimo * 365 * 5;
        datosvi.tipoCambioDolar = 20.0;
        // Minimum contributions fill indexes 0 to 5, the same six indexes as nombreLiquidez below.
        datosvi.aptMinima[0] = 5000.0;
        datosvi.aptMinima[1] = 30000.0;
        datosvi.aptMinima[2] = 70000.0;
        datosvi.aptMinima[3] = 100000.0;
        datosvi.aptMinima[4] = 500.0;
        datosvi.aptMinima[5] = 10000.0;

        datosvi.nombreLiquidez[0] = "Diaria en Moneda Nacional";
        datosvi.nombreLiquidez[1] = "Mensual en Moneda Nacional";
        datosvi.nombreLiquidez[2] = "Trimestral en Moneda Nacional";
        datosvi.nombreLiquidez[3] = "Semestral en Moneda Nacional";
        datosvi.nombreLiquidez[4] = "Diaria en Dólares";
        datosvi.nombreLiquidez[5] = "Mensual en Dólares";
    }

    private void ValoresInicialesMedicaLife() {
        // Preselects list positions on the MedicaLife screen: plan index 1 and sum index 16, with
        // every other list at its first entry.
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
        // Starts as a new policy with blank group, company and contracting party fields and no
        // optional covers.
        datosgm.optPolizaNueva = true;
        datosgm.polizaNueva = true;
        datosgm.polizaGrupo = "";
        datosgm.nombreEmpresa = "";
        datosgm.nombreContratante = "";

        datosPrimor.combinaPrimordial = false;
    }

    private void ValoresInicialesPrimordial() {
        datosPrimor.indexPlan = 0;
        datosPrimor.combinaPrimordial =false;
    }

    public void MuestraInstructivoEP() {
        AbreArchivoPDF("Manual extraprimas.pdf");
    }

    /**
     * The file name is relative, so it is resolved against the working directory; if the desktop
     * is not supported, nothing happens and no message is shown.
     */
    private void AbreArchivoPDF(String archivoPDF) {
        if (Desktop.isDesktopSupported()) {
            try {
                File myFile = new File(archivoPDF);
                Desktop.getDesktop().open(myFile);
            } catch (IOException ex) {
                // Any IOException from open, including a missing file, shows this message.
                genSubs.MuestraMensaje("Es necesario tener instalado Adobe Acrobat Reader");
            }
        }
    }

    public void Salir() {
        // Verifica si realmente se desea salir
    Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
    alert.setTitle("Vida Individual");
    alert.setHeaderText("");
    alert.setContentText("¿Está seguro de salir del cotizador?");
    // showAndWait blocks until the dialog is closed.
    Optional<ButtonType> result = alert.showAndWait();

    if (result.get() == ButtonType.OK) {
        // The database is closed before Platform.exit; any other button leaves the application
        // running.
        tablas.CierraBD();
        Platform.exit();
    }
}
}
