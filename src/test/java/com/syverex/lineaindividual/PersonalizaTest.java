/*
 * Saves a promoter office, agent name and phone through the Personaliza screen, then starts the
 * program again to see them read back. It then checks that a Primordial quote PDF prints the
 * agent's name and phone. The values DatosVI held at start-up are copied first, then written back
 * and saved through GuardaPromotoria in the finally block, even when an assertion fails.
 */
package com.syverex.lineaindividual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class PersonalizaTest {

    private final DatosVI datosvi = DatosVI.getInstance();

    /**
     * Sets a text field, found by id, inside FxTest.enFx.
     */
    private static void escribe(Stage stage, String id, String texto) throws Exception {
        TextField campo = FxTest.nodo(stage, id);
        FxTest.enFx(() -> campo.setText(texto));
    }

    @Test
    void elAgenteGuardadoSigueAlReiniciarYLoImprimeLaCotizacion() throws Exception {
        Stage stage = FxTest.inicia();
        // The saved row stays in dbMetaLife.db, so the one read at start-up is put back at the end.
        Integer idPromotor = datosvi.idPromotor;
        String promotoria = datosvi.nombrePromotor;
        String logo = datosvi.nombreLogo;
        String agente = datosvi.nombreAgente;
        String telefono = datosvi.telefonoAgente;
        try {
            FxTest.clic(stage, "btnPersonaliza");
            ComboBox<?> cmbPromotoria = FxTest.nodo(stage, "cmbPromotoria");
            // Entry 1 is chosen so that, after the restart, it can be compared with
            // lstNombrePromotor.get(1).
            FxTest.enFx(() -> cmbPromotoria.getSelectionModel().select(1));
            escribe(stage, "nombreAgente", "Laura Gómez Ruiz");
            escribe(stage, "telefonoAgente", "55 1234 5678");
            FxTest.clic(stage, "btnGuardar");
            FxTest.clic(stage, "btnRegresar");
            assertEquals(List.of(), FxTest.mensajes);

            // Started again, the program reads what Guardar saved. The quote is made in this second
            // run: a read on the first run's connection would lock the file against the restore below.
            stage = FxTest.inicia();
            FxTest.clic(stage, "btnPersonaliza");
            ComboBox<?> otra = FxTest.nodo(stage, "cmbPromotoria");
            // After the second start, the combo must show entry 1 again and the name field must
            // hold the saved agent.
            assertEquals(datosvi.lstNombrePromotor.get(1), FxTest.enFx(() -> otra.getSelectionModel().getSelectedItem()));
            TextField nombre = FxTest.nodo(stage, "nombreAgente");
            assertEquals("Laura Gómez Ruiz", FxTest.enFx(() -> nombre.getText()));
            FxTest.clic(stage, "btnRegresar");

            // The quote needs one insured with name and age before btnCotizacion writes
            // Primordial.pdf.
            FxTest.clic(stage, "grpGMM");
            FxTest.clic(stage, "lblPrimordial");
            escribe(stage, "nombre", "Juan Pérez");
            escribe(stage, "edad", "40");
            FxTest.clic(stage, "btnAgregar");
            FxTest.clic(stage, "btnCotizacion");
            String pdf = FxTest.pdf("Primordial.pdf");
            assertTrue(pdf.contains("Laura Gómez Ruiz"), pdf);
            assertTrue(pdf.contains("55 1234 5678"), pdf);
        } finally {
            // The copied start-up values are put back and saved, so the stored promoter row is as
            // it was before the test.
            datosvi.idPromotor = idPromotor;
            datosvi.nombrePromotor = promotoria;
            datosvi.nombreLogo = logo;
            datosvi.nombreAgente = agente;
            datosvi.telefonoAgente = telefono;
            Tablas.getInstance().GuardaPromotoria();
        }
    }
}
