package com.syverex.lineaindividual;

/**
 * Singleton premium and cash-value calculator for the traditional plans and EducaLife. It reads
 * the quote held in DatosVI and writes the premiums and values back there.
 */
public class CalculosVI {
    private static CalculosVI calculosvi = new CalculosVI();

    private CalculosVI() {
    }

    public static CalculosVI getInstance() {
        return calculosvi;
    }

    private DatosVI datosvi = DatosVI.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();
    private Tablas tablas = Tablas.getInstance();

    /**
     * Rates are per thousand of sum (EP per thousand of the basic premium). primaAnual holds the
     * yearly premium by policy year: index 0 is zero, then primaTOT for each of the plazoPago years.
     */
    public void BuscaTarifas() {
        Integer edad = EdadTarifa();
        tablas.CargaClaves(datosvi.idPlanSel, datosvi.idMonedaSel, datosvi.plazoSel, datosvi.indexRiesgo, datosvi.fuma);

        // Banda de la suma básica
        Integer banda = 1;
        for (int i = 0; i < datosvi.lstIdBanda.size(); i++) {
            if (datosvi.lstIdPlanBandas.get(i).equals(datosvi.idPlanSel) && datosvi.lstIdMonedaBandas.get(i).equals(datosvi.idMonedaSel)
                    && datosvi.sumaBAS >= datosvi.lstSumaInferior.get(i) && datosvi.sumaBAS <= datosvi.lstSumaSuperior.get(i)) {
                banda = datosvi.lstIdBanda.get(i);
            }
        }

        datosvi.primaBAS = datosvi.sumaBAS * tablas.CargaTarifa(datosvi.claveBAS, edad, banda, datosvi.sexo, datosvi.fuma) / 1000;

        // The accident riders' rates set at start-up: 1 for pesos, 2 for dollars.
        Boolean dolares = datosvi.idMonedaSel == 2;
        datosvi.primaIMA = 0.0;
        datosvi.primaDI = 0.0;
        datosvi.primaTI = 0.0;
        datosvi.primaEP = 0.0;
        datosvi.primaPASI = 0.0;
        datosvi.primaEG = 0.0;
        datosvi.primaGF = 0.0;
        if (datosvi.selIMA) {
            datosvi.primaIMA = datosvi.sumaIMA * (dolares ? datosvi.tarifaIMA2 : datosvi.tarifaIMA1) / 1000;
        }
        if (datosvi.selDI) {
            datosvi.primaDI = datosvi.sumaDI * (dolares ? datosvi.tarifaDI2 : datosvi.tarifaDI1) / 1000;
        }
        if (datosvi.selTI) {
            datosvi.primaTI = datosvi.sumaTI * (dolares ? datosvi.tarifaTI2 : datosvi.tarifaTI1) / 1000;
        }
        // The waiver covers the basic premium.
        datosvi.sumaEP = datosvi.primaBAS;
        if (datosvi.selEP) {
            datosvi.primaEP = datosvi.sumaEP * tablas.CargaTarifa(datosvi.claveEP, edad, banda, datosvi.sexo, datosvi.fuma) / 1000;
        }
        if (datosvi.selPASI) {
            datosvi.primaPASI = datosvi.sumaPASI * tablas.CargaTarifa(datosvi.clavePASI, edad, banda, datosvi.sexo, datosvi.fuma) / 1000;
        }
        if (datosvi.selEG) {
            datosvi.primaEG = datosvi.sumaEG * tablas.CargaTarifa(datosvi.claveEG, edad, banda, datosvi.sexo, datosvi.fuma) / 1000;
        }
        if (datosvi.selGF) {
            datosvi.primaGF = datosvi.sumaGF * tablas.CargaTarifaGF(datosvi.idMonedaSel, datosvi.sexo, datosvi.fuma, edad) / 1000;
        }
        datosvi.primaTOT = datosvi.primaBAS + datosvi.primaIMA + datosvi.primaDI + datosvi.primaTI + datosvi.primaEP
                + datosvi.primaPASI + datosvi.primaEG + datosvi.primaGF;

        // Recargo por forma de pago: idFormaPago 1 to 4 is the form's index plus one.
        Double tasaRecargo = genSubs.VlookUp3IntDbl(datosvi.idPlanSel, datosvi.idMonedaSel, datosvi.indexFormaPago + 1,
                datosvi.lstIdPlanRecargo, datosvi.lstIdMonedaRecargo, datosvi.lstIdFormaPago, datosvi.lstTasaRecargo);
        datosvi.recargoFormaPago = datosvi.primaTOT * tasaRecargo;
        // Pagos al año: Anual, Semestral, Trimestral, Mensual
        Integer[] pagos = {1, 2, 4, 12};
        datosvi.numPagos = pagos[datosvi.indexFormaPago];
        datosvi.primaFormaPago = (datosvi.primaTOT + datosvi.recargoFormaPago) / datosvi.numPagos;

        datosvi.primaAnual.clear();
        datosvi.primaAnual.add(0.0);
        for (int i = 1; i <= datosvi.plazoPago; i++) {
            datosvi.primaAnual.add(datosvi.primaTOT);
        }
    }

    /**
     * valorEfectivo by policy year (index 0 is zero): the surrender factor per thousand times the
     * basic sum.
     */
    public void CalculaVG() {
        tablas.CargaValoresGarantizados(datosvi.claveVG, EdadTarifa(), datosvi.sexo, datosvi.fuma);
        datosvi.valorEfectivo.clear();
        for (int i = 0; i < datosvi.lstFacRescate.size(); i++) {
            datosvi.valorEfectivo.add(datosvi.lstFacRescate.get(i) * datosvi.sumaBAS / 1000);
        }
    }

    // EducaLife is rated on the child's age, the other plans on the holder's.
    private Integer EdadTarifa() {
        if (datosvi.idPlanSel == 22) {
            return datosvi.edadRealMenor;
        }
        return datosvi.edadReal;
    }
}
