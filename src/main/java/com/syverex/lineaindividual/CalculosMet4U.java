/*
 * Projects an individual policy month by month up to age 65. Each month's insured sums, premiums,
 * loads, cost of insurance, basic, additional and savings funds, withdrawals, cash values and
 * death benefit go into per-month lists on the shared DatosMet4U instance. CalculaPorSuma sets the
 * ranges and, for periodic plans with plazoPago of 99 or more, leads to ProyectaFondo.
 * ProyectaFondo sizes the horizon, refills every list with zeros and runs Proyecta. Proyecta calls
 * a fixed chain of steps for each month, and each step reads what earlier steps wrote for that
 * month or what the previous month left, both through the lists and through scratch fields of this
 * one instance. At the end the final sum and basic fund are copied back to DatosMet4U.
 */
package com.syverex.lineaindividual;

import java.util.ArrayList;
import java.util.List;

public class CalculosMet4U {
    Boolean primerNegativo;
    Integer añoFondoNegativo = 100;
    Integer añoFondoCero = 100;
    Integer iterMax;               //maximo número de iteraciones para encontrar prima o suma
    Double cotaInferior;
    Double cotaSuperior;
    Double fondoPry1;
    Double fondoPry2;
    Boolean encontróCota;
    Double primaPropuesta;
    Double sumaPropuesta;
    Double porAprox;
    Double porIncSuma;
    /**
     * Month within the policy year, 1 to 12. Proyecta sets it to 0 before the loop so the first
     * CalculaAnoMesEdad call makes it 1.
     */
    Integer idMes = 0;
    /**
     * Current projection month, starting at 1. Every step uses it as the index into the per-month
     * lists, and index Mes - 1 as the previous month; index 0 is the zero row left by
     * InicializaVectores.
     */
    Integer Mes;
    Integer flagCancer;
    Integer flagDiabetes;
    Integer flagGraves;
    Integer flagSalud;
    Double numeradorSuma;
    Double denominadorSuma;
    Double importeTemp;
    Double VPprimaTasaFija;
    Double VPprimaTasaVar;
    Double fondoInicialFijo;
    Double fondoInicialVar;
    /**
     * First month of the policy year in which the insured turns 98. RevisaFondoSuficiente only
     * flags an empty One Shot fund before this month.
     */
    Integer mesUltimaPrima;
    /**
     * Set to true by CalculaFondoAntesDeRetiro when the additional funds cannot cover a premium
     * after the payment term, or by RevisaFondoSuficiente. Nothing inside the monthly loop sets it
     * back to false.
     */
    Boolean fondoInsuficiente;
    Double primaUnicaPropuesta;
    Double cargoFondoFijo;
    Double cargoFondoVar;
    Double cargoFondoBas;
    Double fondoFinal;
    Double valTemp;
    Double primaBasicaAnual;
    /**
     * Basic fund and fixed and variable additional funds for the current month before withdrawals.
     * CalculaFondoAntesDeRetiro zeroes and rebuilds them each month and CalculaRetirosFondo
     * consumes them, so they carry nothing from one month to the next.
     */
    Double fondoMinMes;
    Double fondoMaxMes;
    Double fondoAdiMesFijo;
    Double fondoAdiMesVar;
    /**
     * Both are zeroed at the start of each month's withdrawal step; CalculaSumaAseguradaFinal
     * subtracts impRedFondoMax from the insured sum.
     */
    Double impRedFondoMax;
    Double impRedFondoMin;
    Double retiroTotalMes;
    Double retiroFinalMax;
    Double fondoMaxMesAnt;
    Double fondoMinMesAnt;
    Double retiroFondoBas;
    /**
     * Surrender penalty rate for the current policy year. CalculaFondoAntesDeRetiro sets it and
     * CalculaRetirosFondo reads it for the second basic-fund track; CalculaValorEfectivo then
     * overwrites it with its own lookup.
     */
    Double factorCastigo;
    Double factorCastigoAdi;
    /**
     * Basic-fund cash value saved by GuardaFondoPlazoSolicitado in month 12 of year anoMaxMeta.
     */
    Double fondoCoiMax;
    Integer pausa;
    Boolean continuar;
    /**
     * True only in a month where the 105% fund rule in CalculaSumaAseguradaFinal raised the
     * insured sum.
     */
    Boolean sumaAjustada;
    /**
     * First month the fund falls short, or mesesPry - 1 if it never does.
     */
    Integer mesFondoInsuficiente;
    /**
     * Yearly policy-fee growth factor, 1 + 0.05 per completed policy year; CalculaPrimaDelMes
     * refreshes it before using it.
     */
    Double incrementoRecFijo;
    /**
     * True in months 1, 13, 25 and so on, the first month of each policy year. Three steps each
     * recompute it, so none depends on another having set it.
     */
    Boolean primerMes;
    Double factorInc;
    /**
     * Scratch values reused by almost every step. A value held here is only good until the next
     * statement that assigns it.
     */
    Double doubleTemp;
    /**
     * Shared singletons: DatosMet4U holds all inputs and output lists, GenSubs does the rounding
     * and Tablas supplies rate tables.
     */
    private DatosMet4U datosMet4U = DatosMet4U.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();
    private Tablas tablas = Tablas.getInstance();

    /**
     * Created eagerly when the class loads; the private constructor forces all callers through
     * getInstance, so every caller shares these fields.
     */
    private static CalculosMet4U calculosMet4U = new CalculosMet4U();
    private CalculosMet4U() {

    }

    public static CalculosMet4U getInstance() {
        return calculosMet4U;
    }

    public void CalculaPorMeta(){
    }

    public void CalculaPorPrima(){
    }

    /**
     * Turns the four selection booleans into 0/1 integers. All flags start at 0, so a coverage
     * that is not selected always ends as 0, never as a value left from an earlier call.
     */
    private void DeterminaFlag(){
        flagCancer = 0;
        flagDiabetes = 0;
        flagGraves = 0;
        flagSalud = 0;
        if (datosMet4U.selCancer) {
            flagCancer = 1;
        }
        if ( datosMet4U.selDiabetes) {
            flagDiabetes = 1;
        }

        if ( datosMet4U.selGraves) {
            flagGraves = 1;
        }

        if (datosMet4U.selSalud) {
            flagSalud = 1;
        }

    }

    public void CalculaPorSuma(){
        // Marks the calculation as correct before any step runs.
        datosMet4U.calculoCorrecto = true;
        // Zeroes the initial values on this shared instance so amounts from an earlier call do not
        // carry over. CalculaPrimaDelMes adds fondoInicialFijo + fondoInicialVar as a month-1
        // extra for One Shot plans.
        VPprimaTasaFija= 0.0;
        VPprimaTasaVar= 0.0;
        fondoInicialFijo= 0.0;
        fondoInicialVar= 0.0;
        datosMet4U.iniAptAnual = 1;
        // Yearly-contribution years run up to age 98: for edad 40 that is 59 years, years 1 to 59
        // covering ages 40 to 98.
        datosMet4U.finAptAnual = 98 - datosMet4U.edad + 1;
        // For edad 40: (98 - 40) * 12 + 1 = 697, the first month of policy year 59.
        mesUltimaPrima = (98-datosMet4U.edad) * 12 + 1;
        // The string must match exactly; a One Shot plan does nothing more in this method.
        if (!datosMet4U.txtPlazoPago.equals("One Shot")) {
            // A plazoPago under 99 is a limited payment term; 99 or more takes the projection
            // branch.
            if (datosMet4U.plazoPago < 99) {
                CalculaPrimaPorSumaAsegurada();
            } else {
                ValoresInicialesSuma();
                CalculaPrimasIniciales();
                // Ya se tienen preliminares. Se requiere proyección para suma o prima final
                ProyectaFondo();
            }
        }
    }

    private void CalculaVPprima(){
    }

    private void CalculaPrimaAdicional(){
    }

    private void CalculaSumaAseguradaPorPrima() {
    }

    private void CalculaSumaAseguradaPorPrimaPlazoVitalicio() {
    }

    private void CalculaPrimaPorSumaAsegurada() {
    }

    public void ProyectaFondo(){
        // The horizon ends at age 65: edad 40 gives 25 years and 300 months. At edad 65 or older
        // mesesPry is zero or negative, so the loop in Proyecta does not run and Proyecta falls
        // back to the entry sum with a zero fund.
        datosMet4U.añosPry = 65 - datosMet4U.edad;
        datosMet4U.mesesPry = datosMet4U.añosPry * 12;
        // Must run before Proyecta, because every step writes with set(Mes, ...), and set needs
        // the slot to already exist in the list.
        InicializaVectores();
        Proyecta();
    }

    /**
     * Empties every output list and refills it with mesesPry + 1 zeros, 0 for integer lists and
     * 0.0 for the rest. Index 0 is a zero month that month-1 formulas read as the previous month,
     * for example vecFondoBasico.get(Mes - 1) and vecFondoBasicoRemanente2.get(Mes - 1). A list
     * missing here would fail on its first set in Proyecta.
     */
    private void InicializaVectores(){
        datosMet4U.vecAño.clear();
        datosMet4U.vecMes.clear();
        datosMet4U.vecEdad.clear();
        datosMet4U.vecSumaBasica.clear();
        datosMet4U.vecSumaCancer.clear();
        datosMet4U.vecSumaDiabetes.clear();
        datosMet4U.vecSumaInvalidez.clear();
        datosMet4U.vecSumaGraves.clear();
        datosMet4U.vecSumaFinMax.clear();
        datosMet4U.vecSumaTotal.clear();
        datosMet4U.vecSumaExcedente.clear();
        datosMet4U.vecPagaPrima.clear();
        datosMet4U.vecPrimaBasica.clear();
        datosMet4U.vecPrimaInvalidez.clear();
        datosMet4U.vecPrimaCancer.clear();
        datosMet4U.vecPrimaDiabetes.clear();
        datosMet4U.vecPrimaGraves.clear();
        datosMet4U.vecCoiBasica.clear();
        datosMet4U.vecCoiInvalidez.clear();
        datosMet4U.vecCoiCancer.clear();
        datosMet4U.vecCoiDiabetes.clear();
        datosMet4U.vecCoiGraves.clear();
        datosMet4U.vecCoiSalud.clear();
        datosMet4U.vecCoiTotal.clear();
        datosMet4U.vecTotalLoads.clear();
        datosMet4U.vecCostoTotal.clear();
        datosMet4U.vecInteresBasico.clear();
        datosMet4U.vecFondoBasico.clear();
        datosMet4U.vecCargoRescate.clear();
        datosMet4U.vecInteresFijoVar.clear();
        datosMet4U.vecFondoAdicionalTotal.clear();
        datosMet4U.vecValorRescate.clear();
        datosMet4U.vecPrimaAdi.clear();
        datosMet4U.vecPrimaAdiExtra.clear();
        datosMet4U.vecPrima.clear();
        datosMet4U.vecPrimaAdiAnual.clear();
        datosMet4U.vecPrimaAhorro.clear();
        datosMet4U.vecRecargoBasica.clear();
        datosMet4U.vecRecargoCancer.clear();
        datosMet4U.vecRecargoInvalidez.clear();
        datosMet4U.vecRecargoDiabetes.clear();
        datosMet4U.vecRecargoGraves.clear();
        datosMet4U.vecRecargoMesPoliza.clear();
        datosMet4U.vecPrimaAdiTotalFijo.clear();
        datosMet4U.vecPrimaAdiTotalVar.clear();
        datosMet4U.vecRecargoPoliza.clear();
        datosMet4U.vecRecargoAssetMax.clear();
        datosMet4U.vecFondoMax.clear();
        datosMet4U.vecCargoFondoBas.clear();
        datosMet4U.vecFondoMaxMes.clear();
        datosMet4U.vecRecargoPrima.clear();
        datosMet4U.vecTasaInteresMax.clear();
        datosMet4U.vecFondoAdiFijo.clear();
        datosMet4U.vecFondoAdiVar.clear();
        datosMet4U.vecFondoAhorroFijo.clear();
        datosMet4U.vecFondoAhorroVar.clear();
        datosMet4U.vecMontoRiesgoMax.clear();
        datosMet4U.vecInteresesAdiFijo.clear();
        datosMet4U.vecInteresesAdiVar.clear();
        datosMet4U.vecRetiroAnualTot.clear();
        datosMet4U.vecRetiroExtraTot.clear();
        datosMet4U.vecRetiroTotalAdiFijo.clear();
        datosMet4U.vecRetiroTotalAdiVar.clear();
        datosMet4U.vecRetiroTotalMax.clear();
        datosMet4U.vecRetiroTotalTot.clear();
        datosMet4U.vecFondoTotal.clear();
        datosMet4U.vecCastigoResMax.clear();
        datosMet4U.vecCastigoResAdiFijo.clear();
        datosMet4U.vecCastigoResAdiVar.clear();
        datosMet4U.vecValorEfeMax.clear();
        datosMet4U.vecValorEfeAdiFijo.clear();
        datosMet4U.vecValorEfeAdiVar.clear();
        datosMet4U.vecRetiroFondoAdicional.clear();
        datosMet4U.vecRetiroMaximo.clear();
        datosMet4U.vecRetiroRemanente.clear();
        datosMet4U.vecValorFondoBasico.clear();
        datosMet4U.vecFondoBasico95.clear();
        datosMet4U.vecRetiroTotal2.clear();
        datosMet4U.vecRetiroRemanente2.clear();
        datosMet4U.vecRetiroRemanenteFB95.clear();
        datosMet4U.vecPosibleRetiroFondoAdi.clear();
        datosMet4U.vecFondoBasico95Remanente2.clear();
        datosMet4U.vecFondoBasicoRemanente2.clear();
        datosMet4U.vecRetiroFondoBasicoRem2.clear();
        datosMet4U.vecCargoRescateFBRemanente2.clear();
        datosMet4U.vecFondoBasAdiRemanente2.clear();
        datosMet4U.vecRescateFBasFadiRem2.clear();
        datosMet4U.vecRetiroFBasRem2.clear();
        datosMet4U.vecAportacionProg.clear();
        datosMet4U.vecInteresBasicoRem2.clear();
        datosMet4U.vecPorRecuperacion.clear();
        datosMet4U.vecPrimaAcum.clear();
        datosMet4U.vecPrimaAhorroAcum.clear();
        datosMet4U.vecAportacionTotal.clear();
        datosMet4U.vecPrimaAdiTotalAcum.clear();
        datosMet4U.vecProTotalFallecimiento.clear();
        datosMet4U.vecRescateRep.clear();
        // Inclusive bound: mesesPry 300 gives 301 entries, indexes 0 to 300. Since each list was
        // just cleared, add(i, x) and add(x) both append at the end.
        for (int i=0; i <= datosMet4U.mesesPry; i++){
            datosMet4U.vecAño.add(i, 0);
            datosMet4U.vecMes.add(i, 0);
            datosMet4U.vecEdad.add(i, 0);
            datosMet4U.vecSumaBasica.add(i, 0.0);
            datosMet4U.vecSumaCancer.add(i, 0.0);
            datosMet4U.vecSumaDiabetes.add(i, 0.0);
            datosMet4U.vecSumaInvalidez.add(i, 0.0);
            datosMet4U.vecSumaGraves.add(i, 0.0);
            datosMet4U.vecSumaFinMax.add(i, 0.0);
            datosMet4U.vecSumaTotal.add(i, 0.0);
            datosMet4U.vecSumaExcedente.add(0.0);
            datosMet4U.vecPagaPrima.add(i, 0);
            datosMet4U.vecCoiBasica.add(0.0);
            datosMet4U.vecCoiCancer.add(0.0);
            datosMet4U.vecCoiDiabetes.add(0.0);
            datosMet4U.vecCoiInvalidez.add(0.0);
            datosMet4U.vecCoiGraves.add(0.0);
            datosMet4U.vecCoiSalud.add(0.0);
            datosMet4U.vecCoiTotal.add(0.0);
            datosMet4U.vecRecargoBasica.add(0.0);
            datosMet4U.vecRecargoCancer.add(0.0);
            datosMet4U.vecRecargoInvalidez.add(0.0);
            datosMet4U.vecRecargoDiabetes.add(0.0);
            datosMet4U.vecRecargoGraves.add(0.0);
            datosMet4U.vecRecargoMesPoliza.add(0.0);
            datosMet4U.vecTotalLoads.add(0.0);
            datosMet4U.vecCostoTotal.add(0.0);
            datosMet4U.vecInteresBasico.add(0.0);
            datosMet4U.vecFondoBasico.add(0.0);
            datosMet4U.vecCargoRescate.add(0.0);
            datosMet4U.vecInteresFijoVar.add(0.0);
            datosMet4U.vecFondoAdicionalTotal.add(0.0);
            datosMet4U.vecValorRescate.add(0.0);
            datosMet4U.vecPrimaAdi.add(i, 0.0);
            datosMet4U.vecPrima.add(i, 0.0);
            datosMet4U.vecPrimaAhorro.add(i, 0.0);
            datosMet4U.vecPrimaAdiExtra.add(i, 0.0);
            datosMet4U.vecPrimaAdiAnual.add(0.0);
            datosMet4U.vecPrimaAdiTotalFijo.add(i, 0.0);
            datosMet4U.vecPrimaAdiTotalVar.add(i, 0.0);
            datosMet4U.vecRecargoPoliza.add(i, 0.0);
            datosMet4U.vecRecargoAssetMax.add(i, 0.0);
            datosMet4U.vecFondoMax.add(i, 0.0);
            datosMet4U.vecCargoFondoBas.add(i, 0.0);
            datosMet4U.vecFondoMaxMes.add(i, 0.0);
            datosMet4U.vecRecargoPrima.add(i, 0.0);
            datosMet4U.vecTasaInteresMax.add(i, 0.0);
            datosMet4U.vecFondoAdiFijo.add(i, 0.0);
            datosMet4U.vecFondoAdiVar.add(i, 0.0);
            datosMet4U.vecFondoAhorroFijo.add(i, 0.0);
            datosMet4U.vecFondoAhorroVar.add(i, 0.0);
            datosMet4U.vecMontoRiesgoMax.add(i, 0.0);
            datosMet4U.vecInteresesAdiFijo.add(i, 0.0);
            datosMet4U.vecInteresesAdiVar.add(i, 0.0);
            datosMet4U.vecRetiroAnualTot.add(i, 0.0);
            datosMet4U.vecRetiroExtraTot.add(i, 0.0);
            datosMet4U.vecRetiroTotalAdiFijo.add(i, 0.0);
            datosMet4U.vecRetiroTotalAdiVar.add(i, 0.0);
            datosMet4U.vecRetiroTotalMax.add(i, 0.0);
            datosMet4U.vecRetiroTotalTot.add(i, 0.0);
            datosMet4U.vecFondoTotal.add(i, 0.0);
            datosMet4U.vecCastigoResMax.add(i, 0.0);
            datosMet4U.vecCastigoResAdiFijo.add(i, 0.0);
            datosMet4U.vecCastigoResAdiVar.add(i, 0.0);
            datosMet4U.vecValorEfeMax.add(i, 0.0);
            datosMet4U.vecValorEfeAdiFijo.add(i, 0.0);
            datosMet4U.vecValorEfeAdiVar.add(i, 0.0);
            datosMet4U.vecPrimaBasica.add(i, 0.0);
            datosMet4U.vecPrimaInvalidez.add(i, 0.0);
            datosMet4U.vecPrimaCancer.add(i, 0.0);
            datosMet4U.vecPrimaDiabetes.add(i, 0.0);
            datosMet4U.vecPrimaGraves.add(i, 0.0);
            datosMet4U.vecRetiroFondoAdicional.add(0.0);
            datosMet4U.vecRetiroMaximo.add(0.0);
            datosMet4U.vecRetiroRemanente.add(0.0);
            datosMet4U.vecValorFondoBasico.add(0.0);
            datosMet4U.vecFondoBasico95.add(0.0);
            datosMet4U.vecRetiroTotal2.add(0.0);
            datosMet4U.vecRetiroRemanente2.add(0.0);
            datosMet4U.vecRetiroRemanenteFB95.add(0.0);
            datosMet4U.vecPosibleRetiroFondoAdi.add(0.0);
            datosMet4U.vecFondoBasico95Remanente2.add(0.0);
            datosMet4U.vecFondoBasicoRemanente2.add(0.0);
            datosMet4U.vecRetiroFondoBasicoRem2.add(0.0);
            datosMet4U.vecCargoRescateFBRemanente2.add(0.0);
            datosMet4U.vecFondoBasAdiRemanente2.add(0.0);
            datosMet4U.vecRescateFBasFadiRem2.add(0.0);
            datosMet4U.vecRetiroFBasRem2.add(0.0);
            datosMet4U.vecAportacionProg.add(0.0);
            datosMet4U.vecInteresBasicoRem2.add(0.0);
            datosMet4U.vecPorRecuperacion.add(0.0);
            datosMet4U.vecPrimaAcum.add(0.0);
            datosMet4U.vecPrimaAhorroAcum.add(0.0);
            datosMet4U.vecAportacionTotal.add(0.0);
            datosMet4U.vecPrimaAdiTotalAcum.add(0.0);
            datosMet4U.vecProTotalFallecimiento.add(0.0);
            datosMet4U.vecRescateRep.add(0.0);
        }
    }

    private void Proyecta(){
        ParametrosFijos();
        // Defaults for a fund that never falls short; the checks inside the loop overwrite
        // mesFondoInsuficiente only once.
        fondoInsuficiente = false;
        mesFondoInsuficiente = datosMet4U.mesesPry - 1;
        primaBasicaAnual = datosMet4U.primaBasica;
        idMes = 0;
        sumaAjustada = false;
        // Stays 0 unless GuardaFondoPlazoSolicitado reaches month 12 of year anoMaxMeta within the
        // horizon.
        datosMet4U.fondoTotal = 0.0;
        // Step order matters. Sums come before premiums and cost of insurance, which read
        // vecSuma*. Interest builds vecFondoBasico, which the surrender charge reads.
        // CalculaFondoAntesDeRetiro fills the pre-withdrawal fund fields that CalculaRetirosFondo
        // consumes. Cash values come before GuardaFondoPlazoSolicitado and the report ratio, and
        // accumulations come before the report ratio.
        for (Mes = 1; Mes <=datosMet4U.mesesPry; Mes++)
        {
            // Taken before the month's steps, so either check below can spot the month in which
            // the flag turns true.
            Boolean insuficienteAntes = fondoInsuficiente;
            CalculaAnoMesEdad();
            CalculaSumaAsegurada();
            CalculaPagaPrima();
            CalculaPrimaDelMes();
            CalculaCantidadNetaRiesgo();
            CalculaCoi();
            CalculaInteresesFondo();
            CalculaFondoAntesDeRetiro();
            CalculaRetirosFondo();
            // fondoInsuficiente is not reset inside the loop, so only the month in which it turns
            // true is kept: the first month the fund falls short. mesFondoInsuficiente keeps
            // mesesPry - 1 only when the fund never falls short.
            if (fondoInsuficiente && !insuficienteAntes){
                mesFondoInsuficiente = Mes;
            }
            CalculaValorEfectivo();
            CalculaSumaAseguradaFinal();
            CalculaAcumulados();
            GuardaFondoPlazoSolicitado();
            CalculaVectoresReporte();
            RevisaFondoSuficiente();
            if (fondoInsuficiente && !insuficienteAntes){
                // Catches a flag set by RevisaFondoSuficiente. If the earlier check already fired
                // this month it writes the same Mes again.
                mesFondoInsuficiente = Mes;
            }
        }
        // mesSumaFinal is only written in months that do not open a policy year, so it holds the
        // last such month; with mesesPry a multiple of 12 that is mesesPry itself. With coberturaA
        // the sum read here already carries any raise made by CalculaSumaAseguradaFinal.
        // Without projection months mesSumaFinal is not written, so the original sum is kept.
        if (datosMet4U.mesesPry > 0) {
            // Because mesesPry is añosPry * 12, any positive horizon includes months such as 2 to
            // 12 that are not first months, so mesSumaFinal has been written during this run
            // before it is read here. The final fund comes from vecFondoBasico in that same month.
            datosMet4U.sumaFinal = datosMet4U.vecSumaBasica.get(datosMet4U.mesSumaFinal);
            datosMet4U.fondoFinal = datosMet4U.vecFondoBasico.get(datosMet4U.mesSumaFinal);
        } else {
            datosMet4U.sumaFinal = datosMet4U.sumaBasica;
            datosMet4U.fondoFinal = 0.0;
        }
    }

    private void ParametrosFijos(){
    }

    private void CalculaAnoMesEdad(){
        // Integer division gives the policy year: Mes 1 to 12 are year 1, Mes 13 is year 2, Mes 25
        // is year 3.
        datosMet4U.vecAño.set(Mes, ((Mes-1)/12) + 1);
        // Runs in step with Mes because it starts at 0: Mes 13 takes idMes to 13, which wraps to
        // 1.
        idMes = idMes + 1;
        if (idMes > 12){
            idMes = 1;
        }
        datosMet4U.vecMes.set(Mes, idMes);
        // Attained age: edad 40 in year 3 (Mes 25) gives 42.
        datosMet4U.vecEdad.set(Mes, datosMet4U.edad + datosMet4U.vecAño.get(Mes) -1);
    }

    private void CalculaComisBASyGE(){
    }

    private void CalculaSumaAsegurada(){
        // Mes % 12 == 1 holds for 1, 13, 25 and so on, the first month of each policy year.
        if ( Mes % 12 == 1){
            primerMes = true;
        }
        else {
            primerMes = false;
        }
        if(primerMes){
            // Growth is simple, not compound. With porIncSuma 0.05, year 3 gives 1 + 2 * 0.05 =
            // 1.10, and a sumaBasica of 100000 becomes 110000 before rounding.
            factorInc = 1 + (datosMet4U.vecAño.get(Mes) - 1) * datosMet4U.porIncSuma;
            doubleTemp = datosMet4U.sumaBasica * factorInc;
            // Every increased sum goes through genSubs.Redondea with 5.
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecSumaBasica.set(Mes, doubleTemp);
            doubleTemp = datosMet4U.sumaCancer * factorInc;
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecSumaCancer.set(Mes, doubleTemp);
            doubleTemp = datosMet4U.sumaDiabetes * factorInc;
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecSumaDiabetes.set(Mes, doubleTemp);
            doubleTemp = datosMet4U.sumaGraves * factorInc;
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecSumaGraves.set(Mes, doubleTemp);
            doubleTemp = datosMet4U.sumaInvalidez * factorInc;
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecSumaInvalidez.set(Mes, doubleTemp);

        }
        else {
            // Later months copy the previous month. Under coberturaA, CalculaSumaAseguradaFinal
            // may already have raised vecSumaBasica for the previous month, and that raise carries
            // forward here. The next first month recomputes from datosMet4U.sumaBasica and does
            // not carry it.
            datosMet4U.vecSumaBasica.set(Mes, datosMet4U.vecSumaBasica.get(Mes - 1));
            datosMet4U.vecSumaInvalidez.set(Mes, datosMet4U.vecSumaInvalidez.get(Mes - 1));
            datosMet4U.vecSumaCancer.set(Mes, datosMet4U.vecSumaCancer.get(Mes - 1));
            datosMet4U.vecSumaDiabetes.set(Mes, datosMet4U.vecSumaDiabetes.get(Mes - 1));
            datosMet4U.vecSumaGraves.set(Mes, datosMet4U.vecSumaGraves.get(Mes - 1));
            // Written only in months that do not open a policy year; Proyecta reads the final sum
            // and fund at this index.
            datosMet4U.mesSumaFinal = Mes;
        }
    }

    /**
     * Sets a 0/1 flag for each month. "Anual" pays in month 1, "Semestral" in months 1 and 7,
     * "Trimestral" in months 1, 4, 7 and 10, and any other formaPago pays every month. Premium
     * amounts are multiplied by this flag, so a 0 zeroes them.
     */
    private void CalculaPagaPrima(){
        datosMet4U.vecPagaPrima.set(Mes, 0);
        if (datosMet4U.formaPago.equals("Anual")) {
            if (datosMet4U.vecMes.get(Mes) == 1) {
                datosMet4U.vecPagaPrima.set(Mes, 1);
            }
        } else {
            if (datosMet4U.formaPago.equals("Semestral")) {
                if (datosMet4U.vecMes.get(Mes) == 1 || datosMet4U.vecMes.get(Mes) == 7) {
                    datosMet4U.vecPagaPrima.set(Mes, 1);
                }
            } else {
                if (datosMet4U.formaPago.equals("Trimestral")) {
                    if (datosMet4U.vecMes.get(Mes) == 1 || datosMet4U.vecMes.get(Mes) == 4 || datosMet4U.vecMes.get(Mes) == 7 || datosMet4U.vecMes.get(Mes) == 10) {
                        datosMet4U.vecPagaPrima.set(Mes, 1);
                    }
                } else {
                    datosMet4U.vecPagaPrima.set(Mes, 1);
                }
            }
        }
    }

    private void CalculaPrimaDelMes(){
        Double primaAdiMes;
        Double factorRecargo= 0.0;
        Double incPrima = 0.0;
        Integer anoInc; //Año de la póliza para el ajuste por incremento
        Integer index;
        // Policy year, used below to grow the additional and yearly contributions.
        anoInc = datosMet4U.vecAño.get(Mes);
        // Must run before the fee line below, which reads incrementoRecFijo for this month's year.
        CalculaIncrementoRecFijo();
        // Premiums and fee are charged only within the payment term in months. With plazoPago 99
        // the limit is 1188 months, above the longest horizon of 780, so a lifetime plan charges
        // every paying month. Past the term these lists keep the zeros from InicializaVectores.
        if (Mes<= datosMet4U.plazoPago * 12) {
            doubleTemp = datosMet4U.recargoPoliza * incrementoRecFijo * datosMet4U.facFPago * datosMet4U.vecPagaPrima.get(Mes);
            datosMet4U.vecRecargoPoliza.set(Mes, doubleTemp);
            // Tariffs are per thousand of sum. With tarifaBasica 5, sum 100000, facFPago 1 and a
            // paying month: 5 * 100000 / 1000 = 500.
            doubleTemp = datosMet4U.tarifaBasica * datosMet4U.vecSumaBasica.get(Mes) / 1000 * datosMet4U.facFPago * datosMet4U.vecPagaPrima.get(Mes);
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecPrimaBasica.set(Mes, doubleTemp);
            doubleTemp = datosMet4U.tarifaCancer * datosMet4U.vecSumaCancer.get(Mes) / 1000 * datosMet4U.facFPago * datosMet4U.vecPagaPrima.get(Mes);
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecPrimaCancer.set(Mes, doubleTemp);
            doubleTemp = datosMet4U.tarifaDiabetes * datosMet4U.vecSumaDiabetes.get(Mes) / 1000 * datosMet4U.facFPago * datosMet4U.vecPagaPrima.get(Mes);
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecPrimaDiabetes.set(Mes, doubleTemp);
            doubleTemp = datosMet4U.tarifaGraves * datosMet4U.vecSumaGraves.get(Mes) / 1000 * datosMet4U.facFPago * datosMet4U.vecPagaPrima.get(Mes);
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecPrimaGraves.set(Mes, doubleTemp);
            doubleTemp = datosMet4U.tarifaInvalidez * datosMet4U.vecSumaInvalidez.get(Mes) / 1000 * datosMet4U.facFPago * datosMet4U.vecPagaPrima.get(Mes);
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecPrimaInvalidez.set(Mes, doubleTemp);
        }
        // A One Shot plan takes the savings premium only in month 1; other plans take it in every
        // paying month.
        if (datosMet4U.txtPlazoPago.equals("One Shot")) {
            if (Mes == 1){
                datosMet4U.vecPrimaAhorro.set(Mes, datosMet4U.primaAhorro * datosMet4U.facFPago * datosMet4U.vecPagaPrima.get(Mes));
            }
            else {
                datosMet4U.vecPrimaAhorro.set(Mes, 0.0);
            }
        }
        else {
            datosMet4U.vecPrimaAhorro.set(Mes, datosMet4U.primaAhorro * datosMet4U.facFPago * datosMet4U.vecPagaPrima.get(Mes));
        }
        // The additional premium grows by porIncSuma for each completed year. With primaAdicional
        // 1000, porIncSuma 0.05 and year 3, incPrima is 100 and the month's amount is 1100 *
        // facFPago * the pay flag.
        incPrima = (anoInc - 1) * datosMet4U.porIncSuma * datosMet4U.primaAdicional;
        valTemp = datosMet4U.primaAdicional + incPrima;
        valTemp = valTemp * datosMet4U.facFPago * datosMet4U.vecPagaPrima.get(Mes);
        // The raw additional premium is kept here so that vecAportacionProg below can exclude it.
        primaAdiMes = valTemp;
        datosMet4U.vecPrimaAdi.set(Mes, valTemp);
        // The yearly contribution impAptAnual grows the same way as the additional premium.
        incPrima = (anoInc - 1) * datosMet4U.porIncSuma * datosMet4U.impAptAnual;
        valTemp = datosMet4U.impAptAnual + incPrima;
        valTemp = valTemp * datosMet4U.facFPago * datosMet4U.vecPagaPrima.get(Mes);
        datosMet4U.vecPrimaAdiAnual.set(Mes, valTemp);
        // The extra is reset each month before it is rebuilt. For One Shot the initial fund amount
        // is written to index 1, not Mes, so only month 1 carries it; writing it again in later
        // months leaves index 1 unchanged.
        datosMet4U.vecPrimaAdiExtra.set(Mes, 0.0);
        if (datosMet4U.txtPlazoPago.equals("One Shot")) {
            datosMet4U.vecPrimaAdiExtra.set(1, (fondoInicialFijo + fondoInicialVar));
        }
        for (int i = 0; i < datosMet4U.lstAnoAportacion.size(); i++) {
            if (datosMet4U.lstAnoAportacion.get(i) == datosMet4U.vecAño.get(Mes) && datosMet4U.vecMes.get(Mes) == 1) {
                datosMet4U.vecPrimaAdiExtra.set(Mes, datosMet4U.vecPrimaAdiExtra.get(Mes) + datosMet4U.lstImporteAportacion.get(i) * 1.0);
            }
        }
        doubleTemp = datosMet4U.vecPrimaBasica.get(Mes);
        doubleTemp = doubleTemp + datosMet4U.vecPrimaCancer.get(Mes);
        doubleTemp = doubleTemp + datosMet4U.vecPrimaDiabetes.get(Mes);
        doubleTemp = doubleTemp + datosMet4U.vecPrimaGraves.get(Mes);
        doubleTemp = doubleTemp + datosMet4U.vecPrimaInvalidez.get(Mes);
        doubleTemp = doubleTemp + datosMet4U.vecRecargoPoliza.get(Mes);
        // vecPrima holds all coverage premiums plus the policy fee; the basic fund grows from this
        // amount.
        datosMet4U.vecPrima.set(Mes, doubleTemp);
        // Total additional money for the month: yearly, extra and additional premium.
        valTemp = datosMet4U.vecPrimaAdiAnual.get(Mes) + datosMet4U.vecPrimaAdiExtra.get(Mes) + datosMet4U.vecPrimaAdi.get(Mes);
        if (Mes == 121){
            pausa = 1;
        }
        // The total is split into the fixed and variable funds by their percentages. For example,
        // 1200 at 0.6 and 0.4 gives 720 and 480.
        datosMet4U.vecPrimaAdiTotalFijo.set(Mes, valTemp * datosMet4U.porFondoFijoTot);
        datosMet4U.vecPrimaAdiTotalVar.set(Mes,  valTemp * datosMet4U.porFondoVarTot);
        doubleTemp = datosMet4U.vecPrimaAdiTotalFijo.get(Mes) + datosMet4U.vecPrimaAdiTotalVar.get(Mes);
        // Split total minus the raw additional premium. With raw 1000, yearly 200, no extra and
        // percentages that add to 1, this is 200, and vecPrimaAdi below becomes 1200, the whole
        // split total.
        doubleTemp = doubleTemp - primaAdiMes;
        datosMet4U.vecAportacionProg.set(Mes, doubleTemp);
        valTemp = datosMet4U.vecPrimaAdi.get(Mes) + datosMet4U.vecAportacionProg.get(Mes);
        datosMet4U.vecPrimaAdi.set(Mes, valTemp);

        if ( Mes % 12 == 1){
            primerMes = true;
        }
        else {
            primerMes = false;
        }
        if (primerMes){
            // Loads apply only in policy years 1 to 10. Each year's rate comes from
            // lstRecargoPrimas at the policy-year index and is scaled by factorInc, so the list
            // needs entries up to index 10. From year 11 on the factor is 0.
            factorInc = 1 + (datosMet4U.vecAño.get(Mes) - 1) * datosMet4U.porIncSuma;
            index = datosMet4U.vecAño.get(Mes);
            if ( index <= 10){
                factorRecargo = datosMet4U.lstRecargoPrimas.get(index) * factorInc;
            }
            else {
                factorRecargo = 0.0;
            }
            // Monthly load on the entry sums, not the increased ones, because growth is already in
            // factorRecargo. With tarifa 5, sum 100000 and factor 0.5: 5 * 100000 / 1000 / 12 *
            // 0.5 = 20.83333.
            doubleTemp = datosMet4U.tarifaBasica * datosMet4U.sumaBasica / 1000 / 12 * factorRecargo;
            datosMet4U.vecRecargoBasica.set(Mes, doubleTemp);
            doubleTemp = datosMet4U.tarifaCancer * datosMet4U.sumaCancer / 1000 / 12 * factorRecargo;
            datosMet4U.vecRecargoCancer.set(Mes, doubleTemp);
            doubleTemp = datosMet4U.tarifaDiabetes * datosMet4U.sumaDiabetes / 1000 / 12 * factorRecargo;
            datosMet4U.vecRecargoDiabetes.set(Mes, doubleTemp);
            doubleTemp = datosMet4U.tarifaGraves * datosMet4U.sumaGraves / 1000 / 12 * factorRecargo;
            datosMet4U.vecRecargoGraves.set(Mes, doubleTemp);
            doubleTemp = datosMet4U.tarifaInvalidez * datosMet4U.sumaInvalidez / 1000 / 12 * factorRecargo;
            datosMet4U.vecRecargoInvalidez.set(Mes, doubleTemp);
        }
        else {
            // Loads stay fixed within the policy year, copied from the previous month.
            datosMet4U.vecRecargoBasica.set(Mes, datosMet4U.vecRecargoBasica.get(Mes - 1));
            datosMet4U.vecRecargoCancer.set(Mes, datosMet4U.vecRecargoCancer.get(Mes - 1));
            datosMet4U.vecRecargoDiabetes.set(Mes, datosMet4U.vecRecargoDiabetes.get(Mes - 1));
            datosMet4U.vecRecargoGraves.set(Mes, datosMet4U.vecRecargoGraves.get(Mes - 1));
            datosMet4U.vecRecargoInvalidez.set(Mes, datosMet4U.vecRecargoInvalidez.get(Mes - 1));
        }
        // Rounding applies whether the load was just computed or copied.
        datosMet4U.vecRecargoBasica.set(Mes, genSubs.Redondea(datosMet4U.vecRecargoBasica.get(Mes), 5));
        datosMet4U.vecRecargoCancer.set(Mes, genSubs.Redondea(datosMet4U.vecRecargoCancer.get(Mes), 5));
        datosMet4U.vecRecargoDiabetes.set(Mes, genSubs.Redondea(datosMet4U.vecRecargoDiabetes.get(Mes), 5));
        datosMet4U.vecRecargoGraves.set(Mes, genSubs.Redondea(datosMet4U.vecRecargoGraves.get(Mes), 5));
        datosMet4U.vecRecargoInvalidez.set(Mes, genSubs.Redondea(datosMet4U.vecRecargoInvalidez.get(Mes), 5));
        doubleTemp = 0.0;

        // The monthly policy fee is a twelfth of recargoPoliza, grown by factorInc. For 600 in
        // year 1 that is 50. It is copied through the year and stays 0 past the payment term,
        // because doubleTemp was cleared just above.
        if (Mes <= datosMet4U.plazoPago * 12){
            if (primerMes){
                factorInc = 1 + (datosMet4U.vecAño.get(Mes) - 1) * datosMet4U.porIncSuma;
                doubleTemp = (datosMet4U.recargoPoliza * factorInc) / 12;
            }
            else {
                doubleTemp = datosMet4U.vecRecargoMesPoliza.get(Mes - 1);
            }
        }
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecRecargoMesPoliza.set(Mes, doubleTemp);
        doubleTemp = datosMet4U.vecRecargoBasica.get(Mes);
        doubleTemp = doubleTemp + datosMet4U.vecRecargoCancer.get(Mes);
        doubleTemp = doubleTemp + datosMet4U.vecRecargoDiabetes.get(Mes);
        doubleTemp = doubleTemp + datosMet4U.vecRecargoGraves.get(Mes);
        doubleTemp = doubleTemp + datosMet4U.vecRecargoInvalidez.get(Mes);
        doubleTemp = doubleTemp + datosMet4U.vecRecargoMesPoliza.get(Mes);
        // Sum of the monthly coverage loads and the policy fee.
        datosMet4U.vecRecargoPrima.set(Mes, doubleTemp);

        if (Mes == 121){
            pausa = 1;
        }
        // The asset-load base is premium minus monthly loads, and after month 1 it adds the
        // previous month's fund. When the basic fund and the remanente-2 fund of the previous
        // month are equal, the first branch uses the basic fund, which is the same amount.
        if (Mes == 1){
            doubleTemp = datosMet4U.vecPrima.get(Mes) - datosMet4U.vecRecargoPrima.get(Mes);
            datosMet4U.vecRecargoAssetMax.set(Mes, doubleTemp);
        }
        else {
            doubleTemp = datosMet4U.vecFondoBasico.get(Mes - 1)- datosMet4U.vecFondoBasicoRemanente2.get(Mes - 1);
            if (doubleTemp == 0.0){
                doubleTemp = datosMet4U.vecPrima.get(Mes) - datosMet4U.vecRecargoPrima.get(Mes) + datosMet4U.vecFondoBasico.get(Mes - 1);
            }
            else {
                doubleTemp = datosMet4U.vecPrima.get(Mes) - datosMet4U.vecRecargoPrima.get(Mes) + datosMet4U.vecFondoBasicoRemanente2.get(Mes - 1);
            }
            datosMet4U.vecRecargoAssetMax.set(Mes, doubleTemp);
        }
        // The asset load is a twelfth of the annual recargoAsset rate on that base: 12000 at 0.012
        // gives 12.
        datosMet4U.vecRecargoAssetMax.set(Mes, genSubs.Redondea(datosMet4U.vecRecargoAssetMax.get(Mes) * (datosMet4U.recargoAsset / 12), 5));

        doubleTemp = datosMet4U.vecRecargoPrima.get(Mes) + datosMet4U.vecRecargoAssetMax.get(Mes);
        // vecTotalLoads holds both kinds of load, and CalculaInteresesFondo takes it out of the
        // basic fund.
        datosMet4U.vecTotalLoads.set(Mes, doubleTemp);
    }

    /**
     * Year 1 gives 1.0, year 3 gives 1.10 and year 11 gives 1.5.
     */
    private void CalculaIncrementoRecFijo(){
        incrementoRecFijo = 1 + 0.05 * (datosMet4U.vecAño.get(Mes) - 1);
    }

    /**
     * With coberturaA, the amount at risk is the month's basic sum minus the fund after this
     * month's premium and charges. When the previous month had a positive vecSumaExcedente it is
     * instead 5% of that fund. Month 1 reads the zero row at index 0, so it takes the first rule.
     * Without coberturaA the full basic sum is at risk.
     */
    private void CalculaCantidadNetaRiesgo(){
        Double fondoNeto;
        if (datosMet4U.coberturaA) {
            if(Mes == 1){
                fondoNeto = datosMet4U.vecPrima.get(Mes)  - datosMet4U.vecRecargoPrima.get(Mes) - datosMet4U.vecRecargoPoliza.get(Mes) - datosMet4U.vecRecargoAssetMax.get(Mes);
            }
            else {
                fondoNeto = datosMet4U.vecFondoBasico.get(Mes - 1) + datosMet4U.vecPrima.get(Mes) - datosMet4U.vecRecargoPrima.get(Mes) - datosMet4U.vecRecargoPoliza.get(Mes) - datosMet4U.vecRecargoAssetMax.get(Mes);
            }

            if (datosMet4U.vecSumaExcedente.get(Mes - 1) > 0 ){
                valTemp = 0.05 * (datosMet4U.vecFondoBasico.get(Mes - 1) + datosMet4U.vecPrima.get(Mes) - datosMet4U.vecRecargoPrima.get(Mes) - datosMet4U.vecRecargoPoliza.get(Mes) - datosMet4U.vecRecargoAssetMax.get(Mes));
                datosMet4U.vecMontoRiesgoMax.set(Mes, valTemp);
            }
            else {
                datosMet4U.vecMontoRiesgoMax.set(Mes, datosMet4U.vecSumaBasica.get(Mes) - fondoNeto);
            }

        }
        else {
            datosMet4U.vecMontoRiesgoMax.set(Mes, datosMet4U.vecSumaBasica.get(Mes));
        }
    }

    private void CalculaCoi(){
        // The cost-of-insurance rates are looked up only in the first month of each policy year,
        // for the attained age edad + year - 1. Between lookups the coi rates read below stay as
        // the lookup left them.
        if( Mes % 12 == 1){
            primerMes = true;
            tablas.RecuperaCoiBasInv(datosMet4U.plazoPago, datosMet4U.edad + (datosMet4U.vecAño.get(Mes)-1), datosMet4U.vecAño.get(Mes), datosMet4U.sexo, datosMet4U.fuma);
            tablas.RecuperaCoiOtras(datosMet4U.plazoPago, datosMet4U.edad + (datosMet4U.vecAño.get(Mes)-1 ), datosMet4U.sexo, datosMet4U.fuma);
        }
        else {
            primerMes = false;
        }
        // Basic and disability rates are per thousand of sum: 100000 at 0.2 gives 20.
        doubleTemp = datosMet4U.vecSumaBasica.get(Mes) * datosMet4U.coiBasica / 1000;
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecCoiBasica.set(Mes, doubleTemp);

        doubleTemp = datosMet4U.vecSumaInvalidez.get(Mes) * datosMet4U.coiInvalidez / 1000;
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecCoiInvalidez.set(Mes, doubleTemp);

        // Cancer, diabetes and serious-illness rates are applied to the sum and divided by 12
        // rather than by 1000.
        doubleTemp = datosMet4U.vecSumaCancer.get(Mes) * datosMet4U.coiCancer / 12;
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecCoiCancer.set(Mes, doubleTemp);

        doubleTemp = datosMet4U.vecSumaDiabetes.get(Mes) * datosMet4U.coiDiabetes / 12;
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecCoiDiabetes.set(Mes, doubleTemp);

        doubleTemp = datosMet4U.vecSumaGraves.get(Mes) * datosMet4U.coiGraves / 12;
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecCoiGraves.set(Mes, doubleTemp);

        // The health cost is always 0 and is not part of the total below.
        datosMet4U.vecCoiSalud.set(Mes, 0.0);

        doubleTemp = datosMet4U.vecCoiBasica.get(Mes) + datosMet4U.vecCoiInvalidez.get(Mes);
        doubleTemp = doubleTemp + (datosMet4U.vecCoiCancer.get(Mes) + datosMet4U.vecCoiDiabetes.get(Mes));
        doubleTemp = doubleTemp + datosMet4U.vecCoiGraves.get(Mes);
        datosMet4U.vecCoiTotal.set(Mes, doubleTemp);

        // vecCostoTotal is the month's loads plus cost of insurance.
        doubleTemp = datosMet4U.vecTotalLoads.get(Mes) + datosMet4U.vecCoiTotal.get(Mes);
        datosMet4U.vecCostoTotal.set(Mes, doubleTemp);
    }

    // Calcula interes, fondo básico
    private void CalculaInteresesFondo(){
        // A rate of 0.06 a year becomes (1.06)^(1/12) - 1, about 0.004868 a month. Because the
        // cast binds to 1 first, (double) 1/12 divides in floating point and never truncates to 0.
        // moneda "P" selects the peso rates and any other value the dollar rates.
        Double tasaInteres;
        if (Mes == 121){
            pausa = 1;
        }
        if (datosMet4U.moneda.equals("P")){
            tasaInteres = Math.pow(1+ datosMet4U.tasaBasePesos, (double) 1/12) - 1;
            datosMet4U.tasaInteresAdiFija = Math.pow(1 + datosMet4U.tasaAdiPesosFija,(double) 1/12) - 1;
            datosMet4U.tasaInteresAdiVar = Math.pow(1 + datosMet4U.tasaAdiPesosVar,(double) 1/12) - 1;
            datosMet4U.tasaAnualFija = datosMet4U.tasaAdiPesosFija;
            datosMet4U.tasaAnualVar = datosMet4U.tasaAdiPesosVar;
        }
        else {
            tasaInteres = Math.pow(1+ datosMet4U.tasaBaseDls, (double) 1/12) - 1;
            datosMet4U.tasaInteresAdiFija= Math.pow(1 + datosMet4U.tasaAdiDlsFija, (double)1/12) - 1;
            datosMet4U.tasaInteresAdiVar = Math.pow(1 + datosMet4U.tasaAdiDlsVar,(double) 1/12) - 1;
            datosMet4U.tasaAnualFija = datosMet4U.tasaAdiDlsFija;
            datosMet4U.tasaAnualVar = datosMet4U.tasaAdiDlsVar;
        }
        if (Mes == 1){
            // Additional-fund interest is earned on the previous balance plus this month's
            // contribution; month 1 has no previous balance.
            datosMet4U.vecInteresesAdiFijo.set(Mes, datosMet4U.vecPrimaAdiTotalFijo.get(Mes) * datosMet4U.tasaInteresAdiFija);
            datosMet4U.vecInteresesAdiVar.set(Mes, datosMet4U.vecPrimaAdiTotalVar.get(Mes) * datosMet4U.tasaInteresAdiVar);
            // Savings funds compound monthly on the previous balance plus this month's share. With
            // a savings premium of 1000, porFondoFijoTot 0.6 and a monthly rate of 0.004868, month
            // 1 gives 600 * 1.004868, which is about 602.92.
            Double fondoAhorro = datosMet4U.vecPrimaAhorro.get(Mes) * datosMet4U.porFondoFijoTot * (1 + datosMet4U.tasaInteresAdiFija);
            datosMet4U.vecFondoAhorroFijo.set(Mes, fondoAhorro);
            fondoAhorro = datosMet4U.vecPrimaAhorro.get(Mes) * datosMet4U.porFondoVarTot * (1 + datosMet4U.tasaInteresAdiVar);
            datosMet4U.vecFondoAhorroVar.set(Mes, fondoAhorro);
        }
        else {
            datosMet4U.vecInteresesAdiFijo.set(Mes, (datosMet4U.vecFondoAdiFijo.get(Mes - 1) + datosMet4U.vecPrimaAdiTotalFijo.get(Mes)) * datosMet4U.tasaInteresAdiFija);
            datosMet4U.vecInteresesAdiVar.set(Mes, (datosMet4U.vecFondoAdiVar.get(Mes - 1) + datosMet4U.vecPrimaAdiTotalVar.get(Mes)) * datosMet4U.tasaInteresAdiVar);
            Double fondoAhorro = (datosMet4U.vecFondoAhorroFijo.get(Mes -1) + datosMet4U.vecPrimaAhorro.get(Mes) * datosMet4U.porFondoFijoTot) * (1 + datosMet4U.tasaInteresAdiFija);
            datosMet4U.vecFondoAhorroFijo.set(Mes, fondoAhorro);
            fondoAhorro = (datosMet4U.vecFondoAhorroVar.get(Mes -1) + datosMet4U.vecPrimaAhorro.get(Mes) * datosMet4U.porFondoVarTot) * (1 + datosMet4U.tasaInteresAdiVar);
            datosMet4U.vecFondoAhorroVar.set(Mes, fondoAhorro);
        }

        // Cálculo de Fondo Básico
        if ( datosMet4U.moneda.equals("P")){
            tasaInteres = Math.pow(1 + datosMet4U.tasaBasePesos, (double) 1/12) - 1;
        }
        else {
            tasaInteres = Math.pow(1 + datosMet4U.tasaBaseDls, (double) 1/12) - 1;
        }
        if (Mes == 1){
            // Interest is paid on the net premium after loads and cost of insurance, plus the
            // previous basic fund after month 1.
            valTemp = (datosMet4U.vecPrima.get(Mes) - datosMet4U.vecTotalLoads.get(Mes) - datosMet4U.vecCoiTotal.get(Mes)) * tasaInteres;
            valTemp = genSubs.Redondea(valTemp, 5);
            datosMet4U.vecInteresBasico.set(Mes, valTemp);
        }
        else {
            valTemp = (datosMet4U.vecPrima.get(Mes) - datosMet4U.vecTotalLoads.get(Mes) - datosMet4U.vecCoiTotal.get(Mes) + datosMet4U.vecFondoBasico.get(Mes - 1)) * tasaInteres;
            valTemp = genSubs.Redondea(valTemp, 5);
            datosMet4U.vecInteresBasico.set(Mes, valTemp);
        }
        Double fondoBase;
        if (Mes == 1){
            fondoBase = datosMet4U.vecPrima.get(Mes) - datosMet4U.vecTotalLoads.get(Mes) - datosMet4U.vecCoiTotal.get(Mes) + datosMet4U.vecInteresBasico.get(Mes);
        }
        else {
            fondoBase = datosMet4U.vecPrima.get(Mes) - datosMet4U.vecTotalLoads.get(Mes) - datosMet4U.vecCoiTotal.get(Mes) + datosMet4U.vecInteresBasico.get(Mes) + datosMet4U.vecFondoBasico.get(Mes - 1);
        }

        // New basic fund. Month 1 reads the zero row at index 0, so one formula serves both cases.
        // Premium 1000, loads 100, cost 50 and no prior fund give 850 plus 4.14 interest, or
        // 854.14.
        doubleTemp = datosMet4U.vecPrima.get(Mes)- datosMet4U.vecTotalLoads.get(Mes);
        doubleTemp = doubleTemp - datosMet4U.vecCoiTotal.get(Mes) + datosMet4U.vecInteresBasico.get(Mes);
        doubleTemp = doubleTemp + datosMet4U.vecFondoBasico.get(Mes - 1);
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecFondoBasico.set(Mes, doubleTemp);
        fondoBase = genSubs.Redondea(fondoBase, 5);

        // Stored as a percentage: 0.004868 becomes 0.4868.
        datosMet4U.vecTasaInteresMax.set(Mes, tasaInteres * 100);

        doubleTemp = datosMet4U.vecInteresesAdiFijo.get(Mes) + datosMet4U.vecInteresesAdiVar.get(Mes);
        datosMet4U.vecInteresFijoVar.set(Mes, doubleTemp);
        // Withdrawals are capped at 95% of the basic fund; this is that cap.
        datosMet4U.vecFondoBasico95.set(Mes, datosMet4U.vecFondoBasico.get(Mes) * 0.95);

        if (datosMet4U.moneda.equals("P")){
            tasaInteres = Math.pow(1 + datosMet4U.tasaBasePesos, (double) 1/12) - 1;
        }
        else {
            tasaInteres = Math.pow(1 + datosMet4U.tasaBaseDls, (double) 1/12) - 1;
        }

        // Interest for the second basic-fund track, earned on its previous balance. That balance
        // for Mes is only written later in CalculaRetirosFondo, so Mes - 1 is the latest value.
        // After month 1 negative interest is set to 0; month 1 is only rounded.
        doubleTemp = datosMet4U.vecPrima.get(Mes) - datosMet4U.vecTotalLoads.get(Mes) - datosMet4U.vecCoiTotal.get(Mes);
        doubleTemp = doubleTemp + datosMet4U.vecFondoBasicoRemanente2.get(Mes - 1);
        doubleTemp = doubleTemp * tasaInteres;
        if (Mes == 1){
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
        }
        else {
            if(doubleTemp < 0.0){
                doubleTemp = 0.0;
            }
        }
        datosMet4U.vecInteresBasicoRem2.set(Mes, doubleTemp);
    }

    private void CalculaFondoAntesDeRetiro(){
        // Reset so that nothing from the previous month or from GuardaFondoPlazoSolicitado leaks
        // into this month's balances.
        fondoAdiMesFijo = 0.0;
        fondoAdiMesVar = 0.0;
        fondoMaxMes = 0.0;
        fondoMinMes= 0.0;
        if(Mes == 13){
            pausa = 1;
        }
        // Same amount as vecFondoBasico for this month, but not rounded.
        if (Mes == 1){
            fondoMaxMes = datosMet4U.vecPrima.get(Mes) - datosMet4U.vecTotalLoads.get(Mes) - datosMet4U.vecCoiTotal.get(Mes) + datosMet4U.vecInteresBasico.get(Mes);
        }
        else {
            fondoMaxMes = datosMet4U.vecPrima.get(Mes) - datosMet4U.vecTotalLoads.get(Mes) - datosMet4U.vecCoiTotal.get(Mes) + datosMet4U.vecInteresBasico.get(Mes) + datosMet4U.vecFondoBasico.get(Mes - 1);
        }
        if (Mes == 1){
            // Additional funds before withdrawals: previous balance plus this month's contribution
            // and interest.
            fondoAdiMesFijo = datosMet4U.vecPrimaAdiTotalFijo.get(Mes) + datosMet4U.vecInteresesAdiFijo.get(Mes);
            fondoAdiMesVar = datosMet4U.vecPrimaAdiTotalVar.get(Mes) + datosMet4U.vecInteresesAdiVar.get(Mes);
        }
        else {
            fondoAdiMesFijo = datosMet4U.vecFondoAdiFijo.get(Mes - 1) + datosMet4U.vecPrimaAdiTotalFijo.get(Mes) + datosMet4U.vecInteresesAdiFijo.get(Mes);
            fondoAdiMesVar = datosMet4U.vecFondoAdiVar.get(Mes - 1) + datosMet4U.vecPrimaAdiTotalVar.get(Mes) + datosMet4U.vecInteresesAdiVar.get(Mes);
        }
        // Within the payment term, or with a lifetime term, no charge is taken from any fund.
        cargoFondoFijo = 0.0;
        cargoFondoVar = 0.0;
        cargoFondoBas = 0.0;
        if (datosMet4U.plazoPago < 99) { // si el plazo de pago es limitado
            if (Mes > 12 * datosMet4U.plazoPago ) {    // pasado el plazo de pago, la prima se cobra de los fondos adicionales
                Double cargoPendiente;
                // Past the term the premium is taken from the fixed fund first, then from the
                // variable fund. For premium 500 with 300 fixed and 100 variable: fixed pays 300,
                // 200 remains, variable pays its 100, 100 is left unpaid and the fund is flagged
                // insufficient. The basic fund is never charged, since cargoFondoBas stays 0.
                if (datosMet4U.vecPrima.get(Mes) <= fondoAdiMesFijo) {
                    cargoFondoFijo = datosMet4U.vecPrima.get(Mes);
                    cargoPendiente = 0.0;
                } else {
                    cargoFondoFijo = fondoAdiMesFijo;
                    cargoPendiente = datosMet4U.vecPrima.get(Mes) - cargoFondoFijo;
                }
                if ( cargoPendiente > 0){
                    if (cargoPendiente < fondoAdiMesVar) {
                        // When the variable fund covers the rest, this amount equals
                        // cargoPendiente.
                        cargoFondoVar = datosMet4U.vecPrima.get(Mes) - cargoFondoFijo;
                    } else {
                        cargoFondoVar = fondoAdiMesVar;
                        cargoPendiente = cargoPendiente - cargoFondoVar;
                        fondoInsuficiente = true;
                        cargoFondoBas = 0.0;
                    }
                }
                else {
                    cargoFondoVar = 0.0;
                    cargoFondoBas = 0.0;
                }
                //resta el cargo al fondo de cada cuenta
                fondoAdiMesFijo = fondoAdiMesFijo - cargoFondoFijo;
                // After the term the fixed balance left here is what CalculaRetirosFondo stores as
                // vecFondoAdiFijo.
                fondoAdiMesVar = fondoAdiMesVar - cargoFondoVar;
                fondoMaxMes = fondoMaxMes - cargoFondoBas;
                // These two lists are written only past the payment term; other months keep their
                // zeros.
                datosMet4U.vecFondoMaxMes.set(Mes, fondoMaxMes);
                datosMet4U.vecCargoFondoBas.set(Mes, cargoFondoBas);
            }
        }

        // The surrender penalty rate for policy years 1 to 9 comes from CargaCastigoRescateMet4U;
        // from year 10 on it is 0. It applies to the basic fund just computed.
        if ( datosMet4U.vecAño.get(Mes) < 10) {
            factorCastigo = tablas.CargaCastigoRescateMet4U(datosMet4U.vecAño.get(Mes));
        }
        else {
            factorCastigo = 0.0;
        }
        doubleTemp = factorCastigo * datosMet4U.vecFondoBasico.get(Mes);
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecCargoRescate.set(Mes, doubleTemp);

    }

    private void CalculaRetirosFondo(){
        if(Mes == 120){
            pausa = 1;
        }
        datosMet4U.vecRetiroAnualTot.set(Mes, 0.0);
        // A scheduled withdrawal falls in month 12 of each year from iniRetiroProgramado to
        // finRetiroProgramado, both included. With 5 and 7 that is months 60, 72 and 84.
        if (datosMet4U.vecAño.get(Mes) >= datosMet4U.iniRetiroProgramado && datosMet4U.vecAño.get(Mes) <= datosMet4U.finRetiroProgramado && datosMet4U.vecMes.get(Mes) == 12) {
            datosMet4U.vecRetiroAnualTot.set(Mes, datosMet4U.retiroProgramado * 1.0);
        }
        else {
            datosMet4U.vecRetiroAnualTot.set(Mes, 0.0);
        }
        datosMet4U.vecRetiroExtraTot.set(Mes, 0.0);
        // A goal withdrawal falls in month 12 of its year. In "Meta" mode with periodic payment
        // the goal at anoMaxMeta is left out. Several goals in the same year add up.
        for ( int i=0; i < datosMet4U.lstAnoMeta.size(); i++){
            if (datosMet4U.optOpcionCalculo.equals("Meta")){
                if (datosMet4U.txtPlazoPago.equals("One Shot")){
                    continuar = true;
                }
                else {
                    if (datosMet4U.lstAnoMeta.get(i) != datosMet4U.anoMaxMeta ){
                        continuar = true;
                    }
                    else {
                        continuar = false;
                    }
                }
            }
            else {
                continuar = true;
            }
            if (continuar){
                if (datosMet4U.lstAnoMeta.get(i) == datosMet4U.vecAño.get(Mes) && datosMet4U.vecMes.get(Mes) == 12){
                    datosMet4U.vecRetiroExtraTot.set(Mes, datosMet4U.vecRetiroExtraTot.get(Mes) + datosMet4U.lstImporteMeta.get(i) * 1.0);
                }
            }
        }
        impRedFondoMax = 0.0;
        impRedFondoMin = 0.0;
        // Total requested this month: scheduled plus goal withdrawals.
        retiroTotalMes = datosMet4U.vecRetiroAnualTot.get(Mes) + datosMet4U.vecRetiroExtraTot.get(Mes);
        retiroFinalMax = 0.0;
        // The fixed fund pays first, up to its balance. With 1000 fixed and 1500 requested, 1000
        // is paid and the fixed fund drops to 0.
        importeTemp = Math.min(fondoAdiMesFijo, retiroTotalMes);
        fondoAdiMesFijo = fondoAdiMesFijo - importeTemp;
        retiroFinalMax = retiroFinalMax + importeTemp;
        datosMet4U.vecRetiroTotalTot.set(Mes, retiroTotalMes);
        datosMet4U.vecFondoMax.set(Mes, fondoMaxMes);
        datosMet4U.vecFondoAdiFijo.set(Mes, fondoAdiMesFijo);

        if (Mes == 120){
            pausa = 1;
        }
        if (Mes == 1){
            // The part of the request that the fixed fund cannot cover, counting its previous
            // balance, contribution and interest, floored at 0. Requesting 1500 against 1000
            // available gives 500.
            doubleTemp = datosMet4U.vecRetiroTotalTot.get(Mes) - datosMet4U.vecInteresesAdiFijo.get(Mes);
            doubleTemp = doubleTemp - datosMet4U.vecPrimaAdiTotalFijo.get(Mes);
        }
        else {
            doubleTemp = datosMet4U.vecRetiroTotalTot.get(Mes) - datosMet4U.vecInteresesAdiFijo.get(Mes);
            doubleTemp = doubleTemp - datosMet4U.vecFondoAdiFijo.get(Mes - 1) - datosMet4U.vecPrimaAdiTotalFijo.get(Mes);
        }
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        if (doubleTemp < 0) {
            datosMet4U.vecRetiroTotalAdiFijo.set(Mes, 0.0);
        }
        else{
            datosMet4U.vecRetiroTotalAdiFijo.set(Mes, doubleTemp);
        }
        // Variable fund: previous balance plus this month's contribution, grown by one month of
        // interest, minus what the fixed fund left unpaid, floored at 0. Month 1 reads the zero
        // row at index 0.
        doubleTemp = datosMet4U.vecPrimaAdiTotalVar.get(Mes) + datosMet4U.vecFondoAdiVar.get(Mes - 1);
        doubleTemp = doubleTemp * (1 + datosMet4U.tasaInteresAdiVar);
        doubleTemp = doubleTemp - datosMet4U.vecRetiroTotalAdiFijo.get(Mes);
        if (doubleTemp <= 0.0){
            datosMet4U.vecFondoAdiVar.set(Mes, 0.0);
        }
        else {
            datosMet4U.vecFondoAdiVar.set(Mes, doubleTemp);
        }
        valTemp = datosMet4U.vecFondoAdiFijo.get(Mes) + datosMet4U.vecFondoAdiVar.get(Mes);
        datosMet4U.vecFondoAdicionalTotal.set(Mes, valTemp);

        doubleTemp = datosMet4U.vecFondoAdicionalTotal.get(Mes) - datosMet4U.vecRetiroTotalTot.get(Mes);
        doubleTemp = doubleTemp + datosMet4U.vecInteresesAdiFijo.get(Mes);
        doubleTemp = doubleTemp + datosMet4U.vecPrimaAdi.get(Mes);
        if (doubleTemp > 0) {
            doubleTemp = datosMet4U.vecRetiroTotalTot.get(Mes);
        }
        else {
            doubleTemp = datosMet4U.vecFondoAdicionalTotal.get(Mes - 1) + datosMet4U.vecInteresesAdiFijo.get(Mes) + datosMet4U.vecPrimaAdi.get(Mes);
        }
        // Surrender value: basic plus additional funds, minus the surrender charge from
        // CalculaFondoAntesDeRetiro.
        doubleTemp = datosMet4U.vecFondoBasico.get(Mes) + datosMet4U.vecFondoAdicionalTotal.get(Mes);
        doubleTemp = doubleTemp - datosMet4U.vecCargoRescate.get(Mes);
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecValorRescate.set(Mes, doubleTemp);

        // The part of the request that the additional funds can pay. If the previous total plus
        // variable interest and this month's additional premium covers it, the whole request is
        // paid; otherwise that available amount is. With 800 available and 1500 requested this is
        // 800.
        if (Mes == 1){
            doubleTemp = datosMet4U.vecFondoAdicionalTotal.get(Mes) - datosMet4U.vecRetiroTotalTot.get(Mes);
            if (doubleTemp >= 0.0){
                datosMet4U.vecRetiroMaximo.set(Mes, datosMet4U.vecRetiroTotalTot.get(Mes));
            }
            else {
                datosMet4U.vecRetiroMaximo.set(Mes, datosMet4U.vecFondoAdicionalTotal.get(Mes));
            }
        }
        else {
            doubleTemp = datosMet4U.vecFondoAdicionalTotal.get(Mes - 1) - datosMet4U.vecRetiroTotalTot.get(Mes);
            doubleTemp = doubleTemp + datosMet4U.vecInteresesAdiVar.get(Mes) + datosMet4U.vecPrimaAdi.get(Mes);
            if (doubleTemp >= 0.0){
                datosMet4U.vecRetiroMaximo.set(Mes, datosMet4U.vecRetiroTotalTot.get(Mes));
            }
            else {
                doubleTemp = datosMet4U.vecFondoAdicionalTotal.get(Mes - 1) + datosMet4U.vecPrimaAdi.get(Mes) +  datosMet4U.vecInteresesAdiVar.get(Mes);
                datosMet4U.vecRetiroMaximo.set(Mes, doubleTemp);
            }
        }

        // What is still unpaid after the additional funds: 1500 - 800 = 700 in the same case.
        doubleTemp = datosMet4U.vecRetiroTotalTot.get(Mes) - datosMet4U.vecRetiroMaximo.get(Mes);
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecRetiroRemanente.set(Mes, doubleTemp);
        datosMet4U.vecFondoTotal.set(Mes, datosMet4U.vecFondoBasico.get(Mes) + datosMet4U.vecFondoAdiFijo.get(Mes) + datosMet4U.vecFondoAdiVar.get(Mes));

        // The unpaid part is capped at 95% of the basic fund. After month 1 a negative result is
        // set to 0.
        if (datosMet4U.vecFondoBasico95.get(Mes) >= datosMet4U.vecRetiroRemanente.get(Mes)){
            doubleTemp = datosMet4U.vecRetiroRemanente.get(Mes);
        }
        else {
            doubleTemp = datosMet4U.vecFondoBasico95.get(Mes);
        }
        if (Mes == 1){
            datosMet4U.vecRetiroRemanenteFB95.set(Mes, doubleTemp);
        }
        else {
            if (doubleTemp < 0.0){
                datosMet4U.vecRetiroRemanenteFB95.set(Mes, 0.0);
            }
            else {
                datosMet4U.vecRetiroRemanenteFB95.set(Mes, doubleTemp);
            }
        }

        // Possible withdrawal from the additional funds: the previous balance plus this month's
        // money when the total is negative, otherwise vecRetiroMaximo.
        if (datosMet4U.vecFondoAdicionalTotal.get(Mes) < 0) {
            if (Mes == 1){
                doubleTemp = datosMet4U.vecPrimaAdi.get(Mes) + datosMet4U.vecInteresFijoVar.get(Mes);
            }
            else {
                doubleTemp = datosMet4U.vecFondoAdicionalTotal.get(Mes - 1) + datosMet4U.vecPrimaAdi.get(Mes) + datosMet4U.vecInteresFijoVar.get(Mes);
            }
        }
        else {
            doubleTemp = datosMet4U.vecRetiroMaximo.get(Mes);
        }
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecPosibleRetiroFondoAdi.set(Mes, doubleTemp);

        // Withdrawal for the second basic-fund track. With no additional fund left it is the
        // request minus what the additional funds can pay; otherwise it is the capped remainder
        // from above.
        if (datosMet4U.vecFondoAdicionalTotal.get(Mes) <= 0.0 ){
            doubleTemp = datosMet4U.vecRetiroTotalTot.get(Mes) - datosMet4U.vecPosibleRetiroFondoAdi.get(Mes);
        }
        else {
            doubleTemp = datosMet4U.vecRetiroRemanenteFB95.get(Mes);
        }
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecRetiroRemanente2.set(Mes, doubleTemp);

        // The smaller of the unpaid part and 95% of the basic fund. When they tie, both branches
        // give the same number. After month 1 a negative result is set to 0.
        if ( Mes == 1){
            if (datosMet4U.vecFondoBasico95.get(Mes) > datosMet4U.vecRetiroRemanente.get(Mes)){
                datosMet4U.vecRetiroTotal2.set(Mes, datosMet4U.vecRetiroRemanente.get(Mes));
            }
            else {
                datosMet4U.vecRetiroTotal2.set(Mes, datosMet4U.vecFondoBasico95.get(Mes));
            }
        }
        else {
            if (datosMet4U.vecFondoBasico95.get(Mes) > datosMet4U.vecRetiroRemanente.get(Mes)){
                doubleTemp = datosMet4U.vecRetiroRemanente.get(Mes);
            }
            else {
                doubleTemp = datosMet4U.vecFondoBasico95.get(Mes);
            }
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            if (doubleTemp < 0.0){
                datosMet4U.vecRetiroTotal2.set(Mes, 0.0);
            }
            else {
                datosMet4U.vecRetiroTotal2.set(Mes, doubleTemp);
            }
        }

        // Second basic-fund track: previous balance plus net premium and its own interest, minus
        // its withdrawal. If that goes negative, 5% of the amount before the withdrawal is kept:
        // 1000 available against 1200 requested leaves 1000 - 950 = 50. Month 1 starts from
        // vecFondoBasico without that floor.
        if(Mes == 1){
            doubleTemp = (datosMet4U.vecFondoBasico.get(Mes) - datosMet4U.vecRetiroRemanente2.get(Mes));
        }
        else {
            doubleTemp = (datosMet4U.vecPrima.get(Mes) - datosMet4U.vecTotalLoads.get(Mes) - datosMet4U.vecCoiTotal.get(Mes));
            doubleTemp = doubleTemp + datosMet4U.vecInteresBasicoRem2.get(Mes) + datosMet4U.vecFondoBasicoRemanente2.get(Mes - 1);
            doubleTemp = doubleTemp  - datosMet4U.vecRetiroRemanente2.get(Mes);
            if (doubleTemp < 0.0){
                doubleTemp = datosMet4U.vecPrima.get(Mes)  - datosMet4U.vecTotalLoads.get(Mes)  - datosMet4U.vecCoiTotal.get(Mes);
                doubleTemp = doubleTemp + datosMet4U.vecInteresBasicoRem2.get(Mes) + datosMet4U.vecFondoBasicoRemanente2.get(Mes - 1);
                doubleTemp = doubleTemp - doubleTemp * 0.95;
            }
        }
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecFondoBasicoRemanente2.set(Mes, doubleTemp);
        doubleTemp = datosMet4U.vecFondoBasicoRemanente2.get(Mes) * 0.95;
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecFondoBasico95Remanente2.set(Mes, doubleTemp);

        // Amount actually taken from the second track. It is the request when the request fits;
        // otherwise 95% of the amount before the withdrawal, floored at 0, which is 950 in the
        // example above. In month 1 it is 0 only when the net amount is exactly 0.
        if (Mes == 1){
            doubleTemp = datosMet4U.vecPrima.get(Mes) - datosMet4U.vecTotalLoads.get(Mes);
            doubleTemp = doubleTemp - datosMet4U.vecCoiTotal.get(Mes) + datosMet4U.vecInteresBasicoRem2.get(Mes);
            doubleTemp = doubleTemp - datosMet4U.vecRetiroRemanente2.get(Mes);
            if (doubleTemp == 0.0){
                doubleTemp = doubleTemp * 0.95;
            }
            else {
                doubleTemp = datosMet4U.vecRetiroRemanente2.get(Mes);
            }
        }
        else {
            doubleTemp = datosMet4U.vecPrima.get(Mes)  - datosMet4U.vecTotalLoads.get(Mes);
            doubleTemp = doubleTemp - datosMet4U.vecCoiTotal.get(Mes) + datosMet4U.vecInteresBasicoRem2.get(Mes);
            doubleTemp = doubleTemp + datosMet4U.vecFondoBasicoRemanente2.get(Mes - 1);
            doubleTemp = doubleTemp - datosMet4U.vecRetiroRemanente2.get(Mes);
            if (doubleTemp < 0.0){
                doubleTemp = datosMet4U.vecPrima.get(Mes)  - datosMet4U.vecTotalLoads.get(Mes);
                doubleTemp = doubleTemp - datosMet4U.vecCoiTotal.get(Mes) + datosMet4U.vecInteresBasicoRem2.get(Mes);
                doubleTemp = doubleTemp + datosMet4U.vecFondoBasicoRemanente2.get(Mes - 1);
                doubleTemp = doubleTemp * 0.95;
                if (doubleTemp <= 0.0){
                    doubleTemp = 0.0;
                }
            }
            else {
                doubleTemp = datosMet4U.vecRetiroRemanente2.get(Mes);
            }
        }
        datosMet4U.vecRetiroFondoBasicoRem2.set(Mes, doubleTemp);

        // The second track's penalty uses factorCastigo as set earlier this month by
        // CalculaFondoAntesDeRetiro, before CalculaValorEfectivo replaces it.
        doubleTemp = datosMet4U.vecFondoBasicoRemanente2.get(Mes) * factorCastigo;
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecCargoRescateFBRemanente2.set(Mes, doubleTemp);
        doubleTemp = datosMet4U.vecFondoAdicionalTotal.get(Mes) + datosMet4U.vecFondoBasicoRemanente2.get(Mes);
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecFondoBasAdiRemanente2.set(Mes, doubleTemp);
        doubleTemp = datosMet4U.vecFondoBasicoRemanente2.get(Mes) - datosMet4U.vecCargoRescateFBRemanente2.get(Mes) + datosMet4U.vecFondoAdicionalTotal.get(Mes);
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecRescateFBasFadiRem2.set(Mes, doubleTemp);
        // Total withdrawal on the second track: the basic-track part plus what the additional
        // funds can pay.
        doubleTemp = datosMet4U.vecRetiroFondoBasicoRem2.get(Mes) + datosMet4U.vecPosibleRetiroFondoAdi.get(Mes);
        doubleTemp = genSubs.Redondea(doubleTemp, 5);
        datosMet4U.vecRetiroFBasRem2.set(Mes, doubleTemp);

        if (Mes == 12 || Mes == 24 || Mes == 36){
            pausa = 1;
        }
        if (datosMet4U.vecCargoRescate.get(Mes) == datosMet4U.vecRescateFBasFadiRem2.get(Mes)){
            datosMet4U.vecRescateRep.set(Mes, datosMet4U.vecCargoRescate.get(Mes));
        }
        else{
            datosMet4U.vecRescateRep.set(Mes, datosMet4U.vecRescateFBasFadiRem2.get(Mes));
        }
    }

    /**
     * The basic cash value is the fund minus the penalty: a fund of 10000 at 0.3 gives 7000. Each
     * additional cash value equals its fund.
     */
    private void CalculaValorEfectivo(){
        // Years 1 to 10 use RecuperaCargoRescate, the same yearly factor with a different year
        // bound from the one in CalculaFondoAntesDeRetiro. The additional funds carry no surrender
        // penalty.
        if (datosMet4U.vecAño.get(Mes) <= 10) {
            factorCastigo = tablas.RecuperaCargoRescate(datosMet4U.vecAño.get(Mes));
        } else {
            factorCastigo = 0.0;
        }
        datosMet4U.vecCastigoResMax.set(Mes, factorCastigo * datosMet4U.vecFondoBasico.get(Mes));
        datosMet4U.vecCastigoResAdiFijo.set(Mes, 0.0);
        datosMet4U.vecCastigoResAdiVar.set(Mes, 0.0);
        datosMet4U.vecValorEfeMax.set(Mes, datosMet4U.vecFondoBasico.get(Mes) - datosMet4U.vecCastigoResMax.get(Mes));
        datosMet4U.vecValorEfeAdiFijo.set(Mes, datosMet4U.vecFondoAdiFijo.get(Mes) - datosMet4U.vecCastigoResAdiFijo.get(Mes));
        datosMet4U.vecValorEfeAdiVar.set(Mes, datosMet4U.vecFondoAdiVar.get(Mes) - datosMet4U.vecCastigoResAdiVar.get(Mes));
    }

    // se calcula si suma Asegurada final original cumple el mínimo
    private void CalculaSumaAseguradaFinal() {
        // The month starts from the basic sum; under coberturaA impRedFondoMax is taken off, and
        // it is zeroed earlier each month in CalculaRetirosFondo.
        datosMet4U.vecSumaFinMax.set(Mes, datosMet4U.vecSumaBasica.get(Mes));
        if ( datosMet4U.coberturaA){
            datosMet4U.vecSumaFinMax.set(Mes, datosMet4U.vecSumaFinMax.get(Mes) - impRedFondoMax);
        }
        sumaAjustada = false;
        datosMet4U.vecSumaTotal.set(Mes, datosMet4U.vecSumaFinMax.get(Mes));
        if (datosMet4U.coberturaA){
            // Under coberturaA the sum must be at least 105% of a positive basic fund. A fund of
            // 100000 with a sum of 100000 gives a ratio of 1.0, so the sum becomes 105000. A zero
            // or negative fund skips the test and the division.
            if (datosMet4U.vecFondoBasico.get(Mes) > 0.0){
                if (datosMet4U.vecSumaFinMax.get(Mes) / datosMet4U.vecFondoBasico.get(Mes) < 1.05){
                    datosMet4U.vecSumaFinMax.set(Mes, datosMet4U.vecFondoBasico.get(Mes) * 1.05);
                    datosMet4U.vecSumaTotal.set(Mes, datosMet4U.vecSumaFinMax.get(Mes));
                    datosMet4U.vecSumaExcedente.set(Mes, 0.0);
                    sumaAjustada = true;
                }
            }
        }
        // With no withdrawals the sum is raised to at least sumaMinBAS: 40000 becomes 50000 when
        // sumaMinBAS is 50000. vecSumaTotal was set before this step, so it does not show the
        // floor.
        if (!datosMet4U.hayRetiros){
            if ( datosMet4U.vecSumaFinMax.get(Mes) < datosMet4U.sumaMinBAS){
                datosMet4U.vecSumaFinMax.set(Mes, datosMet4U.sumaMinBAS * 1.0);
            }
        }
        if (datosMet4U.coberturaA){
            // Writing back means the next month's copy in CalculaSumaAsegurada and the final read
            // in Proyecta both see the adjusted sum.
            datosMet4U.vecSumaBasica.set(Mes, datosMet4U.vecSumaFinMax.get(Mes));
        }
    }

    private void CalculaAcumulados(){
        Double tmpDouble = 0.0;
        if (Mes == 1){
            // Running totals of paid premiums (coverage premium plus both additional shares) and
            // of savings premiums, built from the previous month's totals.
            datosMet4U.vecPrimaAcum.set(Mes, datosMet4U.vecPrima.get(Mes) + datosMet4U.vecPrimaAdiTotalFijo.get(Mes) + datosMet4U.vecPrimaAdiTotalVar.get(Mes));
            datosMet4U.vecPrimaAhorroAcum.set(Mes, datosMet4U.vecPrimaAhorro.get(Mes));
        }
        else {
            if(datosMet4U.plazoPago < 99){
                datosMet4U.vecPrimaAcum.set(Mes, datosMet4U.vecPrimaAcum.get(Mes - 1) + datosMet4U.vecPrima.get(Mes) +  datosMet4U.vecPrimaAdiTotalFijo.get(Mes) + datosMet4U.vecPrimaAdiTotalVar.get(Mes));
                datosMet4U.vecPrimaAhorroAcum.set(Mes, datosMet4U.vecPrimaAhorroAcum.get(Mes  -1) + datosMet4U.vecPrimaAhorro.get(Mes));
            }
            else {
                datosMet4U.vecPrimaAcum.set(Mes, datosMet4U.vecPrimaAcum.get(Mes - 1) + datosMet4U.vecPrima.get(Mes) + datosMet4U.vecPrimaAdiTotalFijo.get(Mes) + datosMet4U.vecPrimaAdiTotalVar.get(Mes));
                datosMet4U.vecPrimaAhorroAcum.set(Mes, datosMet4U.vecPrimaAhorroAcum.get(Mes -1) + datosMet4U.vecPrimaAhorro.get(Mes));
            }
        }

        // Death benefit: sum plus fixed fund, variable cash value and both savings funds. Without
        // coberturaA it also includes the basic fund from vecFondoMax.
        if (datosMet4U.coberturaA) {
            tmpDouble = datosMet4U.vecSumaBasica.get(Mes) + datosMet4U.vecFondoAdiFijo.get(Mes) + datosMet4U.vecValorEfeAdiVar.get(Mes);
            tmpDouble = tmpDouble + (datosMet4U.vecFondoAhorroFijo.get(Mes) + datosMet4U.vecFondoAhorroVar.get(Mes));
            datosMet4U.vecProTotalFallecimiento.set(Mes, tmpDouble);
        }
        else {
            tmpDouble = datosMet4U.vecSumaBasica.get(Mes) + datosMet4U.vecFondoMax.get(Mes) + datosMet4U.vecFondoAdiFijo.get(Mes) + datosMet4U.vecValorEfeAdiVar.get(Mes);
            tmpDouble = tmpDouble + (datosMet4U.vecFondoAhorroFijo.get(Mes) + datosMet4U.vecFondoAhorroVar.get(Mes));
            datosMet4U.vecProTotalFallecimiento.set(Mes, tmpDouble);
        }

    }

    /**
     * In month 12 of year anoMaxMeta, saves the basic, fixed and variable cash values and their
     * total in fondoTotal. The fondoAdiMes fields it overwrites were already used this month and
     * are reset at the start of the next.
     */
    private void GuardaFondoPlazoSolicitado(){
        if (datosMet4U.vecAño.get(Mes) == datosMet4U.anoMaxMeta && datosMet4U.vecMes.get(Mes) == 12){
            fondoCoiMax = datosMet4U.vecValorEfeMax.get(Mes);
            fondoAdiMesFijo = datosMet4U.vecValorEfeAdiFijo.get(Mes);
            fondoAdiMesVar = datosMet4U.vecValorEfeAdiVar.get(Mes);
            datosMet4U.fondoTotal = fondoCoiMax + fondoAdiMesFijo + fondoAdiMesVar;
        }

    }

    private void CalculaVectoresReporte(){
        valTemp = 0.0;
        // Recovery ratio: all cash values plus savings funds over what was paid. With 9000 in
        // value and 10000 paid the ratio is 0.9.
        valTemp = valTemp + (datosMet4U.vecValorEfeMax.get(Mes) + datosMet4U.vecValorEfeAdiFijo.get(Mes) + datosMet4U.vecValorEfeAdiVar.get(Mes));
        valTemp = valTemp + (datosMet4U.vecFondoAhorroFijo.get(Mes) + datosMet4U.vecFondoAhorroVar.get(Mes));
        if(datosMet4U.txtPlazoPago.equals("One Shot")){
            // A One Shot plan divides by the single premium plus savings premium; other plans
            // divide by the running totals up to this month.
            valTemp = valTemp / (datosMet4U.primaOneShot + datosMet4U.primaAhorro);
        }
        else {
            valTemp = valTemp / (datosMet4U.vecPrimaAcum.get(Mes) + datosMet4U.vecPrimaAhorroAcum.get(Mes));
        }
        datosMet4U.vecAportacionTotal.set(Mes, datosMet4U.vecPrima.get(Mes) + datosMet4U.vecPrimaAdiTotalFijo.get(Mes) + datosMet4U.vecPrimaAdiTotalVar.get(Mes));
        datosMet4U.vecPorRecuperacion.set(Mes, valTemp);
    }

    private void RevisaFondoSuficiente(){
        // A One Shot plan is short when both additional funds are exactly 0 before mesUltimaPrima.
        // Any other plan is short when the basic fund goes below zero.
        if (datosMet4U.txtPlazoPago.equals("One Shot")){
            if (datosMet4U.vecFondoAdiFijo.get(Mes) + datosMet4U.vecFondoAdiVar.get(Mes) == 0.0 && Mes < mesUltimaPrima){
                fondoInsuficiente = true;
            }
        }
        else {
            if (datosMet4U.vecFondoBasico.get(Mes) < 0.0){
                fondoInsuficiente = true;
            }
        }
    }

    private void ValoresInicialesSuma(){
    }

    private void ValoresInicialesMeta(){
        new ArrayList<>();
        // Sets an iteration cap of 50 and a lower bound of 0 before the initial premiums are
        // computed.
        iterMax = 50;
        cotaInferior = 0.0;
        CalculaPrimasIniciales();
    }

    public void CalculaPrimasIniciales(){

    }

    /**
     * Present value of prima times comis[i], discounted 2% per period for periods 1 to 20. The
     * list needs indexes up to 20, and index 0 is skipped. For example, comis[1] of 0.1 with a
     * prima of 1000 adds 100 / 1.02, about 98.04.
     */
    private Double ValorPresente( Double prima, List<Double> comis){
        Double VP= 0.0;
        Double valTemp, valExp;
        for (int i=1; i<21; i++){
            valExp = Math.pow(1.02, i);
            valTemp = comis.get(i) * prima / valExp;
            VP = VP + valTemp;
        }
        return VP;
    }

}
