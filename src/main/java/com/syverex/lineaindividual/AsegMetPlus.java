package com.syverex.lineaindividual;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

/**
 * One row of the MetPlus insured table. The package columns hold "Incluido" or an empty text, and
 * every value is kept as the text shown in the table; the getter names match the
 * PropertyValueFactory names ("nombreAseg", "basicoAseg" and so on) in MetPlusCobController.
 */
public class AsegMetPlus {
    private String nombreAseg;
    private String parentescoAseg;
    private String edadAseg;
    private String sexoAseg;
    private String basicoAseg;
    private String mujerAseg;
    private String plusAseg;
    private String familiarAseg;
    private final StringProperty primaAseg = new SimpleStringProperty();

    public AsegMetPlus(String nombre, String parentesco, String edad, String sexo, String basico,
            String mujer, String plus, String familiar, String prima) {
        this.nombreAseg = nombre;
        this.parentescoAseg = parentesco;
        this.edadAseg = edad;
        this.sexoAseg = sexo;
        this.basicoAseg = basico;
        this.mujerAseg = mujer;
        this.plusAseg = plus;
        this.familiarAseg = familiar;
        this.primaAseg.set(prima);
    }

    public String getNombreAseg() {
        return nombreAseg;
    }

    public String getParentescoAseg() {
        return parentescoAseg;
    }

    public String getEdadAseg() {
        return edadAseg;
    }

    public String getSexoAseg() {
        return sexoAseg;
    }

    public String getBasicoAseg() {
        return basicoAseg;
    }

    public String getMujerAseg() {
        return mujerAseg;
    }

    public String getPlusAseg() {
        return plusAseg;
    }

    public String getFamiliarAseg() {
        return familiarAseg;
    }

    public String getPrimaAseg() {
        return primaAseg.get();
    }

    public void setPrimaAseg(String prima) {
        this.primaAseg.set(prima);
    }

    /** Picked up by PropertyValueFactory("primaAseg"), so a recalculated premium shows at once. */
    public StringProperty primaAsegProperty() {
        return primaAseg;
    }
}
