/*
 * Prepares and opens the application's main JavaFX window. Field setup registers a PDF library
 * license, then takes the shared DatosVI, Datos, Tablas, DatosGM and MedicaAlt instances. start
 * calls ValoresIniciales before it loads the FXML scene, so the shared state is filled before the
 * scene is built. ValoresIniciales opens the .db files through Tablas, loads the individual-line
 * and medical-expense tables, and sets lists, rates and flags on those singletons. It ends by
 * calling ValoresDefault, which puts the individual-line quote into its blank starting state.
 */
package com.syverex.lineaindividual;

import com.cete.dynamicpdf.Document;

import java.io.File;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class Inicio extends Application {
    
   
    /**
     * Key handed to Document.addLicense by the next field; instance fields initialize in
     * declaration order, so it is assigned before that call runs.
     */
    private String license = "YOUR_DYNAMICPDF_LICENSE_KEY";

    /**
     * Runs each time an Inicio is constructed, which happens before start, so the license is
     * registered ahead of any document work; the returned Boolean is kept in lic.
     */
    Boolean lic = Document.addLicense(license);
    /**
     * Each getInstance returns the shared object for its type; ValoresIniciales and ValoresDefault
     * write their values through these handles.
     */
    private DatosVI datosvi = DatosVI.getInstance();
    private Datos datos = Datos.getInstance();
    private Tablas tablas = Tablas.getInstance();
    private DatosGM datosgm = DatosGM.getInstance();
    private MedicaAlt medicaAlt = MedicaAlt.getInstance();
    
  @Override
    public void start(Stage stage) throws Exception {
        // Must stay ahead of the FXML load, so the tables and default values exist before the
        // scene's contents are created.
        ValoresIniciales();
      Parent root =
        (Parent)FXMLLoader.load(getClass().getResource("/fxml/Inicio.fxml"));      
      Scene scene = new Scene(root);       
      stage.setScene(scene);
      stage.show();       
    
  }

    /**
     * launch constructs Inicio, which runs the field initializers above, then calls start on the
     * JavaFX application thread.
     */
    public static void main(String[] args) {
        launch(args);
    }
    
    /**
     * Opens every database file first and only then calls the Carga loaders. The clear() before
     * each list fill stops a repeated call from duplicating entries.
     */
    private void ValoresIniciales(){
        datos.esGManterior = false;
        datos.esNN = true;
        // File names are relative, so they resolve against the working directory, the same one
        // recorded in actualPath below.
        tablas.ConectaBD("dbMetaLife.db");
        datos.baseDatos = "Actual";
        tablas.ConectaBdMLnn("MedicaLifeNN.db");
        tablas.ConectaDbMLren("MedicaLifeRR.db");
        tablas.ConectaBdMLrenAnt("MedicaLifeRRant.db");
        tablas.ConectaBdMLrenAnt2("MedicaLifeRRant2.db");
        tablas.ConectaBdMLrenAnt3("MedicaLifeRRant3.db");
        tablas.ConectaMet4U("Met4U.db");
        
        // SE CARGAN LOS DATOS DE LA LINEA INDIVIDUAL
        tablas.CargaMonedas();
        tablas.CargaPlanes();
        tablas.CargaPlanMoneda();
        tablas.CargaClaveValores();             
        tablas.CargaEdades();
        tablas.CargaSumaMinBas();
        tablas.CargaSumaBeneficios();
        tablas.CargaBandas();
        tablas.CargaRecargoFormaPago(); 
        tablas.CargaSumaMinEdu();
        tablas.CargaDesBeneficios();
        tablas.CargaNombrePruebas();
        tablas.CargaPaquetePruebas();
        tablas.CargaPaqueteEdadSuma();
        tablas.CargaReqFinanciero();
        tablas.CargaSumaReqFinanciero();
        tablas.CargaDatosPromotor();
        tablas.CargaCostoUni();
        tablas.CargaISR();
        
        // SE IACEN GLOBALES LOS SETEOS DE LA LINEA INDIVIDUAL
        datosvi.lstFormaPago.clear();
        datosvi.lstFormaPago.add("Anual");
        datosvi.lstFormaPago.add("Semestral");
        datosvi.lstFormaPago.add("Trimestral");
        datosvi.lstFormaPago.add("Mensual");
        datosvi.formaPagoSel = "Anual";
        datosvi.lstOpcionesLiquidacion.clear();
        // These six options stay index-aligned with lstPlazoGarantia, so option i guarantees
        // lstPlazoGarantia.get(i) years. For example, index 2 maps to 10, while the single payment
        // and the plain lifetime annuity both map to 0.
        datosvi.lstOpcionesLiquidacion.add("Pago de suma asegurada en una exhibición");
        datosvi.lstOpcionesLiquidacion.add("Renta mensual vitalicia");
        datosvi.lstOpcionesLiquidacion.add("Renta mensual vitalicia, 10 años de garantía");
        datosvi.lstOpcionesLiquidacion.add("Renta mensual vitalicia, 15 años de garantía");
        datosvi.lstOpcionesLiquidacion.add("Renta mensual vitalicia, 20 años de garantía");
        datosvi.lstOpcionesLiquidacion.add("Renta mensual vitalicia, 30 años de garantía");
        datosvi.lstPlazoGarantia.clear();
        datosvi.lstPlazoGarantia.add(0);
        datosvi.lstPlazoGarantia.add(0);
        datosvi.lstPlazoGarantia.add(10);
        datosvi.lstPlazoGarantia.add(15);
        datosvi.lstPlazoGarantia.add(20);
        datosvi.lstPlazoGarantia.add(30);
        
        if (datos.nuevosRecargos){
            datosvi.numVersion = "7.0.0 MetLife. Todos los derechos reservados";
        }else{
            datosvi.numVersion = "7.0.0 MetLife. Todos los derechos reservados";
        }
        // Checked after the nuevosRecargos branch, so when conEPmetalife is true its text replaces
        // the string set there; idVersion is then built from the final value.
        if (datos.conEPmetalife){
            datosvi.numVersion = "7.0.0 con extraprimas MetLife. Todos los derechos reservados";
        }
        if(datos.conEPmetalife){
            
        }
        datosvi.idVersion = "Versión " + datosvi.numVersion;
        datosvi.nombreTitular = "Nombre del titular";
        datosvi.textoLegal = ". MetLife México, S.A. de C.V. es filial de MetLife Inc que opera bajo la marca MetLife";
        // Preset to empty so that if resolving the canonical path of "." throws, actualPath stays
        // an empty string; the exception is only printed and startup continues.
        datosvi.actualPath= "";
        try {
            System.out.println(new File( "." ).getCanonicalPath());
            datosvi.actualPath = new File( "." ).getCanonicalPath();
        }catch( Exception e ) {
            System.out.println("Error: " + e);
        }
        datosvi.tarifaIMA1 = 1.24;
        datosvi.tarifaIMA2 = 0.96;
        datosvi.tarifaDI1 = 1.64;
        datosvi.tarifaDI2 = 1.20;
        datosvi.tarifaTI1 = 2.19;
        datosvi.tarifaTI2 = 1.32;
        // These four extra-premium values are zeroed here and zeroed again in ValoresDefault.
        datosvi.epMillarBAS = 0.00;
        datosvi.epPorBAS = 0.00;
        datosvi.epPorINV = 0.00;
        datosvi.epPorACC = 0.00;
        // estudios
        datosvi.lstMonedaEdu.clear();
        datosvi.lstMonedaEdu.add("Pesos"); 
        datosvi.lstMonedaEdu.add("Dólares"); 
        datosvi.lstDotalMenor.clear();
        // Index-aligned with lstPlazoDotalMenor: entry i matures at age lstPlazoDotalMenor.get(i),
        // running from 18 at index 0 to 23 at index 5.
        datosvi.lstDotalMenor.add("Dotal a edad alcanzada 18"); // indice 0
        datosvi.lstDotalMenor.add("Dotal a edad alcanzada 19"); // indice 1
        datosvi.lstDotalMenor.add("Dotal a edad alcanzada 20");
        datosvi.lstDotalMenor.add("Dotal a edad alcanzada 21");
        datosvi.lstDotalMenor.add("Dotal a edad alcanzada 22");
        datosvi.lstDotalMenor.add("Dotal a edad alcanzada 23");
        datosvi.lstPlazoDotalMenor.clear();
        datosvi.lstPlazoDotalMenor.add(18);
        datosvi.lstPlazoDotalMenor.add(19);
        datosvi.lstPlazoDotalMenor.add(20);
        datosvi.lstPlazoDotalMenor.add(21);
        datosvi.lstPlazoDotalMenor.add(22);
        datosvi.lstPlazoDotalMenor.add(23);
        
        // Education payment frequencies use the same order as lstFormaPago, with formaPagoSelEdu
        // starting on the first entry.
        datosvi.lstEduFormaPago.clear();
        datosvi.lstEduFormaPago.add("Anual");
        datosvi.lstEduFormaPago.add("Semestral");
        datosvi.lstEduFormaPago.add("Trimestral");
        datosvi.lstEduFormaPago.add("Mensual");
        datosvi.formaPagoSelEdu = "Anual";
        datosvi.porSumaMini = 0.10;
        datosvi.tipoCambioDolar = 20.00;
        datosvi.maxDedAhorro = 152000.00;
        datosvi.tasaISR = 0.30;
        datosvi.ventaAnual = 0.00;
        datosvi.gastoAnual = 0.00;
        // Promoter data loads after the individual-line constants are set and before the working
        // lists are emptied.
        tablas.CargaPromotorias();
        tablas.CargaPromotoriaActual();
        
        // SE INICIALIZAN LISTAS DE LINEA INDIVIDUAL
        datosvi.lstTblPlan.clear();
        datosvi.lstTblPlazo.clear();
        datosvi.lstTblPrima.clear();
        datosvi.lstPlanComb.clear();
        datosvi.lstPlazoComb.clear();
        datosvi.lstSumaBAScomb.clear();
        datosvi.lstSumaEPcomb.clear();
        datosvi.lstSumaPASIcomb.clear();
        datosvi.lstSumaIMAcomb.clear();
        datosvi.lstSumaDIcomb.clear();
        datosvi.lstSumaTIcomb.clear();
        datosvi.lstSumaEGcomb.clear();
        datosvi.lstSumaGFcomb.clear();
        datosvi.lstPrimaBAScomb.clear();
        datosvi.lstPrimaEPcomb.clear();
        datosvi.lstPrimaPASIcomb.clear();
        datosvi.lstPrimaIMAcomb.clear();
        datosvi.lstPrimaDIcomb.clear();
        datosvi.lstPrimaTIcomb.clear();
        datosvi.lstPrimaEGcomb.clear();
        datosvi.lstPrimaGFcomb.clear();
        datosvi.lstSelEPcomb.clear();
        datosvi.lstSelPASIcomb.clear();
        datosvi.lstSelIMAcomb.clear();
        datosvi.lstSelDIcomb.clear();
        datosvi.lstSelTIcomb.clear();
        datosvi.lstSelEGcomb.clear();
        datosvi.lstSelGFcomb.clear();
        datosvi.lstOptLiquidacionComb.clear();
        datosvi.lstOptDecucibleComb.clear();
        
        // CARGA LOS DATOS DE GASTOS MEDICOS
        tablas.CargaEstados();
        tablas.CargaPlanesGM();
        tablas.CargaFactoresSuma();
        // The region index is set after the state, plan and sum-factor tables load and before the
        // tariff tables load.
        datosgm.regionSel = 5;
        tablas.CargaTarifaNacional();
        tablas.CargaOtrasTarifas();
        tablas.CargaMetDental();
        tablas.CargaDedExtTodos();
        tablas.CargaIncrementoTabulador();
        tablas.CargaSumaMA();
        tablas.CargaEdadMaxima();
        tablas.CargaSumaUG();
        tablas.CargaSumaRD();
        tablas.CargaRecargoFP();
        // The plan index starts at 1, not 0, while the sum, payment-form and coinsurance indexes
        // start at 0.
        datosgm.indexPlan = 1;
        datosgm.indexSuma = 0;
        datosgm.conversionPG = false;
        datosgm.polizaNueva = true;
        datosgm.existeMayorDeEdad = false;
        datosgm.selIncSuma = false;
        datosgm.selConversionPG = false;
        datosgm.lstParentesco.clear();
        datosgm.lstParentesco.add("Titular");
        datosgm.lstParentesco.add("Cónyuge");
        datosgm.lstParentesco.add("Hijo");
        datosgm.lstParentesco.add("Otro");
        datosgm.indexIncTabulador = 0;
        // Picks the last entry of each sum list, so CargaSumaUG, CargaSumaMA and CargaSumaRD must
        // have run first. With four entries the index is 3; an empty list leaves -1.
        datosgm.indexUltimosGastos = datosgm.lstSumaUG.size() - 1;
        datosgm.indexMuerteAccidental = datosgm.lstSumaMA.size() - 1;
        datosgm.indexRentaDiaria = datosgm.lstSumaRD.size() - 1;
        datosgm.selIncTabulador = false;
        datosgm.selUG = false;
        datosgm.selMA = false;
        datosgm.selRD = false;
        datosgm.indexFormaPago = 0;
        datosgm.indexCoasNal = 0;
        datosgm.esRenovacion = false;
        datosgm.aproxPrimaObjetivo = 1.05; // 5%
        
        // CARGA LOS DATOS DE ASEGURADO DE GASTOS MEDICOS (PRIMORDIAL)
        tablas.CargaEstadosPrimor();
        tablas.CargaPlanesPrimor();
        tablas.CargaEdadesPrimordial();
        tablas.CargaPrimasPrimordial();
        tablas.CargaRecargoFPprimordial();
        datosgm.sumaMinIncSuma = 26000;
        datosgm.tarMuerteAcc = 1.852;
        datosgm.tasaIva = 0.16;
        
        // Runs last, so the blank quote values it sets win over anything written above, such as
        // nombreTitular and the extra-premium values.
        ValoresDefault();             
    }
    
     /**
      * Turns every rider selection and checkbox off, zeroes all sums, premiums and payment-form
      * surcharges, and sets a default insured person.
      */
     private void ValoresDefault(){ // valores de seteo inicial de la linea individual
         datosvi.selEP = false;
         datosvi.selPASI = false;
         datosvi.selIMA = false;
         datosvi.selDI = false;
         datosvi.selTI = false;
         datosvi.selEG = false;
         datosvi.selGF = false;
         datosvi.chkPASI = false;
         datosvi.chkIMA = false;
         datosvi.chkDI = false;
         datosvi.chkTI = false;
         datosvi.chkEG = false;
         datosvi.chkGF = false;
         datosvi.estudioPersonalizado = false;
         datosvi.sumaBAS = 0;
         datosvi.sumaEP =  0.00;
         datosvi.sumaPASI = 0;
         datosvi.sumaIMA = 0;
         datosvi.sumaDI = 0;
         datosvi.sumaTI = 0;
         datosvi.sumaEG = 0;
         datosvi.sumaGF = 0;
         datosvi.primaBAS = 0.00;
         datosvi.primaEP = 0.00;
         datosvi.primaPASI = 0.00;
         datosvi.primaIMA = 0.00;
         datosvi.primaDI = 0.00;
         datosvi.primaTI = 0.00;
         datosvi.primaEG = 0.00;
         datosvi.primaGF = 0.00;
         datosvi.primaTOT = 0.00;
         datosvi.recargoFormaPago = 0.00;
         datosvi.primaFormaPago = 0.00;
         datosvi.epMillarBAS = 0.00;
         datosvi.epPorBAS = 0.00;
         datosvi.epPorACC = 0.00;
         datosvi.epPorINV = 0.00;
         // Unlike the other fields here, this rate starts non-zero.
         datosvi.porIncPesosCre = 0.05;
         datosvi.nombreTitular = "Nombre del titular";
         // The radio-style pairs stay consistent with their code fields: male gives sexo "M" and
         // smoker gives fuma "S". Changing one without its partner leaves them out of step.
         datosvi.optMasculino = true;
         datosvi.optFemenino = false;
         datosvi.sexo = "M";
         datosvi.optFuma = true;
         datosvi.optNoFuma = false;
         datosvi.fuma = "S";
         // Real age and calculation age both start at 35, so they agree until something changes
         // one of them.
         datosvi.edadReal = 35;
         datosvi.edadCalculo = 35;
         datosvi.personaClave = false;
         datosvi.rangoImpresion = false;
         
    }
    
}
