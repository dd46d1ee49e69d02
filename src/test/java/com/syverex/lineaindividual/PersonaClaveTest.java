package com.syverex.lineaindividual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.DecimalFormat;
import java.util.List;

import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

/**
 * Persona Clave in a class of its own, so that it is the first presentation this JVM makes: its
 * cover page then runs before any other page has set a position.
 */
class PersonaClaveTest {

    @Test
    void personaClaveCuentaLaPrimaComoCostoYProyectaDiezAnos() throws Exception {
        Stage stage = CoberturasTest.abre("grpAhorro", "lblPerfectLife");
        CoberturasTest.escribe(stage, "nombre", "empresa ejemplo");
        CoberturasTest.escribe(stage, "suma", "50000");
        FxTest.clic(stage, "chkPersonaClave");
        CoberturasTest.escribe(stage, "ventaAnual", "10000000");
        CoberturasTest.escribe(stage, "gastoAnual", "7000000");
        FxTest.clic(stage, "btnPresentacion");
        assertEquals(List.of(), FxTest.mensajes);

        // Dollars: the ISR is found on the amount at 20 pesos a dollar. The premium is paid ten
        // years.
        double prima = 50000 * CoberturasTest.tarifa("B10-2-10S", 35, "M", "S") / 1000;
        double utilidad = 3000000;
        double isrSin = CoberturasTest.isr(utilidad * 20) / 20;
        double isrCon = CoberturasTest.isr((utilidad - prima) * 20) / 20;
        double netaSin = utilidad - isrSin - utilidad * 0.1;
        double netaCon = utilidad - prima - isrCon - (utilidad - prima) * 0.1;
        double pagoReal = 10 * (prima - (isrSin - isrCon) - prima * 0.1);
        DecimalFormat f = new DecimalFormat("###,###");
        String pdf = FxTest.pdf("Presentador.pdf");
        for (String s : List.of("Ingresos 10,000,000 Ingresos 10,000,000", "Egresos 7,000,000 Egresos 7,000,000",
                "Pago de prima 0 Pago de prima " + f.format(prima),
                "Utilidad neta " + f.format(netaSin) + " Utilidad neta " + f.format(netaCon),
                "Diferencia en utilidad " + f.format(netaCon - netaSin) + " Beneficio a 10 años " + f.format((netaCon - netaSin) * 10),
                "Pago real de primas: $" + f.format(pagoReal), "Al término del plazo tendrás: $50,000",
                "Beneficio real a 10 años: $" + f.format(50000 - pagoReal))) {
            assertTrue(pdf.contains(s), s + "\n" + pdf);
        }
    }
}
