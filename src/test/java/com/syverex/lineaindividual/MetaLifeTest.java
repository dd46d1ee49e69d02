/*
 * Checks the MetaLife screen. Each information label must show its HTML page in the embedded
 * WebView in place of the options pane. The hidden reprojection button must still open MetaRep
 * with reproyectaMetaLife set, and Salir must close the shared database connection after its
 * confirmation text. Tests run in @Order order, so the one that ends the platform comes after the
 * others.
 */
package com.syverex.lineaindividual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.sql.Connection;

import javafx.scene.control.Button;
import javafx.scene.layout.AnchorPane;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Stage;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MetaLifeTest {

    /**
     * MetaLife is reached by opening the grpMetaLife group on the start screen and then clicking
     * its label. MetaRepTest takes the same two-step path to reach MetaRep.
     */
    static Stage abreMetaLife() throws Exception {
        Stage stage = FxTest.inicia();
        FxTest.clic(stage, "grpMetaLife");
        FxTest.clic(stage, "lblMetaLife");
        return stage;
    }

    @Test
    void cadaEtiquetaMuestraSuPaginaEnElNavegador() throws Exception {
        Stage stage = abreMetaLife();
        WebView browser = FxTest.nodo(stage, "browser");
        AnchorPane opciones = FxTest.nodo(stage, "paneOpciones");
        assertTrue(opciones.isVisible());
        assertFalse(browser.isVisible());

        String[][] paginas = {{"lblQueEs", "¿Qué es MetaLife?"}, {"lblBeneficios", "Beneficios"},
                {"lblCaracteristicas", "Características"}, {"lblComplementos", "Complementos"},
                {"lblAsistencias", "Asistencias"}};
        WebEngine engine = browser.getEngine();
        for (String[] pagina : paginas) {
            FxTest.clic(stage, pagina[0]);
            String titulo = null;
            // Page loads finish later than the click. The title is therefore polled every 100 ms,
            // up to 100 times (about ten seconds), until it matches.
            for (int i = 0; i < 100 && !pagina[1].equals(titulo); i++) {
                Thread.sleep(100);
                titulo = FxTest.enFx(engine::getTitle);
            }
            assertEquals(pagina[1], titulo, pagina[0]);
            // Each label loads textos/<label id>.html; for example, lblBeneficios ends in
            // /textos/lblBeneficios.html.
            assertTrue(FxTest.enFx(engine::getLocation).endsWith("/textos/" + pagina[0] + ".html"));
            assertTrue(browser.isVisible());
            assertFalse(opciones.isVisible());
        }
        FxTest.clic(stage, "lblOpciones");
        assertTrue(opciones.isVisible());
        assertFalse(browser.isVisible());
    }

    /** The reprojection button stays hidden, as the code means; its handler must still find the window. */
    @Test
    void laReproyeccionDelMenuAbreMetaRep() throws Exception {
        Stage stage = abreMetaLife();
        Button reproyeccion = FxTest.nodo(stage, "btnReproyeccion");
        assertFalse(reproyeccion.isVisible());
        FxTest.clic(stage, "btnReproyeccion");
        // Finding calFechaCambio, a MetaRep date picker, shows that the window changed.
        FxTest.nodo(stage, "calFechaCambio");
        assertTrue(Datos.getInstance().reproyectaMetaLife);
    }

    /** Salir ends the JavaFX platform, so it runs last. */
    @Test
    @Order(Integer.MAX_VALUE)
    void salirConOkCierraLaBaseDeDatos() throws Exception {
        Stage stage = abreMetaLife();
        // The private field c of Tablas is read by reflection so the connection is still held
        // after Salir and can be checked for closing.
        Field campo = Tablas.class.getDeclaredField("c");
        campo.setAccessible(true);
        Connection c = (Connection) campo.get(Tablas.getInstance());
        FxTest.clic(stage, "btnSalir");
        assertEquals("¿Está seguro de salir del cotizador?", FxTest.mensajes.get(0));
        assertTrue(c.isClosed());
    }
}
