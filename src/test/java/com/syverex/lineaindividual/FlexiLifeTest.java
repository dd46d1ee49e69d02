/*
 * Checks that a rate saved on one FlexiLife screen is the rate shown when another FlexiLife plan
 * is opened. The test reads the rates the program loaded into DatosVI, edits the first one in the
 * form, saves it, opens the rates window and returns, and then opens the savings plan and reads
 * the field again. The finally block puts the original rate back into DatosVI and saves it again,
 * so the database file is restored even when an assertion fails.
 */
package com.syverex.lineaindividual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.scene.control.TextField;
import javafx.stage.Stage;
import javafx.stage.Window;
import org.junit.jupiter.api.Test;

class FlexiLifeTest {

    /**
     * This is the same singleton the program fills on opening, so the test sees the rates the
     * screen loaded.
     */
    private final DatosVI datosvi = DatosVI.getInstance();

    /**
     * The field text is read on the FX thread, as the other node reads are.
     */
    private static String tasa(Stage stage, int i) throws Exception {
        TextField campo = FxTest.nodo(stage, "txtTasa" + i);
        return FxTest.enFx(() -> campo.getText());
    }

    @Test
    void laTasaGuardadaEsLaQueMuestraLaSiguienteApertura() throws Exception {
        Stage stage = FxTest.inicia();
        FxTest.clic(stage, "grpFlexi");
        FxTest.clic(stage, "lblFlexiInver");
        // The saved rate stays in dbMetaLife.db, so the one read on opening is put back at the end.
        Double diaria = datosvi.tasaInvAnual[0][0];
        try {
            assertEquals("FlexiLife Inversión", FxTest.texto(stage, "lblPlanSel"));
            assertEquals("100,000", FxTest.texto(stage, "lblSumaMin"));
            assertEquals("Diaria en Moneda Nacional", FxTest.texto(stage, "lblLiquidez0"));
            assertEquals("Mensual en Dólares", FxTest.texto(stage, "lblLiquidez5"));
            assertEquals("5,000", FxTest.texto(stage, "lblAptMinima0"));
            assertEquals("10,000", FxTest.texto(stage, "lblAptMinima5"));
            // Fields show the annual rate times 100 with two decimals; for example, 0.0525 shows
            // as "5.25".
            assertEquals(String.format("%.2f", datosvi.tasaInvAnual[0][1] * 100), tasa(stage, 1));

            TextField campo = FxTest.nodo(stage, "txtTasa0");
            FxTest.enFx(() -> campo.setText("5.25"));
            FxTest.clic(stage, "btnGuardar");
            FxTest.clic(stage, "btnTasas");
            assertTrue(FxTest.enFx(() -> Window.getWindows().stream()
                    .anyMatch(w -> w instanceof Stage && "Tasas FlexiLife".equals(((Stage) w).getTitle()))));
            FxTest.clic(stage, "btnRegresar");

            FxTest.clic(stage, "grpFlexi");
            FxTest.clic(stage, "lblFlexiSuenos");
            assertEquals("FlexiLife Sueños", FxTest.texto(stage, "lblPlanSel"));
            assertEquals("50,000", FxTest.texto(stage, "lblSumaMin"));
            // The savings plan shows the value saved from the investment plan, so both plans read
            // the same stored rates.
            assertEquals("5.25", tasa(stage, 0));
            assertEquals(List.of(), FxTest.mensajes);
        } finally {
            datosvi.tasaInvAnual[0][0] = diaria;
            // Saving again writes the restored value back to the database file.
            Tablas.getInstance().GuardaTasasFlexi();
        }
    }
}
