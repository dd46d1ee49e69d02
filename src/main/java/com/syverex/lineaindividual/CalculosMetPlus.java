/*
 * Prices every insured of a DatosMetPlus quote, then its totals, borrowing the surcharge rates,
 * payment counts and tax rate held in DatosGM. CalculaPrimas passes each insured's age and sex to
 * Tablas and then reads premium values from DatosMetPlus. It adds the coverages marked Incluido
 * plus assistance and writes the formatted premium back. CalculaTotales derives policy fee,
 * surcharge, tax and payments from primaNeta.
 */
package com.syverex.lineaindividual;

public class CalculosMetPlus
{
    private static CalculosMetPlus calculosMetPlus = new CalculosMetPlus();
    private CalculosMetPlus() {}
    public static CalculosMetPlus getInstance() { return calculosMetPlus; }

    private DatosMetPlus datosMetPlus = DatosMetPlus.getInstance();
    private DatosGM datosGM = DatosGM.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();
    private Tablas tablas = Tablas.getInstance();

    public void CalculaPrimas()
    {
        Double primaAseg = 0.0;
        String txtPrimaAseg = "$$";

        // With no insured nothing is recomputed, so primaNeta and the totals keep any earlier
        // values.
        if (datosMetPlus.listaAseg.size() > 0) {
            datosMetPlus.primaNeta = 0.0;
            for (int i = 0; i < datosMetPlus.listaAseg.size(); i++) {
                Integer edad = Integer.valueOf(datosMetPlus.listaAseg.get(i).getEdadAseg());
                String sexo = datosMetPlus.listaAseg.get(i).getSexoAseg();

                // Runs before this insured's premium fields are read from DatosMetPlus; the lines
                // below combine those fields.
                tablas.CargaPrimasMetPlus(edad, sexo);

                // The accident rate applies per 1000 of sumaBasico: rate 1.2 on 200000 gives
                // 240.0.
                datosMetPlus.primaAcc = (datosMetPlus.tarifaAcc * datosMetPlus.sumaBasico) / 1000.0;
                primaAseg = datosMetPlus.primaAcc + datosMetPlus.primaBasicoHombre + datosMetPlus.primaBasicoMujer;
                // Putting the constant first makes a null coverage value count as not included
                // instead of throwing.
                if ("Incluido".equals(datosMetPlus.listaAseg.get(i).getMujerAseg()))
                    primaAseg += datosMetPlus.primaMujer;
                if ("Incluido".equals(datosMetPlus.listaAseg.get(i).getPlusAseg()))
                    primaAseg += (datosMetPlus.primaPlusHombre + datosMetPlus.primaPlusMujer);
                if ("Incluido".equals(datosMetPlus.listaAseg.get(i).getFamiliarAseg()))
                    primaAseg += (datosMetPlus.primaFamiliarHombre + datosMetPlus.primaFamiliarMujer);

                primaAseg += datosMetPlus.tarifaAsistencia;

                datosMetPlus.primaNeta = datosMetPlus.primaNeta + primaAseg;
                txtPrimaAseg = genSubs.FormatoNumDouble("###,###.00",primaAseg);
                datosMetPlus.listaAseg.get(i).setPrimaAseg(txtPrimaAseg);
            }
            CalculaTotales();
        }
    }

    private void CalculaTotales()
    {
        // The policy fee is charged per insured, for three insured at most.
        if (datosMetPlus.listaAseg.size() < 3)
            datosMetPlus.derPolTotal = datosMetPlus.derPolAseg * datosMetPlus.listaAseg.size();
        else
            datosMetPlus.derPolTotal = datosMetPlus.derPolAseg * 3.0;

        datosMetPlus.recargoFP = (datosMetPlus.primaNeta * datosGM.lstRecFP.get(datosMetPlus.indexFormaPago));
        datosMetPlus.subTotal = datosMetPlus.primaNeta + datosMetPlus.recargoFP + datosMetPlus.derPolTotal;
        datosMetPlus.IVA = (datosMetPlus.subTotal * datosGM.tasaIva);
        datosMetPlus.primaTotal = datosMetPlus.subTotal + datosMetPlus.IVA;

        // CALCULA EL NÚMERO DE PAGOS A REALIZAR
        if (datosMetPlus.indexFormaPago > 0) {
            datosMetPlus.numPagos = datosGM.lstNumPagos.get(datosMetPlus.indexFormaPago);
            datosMetPlus.primerPago = (((datosMetPlus.primaNeta + datosMetPlus.recargoFP) / datosMetPlus.numPagos) +
                    datosMetPlus.derPolTotal) * (1 + datosGM.tasaIva);
            datosMetPlus.primerPago = genSubs.Redondea(datosMetPlus.primerPago, 2);
            // Only the first payment is rounded to two decimals. The remainder of primaTotal is
            // split evenly over the other payments.
            datosMetPlus.subsecuentes = (datosMetPlus.primaTotal - datosMetPlus.primerPago) / (datosMetPlus.numPagos - 1);
        } else {
            // Storing 1 here keeps the saved count consistent with a single payment.
            datosMetPlus.numPagos = 1;
            datosMetPlus.primerPago = datosMetPlus.primaTotal;
            datosMetPlus.subsecuentes = 0.0;
        }
    }
}
