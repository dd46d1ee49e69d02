/*
 * Clicks the exit button twice, answering its prompt first with CANCEL and then with OK, and
 * checks that only the second click closes the database connection held by Tablas.getInstance().
 */
package com.syverex.lineaindividual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.sql.Connection;

import javafx.scene.control.ButtonType;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class SalirTest {

    @Test
    void salirPreguntaYSoloConOkCierraLaBaseDeDatos() throws Exception {
        Stage stage = FxTest.inicia();
        FxTest.respuesta = ButtonType.CANCEL;
        FxTest.clic(stage, "btnSalir");
        assertEquals("¿Está seguro de salir del cotizador?", FxTest.mensajes.get(0));
        assertTrue(FxTest.enFx(stage::isShowing));
        // Reads the private field c by reflection, so the same connection object can be checked
        // after the second click.
        Field campo = Tablas.class.getDeclaredField("c");
        campo.setAccessible(true);
        Connection c = (Connection) campo.get(Tablas.getInstance());
        assertFalse(c.isClosed());

        FxTest.respuesta = ButtonType.OK;
        FxTest.clic(stage, "btnSalir");
        assertTrue(c.isClosed());
    }
}
