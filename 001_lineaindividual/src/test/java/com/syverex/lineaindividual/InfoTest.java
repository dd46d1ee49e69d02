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

    private final Datos datos = Datos.getInstance();
    private static final DecimalFormat F = new DecimalFormat("###,###");
    private static final DecimalFormat F2 = new DecimalFormat("###,###.00");

    /** Start screen, MetaLife label, then one of the menu's options (btnPorSuma, btnPorPrima, btnPorMeta). */
    static Stage abreInfo(String opcion) throws Exception {
        Stage stage = FxTest.inicia();
        FxTest.clic(stage, "grpMetaLife");
        FxTest.clic(stage, "lblMetaLife");
        FxTest.clic(stage, opcion);
        return stage;
    }

    static void escribe(Stage stage, String id, String texto) throws Exception {
        TextField campo = FxTest.nodo(stage, id);
        FxTest.enFx(() -> campo.setText(texto));
    }

    static void elige(Stage stage, String id, String valor) throws Exception {
        ComboBox<String> combo = FxTest.nodo(stage, id);
        FxTest.enFx(() -> combo.setValue(valor));
    }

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
        FxTest.clic(stage, "btnAgregarMetas");
    }

    /** The yearly premium the tables give for a sum: MetaLife rate per thousand plus the fixed surcharge. */
    private double primaAnual(double suma) {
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

        double prima = primaAnual(1_000_000);
        assertEquals(F2.format(prima), FxTest.texto(stage, "lblPrimaAnual"));
        FxTest.clic(stage, "btnPresentacion");
        String pdf = FxTest.pdf("PresentacionMetaLife.pdf");
        // Yearly saving without MetaLife: the goals over the latest goal year; with it: the premiums paid by then
        // over the same years, that is the yearly premium. The Mujer pages print no name.
        for (String s : List.of("1,000,000", "500,000", "100,000", F.format(600_000 / 15), F.format(prima))) {
            assertTrue(pdf.contains(s), s);
        }
        assertEquals(List.of(), FxTest.mensajes);
    }
}
