package com.syverex.lineaindividual;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

/**
 * One row of an insured table (Primordial and MedicaLife). Every value is kept as the text shown
 * in the table; the getter names match the PropertyValueFactory names ("nombreAseg" and so on)
 * that the controllers bind the columns with.
 */
public class Aseg {
    private String nombreAseg;
    private String parentescoAseg;
    private String edadAseg;
    private String sexoAseg;
    private final StringProperty primaAseg = new SimpleStringProperty();

    public Aseg(String nombre, String parentesco, String edad, String sexo, String prima) {
        this.nombreAseg = nombre;
        this.parentescoAseg = parentesco;
        this.edadAseg = edad;
        this.sexoAseg = sexo;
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
