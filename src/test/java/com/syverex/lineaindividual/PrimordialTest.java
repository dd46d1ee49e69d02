/*
 * Drives the Primordial screen under grpGMM. Premiums on screen and in the PDF are checked against
 * sums rebuilt from the DatosPrimor lists lstEdad, lstPrimaAdi, lstPrima, lstRecFP and
 * lstNumPagos. Other tests cover btnAgregar's rejection messages, that modifying a parent keeps
 * the relationship, and that a refused new policy stays a renewal. A last test checks that the
 * table cell shows the recalculated premium after the additional-sum box is clicked. agrega fills
 * one row per call, as in MetPlus, but without packages.
 */
package com.syverex.lineaindividual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.DecimalFormat;
import java.util.List;

import javafx.scene.control.ComboBox;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class PrimordialTest {

    /**
     * Shared singleton whose lists supply every expected premium; listaAseg counts the stored
     * insured.
     */
    private final DatosPrimor datosPrimor = DatosPrimor.getInstance();

    private static Stage abrePrimordial() throws Exception {
        Stage stage = FxTest.inicia();
        FxTest.clic(stage, "grpGMM");
        FxTest.clic(stage, "lblPrimordial");
        return stage;
    }

    private static void agrega(Stage stage, String nombre, String edad, int parentesco, String sexo) throws Exception {
        TextField txtNombre = FxTest.nodo(stage, "nombre");
        TextField txtEdad = FxTest.nodo(stage, "edad");
        ComboBox<?> cmbParentesco = FxTest.nodo(stage, "cmbParentesco");
        FxTest.enFx(() -> {
            txtNombre.setText(nombre);
            txtEdad.setText(edad);
            cmbParentesco.getSelectionModel().select(parentesco);
        });
        FxTest.clic(stage, sexo);
        FxTest.clic(stage, "btnAgregar");
    }

    @Test
    void cotizaTitularYConyugeConPagoMensualYEscribeElPdf() throws Exception {
        Stage stage = abrePrimordial();
        agrega(stage, "Juan Pérez", "40", 0, "optMasculino");
        agrega(stage, "Ana López", "38", 1, "optFemenino");
        ComboBox<?> formaPago = FxTest.nodo(stage, "cmbFormaPago");
        // Index 3 is the payment form the PDF shows as Mensual. The same index picks its surcharge
        // factor and its number of payments.
        FxTest.enFx(() -> formaPago.getSelectionModel().select(3));

        // The additional sum starts checked, so each insured pays the PrimaAdi of its age.
        double titular = datosPrimor.lstPrimaAdi.get(datosPrimor.lstEdad.indexOf(40));
        double conyuge = datosPrimor.lstPrimaAdi.get(datosPrimor.lstEdad.indexOf(38));
        double neta = titular + conyuge;
        double recargo = neta * datosPrimor.lstRecFP.get(3);
        // A fixed 100 is charged for each of the two insured before the 16% tax.
        double subTotal = neta + recargo + 2 * 100.0;
        double total = subTotal + subTotal * 0.16;
        int pagos = datosPrimor.lstNumPagos.get(3);
        // The first payment holds one instalment of the surcharged net premium plus all 200 of
        // fixed charges, taxed and rounded to cents.
        double primerPago = Math.round(((neta + recargo) / pagos + 200.0) * 1.16 * 100) / 100.0;
        // The rest of the total is split evenly over the remaining payments; for example, 12
        // payments leave 11 subsequent ones.
        double subsecuentes = (total - primerPago) / (pagos - 1);
        DecimalFormat f = new DecimalFormat("###,###.00");

        assertEquals(f.format(neta), FxTest.texto(stage, "lblPrimaNeta"));
        assertEquals(f.format(total), FxTest.texto(stage, "lblPrimaTotal"));
        assertEquals(f.format(primerPago), FxTest.texto(stage, "lblPrimerPago"));
        assertEquals(f.format(subsecuentes), FxTest.texto(stage, "lblSubsecuentes"));

        FxTest.clic(stage, "btnCotizacion");
        String pdf = FxTest.pdf("Primordial.pdf");
        // The PDF must carry every premium and each step of the breakdown, not only the totals.
        for (String s : List.of("Juan Pérez", "Ana López", "Mensual", f.format(titular), f.format(conyuge), f.format(neta),
                f.format(recargo), f.format(subTotal), f.format(total), f.format(primerPago), f.format(subsecuentes))) {
            assertTrue(pdf.contains(s), s);
        }
        assertEquals(List.of(), FxTest.mensajes);
    }

    /**
     * Ana is stored first. Two rows are refused for the missing name, one of them also for age 70.
     * A second person with index 1 is refused because the spouse already exists, so one insured
     * remains.
     */
    @Test
    void agregaAseguradoRechazaConTodosSusMotivos() throws Exception {
        Stage stage = abrePrimordial();
        agrega(stage, "Ana López", "38", 1, "optFemenino");
        agrega(stage, "", "40", 0, "optMasculino");
        agrega(stage, "", "70", 0, "optMasculino");
        agrega(stage, "Luis Pérez", "40", 1, "optMasculino");

        assertEquals(List.of("Falta nombre del solicitante\r", "Falta nombre del solicitante\rEdad fuera de rango válido",
                "Ya exite Cónyuge"), FxTest.mensajes);
        assertEquals(1, datosPrimor.listaAseg.size());
    }

    /**
     * Pedro, aged 60, is added with index 4; after btnModificar, the combo must show "Padre"
     * again.
     */
    @Test
    void modificarUnPadreLoDevuelveComoPadre() throws Exception {
        Stage stage = abrePrimordial();
        agrega(stage, "Juan Pérez", "40", 0, "optMasculino");
        agrega(stage, "Pedro Pérez", "60", 4, "optMasculino");
        TableView<?> tabla = FxTest.nodo(stage, "tblAseg");
        FxTest.enFx(() -> tabla.getSelectionModel().select(1));
        FxTest.clic(stage, "btnModificar");

        ComboBox<?> parentesco = FxTest.nodo(stage, "cmbParentesco");
        assertEquals("Padre", FxTest.enFx(() -> parentesco.getSelectionModel().getSelectedItem()));
    }

    /**
     * Renewal accepts age 70. Switching to a new policy is then refused with a message, the
     * renewal radio stays selected and polizaNueva stays false.
     */
    @Test
    void polizaNuevaRechazadaPorEdadQuedaComoRenovacion() throws Exception {
        Stage stage = abrePrimordial();
        FxTest.clic(stage, "optRenovacion");
        agrega(stage, "Juan Pérez", "70", 0, "optMasculino");
        FxTest.clic(stage, "optPolizaNueva");

        assertEquals(List.of("Edad fuera de rango para póliza nueva"), FxTest.mensajes);
        RadioButton renovacion = FxTest.nodo(stage, "optRenovacion");
        assertTrue(FxTest.enFx(renovacion::isSelected));
        assertFalse(datosPrimor.polizaNueva);
    }

    /**
     * Reads the rendered text of the tblPrimaAseg cell in row 0. layout() runs first so the cells
     * reflect the current items, and get() throws if no such cell exists.
     */
    private static String primaEnTabla(Stage stage) throws Exception {
        TableView<?> tabla = FxTest.nodo(stage, "tblAseg");
        return FxTest.enFx(() -> {
            tabla.layout();
            return tabla.lookupAll(".table-cell").stream().map(n -> (TableCell<?, ?>) n)
                    .filter(c -> c.getIndex() == 0 && c.getTableColumn().getId().equals("tblPrimaAseg"))
                    .findFirst().get().getText();
        });
    }

    @Test
    void laTablaMuestraLaPrimaRecalculada() throws Exception {
        Stage stage = abrePrimordial();
        agrega(stage, "Juan Pérez", "52", 0, "optMasculino");
        DecimalFormat f = new DecimalFormat("###,###.00");
        int edad = datosPrimor.lstEdad.indexOf(52);
        assertEquals(f.format(datosPrimor.lstPrimaAdi.get(edad)), primaEnTabla(stage));

        // The additional sum starts checked, so this click unchecks it. Row 0 then shows lstPrima
        // for age 52 in place of lstPrimaAdi.
        FxTest.clic(stage, "chkSumaAdicional");
        assertEquals(f.format(datosPrimor.lstPrima.get(edad)), primaEnTabla(stage));
    }
}
