package com.syverex.lineaindividual;

import java.util.ArrayList;
import java.util.List;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

/**
 * Holds the MetPlus inputs, rates, insured list and premium totals as public mutable fields,
 * shared through a single instance.
 */
public class DatosMetPlus {
    /**
     * Created once when the class loads, so getInstance never returns null.
     */
    private static DatosMetPlus datosMetPlus = new DatosMetPlus();

    /**
     * Private so that no second copy can exist.
     */
    private DatosMetPlus() {
    }

    /**
     * Always returns the same object.
     */
    public static DatosMetPlus getInstance() {
        return datosMetPlus;
    }

    public Double primaBasicoHombre;
    public Double primaBasicoMujer;
    public Double primaMujer;
    public Double primaPlusHombre;
    public Double primaFamiliarHombre;
    public Double primaPlusMujer;
    public Double primaFamiliarMujer;
    public String cobertura;
    public Integer suma;
    public Integer deducible;
    public ObservableList<AsegMetPlus> listaAseg = FXCollections.observableArrayList();
    // The index* fields are int, not Integer: the controllers pass them to a raw ComboBox's
    // getSelectionModel().select, where an Integer would pick select(Object) and select nothing.
    public int indexParentesco;
    public int indexFormaPago;
    public int indexSumaBasica;
    public Integer sumaBasico;
    public List<String> lstParentesco = new ArrayList<>();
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
    public Double tarifaAcc;
    public Double tarifaAsistencia;
    public Double derPolAseg;
    public List<String> lstSumaBasica = new ArrayList<>();
    public Double primaAcc;
    public Integer numPagos;
}
