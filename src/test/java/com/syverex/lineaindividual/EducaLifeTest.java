/*
 * Tests the education savings plan screen through CoberturasTest's helpers. One test fills in the
 * holder and the child, checks the premium against the Primas rate, and reads the phrases of the
 * presentation PDF. The other checks that a child at or above the endowment age and an oversized
 * sum are rejected and leave their defaults in place.
 */
package com.syverex.lineaindividual;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.DecimalFormat;
import java.util.List;

import javafx.stage.Stage;
import org.junit.jupiter.api.Test;

class EducaLifeTest {

    private static Stage abreEducaLife() throws Exception {
        return CoberturasTest.abre("grpEducacion", "lblEducaLife");
    }

    @Test
    void educaLifeParaUnNinoDeCincoAnosEscribeElAhorroUniversitario() throws Exception {
        Stage stage = abreEducaLife();
        CoberturasTest.escribe(stage, "nombre", "marta ruiz");
        FxTest.clic(stage, "optFemenino");
        FxTest.clic(stage, "optNoFuma");
        CoberturasTest.escribe(stage, "edad", "33");
        CoberturasTest.escribe(stage, "nombreMenor", "luis");
        CoberturasTest.escribe(stage, "edadMenor", "5");
        CoberturasTest.escribe(stage, "suma", "500000");

        // Pesos, endowment at 18: the child's age is rated, the holder's sex and smoker status.
        DecimalFormat f = new DecimalFormat("###,###.00");
        // The rate is looked up at age 5, the child's age typed above, not at the holder's 33.
        double prima = 500000 * CoberturasTest.tarifa("B22-1-18N", 5, "F", "N") / 1000;
        assertEquals(f.format(prima), FxTest.texto(stage, "lblPrimaBAS"));
        assertEquals(f.format(prima), FxTest.texto(stage, "lblPrimaTOT"));

        FxTest.clic(stage, "btnPresentacion");
        String pdf = FxTest.pdf("Presentador.pdf");
        // The savings term is 18 − 5 = 13 years, which appears both in the term line and in the
        // sentence about the child.
        for (String s : List.of("Nombre del asegurado: Marta Ruiz", "Sexo: Femenino", "Edad: 33", "Plazo de ahorro: 13 años",
                "En 13 años, tu hijo Luis de 5 años de edad", "Suma Asegurada de: $500,000")) {
            assertTrue(pdf.contains(s), s + "\n" + pdf);
        }
        // The third column's costs are the 2027 ones grown 5% a year for 8 years.
        assertTrue(pdf.contains("2017 2027 2035"), pdf);
        assertTrue(pdf.contains("ITAM $743,890 $1,211,718 $1,790,260"), pdf);
        assertEquals(List.of(), FxTest.mensajes);
    }

    @Test
    void rechazaUnMenorDeLaEdadDelDotalYUnaSumaFueraDeLimites() throws Exception {
        Stage stage = abreEducaLife();
        // 18 equals the endowment age, so it is rejected just like any older age.
        CoberturasTest.escribe(stage, "edadMenor", "18");
        CoberturasTest.escribe(stage, "suma", "20000000");
        assertEquals(List.of("La edad del menor debe ser menor a 18 años",
                "La suma asegurada debe estar entre 100,000 y 10,000,000"), FxTest.mensajes);
        // After the rejections, the child's age stays at 0 and the sum falls back to the 100,000
        // floor.
        assertEquals(0, DatosVI.getInstance().edadRealMenor);
        assertEquals(100000, DatosVI.getInstance().sumaBASedu);
    }
}
