/*
 * Keeps one eagerly built object carrying the individual-line quote state: current selections,
 * sums and premiums, and many lookup lists and arrays filled from outside this class. All access
 * goes through getInstance and direct reads and writes of the public fields, with no setters or
 * checks. Lists start empty and scalar wrappers start null. The fixed-size arrays are allocated
 * with every element null, so readers depend on loading code having run first and on writing the
 * same shapes back.
 */
package com.syverex.lineaindividual;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the individual-line state (plans, currencies, riders, sums, premiums, promoter data and
 * the tables loaded at start-up) as public mutable fields, shared through a single instance.
 */
public class DatosVI {
    /**
     * Created once when the class loads, so getInstance never returns null.
     */
    private static DatosVI datosvi = new DatosVI();

    /**
     * Private so that no second copy can exist.
     */
    private DatosVI() {
    }

    /**
     * Always returns the same object.
     */
    public static DatosVI getInstance() {
        // Class initialization builds datosvi once before this can run, so every caller receives
        // the same object.
        return datosvi;
    }

    /**
     * The lists of the same name in Datos, DatosGM and DatosPrimor are unrelated objects, so
     * filling this one leaves those empty.
     */
    public List<String> lstFormaPago = new ArrayList<>();
    public String formaPagoSel;
    public List<String> lstOpcionesLiquidacion = new ArrayList<>();
    public List<Integer> lstPlazoGarantia = new ArrayList<>();
    public String numVersion;
    public String idVersion;
    public String nombreTitular;
    public String textoLegal;
    /**
     * Datos also has an actualPath. The two Strings are independent, so assigning this one does
     * not update Datos.actualPath.
     */
    public String actualPath;
    public Double tarifaIMA1;
    public Double tarifaIMA2;
    public Double tarifaDI1;
    public Double tarifaDI2;
    public Double tarifaTI1;
    public Double tarifaTI2;
    public Double epMillarBAS;
    public Double epPorBAS;
    public Double epPorINV;
    public Double epPorACC;
    public List<String> lstMonedaEdu = new ArrayList<>();
    public List<String> lstDotalMenor = new ArrayList<>();
    public List<Integer> lstPlazoDotalMenor = new ArrayList<>();
    public List<String> lstEduFormaPago = new ArrayList<>();
    public String formaPagoSelEdu;
    public Double porSumaMini;
    public Double tipoCambioDolar;
    public Double maxDedAhorro;
    public Double tasaISR;
    public Double ventaAnual;
    public Double gastoAnual;
    public List<String> lstTblPlan = new ArrayList<>();
    public List<Integer> lstTblPlazo = new ArrayList<>();
    public List<Double> lstTblPrima = new ArrayList<>();
    /**
     * The *comb lists are independent ArrayLists with no size or key link. Reading them at one
     * index i is meaningful only if each list was given an element at i, and get(i) on a shorter
     * list throws IndexOutOfBoundsException.
     */
    public List<String> lstPlanComb = new ArrayList<>();
    public List<Integer> lstPlazoComb = new ArrayList<>();
    public List<Integer> lstSumaBAScomb = new ArrayList<>();
    public List<Double> lstSumaEPcomb = new ArrayList<>();
    public List<Integer> lstSumaPASIcomb = new ArrayList<>();
    public List<Integer> lstSumaIMAcomb = new ArrayList<>();
    public List<Integer> lstSumaDIcomb = new ArrayList<>();
    public List<Integer> lstSumaTIcomb = new ArrayList<>();
    public List<Integer> lstSumaEGcomb = new ArrayList<>();
    public List<Integer> lstSumaGFcomb = new ArrayList<>();
    public List<Double> lstPrimaBAScomb = new ArrayList<>();
    public List<Double> lstPrimaEPcomb = new ArrayList<>();
    public List<Double> lstPrimaPASIcomb = new ArrayList<>();
    public List<Double> lstPrimaIMAcomb = new ArrayList<>();
    public List<Double> lstPrimaDIcomb = new ArrayList<>();
    public List<Double> lstPrimaTIcomb = new ArrayList<>();
    public List<Double> lstPrimaEGcomb = new ArrayList<>();
    public List<Double> lstPrimaGFcomb = new ArrayList<>();
    /**
     * ArrayList accepts null elements, so a Boolean read from these lists can still be null and
     * throws NullPointerException if unboxed in a condition.
     */
    public List<Boolean> lstSelEPcomb = new ArrayList<>();
    public List<Boolean> lstSelPASIcomb = new ArrayList<>();
    public List<Boolean> lstSelIMAcomb = new ArrayList<>();
    public List<Boolean> lstSelDIcomb = new ArrayList<>();
    public List<Boolean> lstSelTIcomb = new ArrayList<>();
    public List<Boolean> lstSelEGcomb = new ArrayList<>();
    public List<Boolean> lstSelGFcomb = new ArrayList<>();
    public List<String> lstOptLiquidacionComb = new ArrayList<>();
    public List<String> lstOptDecucibleComb = new ArrayList<>();
    /**
     * The sel* and chk* groups are separate Booleans, both null until assigned, so setting selPASI
     * leaves chkPASI unchanged.
     */
    public Boolean selEP;
    public Boolean selPASI;
    public Boolean selIMA;
    public Boolean selDI;
    public Boolean selTI;
    public Boolean selEG;
    public Boolean selGF;
    public Boolean chkPASI;
    public Boolean chkIMA;
    public Boolean chkDI;
    public Boolean chkTI;
    public Boolean chkEG;
    public Boolean chkGF;
    public Boolean estudioPersonalizado;
    /**
     * The sums mix Integer (sumaBAS) and Double (sumaEP). An expression using both unboxes them
     * and promotes the int to double, so sumaBAS 1000 plus sumaEP 0.5 gives 1000.5.
     */
    public Integer sumaBAS;
    public Double sumaEP;
    public Integer sumaPASI;
    public Integer sumaIMA;
    public Integer sumaDI;
    public Integer sumaTI;
    public Integer sumaEG;
    public Integer sumaGF;
    public Double primaBAS;
    public Double primaEP;
    public Double primaPASI;
    public Double primaIMA;
    public Double primaDI;
    public Double primaTI;
    public Double primaEG;
    public Double primaGF;
    /**
     * primaTOT is a stored value, not derived here from the per-coverage prima fields, so it keeps
     * its last assigned value when one of them changes.
     */
    public Double primaTOT;
    public Double recargoFormaPago;
    public Double primaFormaPago;
    public Double porIncPesosCre;
    /**
     * optMasculino, optFemenino and sexo are stored independently, as are optFuma, optNoFuma and
     * fuma. Nothing here stops both option flags from being true or keeps the String in agreement.
     */
    public Boolean optMasculino;
    public Boolean optFemenino;
    public String sexo;
    public Boolean optFuma;
    public Boolean optNoFuma;
    public String fuma;
    /**
     * edadReal and edadCalculo are separate Integers, and assigning one does not set the other.
     */
    public Integer edadReal;
    public Integer edadCalculo;
    public Boolean personaClave;
    public Boolean rangoImpresion;
    public Boolean combinaPlanes;
    public String planSel;
    public Integer idPlanSel;
    public List<String> lstNombrePlan = new ArrayList<>();
    public List<Integer> lstIdPlan = new ArrayList<>();
    public Integer idMonedaSel;
    public String prodSel;
    public Integer plazoSel;
    public Integer idPlanSelAnt;
    public Integer indexPlazo;
    public Integer indexFormaPago;
    public Integer numPagos;
    public Integer indexRiesgo;
    public Integer indexCuenta;
    public Double salarioMinimo;
    public List<Integer> lstIdPlanSumaMin = new ArrayList<>();
    public List<Integer> lstSumaMin = new ArrayList<>();
    /**
     * Five accounts by six rates, the shape Tablas.CargaTasasFlexi returns and replaces it with.
     */
    public Double[][] tasaInvAnual = new Double[5][6];
    /**
     * Sized for the loops in InicioController.ValoresInicialesFlexi, which clear
     * [0..2][0..5][0..3].
     */
    public Double[][][] Aportacion = new Double[3][6][4];
    public Integer indexLiquidez;
    public Integer indexPeriodicidad;
    public Double maximoCPEA;
    public Double maximoPPR;
    /**
     * Indexed 0 to 5 by InicioController.ValoresInicialesFlexi, as is nombreLiquidez.
     */
    public Double[] aptMinima = new Double[6];
    /**
     * Java fills new arrays of object type with null, so every aptMinima and nombreLiquidez slot
     * is null until written. Any index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    public String[] nombreLiquidez = new String[6];
    /**
     * The moneda lists are not keyed maps. A name belongs to an id in lstIdMoneda only by sharing
     * its position in lstNombreMoneda, which holds only if both were loaded in one order.
     */
    public List<Integer> lstIdMoneda = new ArrayList<>();
    public List<String> lstNombreMoneda = new ArrayList<>();
    public List<Integer> lstIdPlanMoneda = new ArrayList<>();
    public List<Integer> lstIdMonedaPlan = new ArrayList<>();
    public List<Integer> lstIdPlanClaves = new ArrayList<>();
    public List<Integer> lstIdMonedaClaves = new ArrayList<>();
    public List<Integer> lstPlazoClaves = new ArrayList<>();
    public List<Integer> lstRiesgoClaves = new ArrayList<>();
    public List<String> lstFumaClaves = new ArrayList<>();
    /**
     * Each rider keeps its own clave list, and an index valid for lstClavesBAS need not exist in
     * the others if they were loaded to different lengths.
     */
    public List<String> lstClavesBAS = new ArrayList<>();
    public List<String> lstClavesIMA = new ArrayList<>();
    public List<String> lstClavesDI = new ArrayList<>();
    public List<String> lstClavesTI = new ArrayList<>();
    public List<String> lstClavesEP = new ArrayList<>();
    public List<String> lstClavesEG = new ArrayList<>();
    public List<String> lstClavesPASI = new ArrayList<>();
    public List<String> lstClavesGPPI = new ArrayList<>();
    public List<String> lstClavesGPPF = new ArrayList<>();
    public List<String> lstClavesVG = new ArrayList<>();
    public List<Integer> lstClaveBanda = new ArrayList<>();
    public List<Integer> lstTarifaSH = new ArrayList<>();
    public List<Integer> lstIdPlanEdad = new ArrayList<>();
    public List<Integer> lstPlazoEdad = new ArrayList<>();
    public List<String> lstIdBeneficio = new ArrayList<>();
    public List<Integer> lstEdadMin = new ArrayList<>();
    public List<Integer> lstEdadMax = new ArrayList<>();
    public List<Integer> lstEdadCan = new ArrayList<>();
    public Integer edadMinVPL;
    public Integer edadMaxVPL;
    public Integer edadCanVPL;
    public List<Integer> lstIdMonedaSumaMin = new ArrayList<>();
    public List<Integer> lstPlazoSumaMin = new ArrayList<>();
    public List<Integer> lstRecFijo = new ArrayList<>();
    public List<String> lstIdBeneficioSumas = new ArrayList<>();
    public List<Integer> lstIdMonedaSumas = new ArrayList<>();
    public List<Integer> lstSumaMinBeneficio = new ArrayList<>();
    public List<Integer> lstSumaMaxBeneficio = new ArrayList<>();
    public List<Integer> lstIdPlanBandas = new ArrayList<>();
    public List<Integer> lstIdMonedaBandas = new ArrayList<>();
    public List<Integer> lstIdBanda = new ArrayList<>();
    public List<Integer> lstSumaInferior = new ArrayList<>();
    public List<Integer> lstSumaSuperior = new ArrayList<>();
    /**
     * The single clave* Strings are separate from the lst* lists above and start null. Nothing
     * here picks them out of those lists.
     */
    public String claveBAS;
    public String claveIMA;
    public String claveDI;
    public String claveTI;
    public String claveEP;
    public String claveGF;
    public String claveEPGF;
    public String claveEG;
    public String clavePASI;
    public String claveVG;
    public Integer claveBanda;
    public Integer tarifaSH;
    public List<Integer> lstIdPlanRecargo = new ArrayList<>();
    public List<Integer> lstIdMonedaRecargo = new ArrayList<>();
    public List<Integer> lstIdFormaPago = new ArrayList<>();
    public List<Double> lstTasaRecargo = new ArrayList<>();
    /**
     * Tablas.CargaEdadEquiv zeroes [0..60][0..60] and fills from index 18.
     */
    public Integer[][] edadEquiv = new Integer[61][61];
    public List<String> lstCoberturaEdu = new ArrayList<>();
    public List<Integer> lstIdMonedaEdu = new ArrayList<>();
    public List<Integer> lstSumaMinEdu = new ArrayList<>();
    public List<Integer> lstSumaMaxEdu = new ArrayList<>();
    public List<Integer> lstRecFijoEdu = new ArrayList<>();
    public List<Double> lstFacRescate = new ArrayList<>();
    public List<Double> lstFacSaldado = new ArrayList<>();
    public List<Integer> lstAnosP = new ArrayList<>();
    public List<Integer> lstDiasP = new ArrayList<>();
    public List<Double> lstEfeP = new ArrayList<>();
    /**
     * Description ids and texts sit in two lists, and as elsewhere a text belongs to an id only by
     * position.
     */
    public List<String> lstIdDesBeneficio = new ArrayList<>();
    public List<String> lstDesBeneficio = new ArrayList<>();
    public List<String> lstIdPrueba = new ArrayList<>();
    public List<String> lstNombrePrueba = new ArrayList<>();
    /**
     * The prueba and ReqFinanciero lists keep lower and upper bounds in separate Integer lists.
     * Each is an independent ArrayList that may hold null elements, and unboxing a null bound
     * throws NullPointerException.
     */
    public List<Integer> lstIdPaquete = new ArrayList<>();
    public List<String> lstIdPruebaPaquete = new ArrayList<>();
    public List<Integer> lstEdadIniPrueba = new ArrayList<>();
    public List<Integer> lstEdadFinPrueba = new ArrayList<>();
    public List<Integer> lstSumaIniPrueba = new ArrayList<>();
    public List<Integer> lstSumaFinPrueba = new ArrayList<>();
    public List<Integer> lstIdPaqueteEdad = new ArrayList<>();
    public List<Integer> lstIdReqFinanciero = new ArrayList<>();
    public List<String> lstNombreReqFinanciero = new ArrayList<>();
    public List<Integer> lstSumaIniReqFinanciero = new ArrayList<>();
    public List<Integer> lstSumaFinReqFinanciero = new ArrayList<>();
    public List<Integer> lstIdSumaReqFinanciero = new ArrayList<>();
    /**
     * The promotor and agente contact fields are plain Strings that start null, and string
     * concatenation prints an unset one as "null".
     */
    public String nombrePromotor;
    public String direccion1Promotor;
    public String direccion2Promotor;
    public String telefonoPromotor;
    public String correoPromotor;
    public String nombreAgente;
    public String telefonoAgente;
    public String correoAgente;
    public String nombreLogo;
    /**
     * lstIdPromotor, lstNombrePromotor and lstNombreLogo are separate lists. idPromotor is stored
     * on its own, and nothing here looks it up in them.
     */
    public List<Integer> lstIdPromotor = new ArrayList<>();
    public List<String> lstNombrePromotor = new ArrayList<>();
    public List<String> lstNombreLogo = new ArrayList<>();
    public Integer idPromotor;
    public Integer edadRealMenor;
    public Integer plazoDotal;
    public String nombreMenor;
    public Integer sumaBASedu;
    public String monedaSel;
    /**
     * primaAnual and valorEfectivo are lists that start empty, unlike the scalar prima* fields
     * above.
     */
    public List<Double> primaAnual = new ArrayList<>();
    public List<Double> valorEfectivo = new ArrayList<>();
    /**
     * Datos declares ingresoAnual, plazoPago and nombreMenor with the same names and types. Those
     * are fields of a different object, so writing here leaves Datos unchanged.
     */
    public Double ingresoAnual;
    public Integer plazoPago;
}
