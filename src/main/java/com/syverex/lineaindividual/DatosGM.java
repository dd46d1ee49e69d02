/*
 * Keeps one eagerly built object holding the MedicaLife selections, lookup tables and premium
 * figures as public fields, which callers read and assign directly after getInstance. Nothing
 * checks the values, and only listaAseg reports changes. Scalars start null and lists start empty,
 * so a reader needs the loading code to have run first.
 */
package com.syverex.lineaindividual;

import java.util.ArrayList;
import java.util.List;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

/**
 * Holds the MedicaLife inputs, tariff tables and premium totals as public mutable fields, shared
 * through a single instance.
 */
public class DatosGM {
    /**
     * Created once when the class loads, so getInstance never returns null.
     */
    private static DatosGM datosgm = new DatosGM();

    /**
     * Private so that no second copy can exist.
     */
    private DatosGM() {
    }

    /**
     * Always returns the same object.
     */
    public static DatosGM getInstance() {
        // Class initialization has already created datosgm before this can run, so no lazy null
        // check is needed.
        return datosgm;
    }

    public Integer regionSel;
    public Integer indexPlan;
    public Integer indexSuma;
    /**
     * conversionPG and selConversionPG, like polizaNueva and optPolizaNueva below, are independent
     * Booleans. Nothing here keeps either pair equal, and all four stay null until assigned.
     */
    public Boolean conversionPG;
    public Boolean polizaNueva;
    public Boolean existeMayorDeEdad;
    public Boolean selIncSuma;
    public Boolean selConversionPG;
    public List<String> lstParentesco = new ArrayList<>();
    /**
     * The index* fields are Integer, so they start null. An index read before assignment throws
     * NullPointerException when unboxed for List.get.
     */
    public Integer indexIncTabulador;
    public Integer indexUltimosGastos;
    /**
     * Each amount list here has a text list (lstTxtSumaUG, lstTxtSumaMA, lstTxtSumaRD) declared
     * further down. They are separate ArrayLists, so an index valid in one is valid in the other
     * only if both were loaded to the same length.
     */
    public List<Integer> lstSumaUG = new ArrayList<>();
    public Integer indexMuerteAccidental;
    public List<Integer> lstSumaMA = new ArrayList<>();
    public Integer indexRentaDiaria;
    public List<Integer> lstSumaRD = new ArrayList<>();
    public Boolean selIncTabulador;
    public Boolean selUG;
    public Boolean selMA;
    public Boolean selRD;
    public Integer indexFormaPago;
    public Integer indexCoasNal;
    public Boolean esRenovacion;
    public Double aproxPrimaObjetivo;
    public Integer sumaMinIncSuma;
    public Double tarMuerteAcc;
    public Double tasaIva;
    public Integer indexDedNal;
    public Integer indexEstado;
    public Boolean selDentalPlus;
    public Boolean selVision;
    public Boolean selEmergencia;
    public Boolean selCatastroficas;
    public Boolean selPG;
    public Boolean selConversionCol;
    public Boolean selDeducibleCero;
    public Boolean selEstudiantesExtranjero;
    public Boolean selFranjaFronteriza;
    public Boolean optPolizaNueva;
    public String polizaGrupo;
    public String nombreEmpresa;
    public String nombreContratante;
    public Integer indexAnoVenta;
    public List<String> lstEstado = new ArrayList<>();
    public List<Integer> lstIdEstado = new ArrayList<>();
    public List<String> lstPlan = new ArrayList<>();
    public List<Integer> lstIdPlan = new ArrayList<>();
    public List<Integer> lstSumaAseg = new ArrayList<>();
    public List<Double> lstFacSumaNal = new ArrayList<>();
    public List<Double> lstFacSumaExt = new ArrayList<>();
    public List<String> lstTxtSumaAseg = new ArrayList<>();
    public List<String> lstTxtSumaAsegRen = new ArrayList<>();
    public List<Double> lstTarNalHombres = new ArrayList<>();
    public List<Double> lstTarNalMujeres = new ArrayList<>();
    public List<Double> lstTarExtHombres = new ArrayList<>();
    public List<Double> lstTarExtMujeres = new ArrayList<>();
    public String zonaSel;
    public Double asistenciaViajes;
    public Double enfCatExtranjero;
    public Double tarEmExtA;
    public Double tarEmExtB;
    public Double tarEmExtC;
    public Double tarEstExtA;
    public Double tarEstExtB;
    public Double tarEstExtC;
    public Double tarFranjaFronteriza;
    public Double reduccionDedAcc;
    public Double tarVision;
    public Double tarConvInstitucional;
    public Double tarConvColectivo;
    public Double tarPG;
    public Double valorUMA;
    /**
     * derPol is a Double and maxDerPol an Integer. An expression combining them unboxes both and
     * widens the int to double, and it throws NullPointerException if either is still null.
     */
    public Double derPol;
    public Integer maxDerPol;
    public Double tarMetDental;
    public Double tarMetDentalPlus;
    /**
     * lstDedExtTodos and lstFacDedExtTodos are distinct from lstDedExt and lstFacDedExt declared
     * later, so loading one pair leaves the other unchanged.
     */
    public List<Integer> lstDedExtTodos = new ArrayList<>();
    public List<Double> lstFacDedExtTodos = new ArrayList<>();
    public List<Double> lstIncTabulador = new ArrayList<>();
    public List<Double> lstFacIncTabulador = new ArrayList<>();
    public List<String> lstTxtIncTabulador = new ArrayList<>();
    public List<String> lstTxtSumaMA = new ArrayList<>();
    public List<String> lstTxtSumaUG = new ArrayList<>();
    public List<String> lstTxtSumaRD = new ArrayList<>();
    public List<String> lstFormaPago = new ArrayList<>();
    public List<Double> lstRecFP = new ArrayList<>();
    public List<Integer> lstNumPagos = new ArrayList<>();
    public List<Integer> lstDedNal = new ArrayList<>();
    public List<String> lstTxtDedNal = new ArrayList<>();
    public List<Double> lstFacDedNal = new ArrayList<>();
    public List<Integer> lstDedExtMin = new ArrayList<>();
    public List<Integer> lstDedExtMax = new ArrayList<>();
    public List<Double> lstCoasNal = new ArrayList<>();
    public List<String> lstTxtCoasNal = new ArrayList<>();
    public List<Double> lstFacCoasNal = new ArrayList<>();
    public List<String> lstMunicipios = new ArrayList<>();
    public List<Integer> lstRegiones = new ArrayList<>();
    public List<String> lstZonas = new ArrayList<>();
    public List<String> lstFronterizos = new ArrayList<>();
    public Integer idEstadoSel;
    public Double tarIncrementoSumaNal;
    public Double tarIncrementoSumaExt;
    public Integer edadMaxBasico;
    public Integer edadMaxAccidentes;
    public Integer edadMaxRD;
    public Integer edadMaxUG;
    public String tituloDescripcion;
    public String txtDescripcion;
    /**
     * These are four separate Integer fields rather than a list, so each must be assigned by name,
     * and none has a default.
     */
    public Integer topeCoas0;
    public Integer topeCoas1;
    public Integer topeCoas2;
    public Integer topeCoas3;
    public Double primaNeta;
    /**
     * FXCollections.observableArrayList builds an empty ArrayList-backed list that notifies
     * registered ListChangeListeners on each add, remove or set, and creating it needs no running
     * JavaFX toolkit. DatosPrimor holds a different list of the same element type, so adding here
     * does not show up there.
     */
    public ObservableList<Aseg> listaAseg = FXCollections.observableArrayList();
    public List<Double> lstFacDedExt = new ArrayList<>();
    public Integer indexDedExt;
    public String sumaEquiv;
    public List<Integer> lstDedExt = new ArrayList<>();
    public Double coasExt;
    public String nombreEstado;
    public String nombreMunicipio;
    /**
     * The totals are plain Double fields. Nothing here recomputes primaTotal or the others when an
     * input changes, so each holds whatever was last assigned.
     */
    public Double recargoFP;
    public Double derPolTotal;
    public Double subTotal;
    public Double IVA;
    public Double primaTotal;
    public Double primerPago;
    public Double subsecuentes;
    public String nombrePDF;
}
