/*
 * End-to-end tests of the plan quotation screens, driven through FxTest on the JavaFX thread. Each
 * test opens a plan from the start screen with abre, types into fields with escribe or picks
 * values with selecciona, and compares the premium labels with values it recomputes from rates
 * read directly from the Primas table. Tests that press the presentation button then read the PDF
 * written into the temporary home folder. Most tests also assert on FxTest.mensajes, the dialog
 * texts collected since inicia cleared the list, so an unexpected dialog fails them and an
 * expected one is checked word for word. The helpers are static so that the other plan tests reuse
 * them.
 */
package com.syverex.lineaindividual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.Callable;

import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

/** The traditional plans' coverage screen, as the start screen opens it for each plan. */
class CoberturasTest {

    /**
     * Labels are compared as text, so expected numbers go through the same grouping pattern; with
     * no required integer digit, a zero formats as ".00".
     */
    private static final DecimalFormat F2 = new DecimalFormat("###,###.00");
    private static final DecimalFormat F0 = new DecimalFormat("###,###");

    /**
     * inicia clears the dialog list and resets the dialog answer, so every call starts from a
     * fresh stage and an empty message list.
     */
    static Stage abre(String grupo, String plan) throws Exception {
        Stage stage = FxTest.inicia();
        FxTest.clic(stage, grupo);
        FxTest.clic(stage, plan);
        return stage;
    }

    /** Rate per thousand from Primas, as the build wrote it. */
    static double tarifa(String clave, int edad, String sexo, String fuma) throws Exception {
        // Band 1 is the default rate band; only the large-sum plans need another band.
        return tarifa(clave, edad, 1, sexo, fuma);
    }

    static double tarifa(String clave, int edad, int banda, String sexo, String fuma) throws Exception {
        // A new connection is opened for each lookup, on the database file in the working folder,
        // the same file the program reads.
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:dbMetaLife.db");
                PreparedStatement ps = c.prepareStatement(
                        "SELECT prima FROM Primas WHERE plan = ? AND edad = ? AND banda = ? AND sexo = ? AND fuma = ?")) {
            ps.setString(1, clave);
            ps.setInt(2, edad);
            ps.setInt(3, banda);
            ps.setString(4, sexo);
            ps.setString(5, fuma);
            try (ResultSet rs = ps.executeQuery()) {
                // A missing row fails the test with the plan key as the message, so a wrong key or
                // age shows which lookup broke.
                assertTrue(rs.next(), clave);
                return rs.getDouble(1);
            }
        }
    }

    // Types into the field and leaves it, which runs its focus-lost checks.
    static void escribe(Stage stage, String id, String valor) throws Exception {
        // The lookup runs before any focus step, so a wrong id fails with "No node #id" before
        // anything is typed.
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
        // Setting the text and then moving focus to the root are separate FX turns, so the field
        // holds the new value when it loses focus.
        FxTest.enFx(() -> campo.setText(valor));
        FxTest.enFx(() -> stage.getScene().getRoot().requestFocus());
    }

    static void selecciona(Stage stage, String id, Object valor) throws Exception {
        ComboBox<Object> combo = FxTest.nodo(stage, id);
        // The value is matched against the combo's items by equality, so it must have the items'
        // type, for example the Integer 20 for cmbPlazo rather than the text "20".
        FxTest.enFx(() -> combo.getSelectionModel().select(valor));
    }

    private static void espera(Callable<Boolean> condicion) throws Exception {
        // Polls on the FX thread up to 100 times, 50 ms apart (about 5 s). The final assertion
        // evaluates the condition once more and fails if it never became true.
        for (int i = 0; i < 100 && !FxTest.enFx(condicion); i++) {
            Thread.sleep(50);
        }
        assertTrue(FxTest.enFx(condicion));
    }

    /** Annual ISR of the brackets loaded at start-up (tblISR), for the tax tables' checks. */
    static double isr(double base) {
        // Takes the first bracket whose upper limit is 0, meaning open-ended, or is at least the
        // base. The tax is the bracket's fixed fee plus the amount above its lower limit times its
        // rate over the excess. A base above every closed bracket with no open one throws.
        Datos datos = Datos.getInstance();
        for (int i = 0; i < datos.lstLimInferior.size(); i++) {
            if (datos.lstLimSuperior.get(i) == 0 || base <= datos.lstLimSuperior.get(i)) {
                return datos.lstCuotaFija.get(i) + (base - datos.lstLimInferior.get(i)) * datos.lstPorExcedente.get(i);
            }
        }
        throw new AssertionError(base);
    }

    @Test
    void totaLifeCotizaConBeneficioYFormaDePagoYEscribeLaPresentacion() throws Exception {
        Stage stage = abre("grpProteccion", "lblTotaLife");
        // The double space and lower case check that the name is stored with capitals and single
        // spacing.
        escribe(stage, "nombre", "juan  pérez");
        escribe(stage, "edad", "35");
        escribe(stage, "suma", "50000");
        FxTest.clic(stage, "chkIMA");
        selecciona(stage, "cmbFormaPago", "Mensual");

        // TotaLife opens in dollars, first term 10; the accident rider takes its dollar rate and
        // its minimum sum (100,000 / 20).
        double basica = 50000 * tarifa("B2-2-10S", 35, "M", "S") / 1000;
        double ima = 5000 * 0.96 / 1000;
        double total = basica + ima;
        // The payment-form surcharge is applied to the total, and the monthly instalment is (total
        // + recargo) / 12.
        double recargo = total * 0.08 * 0.75;
        assertEquals("Juan Pérez", DatosVI.getInstance().nombreTitular);
        assertEquals(F2.format(basica), FxTest.texto(stage, "lblPrimaBAS"));
        assertEquals(F2.format(ima), FxTest.texto(stage, "lblPrimaIMA"));
        assertEquals(F2.format(total), FxTest.texto(stage, "lblPrimaTOT"));
        assertEquals(F2.format(recargo), FxTest.texto(stage, "lblRecargoFP"));
        assertEquals(F2.format((total + recargo) / 12), FxTest.texto(stage, "lblPrimaFormaPago"));

        FxTest.clic(stage, "btnPresentacion");
        String pdf = FxTest.pdf("Presentador.pdf");
        // These sentences prove that the presentation PDF was built from the protection plan's own
        // text.
        assertTrue(pdf.contains("TotaLife garantiza que recibirás un pago"), pdf);
        assertTrue(pdf.contains("Pago a edad alcanzada 65 años"), pdf);
        assertEquals(List.of(), FxTest.mensajes);
    }

    @Test
    void perfectLifeEscribeElAhorroConYSinElPlan() throws Exception {
        Stage stage = abre("grpAhorro", "lblPerfectLife");
        escribe(stage, "nombre", "ana lópez");
        FxTest.clic(stage, "optFemenino");
        FxTest.clic(stage, "optNoFuma");
        escribe(stage, "edad", "40");
        selecciona(stage, "cmbPlazo", 20);
        escribe(stage, "suma", "80000");

        // The key's "N" and the "F", "N" arguments follow the female and non-smoker options
        // clicked above.
        double prima = 80000 * tarifa("B10-2-20N", 40, "F", "N") / 1000;
        assertEquals(F2.format(prima), FxTest.texto(stage, "lblPrimaTOT"));
        FxTest.clic(stage, "btnPresentacion");
        String pdf = FxTest.pdf("Presentador.pdf");
        // Goal, term, the goal spread over the term, and the plan's annual premium.
        assertTrue(pdf.contains("80,000 20 4,000 " + F0.format(prima)), pdf);
        for (String s : List.of("Ana López", "Femenino", "Edad 40")) {
            assertTrue(pdf.contains(s), s);
        }
        assertEquals(List.of(), FxTest.mensajes);
    }

    @Test
    void horizonteAEdad65EscribeLaRentaYLosBeneficiosFiscales() throws Exception {
        Stage stage = abre("grpRetiro", "lblHorizonte");
        escribe(stage, "nombre", "luis gómez");
        escribe(stage, "edad", "40");
        escribe(stage, "suma", "90000");
        escribe(stage, "ingresoAnual", "600000");
        // The premium is checked before the presentation, so a wrong rate fails here and not in
        // the PDF text.
        assertEquals(F2.format(90000 * tarifa("B12-2-65S", 40, "M", "S") / 1000), FxTest.texto(stage, "lblPrimaTOT"));

        FxTest.clic(stage, "btnPresentacion");
        String pdf = FxTest.pdf("Presentador.pdf");
        // The cash value at 65 (25 years on) is the whole sum, paid out over 15, 20 or 25 years.
        for (String s : List.of("Luis Gómez", "15 años $500", "20 años $375", "25 años $300", "Ingreso anual: $600,000")) {
            assertTrue(pdf.contains(s), s);
        }
        // Deductible contribution 152,000; the premium is paid for 25 years.
        double ahorro = isr(600000) - isr(600000 - 152000);
        assertTrue(pdf.contains("Ahorro en impuestos " + F0.format(ahorro) + " x 25 años = " + F0.format(ahorro * 25)), pdf);
        assertEquals(List.of(), FxTest.mensajes);
    }

    @Test
    void cadaTempoLifeCotizaSinPresentacion() throws Exception {
        // Each stage is closed at the end of its pass, so the next abre opens the following plan
        // on a new stage.
        for (String plan : List.of("lblTempoLife", "lblTempoLifeGS", "lblTempoLifePref")) {
            Stage stage = abre("grpProteccion", plan);
            // The plan id and the minimum sum are read back from DatosVI after opening, which
            // makes the expected key follow the program's own settings.
            int id = DatosVI.getInstance().idPlanSel;
            // Each opens in pesos at its minimum sum, the first term 10. Grandes Sumas' minimum
            // (5,000,000) lies in the third band.
            int suma = DatosVI.getInstance().sumaBAS;
            // For example, a minimum of 5,000,000 gives band 3, and any smaller sum gives band 1.
            int banda = suma >= 5000000 ? 3 : 1;
            assertEquals(F2.format(suma * tarifa("B" + id + "-1-10S", 35, banda, "M", "S") / 1000), FxTest.texto(stage, "lblPrimaTOT"),
                    plan);
            Node presentacion = FxTest.nodo(stage, "btnPresentacion");
            // These plans quote only; the presentation button is present but hidden.
            assertFalse(presentacion.isVisible(), plan);
            FxTest.enFx(() -> stage.close());
        }
        assertEquals(List.of(), FxTest.mensajes);
    }

    @Test
    void unaSumaBajoElMinimoOUnaEdadFueraDeRangoSeRechazan() throws Exception {
        Stage stage = abre("grpProteccion", "lblTotaLife");
        // 19,999 is one below the 20,000 minimum and age 70 is out of range, so two dialogs are
        // expected, in the order the fields are left.
        escribe(stage, "suma", "19999");
        escribe(stage, "edad", "70");
        assertEquals(List.of("La suma asegurada mínima es 20,000", "Edad fuera de rango válido"), FxTest.mensajes);
        TextField suma = FxTest.nodo(stage, "suma");
            FxTest.enFx((Runnable) stage::close);
        // The rejected age is not stored, and the default of 35 remains.
        assertEquals(35, DatosVI.getInstance().edadReal);
    }

    @Test
    void laPresentacionPideElNombreYLaSumaMinimaDeLaMonedaElegida() throws Exception {
        Stage stage = abre("grpAhorro", "lblPerfectLife");
        // 50,000 is accepted while the plan is still in dollars; only the currency change makes it
        // too low.
        escribe(stage, "suma", "50000");
        // Pesos Crecientes ask for ten times the dollar minimum.
        selecciona(stage, "cmbMoneda", "Pesos Crecientes");
        FxTest.clic(stage, "btnPresentacion");
        // The presentation gathers every failed check into one dialog, joined by "\r", instead of
        // showing them one at a time.
        assertEquals(List.of("Falta nombre del titular\rLa suma asegurada mínima es 200,000"), FxTest.mensajes);
    }

    @Test
    void alCambiarLaMonedaUnaSumaDeBeneficioFueraDeSusLimitesVuelveAlMinimo() throws Exception {
        Stage stage = abre("grpAhorro", "lblPerfectLife");
        // Both sums lie inside the dollar limits, so no dialog is shown while they are typed.
        escribe(stage, "sumaIMA", "10000");
        escribe(stage, "sumaDI", "200000");
        selecciona(stage, "cmbMoneda", "Pesos Crecientes");
        // Dollars allow 5,000 to 250,000, Pesos Crecientes 100,000 to 5,000,000.
        assertEquals(100000, DatosVI.getInstance().sumaIMA);
        // The field is rewritten too, in grouped form.
        assertEquals("100,000", ((TextField) FxTest.nodo(stage, "sumaIMA")).getText());
        assertEquals(200000, DatosVI.getInstance().sumaDI);
        assertEquals(List.of(), FxTest.mensajes);
    }

    @Test
    void unBeneficioFueraDeSuEdadNoSeAgrega() throws Exception {
        Stage stage = abre("grpProteccion", "lblTotaLife");
        escribe(stage, "edad", "60");
        FxTest.clic(stage, "chkEP");
        // This message keeps a trailing "\r", unlike the single-field checks.
        assertEquals(List.of("Edad fuera de rango válido para EP\r"), FxTest.mensajes);
        assertFalse(DatosVI.getInstance().selEP);
        // The rider's premium label shows zero because the rider was never added.
        assertEquals(F2.format(0.0), FxTest.texto(stage, "lblPrimaEP"));
    }
}
