/*
 * Holds one eagerly created DatosMet4U object whose public fields hold scalar values and lists,
 * and hands it out to any code that calls getInstance. The class has no logic beyond returning
 * that instance. Every read and write goes straight to its public fields, so all callers see and
 * change the same state. The lists start empty and nothing here clears or resizes them, so callers
 * that refill a list must empty it themselves. Most scalar fields are wrapper types that start as
 * null, so they must be assigned before they are unboxed.
 */
package com.syverex.lineaindividual;

import java.util.ArrayList;
import java.util.List;

public class DatosMet4U {
    /**
     * Created once when the class is initialized, so getInstance never returns null; the field is
     * not final, yet nothing in this class reassigns it.
     */
    private static DatosMet4U datosMet4U = new DatosMet4U();

    /**
     * Private so that no other class can construct a second copy; the static field above is the
     * only instance made here.
     */
    private DatosMet4U() {
    }

    /**
     * Returns the same object on every call and does no locking, so callers share every field and
     * any coordination between threads rests with them.
     */
    public static DatosMet4U getInstance() {
        return datosMet4U;
    }

    /**
     * Fields declared with wrapper types such as String, Integer and Double start as null;
     * unboxing one before it is assigned, as in getInstance().edad + 1, throws
     * NullPointerException.
     */
    public String nombre;
    public Integer edad;
    public String fuma;
    public String sexo;
    public String moneda;
    public String cobertura;
    /**
     * Two String fields declared together; both start as null.
     */
    public String escenario, escenarioVar;
    /**
     * Eight Double fields in one declaration, all null until assigned.
     */
    public Double porFondoFijo, porPPRfijo, porCPEAfijo, porFondoFijoTot,
            porFondoVar, porPPRvar, porCPEAvar, porFondoVarTot;
    public String txtAyuda;
    public Double tasaAnualFija, tasaAnualVar;

    /**
     * Starts at 0.00 rather than null, so arithmetic on it works before any assignment; for
     * example, ingresoAnual + 1000.0 gives 1000.0.
     */
    public Double ingresoAnual = 0.00;
    public String nombreMenor;
    public Integer edadMenor;
    public String txtPlazoPago;
    public Integer plazoPago;
    public String paqueteSeleccionado;
    /**
     * Each list is a separate empty ArrayList created with the instance; nothing here keeps the
     * sizes of related lists in step, so code that indexes several of them together must fill them
     * to matching lengths.
     */
    public List<String> lstNombreMeta = new ArrayList<>();
    public List<Integer> lstAnoMeta = new ArrayList<>();
    public List<Integer> lstImporteMeta = new ArrayList<>();
    public List<Integer> lstAnoAportacion = new ArrayList<>();
    public List<Integer> lstImporteAportacion = new ArrayList<>();
    public Integer indiceAnoMax;
    public Integer numMetas;
    public Integer numAportaciones;
    public Integer retiroProgramado;
    public Integer iniRetiroProgramado;
    public Integer finRetiroProgramado;
    public Double impAptAnual;
    public Integer iniAptAnual;
    public Integer finAptAnual;

    public Double primaFPago;
    public Double primaOneShot;
    public Integer fraccionFPago;
    /**
     * hayRetiros starts null, so testing it directly in an if statement before it is assigned
     * throws NullPointerException.
     */
    public Boolean hayRetiros;

    public Double primaAhorro;

    public String optOpcionCalculo;
    public Integer anoMaxMeta;
    public Integer metaMaxima;
    public Integer plazoPefect;
    /**
     * Initialized to false, so unlike hayRetiros or calculoCorrecto it can be tested in a
     * condition before anything sets it.
     */
    public Boolean conMemoriaCalculo = false;

    /**
     * Five Boolean fields, all null until assigned.
     */
    public Boolean coberturaA, selCancer, selDiabetes, selGraves, selSalud;
    /**
     * Fifteen Double fields in one declaration, all null until assigned.
     */
    public Double sumaBasica, sumaInicial, porInvalidez, sumaInvalidez,
            sumaCancer, sumaDiabetes, sumaGraves, sumaSaludMental, primaBasica,
            primaInvalidez, primaCancer, primaDiabetes, primaGraves,
            primaSaludMental, primaAdicional;

    /**
     * Primitive double fields, so they start at 0.0 and can never hold null, unlike the Double
     * fields around them.
     */
    public double primaAnualCoberturas, aportacionAdicionalProgramada,
            aportacionAdicionalSugerida;
    public Double aportacionAnualTotal;
    public String formaFPago;
    public Double sumaIniPago;
    /**
     * Primitive int, starting at 0 instead of null.
     */
    public int indexFormaPago;

    public Double recargoFPago;
    public String formaPago;
    public String optInvFondo;
    /**
     * The ñ in añosPry is a legal Java identifier character; the source must be read with an
     * encoding that keeps it, and every reference must use the same spelling.
     */
    public Integer añosPry, mesesPry;

    /**
     * Twelve Double fields in one declaration, all null until assigned.
     */
    public Double tarifaBasica, tarifaCancer, tarifaDiabetes, tarifaGraves,
            tarifaInvalidez, recargoPoliza, coiBasica, coiInvalidez, coiCancer,
            coiDiabetes, coiSalud, coiGraves;

    public Boolean calculoCorrecto;
    public Double facFPago;
    /**
     * vecAño, vecMes and vecEdad hold Integer values while most lists below hold Double, so adding
     * a value of the other wrapper type does not compile.
     */
    public List<Integer> vecAño = new ArrayList<>();
    public List<Integer> vecMes = new ArrayList<>();
    public List<Integer> vecEdad = new ArrayList<>();
    public List<Double> vecSumaBasica = new ArrayList<>();
    public List<Double> vecSumaInvalidez = new ArrayList<>();
    public List<Double> vecSumaCancer = new ArrayList<>();
    public List<Double> vecSumaDiabetes = new ArrayList<>();
    public List<Double> vecSumaGraves = new ArrayList<>();
    public List<Double> vecPrimaBasica = new ArrayList<>();
    public List<Double> vecPrimaInvalidez = new ArrayList<>();
    public List<Double> vecPrimaCancer = new ArrayList<>();
    public List<Double> vecPrimaDiabetes = new ArrayList<>();
    public List<Double> vecPrimaGraves = new ArrayList<>();
    public List<Double> vecPrima = new ArrayList<>();
    public List<Double> vecRecargoBasica = new ArrayList<>();
    public List<Double> vecRecargoInvalidez = new ArrayList<>();
    public List<Double> vecRecargoCancer = new ArrayList<>();
    public List<Double> vecRecargoDiabetes = new ArrayList<>();
    public List<Double> vecRecargoGraves = new ArrayList<>();
    public List<Double> vecRecargoPrima = new ArrayList<>();
    public List<Double> vecRecargoPoliza = new ArrayList<>();
    public List<Double> vecRecargoMesPoliza = new ArrayList<>();
    public List<Double> vecRecargoAssetMax = new ArrayList<>();

    public List<Double> vecTotalLoads = new ArrayList<>();
    public List<Double> vecCantidadRiesgo = new ArrayList<>();
    public List<Double> vecCoiTotal = new ArrayList<>();
    public List<Double> vecCoiBasica = new ArrayList<>();
    public List<Double> vecCoiInvalidez = new ArrayList<>();
    public List<Double> vecCoiCancer = new ArrayList<>();
    public List<Double> vecCoiDiabetes = new ArrayList<>();
    public List<Double> vecCoiSalud = new ArrayList<>();
    public List<Double> vecCoiGraves = new ArrayList<>();
    public List<Double> vecCostoTotal = new ArrayList<>();
    public List<Double> vecFondoBasico = new ArrayList<>();
    public List<Double> vecInteresBasico = new ArrayList<>();
    public List<Double> vecCargoRescate = new ArrayList<>();
    public List<Double> vecPrimaAdi = new ArrayList<>();
    public List<Double> vecPrimaAdiFijo = new ArrayList<>();
    public List<Double> vecRetiros = new ArrayList<>();
    public List<Double> vecInteresFijoVar = new ArrayList<>();
    public List<Double> vecFondoFijoVar = new ArrayList<>();

    public List<Double> vecFondoAdicionalTotal = new ArrayList<>();
    public List<Double> vecFondoTotal = new ArrayList<>();
    public List<Double> vecValorRescate = new ArrayList<>();
    public List<Double> vecSumaIniMax = new ArrayList<>();
    public List<Double> vecSumaFinMax = new ArrayList<>();
    public List<Double> vecSumaTotal = new ArrayList<>();
    public List<Double> vecFondoMax = new ArrayList<>();
    public List<Double> vecSumaExcedente = new ArrayList<>();
    /**
     * vecPagaPrima is the only list in this group that holds Integer rather than Double values.
     */
    public List<Integer> vecPagaPrima = new ArrayList<>();

    public List<Double> vecMontoRiesgoMax = new ArrayList<>();
    public List<Double> vecInteresesAdiFijo = new ArrayList<>();
    public List<Double> vecInteresesAdiVar = new ArrayList<>();
    public List<Double> vecPrimaAdiTotalFijo = new ArrayList<>();
    public List<Double> vecPrimaAdiTotalVar = new ArrayList<>();
    public List<Double> vecPrimaAhorro = new ArrayList<>();
    public List<Double> vecFondoAhorroFijo = new ArrayList<>();
    public List<Double> vecFondoAhorroVar = new ArrayList<>();
    public List<Double> vecFondoAdiFijo = new ArrayList<>();
    public List<Double> vecFondoAdiVar = new ArrayList<>();
    public List<Double> vecPrimaAdiAnual = new ArrayList<>();
    public List<Double> vecPrimaAdiExtra = new ArrayList<>();
    public List<Double> vecInteresesMax = new ArrayList<>();
    public List<Double> vecFondoBase = new ArrayList<>();

    public List<Double> vecTasaInteresMax = new ArrayList<>();
    public List<Double> vecFondoMaxMes = new ArrayList<>();
    public List<Double> vecCargoFondoBas = new ArrayList<>();
    public List<Double> vecRetiroAnualTot = new ArrayList<>();
    public List<Double> vecRetiroExtraTot = new ArrayList<>();
    public List<Double> vecRetiroTotalAdiFijo = new ArrayList<>();
    public List<Double> vecRetiroTotalAdiVar = new ArrayList<>();
    public List<Double> vecRetiroTotalMax = new ArrayList<>();
    public List<Double> vecRetiroTotalTot = new ArrayList<>();
    public List<Double> vecRetiroMaximo = new ArrayList<>();
    public List<Double> vecRetiroRemanente = new ArrayList<>();
    public List<Double> vecRetiroRemanenteFB95 = new ArrayList<>();
    public List<Double> vecCastigoResMax = new ArrayList<>();
    public List<Double> vecCastigoResAdiFijo = new ArrayList<>();
    public List<Double> vecCastigoResAdiVar = new ArrayList<>();
    public List<Double> vecValorEfeMax = new ArrayList<>();

    public List<Double> vecValorEfeAdiFijo = new ArrayList<>();
    public List<Double> vecValorEfeAdiVar = new ArrayList<>();
    public List<Double> vecRetiroFondoAdicional = new ArrayList<>();
    public List<Double> vecValorFondoBasico = new ArrayList<>();
    public List<Double> vecFondoBasico95 = new ArrayList<>();
    public List<Double> vecRetiroTotal2 = new ArrayList<>();

    public List<Double> vecRetiroRemanente2 = new ArrayList<>();
    public List<Double> vecPosibleRetiroFondoAdi = new ArrayList<>();
    public List<Double> vecFondoBasicoRemanente2 = new ArrayList<>();
    public List<Double> vecFondoBasico95Remanente2 = new ArrayList<>();
    public List<Double> vecRetiroFondoBasicoRem2 = new ArrayList<>();
    public List<Double> vecCargoRescateFBRemanente2 = new ArrayList<>();
    public List<Double> vecFondoBasAdiRemanente2 = new ArrayList<>();

    public List<Double> vecRescateFBasFadiRem2 = new ArrayList<>();
    public List<Double> vecRetiroFBasRem2 = new ArrayList<>();
    public List<Double> vecAportacionProg = new ArrayList<>();
    public List<Double> vecInteresBasicoRem2 = new ArrayList<>();
    public List<Double> vecPorRecuperacion = new ArrayList<>();

    public List<Double> vecPrimaAcum = new ArrayList<>();
    public List<Double> vecPrimaAhorroAcum = new ArrayList<>();
    public List<Double> vecAportacionTotal = new ArrayList<>();
    public List<Double> vecPrimaAdiTotalAcum = new ArrayList<>();

    public List<Double> vecProTotalFallecimiento = new ArrayList<>();
    public List<Double> vecRescateRep = new ArrayList<>();
    /**
     * These lists do not use the vec prefix but, like the rest, start empty.
     */
    public List<Double> lstRecargoPrimas = new ArrayList<>();
    public List<Double> facSelMin = new ArrayList<>();
    public List<Double> facSelMax = new ArrayList<>();

    /**
     * lstIdCob and lstMonCob hold String values, while the five lists after them hold Integer
     * values; all start empty.
     */
    public List<String> lstIdCob = new ArrayList<>();
    public List<String> lstMonCob = new ArrayList<>();
    public List<Integer> lstEdadMinCob = new ArrayList<>();
    public List<Integer> lstEdadMaxCob = new ArrayList<>();
    public List<Integer> lstEdadCanCob = new ArrayList<>();
    public List<Integer> lstSumaMinCob = new ArrayList<>();
    public List<Integer> lstSumaMaxCob = new ArrayList<>();

    public List<String> lstMetas = new ArrayList<>();
    public List<String> lstFormaPago = new ArrayList<>();
    public List<String> lstPaquete = new ArrayList<>();
    /**
     * tasaFija and tasaVar are lists, separate from the scalar fields tasaAnualFija and
     * tasaAnualVar declared above, so writing one does not change the other.
     */
    public List<Double> tasaFija = new ArrayList<>();
    public List<Double> tasaVar = new ArrayList<>();

    /**
     * Twelve Integer fields, six named with edadMin and six with edadMax, all null until assigned.
     */
    public Integer edadMinBAS, edadMinINV, edadMinCAN, edadMinDIA, edadMinGRA,
            edadMinSAL, edadMaxBAS, edadMaxINV, edadMaxCAN, edadMaxDIA,
            edadMaxGRA, edadMaxSAL;
    /**
     * Twelve Double fields, six named with sumaMin and six with sumaMax, all null until assigned.
     */
    public Double sumaMinBAS, sumaMinINV, sumaMinCAN, sumaMinDIA, sumaMinGRA,
            sumaMinSAL, sumaMaxBAS, sumaMaxINV, sumaMaxCAN, sumaMaxDIA,
            sumaMaxGRA, sumaMaxSAL;

    /**
     * Eight Double fields in one declaration, all null until assigned.
     */
    public Double tasaBasePesos, tasaBaseDls, tasaAdiPesosFija, tasaAdiPesosVar,
            tasaAdiDlsFija, tasaAdiDlsVar, tasaInteresAdiFija,
            tasaInteresAdiVar;
    public Double fondoTotal;
    public Integer mesSumaFinal;
    public Double sumaFinal;
    public Double fondoFinal;

    /**
     * Seven Double fields; epMillarBAStmp and epPorBAStmp are separate fields from epMillarBAS and
     * epPorBAS, so writing one leaves the other unchanged.
     */
    public Double epMillarBAS, epMillarBAStmp, epPorBAS, epPorBAStmp, epPorACC,
            epPorINV, epEquivBAS;
    public Boolean hayExtraprimas;
    public Double recargoPrimaBAS;
    public Double recargoAsset;
    public Double porIncSuma, incSuma;
    /**
     * Starts false, like conMemoriaCalculo, so it can be read in a condition before assignment,
     * whereas hayExtraprimas above starts null.
     */
    public Boolean conEPmet4U = false;

}
