/*
 * Checks MedicaLife, alone and combined with Primordial, by recomputing premiums from the
 * MedicaLifeNN.db SQLite tables. The results are compared with screen labels, DatosGM and
 * DatosPrimor fields, FxTest.mensajes and the written PDFs. primaBasica multiplies the tariff by
 * the factor rows the selections pick, and primaFija and otraTarifa add per-insured charges.
 * totales turns a net premium into the payment breakdown the labels and PDF show. Each test
 * rebuilds the screen from the start and adds insured people the way a user would.
 */
package com.syverex.lineaindividual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import com.cete.dynamicpdf.Font;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class MedicaLifeTest {

    private final DatosGM datosgm = DatosGM.getInstance();
    private final DatosPrimor datosPrimor = DatosPrimor.getInstance();
    private static final DecimalFormat F2 = new DecimalFormat("###,###.00");
    private static final DecimalFormat F0 = new DecimalFormat("###,###");

    private static Stage abreMedicaLife() throws Exception {
        Stage stage = FxTest.inicia();
        FxTest.clic(stage, "grpGMM");
        FxTest.clic(stage, "lblMedicaLife");
        return stage;
    }

    private static void selecciona(Stage stage, String combo, String opcion) throws Exception {
        ComboBox<String> cmb = FxTest.nodo(stage, combo);
        FxTest.enFx(() -> cmb.getSelectionModel().select(opcion));
    }

    /**
     * Sets name and age in one FX call, then relationship and sex, and presses btnAgregar last. A
     * refused insured leaves its notice in FxTest.mensajes, which the rejection test relies on.
     */
    private static void agrega(Stage stage, String nombre, String edad, String parentesco, String sexo) throws Exception {
        TextField txtNombre = FxTest.nodo(stage, "nombre");
        TextField txtEdad = FxTest.nodo(stage, "edad");
        FxTest.enFx(() -> {
            txtNombre.setText(nombre);
            txtEdad.setText(edad);
        });
        selecciona(stage, "cmbParentesco", parentesco);
        FxTest.clic(stage, sexo);
        FxTest.clic(stage, "btnAgregar");
    }

    /**
     * Opens a new connection for each query and reads only the first column of the first row, so
     * each query must select one row holding the wanted value.
     */
    private static double valor(String sql, Object... parametros) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:MedicaLifeNN.db");
                PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < parametros.length; i++) {
                // JDBC parameters are numbered from 1, hence i + 1.
                ps.setObject(i + 1, parametros[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                return rs.getDouble(1);
            }
        }
    }

    /** Base rate times the sum, deductible, coinsurance, region and tabulator factors. */
    private static double primaBasica(int plan, int region, int edad, String sexo, int suma, int deducible,
            double coaseguro) throws Exception {
        // "M" reads the Hombre column; any other value reads Mujer.
        String columna = sexo.equals("M") ? "Hombre" : "Mujer";
        // The product of six single-row lookups, one per selection. For example, a tariff of
        // 10,000 times factors 1.1, 0.9, 1, 1.05 and 1 gives 10,395.
        return valor("SELECT " + columna + " FROM gmTarifaNacional WHERE Region = ? AND Edad = ?", region, edad)
                * valor("SELECT FacNal FROM gmFactoresSuma WHERE SumaAsegurada = ?", suma)
                * valor("SELECT FactorDeducible FROM gmFactoresDeducible WHERE Producto = 0 AND idPlan = ? AND Deducible = ?",
                        plan, deducible)
                * valor("SELECT FactorCoasNal FROM gmFactoresCoasNal WHERE CoasMin = 10 AND Coaseguro = ?", coaseguro)
                * valor("SELECT FactorRegion FROM gmFactoresRegion WHERE idPlan = ? AND Region = ?", plan, region)
                * valor("SELECT FacIncTabulador FROM gmIncrementoTabulador WHERE IncTabulador = 0");
    }

    /** MetDental and travel assistance, charged to every insured. */
    private static double primaFija() throws Exception {
        return valor("SELECT TarMetDental FROM gmMetDental") + valor("SELECT AsistenciaViajes FROM gmOtrasTarifas");
    }

    private static double otraTarifa(String columna) throws Exception {
        return valor("SELECT " + columna + " FROM gmOtrasTarifas");
    }

    /** Net, surcharge, policy fee, subtotal, IVA, total, first and later payments, as CalculosPrimor does. */
    private static double[] totales(double neta, double recargoFP, int pagos, double derPol) {
        // The surcharge applies to the net only; the policy fee is added after it, and 16% IVA is
        // charged on the whole subtotal.
        double recargo = neta * recargoFP;
        double subTotal = neta + recargo + derPol;
        double total = subTotal * 1.16;
        // The first payment carries one share of net plus surcharge and the whole fee, with IVA,
        // rounded to cents; the rest of the total is split over the other payments. For net
        // 12,000, no surcharge, fee 600 and 12 payments: first 1,856, total 14,616, later (14,616
        // - 1,856) / 11 = 1,160. pagos must exceed 1, or the last entry divides by zero.
        double primerPago = Math.round(((neta + recargo) / pagos + derPol) * 1.16 * 100) / 100.0;
        return new double[] {neta, recargo, derPol, subTotal, subTotal * 0.16, total, primerPago,
                (total - primerPago) / (pagos - 1)};
    }

    @Test
    void cotizaTitularYConyugeConDosCoberturasYEscribeElPdf() throws Exception {
        Stage stage = abreMedicaLife();
        selecciona(stage, "cmbEstado", "Jalisco");
        selecciona(stage, "cmbMunicipio", "Zapopan");
        selecciona(stage, "cmbSuma", "200 UMAM");
        selecciona(stage, "cmbDedNal", "$20,000");
        selecciona(stage, "cmbCoasNal", "15%");
        selecciona(stage, "cmbFormaPago", "Mensual");
        selecciona(stage, "cmbSumaMA", "250,000");
        FxTest.clic(stage, "chkVision");
        FxTest.clic(stage, "chkMA");
        agrega(stage, "Juan Pérez", "45", "Titular", "optMasculino");
        agrega(stage, "Ana López", "42", "Cónyuge", "optFemenino");

        // Zapopan is region 4; Nacional is plan 1.
        double coberturas = primaFija() + otraTarifa("TarVision") + otraTarifa("TarMuerteAcc") * 250000 / 1000;
        double titular = primaBasica(1, 4, 45, "M", 200, 20000, 0.15) + coberturas;
        double conyuge = primaBasica(1, 4, 42, "F", 200, 20000, 0.15) + coberturas;
        // Twelve monthly payments, and one policy fee for each of the two insured.
        double[] t = totales(titular + conyuge, valor("SELECT RecargoFP FROM gmRecargoFP WHERE FormaPago = 'Mensual'"), 12,
                2 * otraTarifa("derPol"));

        // listaAseg keeps the order of agrega, so index 0 is the holder and 1 the spouse.
        assertEquals(F2.format(titular), datosgm.listaAseg.get(0).getPrimaAseg());
        assertEquals(F2.format(conyuge), datosgm.listaAseg.get(1).getPrimaAseg());
        assertEquals(F2.format(t[0]), FxTest.texto(stage, "lblPrimaNeta"));
        assertEquals(F2.format(t[5]), FxTest.texto(stage, "lblPrimaTotal"));
        assertEquals(F2.format(t[6]), FxTest.texto(stage, "lblPrimerPago"));
        assertEquals(F2.format(t[7]), FxTest.texto(stage, "lblSubsecuentes"));

        FxTest.clic(stage, "btnCotizacion");
        String pdf = FxTest.pdf("MedicaLife.pdf");
        for (String s : List.of("Juan Pérez", "Ana López", "Masculino", "Femenino", F2.format(titular), F2.format(conyuge),
                "200 UMAM", "20,000 pesos", "15%", "Mensual", "Jalisco, Zapopan", "Visión", "Muerte accidental",
                "250,000 pesos")) {
            assertTrue(pdf.contains(s), s);
        }
        // F0 rounds each of the eight values to whole pesos, so the PDF is expected to show these
        // amounts without cents.
        for (double total : t) {
            assertTrue(pdf.contains(F0.format(total)), F0.format(total));
        }
        assertEquals(List.of(), FxTest.mensajes);
    }

    @Test
    void combinaPrimordialConMedicaLifeYEscribeElPdf() throws Exception {
        Stage stage = FxTest.inicia();
        FxTest.clic(stage, "grpGMM");
        FxTest.clic(stage, "lblPrimordial");
        agrega(stage, "Juan Pérez", "40", "Titular", "optMasculino");
        agrega(stage, "Ana López", "38", "Cónyuge", "optFemenino");
        selecciona(stage, "cmbCombinar", "Cotizar con MédicaLife");
        FxTest.clic(stage, "btnCombinar");

        // The MedicaLife screen starts from the Primordial insured, in Aguascalientes (region 2).
        selecciona(stage, "cmbCoasNal", "20%");
        selecciona(stage, "cmbFormaPago", "Mensual");
        FxTest.clic(stage, "btnCotizacion");

        // Both insured are priced at 1,000 UMAM and deductible 10,000 with the 20% coinsurance
        // chosen here, ages 40 and 38, plus the fixed charges.
        double medica = primaBasica(1, 2, 40, "M", 1000, 10000, 0.20) + primaBasica(1, 2, 38, "F", 1000, 10000, 0.20)
                + 2 * primaFija();
        double[] m = totales(medica, valor("SELECT RecargoFP FROM gmRecargoFP WHERE FormaPago = 'Mensual'"), 12,
                2 * otraTarifa("derPol"));
        // Primordial is re-priced with the additional sum, on the monthly form chosen here.
        double primordial = datosPrimor.lstPrimaAdi.get(datosPrimor.lstEdad.indexOf(40))
                + datosPrimor.lstPrimaAdi.get(datosPrimor.lstEdad.indexOf(38));
        // The Primordial side uses entry 3 of lstRecFP as its surcharge, twelve payments and a fee
        // of 200, matching the monthly form chosen on this screen.
        double[] p = totales(primordial, datosPrimor.lstRecFP.get(3), 12, 200.0);

        assertEquals(F2.format(m[5]), FxTest.texto(stage, "lblPrimaTotal"));
        assertEquals(List.of("Prima neta: " + datosPrimor.primaNeta), FxTest.mensajes);
        // The notice's net premium must equal the two additional-sum premiums; the tolerance
        // absorbs floating-point differences.
        assertEquals(primordial, datosPrimor.primaNeta, 1e-6);
        String pdf = FxTest.pdf("PrimordialMedicaLife.pdf");
        DecimalFormat pesos = new DecimalFormat("$###,###");
        // The PDF shows each product's total and the combined total, first payment and later
        // payments, as whole pesos with a leading $.
        for (String s : List.of("Juan Pérez", "Ana López", "Tope de coaseguro de $50,000", pesos.format(m[5]),
                pesos.format(p[5]), pesos.format(m[5] + p[5]), pesos.format(m[6] + p[6]), pesos.format(m[7] + p[7]))) {
            assertTrue(pdf.contains(s), s);
        }

        // Regresar goes back to Primordial, which keeps the insured and its title.
        FxTest.clic(stage, "btnRegresar");
        // Finding cmbCombinar is how the test confirms the Primordial screen is showing again.
        FxTest.nodo(stage, "cmbCombinar");
        assertEquals(2, datosPrimor.listaAseg.size());
        assertEquals("Primordial", FxTest.texto(stage, "lblPlanSel"));
    }

    @Test
    void agregaAseguradoRechazaConTodosSusMotivos() throws Exception {
        Stage stage = abreMedicaLife();
        agrega(stage, "Ana López", "42", "Cónyuge", "optFemenino");
        // The spouse is added, then three attempts are refused: missing name, missing name with
        // age 65 out of range, and a second spouse. The holder is then added and a second holder
        // refused, leaving two insured.
        agrega(stage, "", "45", "Titular", "optMasculino");
        agrega(stage, "", "65", "Titular", "optMasculino");
        agrega(stage, "Luis Pérez", "45", "Cónyuge", "optMasculino");
        agrega(stage, "Juan Pérez", "45", "Titular", "optMasculino");
        agrega(stage, "Pedro Pérez", "45", "Titular", "optMasculino");

        // The first two notices end in a carriage return, and the second joins both reasons in one
        // message.
        assertEquals(List.of("Falta nombre del solicitante\r", "Falta nombre del solicitante\rEdad fuera de rango válido",
                "Ya exite Cónyuge", "Ya exite el titular"), FxTest.mensajes);
        assertEquals(2, datosgm.listaAseg.size());
    }

    @Test
    void proteccionGarantizadaYConversionColectivaSeSumanALaPrima() throws Exception {
        Stage stage = abreMedicaLife();
        agrega(stage, "Juan Pérez", "45", "Titular", "optMasculino");
        // Read right after the holder is added, before either cover is ticked.
        double sinCoberturas = datosgm.primaNeta;
        FxTest.clic(stage, "chkPG");
        FxTest.clic(stage, "chkConversionCol");

        // Aguascalientes is region 2; Nacional, 1,000 UMAM, the first deductible and 10% by default.
        double basica = primaBasica(1, 2, 45, "M", 1000, 10000, 0.10);
        assertEquals(basica + primaFija(), sinCoberturas, 1e-6);
        // Both covers are charged as rates on the basic premium only, not on the fixed charges.
        assertEquals(sinCoberturas + basica * (otraTarifa("TarPG") + otraTarifa("TarConvColectivo")), datosgm.primaNeta, 1e-6);
    }

    @Test
    void incrementoDeSumaEnElPlanConExtranjeroUsaLaTarifaExtranjera() throws Exception {
        Stage stage = abreMedicaLife();
        selecciona(stage, "cmbPlan", "Internacional");
        agrega(stage, "Juan Pérez", "45", "Titular", "optMasculino");
        double sinIncremento = datosgm.primaNeta;
        FxTest.clic(stage, "chkIncSuma");

        // Aguascalientes is zone C.
        double basica = primaBasica(0, 2, 45, "M", 1000, 10000, 0.10);
        double tarifa = valor("SELECT TarIncSumaExt FROM gmTarifaIncrementoSuma WHERE Zona = 'C'");
        assertEquals(sinIncremento + basica * tarifa, datosgm.primaNeta, 1e-6);
    }

    @Test
    void laDescripcionSeCortaConLaLetraQueSeDibuja() throws Exception {
        Stage stage = abreMedicaLife();
        agrega(stage, "Juan Pérez", "45", "Titular", "optMasculino");
        FxTest.clic(stage, "btnCotizacion");

        // The basic cover of plan 1: a bold title, then the text wrapped in 520 pt of Helvetica 10.
        String titulo;
        String texto;
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:MedicaLifeNN.db");
                ResultSet rs = c.createStatement().executeQuery(
                        "SELECT Titulo, Descripcion FROM gmDesCoberturas WHERE idPlan = 1 AND idTexto = 1")) {
            titulo = rs.getString(1);
            texto = rs.getString(2);
        }
        // The first line starts with the bold title, so its text only gets the width the title
        // leaves; resto is what wraps onto the second line.
        String resto = texto.substring(corte(texto, 520f - Font.getHelveticaBold().getTextWidth(titulo, 10f)).length());
        // The second line gets the full 520 pt and is trimmed, as the PDF lines are below.
        String segunda = corte(resto, 520f).trim();
        // \R matches any line break, so the PDF text splits the same way whatever line endings it
        // uses.
        List<String> lineas = Arrays.stream(FxTest.pdf("MedicaLife.pdf").split("\\R")).map(String::trim).toList();
        assertTrue(lineas.contains(segunda), segunda);
    }

    /** The longest start of the text that ends in a space and is narrower than the width, in Helvetica 10. */
    private static String corte(String texto, float ancho) {
        // Scans from the longest prefix down, so the first match is the longest one ending in a
        // space whose width is strictly below ancho. If none fits, the whole text is returned.
        for (int i = texto.length() - 1; i > 0; i--) {
            String parte = texto.substring(0, i);
            if (parte.endsWith(" ") && Font.getHelvetica().getTextWidth(parte, 10f) < ancho) {
                return parte;
            }
        }
        return texto;
    }
}
