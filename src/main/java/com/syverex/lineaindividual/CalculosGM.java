/*
 * Prices every insured of the quote held in DatosGM, then the quote totals. CalculaPrimas walks
 * listaAseg and sets the sexo and edad fields that PrimaBasica reads. It then adds the fixed
 * charges and the selected riders, several of them percentages of the basic premium, stores each
 * insured's formatted premium and accumulates primaNeta. CalculaTotales turns that primaNeta into
 * surcharge, policy fee, tax and the payment split. The premium fields are working state,
 * overwritten for each insured.
 */
package com.syverex.lineaindividual;

/**
 * Singleton premium calculator for the GM quote. It reads its inputs from DatosGM and writes back
 * each insured's premium, the total net premium and the totals of the quote.
 */
public class  CalculosGM
{
    Integer sumaAsegurada;
    /**
     * sexo and edad hold the insured currently in the loop. PrimaBasica reads them instead of
     * taking parameters, so they must be set before it runs.
     */
    String sexo;
	Integer edad;
	Double tarifaBaseNal, tarifaBaseExt, facSumaNal, facSumaExt, facDedNal, facDedExt, facCoasNal, facCoasExt,
        facRegion, facIncTabulador;
    Double primaTotalAseg, primaBasica, primaBasicaExt, primaMetDental, primaMetDentalPlus, primaVision;
    Double primaEmExt, primaEnfCatExt, primaDedCero, primaFranjaFronteriza, primaPG, primaConvInstitucional;
    Double primaConvColectivo, primaIncSuma, primaEstExt, primaAsistencia, primaRD, primaUG, primaMA;
    
    private static CalculosGM calculosgm = new CalculosGM();
    private CalculosGM() {}
    public static CalculosGM getInstance() { return calculosgm; }

    private DatosGM datosgm = DatosGM.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();
    private Tablas tablas = Tablas.getInstance();
	
    // REALIZA EL CÁLCULO DE LAS PRIMAS DE TODOS LOS ASEGURADOS Y SUMA LAS PRIMAS
    public void CalculaPrimas()
    {
        sumaAsegurada = datosgm.lstSumaAseg.get(datosgm.indexSuma);

        // Reset before the loop so that a repeated call does not add onto the previous quote's
        // total.
        datosgm.primaNeta = 0.0;
        for (int i = 0; i < datosgm.listaAseg.size(); i++)
        {
            primaTotalAseg = 0.0;
            sexo = datosgm.listaAseg.get(i).getSexoAseg();
            // The age is parsed from text and later used directly as an index into the tariff
            // lists. A non-numeric age throws NumberFormatException, and an age past a list's end
            // throws IndexOutOfBoundsException.
            edad = Integer.parseInt(datosgm.listaAseg.get(i).getEdadAseg());

            // Clearing these here keeps a rider selected for an earlier insured, or a foreign
            // basic premium from a plan 0 pass, from leaking into this insured. primaMetDental and
            // primaAsistencia are assigned unconditionally below instead.
            primaBasica = 0.0; primaBasicaExt = 0.0; primaMetDentalPlus = 0.0; primaVision = 0.0;
            primaEmExt = 0.0; primaEnfCatExt = 0.0; primaDedCero = 0.0; primaFranjaFronteriza = 0.0;
            primaPG = 0.0; primaConvInstitucional = 0.0; primaConvColectivo = 0.0; primaIncSuma = 0.0;
            primaEstExt = 0.0; primaMA = 0.0; primaRD = 0.0; primaUG = 0.0;

            // Must run before the riders, because the border, PG, both conversion and sum increase
            // riders are percentages of primaBasica. For example, primaBasica 8000 with tarPG 0.10
            // gives primaPG 800.
            PrimaBasica();
            primaMetDental = datosgm.tarMetDental;
            primaAsistencia = datosgm.asistenciaViajes;

            if (datosgm.selDentalPlus)
                primaMetDentalPlus = datosgm.tarMetDentalPlus;
            if (datosgm.selVision)
                primaVision = datosgm.tarVision;

            if (datosgm.selEmergencia) {
                // Any zone other than A or B is charged the zone C rate.
                if (datosgm.zonaSel.equals("A"))
                    primaEmExt = datosgm.tarEmExtA;
                else if (datosgm.zonaSel.equals("B"))
                    primaEmExt = datosgm.tarEmExtB;
                else
                    primaEmExt = datosgm.tarEmExtC;
            }

            if (datosgm.selCatastroficas)
                primaEnfCatExt = datosgm.enfCatExtranjero;

            if (datosgm.selDeducibleCero)
                primaDedCero = datosgm.reduccionDedAcc;

            if (datosgm.selFranjaFronteriza)
                primaFranjaFronteriza = primaBasica * datosgm.tarFranjaFronteriza;

            if (datosgm.selPG)
                primaPG = primaBasica * datosgm.tarPG;

            if (datosgm.selConversionPG)
                primaConvInstitucional = primaBasica * datosgm.tarConvInstitucional;

            if (datosgm.selConversionCol)
                primaConvColectivo = primaBasica * datosgm.tarConvColectivo;

            if (datosgm.selIncSuma) {
                // Plan index 0, the only plan that also gets a foreign basic premium, takes the
                // foreign increase rate; every other plan takes the national rate.
                if (datosgm.indexPlan == 0)
                    primaIncSuma = primaBasica * datosgm.tarIncrementoSumaExt;
                else
                    primaIncSuma = primaBasica * datosgm.tarIncrementoSumaNal;
            }

            if (datosgm.selEstudiantesExtranjero) {
                if (datosgm.zonaSel.equals("A"))
                    primaEstExt = datosgm.tarEstExtA;
                else if (datosgm.zonaSel.equals("B"))
                    primaEstExt = datosgm.tarEstExtB;
                else
                    primaEstExt = datosgm.tarEstExtC;
            }

            // RENTA DIARIA
            if (datosgm.selRD) {
                // Daily rent needs an age from 1 to edadMaxRD. Last expenses and accidental death
                // below have only an upper age limit.
                if ((edad <= datosgm.edadMaxRD) && (edad > 0)) {
                    primaRD = tablas.CargaTarifaRD(edad, sexo) * datosgm.lstSumaRD.get(datosgm.indexRentaDiaria);
                }
            }
            // ULTIMOS GASTOS
            if (datosgm.selUG) {
                if (edad <= datosgm.edadMaxUG) {
                    // The table rate applies per 1000 of the chosen sum: rate 2.5 on a sum of
                    // 50000 gives 125.0.
                    primaUG = (tablas.CargaTarifaUltimosGastos(edad) * datosgm.lstSumaUG.get(datosgm.indexUltimosGastos)) / 1000.0;
                }
            }
            // MUERTE ACCIDENTAL
            if (datosgm.selMA) {
                if(edad <= datosgm.edadMaxAccidentes) {
                    primaMA = (datosgm.tarMuerteAcc * datosgm.lstSumaMA.get(datosgm.indexMuerteAccidental)) / 1000.0;
                }
            }
                                
            // Every part is added whether selected or not; the unselected ones are zero from the
            // reset.
            primaTotalAseg = primaBasica + primaBasicaExt + primaMetDental + primaAsistencia + primaMetDentalPlus +
                    primaVision + primaEmExt;
            primaTotalAseg += (primaEnfCatExt + primaDedCero + primaFranjaFronteriza + primaPG + primaConvInstitucional +
                    primaConvColectivo + primaIncSuma);
            primaTotalAseg += (primaEstExt + primaRD + primaUG + primaMA);
            // The list keeps only formatted text, while primaNeta accumulates the unformatted
            // double.
            datosgm.listaAseg.get(i).setPrimaAseg(genSubs.FormatoNumDouble("###,###.00", primaTotalAseg));
            datosgm.primaNeta = datosgm.primaNeta + primaTotalAseg;
        }
        // Runs after the loop because every total depends on the finished primaNeta. With no
        // insured it still runs, on a primaNeta of 0.
        CalculaTotales();
    }

    // CALCULA RECARGO, DERECHO DE PÓLIZA, IVA Y PAGOS, COMO CalculosPrimor.CalculaTotales
    private void CalculaTotales() {
        Integer numPagos;
        // indexFormaPago selects both this surcharge rate and, below, the payment count, so
        // lstRecFP and lstNumPagos are read at the same position.
        datosgm.recargoFP = datosgm.primaNeta * datosgm.lstRecFP.get(datosgm.indexFormaPago);

        // The fee is charged for maxDerPol insured at most.
        if (datosgm.listaAseg.size() < datosgm.maxDerPol) {
            // With derPol 500 and maxDerPol 3, two insured pay 1000 and five pay 1500.
            datosgm.derPolTotal = datosgm.derPol * datosgm.listaAseg.size();
        } else {
            datosgm.derPolTotal = datosgm.derPol * datosgm.maxDerPol;
        }

        datosgm.subTotal = datosgm.primaNeta + datosgm.recargoFP + datosgm.derPolTotal;
        datosgm.IVA = datosgm.subTotal * datosgm.tasaIva;
        datosgm.primaTotal = datosgm.subTotal + datosgm.IVA;

        // CALCULA EL NÚMERO DE PAGOS A REALIZAR
        if (datosgm.indexFormaPago > 0) {
            numPagos = datosgm.lstNumPagos.get(datosgm.indexFormaPago);
            // Example: primaNeta 12000, recargoFP 600, derPolTotal 1000, tasaIva 0.16 and 4
            // payments give (12600 / 4 + 1000) * 1.16 = 4814.00.
            datosgm.primerPago = (((datosgm.primaNeta + datosgm.recargoFP) / numPagos) + datosgm.derPolTotal) * (1 + datosgm.tasaIva);
            datosgm.primerPago = genSubs.Redondea(datosgm.primerPago, 2);
            // The policy fee is all in the first payment and the rest is split over numPagos - 1.
            datosgm.subsecuentes = (datosgm.primaTotal - datosgm.primerPago) / (numPagos - 1);
        } else {
            // Index 0 means a single payment of the whole total.
            datosgm.primerPago = datosgm.primaTotal;
            datosgm.subsecuentes = 0.0;
        }
    }

    // CALCULA LA PRIMA BASICA DEL ASEGURADO
    private void PrimaBasica()
    {
        // Any value other than M uses the women's table. The age is the list position, so age 0 is
        // position 0.
        if (sexo.equals("M"))
            tarifaBaseNal = datosgm.lstTarNalHombres.get(edad);
        else
            tarifaBaseNal = datosgm.lstTarNalMujeres.get(edad);

        facSumaNal = datosgm.lstFacSumaNal.get(datosgm.indexSuma);
        facDedNal = datosgm.lstFacDedNal.get(datosgm.indexDedNal);
        facCoasNal = datosgm.lstFacCoasNal.get(datosgm.indexCoasNal);
        facRegion = tablas.FactorRegion(datosgm.indexPlan, datosgm.regionSel);
        facIncTabulador = datosgm.lstFacIncTabulador.get(datosgm.indexIncTabulador);

        primaBasica = tarifaBaseNal * facSumaNal * facDedNal * facCoasNal * facRegion * facIncTabulador;

        // PRIMA BASICA EXTRANJERO
        if (datosgm.indexPlan == 0) {
            if (sexo.equals("M"))
                tarifaBaseExt = datosgm.lstTarExtHombres.get(edad);
            else
                tarifaBaseExt = datosgm.lstTarExtMujeres.get(edad);

            facSumaExt = datosgm.lstFacSumaExt.get(datosgm.indexSuma);
            facDedExt = datosgm.lstFacDedExt.get(datosgm.indexDedExt);
            // The foreign part reuses the national coinsurance factor rather than a foreign one.
            facCoasExt = facCoasNal;

            // For plans other than 0, primaBasicaExt stays at the zero set in CalculaPrimas.
            primaBasicaExt = tarifaBaseExt * facSumaExt * facDedExt * facCoasExt;

        }
    }

}
