/*
 * Shared helpers for a JavaFX screen, reached through one eagerly created instance. They cover
 * keystroke filters for text fields, number formatting and rounding, modal alert dialogs, and
 * lookups over parallel lists, where index i across the lists forms one row and a fixed fallback
 * value comes back when no row matches. IndiceCob reads its lists from the Datos singleton instead
 * of taking them as arguments. BuscaImagen copies a classpath image to a temporary file, builds a
 * PDF Image from it and keeps that Image in a shared field.
 */
package com.syverex.lineaindividual;

import com.cete.dynamicpdf.pageelements.Image;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javafx.event.EventHandler;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyEvent;

public class GenSubs {

    /**
     * Created when the class loads, so every getInstance call returns this same object and its
     * imagen field.
     */
    private static GenSubs genSubs = new GenSubs();
    
    private GenSubs(){
        
    }
    
    public static GenSubs getInstance() {
        return genSubs;
    }
    /**
     * Written by BuscaImagen and returned by it, so the value stays between calls until the next
     * successful build.
     */
    Image imagen = null;
    /**
     * Fetched once at construction; IndiceCob reads lstIdCob and lstMonCob from it on every call.
     */
    private Datos datos = Datos.getInstance(); 

    /**
     * Returns a key-typed filter whose event source must be a TextField, because of the cast. It
     * blocks a keystroke by consuming it when the field is already full or when the character is
     * not a letter, an accented lowercase vowel, ñ/Ñ or a space. The two checks are independent,
     * and consuming an event twice has no extra effect.
     */
    public EventHandler<KeyEvent> ValidaLetras(Integer max_Lengh) {

        return new EventHandler<KeyEvent>() {

            @Override
            public void handle(KeyEvent e) {
                TextField txt_TextField = (TextField) e.getSource();
                // The text is measured before the typed character is added, so with max_Lengh 5 a
                // field holding "abcde" rejects a sixth character and the field never exceeds 5.
                if (txt_TextField.getText().length() >= max_Lengh) {
                    e.consume();
                }

                if (!e.getCharacter().matches("[áéíóúñÑa-zA-Z ]")) {
                    e.consume();
                }
            }
        };
    }

    /**
     * Accepts only single characters 0 to 9 and sets no length limit, so the field stays free of
     * signs, separators and dots.
     */
    public EventHandler<KeyEvent> ValidaNumeros() {

        return new EventHandler<KeyEvent>() {

            @Override
            public void handle(KeyEvent e) {
                TextField txt_TextField = (TextField) e.getSource();

               
                if (!e.getCharacter().matches("[0-9]")) {
                    e.consume();
                }
            }
        };
    }
    
    public EventHandler<KeyEvent> ValidaNumerosNdigitos(Integer numDig) {
        return new EventHandler<KeyEvent>() {

            @Override
            public void handle(KeyEvent e) {
                TextField txt_TextField = (TextField) e.getSource();

               
                // A character passes when it is a digit or a dot. Each keystroke is checked alone,
                // so more than one dot can be entered.
                if (!e.getCharacter().matches("[0-9]")&&!e.getCharacter().matches("[.]")) {
                    e.consume();
                } else if(txt_TextField.getLength()>=numDig){
                    e.consume();
                }
            }
        };
    }
    
    /**
     * Applies a DecimalFormat pattern with the default locale's symbols. For example, "#,##0.00"
     * with 1234.5 gives "1,234.50" where the locale groups with commas.
     */
    public String FormatoNumDouble(String Formato, Double valor){
        DecimalFormat miFormato = new DecimalFormat(Formato);
        return miFormato.format(valor);
        
    }
    public String FormatoNumInteger(String Formato, Integer valor){
        DecimalFormat miFormato = new DecimalFormat(Formato);
        return miFormato.format(valor);
        
    }
    /**
     * Removes every comma, which undoes grouping from the formatters above: "1,234.50" becomes
     * "1234.50". A comma has no special meaning in a regex, so replaceAll removes it literally.
     */
    public String QuitaComas(String string){
        return string=(string).replaceAll(",","");
    }

    /**
     * showAndWait blocks the caller until the user closes the error dialog, and JavaFX requires it
     * to run on the FX application thread.
     */
    public void MuestraMensaje(String txtMensaje) {
        Alert alert = new Alert(Alert.AlertType.ERROR);
        alert.setTitle("");
        alert.setHeaderText("");
        alert.setContentText(txtMensaje);

        alert.showAndWait();

    }

    public String MuestraOkCancel(String txtMensaje) {
        String respuesta = "";
        Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
        alert.setTitle("");
        alert.setHeaderText("");
        alert.setContentText(txtMensaje);

        Optional<ButtonType> result = alert.showAndWait();
        // result.get() expects the dialog to have returned a button. Any button other than OK is
        // reported as "Cancel".
        if (result.get() == ButtonType.OK) {
            respuesta = "OK";
        } else {
            respuesta = "Cancel";
        }

        return respuesta;
    }

    public void MuestraMensajeOK(String txtMensaje) {

        Alert alert = new Alert(Alert.AlertType.INFORMATION);
        alert.setTitle("");
        alert.setHeaderText("");
        alert.setContentText(txtMensaje);
        alert.showAndWait();

    }
    
    /**
     * Scans every row without stopping, so when several rows match both idCob and mon, the index
     * of the last match is returned. It returns -1 and prints a console note when nothing matches.
     * lstMonCob must be at least as long as lstIdCob.
     */
    public Integer IndiceCob(String idCob, String mon) {
        Integer indCob = -1;
        for (int i = 0; i < datos.lstIdCob.size(); i++) {
            if (datos.lstIdCob.get(i).equals(idCob) && datos.lstMonCob.get(i).equals(mon)) {
                indCob = i;
            }
        }
        if (indCob == -1) {
            System.out.println("NO encuentra indiceCob");
        }
        return indCob;
    }

    /**
     * Scales by 10^numDecimales, rounds with Math.round and scales back. For 3.14159 with 2
     * decimals: 314.159 becomes 314, which becomes 3.14. A negative count rounds to tens: 1234
     * with -1 gives 123.4, then 123, then 1230.0. Halves round toward positive infinity, so -0.25
     * with 1 decimal gives -0.2.
     */
    public Double Redondea(Double valor, Integer numDecimales){
        double multipicationFactor=Math.pow(10, numDecimales);
        double interestedInZeroDPs= valor*multipicationFactor;
        return Math.round(interestedInZeroDPs)/multipicationFactor;
    }
    /**
     * Returns the value from the first row whose key equals txtBuscado, and 999 when none does. A
     * stored 999 therefore looks the same as a miss. txtBuscado must not be null, because equals
     * is called on it.
     */
    public Integer VlookUpStrInt(String txtBuscado, List<String> lstBusqueda,List<Integer> lstValores){
        Integer valor = 999;
        for (int i = 0; i <lstBusqueda.size(); i++) {  
            if (txtBuscado.equals(lstBusqueda.get(i))) {
                valor = lstValores.get(i);
                break;
            }
        }
        return valor;
    }
    
    /**
     * Same first-match scan as VlookUpStrInt, but the fallback is the string "NA".
     */
    public String VlookUpStrStr(String txtBuscado, List<String> lstBusqueda,List<String> lstValores){
        String valor = "NA";
        for (int i = 0; i <lstBusqueda.size(); i++) {  
            if (txtBuscado.equals(lstBusqueda.get(i))) {
                valor = lstValores.get(i);
                break;
            }
        }
        return valor;
    }
    
    /**
     * Both keys must match in the same row. Objects.equals lets the integer key be null, while the
     * string key must not be null.
     */
    public Integer VlookUpStrIntInt(String txtBuscado, Integer intBuscado,List<String> lstBusquedaStr,List<Integer> lstBusquedaInt, List<Integer> lstValores){
        Integer valor = 999;
        for (int i = 0; i <lstBusquedaStr.size(); i++) {  
            if (txtBuscado.equals(lstBusquedaStr.get(i)) && Objects.equals(intBuscado, lstBusquedaInt.get(i))) {
                valor = lstValores.get(i);
                break;
            }
        }
        return valor;
    }
    
    
    public String VlookUpIntStr(Integer intBuscado, List<Integer> lstBusqueda,List<String> lstValores){
        String valor ="NA";
        for (int i = 0; i <lstBusqueda.size(); i++) {  
            if (Objects.equals(intBuscado, lstBusqueda.get(i))) {
                valor = lstValores.get(i);
                break;
            }
        }
        return valor;
    }
    /**
     * The fallback here is 99, not the 999 used by the Str-keyed variants, so callers must test
     * for the value that matches the method they call.
     */
    public Integer VlookUpIntInt(Integer intBuscado, List<Integer> lstBusqueda,List<Integer> lstValores){
        Integer valor =99;
        for (int i = 0; i <lstBusqueda.size(); i++) {  
            if (Objects.equals(intBuscado, lstBusqueda.get(i))) {
                valor = lstValores.get(i);
                break;
            }
        }
        return valor;
    }

    /**
     * A row matches only when both integer keys match at the same index. Example: keys (2,5) over
     * lists [1,2,2] and [5,4,5] stop at index 2 and return lstValores.get(2).
     */
    public Integer VlookUp2IntInt(Integer intBuscado1,Integer intBuscado2, List<Integer> lstBusqueda1, List<Integer> lstBusqueda2,List<Integer> lstValores){
        Integer valor =99;
        
        for (int i = 0; i <lstBusqueda1.size(); i++) {  
            if (Objects.equals(intBuscado1, lstBusqueda1.get(i)) && Objects.equals(intBuscado2, lstBusqueda2.get(i))) {
                valor = lstValores.get(i);
                    
                    break;
                
            }
        }
        return valor;
    }
    
    /**
     * Same two-key match as VlookUp2IntInt, returning a Double with 99.9 as the fallback.
     */
    public Double VlookUp2IntDbl(Integer intBuscado1,Integer intBuscado2, List<Integer> lstBusqueda1, List<Integer> lstBusqueda2,List<Double> lstValores){
        Double valor =99.9;
        
        for (int i = 0; i <lstBusqueda1.size(); i++) {  
            if (Objects.equals(intBuscado1, lstBusqueda1.get(i)) && Objects.equals(intBuscado2, lstBusqueda2.get(i))) {
                valor = lstValores.get(i);
                    
                    break;
                
            }
        }
        return valor;
    }
    
    
    /**
     * Three integer keys must all match in one row. The scan length comes from lstBusqueda1, so
     * the other lists must be at least that long.
     */
    public Integer VlookUp3IntInt(Integer intBuscado1,Integer intBuscado2,Integer intBuscado3, List<Integer> lstBusqueda1, List<Integer> lstBusqueda2,  List<Integer> lstBusqueda3,List<Integer> lstValores){
        Integer valor =99;
        
        for (int i = 0; i <lstBusqueda1.size(); i++) {  
            if (Objects.equals(intBuscado1, lstBusqueda1.get(i)) && Objects.equals(intBuscado2, lstBusqueda2.get(i))  && Objects.equals(intBuscado3, lstBusqueda3.get(i))) {
                valor = lstValores.get(i);
                    
                    break;
                
            }  
        }
        return valor;
    }
    
    /**
     * Three integer keys plus a string key, with "NA" when no row matches. The string key is
     * compared with equals, so it must not be null.
     */
    public String VlookUp3IntStr(Integer intBuscado1,Integer intBuscado2,Integer intBuscado3, String txtBuscado,List<Integer> lstBusqueda1, List<Integer> lstBusqueda2, List<Integer> lstBusqueda3,List<String> lstBusquedaStr,List<String> lstValores){
        String valor ="NA";
        for (int i = 0; i <lstBusqueda1.size(); i++) {  
            if (Objects.equals(intBuscado1, lstBusqueda1.get(i)) && Objects.equals(intBuscado2, lstBusqueda2.get(i))  
                    && Objects.equals(intBuscado3, lstBusqueda3.get(i)) && txtBuscado.equals(lstBusquedaStr.get(i))) {
                valor = lstValores.get(i);
                    
                    break;
                
            }
        }
        return valor;
    }
    
    /**
     * The fourth key is compared with intBuscado4.equals, so unlike the first three it cannot be
     * null without throwing.
     */
    public String VlookUp4IntStr(Integer intBuscado1,Integer intBuscado2,Integer intBuscado3,Integer intBuscado4 ,
            List<Integer> lstBusqueda1, List<Integer> lstBusqueda2, List<Integer> lstBusqueda3,List<Integer> lstBusqueda4,List<String> lstValores){
        String valor ="NA";
        for (int i = 0; i <lstBusqueda1.size(); i++) {  
            if (Objects.equals(intBuscado1, lstBusqueda1.get(i)) && Objects.equals(intBuscado2, lstBusqueda2.get(i))  
                    && Objects.equals(intBuscado3, lstBusqueda3.get(i)) && intBuscado4.equals(lstBusqueda4.get(i) )) {
                valor = lstValores.get(i);
                    
                    break;
                
            }
        }
        return valor;
    }
    /**
     * Same four-key match as VlookUp4IntStr with an Integer result and 999 as the fallback.
     */
    public Integer VlookUp4IntInt(Integer intBuscado1,Integer intBuscado2,Integer intBuscado3,Integer intBuscado4 ,
            List<Integer> lstBusqueda1, List<Integer> lstBusqueda2, List<Integer> lstBusqueda3,List<Integer> lstBusqueda4,List<Integer> lstValores){
        Integer valor =999;
        for (int i = 0; i <lstBusqueda1.size(); i++) {  
            if (Objects.equals(intBuscado1, lstBusqueda1.get(i)) && Objects.equals(intBuscado2, lstBusqueda2.get(i))  
                    && Objects.equals(intBuscado3, lstBusqueda3.get(i)) && intBuscado4.equals(lstBusqueda4.get(i) )) {
                valor = lstValores.get(i);
                    
                    break;
                
            }
        }
        return valor;
    }
    
    /**
     * Three integer keys plus a string key, returning an Integer with 999 as the fallback.
     */
    public Integer VlookUp3IntStrInt(Integer intBuscado1,Integer intBuscado2,Integer intBuscado3,String txtBuscado ,
            List<Integer> lstBusqueda1, List<Integer> lstBusqueda2, List<Integer> lstBusqueda3,List<String> lstBusquedaStr, List<Integer> lstValores){
        Integer valor =999;
        for (int i = 0; i <lstBusqueda1.size(); i++) {  
            if (Objects.equals(intBuscado1, lstBusqueda1.get(i)) && Objects.equals(intBuscado2, lstBusqueda2.get(i))  
                    && Objects.equals(intBuscado3, lstBusqueda3.get(i)) && txtBuscado.equals(lstBusquedaStr.get(i) )) {
                valor = lstValores.get(i);
                    
                    break;
                
            }
        }
        return valor;
    }
    /**
     * Two integer keys plus a string key, returning an Integer with 999 as the fallback.
     */
    public Integer VlookUp2IntStrInt(Integer intBuscado1,Integer intBuscado2,String txtBuscado ,
            List<Integer> lstBusqueda1, List<Integer> lstBusqueda2, List<String> lstBusquedaStr, List<Integer> lstValores){
            Integer valor =999;
            for (int i = 0; i <lstBusqueda1.size(); i++) {  
                if (Objects.equals(intBuscado1, lstBusqueda1.get(i)) && Objects.equals(intBuscado2, lstBusqueda2.get(i))  
                        && txtBuscado.equals(lstBusquedaStr.get(i))) {
                        valor = lstValores.get(i);
                        break;
                    
                }
            }
        return valor;
        }
    
    /**
     * The fallback is 0.0, which cannot be told apart from a row whose stored value is genuinely
     * zero.
     */
    public Double VlookUp3IntDbl(Integer intBuscado1,Integer intBuscado2,Integer intBuscado3 ,
            List<Integer> lstBusqueda1, List<Integer> lstBusqueda2, List<Integer> lstBusqueda3,List<Double> lstValores){
            Double valor =0.0D;
            for (int i = 0; i <lstBusqueda1.size(); i++) {  
                if (Objects.equals(intBuscado1, lstBusqueda1.get(i)) && Objects.equals(intBuscado2, lstBusqueda2.get(i))  
                        && Objects.equals(intBuscado3, lstBusqueda3.get(i))) {
                        valor =  lstValores.get(i);
                        break;
                    
                }
            }
        return valor;
        }
    
    /**
     * Same match as VlookUpStrIntInt with the parameters in a different order. The scan length
     * comes from the string list here.
     */
    public Integer VlookUpIntStrInt(Integer intBuscado,String txtBuscado ,
            List<Integer> lstBusquedaInt, List<String> lstBusquedaStr, List<Integer> lstValores){
            Integer valor =999;
            for (int i = 0; i <lstBusquedaStr.size(); i++) {  
                if (txtBuscado.equals(lstBusquedaStr.get(i))  && Objects.equals(intBuscado, lstBusquedaInt.get(i))  
                        ) {
                        valor = lstValores.get(i);
                        break;
                    
                }
            }
        return valor;
        }
    
    /**
     * A row matches when lstBusqueda1 ≤ intBuscado1 ≤ lstBusqueda2 and intBuscado2 ≥ lstBusqueda3,
     * and either lstBusqueda4 is 0 or intBuscado2 ≤ lstBusqueda4. There is no break, so the last
     * matching row wins, and 99 comes back when none matches. Null keys or list entries throw when
     * unboxed for the comparisons.
     */
    public Integer VlookUpRango2IntInt(Integer intBuscado1,Integer intBuscado2, 
            List<Integer> lstBusqueda1, List<Integer> lstBusqueda2, List<Integer> lstBusqueda3,List<Integer> lstBusqueda4,List<Integer> lstValores){
        Integer valor =99;
        
        for (int i = 0; i <lstBusqueda1.size(); i++) {  
            if (intBuscado1>=lstBusqueda1.get(i) && intBuscado1<=lstBusqueda2.get(i) && intBuscado2>=lstBusqueda3.get(i)) {
                // An upper limit of 0 means the range has no upper bound
                if (lstBusqueda4.get(i)==0) {
                    valor = lstValores.get(i);
                } else {
                    if (intBuscado2<=lstBusqueda4.get(i)) {
                        valor = lstValores.get(i);
                    }
                }
            }
        }
        return valor;
    }
    
    /**
     * One-key range lookup where an upper bound of 0 means open-ended, and the last matching row
     * wins. With rows [0,10]→1 and [11,0]→2, the key 5 gives 1, the key 25 gives 2, and the key -3
     * gives 99.
     */
    public Integer VlookUpRangoIntInt(Integer intBuscado1, 
            List<Integer> lstBusqueda1, List<Integer> lstBusqueda2, List<Integer> lstValores){
        Integer valor =99;
        
        for (int i = 0; i <lstBusqueda1.size(); i++) {  
            if (intBuscado1>=lstBusqueda1.get(i) ) {
                if (lstBusqueda2.get(i)==0) {
                    valor = lstValores.get(i);
                } else {
                    if (intBuscado1<=lstBusqueda2.get(i)) {
                        valor = lstValores.get(i);
                    }
                }
            }
        }
        return valor;
    }
    
    public Image BuscaImagen(String nombreCarpeta,String nombreImagen, String formato, Float posX, Float posY){
        // The resource path is built as "/folder/name.ext" from the classpath root. A null stream
        // means the resource does not exist, so the user is shown the attempted path before the
        // RuntimeException stops the call.
        InputStream is = getClass().getResourceAsStream("/"+ nombreCarpeta+"/" + nombreImagen+"."+formato);
        if (is == null) {
            MuestraMensajeOK("No existe carpeta/archivo "+ nombreCarpeta+"/" +nombreImagen+"."+formato);

            throw new RuntimeException("No se encontró logo en /resources/img/");
        }
        Path tempImg = null;
        try {
            // The image is copied to disk and its path is handed to the PDF Image constructor
            // below. The temporary file gets the image name as prefix and the format as suffix.
            tempImg = Files.createTempFile(nombreImagen, "." + formato);
        } catch (IOException ex) {
            MuestraMensajeOK("No encuentra imagen "+ nombreImagen);
            System.out.println("No encuentra imagen: " + ex);
        }
        try {
            // REPLACE_EXISTING is needed because createTempFile has already created the empty
            // file. Without it Files.copy would throw FileAlreadyExistsException.
            Files.copy(is, tempImg, StandardCopyOption.REPLACE_EXISTING);
            // The Image is built from the temporary file's path at the given position and stored
            // in the shared field, not in a local variable.
            imagen = new Image(tempImg.toString(), posX, posY);

        } catch (IOException ex) {
            MuestraMensajeOK("No encuentra imagen en copy"+ nombreImagen);
            System.out.println("No encuentra imagen: " + ex);
        } finally {
            try {
                is.close();
            } catch (IOException ex) {
                System.out.println("No se pudo cerrar imagen: " + ex);
            }
        }
        // Returns the shared field, which still holds the Image from an earlier call, or null, if
        // this call's copy or build threw an IOException.
        return imagen;
    }
}
