/*
 * Singleton that prepares the primordial premium calculation from one of two sources and shows its
 * result. datosPrimor.mixMeta chooses the source: either the single policyholder in Datos, or the
 * insured list in DatosGM. Either path clears and refills datosPrimor.listaAseg and its plan,
 * state and payment settings, calls calculosPrimor.CalculaPrimas, then reads datosPrimor.primaNeta
 * and shows it in an information alert.
 */
package com.syverex.lineaindividual;

import javafx.scene.control.Alert;

public class MixPrimor {

    /**
     * Scratch fields reused for each Aseg built below.
     */
    String sexo;
    String txtNombre;
    String txtParentesco;
    String txtEdad;
    String txtSexo;
    String txtPrima;

    private static MixPrimor mixprimor = new MixPrimor();

    private MixPrimor() {
    }

    public static MixPrimor getInstance() {
        return mixprimor;
    }

    private DatosGM datosgm = DatosGM.getInstance();
    private Datos datos = Datos.getInstance();
    private DatosPrimor datosPrimor = DatosPrimor.getInstance();
    private CalculosPrimor calculosPrimor = CalculosPrimor.getInstance();

    public void CalculaPrimordial() {
        if (datosPrimor.mixMeta) {
            MixMetaLife();
        } else {
            MixMedicaLife();
        }
    }

    private void MixMetaLife() {
        // Cleared first so insured people from an earlier run do not stay in the list.
        datosPrimor.listaAseg.clear();
        // "M" selects plan 1; any other value, including null, selects 0. Calling equals on the
        // literal avoids a NullPointerException.
        if ("M".equals(datos.sexo)) {
            datosPrimor.indexPlan=1;
        } else {
            datosPrimor.indexPlan=0;
        }
        datosPrimor.sumaAdicional = true;
        datosPrimor.polizaNueva = true;
        // This path always uses state index 8, a new policy and no border zone. Only the payment
        // form is copied from Datos.
        datosPrimor.indexEstado = 8;
        datosPrimor.zonaFronteriza = false;
        datosPrimor.indexFormaPago = datos.indexFormaPago;
        txtNombre = datos.nombre;
        txtParentesco = "Titular";
        txtEdad = datos.edad.toString();
        txtSexo = datos.sexo;
        txtPrima = "$$";
        // Each Aseg is added with prima text "$$". The figure shown afterwards is read from
        // datosPrimor.primaNeta, not from this text.
        datosPrimor.listaAseg.add(new Aseg(txtNombre, txtParentesco, txtEdad, txtSexo, txtPrima));

        calculosPrimor.CalculaPrimas();
        txtPrima = datosPrimor.primaNeta.toString();
        Alert alert = new Alert(Alert.AlertType.INFORMATION);
        alert.setTitle("");
        alert.setHeaderText("");
        alert.setContentText("Prima neta: "+txtPrima);
        alert.showAndWait();
    }

    private void MixMedicaLife() {
        datosPrimor.listaAseg.clear();
        // One insured person chooses the plan by that person's sex. Any other size, including an
        // empty list, chooses plan 4, and an empty list also means the loop adds no one.
        if (datosgm.listaAseg.size() == 1) {
            sexo = datosgm.listaAseg.get(0).getSexoAseg();
            if ("M".equals(sexo)) {
                datosPrimor.indexPlan=1;
            } else {
                datosPrimor.indexPlan=0;
            }
        } else {
            datosPrimor.indexPlan=4;    //Familiar
        }
        datosPrimor.sumaAdicional = true;
        // Unlike the Meta path, the policy status, state and payment form are copied from DatosGM.
        datosPrimor.polizaNueva = datosgm.polizaNueva;
        datosPrimor.indexEstado = datosgm.indexEstado;
        datosPrimor.zonaFronteriza = false;
        datosPrimor.indexFormaPago = datosgm.indexFormaPago;

        for (int i = 0; i < datosgm.listaAseg.size(); i++) {
            txtNombre = datosgm.listaAseg.get(i).getNombreAseg();
            txtParentesco = datosgm.listaAseg.get(i).getParentescoAseg();
            txtEdad = datosgm.listaAseg.get(i).getEdadAseg();
            txtSexo = datosgm.listaAseg.get(i).getSexoAseg();
            txtPrima = "$$";

            datosPrimor.listaAseg.add(new Aseg(txtNombre, txtParentesco, txtEdad, txtSexo, txtPrima));
        }

        calculosPrimor.CalculaPrimas();
        txtPrima = datosPrimor.primaNeta.toString();
        Alert alert = new Alert(Alert.AlertType.INFORMATION);
        alert.setTitle("");
        alert.setHeaderText("");
        alert.setContentText("Prima neta: "+txtPrima);
        alert.showAndWait();
    }

}
