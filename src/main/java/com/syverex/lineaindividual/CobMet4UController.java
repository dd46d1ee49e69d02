package com.syverex.lineaindividual;

import java.net.URL;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Accordion;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.Separator;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.TitledPane;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Stage;

public class CobMet4UController implements Initializable {

    /**
     * Assigned from lblVersion's window in RegresaInicio just before MuestraVentana, which calls
     * setScene on this field; no other method in this class sets it.
     */
    Stage stage;
    Parent root;

    /**
     * The collaborators come from getInstance rather than being constructed here, so what this
     * controller writes into datosMet4U is read back through the same object by every method
     * below.
     */
    private GenSubs genSubs = GenSubs.getInstance();
    private Tablas tablas = Tablas.getInstance();
    private CotizMet4U cotizMet4U = CotizMet4U.getInstance();
    private CotizMet4UF2 cotizMet4UF2  = CotizMet4UF2.getInstance();
    private RutinasDB rutinasDB = new RutinasDB();
    private DatosMet4U datosMet4U = DatosMet4U.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();
    private CalculosMet4U calculosMet4U = CalculosMet4U.getInstance();
    private MemoriaCalculoMet4U memoriaCalculoMet4U = MemoriaCalculoMet4U.getInstance();

    @FXML
    Label lblVersion;

    @FXML
    Accordion accMetaLife;

    @FXML
    TitledPane paneDatosPersonales, paneMetas, paneCotizacion;

    @FXML
    TextField txtNombre, txtEdad;

    @FXML
    RadioButton optMasculino, optFemenino, optFuma, optNoFuma, optPesos,
            optDolares, optCoberturaA, optCoberturaB, optInvOptimista, optInvPromedio,
            optInvConservador, optInvOptimistaVar, optInvPromedioVar, optInvConservadorVar;

    @FXML
    TextField txtPorFondoFijo, txtPorPPRfijo, txtPorCPEAfijo, txtPorFondoVariable,
            txtPorPPRvariable, txtPorCPEAvariable, nombreMenor, edadMenor, ingresoAnual;

    @FXML
    Label lblAyuda;

    @FXML
    AnchorPane paneEscenario;

    @FXML
    Label lblReproyeccionDatosPer;

    @FXML
    TextField txtAnoMeta, txtImporteMeta, txtImporteAportacion, txtAnoAportacion,
            txtRetiroProgramado, txtIniRetiroProgramado, txtFinRetiroProgramado, txtAptAnual;

    @FXML
    TableView<Meta> tblMetas;

    @FXML
    TableColumn tblAnoMeta, tblImporteMeta;

    @FXML
    TableView<Aportacion> tblAportacion;

    @FXML
    TableColumn tblAnoAportacion, tblImporteAportacion;

    @FXML
    Label lblAhorro;

    @FXML
    TextField txtAhorro;

    @FXML
    ComboBox cmbFormaPago, cmbPaquete;

    @FXML
    Label lblPaquete;

    @FXML
    RadioButton optFondoFijo, optFondoVariable;

    @FXML
    CheckBox chkCancer, chkDiabetes, chkGraves, chkSalud;

    @FXML
    Label lblPrimaBasica, lblPrimaInvalidez, lblPrimaCancer, lblPrimaDiabetes,
            lblPrimaGraves, lblPrimaSaludMental, lblPrimaAnualCoberturas,
            lblAportacionProgramada, lblAportacionFPago, lblFondoFijo, lblPPRfijo, lblCPEAfijo,
            lblFondoVar, lblPPRvar, lblCPEAvar;

    @FXML
    AnchorPane anchorCobertura, anchorMoneda;

    @FXML
    TextField txtSumaBasica;

    @FXML
    Label txtSumaInvalidez;

    @FXML
    TextField txtPorInvalidez, txtSumaCancer, txtSumaDiabetes,
            txtSumaGraves, txtSumaSaludMental;

    @FXML
    Label lblPorcentaje;

    @FXML
    Button ProyectaValores;

    @FXML
    Label titAportacionAdicionalProgramada, titAportacionAdicional, lblPrimaFPago,
            lblAportacionAnualTotal, titAportacionAnualTotal, titAportacionProgramada;

    @FXML
    TextField txtPrimaAdicional;

    @FXML
    Button btnAgregarMetas, btnModificarMetas, btnEliminarMetas, btnRobot, btnReporte,
            btnProyectaValores;

    @FXML
    AnchorPane paneExtraprimas;

    @FXML
    TextField epMillarBAS, epPorBAS, epPorACC,
            epPorINV;

    @FXML
    Label epEquivBAS;

    @FXML
    Button btnCalcularEP;

    @FXML
    Label titExtraprima, titEPmillar, titEPporcentaje, titEPequivalente;

    @FXML
    Separator lineaExtraprima;

    @FXML
    Label titEPvida, titEPinvalidez, titEPaccidentes;

    /**
     * fpagoSeleccionado holds the text last chosen in cmbFormaPago; RevisaFPagoSeleccionado copies
     * it into datosMet4U.formaPago and compares it with the four payment-form names.
     */
    String metaSeleccionada, fpagoSeleccionado;
    Boolean metaValida;
    /**
     * Validation messages collect here, joined by carriage returns. Some checks reset it first and
     * others only append, so the order in which the validators run decides what the user finally
     * sees and whether a save goes ahead.
     */
    String txtMensaje = "";
    String nombreMeta, anoCapturado, metaCapturada, importeMetaCapturado,
            anoAportacionCapturado, importeAportacionCapturado;
    /**
     * Backs tblMetas directly. Each add, edit or delete is mirrored into the parallel lstAnoMeta,
     * lstNombreMeta and lstImporteMeta lists by ActualizaVectorMetas, keeping index i of all four
     * on the same goal.
     */
    private final ObservableList<Meta> listaMetas = FXCollections
            .observableArrayList();
    /**
     * Backs tblAportacion; ActualizaVectorAportaciones mirrors it into lstAnoAportacion and
     * lstImporteAportacion in the same row order.
     */
    private final ObservableList<Aportacion> listaAportaciones = FXCollections
            .observableArrayList();
    Boolean aportacionValida;
    /**
     * Name of the accordion pane that last collapsed: "DatosPersonales", "Metas" or "Cotizacion".
     * It is null until some pane first collapses, and the click handlers compare it with these
     * exact strings.
     */
    String paneCerrado;
    Boolean hayError;
    Double valTemp;
    String txtTemp, txtTemp2;
    Integer plazoMetaPrincipal;
    /**
     * Screen position for the floating help label, computed from the hovered option button each
     * time a help text is shown.
     */
    Double posX, posY;
    Integer aportacionAno5, retirosAno5;
    ResultSet rs = null;
    /**
     * Scratch values reused month by month by the projection helpers; each helper overwrites them
     * before reading, so nothing is carried from one helper to the next through them.
     */
    Double doubleTemp;
    Boolean primerMes;
    /**
     * Reset to false at the start of each projected month and set true only in months where a
     * premium instalment falls.
     */
    Boolean calculaPrima = false;
    Double factorFPago;
    double factorInc;
    Double tarBASmodificada;
    Boolean modificarTarBAS = false;

    /**
     * Column factories bind the tables to the Meta and Aportacion properties before anything fills
     * the lists. Tablas.CargaReglasMet4U is called before InicializaVentana, which reads
     * datosMet4U.sumaMinBAS to seed the basic sum, and all listeners are registered after the
     * initial values are set, so those initial assignments trigger no listener.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {

        // Llena los combos, tablas y asigna lineas en blanco
        // a los textfield
        tblAnoMeta.setCellValueFactory(
                new PropertyValueFactory<Meta, String>("anoMeta"));
        tblImporteMeta.setCellValueFactory(
                new PropertyValueFactory<Meta, String>("importeMeta"));
        // The table shows listaMetas itself, so adding to or removing from that list updates the
        // view without any explicit refresh.
        tblMetas.setItems(listaMetas);

        tblAnoAportacion.setCellValueFactory(
                new PropertyValueFactory<Aportacion, String>("anoAportacion"));
        tblImporteAportacion.setCellValueFactory(
                new PropertyValueFactory<Aportacion, String>("importeAportacion"));
        tblAportacion.setItems(listaAportaciones);

        tablas.CargaReglasMet4U();
        
        // Window layout comes before the values because ValoresIniciales relies on the visibility
        // and selections fixed here, for example pesos and coverage B.
        InicializaVentana();
        ValoresIniciales();
        // Must follow ValoresIniciales, which sets optOpcionCalculo to "Suma"; with that value the
        // personal-data pane gets the sum-insured title.
        TituloOpcionCalculo();
        // Opens the personal-data pane first; since no pane has collapsed yet, paneCerrado is
        // still null at this point.
        accMetaLife.setExpandedPane(paneDatosPersonales);

        // Cambio en el combo de Forma de Pago
        cmbFormaPago.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<String>() {

            // Registered after ValoresIniciales selected "Anual", so the starting selection does
            // not run RevisaFPagoSeleccionado; later changes store the new text before the handler
            // reads it.
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                fpagoSeleccionado = newValue;
                RevisaFPagoSeleccionado();
            }
        });

        // Cambio en el combo de Paquete seleccionado
        cmbPaquete.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<String>() {

            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                // paqueteSeleccionado must be stored before RevisaPaqueteSeleccionado runs,
                // because that method branches on it to decide which fund boxes to enable.
                datosMet4U.paqueteSeleccionado = newValue;
                RevisaPaqueteSeleccionado();
            }
        });
        
        // Cambia Nombre
        txtNombre.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                // newValue false means focus has just left the field; capitalising on exit rather
                // than on each key avoids rewriting the text under the caret while the user types.
                if (!newValue) {
                    FormatoTituloNombre();
                }
            }
        });        
        
        // Cambia Edad
        txtEdad.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    // Age is checked when the field is left, so an out-of-range value is replaced
                    // before any other pane reads datosMet4U.edad.
                    ValidaEdad();
                }
            }
        });

        // Cambia Meta
        txtImporteMeta.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    // The string is a switch key in FormatoImporte, not a field lookup; a key that
                    // matches no case falls to default and leaves the text unformatted.
                    FormatoImporte("txtImporteMeta");
                }
            }
        });

        // Cambia Aportacion
        txtImporteAportacion.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    // The key is "txtAportacion" although the field is txtImporteAportacion;
                    // FormatoImporte matches this exact string.
                    FormatoImporte("txtAportacion");
                }
            }
        });

        // Cambia Retiro programado
        txtRetiroProgramado.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    FormatoImporte("txtRetiroProgramado");
                }
            }
        });

        // Cambia aportacion anual
        txtAptAnual.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    // For this key FormatoImporte also stores the parsed amount in
                    // datosMet4U.impAptAnual, so the annual contribution is saved as soon as the
                    // field is left.
                    FormatoImporte("txtAptAnual");
                }
            }
        });

        // Cambia importe de ahorro
        txtAhorro.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    FormatoImporte("txtAhorro");
                }
            }
        });

        // Cambia importe de ingreso anual en paquete de Educación
        ingresoAnual.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    // The income field is formatted like the other amounts; GuardaDatos later
                    // reads it back after removing the commas.
                    FormatoImporte("ingresoAnual");
                }
            }
        });

        // Deja la caja de extraprima por millar basica
        epMillarBAS.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    // All four extra-premium boxes share RevisaExtraPrimas, which rereads every
                    // box, so leaving any one of them rechecks all four together.
                    RevisaExtraPrimas();
                }
            }
        });

        // Deja la caja de extraprima porcentaje basica
        epPorBAS.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    RevisaExtraPrimas();
                }
            }
        });

        // Deja la caja de extraprima porcentaje invalidez
        epPorINV.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    RevisaExtraPrimas();
                }
            }
        });

        // Deja la caja de extraprima porcentaje accidentes
        epPorACC.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    RevisaExtraPrimas();
                }
            }
        });

        // Cierra pane de Datos Personales        
        paneDatosPersonales.expandedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                // Tests the pane itself rather than newValue; only the collapse records a name,
                // and the value then stays until another pane collapses.
                if (!paneDatosPersonales.isExpanded()) {
                    paneCerrado = "DatosPersonales";
                }
            }
        });

        // Deja la caja de Suma Básica
        txtSumaBasica.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    // ValidaSumaBasica also rechecks invalidity and every ticked rider against the
                    // new basic sum, then saves and requotes.
                    ValidaSumaBasica();
                }
            }
        });

        // Deja la caja de porcentaje de Invalidez
        txtPorInvalidez.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    // The percentage is validated against a minimum that depends on the current
                    // basic sum, so a basic-sum change can move it even if this box is untouched.
                    ValidaPorInvalidez();
                }
            }
        });

        // Deja la caja de suma cancer
        txtSumaCancer.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    ValidaSumaCancer();
                }
            }
        });

        // Deja la caja de suma diabetes
        txtSumaDiabetes.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    ValidaSumaDiabetes();
                }
            }
        });

        // Deja la caja de suma enfermedades graves
        txtSumaGraves.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    ValidaSumaGraves();
                }
            }
        });

        // Deja la caja de aportacion adicional
        txtPrimaAdicional.focusedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    // The extra contribution is only formatted and stored; it enters the annual
                    // total in CalculaTotales.
                    ValidaPrimaAdicional();
                }
            }
        });

        // Cierra panel de Metas
        paneMetas.expandedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!paneMetas.isExpanded()) {
                    paneCerrado = "Metas";
                }
            }
        });

        // Cierra pane de Cotización           
        paneCotizacion.expandedProperty().addListener(new ChangeListener<Boolean>() {

            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!paneCotizacion.isExpanded()) {
                    paneCerrado = "Cotizacion";
                }
            }
        });

        // Define tamaño de las cajas de texto y limita los caracteres que pueden teclearse
        txtNombre.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaLetras(100));
        // Filters from GenSubs are attached to KEY_TYPED, so they see each typed character before
        // the field does. The argument differs per field: 100 for the name, 3 for age, 4 for the
        // fund percentages.
        txtEdad.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(3));
        txtPorFondoFijo.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(4));
        txtPorPPRfijo.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(4));
        txtPorCPEAfijo.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(4));
        txtPorFondoVariable.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(4));
        txtPorPPRvariable.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(4));
        txtPorCPEAvariable.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(4));
        txtAnoMeta.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(2));
        txtImporteMeta.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        txtImporteAportacion.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        // Year fields for goals, contributions, withdrawals and the child's age all get 2 as
        // argument.
        txtAnoAportacion.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(2));
        txtRetiroProgramado.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        txtIniRetiroProgramado.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(2));
        txtFinRetiroProgramado.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(2));
        edadMenor.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(2));
        ingresoAnual.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());

        // The four extra-premium boxes share the argument 6.
        epMillarBAS.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(6));
        epPorBAS.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(6));
        epPorINV.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(6));
        epPorACC.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumerosNdigitos(6));

        txtSumaBasica.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        txtPorInvalidez.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        txtSumaCancer.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        txtSumaDiabetes.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        txtSumaGraves.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        txtSumaSaludMental.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());
        txtPrimaAdicional.addEventFilter(KeyEvent.KEY_TYPED, genSubs.ValidaNumeros());

    } // end initialize()

    /**
     * facFPago is the fraction of a year per payment: 1, 0.5, 0.25 or 1/12 (0.0833…). Text
     * matching none of the four names leaves facFPago at its previous value.
     */
    private void RevisaFPagoSeleccionado() {
        datosMet4U.indexFormaPago = cmbFormaPago.getSelectionModel().getSelectedIndex();
        datosMet4U.formaPago = fpagoSeleccionado;
        lblAhorro.setText("Ahorro adicional anual");
        datosMet4U.recargoFPago = 0.0;
        if (datosMet4U.formaPago.equals("Anual")) {
            datosMet4U.facFPago = 1.0;
        }
        if (datosMet4U.formaPago.equals("Semestral")) {
            datosMet4U.facFPago = 0.5;
        }
        if (datosMet4U.formaPago.equals("Trimestral")) {
            datosMet4U.facFPago = 0.25;
        }
        if (datosMet4U.formaPago.equals("Mensual")) {
            datosMet4U.facFPago = 0.0833333333333333;
        }
        // CalculaTotales divides by indexFormaPago rather than facFPago, so the combo order Anual,
        // Semestral, Trimestral, Mensual must stay in step with its cases 0 to 3.
        CalculaTotales();
    }

    /**
     * Resets the split to 100% fixed fund before changing which boxes are editable, so a split
     * valid under one package cannot survive into a package whose boxes are disabled.
     */
    private void RevisaPaqueteSeleccionado() {
        txtPorFondoFijo.setText("100");
        txtPorFondoVariable.setText("0");
        txtPorPPRfijo.setText("0");
        txtPorPPRvariable.setText("0");
        txtPorCPEAfijo.setText("0");
        txtPorCPEAvariable.setText("0");

        // Pesos with Retiro opens all six boxes, and pesos with another package opens only the two
        // main funds. The other currency opens the three fixed boxes for Retiro and otherwise only
        // the fixed fund.
        if (optPesos.isSelected()) {
            if (datosMet4U.paqueteSeleccionado.equals("Retiro")) {
                txtPorFondoFijo.setDisable(false);
                txtPorFondoVariable.setDisable(false);
                txtPorPPRfijo.setDisable(false);
                txtPorPPRvariable.setDisable(false);
                txtPorCPEAfijo.setDisable(false);
                txtPorCPEAvariable.setDisable(false);
            } else {
                txtPorFondoFijo.setDisable(false);
                txtPorFondoVariable.setDisable(false);
                txtPorPPRfijo.setDisable(true);
                txtPorPPRvariable.setDisable(true);
                txtPorCPEAfijo.setDisable(true);
                txtPorCPEAvariable.setDisable(true);
            }
        } else {
            if (datosMet4U.paqueteSeleccionado.equals("Retiro")) {
                txtPorFondoFijo.setDisable(false);
                txtPorFondoVariable.setDisable(true);
                txtPorPPRfijo.setDisable(false);
                txtPorPPRvariable.setDisable(true);
                txtPorCPEAfijo.setDisable(false);
                txtPorCPEAvariable.setDisable(true);
            } else {
                txtPorFondoFijo.setDisable(false);
                txtPorFondoVariable.setDisable(true);
                txtPorPPRfijo.setDisable(true);
                txtPorPPRvariable.setDisable(true);
                txtPorCPEAfijo.setDisable(true);
                txtPorCPEAvariable.setDisable(true);
            }
        }
        // The child fields start hidden on every call and only "Educación" shows the child's name
        // and age; ingresoAnual stays hidden on every path here.
        nombreMenor.setVisible(false);
        edadMenor.setVisible(false);
        ingresoAnual.setVisible(false);

        if (!datosMet4U.paqueteSeleccionado.equals("Retiro") && datosMet4U.paqueteSeleccionado.equals("Educación")) {
            nombreMenor.setVisible(true);
            edadMenor.setVisible(true);
        }
    }

    /**
     * Goals and contributions are cleared before saving, so the screen that opens next sees none
     * of them in datosMet4U.
     */
    public void RegresaInicio() {
        BorraMetas();        
        GuardaDatos();
        RecuperaDatos();
        // The stage must be set before MuestraVentana, which swaps the scene on this field; taking
        // it from lblVersion reuses the window this screen is already in.
        stage = (Stage) lblVersion.getScene().getWindow();
        MuestraVentana("Met4U");
    }

    /**
     * Clears the table lists and the parallel datosMet4U lists together; clearing only one side
     * would let DeterminaMetaSuperior read years that no longer have rows.
     */
    private void BorraMetas() {
        datosMet4U.lstAnoMeta.clear();
        datosMet4U.lstNombreMeta.clear();
        datosMet4U.lstImporteMeta.clear();
        listaMetas.clear();

        datosMet4U.lstAnoAportacion.clear();
        datosMet4U.lstImporteAportacion.clear();
        listaAportaciones.clear();        
        datosMet4U.impAptAnual =   0.0;
        txtAptAnual.setText("");
        datosMet4U.retiroProgramado =  0;
        datosMet4U.iniRetiroProgramado = 0;
        datosMet4U.finRetiroProgramado = 0;
        txtRetiroProgramado.setText("");
        txtIniRetiroProgramado.setText("");
        txtFinRetiroProgramado.setText("");
    }

    private void MuestraVentana(String nombreVentana) {
        try {
            // The window is loaded from /fxml/<name>.fxml on the classpath; for example, "Met4U"
            // loads /fxml/Met4U.fxml. On failure, the message is printed and the screen stays.
            root = FXMLLoader.load(getClass().getResource("/fxml/" + nombreVentana + ".fxml"));

        } catch (Exception e) {
            System.out.println("No pudo cargar " + nombreVentana);
            return;
        }
        Scene scene = new Scene(root);
        stage.setScene(scene);
        // A stylesheet string without a scheme is resolved by JavaFX against the root of the
        // classpath, so cssBase.css must sit at that root.
        scene.getStylesheets().add("cssBase.css");
        stage.show();
    }

    /**
     * A row is added only after ValidaMeta passes. The entry fields are then cleared and the
     * parallel lists rebuilt, while a failure shows the collected message and keeps the typed
     * values. The goal name comes from the nombreMeta field, not from a text box.
     */
    public void AgregarMetas() {
        ValidaMeta();
        if (metaValida) {
            anoCapturado = txtAnoMeta.getText().toString();
            metaCapturada = nombreMeta;
            importeMetaCapturado = txtImporteMeta.getText().toString();
            listaMetas.add(new Meta(anoCapturado, metaCapturada, importeMetaCapturado));
            txtAnoMeta.clear();
            txtImporteMeta.clear();
            ActualizaVectorMetas();
        } else {
            genSubs.MuestraMensaje(txtMensaje);
        }
    }

    /**
     * Blank year or amount fails first; otherwise the year must be at least 10, so "8" fails and
     * "10" passes.
     */
    private void ValidaMeta() {
        metaValida = true;
        txtMensaje = "";

        // Revisa año e importe de Meta
        if (txtImporteMeta.getText().equals("") || txtAnoMeta.getText().equals("")) {
            metaValida = false;
            txtMensaje += "Proporcionar año e importe de meta\r";
        } else {
            anoCapturado = txtAnoMeta.getText().toString();
            // parseInt is reached only for non-blank text, which the year field's key filter
            // restricts to digits.
            if (Integer.parseInt(anoCapturado) < 10) {
                metaValida = false;
                txtMensaje += "El año debe ser mayor o igual a 10\r";
            }
        }
    }

    private void ValidaMetaVSaportaciones() {
        metaValida = true;
    }

    /**
     * Sums the goals whose year is 1 to 5 (below 6) into retirosAno5. Example: goals of 50,000 in
     * year 3 and 200,000 in year 12 give 50,000.
     */
    private void CalculaRetirosAlAno5() {
        retirosAno5 = 0;
        // Suma las metas con año menor a 6
        for (int i = 0; i < datosMet4U.lstAnoMeta.size(); i++) {
            if (datosMet4U.lstAnoMeta.get(i) < 6) {
                retirosAno5 += datosMet4U.lstImporteMeta.get(i);
            }
        }
    }

    /**
     * Editing moves the selected row back into the entry fields and removes it; the user changes
     * the values and adds it again with AgregarMetas. Until then the goal is absent from the table
     * and from datosMet4U.
     */
    public void ModificaMeta() {
        if (tblMetas.getSelectionModel().getSelectedItem() != null) {
            Meta meta = tblMetas.getSelectionModel().getSelectedItem();
            txtAnoMeta.setText(meta.getAnoMeta());
            txtImporteMeta.setText(meta.getImporteMeta());
            listaMetas.remove(meta);
            datosMet4U.numMetas = listaMetas.size();
            ActualizaVectorMetas();

        } else {
            genSubs.MuestraMensaje("Debe seleccionar una meta");
        }
    }

    /**
     * Removes the selected goal and resyncs numMetas and the parallel lists; with no row selected
     * it only shows a message.
     */
    public void EliminaMeta() {
        if (tblMetas.getSelectionModel().getSelectedItem() != null) {
            Meta meta = tblMetas.getSelectionModel().getSelectedItem();
            listaMetas.remove(meta);
            datosMet4U.numMetas = listaMetas.size();
            ActualizaVectorMetas();
        } else {
            genSubs.MuestraMensaje("Debe seleccionar una meta");
        }
    }

    /**
     * Rebuilds the three lists from empty in table order, so index i of each refers to the same
     * goal.
     */
    private void ActualizaVectorMetas() {
        datosMet4U.lstAnoMeta.clear();
        datosMet4U.lstNombreMeta.clear();
        datosMet4U.lstImporteMeta.clear();

        if (listaMetas.size() > 0) {
            for (int i = 0; i < listaMetas.size(); i++) {
                datosMet4U.lstAnoMeta.add(i, Integer.parseInt(listaMetas.get(i).getAnoMeta().toString()));
                datosMet4U.lstNombreMeta.add(i, listaMetas.get(i).getNombreMeta());
                // Commas are removed before parsing, so "1,500,000" becomes 1500000. Text above
                // Integer.MAX_VALUE makes parseInt throw.
                datosMet4U.lstImporteMeta.add(i, Integer.parseInt(genSubs.QuitaComas(listaMetas.get(i).getImporteMeta().toString())));
            }
        }        
    }

    /**
     * Same rebuild for contributions: years and comma-stripped amounts as integers, in table
     * order.
     */
    private void ActualizaVectorAportaciones() {
        datosMet4U.lstAnoAportacion.clear();
        datosMet4U.lstImporteAportacion.clear();
        if (listaAportaciones.size() > 0) {
            for (int i = 0; i < listaAportaciones.size(); i++) {
                datosMet4U.lstAnoAportacion.add(i, Integer.parseInt(listaAportaciones.get(i).getAnoAportacion().toString()));
                datosMet4U.lstImporteAportacion.add(i, Integer.parseInt(genSubs.QuitaComas(listaAportaciones.get(i).getImporteAportacion().toString())));
            }
        }       
    }

    /**
     * When validation fails the row is not added and the entry fields keep their text.
     */
    public void AgregarAportaciones() {
        ValidaAportacion();
        if (aportacionValida) {
            anoAportacionCapturado = txtAnoAportacion.getText().toString();
            importeAportacionCapturado = txtImporteAportacion.getText().toString();
            listaAportaciones.add(new Aportacion(anoAportacionCapturado, importeAportacionCapturado));
            txtAnoAportacion.clear();
            txtImporteAportacion.clear();
            ActualizaVectorAportaciones();
        }
        
    }

    /**
     * Works like ModificaMeta: the selected contribution moves back into the entry fields and
     * leaves the table until it is added again.
     */
    public void ModificaAportacion() {
        if (tblAportacion.getSelectionModel().getSelectedItem() != null) {
            Aportacion aportacion = tblAportacion.getSelectionModel().getSelectedItem();
            txtAnoAportacion.setText(aportacion.getAnoAportacion());
            txtImporteAportacion.setText(aportacion.getImporteAportacion());
            listaAportaciones.remove(aportacion);
            datosMet4U.numAportaciones = listaAportaciones.size();
            ActualizaVectorAportaciones();
        } else {
            genSubs.MuestraMensaje("Debe seleccionar una aportación");
        }
    }

    /**
     * Removes the selected contribution and rebuilds the parallel lists; with no row selected it
     * only shows a message.
     */
    public void EliminaAportacion() {
        if (tblAportacion.getSelectionModel().getSelectedItem() != null) {
            Aportacion aportacion = tblAportacion.getSelectionModel().getSelectedItem();
            String tmpString = aportacion.getImporteAportacion();
            Integer.parseInt(genSubs.QuitaComas(tmpString));
            CalculaRetirosAlAno5();
            listaAportaciones.remove(aportacion);
            datosMet4U.numAportaciones = listaAportaciones.size();
            ActualizaVectorAportaciones();
        } else {
            genSubs.MuestraMensaje("Debe seleccionar una aportación");
        }

    }

    /**
     * Unlike ValidaMeta it does not reset txtMensaje, so its text is appended after whatever an
     * earlier check left there.
     */
    private void ValidaAportacion() {

        aportacionValida = true;
        if (txtAnoAportacion.getText().equals("") || txtImporteAportacion.getText().equals("")) {
            aportacionValida = false;
            txtMensaje += "La aportación y año no deben estar en blanco" + "\r";
        }
    }

    // Revisa Validaciones al abrir o cerrar panel    
    public void ClicDatosPersonales() {
        // Runs the checks for the pane recorded in paneCerrado: the goal checks when Metas was
        // last collapsed, otherwise the quote checks, which only clear txtMensaje.
        if (paneCerrado.equals("Metas")) {
            ValidaMetas();
        } else {
            ValidaCotizacion();
        }
    }

    /**
     * Validates the pane just left: personal data if that pane collapsed, otherwise the quote.
     */
    public void ClicMetas() {
        if (paneCerrado.equals("DatosPersonales")) {
            ValidaDatosPersonales();
        } else {
            ValidaCotizacion();
        }
        // Saving and unlocking the goal buttons and withdrawal fields happen only when no message
        // remains; a failed check leaves them as they were.
        if (txtMensaje.equals("")) {
            GuardaDatos();
            btnAgregarMetas.setDisable(false);
            btnModificarMetas.setDisable(false);
            btnEliminarMetas.setDisable(false);
            txtRetiroProgramado.setDisable(false);
            txtIniRetiroProgramado.setDisable(false);
            txtFinRetiroProgramado.setDisable(false);
        }
    }

    /**
     * Saves and quotes only when the checks for the pane just left produced no message, so the
     * quote pane is not filled from personal data or goals that failed validation.
     */
    public void clicCotizacion() {
        if (paneCerrado.equals("DatosPersonales")) {
            ValidaDatosPersonales();
        } else {
            ValidaMetas();
        }
        if (txtMensaje.equals("")) {
            GuardaDatos();
            Cotiza();
        }
    }

    /**
     * Name and fund-split checks append to a freshly cleared message. On error the personal pane
     * is reopened and the message shown; otherwise the optional coverages are enabled or disabled
     * for the age in datosMet4U.edad.
     */
    private void ValidaDatosPersonales() {
        txtMensaje = "";
        ValidaNombre();
        ValidaDistribucionFondos();

        if (!txtMensaje.isEmpty()) {
            hayError = true;
            // Reopening this pane pulls the user back to the errors even though another pane was
            // clicked.
            accMetaLife.setExpandedPane(paneDatosPersonales);
            genSubs.MuestraMensaje(txtMensaje);
        } else {
            DeterminaCoberturasValidas();
        }
    }
    
    /**
     * Each optional coverage is offered only within the ages that CargaReglasMet4U loaded for it;
     * a box left checked from an earlier age is cleared through its click handler.
     */
    private void DeterminaCoberturasValidas() {
        chkCancer.setDisable(datosMet4U.edad < datosMet4U.edadMinCAN || datosMet4U.edad > datosMet4U.edadMaxCAN);
        chkDiabetes.setDisable(datosMet4U.edad < datosMet4U.edadMinDIA || datosMet4U.edad > datosMet4U.edadMaxDIA);
        chkGraves.setDisable(datosMet4U.edad < datosMet4U.edadMinGRA || datosMet4U.edad > datosMet4U.edadMaxGRA);
        if (chkCancer.isDisable() && chkCancer.isSelected()) {
            chkCancer.setSelected(false);
            ClicCancer();
        }
        if (chkDiabetes.isDisable() && chkDiabetes.isSelected()) {
            chkDiabetes.setSelected(false);
            ClicDiabetes();
        }
        if (chkGraves.isDisable() && chkGraves.isSelected()) {
            chkGraves.setSelected(false);
            ClicGraves();
        }
    }

    /**
     * Reads the coverage's age range at the position genSubs.IndiceCob gives for the id with "P",
     * and returns true when datosMet4U.edad lies inside it with both ends included. Example: a
     * range of 18 to 60 allows 18 and 60 but not 61.
     */
    private Boolean HabilitarCob(String idCob) {
        Integer edadMin;
        Integer edadMax;
        Boolean habilitar;

        edadMin = datosMet4U.lstEdadMinCob.get(genSubs.IndiceCob(idCob, "P"));
        edadMax = datosMet4U.lstEdadMaxCob.get(genSubs.IndiceCob(idCob, "P"));
        if (datosMet4U.edad >= edadMin && datosMet4U.edad <= edadMax) {
            habilitar = true;
        } else {
            habilitar = false;
        }
        return habilitar;
    }

    private void DeterminaSumaMin() {
    }

    private void ValidaMetaPrincipal() {
        ValidaPlazoMaximo(datosMet4U.edad, plazoMetaPrincipal);
    }

    /**
     * The sums of the quote are checked as each field is left, so leaving the quote pane only
     * starts the message afresh.
     */
    private void ValidaCotizacion() {
        txtMensaje = "";
    }

    /**
     * Only the scheduled withdrawal is checked here; any message reopens the goals pane and is
     * shown.
     */
    private void ValidaMetas() {
        txtMensaje = "";
        ValidaRetiroProgramado();
        if (!txtMensaje.isEmpty()) {
            accMetaLife.setExpandedPane(paneMetas);
            genSubs.MuestraMensaje(txtMensaje);
        }
    }

    /**
     * Removes commas, treats blank or a single space as 0, and stores the sum in both sumaBasica
     * and sumaInicial before comparing it with the minimum.
     */
    private void ValidaSumaBasica() {

        txtMensaje = "";

        txtSumaBasica.setText(genSubs.QuitaComas(txtSumaBasica.getText()));
        if ((txtSumaBasica.getText().equals("")) || (txtSumaBasica.getText().equals(" "))) {
            txtSumaBasica.setText("0");
        }

        datosMet4U.sumaBasica = Double.parseDouble(txtSumaBasica.getText());
        datosMet4U.sumaInicial = datosMet4U.sumaBasica;

        // Formatea el importe
        FormatoImporte("txtSumaBasica");

        // A value below sumaMinBAS is replaced by the minimum with a message; with a minimum of
        // 500,000, typing 300,000 yields 500,000. Either branch then revalidates invalidity and
        // riders against the final basic sum.
        if (datosMet4U.sumaBasica < datosMet4U.sumaMinBAS) {
            txtTemp = genSubs.FormatoNumDouble("###,###",datosMet4U.sumaMinBAS);
            txtMensaje += "La suma asegurada mínima debe ser de " + txtTemp + "\r";
            txtMensaje += "Se cambia a suma asegurada mínima.";
            genSubs.MuestraMensaje(txtMensaje);
            txtSumaBasica.setText(txtTemp);
            datosMet4U.sumaBasica = datosMet4U.sumaMinBAS;
            FormatoImporte("txtSumaBasica");

            // Valida suma de las demás coberturas
            ValidaSumaCoberturas();
        } else {
            // Valida suma de las demás coberturas
            ValidaSumaCoberturas();

        }
        GuardaDatos();
        Cotiza();
    }

    /**
     * Invalidity is rechecked on every call because its sum is a multiple of the basic sum; riders
     * are rechecked only when ticked. Each callee saves and quotes on its own, so one basic-sum
     * change can recompute the quote several times.
     */
    private void ValidaSumaCoberturas() {
        ValidaPorInvalidez();

        if (chkCancer.isSelected()) {
            ValidaSumaCancer();
        }
        if (chkDiabetes.isSelected()) {
            ValidaSumaDiabetes();
        }
        if (chkGraves.isSelected()) {
            ValidaSumaGraves();
        }
    }

    /**
     * Removes commas, treats blank as 0, clamps through ValidaSumaCobertura against the cancer
     * minimum, the cancer maximum and the basic sum, writes the result back formatted, then saves
     * and quotes.
     */
    private void ValidaSumaCancer() {

        Double sumaFinal = 0.0;

        txtMensaje = "";

        txtSumaCancer.setText(genSubs.QuitaComas(txtSumaCancer.getText()));
        if ((txtSumaCancer.getText().equals("")) || (txtSumaCancer.getText().equals(" "))) {
            txtSumaCancer.setText("0");
        }

        datosMet4U.sumaCancer = Double.parseDouble(txtSumaCancer.getText());

        // Formatea el importe
        FormatoImporte("txtSumaCancer");

        // The incoming sumaFinal is overwritten inside ValidaSumaCobertura; only the returned
        // value counts.
        sumaFinal = ValidaSumaCobertura("Cáncer", datosMet4U.sumaCancer, datosMet4U.sumaMaxCAN, datosMet4U.sumaMinCAN, sumaFinal);
        txtTemp = genSubs.FormatoNumDouble("###,###", sumaFinal);
        datosMet4U.sumaCancer = sumaFinal;
        txtSumaCancer.setText(txtTemp);
        // Formatea el importe
        FormatoImporte("txtSumaCancer");
        GuardaDatos();
        Cotiza();

    }

    /**
     * Same flow as ValidaSumaCancer, using the diabetes minimum and maximum.
     */
    private void ValidaSumaDiabetes() {

        Double sumaFinal = 0.0;

        txtMensaje = "";

        txtSumaDiabetes.setText(genSubs.QuitaComas(txtSumaDiabetes.getText()));
        if ((txtSumaDiabetes.getText().equals("")) || (txtSumaDiabetes.getText().equals(" "))) {
            txtSumaDiabetes.setText("0");
        }

        datosMet4U.sumaDiabetes = Double.parseDouble(txtSumaDiabetes.getText());

        // Formatea el importe
        FormatoImporte("txtSumaDiabetes");

        sumaFinal = ValidaSumaCobertura("Diabetes", datosMet4U.sumaDiabetes, datosMet4U.sumaMaxDIA, datosMet4U.sumaMinDIA, sumaFinal);

        datosMet4U.sumaDiabetes = sumaFinal;
        txtTemp = genSubs.FormatoNumDouble("###,###", sumaFinal);
        txtSumaDiabetes.setText(txtTemp);
        // Formatea el importe
        FormatoImporte("txtSumaDiabetes");
        GuardaDatos();
        Cotiza();
    }

    /**
     * Same flow as ValidaSumaCancer, using the serious-illness minimum and maximum.
     */
    private void ValidaSumaGraves() {

        Double sumaFinal = 0.0;

        txtMensaje = "";

        txtSumaGraves.setText(genSubs.QuitaComas(txtSumaGraves.getText()));
        if ((txtSumaGraves.getText().equals("")) || (txtSumaGraves.getText().equals(" "))) {
            txtSumaGraves.setText("0");
        }

        datosMet4U.sumaGraves = Double.parseDouble(txtSumaGraves.getText());

        FormatoImporte("txtSumaGraves");

        sumaFinal = ValidaSumaCobertura("Graves Enfermedades", datosMet4U.sumaGraves, datosMet4U.sumaMaxGRA, datosMet4U.sumaMinGRA, sumaFinal);
        datosMet4U.sumaGraves = sumaFinal;
        txtTemp = genSubs.FormatoNumDouble("###,###", sumaFinal);
        txtSumaGraves.setText(txtTemp);
        // Formatea el importe
        FormatoImporte("txtSumaGraves");
        GuardaDatos();
        Cotiza();

    }

    /**
     * The box holds a percentage of the basic sum, and dividing by 100 stores a multiplier, so
     * "400" means four times the basic sum. Example: basic 3,000,000 gives a minimum of 3.0;
     * entering 250 stores 2.5, which is raised to 300 with a message, and the invalidity sum
     * becomes 9,000,000.
     */
    private void ValidaPorInvalidez() {

        Double porMin = 0.0;

        txtMensaje = "";

        // A blank box becomes 0, and since every minimum below is at least 1.5 it is then raised
        // to the minimum.
        if ((txtPorInvalidez.getText().equals("")) || (txtPorInvalidez.getText().equals(" "))) {
            txtPorInvalidez.setText("0");
        }

        datosMet4U.porInvalidez = Double.parseDouble(txtPorInvalidez.getText()) / 100;

        // Se define porcentaje mínimo de invalidez
        if (datosMet4U.sumaBasica <= 2500000) {
            // The minimum multiplier falls as the basic sum rises: 4.0 up to 2,500,000, then 3.0,
            // 2.5, 2.0, and 1.5 above 13,000,000; each bound is inclusive.
            porMin = 4.0;
        } else if (datosMet4U.sumaBasica <= 4700000) {
            porMin = 3.0;
        } else if (datosMet4U.sumaBasica <= 6300000) {
            porMin = 2.5;
        } else if (datosMet4U.sumaBasica <= 13000000) {
            porMin = 2.0;
        } else {
            porMin = 1.5;
        }

        // Si el porcentaje es menor al mínimo se modifica y avisa
        if (datosMet4U.porInvalidez < porMin) {
            // The minimum is shown as a percentage, so 3.0 is written back as "300" and parsed
            // again into the multiplier.
            txtTemp = genSubs.FormatoNumDouble("###,###", porMin * 100);
            txtMensaje = "El % de invalidez debe ser mayor o igual a " + txtTemp + "\r";
            txtMensaje += "Se cambia a porcentaje mínimo";
            genSubs.MuestraMensaje(txtMensaje);
            txtPorInvalidez.setText(txtTemp);
            datosMet4U.porInvalidez = Double.parseDouble(txtPorInvalidez.getText()) / 100;
        }

        // The invalidity sum is recomputed here as well as in CalculaPrimaInvalidez, so the label
        // and the premium use the same product.
        datosMet4U.sumaInvalidez = datosMet4U.porInvalidez * datosMet4U.sumaBasica;
        txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.sumaInvalidez);
        txtSumaInvalidez.setText(txtTemp);
        GuardaDatos();
        Cotiza();

    }

    /**
     * Clamps in a fixed order. Below the minimum it returns the minimum; above the maximum it
     * returns the maximum capped at the basic sum; otherwise anything above the basic sum returns
     * the basic sum. Example with limits 100,000 to 1,000,000 and basic 800,000: 1,200,000 becomes
     * 800,000, 900,000 becomes 800,000, and 50,000 becomes 100,000, each with the range message.
     */
    private Double ValidaSumaCobertura(String cobertura, Double sumaCobertura, Double sumaMaxCobertura, Double sumaMinCobertura, Double sumaFinal) {

        sumaFinal = sumaCobertura;

        if (sumaFinal < sumaMinCobertura) {
            sumaFinal = sumaMinCobertura;
            MensajeSumaCobertura(cobertura, sumaMinCobertura, sumaMaxCobertura);
        } else if (sumaFinal > sumaMaxCobertura) {
            sumaFinal = sumaMaxCobertura;
            if (sumaFinal > datosMet4U.sumaBasica) {
                sumaFinal = datosMet4U.sumaBasica;
            }
            MensajeSumaCobertura(cobertura, sumaMinCobertura, sumaMaxCobertura);
        } else if (sumaFinal > datosMet4U.sumaBasica) {
            sumaFinal = datosMet4U.sumaBasica;
            MensajeSumaCobertura(cobertura, sumaMinCobertura, sumaMaxCobertura);
        }
        return sumaFinal;
    }

    /**
     * Overwrites txtMensaje instead of appending, so text left by an earlier check is replaced by
     * the range message.
     */
    private void MensajeSumaCobertura(String cobertura, Double sumaMinCobertura, double sumaMaxCobertura) {

        txtTemp = genSubs.FormatoNumDouble("###,###", sumaMinCobertura);
        String txtTemp2 = genSubs.FormatoNumDouble("###,###", sumaMaxCobertura);
        txtMensaje = "La suma asegurada de " + cobertura + " debe ser mínimo de " + txtTemp + " y máxima de " + txtTemp2;
        txtMensaje += ", sin exceder la suma asegurada básica.";
        genSubs.MuestraMensaje(txtMensaje);

    }

    /**
     * Removes commas, treats blank as 0, stores the extra premium and formats it; CalculaTotales
     * adds it to the annual total during the quote that follows.
     */
    private void ValidaPrimaAdicional() {

        txtMensaje = "";

        txtPrimaAdicional.setText(genSubs.QuitaComas(txtPrimaAdicional.getText()));
        if ((txtPrimaAdicional.getText().equals("")) || (txtPrimaAdicional.getText().equals(" "))) {
            txtPrimaAdicional.setText("0");
        }

        datosMet4U.primaAdicional = Double.parseDouble(txtPrimaAdicional.getText());

        // Formatea el importe
        FormatoImporte("txtPrimaAdicional");

        GuardaDatos();
        Cotiza();
    }

    // Carga valores capturados a las variables Getter y Setter
    private void GuardaDatos() {

        // Copies every input of the three panes into datosMet4U as codes and numbers: M/F for sex,
        // S/N for smoking, P/D for currency, A/B for coverage and O/P/C for each scenario. Callers
        // run it before Cotiza because the rates are looked up from these stored values.
        datosMet4U.nombre = txtNombre.getText();
        if (optMasculino.isSelected()) {
            datosMet4U.sexo = "M";
        } else {
            datosMet4U.sexo = "F";
        }
        if (optFuma.isSelected()) {
            datosMet4U.fuma = "S";
        } else {
            datosMet4U.fuma = "N";
        }

        datosMet4U.nombre = txtNombre.getText().toString();
        if (txtEdad.getText().equals("")) {
            datosMet4U.edad = 0;
        } else {
            datosMet4U.edad = Integer.parseInt(txtEdad.getText().toString());
        }

        if (optFuma.isSelected()) {
            datosMet4U.fuma = "S";
        } else {
            datosMet4U.fuma = "N";
        }

        if (optMasculino.isSelected()) {
            datosMet4U.sexo = "M";
        } else {
            datosMet4U.sexo = "F";
        }

        if (optPesos.isSelected()) {
            datosMet4U.moneda = "P";
        } else {
            datosMet4U.moneda = "D";
        }

        if (optCoberturaA.isSelected()) {
            datosMet4U.cobertura = "A";
        } else {
            datosMet4U.cobertura = "B";
        }

        if (optInvOptimista.isSelected()) {
            datosMet4U.escenario = "O";
        } else if (optInvPromedio.isSelected()) {
            datosMet4U.escenario = "P";
        } else {
            datosMet4U.escenario = "C";
        }

        if (optInvOptimistaVar.isSelected()) {
            datosMet4U.escenarioVar = "O";
        } else if (optInvPromedioVar.isSelected()) {
            datosMet4U.escenarioVar = "P";
        } else {
            datosMet4U.escenarioVar = "C";
        }

        // Rebuilds the parallel goal and contribution lists so DeterminaMetaSuperior and the
        // hayRetiros test below see the current table rows.
        ActualizaVectorMetas();
        ActualizaVectorAportaciones();        
        datosMet4U.lstAnoAportacion.clear();
        datosMet4U.lstImporteAportacion.clear();
        if (listaAportaciones.size() > 0) {
            for (int i = 0; i < listaAportaciones.size(); i++) {
                datosMet4U.lstAnoAportacion.add(i, Integer.parseInt(listaAportaciones.get(i).getAnoAportacion().toString()));
                datosMet4U.lstImporteAportacion.add(i, Integer.parseInt(genSubs.QuitaComas(listaAportaciones.get(i).getImporteAportacion().toString())));
            }
        }        

        // Retiro programado
        if (txtRetiroProgramado.getText().equals("") || txtRetiroProgramado.getText().equals("0")) {
            // A blank or "0" withdrawal zeroes its years as well, so years typed without an amount
            // are not stored.
            datosMet4U.retiroProgramado = 0;
            datosMet4U.iniRetiroProgramado = 0;
            datosMet4U.finRetiroProgramado = 0;          
        } else {
            datosMet4U.retiroProgramado = Integer.parseInt(genSubs.QuitaComas(txtRetiroProgramado.getText().toString()));
            // Blank start or end years are stored as 0.
            datosMet4U.iniRetiroProgramado = txtIniRetiroProgramado.getText().equals("") ? 0 : Integer.parseInt(txtIniRetiroProgramado.getText().toString());
            datosMet4U.finRetiroProgramado = txtFinRetiroProgramado.getText().equals("") ? 0 : Integer.parseInt(txtFinRetiroProgramado.getText().toString());
        }  
        
        // Aportación anual adicional a la aportación inicial
        if (txtAptAnual.getText().equals("")) {
            datosMet4U.impAptAnual =   0.0;            
        } else {
            datosMet4U.impAptAnual = Double.parseDouble(genSubs.QuitaComas(txtAptAnual.getText()));
        }
        
        // A blank income is written back into the box as "0", so the box shows 0 after any save.
        if(ingresoAnual.getText().equals("")){
            ingresoAnual.setText("0");
        }
        
        String valTemp = genSubs.QuitaComas(ingresoAnual.getText());
        datosMet4U.ingresoAnual = Double.parseDouble(valTemp);
            
        if (txtAhorro.getText().equals("")) {
            txtAhorro.setText("0");
        }
        valTemp = genSubs.QuitaComas(txtAhorro.getText());
        datosMet4U.primaAhorro = Double.parseDouble(valTemp);

        datosMet4U.nombreMenor = nombreMenor.getText().toString();
        if (edadMenor.getText().equals("")) {
            edadMenor.setText("0");
        }
        datosMet4U.edadMenor = Integer.parseInt(edadMenor.getText().toString());

        // Carga selección de coberturas
        datosMet4U.selCancer = chkCancer.isSelected();
        datosMet4U.selDiabetes = chkDiabetes.isSelected();
        datosMet4U.selGraves = chkGraves.isSelected();
        datosMet4U.selSalud = chkSalud.isSelected();

        // The chosen fund is stored as the string "invFondoFijo" or "invFondoVar".
        if (optFondoFijo.isSelected()) {
            datosMet4U.optInvFondo = "invFondoFijo";            
        } else {
            datosMet4U.optInvFondo = "invFondoVar";
        }
        
        // The rate lists pair the currencies by index: even entries for pesos, odd for dollars,
        // with 0/1 optimistic, 2/3 average and 4/5 conservative, as loaded in ValoresIniciales.
        // Example: pesos with the optimistic fixed scenario takes tasaFija.get(0), which is 0.065.
        if (optPesos.isSelected()) {
            // Revisa inversion para fondo fijo
            if (optInvOptimista.isSelected()) {
                datosMet4U.tasaAdiPesosFija = datosMet4U.tasaFija.get(0) ;
            } else if (optInvPromedio.isSelected()) {
                datosMet4U.tasaAdiPesosFija = datosMet4U.tasaFija.get(2) ;
            } else {
                datosMet4U.tasaAdiPesosFija = datosMet4U.tasaFija.get(4);
            }

            // Revisa inversion para fondo variable
            if (optInvOptimistaVar.isSelected()) {
                datosMet4U.tasaAdiPesosVar = datosMet4U.tasaVar.get(0) ;
            } else if (optInvPromedioVar.isSelected()) {
                datosMet4U.tasaAdiPesosVar = datosMet4U.tasaVar.get(2) ;
            } else {
                datosMet4U.tasaAdiPesosVar = datosMet4U.tasaVar.get(4);
            }
            // The base rate follows the fixed-fund scenario, not the variable one.
            datosMet4U.tasaBasePesos = datosMet4U.tasaAdiPesosFija;

        } else {
            // Revisa inversion
            if (optInvOptimista.isSelected()) {
                datosMet4U.tasaAdiDlsFija = datosMet4U.tasaFija.get(1);
            } else if (optInvPromedio.isSelected()) {
                datosMet4U.tasaAdiDlsFija = datosMet4U.tasaFija.get(3);
            } else {
                datosMet4U.tasaAdiDlsFija = datosMet4U.tasaFija.get(5);
            }
            
            // Revisa inversion para fondo variable
            if (optInvOptimistaVar.isSelected()) {
                datosMet4U.tasaAdiDlsVar = datosMet4U.tasaVar.get(1) ;
            } else if (optInvPromedioVar.isSelected()) {
                datosMet4U.tasaAdiDlsVar = datosMet4U.tasaVar.get(3) ;
            } else {
                datosMet4U.tasaAdiDlsVar = datosMet4U.tasaVar.get(5);
            }            
            
            datosMet4U.tasaBaseDls = datosMet4U.tasaAdiDlsFija;
        }

        // Si hay más de una meta o retiro programado hay retiros
        if (datosMet4U.lstAnoMeta.size() > 1 || datosMet4U.retiroProgramado > 0) {
            // A single goal does not count as a withdrawal; a second goal or any scheduled
            // withdrawal does.
            datosMet4U.hayRetiros = true;
        } else {
            datosMet4U.hayRetiros = false;
        }        
        // Extra premiums are converted last; GuardaExtraprimas rereads the boxes each time, so
        // repeated saves do not apply the conversion twice.
        GuardaExtraprimas();        
    }

    /**
     * Quotes from the values already in datosMet4U, so GuardaDatos must run first for the screen's
     * current entries to count. Unticked riders are skipped and keep the premium their Clic
     * handler left, which is 0 after unticking.
     */
    public void Cotiza() {
        DeterminaMetaSuperior();
        // Rates are fetched for plazoPago, age, sex and smoking status before any premium step
        // reads the tarifa fields.
        tablas.RecuperaTarifasMet4U(datosMet4U.plazoPago, datosMet4U.edad, datosMet4U.sexo, datosMet4U.fuma);
        CalculaPrimaBasica();
        CalculaPrimaInvalidez();
        if (chkCancer.isSelected()) {
            CalculaPrimaCancer();
        }
        if (chkDiabetes.isSelected()) {
            CalculaPrimaDiabetes();
        }
        if (chkGraves.isSelected()) {
            CalculaPrimaGraves();
        }
        CalculaTotales();
        MuestraResultados();
    }

    private void CalculaPrimaBasica() {
        // Rate per thousand plus the flat policy charge: a rate of 3.5 on 1,000,000 gives 3,500,
        // plus recargoPoliza 2,000 from ValoresIniciales, which makes 5,500.
        datosMet4U.primaBasica = datosMet4U.tarifaBasica * datosMet4U.sumaBasica / 1000.0 + datosMet4U.recargoPoliza;
    }

    private void CalculaPrimaInvalidez() {
        // The multiplier is applied to the basic sum before pricing: 4.0 on 1,000,000 gives
        // 4,000,000, and a rate of 0.2 per thousand gives 800.
        datosMet4U.sumaInvalidez = datosMet4U.porInvalidez * datosMet4U.sumaBasica;
        datosMet4U.primaInvalidez = datosMet4U.tarifaInvalidez * datosMet4U.sumaInvalidez / 1000.0;
    }

    private void CalculaPrimaCancer() {
        // The riders are priced per thousand of their own sums, with no flat charge.
        datosMet4U.primaCancer = datosMet4U.tarifaCancer * datosMet4U.sumaCancer / 1000.0;
    }

    private void CalculaPrimaDiabetes() {
        datosMet4U.primaDiabetes = datosMet4U.tarifaDiabetes * datosMet4U.sumaDiabetes / 1000.0;
    }

    private void CalculaPrimaGraves() {
        datosMet4U.primaGraves = datosMet4U.tarifaGraves * datosMet4U.sumaGraves / 1000.0;
    }

    private void CalculaTotales() {

        // Each premium is rounded to 2 decimals before summing, so the total equals the sum of the
        // figures displayed.
        datosMet4U.primaBasica = genSubs.Redondea(datosMet4U.primaBasica, 2);
        datosMet4U.primaInvalidez = genSubs.Redondea(datosMet4U.primaInvalidez, 2);
        datosMet4U.primaCancer = genSubs.Redondea(datosMet4U.primaCancer, 2);
        datosMet4U.primaDiabetes = genSubs.Redondea(datosMet4U.primaDiabetes, 2);
        datosMet4U.primaGraves = genSubs.Redondea(datosMet4U.primaGraves, 2);
        datosMet4U.primaSaludMental = genSubs.Redondea(datosMet4U.primaSaludMental, 2);
        datosMet4U.primaAdicional = genSubs.Redondea(datosMet4U.primaAdicional, 2);

        datosMet4U.primaAnualCoberturas = datosMet4U.primaBasica + datosMet4U.primaInvalidez;
        datosMet4U.primaAnualCoberturas = datosMet4U.primaAnualCoberturas + datosMet4U.primaCancer + datosMet4U.primaDiabetes;
        datosMet4U.primaAnualCoberturas = datosMet4U.primaAnualCoberturas + datosMet4U.primaGraves + datosMet4U.primaSaludMental;
        txtTemp = genSubs.FormatoNumDouble("###,###.00", datosMet4U.primaAnualCoberturas);
        lblPrimaAnualCoberturas.setText(txtTemp);
        txtTemp = genSubs.FormatoNumDouble("###,###.00", datosMet4U.aportacionAdicionalProgramada);

        // Aportaciones anuales especiales (adicionales)
        if (datosMet4U.impAptAnual > 0) {
            // The scheduled-contribution row appears only for a positive amount; zero hides it and
            // blanks its text.
            titAportacionProgramada.setVisible(true);
            lblAportacionProgramada.setVisible(true);
            lblAportacionProgramada.setText(genSubs.FormatoNumDouble("###,###.00", datosMet4U.impAptAnual));
        } else {
            titAportacionProgramada.setVisible(false);
            lblAportacionProgramada.setVisible(false);
            lblAportacionProgramada.setText("");
        }

        // The annual total adds the coverage premiums, aportacionAdicionalProgramada, impAptAnual
        // and primaAdicional. Example: 10,000 of coverage plus a 2,000 annual contribution gives
        // 12,000, shown as 1,000 under Mensual.
        datosMet4U.aportacionAnualTotal = datosMet4U.primaAnualCoberturas;
        datosMet4U.aportacionAnualTotal += datosMet4U.aportacionAdicionalProgramada;
        datosMet4U.aportacionAnualTotal += datosMet4U.impAptAnual;
        datosMet4U.aportacionAnualTotal += datosMet4U.primaAdicional;
        txtTemp = genSubs.FormatoNumDouble("###,###.00", datosMet4U.aportacionAnualTotal);
        lblAportacionAnualTotal.setText(txtTemp);
        // The combo index picks the divisor 1, 2, 4 or 12. Case 0 leaves the label text alone
        // because the label is hidden for annual payment, and an index outside 0 to 3 leaves
        // primaFPago unchanged.
        switch (datosMet4U.indexFormaPago) {
            case 0:
                datosMet4U.primaFPago = datosMet4U.aportacionAnualTotal;
                break;
            case 1:
                lblAportacionFPago.setText("Aportación semestral de");
                datosMet4U.primaFPago = datosMet4U.aportacionAnualTotal / 2;
                break;
            case 2:
                lblAportacionFPago.setText("Aportación trimestral de");
                datosMet4U.primaFPago = datosMet4U.aportacionAnualTotal / 4;
                break;
            case 3:
                lblAportacionFPago.setText("Aportación mensual de");
                datosMet4U.primaFPago = datosMet4U.aportacionAnualTotal / 12;
                break;
            default:
                break;
        }
        txtTemp = genSubs.FormatoNumDouble("###,###.00", datosMet4U.primaFPago);
        lblPrimaFPago.setText(txtTemp);
        // The per-instalment line appears only for non-annual forms, where it differs from the
        // annual total.
        if (datosMet4U.indexFormaPago > 0) {
            lblAportacionFPago.setVisible(true);
            lblPrimaFPago.setVisible(true);
        } else {
            lblAportacionFPago.setVisible(false);
            lblPrimaFPago.setVisible(false);
        }
    }

    /**
     * A currency change reapplies the package rules, which reset the split to 100% fixed and
     * enable boxes for the new currency.
     */
    public void RevisaMoneda() {
        RevisaPaqueteSeleccionado();
    }

    private void MuestraResultados() {

        String txtFondo;
        // The fund fractions are shown as whole percentages: 0.6 prints "60".
        txtFondo = genSubs.FormatoNumDouble("##0", datosMet4U.porFondoFijo * 100.0);
        lblFondoFijo.setText(txtFondo);
        txtFondo = genSubs.FormatoNumDouble("##0", datosMet4U.porPPRfijo * 100.0);
        lblPPRfijo.setText(txtFondo);
        txtFondo = genSubs.FormatoNumDouble("##0", datosMet4U.porCPEAfijo * 100.0);
        lblCPEAfijo.setText(txtFondo);
        txtFondo = genSubs.FormatoNumDouble("##0", datosMet4U.porFondoVar * 100.0);
        lblFondoVar.setText(txtFondo);
        txtFondo = genSubs.FormatoNumDouble("##0", datosMet4U.porPPRvar * 100.0);
        lblPPRvar.setText(txtFondo);
        txtFondo = genSubs.FormatoNumDouble("##0", datosMet4U.porCPEAvar * 100.0);
        lblCPEAvar.setText(txtFondo);

        txtTemp = genSubs.FormatoNumDouble("###,###.00", datosMet4U.primaBasica);
        lblPrimaBasica.setText(txtTemp);
        txtTemp = genSubs.FormatoNumDouble("###,###.00", datosMet4U.primaInvalidez);
        lblPrimaInvalidez.setText(txtTemp);

        // Rider premiums are written only when ticked; hiding them on untick is left to the Clic
        // handlers.
        if (chkCancer.isSelected()) {
            txtTemp = genSubs.FormatoNumDouble("###,###.00", datosMet4U.primaCancer);
            lblPrimaCancer.setText(txtTemp);
            lblPrimaCancer.setVisible(true);
        }
        if (chkDiabetes.isSelected()) {
            txtTemp = genSubs.FormatoNumDouble("###,###.00", datosMet4U.primaDiabetes);
            lblPrimaDiabetes.setText(txtTemp);
            lblPrimaDiabetes.setVisible(true);
        }
        if (chkGraves.isSelected()) {
            txtTemp = genSubs.FormatoNumDouble("###,###.00", datosMet4U.primaGraves);
            lblPrimaGraves.setText(txtTemp);
            lblPrimaGraves.setVisible(true);
        }
        if (chkSalud.isSelected()) {
            txtTemp = genSubs.FormatoNumDouble("###,###.00", datosMet4U.primaSaludMental);
            lblPrimaSaludMental.setText(txtTemp);
            lblPrimaSaludMental.setVisible(true);
        }

    }

    /**
     * Appends to txtMensaje without clearing, so ValidaDatosPersonales clears it first.
     */
    private void ValidaNombre() {
        if (txtNombre.getText().equals("")) {
            txtMensaje += "El nombre no debe estar en blanco\r";
        }

    }

    /**
     * An out-of-range age resets both the field and datosMet4U.edad to the minimum age.
     */
    private void ValidaEdad() {

        txtMensaje = "";
        if (txtEdad.getText().equals("")) {
            datosMet4U.edad = 0;
            txtMensaje += "La edad no debe estar en blanco\r";

        } else {
            datosMet4U.edad = Integer.parseInt(txtEdad.getText().toString());

            // Both limits are inclusive: with limits of 18 and 70, 70 passes and 71 is reset to
            // 18.
            if (datosMet4U.edad < datosMet4U.edadMinBAS || datosMet4U.edad > datosMet4U.edadMaxBAS) {
                txtMensaje = "Edad fuera de rango\r";
                txtMensaje += "Se cambia a edad mínima";
                txtTemp = genSubs.FormatoNumInteger("###", datosMet4U.edadMinBAS);
                txtEdad.setText(txtTemp);
                datosMet4U.edad = datosMet4U.edadMinBAS;
                genSubs.MuestraMensaje(txtMensaje);
            }
        }
    }

    /**
     * Blank boxes are written back as "0" before parsing, so every box holds a number afterwards.
     */
    private void ValidaDistribucionFondos() {
        if (txtPorFondoFijo.getText().equals("")) {
            txtPorFondoFijo.setText("0");
        }
        if (txtPorPPRfijo.getText().equals("")) {
            txtPorPPRfijo.setText("0");
        }
        if (txtPorCPEAfijo.getText().equals("")) {
            txtPorCPEAfijo.setText("0");
        }

        if (txtPorFondoVariable.getText().equals("")) {
            txtPorFondoVariable.setText("0");
        }
        if (txtPorPPRvariable.getText().equals("")) {
            txtPorPPRvariable.setText("0");
        }
        if (txtPorCPEAvariable.getText().equals("")) {
            txtPorCPEAvariable.setText("0");
        }

        datosMet4U.porFondoFijo = Double.parseDouble(txtPorFondoFijo.getText());
        datosMet4U.porPPRfijo = Double.parseDouble(txtPorPPRfijo.getText());
        datosMet4U.porCPEAfijo = Double.parseDouble(txtPorCPEAfijo.getText());
        datosMet4U.porFondoVar = Double.parseDouble(txtPorFondoVariable.getText());
        datosMet4U.porPPRvar = Double.parseDouble(txtPorPPRvariable.getText());
        datosMet4U.porCPEAvar = Double.parseDouble(txtPorCPEAvariable.getText());

        // The six percentages must total exactly 100; for example 60 fixed, 20 fixed PPR and 20
        // variable pass.
        if (datosMet4U.porFondoFijo + datosMet4U.porPPRfijo + datosMet4U.porCPEAfijo
                + datosMet4U.porFondoVar + datosMet4U.porPPRvar + datosMet4U.porCPEAvar != 100) {
            txtMensaje += "La distribución de fondos debe sumar 100%" + "\r";
        } else {
            // Only on success are the values divided by 100 and the subtotals set, 0.8 fixed and
            // 0.2 variable in that example. On failure they stay as whole percentages and only the
            // message is added.
            datosMet4U.porFondoFijo = datosMet4U.porFondoFijo / 100;
            datosMet4U.porPPRfijo = datosMet4U.porPPRfijo / 100;
            datosMet4U.porCPEAfijo = datosMet4U.porCPEAfijo / 100;
            datosMet4U.porFondoFijoTot = datosMet4U.porFondoFijo + datosMet4U.porPPRfijo
                    + datosMet4U.porCPEAfijo;

            datosMet4U.porFondoVar = datosMet4U.porFondoVar / 100;
            datosMet4U.porPPRvar = datosMet4U.porPPRvar / 100;
            datosMet4U.porCPEAvar = datosMet4U.porCPEAvar / 100;
            datosMet4U.porFondoVarTot = datosMet4U.porFondoVar + datosMet4U.porPPRvar
                    + datosMet4U.porCPEAvar;
        }
    }

    /**
     * Finds the largest goal year in the table and checks it with the typed age, using 0 for a
     * blank age. With no goals, a message is added only when the calculation option is "Meta".
     */
    private void RevisaPlazoMetas() {
        Integer plazoMayor = 0, edadTemp;

        if (listaMetas.size() > 0) {

            // Primero recorremos las metas en busca del mayor plazo
            for (int i = 0; i < listaMetas.size(); i++) {
                if (Integer.parseInt(listaMetas.get(i).getAnoMeta().toString()) > plazoMayor) {
                    plazoMayor = Integer.parseInt(listaMetas.get(i).getAnoMeta().toString());
                }
            }
            if (txtEdad.getText().toString().equals("")) {
                edadTemp = 0;
            } else {
                edadTemp = Integer.parseInt(txtEdad.getText().toString());
            }
            ValidaPlazoMaximo(edadTemp, plazoMayor);
        } else {
            if (datosMet4U.optOpcionCalculo.equals("Meta")) {
                txtMensaje += "Debe existir al menos una meta con plazo mayor o igual a 10 años";
            }
        }
    }

    /**
     * Terms from 10 to 20 pass at any age. Above 20, an age over 45 fails, and otherwise age plus
     * term must not exceed 65: age 40 with 30 years gives 70 and fails, age 30 with 30 gives 60
     * and passes.
     */
    private void ValidaPlazoMaximo(Integer edadTmp, Integer plazoTmp) {

        if (plazoTmp < 10) {
            txtMensaje += "El plazo debe ser mayor o igual a 10 años" + "\r";
        } else if (plazoTmp > 20) {
            if (edadTmp > 45) {
                txtMensaje += "El plazo debe estar entre 10 y 20" + "\r";
            } else if (edadTmp + plazoTmp > 65) {
                txtMensaje += "La edad mas el plazo mayor debe ser menor o igual a 65" + "\r";
            }
        }
    }

    /**
     * An amount needs both years, and years need an amount. The start year must be at least 10 and
     * the end may not precede it, though equal years pass.
     */
    private void ValidaRetiroProgramado() {

        if (!txtRetiroProgramado.getText().equals("")) {
            if (txtIniRetiroProgramado.getText().equals("") || txtFinRetiroProgramado.getText().equals("")) {
                txtMensaje += "Capturar inicio y fin de retiro programado" + "\r";
            }
        } else {
            if (!txtIniRetiroProgramado.getText().equals("") || !txtFinRetiroProgramado.getText().equals("")) {
                txtMensaje += "Capturar retiro programado" + "\r";
            }
        }

        if (txtIniRetiroProgramado.getText().equals("")) {
            datosMet4U.iniRetiroProgramado = 0;
        } else {
            datosMet4U.iniRetiroProgramado = Integer.parseInt(txtIniRetiroProgramado.getText());
            if (datosMet4U.iniRetiroProgramado < 10) {
                txtMensaje += "El año de inicio del retiro programado debe ser al menos 10";

            }
        }

        if (txtFinRetiroProgramado.getText().equals("")) {
            datosMet4U.finRetiroProgramado = 0;
        } else {
            datosMet4U.finRetiroProgramado = Integer.parseInt(txtFinRetiroProgramado.getText());
        }

        // Blank years are stored as 0, so leaving both blank passes this order check.
        if (datosMet4U.finRetiroProgramado < datosMet4U.iniRetiroProgramado) {
            txtMensaje += "El año final de retiro programado debe ser mayor al inicial" + "\r";
        }
    }

    // Determina la meta de mayor plazo
    private void RecuperaDatos() {
        DeterminaMetaSuperior();
    }

    private void AsignaValoresCoi() {

    }

    /**
     * Returns a new list with 18 leading zeros followed by the input from index 18 on, so
     * positions line up with the input and entries before 18 are zero. An input of 18 or fewer
     * items yields just the 18 zeros.
     */
    private List AsignaCoi(List<Double> lstCoi) {
        List<Double> vecCoi = new ArrayList<>();
        vecCoi.clear();
        // Rellena con ceros hasta vecCoi(18)
        for (int i = 0; i < 18; i++) {
            vecCoi.add(0.0);
        }

        // Obtiene valores futuros de coi
        for (int i = 18; i < lstCoi.size(); i++) {
            vecCoi.add(lstCoi.get(i));
        }

        return vecCoi;
    }

    /**
     * Scans the parallel year list while guarded by the table size, so it relies on
     * ActualizaVectorMetas having kept both in step.
     */
    private void DeterminaMetaSuperior() {
        datosMet4U.anoMaxMeta = 0;
        datosMet4U.indiceAnoMax = 0;

        if (listaMetas.size() > 0) {
            // Revisamos cada una de las metas
            for (int i = 0; i < datosMet4U.lstAnoMeta.size(); i++) {
                // The strict comparison keeps the first of tied years: years 10, 15, 15 pick index
                // 1.
                if (datosMet4U.lstAnoMeta.get(i) > datosMet4U.anoMaxMeta) {
                    datosMet4U.indiceAnoMax = i;
                    datosMet4U.anoMaxMeta = datosMet4U.lstAnoMeta.get(i);
                }
            }

            // Toma el año y el importe de la meta de mayor plazo
            datosMet4U.anoMaxMeta = datosMet4U.lstAnoMeta.get(datosMet4U.indiceAnoMax);
            datosMet4U.metaMaxima = datosMet4U.lstImporteMeta.get(datosMet4U.indiceAnoMax);

            datosMet4U.plazoPefect = datosMet4U.anoMaxMeta;

        } else {
            // -1 marks the absence of any goal, with the amount and year set to 0; code that
            // indexes lstImporteMeta with indiceAnoMax must check for it.
            datosMet4U.indiceAnoMax = -1;
            datosMet4U.metaMaxima = 0;
            datosMet4U.anoMaxMeta = 00;
        }
    }

    private void DeterminaBanda() {
    }

    public void ClicTipoCobertura() {
        
    }

    /**
     * The fund is projected first and the two quote formats are printed after it, in this order.
     */
    public void GeneraCotizacion() {
        calculosMet4U.ProyectaFondo();
        cotizMet4U.ImprimeCotizacion();
        cotizMet4UF2.ImprimeCotizacion();
    }
    
    // Formato para nombre del prospecto    
    private void FormatoTituloNombre() {
        // Capitalises the first letter of each word and joins the words with single spaces: "juan
        // pérez" becomes "Juan Pérez". Letters after the first keep their case.
        String[] arr = txtNombre.getText().split(" ");
        StringBuffer sb = new StringBuffer();
        if (!txtNombre.getText().equals("")) {
            for (int i = 0; i < arr.length; i++) {
                // Omite los huecos de espacios repetidos
                if (arr[i].isEmpty()) {
                    continue;
                }
                // The text is rewritten after each word, so the box holds the complete name once
                // the loop ends.
                sb.append(Character.toUpperCase(arr[i].charAt(0))).append(arr[i].substring(1)).append(" ");
                txtNombre.setText(sb.toString().trim());
            }
        }
    }
    
    private void ArmaCmbPlazoPago() {
    }
    
    // Formatea los importes de paneles y ventanas
    private void FormatoImporte(String txtImporte) {
        // Maps a key to a field and rewrites its text with thousands separators. Most keys equal
        // field names, but "txtAportacion" stands for txtImporteAportacion, and an unknown key
        // does nothing.
        switch (txtImporte) {
            case "txtImporteMeta":
                txtImporteMeta.setText(FormatoNum(txtImporteMeta));
                break;
            case "txtAportacion":
                txtImporteAportacion.setText(FormatoNum(txtImporteAportacion));
                break;
            
            case "txtRetiroProgramado":
                txtRetiroProgramado.setText(FormatoNum(txtRetiroProgramado));
                break;
                
            case "txtAptAnual":
                // Besides formatting, stores the comma-free amount in impAptAnual, or 0 for a
                // blank box.
                txtAptAnual.setText(FormatoNum(txtAptAnual));
                if (txtAptAnual.getText().equals("")) {            
                    datosMet4U.impAptAnual = 0.0;
                } else {
                    datosMet4U.impAptAnual = Double.parseDouble(genSubs.QuitaComas(txtAptAnual.getText()));
                }
                break;
            
            case "ingresoAnual":
                ingresoAnual.setText(FormatoNum(ingresoAnual));
                break;
                
            case "txtAhorro":
                txtAhorro.setText(FormatoNum(txtAhorro));
                break;

            case "txtSumaBasica":
                txtSumaBasica.setText(FormatoNum(txtSumaBasica));
                break;

            case "txtSumaCancer":
                txtSumaCancer.setText(FormatoNum(txtSumaCancer));
                break;

            case "txtSumaDiabetes":
                txtSumaDiabetes.setText(FormatoNum(txtSumaDiabetes));
                break;

            case "txtSumaGraves":
                txtSumaGraves.setText(FormatoNum(txtSumaGraves));
                break;
                
            case "txtPrimaAdicional":
                txtPrimaAdicional.setText(FormatoNum(txtPrimaAdicional));
                break;

            default:
                break;
        }
    }

    /**
     * A blank box stays blank; otherwise commas are removed and the integer regrouped, so
     * "1234567" becomes "1,234,567". Text that is not a whole number after removing commas, or
     * that exceeds Integer.MAX_VALUE, makes parseInt throw.
     */
    private String FormatoNum(TextField txtField) {
        String txtConFormato = "";
        if (!txtField.getText().toString().equals("")) {
            Integer intVal = Integer.parseInt(genSubs.QuitaComas(txtField.getText()));
            txtConFormato = genSubs.FormatoNumInteger("###,###", intVal);
        }
        return txtConFormato;
    }

    private void RevisaExtraPrimas() {
        // Verifica las extraprimas capturadas y, si no hay errores,
        // muestra el botón Calcular
        ExtraprimaAnumero();
        txtMensaje = "";
        // A percentage strictly between 0 and 100 adds a message; 0, blank and values of 100 or
        // more pass.
        if (datosMet4U.epPorBAS < 100 && datosMet4U.epPorBAS > 0) {
            txtMensaje += "La extraprima por millar básica debe ser mayor a cero";
        }
        if (datosMet4U.epPorACC < 100 && datosMet4U.epPorACC > 0) {
            txtMensaje += "La extraprima por millar por accidentes debe ser mayor a cero";
        }
        if (datosMet4U.epPorINV < 100 && datosMet4U.epPorINV > 0) {
            txtMensaje += "La extraprima por millar por invalidez debe ser mayor a cero";
        }

        if (txtMensaje == "") {
            btnCalcularEP.setVisible(true);
            btnReporte.setDisable(true);
        } else {
            btnCalcularEP.setVisible(false);
            btnReporte.setDisable(false);
            genSubs.MuestraMensaje(txtMensaje);
        }

        // hayExtraprimas turns true when the four values add up to more than zero, including the
        // per-thousand basic value.
        if (datosMet4U.epMillarBAS + datosMet4U.epPorBAS + datosMet4U.epPorACC + datosMet4U.epPorINV > 0) {
            datosMet4U.hayExtraprimas = true;
        } else {
            datosMet4U.hayExtraprimas = false;
        }
        epEquivBAS.setText("");
    }

    public void EPequivalente() {

    }

    /**
     * Turns each extra-premium percentage into the excess over 100%: 150 becomes 0.5 and 250
     * becomes 1.5. Zero stays zero, and the per-thousand basic value is kept as typed.
     */
    private void GuardaExtraprimas() {
        ExtraprimaAnumero();
        if (datosMet4U.epPorBAS > 0) {
            datosMet4U.epPorBAS = datosMet4U.epPorBAS / 100 - 1;
        }
        if (datosMet4U.epPorACC > 0) {
            datosMet4U.epPorACC = datosMet4U.epPorACC / 100 - 1;
        }
        if (datosMet4U.epPorINV > 0) {
            datosMet4U.epPorINV = datosMet4U.epPorINV / 100 - 1;
        }

    }
    
    
    /**
     * Rereads all four boxes on each call, using 0 for blanks and removing commas, so the values
     * never carry an earlier conversion.
     */
    private void ExtraprimaAnumero() {
        if (epMillarBAS.getText().equals("")) {
            datosMet4U.epMillarBAS = 0.0;
        } else {
            datosMet4U.epMillarBAS = Double.parseDouble(genSubs.QuitaComas(epMillarBAS.getText()));
        }
        if (epPorBAS.getText().equals("")) {
            datosMet4U.epPorBAS = 0.0;
        } else {
            datosMet4U.epPorBAS = Double.parseDouble(genSubs.QuitaComas(epPorBAS.getText()));
        }
        if (epPorACC.getText().equals("")) {
            datosMet4U.epPorACC = 0.0;
        } else {
            datosMet4U.epPorACC = Double.parseDouble(genSubs.QuitaComas(epPorACC.getText()));
        }
        if (epPorINV.getText().equals("")) {
            datosMet4U.epPorINV = 0.0;
        } else {
            datosMet4U.epPorINV = Double.parseDouble(genSubs.QuitaComas(epPorINV.getText()));
        }
    }
    
    
    /**
     * Ticking shows the sum box with a default of the basic sum capped at the cancer maximum:
     * basic 2,000,000 with a maximum of 1,000,000 gives 1,000,000. Unticking hides the box and
     * zeroes the sum and the premium so the totals drop the rider; both paths requote.
     */
    public void ClicCancer() {

        if (chkCancer.isSelected()) {
            txtSumaCancer.setVisible(true);
            if (datosMet4U.sumaBasica > datosMet4U.sumaMaxCAN) {
                datosMet4U.sumaCancer = datosMet4U.sumaMaxCAN;
            } else {
                datosMet4U.sumaCancer = datosMet4U.sumaBasica;
            }
            txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.sumaCancer);
            txtSumaCancer.setText(txtTemp);
        } else {
            txtSumaCancer.setVisible(false);
            txtSumaCancer.setText("");
            datosMet4U.sumaCancer = 0.0;
            datosMet4U.primaCancer = 0.0;
            lblPrimaCancer.setVisible(false);
        }
        Cotiza();

    }

    /**
     * Same default and reset as ClicCancer, using the diabetes maximum.
     */
    public void ClicDiabetes() {

        if (chkDiabetes.isSelected()) {
            txtSumaDiabetes.setVisible(true);
            if (datosMet4U.sumaBasica > datosMet4U.sumaMaxDIA) {
                datosMet4U.sumaDiabetes = datosMet4U.sumaMaxDIA;
            } else {
                datosMet4U.sumaDiabetes = datosMet4U.sumaBasica;
            }
            txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.sumaDiabetes);
            txtSumaDiabetes.setText(txtTemp);
        } else {
            txtSumaDiabetes.setVisible(false);
            txtSumaDiabetes.setText("");
            datosMet4U.sumaDiabetes = 0.0;
            datosMet4U.primaDiabetes = 0.0;
            lblPrimaDiabetes.setVisible(false);
        }
        Cotiza();

    }

    /**
     * Same default and reset as ClicCancer, using the serious-illness maximum.
     */
    public void ClicGraves() {
        if (chkGraves.isSelected()) {
            txtSumaGraves.setVisible(true);
            if (datosMet4U.sumaBasica > datosMet4U.sumaMaxGRA) {
                datosMet4U.sumaGraves = datosMet4U.sumaMaxGRA;
            } else {
                datosMet4U.sumaGraves = datosMet4U.sumaBasica;
            }
            txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.sumaGraves);
            txtSumaGraves.setText(txtTemp);
        } else {
            txtSumaGraves.setVisible(false);
            txtSumaGraves.setText("");
            datosMet4U.sumaGraves = 0.0;
            datosMet4U.primaGraves = 0.0;
            lblPrimaGraves.setVisible(false);
        }
        Cotiza();
    }

    /**
     * Only toggles the sum box and requotes; no sum or premium is set here.
     */
    public void ClicSaludMental() {
        if (chkSalud.isSelected()) {
            txtSumaSaludMental.setVisible(true);
        } else {
            txtSumaSaludMental.setVisible(false);
        }
        Cotiza();

    }
    
    // Inicializa valores de todos los
    // paneles de captura
    private void ValoresIniciales() {

        // Facilita información para el usuario
        lblVersion.setText(datosvi.idVersion + datosvi.textoLegal);

        // Carga las distintas listas a utilizar
        datosMet4U.lstMetas.clear();
        // Every list is cleared before it is filled, so running the initial values again does not
        // duplicate entries.
        datosMet4U.lstMetas.add("Hogar");
        datosMet4U.lstMetas.add("Coche");
        datosMet4U.lstMetas.add("Educación");
        datosMet4U.lstMetas.add("Negocio");
        datosMet4U.lstMetas.add("Viaje");
        datosMet4U.lstMetas.add("Retiro");
        datosMet4U.lstMetas.add("Otra");
        metaSeleccionada = "Hogar";
                
        // The combo items come from datosMet4U.lstFormaPago, so positions 0 to 3 are Anual,
        // Semestral, Trimestral and Mensual, the order CalculaTotales divides by.
        cmbFormaPago.getItems().clear();
        datosMet4U.lstFormaPago.clear();
        datosMet4U.lstFormaPago.add("Anual");
        datosMet4U.lstFormaPago.add("Semestral");
        datosMet4U.lstFormaPago.add("Trimestral");
        datosMet4U.lstFormaPago.add("Mensual");
        // plazoPago must be set before RecuperaRecargoPrimasMet4U below and before every Cotiza,
        // which pass it to Tablas.
        datosMet4U.plazoPago = 10;
        datosMet4U.txtPlazoPago = "10 años";
        // The flat policy charge added to the basic premium in CalculaPrimaBasica and spread
        // monthly in the projection helpers.
        datosMet4U.recargoPoliza = 2000.0;
        datosMet4U.recargoAsset = 0.01;
        cmbFormaPago.getItems().addAll(datosMet4U.lstFormaPago);
        // The listener is registered later, so the datosMet4U fields for annual payment are set
        // directly here instead of through RevisaFPagoSeleccionado.
        cmbFormaPago.setValue("Anual");
        datosMet4U.indexFormaPago = 0;
        datosMet4U.formaPago = "Anual";
        datosMet4U.facFPago = 1.0;

        // Only "Retiro" is offered, and the package controls are hidden later by
        // InicializaVentana.
        cmbPaquete.getItems().clear();
        datosMet4U.lstPaquete.clear();
        datosMet4U.lstPaquete.add("Retiro");
        cmbPaquete.getItems().addAll(datosMet4U.lstPaquete);
        cmbPaquete.setValue("Retiro");
        datosMet4U.paqueteSeleccionado = "Retiro";
        // The fixed/variable fund choice is hidden; the fixed option is still selected below, so
        // GuardaDatos stores "invFondoFijo".
        optFondoFijo.setVisible(false);
        optFondoVariable.setVisible(false);

        // Limpia datos de tablas y vectores
        listaMetas.clear();
        // The parallel goal lists are cleared with the table list so they stay the same length.
        datosMet4U.lstAnoMeta.clear();
        datosMet4U.lstNombreMeta.clear();
        datosMet4U.lstImporteMeta.clear();

        datosMet4U.lstAnoAportacion.clear();
        datosMet4U.lstImporteAportacion.clear();
        
        txtAptAnual.setText("");
        txtRetiroProgramado.setText("");
        txtIniRetiroProgramado.setText("");
        txtFinRetiroProgramado.setText("");
        datosMet4U.impAptAnual = 0.0;

        // Limpia campos de datos personales
        txtNombre.requestFocus();
        // Focus is requested before and after clearing the name, so the cursor starts in the name
        // box.
        txtNombre.isFocused();
        txtNombre.setText("");
        txtNombre.requestFocus();

        // The default age is written both to the box and to datosMet4U, since GuardaDatos has not
        // run yet.
        txtEdad.setText("35");
        datosMet4U.edad = 35;

        optMasculino.setSelected(true);
        optFuma.setSelected(true);
        optPesos.setSelected(true);
        optInvOptimista.setSelected(true);

        txtPorFondoFijo.setText("100");
        txtPorPPRfijo.setText("0");
        txtPorCPEAfijo.setText("0");

        // Stored as fractions (1.0 means 100%), matching what ValidaDistribucionFondos stores
        // after a valid split.
        datosMet4U.porFondoFijo = 1.0;
        datosMet4U.porPPRfijo = 0.0;
        datosMet4U.porCPEAfijo = 0.0;

        txtPorFondoVariable.setText("0");
        txtPorPPRvariable.setText("0");
        txtPorCPEAvariable.setText("0");

        datosMet4U.porFondoVar = 0.0;
        datosMet4U.porPPRvar = 0.0;
        datosMet4U.porCPEAvar = 0.0;

        // Limpia campos de aportaciones y metas
        txtAnoMeta.setText("");
        txtImporteMeta.setText("");
        txtImporteAportacion.setText("");
        txtAnoAportacion.setText("");
        txtRetiroProgramado.setText("");
        txtIniRetiroProgramado.setText("");
        txtFinRetiroProgramado.setText("");

        ingresoAnual.setText("");
        nombreMenor.setText("");
        edadMenor.setText("");

        datosMet4U.primaAhorro = 0.0;
        txtAhorro.setText("");
        optFondoFijo.setSelected(true);

        // Visibilidad inicial de las primas por cobertura
        lblPrimaBasica.setVisible(true);
        lblPrimaInvalidez.setVisible(true);
        lblPrimaCancer.setVisible(false);
        lblPrimaDiabetes.setVisible(false);
        lblPrimaGraves.setVisible(false);
        lblPrimaSaludMental.setVisible(false);

        txtSumaCancer.setText("");
        txtSumaDiabetes.setText("");
        txtSumaGraves.setText("");
        txtSumaSaludMental.setText("");

        lblPrimaCancer.setText("");
        lblPrimaDiabetes.setText("");
        lblPrimaGraves.setText("");
        lblPrimaSaludMental.setText("");

        datosMet4U.primaCancer = 0.0;
        datosMet4U.primaDiabetes = 0.0;
        datosMet4U.primaGraves = 0.0;
        datosMet4U.primaSaludMental = 0.0;
        datosMet4U.recargoFPago = 0.0;

        // Sumas aseguradas adicionales
        datosMet4U.sumaCancer = 0.0;
        datosMet4U.sumaDiabetes = 0.0;
        datosMet4U.sumaGraves = 0.0;
        // Charges are fetched for the 10-year payment term set above.
        tablas.RecuperaRecargoPrimasMet4U(datosMet4U.plazoPago);
        
        lblAportacionFPago.setText("Aportación Anual de:");
        datosMet4U.impAptAnual = 0.0;
        lblAportacionProgramada.setText("0");
        txtPrimaAdicional.setText("0");
        datosMet4U.primaAdicional = 0.0;

        tblImporteMeta.setStyle("-fx-alignment: CENTER-RIGHT");
        tblImporteAportacion.setStyle("-fx-alignment: CENTER-RIGHT");
        
        // recargoAsset is set again to the same 0.01 assigned earlier in this method.
        datosMet4U.recargoPrimaBAS = 0.12;
        datosMet4U.recargoAsset = 0.01;

        // Cleared before adding so indices 0 to 5 stay fixed; GuardaDatos reads them by index and
        // the help texts quote the same rates.
        datosMet4U.tasaFija.clear();
        datosMet4U.tasaVar.clear();
        
        // Tasas para fondo fijo y variable
        datosMet4U.tasaFija.add(0.065);
        datosMet4U.tasaFija.add(0.04);
        datosMet4U.tasaFija.add(0.035);
        datosMet4U.tasaFija.add(0.03);
        datosMet4U.tasaFija.add(0.02);
        datosMet4U.tasaFija.add(0.02);
        
        datosMet4U.tasaVar.add(0.12);
        datosMet4U.tasaVar.add(0.04);
        datosMet4U.tasaVar.add(0.08);
        datosMet4U.tasaVar.add(0.03);
        datosMet4U.tasaVar.add(0.02);
        datosMet4U.tasaVar.add(0.02);        

        datosMet4U.primaAnualCoberturas = 0.0;
        datosMet4U.aportacionAdicionalProgramada = 0.0;
        datosMet4U.aportacionAdicionalSugerida = 0.0;
        datosMet4U.aportacionAnualTotal = 0.0;
        datosMet4U.primaFPago = 0.0;
        // Yearly growth of the sums in the projections: year n uses 1 + (n − 1) × 0.05, so year 3
        // is 1.10.
        datosMet4U.porIncSuma = 0.05;

        // Deja el texto de ayuda en blanco
        datosMet4U.txtAyuda = "";
        lblAyuda.setVisible(false);

        nombreMenor.setVisible(false);
        edadMenor.setVisible(false);

        // Extra premiums start at zero and the calculate button hidden until RevisaExtraPrimas
        // finds the boxes acceptable.
        datosMet4U.hayExtraprimas = false;
        datosMet4U.epMillarBAS = 0.0;
        datosMet4U.epPorBAS = 0.0;
        datosMet4U.epPorACC = 0.0;
        datosMet4U.epPorINV = 0.0;
        datosMet4U.epEquivBAS = 0.0;

        epMillarBAS.setText("");
        epPorBAS.setText("");
        epPorACC.setText("");
        epPorINV.setText("");
        epEquivBAS.setText("");
        btnCalcularEP.setVisible(false);

        RecuperaReglas();
        
        // Set last; TituloOpcionCalculo and RevisaPlazoMetas compare this value with "Meta" and
        // "Suma".
        datosMet4U.optOpcionCalculo = "Suma";
        
    }

    private void RecuperaReglas() {

    }
    
    /**
     * Fixes the offer for this screen: coverage B, pesos only, no mental-health rider, and the
     * basic sum at its minimum.
     */
    private void InicializaVentana(){
        lblPaquete.setVisible(true);
        cmbPaquete.setVisible(true);

        paneMetas.setDisable(false);

        lblReproyeccionDatosPer.setVisible(false);

        // Siempre elige cobertura tipo B
        optCoberturaB.setSelected(true);
        // Coverage A is selected off and disabled, so GuardaDatos always stores "B".
        optCoberturaA.setDisable(true);
        datosMet4U.coberturaA = false;

        // Solo pesos
        optPesos.setSelected(true);
        optDolares.setDisable(true);

        // Salud mental no está disponible
        chkSalud.setVisible(false);
        txtSumaSaludMental.setVisible(false);
        lblPrimaSaludMental.setVisible(false);

        // Asigna suma básica mínima
        txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.sumaMinBAS);
        // The basic sum starts at sumaMinBAS, so ValidaSumaBasica accepts it unchanged.
        txtSumaBasica.setText(txtTemp);
        datosMet4U.sumaBasica = datosMet4U.sumaMinBAS;

        // Percentage text "400" and multiplier 4.0 follow ValidaPorInvalidez's scale, so the
        // invalidity sum starts at four times the basic sum.
        txtPorInvalidez.setText("400");
        datosMet4U.porInvalidez = 4.0;
        txtSumaInvalidez.setVisible(true);
        datosMet4U.sumaInvalidez = datosMet4U.sumaBasica * datosMet4U.porInvalidez;
        txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.sumaInvalidez);
        txtSumaInvalidez.setText(txtTemp);

        // Suma de las coberturas opcionales no es visible
        txtSumaCancer.setVisible(false);
        txtSumaDiabetes.setVisible(false);
        txtSumaGraves.setVisible(false);
        ingresoAnual.setVisible(false);

        // Panel de Extraprimas
        if (datosMet4U.conEPmet4U == false) {
            // The extra-premium pane stays hidden unless conEPmet4U is true; nothing in this class
            // shows it again.
            paneExtraprimas.setVisible(false);
        }
        
        anchorMoneda.setVisible(false);
        anchorCobertura.setVisible(false);
        // The package label and combo were made visible at the start of this method and are hidden
        // here, so they end up hidden.
        lblPaquete.setVisible(false);
        cmbPaquete.setVisible(false);
        
        // Oculta aportación adicional
        titAportacionAdicional.setVisible(false);
        // The extra contribution box is hidden but still set to "0" by ValoresIniciales, so
        // primaAdicional adds nothing to the total.
        txtPrimaAdicional.setVisible(false);
        
        // Oculta proyección automática de valores
        btnProyectaValores.setVisible(false);
        
    }
    

    // Define título según tipo de opción de cálculo (Meta, Suma Asegurada o Prima)
    private void TituloOpcionCalculo() {

        // Any value other than "Meta" or "Suma" gets the premium title.
        if (datosMet4U.optOpcionCalculo.equals("Meta")) {
            paneDatosPersonales.setText("Datos personales y diseño del plan. Cotización por Meta de Ahorro.");

        } else if (datosMet4U.optOpcionCalculo.equals("Suma")) {
            paneDatosPersonales.setText("Datos personales y diseño del plan. Cotización por Suma Asegurada.");

        } else {
            paneDatosPersonales.setText("Datos personales y diseño del plan. Cotización por Prima.");
        }
    }    

    // Ayudas en pantalla
    public void MuestraAyudaOptimista() {

        // The texts repeat the rates in tasaFija and tasaVar (6.5% is index 0, 4% is index 1), so
        // a rate changed there must be changed here too.
        if (optPesos.isSelected()) {
            datosMet4U.txtAyuda = "Tasa de inversión en fondo fijo 6.5%";
        } else {
            datosMet4U.txtAyuda = "Tasa de inversión en fondo fijo 4%";
        }

        // Places the label 15 pixels right of the option, adding paneEscenario's layoutY because
        // the option's layoutY is taken as relative to that pane.
        posX = optInvOptimista.getLayoutX() + optInvOptimista.getWidth() + 15;
        posY = paneEscenario.getLayoutY();
        posY = posY + optInvOptimista.getLayoutY();
        lblAyuda.relocate(posX, posY);
        lblAyuda.setText(datosMet4U.txtAyuda);
        lblAyuda.setVisible(true);
    }
    
    
    public void MuestraAyudaOptimistaVar() {

        // Pesos quotes tasaVar index 0 (12%) and dollars index 1 (4%).
        if (optPesos.isSelected()) {
            datosMet4U.txtAyuda = "Tasa de inversión en fondo variable 12%";
        } else {
            datosMet4U.txtAyuda = "Tasa de inversión en fondo variable 4%";
        }

        posX = optInvOptimistaVar.getLayoutX() + optInvOptimistaVar.getWidth() + 15;
        posY = paneEscenario.getLayoutY();
        posY = posY + optInvOptimistaVar.getLayoutY();
        lblAyuda.relocate(posX, posY);
        lblAyuda.setText(datosMet4U.txtAyuda);
        lblAyuda.setVisible(true);
    }

    public void OcultaAyuda() {
        lblAyuda.setVisible(false);
    }

    public void MuestraAyudaPromedio() {
        // Pesos quotes tasaFija index 2 (3.5%) and dollars index 3 (3%).
        if (optPesos.isSelected()) {
            datosMet4U.txtAyuda = "Tasa de inversión en fondo fijo 3.5%";
        } else {
            datosMet4U.txtAyuda = "Tasa de inversión en fondo fijo 3%";
        }

        posX = optInvPromedio.getLayoutX() + optInvPromedio.getWidth() + 15;
        posY = paneEscenario.getLayoutY();
        posY = posY + optInvPromedio.getLayoutY();
        lblAyuda.relocate(posX, posY);
        lblAyuda.setText(datosMet4U.txtAyuda);
        lblAyuda.setVisible(true);
        
    }
    
    public void MuestraAyudaPromedioVar() {
        // Pesos quotes tasaVar index 2 (8%) and dollars index 3 (3%).
        if (optPesos.isSelected()) {
            datosMet4U.txtAyuda = "Tasa de inversión en fondo variable 8%";
        } else {
            datosMet4U.txtAyuda = "Tasa de inversión en fondo variable 3%";
        }

        posX = optInvPromedioVar.getLayoutX() + optInvPromedioVar.getWidth() + 15;
        posY = paneEscenario.getLayoutY();
        posY = posY + optInvPromedioVar.getLayoutY();
        lblAyuda.relocate(posX, posY);
        lblAyuda.setText(datosMet4U.txtAyuda);
        lblAyuda.setVisible(true);
        
    }
    
    
    public void MuestraAyudaConservador() {

        // Both currencies show 2%, matching tasaFija indices 4 and 5.
        if (optPesos.isSelected()) {
            datosMet4U.txtAyuda = "Tasa de inversión en fondo fijo 2%";
        } else {
            datosMet4U.txtAyuda = "Tasa de inversión en fondo fijo 2%";
        }
        
        posX = optInvConservador.getLayoutX() + optInvConservador.getWidth() + 15;
        posY = paneEscenario.getLayoutY();
        posY = posY + optInvConservador.getLayoutY();
        lblAyuda.relocate(posX, posY);
        lblAyuda.setText(datosMet4U.txtAyuda);
        lblAyuda.setVisible(true);
    }

    public void MuestraAyudaConservadorVar() {

        // Both currencies show 2%, matching tasaVar indices 4 and 5.
        if (optPesos.isSelected()) {
            datosMet4U.txtAyuda = "Tasa de inversión en fondo variable 2%";
        } else {
            datosMet4U.txtAyuda = "Tasa de inversión en fondo variable 2%";
        }
        
        posX = optInvConservadorVar.getLayoutX() + optInvConservadorVar.getWidth() + 15;
        posY = paneEscenario.getLayoutY();
        posY = posY + optInvConservadorVar.getLayoutY();
        lblAyuda.relocate(posX, posY);
        lblAyuda.setText(datosMet4U.txtAyuda);
        lblAyuda.setVisible(true);
    }    
    
    // Ejecuta proyección automática de valores
    public void ProyectaValores(){        
        // The projection runs to age 65: age 35 gives 30 years, which is 360 months.
        datosMet4U.añosPry = 65 - datosMet4U.edad;
        datosMet4U.mesesPry = datosMet4U.añosPry * 12;
        
        // The fund is projected before the calculation memo is generated from it.
        calculosMet4U.ProyectaFondo();
        memoriaCalculoMet4U.GeneraMemoria();
        
    }    
    
    private void InicializaVectores(){
        // The helpers append from index 0 with a placeholder, so the result lists must start empty
        // for list position to equal month number.
        datosMet4U.vecAño.clear();

        datosMet4U.vecSumaBasica.clear();
        datosMet4U.vecSumaBasica.clear();
        datosMet4U.vecSumaInvalidez.clear();
        datosMet4U.vecSumaCancer.clear();
        datosMet4U.vecSumaDiabetes.clear();
        datosMet4U.vecSumaGraves.clear();
        datosMet4U.vecCantidadRiesgo.clear();

        datosMet4U.vecCoiTotal.clear();
        datosMet4U.vecCoiBasica.clear();
        datosMet4U.vecCoiInvalidez.clear();
        datosMet4U.vecCoiCancer.clear();
        datosMet4U.vecCoiDiabetes.clear();
        datosMet4U.vecCoiSalud.clear();
        datosMet4U.vecCoiGraves.clear();
        datosMet4U.vecCostoTotal.clear();

        datosMet4U.vecRecargoAssetMax.clear();
        datosMet4U.vecTotalLoads.clear();
        datosMet4U.vecFondoBasico.clear();
        datosMet4U.vecInteresBasico.clear();
        datosMet4U.vecCargoRescate.clear();
        datosMet4U.vecRetiros.clear();
        datosMet4U.vecInteresFijoVar.clear();
        datosMet4U.vecFondoAdicionalTotal.clear();
        datosMet4U.vecFondoTotal.clear();
        datosMet4U.vecValorRescate.clear();
        
    }
    
    /**
     * Builds parallel year and month lists indexed by month number, with index 0 as a zero
     * placeholder. Other helpers read vecAño and vecMes at the same index, so this must run before
     * them.
     */
    private void ProyectaAño(){
        datosMet4U.vecAño.add(0);
        datosMet4U.vecMes.add(0);

        // Month i opens a new year when i % 12 == 1: i = 1 is year 1 month 1, i = 12 is year 1
        // month 12, and i = 13 is year 2 month 1.
        for (int i = 1; i <= datosMet4U.mesesPry; i++) {
            if (i%12 ==1 ){
                primerMes = true;
            }
            else {
                primerMes = false;
            }
            if (primerMes){
                datosMet4U.vecAño.add(datosMet4U.vecAño.get(i-1) + 1);
                datosMet4U.vecMes.add(1);                
            }
            else {
                datosMet4U.vecAño.add(datosMet4U.vecAño.get(i-1));
                datosMet4U.vecMes.add(datosMet4U.vecMes.get(i-1) + 1);
            }
        }
    }
    
    /**
     * Each sum is fixed once a year and copied through the other months; index 0 is a zero
     * placeholder, so month i sits at position i.
     */
    private void ProyectaSumasAseguradas(){
        datosMet4U.vecSumaBasica.add(0.0);
        datosMet4U.vecSumaCancer.add(0.0);
        datosMet4U.vecSumaDiabetes.add(0.0);
        datosMet4U.vecSumaGraves.add(0.0);
        datosMet4U.vecSumaInvalidez.add(0.0);

        for (int i = 1; i <= datosMet4U.mesesPry; i++) {            
            if (i%12 ==1 ){
                primerMes = true;
            }
            else {
                primerMes = false;
            }
            if (primerMes){
                
                // Growth is linear, not compounded: with 1,000,000 and 0.05, year 3 gives 1 + 2 ×
                // 0.05 = 1.10, so 1,100,000 for all twelve months, rounded to 5 decimals.
                factorInc = 1.0 + ((datosMet4U.vecAño.get(i) - 1)) * datosMet4U.porIncSuma;
                
                doubleTemp = datosMet4U.sumaBasica * factorInc;
                doubleTemp = genSubs.Redondea(doubleTemp, 5);
                datosMet4U.vecSumaBasica.add(doubleTemp);

                doubleTemp = datosMet4U.sumaCancer * factorInc;
                doubleTemp = genSubs.Redondea(doubleTemp, 5);
                datosMet4U.vecSumaCancer.add(doubleTemp);

                doubleTemp = datosMet4U.sumaDiabetes * factorInc;
                doubleTemp = genSubs.Redondea(doubleTemp, 5);
                datosMet4U.vecSumaDiabetes.add(doubleTemp);

                doubleTemp = datosMet4U.sumaGraves * factorInc;
                doubleTemp = genSubs.Redondea(doubleTemp, 5);
                datosMet4U.vecSumaGraves.add(doubleTemp);

                doubleTemp = datosMet4U.sumaInvalidez * factorInc;
                doubleTemp = genSubs.Redondea(doubleTemp, 5);
                datosMet4U.vecSumaInvalidez.add(doubleTemp);

            }
            else{
                // Months after the first copy the previous month's entry, so the sums stay flat
                // within a year.
                datosMet4U.vecSumaBasica.add(datosMet4U.vecSumaBasica.get(i-1));
                
                datosMet4U.vecSumaInvalidez.add(datosMet4U.vecSumaInvalidez.get(i-1));
                datosMet4U.vecSumaCancer.add(datosMet4U.vecSumaCancer.get(i-1));
                datosMet4U.vecSumaDiabetes.add(datosMet4U.vecSumaDiabetes.get(i-1));
                datosMet4U.vecSumaGraves.add(datosMet4U.vecSumaGraves.get(i-1));
            }
            
        }                
    }
    
    /**
     * Appends a zero for every month and overwrites it only in instalment months within plazoPago.
     * It reads vecAño, vecMes and the projected sums at the same index, so those must be filled
     * first.
     */
    private void ProyectaPrimas(){
        
        datosMet4U.vecPrimaBasica.add(0.0);
        datosMet4U.vecPrimaCancer.add(0.0);
        datosMet4U.vecPrimaDiabetes.add(0.0);
        datosMet4U.vecPrimaGraves.add(0.0);
        datosMet4U.vecPrimaInvalidez.add(0.0);
        datosMet4U.vecPrima.add(0.0);        
        datosMet4U.vecRecargoPoliza.add(0.0);

        // factorFPago divides the annual premium into 1, 2, 4 or 12 instalments according to
        // indexFormaPago.
        for (int i = 1; i <=  datosMet4U.mesesPry; i++) {
            calculaPrima = false;
            factorFPago = 0.0;
            datosMet4U.vecPrimaBasica.add(0.0);
            datosMet4U.vecPrimaCancer.add(0.0);
            datosMet4U.vecPrimaDiabetes.add(0.0);
            datosMet4U.vecPrimaGraves.add(0.0);
            datosMet4U.vecPrimaInvalidez.add(0.0);
            datosMet4U.vecPrima.add(0.0);
            datosMet4U.vecRecargoPoliza.add(0.0);
            
            if (i%12 ==1 ){
                primerMes = true;
            }
            else {
                primerMes = false;
            }
            
            if (datosMet4U.indexFormaPago == 0){
                factorFPago = 1.0;
            }
            else if (datosMet4U.indexFormaPago == 1){
                factorFPago = 2.0;
            }
            else if (datosMet4U.indexFormaPago == 2) {
                factorFPago = 4.0;
            }
            else {
                factorFPago = 12.0;
            }
            
            // Si el plan de pagos corresponde
            // y el mes sea el adecuado calculará prima
            if (datosMet4U.vecAño.get(i) <= datosMet4U.plazoPago){
                
                // Annual charges fall in month 1, quarterly in months 1, 4, 7 and 10, and monthly
                // in every month; years past plazoPago charge nothing.
                switch (datosMet4U.indexFormaPago){                
                    case 0: // Anual
                        if (datosMet4U.vecMes.get(i) ==1){
                            calculaPrima = true;
                        }
                        break;
                    case 1: // Semestral
                        if(datosMet4U.vecMes.get(i) ==1 || datosMet4U.vecMes.get(i) ==6){
                            calculaPrima = true; 
                        }
                        break;
                    case 2: // Trimestral
                        if(datosMet4U.vecMes.get(i) ==1 || datosMet4U.vecMes.get(i) ==4 || datosMet4U.vecMes.get(i) ==7 || datosMet4U.vecMes.get(i) ==10){
                            calculaPrima = true; 
                        }
                        break;
                    case 3: // Mensual
                        calculaPrima = true;
                        break;
                }
                
            }
            
            if (calculaPrima){                
                // Annual premium per thousand of the projected sum, split by instalments: a rate
                // of 3.5 on 1,100,000 with monthly payment gives 3,850 / 12 = 320.83.
                doubleTemp = (datosMet4U.tarifaBasica * datosMet4U.vecSumaBasica.get(i) / 1000.0);
                datosMet4U.vecPrimaBasica.set(i, doubleTemp / factorFPago);

                doubleTemp = (datosMet4U.tarifaCancer * datosMet4U.vecSumaCancer.get(i) / 1000.0);
                datosMet4U.vecPrimaCancer.set(i, doubleTemp / factorFPago);

                doubleTemp = (datosMet4U.tarifaDiabetes * datosMet4U.vecSumaDiabetes.get(i) / 1000.0);
                datosMet4U.vecPrimaDiabetes.set(i, doubleTemp / factorFPago);

                doubleTemp = (datosMet4U.tarifaGraves * datosMet4U.vecSumaGraves.get(i) / 1000.0);
                datosMet4U.vecPrimaGraves.set(i, doubleTemp / factorFPago);

                doubleTemp = (datosMet4U.tarifaInvalidez * datosMet4U.vecSumaInvalidez.get(i) / 1000.0);
                datosMet4U.vecPrimaInvalidez.set(i, doubleTemp / factorFPago);

                // The policy charge grows with the same yearly factor: 2,000 paid monthly in year
                // 2 is 2,000 / 12 × 1.05 = 175.
                factorInc = 1.0 + (datosMet4U.vecAño.get(i) - 1) * datosMet4U.porIncSuma;
                doubleTemp = datosMet4U.recargoPoliza / factorFPago * factorInc;
                datosMet4U.vecRecargoPoliza.set(i, doubleTemp);

                doubleTemp = datosMet4U.vecPrimaBasica.get(i);
                doubleTemp = doubleTemp + datosMet4U.vecPrimaCancer.get(i);
                doubleTemp = doubleTemp + datosMet4U.vecPrimaDiabetes.get(i);
                doubleTemp = doubleTemp + datosMet4U.vecPrimaGraves.get(i);
                doubleTemp = doubleTemp + datosMet4U.vecPrimaInvalidez.get(i);
                doubleTemp = doubleTemp + datosMet4U.vecRecargoPoliza.get(i);
                datosMet4U.vecPrima.set(i, doubleTemp);
            }

            
            switch (datosMet4U.indexFormaPago){
                case 0: // Anual
                    if (datosMet4U.vecMes.get(i) ==1){
                        calculaPrima = true;
                    }
                    break;
                case 1: // Semestral
                    if(datosMet4U.vecMes.get(i) ==1 || datosMet4U.vecMes.get(i) ==6){
                        calculaPrima = true; 
                    }
                    break;
                case 2: // Trimestral
                    if(datosMet4U.vecMes.get(i) ==1 || datosMet4U.vecMes.get(i) ==4 || datosMet4U.vecMes.get(i) ==7 || datosMet4U.vecMes.get(i) ==10){
                        calculaPrima = true; 
                    }
                    break;
                case 3: // Mensual
                    calculaPrima = true;
                    break;
            }
            
            if (calculaPrima){
                factorInc = 1.0 + (datosMet4U.vecAño.get(i) - 1) * datosMet4U.porIncSuma;
                doubleTemp = datosMet4U.impAptAnual / factorFPago * factorInc;
                doubleTemp = genSubs.Redondea(doubleTemp, 5);
               
                if (primerMes && datosMet4U.lstAnoAportacion.size() > 0){
                    for (int j = 0; j < datosMet4U.lstAnoAportacion.size(); j++){
                        if (datosMet4U.lstAnoAportacion.get(j) == datosMet4U.vecAño.get(i)){
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Monthly charge per coverage for years up to plazoPago: one twelfth of the annual premium on
     * the base sum, times lstRecargoPrimas for that year and the growth factor. Later years keep
     * the zeros appended at the start of each month.
     */
    private void ProyectaRecargoPrimas(){
        
        datosMet4U.vecRecargoBasica.add(0.0);
        datosMet4U.vecRecargoCancer.add(0.0);
        datosMet4U.vecRecargoDiabetes.add(0.0);
        datosMet4U.vecRecargoGraves.add(0.0);
        datosMet4U.vecRecargoInvalidez.add(0.0);
        datosMet4U.vecRecargoPrima.add(0.0);
        datosMet4U.vecRecargoMesPoliza.add(0.0);

        for (int i = 1; i <= datosMet4U.mesesPry; i++) {
            calculaPrima = false;

            datosMet4U.vecRecargoBasica.add(0.0);
            datosMet4U.vecRecargoCancer.add(0.0);
            datosMet4U.vecRecargoDiabetes.add(0.0);
            datosMet4U.vecRecargoGraves.add(0.0);
            datosMet4U.vecRecargoInvalidez.add(0.0);
            datosMet4U.vecRecargoPrima.add(0.0);
            datosMet4U.vecRecargoMesPoliza.add(0.0);
            // lstRecargoPrimas is read by year number, so it needs an entry at each index from 1
            // to plazoPago.
            if(datosMet4U.vecAño.get(i) <= datosMet4U.plazoPago){
                if (i%12 ==1 ){
                    primerMes = true;
                }
                else {
                    primerMes = false;
                }

                if (primerMes){
                    factorInc = 1.0 + (datosMet4U.vecAño.get(i) - 1) * datosMet4U.porIncSuma;
                    // Example: a year-2 entry of 0.5 with growth 1.05 gives a factor of 0.525 on
                    // each monthly coverage charge.
                    Double factorRecargo = datosMet4U.lstRecargoPrimas.get(datosMet4U.vecAño.get(i))*factorInc;               
                    doubleTemp = (datosMet4U.tarifaBasica * datosMet4U.sumaBasica / 1000.0 / 12.0) * factorRecargo;
                    datosMet4U.vecRecargoBasica.set(i, doubleTemp);
                    doubleTemp = (datosMet4U.tarifaCancer * datosMet4U.sumaCancer / 1000.0 / 12.0) * factorRecargo;
                    datosMet4U.vecRecargoCancer.set(i, doubleTemp);
                    doubleTemp = (datosMet4U.tarifaDiabetes * datosMet4U.sumaDiabetes / 1000.0 / 12.0) * factorRecargo;
                    datosMet4U.vecRecargoDiabetes.set(i, doubleTemp);
                    doubleTemp = (datosMet4U.tarifaGraves * datosMet4U.sumaGraves / 1000.0 / 12.0) * factorRecargo;
                    datosMet4U.vecRecargoGraves.set(i, doubleTemp);
                    doubleTemp = (datosMet4U.tarifaInvalidez * datosMet4U.sumaInvalidez / 1000.0 / 12.0) * factorRecargo;
                    datosMet4U.vecRecargoInvalidez.set(i, doubleTemp);
                }

                // El recargo de la prima se mantiene todo el año
                else {
                    // Months after the first reuse the charge computed in the year's first month.
                    datosMet4U.vecRecargoBasica.set(i, datosMet4U.vecRecargoBasica.get(i-1));
                    datosMet4U.vecRecargoCancer.set(i, datosMet4U.vecRecargoCancer.get(i-1));
                    datosMet4U.vecRecargoDiabetes.set(i, datosMet4U.vecRecargoDiabetes.get(i-1));
                    datosMet4U.vecRecargoGraves.set(i, datosMet4U.vecRecargoGraves.get(i-1));
                    datosMet4U.vecRecargoInvalidez.set(i, datosMet4U.vecRecargoInvalidez.get(i-1));
                }

                // Every charge is rounded to 5 decimals before being added, matching the rounding
                // used in the other projections.
                datosMet4U.vecRecargoBasica.set(i, genSubs.Redondea(datosMet4U.vecRecargoBasica.get(i), 5));
                datosMet4U.vecRecargoCancer.set(i, genSubs.Redondea(datosMet4U.vecRecargoCancer.get(i), 5));
                datosMet4U.vecRecargoDiabetes.set(i, genSubs.Redondea(datosMet4U.vecRecargoDiabetes.get(i), 5));
                datosMet4U.vecRecargoGraves.set(i, genSubs.Redondea(datosMet4U.vecRecargoGraves.get(i), 5));
                datosMet4U.vecRecargoInvalidez.set(i, genSubs.Redondea(datosMet4U.vecRecargoInvalidez.get(i), 5));
                if (primerMes){
                    factorInc = 1.0 + (datosMet4U.vecAño.get(i) - 1) * datosMet4U.porIncSuma;
                    // The policy charge in monthly form: 2,000 × 1.05 / 12 = 175 in year 2, held
                    // for the rest of that year.
                    doubleTemp = datosMet4U.recargoPoliza * factorInc / 12.0;
                }
                else{
                    doubleTemp = datosMet4U.vecRecargoMesPoliza.get(i-1);
                }            

                doubleTemp = genSubs.Redondea(doubleTemp, 5);            

                datosMet4U.vecRecargoMesPoliza.set(i, doubleTemp);

                doubleTemp = datosMet4U.vecRecargoBasica.get(i);
                doubleTemp = doubleTemp + datosMet4U.vecRecargoCancer.get(i);
                doubleTemp = doubleTemp + datosMet4U.vecRecargoDiabetes.get(i);
                doubleTemp = doubleTemp + datosMet4U.vecRecargoGraves.get(i);
                doubleTemp = doubleTemp + datosMet4U.vecRecargoInvalidez.get(i);
                doubleTemp = doubleTemp + datosMet4U.vecRecargoMesPoliza.get(i);

                datosMet4U.vecRecargoPrima.set(i, doubleTemp);                
            }

        }
    }
    
    /**
     * Reads vecPrima, vecRecargoPrima and vecCoiTotal by month, so premiums, charges and insurance
     * costs must already be projected.
     */
    private void ProyectaFondoBasico(){
        Double factorCastigo = 0.0;
        
        datosMet4U.vecRecargoAssetMax.add(0.0);
        datosMet4U.vecTotalLoads.add(0.0);
        datosMet4U.vecFondoBasico.add(0.0);
        datosMet4U.vecInteresBasico.add(0.0);
        datosMet4U.vecCargoRescate.add(0.0);
        datosMet4U.vecCostoTotal.add(0.0);
        
        // Turns the annual base rate into its monthly equivalent (1 + r)^(1/12) − 1; r = 0.065
        // gives about 0.00526.
        Double tasaInteres = Math.pow(1.0 + datosMet4U.tasaBasePesos,
                                   0.08333333333333333) - 1.0;
        
        for (int i = 1; i <= datosMet4U.mesesPry; i++) {

            if (i%12 ==1 ){
                primerMes = true;
            }
            else {
                primerMes = false;
            }
            
            if (i == 1){

                // Asset charge of recargoAsset per year taken monthly on the premium net of
                // charges: 0.01 / 12 × (1,000 − 100) = 0.75.
                doubleTemp = datosMet4U.recargoAsset / 12.0 * (datosMet4U.vecPrima.get(i) - datosMet4U.vecRecargoPrima.get(i));
                doubleTemp = genSubs.Redondea(doubleTemp, 5);
                datosMet4U.vecRecargoAssetMax.add(doubleTemp);

                doubleTemp = datosMet4U.vecRecargoPrima.get(i) + datosMet4U.vecRecargoAssetMax.get(i);
                doubleTemp = genSubs.Redondea(doubleTemp, 5);
                datosMet4U.vecTotalLoads.add(doubleTemp);

                doubleTemp = datosMet4U.vecTotalLoads.get(i) + datosMet4U.vecCoiTotal.get(i);
                datosMet4U.vecCostoTotal.add(doubleTemp);

                // Interest is earned on the premium left after loads and insurance cost, for one
                // month at the monthly rate.
                doubleTemp = datosMet4U.vecPrima.get(i) - datosMet4U.vecTotalLoads.get(i);
                doubleTemp = doubleTemp - datosMet4U.vecCoiTotal.get(i);
                doubleTemp = tasaInteres * doubleTemp;
                doubleTemp = genSubs.Redondea(doubleTemp, 5);
                datosMet4U.vecInteresBasico.add(doubleTemp);

                // Fondo Básico
                doubleTemp = datosMet4U.vecPrima.get(i) - datosMet4U.vecTotalLoads.get(i);
                // Fund = premium − loads − cost + that interest, rounded to 5 decimals.
                doubleTemp = doubleTemp -datosMet4U.vecCoiTotal.get(i) + datosMet4U.vecInteresBasico.get(i);
                doubleTemp = genSubs.Redondea(doubleTemp, 5);
                datosMet4U.vecFondoBasico.add(doubleTemp);
                
                // Castigo por rescate
                if (primerMes){
                    // The surrender penalty factor comes from Tablas only for years below 10; from
                    // year 10 on it is 0.
                    if (datosMet4U.vecAño.get(i)<10){
                        factorCastigo = tablas.CargaCastigoRescateMet4U(datosMet4U.vecAño.get(i));
                    }
                    else {
                        factorCastigo = 0.0;
                    }
                }
                doubleTemp = factorCastigo * datosMet4U.vecFondoBasico.get(i);
                doubleTemp = genSubs.Redondea(doubleTemp, 5);
                
                datosMet4U.vecCargoRescate.add(doubleTemp);                
                
            }
            else{
                datosMet4U.vecRecargoAssetMax.add(0.0);
                datosMet4U.vecTotalLoads.add(0.0);
                datosMet4U.vecInteresBasico.add(0.0);
                datosMet4U.vecFondoBasico.add(0.0);
                datosMet4U.vecCargoRescate.add(0.0);
                datosMet4U.vecCostoTotal.add(0.0);
            }
        }   
    }
    
    /**
     * The amount at risk for each month is the projected basic sum at the same index.
     */
    private void ProyectaCantidadRiesgo(){
        datosMet4U.vecCantidadRiesgo.add(0.0);
        for (int i = 1; i <= datosMet4U.mesesPry; i++) {
            datosMet4U.vecCantidadRiesgo.add(datosMet4U.vecSumaBasica.get(i) );
        }    
    }
    
    /**
     * Index 0 of each list is a zero placeholder, so month i sits at position i as in the other
     * projections.
     */
    private void ProyectaCoi(){
        datosMet4U.vecCoiBasica.add(0.0);
        datosMet4U.vecCoiInvalidez.add(0.0);
        datosMet4U.vecCoiCancer.add(0.0);
        datosMet4U.vecCoiDiabetes.add(0.0);
        datosMet4U.vecCoiSalud.add(0.0);
        datosMet4U.vecCoiGraves.add(0.0);
        datosMet4U.vecCoiTotal.add(0.0);
        
        for (int i = 1; i <= datosMet4U.mesesPry; i++) {
            if (i%12 ==1 ){
                primerMes = true;
                // Rates are refetched in the first month of each year for the attained age, edad +
                // year − 1 (age 35 in year 3 is 37); the other months reuse the rates already in
                // datosMet4U.
                tablas.RecuperaCoiBasInv(datosMet4U.plazoPago, datosMet4U.edad + (datosMet4U.vecAño.get(i) - 1), datosMet4U.vecAño.get(i), datosMet4U.sexo, datosMet4U.fuma);
                tablas.RecuperaCoiOtras(datosMet4U.plazoPago, datosMet4U.edad + (datosMet4U.vecAño.get(i) - 1), datosMet4U.sexo, datosMet4U.fuma);
            }
            else {
                primerMes = false;
            }
            
            // Basic and invalidity rates apply per thousand of sum.
            doubleTemp = datosMet4U.vecSumaBasica.get(i) * datosMet4U.coiBasica / 1000.0;
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecCoiBasica.add(doubleTemp);
            
            doubleTemp = datosMet4U.vecSumaInvalidez.get(i) * datosMet4U.coiInvalidez / 1000.0;
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecCoiInvalidez.add(doubleTemp);            

            // The rider rates are divided by 12 instead of 1,000; mental health adds 0.
            doubleTemp = datosMet4U.vecSumaCancer.get(i) * datosMet4U.coiCancer / 12.0;
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecCoiCancer.add(doubleTemp);            

            doubleTemp = datosMet4U.vecSumaDiabetes.get(i) * datosMet4U.coiDiabetes / 12.0;
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecCoiDiabetes.add(doubleTemp);            

            doubleTemp = datosMet4U.vecSumaGraves.get(i) * datosMet4U.coiGraves / 12.0;
            doubleTemp = genSubs.Redondea(doubleTemp, 5);
            datosMet4U.vecCoiGraves.add(doubleTemp);            
            
            datosMet4U.vecCoiSalud.add(0.0);            

            doubleTemp = datosMet4U.vecCoiBasica.get(i) + datosMet4U.vecCoiInvalidez.get(i);
            doubleTemp = doubleTemp + (datosMet4U.vecCoiCancer.get(i) + datosMet4U.vecCoiDiabetes.get(i));
            doubleTemp = doubleTemp + (datosMet4U.vecCoiSalud.get(i) + datosMet4U.vecCoiGraves.get(i));

            datosMet4U.vecCoiTotal.add(doubleTemp);
        }
    }
    
    /**
     * A goal's amount is withdrawn in the last month of its year.
     */
    private void ProyectaRetiros(){

        Integer añoMeta = 0, añoActual = 0;

        datosMet4U.vecRetiros.add(0.0);
        
        for (int i = 1; i <= datosMet4U.mesesPry; i++) {
            datosMet4U.vecRetiros.add(0.0);
            añoActual = datosMet4U.vecAño.get(i);

            // i % 12 == 0 marks month 12 of a year: a year-10 goal lands at month 120.
            if (i%12 == 0){
                for (int j = 0; j < datosMet4U.lstAnoMeta.size(); j++){
                    añoMeta = datosMet4U.lstAnoMeta.get(j);
                    if (añoMeta == añoActual){
                        doubleTemp = datosMet4U.lstImporteMeta.get(j) * 1.0;
                        // set overwrites, so two goals in the same year leave only the later one's
                        // amount in that month.
                        datosMet4U.vecRetiros.set(i, doubleTemp);
                    }
                }
            }
        }
    }
    
    /**
     * Fills index 0 plus one zero per month so reads by month index stay within the list.
     */
    private void ProyectaInteresFijoVar(){
        datosMet4U.vecInteresFijoVar.add(0.0);
        for (int i = 1; i <= datosMet4U.mesesPry; i++) {
            datosMet4U.vecInteresFijoVar.add(0.0);
        }
    }
    
    /**
     * Fills index 0 plus one zero per month in each of the three lists, keeping them the same
     * length as the month count.
     */
    private void ProyectaFondoAdicionalTotal(){
        datosMet4U.vecFondoAdicionalTotal.add(0.0);
        datosMet4U.vecFondoTotal.add(0.0);
        datosMet4U.vecValorRescate.add(0.0);
        for (int i = 1; i <= datosMet4U.mesesPry; i++) {
            datosMet4U.vecFondoAdicionalTotal.add(0.0);    
            datosMet4U.vecFondoTotal.add(0.0);
            datosMet4U.vecValorRescate.add(0.0);
        }        
    }
    
    // Clase metas
    public static class Meta {

        /**
         * PropertyValueFactory("anoMeta") finds anoMetaProperty() by its name, so renaming these
         * methods would leave the year column blank.
         */
        private SimpleStringProperty anoMeta = new SimpleStringProperty();

        public SimpleStringProperty anoMetaProperty() {
            return anoMeta;
        }

        public void setAnoMeta(String anoMeta) {
            this.anoMeta.set(anoMeta);
        }

        public String getAnoMeta() {
            return anoMeta.get();
        }

        private SimpleStringProperty nombreMeta = new SimpleStringProperty();

        public SimpleStringProperty nombreMetaProperty() {
            return nombreMeta;
        }

        public void setNombreMeta(String nombreMeta) {
            this.nombreMeta.set(nombreMeta);
        }

        public String getNombreMeta() {
            return nombreMeta.get();
        }

        private SimpleStringProperty importeMeta = new SimpleStringProperty();

        public SimpleStringProperty importeMetaProperty() {
            return importeMeta;
        }

        public void setImporteMeta(String importeMeta) {
            this.importeMeta.set(importeMeta);
        }

        public String getImporteMeta() {
            return importeMeta.get();
        }

        /**
         * Private, so only the enclosing controller creates rows. It replaces the properties made
         * by the field initialisers with ones holding the given strings.
         */
        private Meta(String ano, String meta, String importe) {
            this.anoMeta = new SimpleStringProperty(ano);
            this.nombreMeta = new SimpleStringProperty(meta);
            this.importeMeta = new SimpleStringProperty(importe);
        }
    }

    // Clase aportaciones
    public static class Aportacion {

        /**
         * The amount is kept as the formatted text shown in the table; ActualizaVectorAportaciones
         * removes the commas when converting it.
         */
        private SimpleStringProperty anoAportacion = new SimpleStringProperty();

        public SimpleStringProperty anoAportacionProperty() {
            return anoAportacion;
        }

        public void setAnoAportacion(String anoAportacion) {
            this.anoAportacion.set(anoAportacion);
        }

        public String getAnoAportacion() {
            return anoAportacion.get();
        }

        private SimpleStringProperty importeAportacion = new SimpleStringProperty();

        public SimpleStringProperty importeAportacionProperty() {
            return importeAportacion;
        }

        public void setImporteAportacion(String importeAportacion) {
            this.importeAportacion.set(importeAportacion);
        }

        public String getImporteAportacion() {
            return importeAportacion.get();
        }

        /**
         * Private like Meta's constructor; values are stored as given, so the year and amount text
         * are parsed later, when the lists are rebuilt.
         */
        private Aportacion(String ano, String importe) {
            this.anoAportacion = new SimpleStringProperty(ano);
            this.importeAportacion = new SimpleStringProperty(importe);
        }
    }
 
}
