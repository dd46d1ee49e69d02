package com.syverex.lineaindividual;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

/**
 * Holds the Primordial inputs, tables, insured list and premium totals as public mutable fields,
 * shared through a single instance.
 */
public class DatosPrimor {
    /**
     * Created once when the class loads, so getInstance never returns null.
     */
    private static DatosPrimor datosPrimor = new DatosPrimor();

    /**
     * Private so that no second copy can exist.
     */
    private DatosPrimor() {
    }

    /**
     * Always returns the same object.
     */
    public static DatosPrimor getInstance() {
        return datosPrimor;
    }

    public Boolean combinaPrimordial;
    // The index* fields are int, not Integer: the controllers pass them to a raw ComboBox's
    // getSelectionModel().select, where an Integer would pick select(Object) and select nothing.
    public int indexPlan;
    public List<String> lstPlan = new ArrayList<>();
    public List<Integer> lstIdPlan = new ArrayList<>();
    public List<String> lstEstado = new ArrayList<>();
    public List<Integer> lstIdEstado = new ArrayList<>();
    public List<Integer> lstEdadMinNueva = new ArrayList<>();
    public List<Integer> lstEdadMaxNueva = new ArrayList<>();
    public List<Integer> lstEdadMinRenov = new ArrayList<>();
    public List<Integer> lstEdadMaxRenov = new ArrayList<>();
    public List<Integer> lstEdad = new ArrayList<>();
    public List<Double> lstPrima = new ArrayList<>();
    public List<Double> lstPrimaAdi = new ArrayList<>();
    public Double prima;
    public Double primaAdi;
    public List<String> lstFormaPago = new ArrayList<>();
    public List<Double> lstRecFP = new ArrayList<>();
    public List<Integer> lstNumPagos = new ArrayList<>();
    public List<String> lstPadecimientos = new ArrayList<>();
    public List<Integer> lstSumaPadecimiento = new ArrayList<>();
    public List<Integer> lstSumaAdicional = new ArrayList<>();
    public List<String> lstPeriodoEspera = new ArrayList<>();
    public ObservableList<Aseg> listaAseg = FXCollections.observableArrayList();
    public LocalDate date;
    public int indexEstado;
    public int indexParentesco;
    public int indexEstadoCivil;
    public String estadoCivilTitular;
    public List<String> lstEstdoCivil = new ArrayList<>();
    public int indexFormaPago;
    public String planCombinado;
    public Boolean polizaNueva;
    public List<String> lstParentesco = new ArrayList<>();
    public Boolean zonaFronteriza;
    public Boolean conCarta;
    public Boolean sumaAdicional;
    public Double primaNeta;
    public Double recargoFP;
    public Double derPolTotal;
    public Double subTotal;
    public Double IVA;
    public Double primaTotal;
    public Double primerPago;
    public Double subsecuentes;
    public String nombreTitular;
    public Integer edadTitular;
    public String sexoTitular;
    public Double derPolAseg;
    public String vigenciaRenovacion;
    public Double tasaIva;
    /**
     * IVA rates as fractions. 0.16 is the general rate, the one Inicio also gives datosgm.tasaIva;
     * 0.08 is the reduced rate of the northern border region, used only while zonaFronteriza is
     * true.
     */
    public Double ivaNormal = 0.16;
    public Double ivaFronteizo = 0.08;
    public Integer numPagos;
    /**
     * Nothing sets it yet, so MixPrimor.CalculaPrimordial takes the MedicaLife branch unless a
     * caller sets it true.
     */
    public Boolean mixMeta = false;
}
