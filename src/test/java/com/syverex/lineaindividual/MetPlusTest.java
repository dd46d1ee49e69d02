/*
 * Drives the MetPlus quote screen through its controls and checks the premiums against values
 * rebuilt separately. Rates are read straight from the PrimasMetPlus table in dbMetaLife.db, while
 * the accident and assistance rates come from the shared DatosMetPlus singleton and the
 * payment-form surcharge comes from DatosGM. Most tests reach the screen through abreMetPlus and
 * add insured persons through agrega, which fills the form and presses btnAgregar. The tests also
 * check that reopening the screen, or deleting the last insured, leaves the total at ".00", that a
 * refused row reports every reason, and that an age with no rate zeroes the loaded premiums.
 */
package com.syverex.lineaindividual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.List;

import javafx.scene.control.ComboBox;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class MetPlusTest {

    /**
     * Shared singleton read by the expected-value arithmetic. The rejection test counts its
     * listaAseg to see that only the accepted insured was stored.
     */
    private final DatosMetPlus datosMetPlus = DatosMetPlus.getInstance();

    /** The MetPlus label stays hidden on the start screen; its handler opens the screen. */
    private static Stage abreMetPlus() throws Exception {
        Stage stage = FxTest.inicia();
        FxTest.clic(stage, "lblMetPlus");
        return stage;
    }

    /**
     * Name, age and relationship are set in one block, then the sex radio id and each package
     * checkbox id are clicked before btnAgregar. This way the packages are already chosen when the
     * row is added. parentesco is an index into cmbParentesco, and the expected messages show that
     * 1 is the spouse and 2 is a child.
     */
    private static void agrega(Stage stage, String nombre, String edad, int parentesco, String sexo, String... paquetes)
            throws Exception {
        TextField txtNombre = FxTest.nodo(stage, "nombre");
        TextField txtEdad = FxTest.nodo(stage, "edad");
        ComboBox<?> cmbParentesco = FxTest.nodo(stage, "cmbParentesco");
        FxTest.enFx(() -> {
            txtNombre.setText(nombre);
            txtEdad.setText(edad);
            cmbParentesco.getSelectionModel().select(parentesco);
        });
        FxTest.clic(stage, sexo);
        for (String paquete : paquetes) {
            FxTest.clic(stage, paquete);
        }
        FxTest.clic(stage, "btnAgregar");
    }

    /**
     * Reads one rate column for one age directly from PrimasMetPlus, so expected premiums do not
     * depend on the screen's own loading code. columna goes into the SQL text as a column name,
     * while the age is bound as a parameter.
     */
    private static double tarifa(int edad, String columna) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:dbMetaLife.db");
                PreparedStatement ps = c.prepareStatement("SELECT " + columna + " FROM PrimasMetPlus WHERE Edad = ?")) {
            ps.setInt(1, edad);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.getDouble(1);
            }
        }
    }

    /**
     * Two insured on payment form 1, which the PDF shows as Semestral, with sum index 2, which the
     * PDF shows as $3,000,000.
     */
    @Test
    void cotizaDosAseguradosConPaquetesYOtraSumaYEscribeElPdf() throws Exception {
        Stage stage = abreMetPlus();
        agrega(stage, "Juan Pérez", "40", 0, "optMasculino", "chkPlus");
        agrega(stage, "Ana López", "38", 1, "optFemenino", "chkMujer", "chkFamiliar");
        ComboBox<?> parentesco = FxTest.nodo(stage, "cmbParentesco");
        ComboBox<?> suma = FxTest.nodo(stage, "cmbSumaBasica");
        ComboBox<?> formaPago = FxTest.nodo(stage, "cmbFormaPago");
        FxTest.enFx(() -> {
            formaPago.getSelectionModel().select(1);
            parentesco.getSelectionModel().select(0);
            suma.getSelectionModel().select(2);
        });

        // Accident cover costs tarifaAcc per thousand of the 3,000,000 sum. For example, a rate of
        // 0.5 would give 1,500 for each insured.
        double acc = datosMetPlus.tarifaAcc * 3000000 / 1000.0;
        // The male holder aged 40 with the Plus package pays the accident, basic and Plus rates
        // plus assistance. The spouse aged 38 instead adds the Mujer and FamiliarMujer package
        // columns to her basic rate.
        double titular = acc + tarifa(40, "BasicoHombre") + tarifa(40, "PlusHombre") + datosMetPlus.tarifaAsistencia;
        double conyuge = acc + tarifa(38, "BasicoMujer") + tarifa(38, "Mujer") + tarifa(38, "FamiliarMujer")
                + datosMetPlus.tarifaAsistencia;
        double neta = titular + conyuge;
        // lstRecFP index 1 is the surcharge factor for the chosen payment form. A fixed 100 per
        // insured is added for the two insured, and 16% tax is then applied to the subtotal.
        double recargo = neta * DatosGM.getInstance().lstRecFP.get(1);
        double subTotal = neta + recargo + 2 * 100.0;
        double total = subTotal + subTotal * 0.16;
        // The first payment is half of the surcharged net premium plus the full 200 of fixed
        // charges, taxed and rounded to cents. For example, net plus surcharge of 10,000 gives
        // (5,000 + 200) × 1.16 = 6,032.00.
        double primerPago = Math.round(((neta + recargo) / 2 + 200.0) * 1.16 * 100) / 100.0;
        DecimalFormat f = new DecimalFormat("###,###.00");

        TableView<AsegMetPlus> tabla = FxTest.nodo(stage, "tblAseg");
        assertEquals(f.format(titular), tabla.getItems().get(0).getPrimaAseg());
        assertEquals(f.format(conyuge), tabla.getItems().get(1).getPrimaAseg());
        assertEquals(f.format(total), FxTest.texto(stage, "lblPrimaTotal"));
        assertEquals(f.format(primerPago), FxTest.texto(stage, "lblPrimerPago"));
        // With two payments, the subsequent amount is everything the first payment leaves of the
        // total.
        assertEquals(f.format(total - primerPago), FxTest.texto(stage, "lblSubsecuentes"));

        // btnCotiz writes MetPlus.pdf. Names, payment form, premiums, sum and sample coverage
        // names must all appear in its text.
        FxTest.clic(stage, "btnCotiz");
        String pdf = FxTest.pdf("MetPlus.pdf");
        for (String s : List.of("Juan Pérez", "Ana López", "Semestral", "$" + f.format(titular), "$" + f.format(conyuge),
                "$" + f.format(total), "$" + f.format(primerPago), "$3,000,000", "Cáncer de mama",
                "Trasplante de órganos vitales", "Apendicectomía")) {
            assertTrue(pdf.contains(s), s);
        }
        // No dialog text may have been collected during the run.
        assertEquals(List.of(), FxTest.mensajes);
    }

    /**
     * Going back and reopening must show an empty table, so earlier insured are not carried into a
     * new quote.
     */
    @Test
    void volverAAbrirMetPlusEmpiezaSinAsegurados() throws Exception {
        Stage stage = abreMetPlus();
        agrega(stage, "Juan Pérez", "40", 0, "optMasculino");
        FxTest.clic(stage, "btnRegresar");
        FxTest.clic(stage, "lblMetPlus");

        TableView<?> tabla = FxTest.nodo(stage, "tblAseg");
        assertEquals(0, tabla.getItems().size());
        // DecimalFormat "###,###.00" renders zero as ".00", which is the text an empty quote
        // shows.
        assertEquals(".00", FxTest.texto(stage, "lblPrimaTotal"));
    }

    @Test
    void eliminarAlUnicoAseguradoDejaLosTotalesEnCero() throws Exception {
        Stage stage = abreMetPlus();
        agrega(stage, "Juan Pérez", "40", 0, "optMasculino");
        TableView<?> tabla = FxTest.nodo(stage, "tblAseg");
        // btnEliminar acts on the selected row, so row 0 is selected first.
        FxTest.enFx(() -> tabla.getSelectionModel().select(0));
        FxTest.clic(stage, "btnEliminar");
        assertEquals(".00", FxTest.texto(stage, "lblPrimaTotal"));
    }

    /**
     * The first add is valid and stored; each later one is refused. Reasons are joined with "\r",
     * with the missing name first. Age 70 is out of range, and index 2 aged 30 breaks the under-25
     * rule for children.
     */
    @Test
    void agregaAseguradoRechazaConTodosSusMotivos() throws Exception {
        Stage stage = abreMetPlus();
        agrega(stage, "Ana López", "38", 1, "optFemenino");
        agrega(stage, "", "40", 0, "optMasculino");
        agrega(stage, "", "70", 0, "optMasculino");
        agrega(stage, "", "30", 2, "optMasculino");

        assertEquals(List.of("Falta nombre del solicitante\r", "Falta nombre del solicitante\rEdad fuera de rango válido",
                "Falta nombre del solicitante\rLa edad de los hijos debe ser menor a 25"), FxTest.mensajes);
        assertEquals(1, datosMetPlus.listaAseg.size());
    }

    /**
     * Loads male premiums for age 40 and then for age 70. The basic premium from 40 must not
     * survive, so both basic and Plus are zero after the second load.
     */
    @Test
    void unaEdadSinTarifaNoConservaLasPrimasAnteriores() throws Exception {
        FxTest.inicia();
        Tablas tablas = Tablas.getInstance();
        double[] primas = FxTest.enFx(() -> {
            tablas.CargaPrimasMetPlus(40, "M");
            double anterior = datosMetPlus.primaBasicoHombre;
            tablas.CargaPrimasMetPlus(70, "M");
            return new double[] {anterior, datosMetPlus.primaBasicoHombre, datosMetPlus.primaPlusHombre};
        });
        assertEquals(tarifa(40, "BasicoHombre"), primas[0]);
        assertEquals(0.0, primas[1]);
        assertEquals(0.0, primas[2]);
    }
}
