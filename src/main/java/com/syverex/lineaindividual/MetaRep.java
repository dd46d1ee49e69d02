/*
 * JavaFX controller for the reprojection form. On load it copies the current dates, fund balances
 * and sums from the shared Datos singleton into the pickers and text fields. Each numeric field is
 * normalised and written back to Datos when it loses focus. Continuar stores the dates, validates
 * them together with the original sum, sets the surcharge amounts, and on success computes the
 * modification month and opens Info.fxml.
 */
package com.syverex.lineaindividual;

import java.io.File;
import java.net.URL;
import java.time.temporal.ChronoUnit;
import java.util.ResourceBundle;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.CheckBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.stage.Stage;

public class MetaRep implements Initializable {

    private Datos datos = Datos.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();

    Stage stage;
    Parent root;

    @FXML
    Label lblVersion;
    @FXML
    DatePicker calVigenciaInicial;
    @FXML
    DatePicker calFechaCambio;
    @FXML
    TextField fondoBasActual;
    @FXML
    TextField fondoAdiActual;
    @FXML
    TextField sumaOriginal;
    @FXML
    TextField sumaNueva;
    @FXML
    CheckBox chkAcompañamiento;

    /**
     * Scratch value shared by the four Valida methods.
     */
    Double tmpDouble;
    String txtMensaje;
    long dias;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        ValoresIniciales();
        InicializaVentana();

        // A field's value reaches datos only when that field loses focus (newValue false). Text
        // that has been typed but never left the field is not stored by these listeners.
        sumaOriginal.focusedProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    ValidaSumaOriginal();
                }
            }
        });

        sumaNueva.focusedProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    ValidaSumaNueva();
                }
            }
        });

        fondoBasActual.focusedProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    ValidaFondoBas();
                }
            }
        });

        fondoAdiActual.focusedProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if (!newValue) {
                    ValidaFondoAdi();
                }
            }
        });
    }

    /**
     * Empty text becomes "0". Commas are stripped through QuitaComas before parsing and the value
     * is redisplayed as "###,###", so "1,500,000" is stored as 1500000.0 and shown as "1,500,000".
     * Text that is not numeric makes parseDouble throw NumberFormatException. The other three
     * Valida methods follow the same steps for their own field.
     */
    private void ValidaSumaOriginal() {
        if (sumaOriginal.getText().equals("")) {
            sumaOriginal.setText("0");
        }
        tmpDouble = Double.parseDouble(genSubs.QuitaComas(sumaOriginal.getText().toString()));
        datos.sumaOriginal = tmpDouble;
        sumaOriginal.setText(genSubs.FormatoNumDouble("###,###", datos.sumaOriginal));
    }

    private void ValidaSumaNueva() {
        if (sumaNueva.getText().equals("")) {
            sumaNueva.setText("0");
        }
        tmpDouble = Double.parseDouble(genSubs.QuitaComas(sumaNueva.getText().toString()));
        datos.sumaNueva = tmpDouble;
        sumaNueva.setText(genSubs.FormatoNumDouble("###,###", datos.sumaNueva));
    }

    private void ValidaFondoBas() {
        if (fondoBasActual.getText().equals("")) {
            fondoBasActual.setText("0");
        }
        tmpDouble = Double.parseDouble(genSubs.QuitaComas(fondoBasActual.getText().toString()));
        datos.fondoBasActual = tmpDouble;
        fondoBasActual.setText(genSubs.FormatoNumDouble("###,###", datos.fondoBasActual));
    }

    private void ValidaFondoAdi() {
        if (fondoAdiActual.getText().equals("")) {
            fondoAdiActual.setText("0");
        }
        tmpDouble = Double.parseDouble(genSubs.QuitaComas(fondoAdiActual.getText().toString()));
        datos.fondoAdiActual = tmpDouble;
        fondoAdiActual.setText(genSubs.FormatoNumDouble("###,###", datos.fondoAdiActual));
    }

    public void Continuar() {

        // A picker with no date returns null, and the getYear calls below then throw. The parts
        // are stored so that MetaLifeController.ValoresIniciales can rebuild the dates.
        datos.vigenciaInicial = calVigenciaInicial.getValue();
        datos.fechaCambio = calFechaCambio.getValue();
        datos.anoInicial = datos.vigenciaInicial.getYear();
        datos.mesInicial = datos.vigenciaInicial.getMonthValue();
        datos.diaInicial = datos.vigenciaInicial.getDayOfMonth();
        datos.anoCambio = datos.fechaCambio.getYear();
        datos.mesCambio = datos.fechaCambio.getMonthValue();
        datos.diaCambio = datos.fechaCambio.getDayOfMonth();

        Boolean errorDatos = false;
        // Errors accumulate into one message, separated by "\r", and are shown together.
        txtMensaje = "";

        if (datos.fechaCambio.isBefore(datos.vigenciaInicial)) {
            errorDatos = true;
            txtMensaje += "La fecha de cambio debe ser posterior a la fecha inicial\r";
        } else {
            // Counts calendar months by moving both dates to day 1. The last day of month M to the
            // first day of month M+2 counts as 2 and passes; the first day of M to the last day of
            // M+1 counts as 1 and fails.
            long mesesEntre = ChronoUnit.MONTHS.between(
                    datos.vigenciaInicial.withDayOfMonth(1),
                    datos.fechaCambio.withDayOfMonth(1));
            if (mesesEntre < 2) {
                errorDatos = true;
                txtMensaje += "La diferencia en fechas debe ser mayor a 2 meses\r";
            }
        }
        if (datos.sumaOriginal==0d) {
            errorDatos = true;
            txtMensaje += "La suma asegurada origina debe ser mayor a cero";
        }
        // A start date equal to fechaNuevosRecargos counts as new. Surcharges are set before the
        // error check, so they change even when validation fails.
        if (datos.vigenciaInicial.isBefore(datos.fechaNuevosRecargos)) {
            datos.nuevosRecargos = false;
        } else {
            datos.nuevosRecargos = true;
        }
        ModificaRecargos();
        if (errorDatos) {
            genSubs.MuestraMensaje(txtMensaje);
        } else {
            CalculaMesModificacion();
            MetaLife();
        }

    }

    /**
     * The modification month is 1-based: the same month gives 1 and two months later gives 3. When
     * reached from Continuar the result is at least 3, because a smaller difference is rejected
     * earlier.
     */
    private void CalculaMesModificacion() {
        long mesesEntre = ChronoUnit.MONTHS.between(
                datos.vigenciaInicial.withDayOfMonth(1),
                datos.fechaCambio.withDayOfMonth(1));
        datos.mesModificacion = (int)mesesEntre + 1;
    }


    public void MetaLife() {
        stage = (Stage) lblVersion.getScene().getWindow();
        MuestraVentana("Info.fxml");
    }

    /**
     * If loading fails, the method returns before building a scene, so the stage keeps the form.
     */
    private void MuestraVentana(String nombreVentana) {
        try {
            root = FXMLLoader.load(getClass().getResource("/fxml/" + nombreVentana));
        } catch (Exception e) {
            System.out.println(e +"...No pudo cargar ventana");
            return;
        }

        Scene scene = new Scene(root);

        stage.setScene(scene);
        stage.setResizable(true);
        scene.getStylesheets().add("cssBase.css");
        stage.show();
    }

    private void ValoresIniciales() {
        lblVersion.setText(datosvi.idVersion + datosvi.textoLegal);

        datos.plazoPago = 20;
        datos.actualPath = "";
        try {
            System.out.println(new File(".").getCanonicalPath());
            datos.actualPath = new File(".").getCanonicalPath();
        } catch (Exception e) {
            System.out.println("Error: " + e);
        }

        // These dates are the ones MetaLifeController.ValoresIniciales rebuilt from the stored
        // parts.
        calFechaCambio.setValue(datos.fechaCambio);
        calVigenciaInicial.setValue(datos.vigenciaInicial);
        fondoBasActual.setText(genSubs.FormatoNumDouble("###,###", datos.fondoBasActual));
        fondoAdiActual.setText(genSubs.FormatoNumDouble("###,###", datos.fondoAdiActual));
        sumaOriginal.setText(genSubs.FormatoNumDouble("###,###", datos.sumaOriginal));
        sumaNueva.setText(genSubs.FormatoNumDouble("###,###", datos.sumaNueva));
        // The checkbox and datos.conAcompañamiento both start false on every load, so they agree
        // until ClicAcompañamiento changes them.
        chkAcompañamiento.setSelected(false);
        datos.conAcompañamiento = false;
    }

    private void ModificaRecargos() {
        if (datos.nuevosRecargos) {
            datos.recFijoIniPesos = 1300d;
            datos.recFijoIniDls = 130d;
        } else {
            datos.recFijoIniPesos = 1000d;
            datos.recFijoIniDls = 100d;
        }
    }

    private void InicializaVentana() {
    }

    public void RegresaInicio() {
        // Sets the new-surcharge flag back to true before returning to the start screen.
        datos.nuevosRecargos = true;
        stage = (Stage) lblVersion.getScene().getWindow();
        MuestraVentana("Inicio.fxml");
    }

    public void ClicAcompañamiento() {
        datos.conAcompañamiento = chkAcompañamiento.isSelected();
    }
}
