package com.syverex.lineaindividual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javafx.scene.control.Accordion;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.AnchorPane;
import javafx.scene.web.WebView;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class Met4UTest {

    @Test
    void elMenuMuestraCadaPaginaDelPlan() throws Exception {
        Stage stage = FxTest.inicia();
        FxTest.clic(stage, "grpSalud");
        FxTest.clic(stage, "lblMet4U");
        WebView browser = FxTest.nodo(stage, "browser");
        AnchorPane opciones = FxTest.nodo(stage, "paneOpciones");
        assertTrue(opciones.isVisible());
        for (String pagina : List.of("lblQueEs4U", "lblBeneficios4U", "lblCaracteristicas4U", "lblComplementos4U")) {
            FxTest.clic(stage, pagina);
            espera(() -> browser.getEngine().getLocation().endsWith("/textos/" + pagina + ".html")
                    && browser.getEngine().getTitle() != null);
            assertTrue(browser.isVisible());
            assertFalse(opciones.isVisible());
        }
        FxTest.clic(stage, "lblOpciones");
        assertTrue(opciones.isVisible());
    }

    @Test
    void porSumaMuestraLasPrimasDeCadaCobertura() throws Exception {
        Stage stage = cotiza("40", "1234567");
        assertEquals("Ana Lopez", texto(stage, "txtNombre"));
        assertEquals("1,234,567", texto(stage, "txtSumaBasica"));
        assertEquals("4,938,268", texto(stage, "txtSumaInvalidez"));
        assertEquals("16,999.99", texto(stage, "lblPrimaBasica"));
        assertEquals("1,866.67", texto(stage, "lblPrimaInvalidez"));
        assertEquals("1,710.00", texto(stage, "lblPrimaCancer"));
        assertEquals("20,576.66", texto(stage, "lblPrimaAnualCoberturas"));
        // The total adds the premiums as shown, each rounded to cents.
        assertEquals(16999.99 + 1866.67 + 1710.00, DatosMet4U.getInstance().primaAnualCoberturas, 1e-9);
    }

    @Test
    void elReporteEscribeLaCotizacionYLaHojaDeUnaPagina() throws Exception {
        Stage stage = cotiza("40", "1000000");
        FxTest.clic(stage, "btnReporte");
        String cotizacion = FxTest.pdf("Met4U.pdf");
        assertTrue(cotizacion.contains("Suma Asegurada $1,000,000"), cotizacion);
        assertTrue(cotizacion.contains("Prima total anual $17,372.00"), cotizacion);
        // Year 1 of the summary: surrender value, recovery at the year-1 surrender charge and the
        // total protection under its header.
        assertTrue(cotizacion.contains("\n1 17,372 17,372 0 972 6 1,000,000 4,000,000 1,004,861\n"), cotizacion);
        String hoja = FxTest.pdf("Met4UF2.pdf");
        assertTrue(hoja.contains("0 1,000,000 4,000,000 17,372 0"), hoja);
        assertTrue(hoja.contains("Apreciable Ana Lopez"), hoja);
    }

    @Test
    void laMemoriaDeCalculoEscribeUnRenglonPorMes() throws Exception {
        Stage stage = cotiza("40", "1000000");
        FxTest.clic(stage, "btnProyectaValores");
        List<String> renglones = Files.readAllLines(FxTest.home.resolve("MemoriaCalculoMet4U.csv"));
        assertEquals(1 + 25 * 12, renglones.size());
        List<String> titulos = Arrays.asList(renglones.get(0).split(","));
        String[] mes1 = renglones.get(1).split(",");
        assertEquals("40", mes1[titulos.indexOf("Age")]);
        assertEquals("12150.0", mes1[titulos.indexOf("Basic Premium")]);
        assertEquals("17372.0", mes1[titulos.indexOf("Total Premium")]);
        assertEquals("25", renglones.get(300).split(",")[titulos.indexOf("Year")]);
    }

    @Test
    void unaEdadFueraDeRangoSeRechazaYCadaCoberturaSigueSusEdades() throws Exception {
        Stage stage = abreCotizador();
        escribe(stage, "txtNombre", "ana");
        escribe(stage, "txtEdad", "70");
        assertTrue(FxTest.mensajes.get(0).startsWith("Edad fuera de rango"), FxTest.mensajes.toString());
        assertEquals("18", texto(stage, "txtEdad"));
        // The refused age is not kept behind the field: at 18 the cancer cover is offered.
        abrePanel(stage, "paneCotizacion");
        CheckBox cancer = FxTest.nodo(stage, "chkCancer");
        assertFalse(cancer.isDisable());
        FxTest.clic(stage, "chkCancer");

        abrePanel(stage, "paneDatosPersonales");
        // At 60 cancer and diabetes (up to 55) are withdrawn and serious illness (up to 60) stays.
        escribe(stage, "txtEdad", "60");
        abrePanel(stage, "paneCotizacion");
        assertTrue(cancer.isDisable());
        assertFalse(cancer.isSelected());
        assertTrue(FxTest.<CheckBox>nodo(stage, "chkDiabetes").isDisable());
        assertFalse(FxTest.<CheckBox>nodo(stage, "chkGraves").isDisable());
        assertEquals(0.0, DatosMet4U.getInstance().primaCancer);
    }

    @Test
    void dejarLaCotizacionNoArrastraElAvisoAnterior() throws Exception {
        Stage stage = abreCotizador();
        escribe(stage, "txtNombre", "ana");
        abrePanel(stage, "paneCotizacion");
        escribe(stage, "txtPorInvalidez", "100");
        assertTrue(FxTest.mensajes.get(0).startsWith("El % de invalidez debe ser mayor o igual a 400"));
        // That notice is not taken for a failed check when the goals pane opens.
        abrePanel(stage, "paneMetas");
        assertFalse(FxTest.<Button>nodo(stage, "btnAgregarMetas").isDisable());
    }

    @Test
    void metasAhorroYRetirosSeReflejanEnLaCotizacionYLaMemoria() throws Exception {
        Stage stage = abreCotizador();
        escribe(stage, "txtNombre", "ana");
        escribe(stage, "txtEdad", "40");
        abrePanel(stage, "paneMetas");
        for (String importe : List.of("30000", "20000")) {
            escribe(stage, "txtAnoMeta", "10");
            escribe(stage, "txtImporteMeta", importe);
            FxTest.clic(stage, "btnAgregarMetas");
        }
        escribe(stage, "txtAptAnual", "1200");
        abrePanel(stage, "paneCotizacion");
        ComboBox<String> formaPago = FxTest.nodo(stage, "cmbFormaPago");
        FxTest.enFx(() -> formaPago.setValue("Mensual"));
        escribe(stage, "txtAhorro", "12000");
        escribe(stage, "txtSumaBasica", "1000000");
        FxTest.clic(stage, "btnReporte");
        FxTest.clic(stage, "btnProyectaValores");

        String cotizacion = FxTest.pdf("Met4U.pdf");
        String[] ano10 = renglon(cotizacion, "10 ");
        String[] ano15 = renglon(cotizacion, "15 ");
        // Both goals of year 10 are withdrawn. After the payment term the savings (12,000 a year)
        // and the yearly contribution (1,200 growing 5% a year) keep adding to the accumulated
        // contribution: years 11 to 14 lie between the two rows.
        assertEquals("50,000", ano10[3]);
        assertEquals(4 * 12000.0 + 1200.0 * (1.50 + 1.55 + 1.60 + 1.65), numero(ano15[2]) - numero(ano10[2]), 1.0);
        // The yearly projection counts the savings premium as the summary does.
        String[] pry10 = cotizacion.lines().filter(l -> l.startsWith("10 ")).skip(1).findFirst().orElseThrow().split(" ");
        assertEquals(ano10[1], pry10[1]);
        assertEquals(ano10[2], pry10[4]);

        List<String> renglones = Files.readAllLines(FxTest.home.resolve("MemoriaCalculoMet4U.csv"));
        List<String> titulos = Arrays.asList(renglones.get(0).split(","));
        String[] mes119 = renglones.get(119).split(",");
        String[] mes120 = renglones.get(120).split(",");
        String[] mes121 = renglones.get(121).split(",");
        // The additional funds fall short of the goals: they pay their balance plus this month's
        // additional premium.
        assertTrue(numero(mes120[titulos.indexOf("Additional Premium")]) > 0.0);
        assertEquals(numero(mes119[titulos.indexOf("Fund Value Additional")]) + numero(mes120[titulos.indexOf("Additional Premium")]),
                numero(mes120[titulos.indexOf("Withdrawal Fund Value Additional")]), 1e-6);
        // The remanente-2 interest is earned on the basic fund left after the withdrawal.
        int interesRem2 = titulos.indexOf("Withdrawal Fund Basic") + 1;
        assertEquals("Credited Interest", titulos.get(interesRem2));
        assertTrue(numero(mes121[interesRem2]) < numero(mes121[titulos.indexOf("Credited Inteest")]));
    }

    @Test
    void unRetiroSinAnosNoDetieneElGuardado() throws Exception {
        Stage stage = abreCotizador();
        escribe(stage, "txtNombre", "ana");
        escribe(stage, "txtEdad", "40");
        abrePanel(stage, "paneMetas");
        escribe(stage, "txtRetiroProgramado", "5000");
        // A click in the pane, as on the start year field, saves what is typed so far.
        FxTest.clic(stage, "paneMetas");
        DatosMet4U datos = DatosMet4U.getInstance();
        assertEquals(List.of(5000, 0, 0), List.of(datos.retiroProgramado, datos.iniRetiroProgramado, datos.finRetiroProgramado));
    }

    @Test
    void elFondoInsuficienteGuardaElPrimerMesSinFondo() throws Exception {
        Stage stage = abreCotizador();
        escribe(stage, "txtNombre", "ana");
        escribe(stage, "txtEdad", "25");
        abrePanel(stage, "paneCotizacion");
        escribe(stage, "txtSumaBasica", "1000000");
        for (String cobertura : List.of("chkCancer", "chkDiabetes", "chkGraves")) {
            FxTest.clic(stage, cobertura);
        }
        FxTest.clic(stage, "btnProyectaValores");
        DatosMet4U datos = DatosMet4U.getInstance();
        int primero = 1;
        while (datos.vecFondoBasico.get(primero) >= 0.0) {
            primero++;
        }
        assertTrue(primero < datos.mesesPry);
        assertEquals(primero, CalculosMet4U.getInstance().mesFondoInsuficiente);
    }

    // The quote screen for Ana Lopez, female non-smoker, with the given age and basic sum plus
    // the cancer cover.
    private Stage cotiza(String edad, String suma) throws Exception {
        Stage stage = abreCotizador();
        escribe(stage, "txtNombre", "ana   lopez");
        escribe(stage, "txtEdad", edad);
        FxTest.clic(stage, "optFemenino");
        FxTest.clic(stage, "optNoFuma");
        abrePanel(stage, "paneCotizacion");
        escribe(stage, "txtSumaBasica", suma);
        FxTest.clic(stage, "chkCancer");
        return stage;
    }

    private Stage abreCotizador() throws Exception {
        Stage stage = FxTest.inicia();
        FxTest.clic(stage, "grpSalud");
        FxTest.clic(stage, "lblMet4U");
        FxTest.clic(stage, "btnPorSuma");
        return stage;
    }

    // Expands the pane as a click on its title does, then delivers the click to its handler.
    private void abrePanel(Stage stage, String id) throws Exception {
        Accordion acordeon = FxTest.nodo(stage, "accMetaLife");
        TitledPane panel = FxTest.nodo(stage, id);
        FxTest.enFx(() -> acordeon.setExpandedPane(panel));
        FxTest.clic(stage, id);
    }

    // Types into the field and leaves it, which runs its focus-lost checks.
    private void escribe(Stage stage, String id, String valor) throws Exception {
        TextField campo = FxTest.nodo(stage, id);
        // A dialog takes the focus from the window, and it is not given back by itself here.
        espera(() -> {
            stage.requestFocus();
            return stage.isFocused();
        });
        espera(() -> {
            campo.requestFocus();
            return campo.isFocused();
        });
        FxTest.enFx(() -> campo.setText(valor));
        FxTest.enFx(() -> stage.getScene().getRoot().requestFocus());
    }

    private static void espera(Callable<Boolean> condicion) throws Exception {
        for (int i = 0; i < 100 && !FxTest.enFx(condicion); i++) {
            Thread.sleep(50);
        }
        assertTrue(FxTest.enFx(condicion));
    }

    private String texto(Stage stage, String id) throws Exception {
        Object n = FxTest.nodo(stage, id);
        return n instanceof Label ? ((Label) n).getText() : ((TextField) n).getText();
    }

    // The first summary row of the quote that starts with the year given.
    private static String[] renglon(String texto, String ano) {
        return texto.lines().filter(l -> l.startsWith(ano)).findFirst().orElseThrow().split(" ");
    }

    private static double numero(String valor) {
        return Double.parseDouble(valor.replace(",", ""));
    }
}
