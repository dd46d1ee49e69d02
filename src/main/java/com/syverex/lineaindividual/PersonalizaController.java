/*
 * Shows and edits the promoter office and agent data held in DatosVI. The office combo is filled
 * from lstNombrePromotor before the stored office is selected and the text fields are copied in.
 * GuardaPromotoria copies the screen back into datosvi and then calls tablas.GuardaPromotoria. The
 * office id, name and logo come from three parallel lists that share one index.
 */
package com.syverex.lineaindividual;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.stage.Stage;

/**
 * Promoter office and agent data that every quote prints. The office is chosen from the list
 * CargaPromotorias loaded; the rest is typed. Guardar writes it to DatosPromotor, which start-up
 * reads again.
 */
public class PersonalizaController implements Initializable {

    private DatosVI datosvi = DatosVI.getInstance();
    private Tablas tablas = Tablas.getInstance();

    Stage stage;
    Parent root;

    @FXML
    Label lblVersion;
    @FXML
    ComboBox cmbPromotoria;
    @FXML
    TextField direccion1Promotor, direccion2Promotor, telefonoPromotor, correoPromotor,
        nombreAgente, telefonoAgente, correoAgente;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // The combo must be filled before ValoresIniciales, which selects by index in it.
        InicializaVentana();
        ValoresIniciales();
    }

    private void InicializaVentana() {
        lblVersion.setText(datosvi.idVersion + datosvi.textoLegal);
        cmbPromotoria.getItems().clear();
        cmbPromotoria.getItems().addAll(datosvi.lstNombrePromotor);
    }

    /**
     * Shows the data held in datosvi: read from DatosPromotor at start-up, or as last saved.
     */
    private void ValoresIniciales() {
        // The stored id is turned into a list position; if it is not in lstIdPromotor, indexOf
        // gives -1 and no office shows as selected.
        cmbPromotoria.getSelectionModel().select(datosvi.lstIdPromotor.indexOf(datosvi.idPromotor));
        direccion1Promotor.setText(datosvi.direccion1Promotor);
        direccion2Promotor.setText(datosvi.direccion2Promotor);
        telefonoPromotor.setText(datosvi.telefonoPromotor);
        correoPromotor.setText(datosvi.correoPromotor);
        nombreAgente.setText(datosvi.nombreAgente);
        telefonoAgente.setText(datosvi.telefonoAgente);
        correoAgente.setText(datosvi.correoAgente);
    }

    /**
     * The office's id, name and logo come from the same index of the three Promotorias lists.
     */
    public void GuardaPromotoria() {
        Integer index = cmbPromotoria.getSelectionModel().getSelectedIndex();
        // With no office selected, the index is -1 and the previous office id, name and logo stay,
        // while the typed fields are still saved.
        if (index >= 0) {
            datosvi.idPromotor = datosvi.lstIdPromotor.get(index);
            datosvi.nombrePromotor = datosvi.lstNombrePromotor.get(index);
            datosvi.nombreLogo = datosvi.lstNombreLogo.get(index);
        }
        datosvi.direccion1Promotor = direccion1Promotor.getText();
        datosvi.direccion2Promotor = direccion2Promotor.getText();
        datosvi.telefonoPromotor = telefonoPromotor.getText();
        datosvi.correoPromotor = correoPromotor.getText();
        datosvi.nombreAgente = nombreAgente.getText();
        datosvi.telefonoAgente = telefonoAgente.getText();
        datosvi.correoAgente = correoAgente.getText();
        // This runs after every datosvi field is assigned, so it sees the new values.
        tablas.GuardaPromotoria();
    }

    public void RegresaInicio() {
        // stage is assigned only here, from the window that holds this screen, and MuestraVentana
        // needs it.
        stage = (Stage) lblVersion.getScene().getWindow();
        MuestraVentana("Inicio.fxml");
    }

    private void MuestraVentana(String nombreVentana) {
        try {
            root = FXMLLoader.load(getClass().getResource("/fxml/" + nombreVentana));
            Scene scene = new Scene(root);
            stage.setScene(scene);
            scene.getStylesheets().add("cssBase.css");
            stage.show();
        } catch(Exception e) {
            // On a load failure, only this message is printed and the current screen stays.
            System.out.println("No pudo cargar " + nombreVentana);
        }
    }
}
