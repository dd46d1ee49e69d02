/*
 * Prices every insured of a DatosPrimor quote from an age-based premium, then the quote totals.
 * For each insured, the age is passed to Tablas before the premium is read from DatosPrimor. The
 * sum of those premiums feeds CalculaTotales, which adds surcharge, a policy fee capped at three
 * insured, and tax at either the border or the normal rate.
 */
package com.syverex.lineaindividual;

public class CalculosPrimor {
    private static CalculosPrimor calculosPrimor = new CalculosPrimor();

    private CalculosPrimor() {
    }

    public static CalculosPrimor getInstance() {
        return calculosPrimor;
    }

    private DatosPrimor datosPrimor = DatosPrimor.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();
    private Tablas tablas = Tablas.getInstance();

    public void CalculaPrimas() {
        Double primaAseg = 0.0;
        String txtPrimaAseg = "$$";

        // With no insured nothing is recomputed, and previous totals remain.
        if (datosPrimor.listaAseg.size() > 0) {
            datosPrimor.primaNeta = 0.0;
            for (int i = 0; i < datosPrimor.listaAseg.size(); i++) {
                Integer edad = Integer.valueOf(datosPrimor.listaAseg.get(i).getEdadAseg());
                // Must run before prima and primaAdi, which are read right after it for this age.
                tablas.CargaPrimaEdadPrimordial(edad);

                primaAseg = datosPrimor.prima;
                // With the additional sum, primaAdi replaces prima instead of being added to it.
                if (datosPrimor.sumaAdicional) {
                    primaAseg = datosPrimor.primaAdi;
                }
                datosPrimor.primaNeta = datosPrimor.primaNeta + primaAseg;
                txtPrimaAseg = genSubs.FormatoNumDouble("###,###.00", primaAseg);
                datosPrimor.listaAseg.get(i).setPrimaAseg(txtPrimaAseg);
            }
            CalculaTotales();
        }
    }

    private void CalculaTotales() {
        datosPrimor.recargoFP = datosPrimor.primaNeta * datosPrimor.lstRecFP.get(datosPrimor.indexFormaPago);

        if (datosPrimor.listaAseg.size() < 3) {
            datosPrimor.derPolTotal = datosPrimor.derPolAseg * datosPrimor.listaAseg.size();
        } else {
            datosPrimor.derPolTotal = datosPrimor.derPolAseg * 3.0;
        }

        datosPrimor.subTotal = datosPrimor.primaNeta + datosPrimor.recargoFP + datosPrimor.derPolTotal;

        // The chosen rate is stored in tasaIva and used again for the first payment, so the tax
        // and the payments apply the same rate.
        if (datosPrimor.zonaFronteriza) {
            datosPrimor.tasaIva = datosPrimor.ivaFronteizo;
        } else {
            datosPrimor.tasaIva = datosPrimor.ivaNormal;
        }

        datosPrimor.IVA = datosPrimor.subTotal * datosPrimor.tasaIva;
        datosPrimor.primaTotal = datosPrimor.subTotal + datosPrimor.IVA;

        // CALCULA EL NÚMERO DE PAGOS A REALIZAR
        if (datosPrimor.indexFormaPago > 0) {
            datosPrimor.numPagos = datosPrimor.lstNumPagos.get(datosPrimor.indexFormaPago);
            datosPrimor.primerPago = (((datosPrimor.primaNeta +
                    datosPrimor.recargoFP) / datosPrimor.numPagos) + datosPrimor.derPolTotal) * (1 + datosPrimor.tasaIva);
            datosPrimor.primerPago = genSubs.Redondea(datosPrimor.primerPago, 2);
            // Rounding only the first payment lets the later ones carry the remainder, so all
            // payments add back to primaTotal.
            datosPrimor.subsecuentes = (datosPrimor.primaTotal - datosPrimor.primerPago) / (datosPrimor.numPagos - 1);
        } else {
            datosPrimor.numPagos = 1;
            datosPrimor.primerPago = datosPrimor.primaTotal;
            datosPrimor.subsecuentes = 0.0;
        }
    }

}
