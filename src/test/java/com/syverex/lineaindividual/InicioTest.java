/*
 * Opens the start screen and checks the version label. It also checks that clicking a group shows
 * that group's product labels and hides the others. It ends with a plan-id lookup in DatosVI.
 */
package com.syverex.lineaindividual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.control.Label;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class InicioTest {

    @Test
    void elInicioMuestraLaVersionYCadaGrupoSusProductos() throws Exception {
        Stage stage = FxTest.inicia();
        Label version = FxTest.nodo(stage, "lblVersion");
        assertTrue(version.getText().startsWith("Versión 7.0.0 MetLife"), version.getText());
        Label totaLife = FxTest.nodo(stage, "lblTotaLife");
        Label primordial = FxTest.nodo(stage, "lblPrimordial");
        Label metPlus = FxTest.nodo(stage, "lblMetPlus");
        assertFalse(totaLife.isVisible());

        FxTest.clic(stage, "grpProteccion");
        assertTrue(totaLife.isVisible());
        assertFalse(primordial.isVisible());

        FxTest.clic(stage, "grpGMM");
        assertFalse(totaLife.isVisible());
        assertTrue(primordial.isVisible());
        assertFalse(metPlus.isVisible());
        DatosVI datosvi = DatosVI.getInstance();
        // VlookUpStrInt finds "TotaLife" in the plan names and returns the id at the same
        // position; 2 is expected.
        assertEquals(2, GenSubs.getInstance().VlookUpStrInt("TotaLife", datosvi.lstNombrePlan, datosvi.lstIdPlan));
    }
}
