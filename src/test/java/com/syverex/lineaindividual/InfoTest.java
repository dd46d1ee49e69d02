/*
 * Drives the MetaLife screens through FxTest. Each test opens the start screen, clicks into a menu
 * option and fills personal data and goals through the helpers. It then presses the quote or
 * presentation buttons and checks the labels, the text of the written PDF and FxTest.mensajes.
 * Expected values are rebuilt from the tables in Datos (per-thousand rate, fixed surcharge, policy
 * loadings, monthly cost of insurance by age), so they follow whatever those tables hold. The
 * helpers must run in order, because each acts on nodes of the screen the previous click opened.
 */
package com.syverex.lineaindividual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.DecimalFormat;
import java.util.List;

import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class InfoTest {

    /**
     * Supplies the tariff tables and the results, such as mesModificacion, vecRescateMax and
     * vecPrimaAcum, that the assertions read after a quote.
     */
    private final Datos datos = Datos.getInstance();
    /**
     * Whole-number format with thousands separators, used for PDF amounts; 600_000 / 15 is integer
     * division giving 40000, printed as "40,000".
     */
    private static final DecimalFormat F = new DecimalFormat("###,###");
    /**
     * Two-decimal format for premium labels; because the integer part is all '#', a value below
     * one prints without a leading zero, e.g. 0.5 gives ".50".
     */
    private static final DecimalFormat F2 = new DecimalFormat("###,###.00");

    /** Start screen, MetaLife label, then one of the menu's options (btnPorSuma, btnPorPrima, btnPorMeta). */
    static Stage abreInfo(String opcion) throws Exception {
        Stage stage = FxTest.inicia();
        // The group click comes first, then the product label, then the option, following the
        // screens the start menu leads through.
        FxTest.clic(stage, "grpMetaLife");
        FxTest.clic(stage, "lblMetaLife");
        FxTest.clic(stage, opcion);
        return stage;
    }

    static void escribe(Stage stage, String id, String texto) throws Exception {
        TextField campo = FxTest.nodo(stage, id);
        // Only the text is set and the focus never moves, so this helper does not trigger any
        // focus-lost check of the field.
        FxTest.enFx(() -> campo.setText(texto));
    }

    static void elige(Stage stage, String id, String valor) throws Exception {
        ComboBox<String> combo = FxTest.nodo(stage, id);
        // setValue on a ComboBox accepts any value, even one that is not among its items.
        FxTest.enFx(() -> combo.setValue(valor));
    }

    /**
     * Smoker status, currency and the 20-year payment term are fixed, so only name, age, sex
     * option id and package vary between tests. The retirement test's loop depends on that term
     * when it stops adding premiums after year 20.
     */
    static void datosPersonales(Stage stage, String nombre, String edad, String sexo, String paquete) throws Exception {
        escribe(stage, "txtNombre", nombre);
        escribe(stage, "txtEdad", edad);
        FxTest.clic(stage, sexo);
        FxTest.clic(stage, "optNoFuma");
        FxTest.clic(stage, "optPesos");
        escribe(stage, "txtPlazoPago", "20");
        elige(stage, "cmbPaquete", paquete);
    }

    static void meta(Stage stage, String nombre, String ano, String importe) throws Exception {
        elige(stage, "cmbMeta", nombre);
        escribe(stage, "txtAnoMeta", ano);
        escribe(stage, "txtImporteMeta", importe);
        // Each call adds one row to the goals table; calling it twice gives two goals, as the
        // Mujer and Tu futuro tests do.
        FxTest.clic(stage, "btnAgregarMetas");
    }

    /** The yearly premium the tables give for a sum: MetaLife rate per thousand plus the fixed surcharge. */
    private double primaAnual(double suma) {
        // Rounds to cents by scaling by 100. With rate r per thousand and surcharge s, a sum of
        // 1,000,000 gives round((1000 r + s) * 100) / 100.
        return Math.round((datos.tarMetaLife * suma / 1000.0 + datos.recFijoIniPesos) * 100) / 100.0;
    }

    @Test
    void mujerPorSumaMuestraLaPrimaYEscribeLaPresentacion() throws Exception {
        Stage stage = abreInfo("btnPorSuma");
        datosPersonales(stage, "Ana López", "35", "optFemenino", "Mujer");
        escribe(stage, "txtSumaBasica", "1,000,000");
        meta(stage, "Hogar", "15", "500,000");
        meta(stage, "Viaje", "10", "100,000");
        FxTest.clic(stage, "btnCotizar");

        // The expected premium is built from the same tables the screen uses, so the test checks
        // the formula rather than fixed numbers.
        double prima = primaAnual(1_000_000);
        assertEquals(F2.format(prima), FxTest.texto(stage, "lblPrimaAnual"));
        FxTest.clic(stage, "btnPresentacion");
        String pdf = FxTest.pdf("PresentacionMetaLife.pdf");
        // Yearly saving without MetaLife: the goals over the latest goal year; with it: the premiums paid by then
        // over the same years, that is the yearly premium. The Mujer pages print no name.
        for (String s : List.of("1,000,000", "500,000", "100,000", F.format(600_000 / 15), F.format(prima))) {
            // Each expected string is also the failure message, so a failing run names the text
            // the PDF lacked.
            assertTrue(pdf.contains(s), s);
        }
        // The whole flow must leave no notice; any entry in FxTest.mensajes fails the test.
        assertEquals(List.of(), FxTest.mensajes);
    }

    @Test
    void retiroPorPrimaDaLaSumaYElIngresoALos65() throws Exception {
        Stage stage = abreInfo("btnPorPrima");
        datosPersonales(stage, "Juan Pérez", "40", "optMasculino", "Retiro");
        escribe(stage, "txtPrima", "30,000");
        escribe(stage, "ingresoAnual", "600,000");
        FxTest.clic(stage, "btnCotizar");

        // Inverts primaAnual: premium minus surcharge, times 1000, over the rate, rounded to whole
        // pesos. For example, rate 10 and surcharge 500 give (30,000 - 500) * 1000 / 10 =
        // 2,950,000.
        double suma = Math.round((30_000 - datos.recFijoIniPesos) * 1000.0 / datos.tarMetaLife);
        assertEquals(F.format(suma), FxTest.texto(stage, "lblSumaAsegurada"));
        // At 65 (year 25, past the surrender penalties) the fund holds 20 yearly basic payments without the fixed
        // surcharge and less each year's policy loading, less the monthly cost of insurance of each attained age.
        double primaBasica = primaAnual(suma);
        double fondo = 0;
        for (int ano = 1; ano <= 25; ano++) {
            if (ano <= 20) {
                // recargoPoliza is indexed by policy year, and years past the end of the list get
                // no loading, so a short list does not throw.
                double carga = ano < datos.recargoPoliza.size() ? datos.recargoPoliza.get(ano) : 0;
                fondo += (primaBasica - datos.recFijoIniPesos) * (1 - carga);
            }
            // The attained age in year ano is 40 + ano - 1, so year 1 reads index 40 and year 25
            // reads index 64; the charge is per thousand of the sum.
            fondo -= datos.coiBASmn.get(40 + ano - 1) * suma / 1000.0;
        }
        FxTest.clic(stage, "btnPresentacion");
        String pdf = FxTest.pdf("PresentacionMetaLife.pdf");
        // The fund is spread evenly over 180 and 300 monthly payments for the 15- and 25-year
        // income lines, printed in whole pesos by F.
        for (String s : List.of("Nombre: Juan Pérez", "15 años $" + F.format(fondo / 15 / 12),
                "25 años $" + F.format(fondo / 25 / 12), "Ingreso anual: $600,000", "Deducción PPR", "60,000")) {
            assertTrue(pdf.contains(s), s);
        }
        assertEquals(List.of(), FxTest.mensajes);
    }

    @Test
    void tuFuturoPorMetaAseguraLaMetaMayor() throws Exception {
        Stage stage = abreInfo("btnPorMeta");
        datosPersonales(stage, "Luisa Gómez", "30", "optFemenino", "Tu futuro");
        meta(stage, "Retiro", "25", "1,500,000");
        meta(stage, "Coche", "10", "200,000");
        FxTest.clic(stage, "btnCotizar");

        // The sum insured is the larger goal, 1,500,000, not both goals added (1,700,000).
        assertEquals("1,500,000", FxTest.texto(stage, "lblSumaAsegurada"));
        assertEquals(F2.format(primaAnual(1_500_000)), FxTest.texto(stage, "lblPrimaAnual"));
        FxTest.clic(stage, "btnPresentacion");
        String pdf = FxTest.pdf("PresentacionMetaLife.pdf");
        // Goals in year order.
        assertTrue(pdf.indexOf("10 años") < pdf.indexOf("25 años"), pdf);
        // In this PDF goal amounts have a space after the sign, unlike the "$1,000,000" form the
        // Primordial PDF check expects.
        for (String s : List.of("$ 200,000", "$ 1,500,000")) {
            assertTrue(pdf.contains(s), s);
        }
        assertEquals(List.of(), FxTest.mensajes);
    }

    @Test
    void educacionNombraAlHijoYLosAnosQueLeFaltan() throws Exception {
        Stage stage = abreInfo("btnPorSuma");
        datosPersonales(stage, "Pedro Ruiz", "38", "optMasculino", "Educación");
        escribe(stage, "txtSumaBasica", "800,000");
        escribe(stage, "nombreMenor", "Luis");
        escribe(stage, "edadMenor", "8");
        // No quote is clicked first, so the presentation is expected to work from the entered sum
        // and the minor's data alone.
        FxTest.clic(stage, "btnPresentacion");

        String pdf = FxTest.pdf("PresentacionMetaLife.pdf");
        // With the minor aged 8, the expected phrase counts 10 years.
        for (String s : List.of("Pedro Ruiz", "Luis", "En 10 años, tu hijo", "800,000")) {
            assertTrue(pdf.contains(s), s);
        }
        assertEquals(List.of(), FxTest.mensajes);
    }

    @Test
    void primordialCombinadoConMetaLifeEscribeLaCotizacionConjunta() throws Exception {
        DatosPrimor datosPrimor = DatosPrimor.getInstance();
        Stage stage = FxTest.inicia();
        FxTest.clic(stage, "grpGMM");
        FxTest.clic(stage, "lblPrimordial");
        escribe(stage, "nombre", "Ana López");
        escribe(stage, "edad", "35");
        ComboBox<?> parentesco = FxTest.nodo(stage, "cmbParentesco");
        ComboBox<?> combinar = FxTest.nodo(stage, "cmbCombinar");
        // Index 0 of the relationship combo is chosen. Index 2 of the combine combo below is the
        // entry that, after btnCombinar, leads this flow to the MetaLife btnPorSuma.
        FxTest.enFx(() -> parentesco.getSelectionModel().select(0));
        FxTest.clic(stage, "optFemenino");
        FxTest.clic(stage, "btnAgregar");
        FxTest.enFx(() -> combinar.getSelectionModel().select(2));
        FxTest.clic(stage, "btnCombinar");
        FxTest.clic(stage, "btnPorSuma");
        datosPersonales(stage, "Ana López", "35", "optFemenino", "Mujer");
        escribe(stage, "txtSumaBasica", "1,000,000");
        FxTest.clic(stage, "btnPresentacion");

        // Primordial is re-priced on the MetaLife insured: one woman of 35 with the additional sum.
        double neta = datosPrimor.lstPrimaAdi.get(datosPrimor.lstEdad.indexOf(35));
        // Exactly one notice is expected, with the net premium in Java's double-to-string form,
        // e.g. 1234.5 reads "Prima neta: 1234.5".
        assertEquals(List.of("Prima neta: " + neta), FxTest.mensajes);
        String pdf = FxTest.pdf("PrimordialMetaLife.pdf");
        // primaTotal is read after the flow, so the PDF must carry the Primordial total that the
        // re-pricing left in DatosPrimor.
        for (String s : List.of("Ana López", "Empaquetamiento: Mujer", "$1,000,000",
                "$" + F.format(primaAnual(1_000_000)), "$" + F.format(datosPrimor.primaTotal))) {
            assertTrue(pdf.contains(s), s);
        }
    }

    @Test
    void porPrimaInvierteLaCotizacionPorSuma() throws Exception {
        // Quotes by sum, then feeds the shown premium back in as a by-premium quote. The round
        // trip must return exactly 2,500,000, so the inverse's rounding has to land on the same
        // whole sum.
        Stage stage = abreInfo("btnPorSuma");
        datosPersonales(stage, "Ana López", "45", "optFemenino", "Mujer");
        escribe(stage, "txtSumaBasica", "2,500,000");
        FxTest.clic(stage, "chkGE");
        FxTest.clic(stage, "btnCotizar");
        String prima = FxTest.texto(stage, "lblPrimaAnual");

        // abreInfo starts again from the start screen and every field is filled once more, with
        // the same age, package and chkGE.
        stage = abreInfo("btnPorPrima");
        datosPersonales(stage, "Ana López", "45", "optFemenino", "Mujer");
        // prima is the formatted label text, with commas and two decimals, so the premium field
        // must accept that form.
        escribe(stage, "txtPrima", prima);
        FxTest.clic(stage, "chkGE");
        FxTest.clic(stage, "btnCotizar");
        assertEquals("2,500,000", FxTest.texto(stage, "lblSumaAsegurada"));
        assertEquals(prima, FxTest.texto(stage, "lblPrimaAnual"));
    }

    @Test
    void laReproyeccionParteDeLosFondosDeMetaRep() throws Exception {
        Stage stage = FxTest.inicia();
        FxTest.clic(stage, "grpMetaLife");
        FxTest.clic(stage, "lblMetaRep");
        javafx.scene.control.DatePicker vigencia = FxTest.nodo(stage, "calVigenciaInicial");
        javafx.scene.control.DatePicker cambio = FxTest.nodo(stage, "calFechaCambio");
        // Both dates are set in one FX call; the months from the start to the change determine
        // mesModificacion checked below.
        FxTest.enFx(() -> {
            vigencia.setValue(java.time.LocalDate.of(2022, 5, 1));
            cambio.setValue(java.time.LocalDate.of(2025, 2, 1));
        });
        String[][] campos = {{"sumaOriginal", "1,000,000"}, {"sumaNueva", "1,200,000"}, {"fondoBasActual", "80,000"},
                {"fondoAdiActual", "20,000"}};
        for (String[] campo : campos) {
            TextField caja = FxTest.nodo(stage, campo[0]);
            // Focus moves into each field before its text is set, and later to btnContinuar, so
            // each field goes through a focus change as typing would.
            FxTest.enFx(() -> {
                caja.requestFocus();
                caja.setText(campo[1]);
            });
        }
        javafx.scene.Node continuar = FxTest.nodo(stage, "btnContinuar");
        FxTest.enFx(continuar::requestFocus);
        FxTest.clic(stage, "btnContinuar");

        TextField suma = FxTest.nodo(stage, "txtSumaBasica");
        assertEquals("1,200,000", FxTest.enFx(() -> suma.getText()));
        // datosPersonales leaves txtSumaBasica untouched, so the quote uses the 1,200,000 carried
        // over from MetaRep.
        datosPersonales(stage, "Juan Pérez", "40", "optMasculino", "Retiro");
        FxTest.clic(stage, "btnCotizar");

        // Month 34 (the change) is the first projected; month 33 holds MetaRep's funds in year 3.
        assertEquals(34, datos.mesModificacion);
        // The surrender penalties are indexed by policy year, and months 25 to 36 make up year 3.
        double castigoBas = datos.porCastigoBase.get(3);
        double castigoAdi = datos.porCastigoAdi.get(3);
        assertEquals(80_000 * (1 - castigoBas) + 20_000 * (1 - castigoAdi), datos.vecRescateMax.get(33), 1e-6);
        // At month 34 the insured of 40 has completed two years, so the rate is read at age 42; it
        // is per thousand of the new sum, split into twelve monthly charges.
        double coi = datos.coiBASmn.get(42) * 1_200_000 / 1000.0 / 12.0;
        // Month 34 takes one month's cost of insurance from the basic fund only; the additional
        // fund carries over unchanged.
        assertEquals((80_000 - coi) * (1 - castigoBas) + 20_000 * (1 - castigoAdi), datos.vecRescateMax.get(34), 1e-6);
        // No premiums are accumulated before the change, so the projection starts from the
        // carried-over funds alone.
        assertEquals(0.0, datos.vecPrimaAcum.get(33));
        assertEquals(List.of(), FxTest.mensajes);
    }

    @Test
    void unaEdadFueraDeLasReglasSeRechaza() throws Exception {
        Stage stage = abreInfo("btnPorSuma");
        datosPersonales(stage, "Juan Pérez", "75", "optMasculino", "Retiro");
        escribe(stage, "txtSumaBasica", "1,000,000");
        // The old PDF is deleted first, so the existence checks below show whether this click
        // wrote a new one.
        java.nio.file.Files.deleteIfExists(FxTest.home.resolve("PresentacionMetaLife.pdf"));
        FxTest.clic(stage, "btnPresentacion");

        // bas is the coverage row whose minimum, maximum and cancellation ages the expected
        // messages and limits use.
        int bas = GenSubs.getInstance().IndiceCob("BAS", "P");
        // The notice ends in a carriage return, so the expected text includes "\r".
        assertEquals(List.of("Edad fuera de rango: de " + datos.lstEdadMinCob.get(bas) + " a "
                + datos.lstEdadMaxCob.get(bas) + " años\r"), FxTest.mensajes);
        assertTrue(!FxTest.home.resolve("PresentacionMetaLife.pdf").toFile().exists());

        // A goal past the cancellation age is refused; one that reaches it is printed.
        int limite = datos.lstEdadCanCob.get(bas) - 60;
        datosPersonales(stage, "Ana López", "60", "optFemenino", "Mujer");
        meta(stage, "Viaje", String.valueOf(limite + 1), "100,000");
        // Messages are cleared before each click, so only that click's notices are compared.
        FxTest.mensajes.clear();
        FxTest.clic(stage, "btnPresentacion");
        assertEquals(List.of("La edad mas el plazo de la meta debe ser menor o igual a " + datos.lstEdadCanCob.get(bas)
                + " años\r"), FxTest.mensajes);
        assertTrue(!FxTest.home.resolve("PresentacionMetaLife.pdf").toFile().exists());
        javafx.scene.control.TableView<?> metas = FxTest.nodo(stage, "tblMetas");
        // The refused goal stays in the table and is removed before the allowed one is added.
        FxTest.enFx(() -> metas.getSelectionModel().select(0));
        FxTest.clic(stage, "btnEliminarMetas");
        meta(stage, "Viaje", String.valueOf(limite), "100,000");
        FxTest.mensajes.clear();
        FxTest.clic(stage, "btnPresentacion");
        assertEquals(List.of(), FxTest.mensajes);
        assertTrue(FxTest.home.resolve("PresentacionMetaLife.pdf").toFile().exists());
    }
}
