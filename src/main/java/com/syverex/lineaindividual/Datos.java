/*
 * Keeps one eagerly built object whose public fields carry the MetaLife quote inputs, tariff and
 * cost-of-insurance tables, surcharge rates and derived values, reached only through getInstance.
 * There are no setters, checks or change events. Every reader and writer works on the same fields,
 * so a value assigned anywhere is seen by every later read. Scalar fields without an initializer
 * start null and list fields start as empty ArrayLists, so code that reads them must run after the
 * code that fills them.
 */
package com.syverex.lineaindividual;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the MetaLife inputs and tables, plus the dates, flags and ISR brackets shared by other
 * quotes, as public mutable fields. All of it is shared through a single instance.
 */
public class Datos {
    /**
     * Created once when the class loads, so getInstance never returns null.
     */
    private static Datos datos = new Datos();

    /**
     * Private so that no second copy can exist.
     */
    private Datos() {
    }

    /**
     * Always returns the same object.
     */
    public static Datos getInstance() {
        // The static initializer runs once under the JVM's class-initialization lock, so even
        // concurrent first calls receive the fully built object.
        return datos;
    }

    /**
     * Boolean fields with no initializer, such as this one, start null. Testing one in an if or
     * with ! unboxes it and throws NullPointerException until something assigns true or false.
     */
    public Boolean esGManterior;
    public Boolean esNN;
    public String baseDatos;
    /**
     * Starts as true, the value MetaRep.RegresaInicio restores; Inicio reads it before anything
     * sets it.
     */
    public Boolean nuevosRecargos = true;
    /**
     * Starts as false; Inicio reads it at start-up and nothing sets it.
     */
    public Boolean conEPmetalife = false;
    public Boolean reproyectaMetaLife;
    public Boolean conAcompañamiento;
    public String optOpcionCalculo;
    /**
     * The date is kept twice, as these Integer parts and as the LocalDate fechaCambio, and nothing
     * here derives one from the other. Setting fechaCambio to a new date leaves anoCambio,
     * mesCambio and diaCambio at their old values; the same holds for the Inicial parts and
     * vigenciaInicial.
     */
    public Integer anoCambio;
    public Integer mesCambio;
    public Integer diaCambio;
    public Integer anoInicial;
    public Integer mesInicial;
    public Integer diaInicial;
    public LocalDate fechaCambio;
    public LocalDate vigenciaInicial;
    public LocalDate fechaNuevosRecargos;
    /**
     * Double fields start null and any arithmetic on one unboxes it, so using sumaOriginal before
     * it is assigned throws NullPointerException rather than yielding 0.
     */
    public Double sumaOriginal;
    public Double sumaNueva;
    public Double fondoBasActual;
    public Double fondoAdiActual;
    public Integer indexOpcionMeta;
    public String moneda;
    public Integer edad;
    public String sexo;
    public String fuma;
    public Double tarMetaLife;
    public Double tarMA;
    public Double tarDI;
    public Double tarTI;
    public Double tarEP;
    public Double tarPASI;
    public Double epPorINV;
    public Double epPorACC;
    /**
     * Unlike the scalar tar* rates this is a list that starts empty, so tarGE.get(0) throws
     * IndexOutOfBoundsException until the list is filled.
     */
    public List<Double> tarGE = new ArrayList<>();
    public Integer banda;
    public Double tarPerfect10;
    public Double tarPerfect15;
    public Double tarPerfect20;
    public Double tarPerfect65;
    /**
     * The list fields are not final, so other code can fill these ArrayLists in place or swap in a
     * new list. A reference taken before a swap keeps pointing at the old contents.
     */
    public List<Double> comisMetaLife = new ArrayList<>();
    public List<Double> comisPerfect10 = new ArrayList<>();
    public List<Double> comisPerfect15 = new ArrayList<>();
    public List<Double> comisPerfect20 = new ArrayList<>();
    /**
     * The cost-of-insurance lists come in sets of four that differ only by the suffix ms, mn, fs
     * or fn. Each is its own ArrayList, so filling one leaves the other three empty.
     */
    public List<Double> coiBASms = new ArrayList<>();
    public List<Double> coiBASmn = new ArrayList<>();
    public List<Double> coiBASfs = new ArrayList<>();
    public List<Double> coiBASfn = new ArrayList<>();
    public List<Double> coiGEpms = new ArrayList<>();
    public List<Double> coiGEpmn = new ArrayList<>();
    public List<Double> coiGEpfs = new ArrayList<>();
    public List<Double> coiGEpfn = new ArrayList<>();
    public List<Double> coiPASIpms = new ArrayList<>();
    public List<Double> coiPASIpmn = new ArrayList<>();
    public List<Double> coiPASIpfs = new ArrayList<>();
    public List<Double> coiPASIpfn = new ArrayList<>();
    public List<Double> coiEPpms = new ArrayList<>();
    public List<Double> coiEPpmn = new ArrayList<>();
    public List<Double> coiEPpfs = new ArrayList<>();
    public List<Double> coiEPpfn = new ArrayList<>();
    public List<Double> coiGEdms = new ArrayList<>();
    public List<Double> coiGEdmn = new ArrayList<>();
    public List<Double> coiGEdfs = new ArrayList<>();
    public List<Double> coiGEdfn = new ArrayList<>();
    public List<Double> coiPASIdms = new ArrayList<>();
    public List<Double> coiPASIdmn = new ArrayList<>();
    public List<Double> coiPASIdfs = new ArrayList<>();
    public List<Double> coiPASIdfn = new ArrayList<>();
    public List<Double> coiEPdms = new ArrayList<>();
    public List<Double> coiEPdmn = new ArrayList<>();
    public List<Double> coiEPdfs = new ArrayList<>();
    public List<Double> coiEPdfn = new ArrayList<>();
    public List<Double> facSelMin = new ArrayList<>();
    public List<Double> facSelMax = new ArrayList<>();
    /**
     * These coverage lists carry no shared size or key check. A lookup that reads them at one
     * common index works only if every list got an element at that position, in the same order.
     */
    public List<String> lstIdCob = new ArrayList<>();
    public List<String> lstMonCob = new ArrayList<>();
    public List<Integer> lstEdadMinCob = new ArrayList<>();
    public List<Integer> lstEdadMaxCob = new ArrayList<>();
    public List<Integer> lstEdadCanCob = new ArrayList<>();
    public List<Integer> lstSumaMinCob = new ArrayList<>();
    public List<Integer> lstSumaMaxCob = new ArrayList<>();
    public List<Double> porCastigoBase = new ArrayList<>();
    public List<Double> porCastigoAdi = new ArrayList<>();
    /**
     * The four bracket lists are likewise independent. A bracket at index i is read correctly only
     * if lstLimInferior, lstLimSuperior, lstCuotaFija and lstPorExcedente were appended in step.
     */
    public List<Double> lstLimInferior = new ArrayList<>();
    public List<Double> lstLimSuperior = new ArrayList<>();
    public List<Double> lstCuotaFija = new ArrayList<>();
    public List<Double> lstPorExcedente = new ArrayList<>();
    public Double recargoPrimaEPms;
    public Double recargoPrimaEPmn;
    public Double recargoPrimaEPfs;
    public Double recargoPrimaEPfn;
    public Double recargoPrimaPASIms;
    public Double recargoPrimaPASImn;
    public Double recargoPrimaPASIfs;
    public Double recargoPrimaPASIfn;
    public Double recargoPrimaMA;
    public Double recargoPrimaDI;
    public Double recargoPrimaTI;
    public Double recargoPrimaEP;
    public Double recargoPrimaPASI;
    public List<Double> recargoPrimaGEmn = new ArrayList<>();
    public List<Double> recargoPrimaGEms = new ArrayList<>();
    public List<Double> recargoPrimaGEfn = new ArrayList<>();
    public List<Double> recargoPrimaGEfs = new ArrayList<>();
    public List<Double> recargoPoliza = new ArrayList<>();
    public List<Integer> lstAnoUni = new ArrayList<>();
    public List<Integer> lstCostoIbero = new ArrayList<>();
    public List<Integer> lstCostoItam = new ArrayList<>();
    public List<Integer> lstCostoTec = new ArrayList<>();
    public Integer mesModificacion;
    public Integer plazoPago;
    public String actualPath;
    public Double recFijoIniPesos;
    public Double recFijoIniDls;
    /**
     * Starts as true and is never set, so the MetaLife and Met4U menus keep their Suma and Meta
     * options.
     */
    public Boolean versionBase = true;
    /**
     * Integer rather than int, so it starts null. Passed to a method overloaded on int and Object,
     * it selects the Object version, since Java prefers a match that needs no unboxing.
     */
    public Integer indexFormaPago;
    public String nombre;
    public String paqueteSeleccionado;
    public String formaPago;
    public String cobertura;
    public Boolean edadAlcanzada;
    public String txtPlazoPago;
    public Double sumaInicial;
    public Integer metaMaxima;
    public Integer anoMaxMeta;
    public Double primaAdicional;
    public Double impAptAnual;
    public Double primaAhorro;
    public Boolean selEP;
    public Boolean selPASI;
    public Boolean selMA;
    public Boolean selDI;
    public Boolean selTI;
    public Boolean selGE;
    public Double primaFPago;
    public Integer fraccionFPago;
    public List<String> lstFormaPago = new ArrayList<>();
    public Integer edadMenor;
    public String nombreMenor;
    public List<Double> vecRescateMax = new ArrayList<>();
    public Double ingresoAnual;
    public List<Integer> lstAnoMeta = new ArrayList<>();
    public List<String> lstNombreMeta = new ArrayList<>();
    public List<Integer> lstImporteMeta = new ArrayList<>();
    public List<Double> vecPrimaAcum = new ArrayList<>();
}
