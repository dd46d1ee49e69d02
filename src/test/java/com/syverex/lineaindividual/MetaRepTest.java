/*
 * Fills the MetaRep form and checks what btnContinuar stores in the shared Datos singleton. Dates
 * are split into year, month and day, the four amounts are parsed from comma-grouped text, and the
 * fixed surcharges are chosen by the start date. capturaYContinua sets the dates, focuses each
 * amount field before typing into it, and finally focuses btnContinuar, so each field loses focus
 * before the click. Bad input must give a single combined message and leave the scene unchanged.
 */
package com.syverex.lineaindividual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.DatePicker;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class MetaRepTest {

    private final Datos datos = Datos.getInstance();

    /** Fills MetaRep as a user would: each amount is typed and left, so its focus listener runs. */
    private static Stage capturaYContinua(LocalDate inicio, LocalDate cambio, String... sumas) throws Exception {
        Stage stage = FxTest.inicia();
        FxTest.clic(stage, "grpMetaLife");
        FxTest.clic(stage, "lblMetaRep");
        DatePicker vigencia = FxTest.nodo(stage, "calVigenciaInicial");
        DatePicker fechaCambio = FxTest.nodo(stage, "calFechaCambio");
        FxTest.enFx(() -> {
            // The stage takes focus first, so no amount field holds focus while the dates are set.
            stage.requestFocus();
            vigencia.setValue(inicio);
            fechaCambio.setValue(cambio);
        });
        // Amounts are typed in this order and matched to sumas by index. Each requestFocus takes
        // focus away from the previous field.
        String[] campos = {"sumaOriginal", "sumaNueva", "fondoBasActual", "fondoAdiActual"};
        for (int i = 0; i < campos.length; i++) {
            TextField campo = FxTest.nodo(stage, campos[i]);
            String texto = sumas[i];
            FxTest.enFx(() -> {
                campo.requestFocus();
                campo.setText(texto);
            });
        }
        Node continuar = FxTest.nodo(stage, "btnContinuar");
        // Focus leaves the last field, fondoAdiActual, so it is handled like the other three.
        FxTest.enFx(continuar::requestFocus);
        return stage;
    }

    @Test
    void conDatosBuenosLlenaDatosYSigue() throws Exception {
        Stage stage = capturaYContinua(LocalDate.of(2024, 1, 15), LocalDate.of(2025, 3, 10),
                "1,000,000", "1,200,000", "50,000", "10,000");
        FxTest.clic(stage, "btnContinuar");
        FxTest.nodo(stage, "txtSumaBasica");
        assertTrue(FxTest.mensajes.isEmpty(), FxTest.mensajes.toString());
        assertEquals(LocalDate.of(2024, 1, 15), datos.vigenciaInicial);
        assertEquals(LocalDate.of(2025, 3, 10), datos.fechaCambio);
        assertEquals(2024, datos.anoInicial);
        assertEquals(1, datos.mesInicial);
        assertEquals(15, datos.diaInicial);
        assertEquals(2025, datos.anoCambio);
        assertEquals(3, datos.mesCambio);
        assertEquals(10, datos.diaCambio);
        // For 2024-01-15 to 2025-03-10 the stored count is 15, while the calendar month difference
        // is 14.
        assertEquals(15, datos.mesModificacion);
        assertEquals(1_000_000d, datos.sumaOriginal);
        assertEquals(1_200_000d, datos.sumaNueva);
        assertEquals(50_000d, datos.fondoBasActual);
        assertEquals(10_000d, datos.fondoAdiActual);
        // A start after 2019-04-01 takes the new surcharges: 1300 pesos and 130 dollars, against
        // 1000 and 100 under the old ones.
        assertTrue(datos.nuevosRecargos);
        assertEquals(1300d, datos.recFijoIniPesos);
        assertEquals(130d, datos.recFijoIniDls);
    }

    /**
     * A change date before the start and a zero original sum must give one message holding both
     * errors. assertSame on the scene shows the screen stays put.
     */
    @Test
    void conFechaDeCambioAnteriorYSumaCeroMuestraAmbosErroresYSeQueda() throws Exception {
        Stage stage = capturaYContinua(LocalDate.of(2019, 3, 15), LocalDate.of(2019, 1, 10),
                "0", "1,200,000", "50,000", "10,000");
        Scene antes = stage.getScene();
        FxTest.clic(stage, "btnContinuar");
        assertEquals(1, FxTest.mensajes.size(), FxTest.mensajes.toString());
        String mensaje = FxTest.mensajes.get(0);
        assertTrue(mensaje.contains("La fecha de cambio debe ser posterior a la fecha inicial"), mensaje);
        assertTrue(mensaje.contains("La suma asegurada origina debe ser mayor a cero"), mensaje);
        assertSame(antes, stage.getScene());
        // A start before 2019-04-01 takes the old surcharges, even when the data are refused.
        assertEquals(1000d, datos.recFijoIniPesos);
        assertEquals(100d, datos.recFijoIniDls);
    }

    /**
     * 2024-01-31 to 2024-02-29 is one calendar month, which is refused. The message ends in "\r",
     * as each reason does.
     */
    @Test
    void unMesEntreFechasNoBasta() throws Exception {
        Stage stage = capturaYContinua(LocalDate.of(2024, 1, 31), LocalDate.of(2024, 2, 29),
                "1,000,000", "1,200,000", "50,000", "10,000");
        FxTest.clic(stage, "btnContinuar");
        assertEquals(List.of("La diferencia en fechas debe ser mayor a 2 meses\r"), FxTest.mensajes);
    }
}
