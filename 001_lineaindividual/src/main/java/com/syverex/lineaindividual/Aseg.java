package com.syverex.lineaindividual;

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
    private String primaAseg;

    public Aseg(String nombre, String parentesco, String edad, String sexo, String prima) {
        this.nombreAseg = nombre;
        this.parentescoAseg = parentesco;
        this.edadAseg = edad;
        this.sexoAseg = sexo;
        this.primaAseg = prima;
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
        return primaAseg;
    }

    public void setPrimaAseg(String prima) {
        this.primaAseg = prima;
    }
}
