/*
 * Builds a monthly calculation report as CSV text from the projection vectors held by DatosMet4U,
 * saves it as MemoriaCalculoMet4U.csv in the user's home directory and asks the desktop to open
 * it. GeneraMemoria drives the steps. ConstruyeArchivo fills renMemoria with a header and one row
 * per projected month. EliminaArchivoAnterior removes any earlier file, EscribeArchivo writes the
 * rows and AbreMemoria opens the result. The steps share their state through instance fields of
 * one eagerly created instance, so each run overwrites the values left by the previous one, and
 * concurrent runs would share them.
 */
package com.syverex.lineaindividual;

import java.awt.Desktop;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class MemoriaCalculoMet4U {
    /* Patron Singleton */
    private static MemoriaCalculoMet4U memoriaCalculoMet4U = new MemoriaCalculoMet4U();
    private MemoriaCalculoMet4U() {}
    public static MemoriaCalculoMet4U getInstance() { return memoriaCalculoMet4U;}

    /**
     * Only the reference is captured. Each report reads whatever vectors this same DatosMet4U
     * object holds when GeneraMemoria is called.
     */
    private DatosMet4U datosMet4U = DatosMet4U.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();
    String nombreArchivo;
    String rutaUser;
    /**
     * Set by EliminaArchivoAnterior and EscribeArchivo, and read by GeneraMemoria. It is null
     * until EliminaArchivoAnterior first runs, and GeneraMemoria only reads it after that call.
     */
    Boolean errorArchivo;
    Path pathArchivo;
    /**
     * Index 0 holds the header and index i holds month i, each entry already ending in a newline.
     */
    List<String> renMemoria = new ArrayList<>();
    /**
     * Row under construction. The AgregaDato helpers append one cell and a comma to it.
     */
    String txtMemoria;
    Integer pausa;

    /**
     * Order matters: rows are built first, then EliminaArchivoAnterior sets rutaUser and
     * errorArchivo, which EscribeArchivo needs. When the delete failed nothing is written or
     * opened, as CotizMet4U does.
     */
    public void GeneraMemoria(){
        ConstruyeArchivo();
        EliminaArchivoAnterior();
        if (!errorArchivo) {
            EscribeArchivo();
            if (errorArchivo) genSubs.MuestraMensaje("No se pudo escribir completo el archivo de memoria de calculo");
            else AbreMemoria();
        }
    }

    /* Construye archivo */
    private void ConstruyeArchivo() {
        // Titulos de las Columnas
        renMemoria.clear();
        Double numero = 0.0;
        // Clearing renMemoria first keeps rows from a previous run out of the list. The leading
        // blank cell lines up with the blank that opens each data row. Every name ends in a comma,
        // so the line ends with a trailing comma.
        txtMemoria = " ,";
        txtMemoria = txtMemoria +"Year,";
        txtMemoria = txtMemoria +"Month,";
        txtMemoria = txtMemoria +"Age,";
        txtMemoria = txtMemoria +"Face Amount BAS,";
        txtMemoria = txtMemoria +"Face Amount DIS,";
        txtMemoria = txtMemoria +"Face Amount CANCER,";
        txtMemoria = txtMemoria +"Face Amount DIABETES,";
        txtMemoria = txtMemoria +"Face Amount MENTAL HEALTH,";
        txtMemoria = txtMemoria +"Face Amount CI,";
        txtMemoria = txtMemoria +"Basic Premium,";
        txtMemoria = txtMemoria +"Disability Premium,";
        txtMemoria = txtMemoria +"Cancer Premium,";
        txtMemoria = txtMemoria +"Diabetes Premium,";
        txtMemoria = txtMemoria +"MENTAL HEALTH Premium,";
        txtMemoria = txtMemoria +"CI Premium," ;
        txtMemoria = txtMemoria +"Total Premium," ;
        txtMemoria = txtMemoria +"Policy Fee," ;
        txtMemoria = txtMemoria +"Premium Load," ;
        txtMemoria = txtMemoria +"BAS Load," ;
        txtMemoria = txtMemoria +"DISABILITY Load," ;
        txtMemoria = txtMemoria +"CANCER Load," ;
        txtMemoria = txtMemoria +"DIABETES Load," ;
        txtMemoria = txtMemoria +"MENTAL HEALTH Load," ;
        txtMemoria = txtMemoria +"CI Load," ;
        txtMemoria = txtMemoria +"Load per policy," ;
        txtMemoria = txtMemoria +"Asset Fee," ;
        txtMemoria = txtMemoria +"Total Loads," ;
        txtMemoria = txtMemoria +"NAR," ;
        txtMemoria = txtMemoria +"COI  Total," ;
        txtMemoria = txtMemoria +"COI  Basic," ;
        txtMemoria = txtMemoria +"DISABILITY COI," ;
        txtMemoria = txtMemoria +"CANCER COI," ;
        txtMemoria = txtMemoria +"DIABETES COI," ;
        txtMemoria = txtMemoria +"MENTAL HEALTH COI," ;
        txtMemoria = txtMemoria +"CI COI," ;
        txtMemoria = txtMemoria +"Total Insurance Cost," ;
        txtMemoria = txtMemoria +"Credited Inteest," ;
        txtMemoria = txtMemoria +"Fund Basic Value,";
        txtMemoria = txtMemoria +"Surrender Charge,";
        txtMemoria = txtMemoria +"Additional Premium,";
        txtMemoria = txtMemoria +"Credited Interest,";
        txtMemoria = txtMemoria +"Fund Value Additional,";
        txtMemoria = txtMemoria +"Total Fund Value,";
        txtMemoria = txtMemoria +"Cash Value,";
        txtMemoria = txtMemoria +"Withdrawals,";
        txtMemoria = txtMemoria +"Withdrawal Fund Value Additional,";
        txtMemoria = txtMemoria +"remaining withdrawal,";
        txtMemoria = txtMemoria +"Fund Basic Value 95%,";
        txtMemoria = txtMemoria +"Fund Basic with widrawals Value 95%,";
        txtMemoria = txtMemoria +"Total Withdrawals,";
        txtMemoria = txtMemoria +"remaining withdrawal 2,";
        txtMemoria = txtMemoria +"Withdrawal Fund Basic,";
        txtMemoria = txtMemoria +"Credited Interest,";
        txtMemoria = txtMemoria +"Fund Basic Value,";
        txtMemoria = txtMemoria +"Surrender Charge,";
        txtMemoria = txtMemoria +"Withdrawal ,";
        txtMemoria = txtMemoria +"Credited Interest,";
        txtMemoria = txtMemoria +"Fund Value Additional,";
        txtMemoria = txtMemoria +"Total Fund Value,";
        txtMemoria = txtMemoria +"Cash Value,";
        txtMemoria = txtMemoria +"Total Withdrawal,";
        txtMemoria = txtMemoria +"Additional premium per year,";
        txtMemoria = txtMemoria +"Increment,";
        txtMemoria = txtMemoria +"Premium Payment,";
        txtMemoria = txtMemoria +"New Face Amount,";
        txtMemoria = txtMemoria +"Fund Value Additional (Basic Fund),";
        txtMemoria = txtMemoria +"Credited Interest,";
        txtMemoria = txtMemoria +"Premium Basic Fund,";
        txtMemoria = txtMemoria +"Fund Value Additional (Variable Fund),";
        txtMemoria = txtMemoria +"Credited Interest,";
        txtMemoria = txtMemoria +"Premium Variable Fund,";
        txtMemoria = txtMemoria +"Total Withdrawal Basic Fund,";
        // The header becomes element 0. The newline is added here because the writer copies each
        // element as it stands.
        renMemoria.add(txtMemoria + "\n");
        txtMemoria ="";
        // Reads index i of every vector for months 1 through mesesPry, so each vector needs at
        // least mesesPry+1 entries, and index 0 is never read. For example, mesesPry = 240 gives
        // 241 list entries. With mesesPry = 0 only the header is kept.
        for(int i = 1; i <= datosMet4U.mesesPry; i++){
            if(i==120) { pausa=1;}
            // The row text must be emptied before each month, or the helpers would keep appending
            // to the previous row.
            txtMemoria ="";
            AgregaDatoTexto(" ");
            AgregaDatoInteger(datosMet4U.vecAño.get(i));
            AgregaDatoInteger(datosMet4U.vecMes.get(i));
            AgregaDatoInteger(datosMet4U.vecEdad.get(i));
            AgregaDatoDouble(datosMet4U.vecSumaBasica.get(i));
            AgregaDatoDouble(datosMet4U.vecSumaInvalidez.get(i));
            AgregaDatoDouble(datosMet4U.vecSumaCancer.get(i));
            AgregaDatoDouble(datosMet4U.vecSumaDiabetes.get(i));
            // A blank cell sits where the header names the MENTAL HEALTH column. The same
            // placeholder appears in the premium, load and COI groups further down.
            AgregaDatoTexto(" ");
            AgregaDatoDouble(datosMet4U.vecSumaGraves.get(i));
            AgregaDatoDouble(datosMet4U.vecPrimaBasica.get(i));
            AgregaDatoDouble(datosMet4U.vecPrimaInvalidez.get(i));
            AgregaDatoDouble(datosMet4U.vecPrimaCancer.get(i));
            AgregaDatoDouble(datosMet4U.vecPrimaDiabetes.get(i));
            AgregaDatoTexto(" ");
            AgregaDatoDouble(datosMet4U.vecPrimaGraves.get(i));
            AgregaDatoDouble(datosMet4U.vecPrima.get(i));
            AgregaDatoDouble(datosMet4U.vecRecargoPoliza.get(i));
            AgregaDatoDouble(datosMet4U.vecRecargoPrima.get(i));
            AgregaDatoDouble(datosMet4U.vecRecargoBasica.get(i));
            AgregaDatoDouble(datosMet4U.vecRecargoInvalidez.get(i));
            AgregaDatoDouble(datosMet4U.vecRecargoCancer.get(i));
            AgregaDatoDouble(datosMet4U.vecRecargoDiabetes.get(i));
            AgregaDatoTexto(" ");
            AgregaDatoDouble(datosMet4U.vecRecargoGraves.get(i));
            AgregaDatoDouble(datosMet4U.vecRecargoMesPoliza.get(i));
            AgregaDatoDouble(datosMet4U.vecRecargoAssetMax.get(i));
            AgregaDatoDouble(datosMet4U.vecTotalLoads.get(i));
            AgregaDatoDouble(datosMet4U.vecMontoRiesgoMax.get(i));
            AgregaDatoDouble(datosMet4U.vecCoiTotal.get(i));
            AgregaDatoDouble(datosMet4U.vecCoiBasica.get(i));
            AgregaDatoDouble(datosMet4U.vecCoiInvalidez.get(i));
            AgregaDatoDouble(datosMet4U.vecCoiCancer.get(i));
            AgregaDatoDouble(datosMet4U.vecCoiDiabetes.get(i));
            AgregaDatoTexto(" ");
            AgregaDatoDouble(datosMet4U.vecCoiGraves.get(i));
            AgregaDatoDouble(datosMet4U.vecCostoTotal.get(i));
            AgregaDatoDouble(datosMet4U.vecInteresBasico.get(i));
            AgregaDatoDouble(datosMet4U.vecFondoBasico.get(i));
            AgregaDatoDouble(datosMet4U.vecCargoRescate.get(i));
            AgregaDatoDouble(datosMet4U.vecPrimaAdi.get(i));
            AgregaDatoDouble(datosMet4U.vecInteresFijoVar.get(i));
            AgregaDatoDouble(datosMet4U.vecFondoAdicionalTotal.get(i));
            AgregaDatoDouble(datosMet4U.vecFondoTotal.get(i));
            AgregaDatoDouble(datosMet4U.vecValorRescate.get(i));
            AgregaDatoDouble(datosMet4U.vecRetiroTotalTot.get(i));
            AgregaDatoDouble(datosMet4U.vecRetiroMaximo.get(i));
            AgregaDatoDouble(datosMet4U.vecRetiroRemanente.get(i));
            AgregaDatoDouble(datosMet4U.vecFondoBasico95.get(i));
            AgregaDatoDouble(datosMet4U.vecFondoBasico95Remanente2.get(i));
            AgregaDatoDouble(datosMet4U.vecRetiroRemanenteFB95.get(i));
            AgregaDatoDouble(datosMet4U.vecRetiroRemanente2.get(i));
            AgregaDatoDouble(datosMet4U.vecRetiroFondoBasicoRem2.get(i));
            AgregaDatoDouble(datosMet4U.vecInteresBasicoRem2.get(i));
            AgregaDatoDouble(datosMet4U.vecFondoBasicoRemanente2.get(i));
            AgregaDatoDouble(datosMet4U.vecCargoRescateFBRemanente2.get(i));
            AgregaDatoDouble(datosMet4U.vecPosibleRetiroFondoAdi.get(i));
            // These two cells reuse vecInteresFijoVar and vecFondoAdicionalTotal, already written
            // in earlier columns, so they repeat those values.
            AgregaDatoDouble(datosMet4U.vecInteresFijoVar.get(i));
            AgregaDatoDouble(datosMet4U.vecFondoAdicionalTotal.get(i));
            AgregaDatoDouble(datosMet4U.vecFondoBasAdiRemanente2.get(i));
            AgregaDatoDouble(datosMet4U.vecRescateFBasFadiRem2.get(i));
            AgregaDatoDouble(datosMet4U.vecRetiroFBasRem2.get(i));
            AgregaDatoDouble(datosMet4U.vecAportacionProg.get(i));
            // Two blank cells are written before the basic face amount appears again in the next
            // cell.
            AgregaDatoTexto(" ");
            AgregaDatoTexto(" ");
            AgregaDatoDouble(datosMet4U.vecSumaBasica.get(i));
            AgregaDatoDouble(datosMet4U.vecFondoAdiFijo.get(i));
            AgregaDatoDouble(datosMet4U.vecInteresesAdiFijo.get(i));
            AgregaDatoDouble(datosMet4U.vecPrimaAdiTotalFijo.get(i));
            AgregaDatoDouble(datosMet4U.vecFondoAdiVar.get(i));
            AgregaDatoDouble(datosMet4U.vecInteresesAdiVar.get(i));
            AgregaDatoDouble(datosMet4U.vecPrimaAdiTotalVar.get(i));
            AgregaDatoDouble(datosMet4U.vecRetiroTotalAdiFijo.get(i));
            // The finished row goes into the list at index i, matching the month number.
            renMemoria.add(txtMemoria + "\n");
        }
    }

    /**
     * Integer.toString takes an int, so a null entry is unboxed and throws a NullPointerException.
     * ConstruyeArchivo runs first in GeneraMemoria, so that failure leaves any earlier file
     * undeleted and nothing written.
     */
    private void AgregaDatoInteger(Integer datoInt) {
        txtMemoria = txtMemoria + Integer.toString(datoInt) + ",";
    }

    /**
     * A null entry throws on unboxing, as in AgregaDatoInteger. Double.toString does no rounding
     * or locale formatting and always uses a dot as the decimal point, which keeps values from
     * clashing with the comma separator. For example, 1500.0 gives "1500.0" and 12345678.9 gives
     * "1.23456789E7", since magnitudes of 10^7 or more use exponent notation.
     */
    private void AgregaDatoDouble(Double datoDouble) {
        txtMemoria = txtMemoria + Double.toString(datoDouble) + ",";
    }

    /**
     * The text is inserted without quoting, so a comma inside it would split the cell. Only single
     * spaces are passed here.
     */
    private void AgregaDatoTexto(String texto) {
        txtMemoria = txtMemoria + texto + ",";
    }

    /* Verifica si existe un archivo anterior */
    private void EliminaArchivoAnterior() {
        // Together with user.home this gives, for instance, /home/user/MemoriaCalculoMet4U.csv.
        // The same path is used for deleting, writing and opening.
        nombreArchivo = "MemoriaCalculoMet4U.csv";
        // The flag is reset on every run because the single instance keeps the value from the
        // previous call.
        errorArchivo = false;
        rutaUser = System.getProperty("user.home")+ File.separator + nombreArchivo;
        pathArchivo = Paths.get(rutaUser);
        // When no earlier file exists, nothing is deleted and the flag stays false, so writing
        // goes ahead.
        if (Files.exists(pathArchivo)) {
            try {
                Files.delete(pathArchivo);
            } catch (IOException x){
                System.err.println(x);
                genSubs.MuestraMensaje("Por favor cierre el archivo anterior creado");
                errorArchivo = true;
            }
        }
    }

    /* Escribe archivo CSV */
    private void EscribeArchivo() {
        BufferedWriter bufferWriter = null;
        FileWriter fileWriter = null;
        try {
            // FileWriter(String) creates the file or truncates an existing one, and encodes the
            // text with the platform default charset.
            fileWriter = new FileWriter(rutaUser);
            bufferWriter = new BufferedWriter(fileWriter);
            // The inclusive bound covers the header plus one row per month, which matches the list
            // size of mesesPry+1 as long as mesesPry has not changed since ConstruyeArchivo ran.
            for (int i=0; i <= datosMet4U.mesesPry; i++) {
                bufferWriter.write(renMemoria.get(i));
            }
        } catch (IOException e) {
            // Write errors are printed and mark the file as incomplete, so it is not opened.
            System.err.println(e);
            errorArchivo = true;
        } finally {
            // Closing the BufferedWriter flushes the buffered rows and closes the FileWriter under
            // it. Errors on close mark the file as incomplete.
            try {
                if (bufferWriter != null) bufferWriter.close();
                if (bufferWriter != null) bufferWriter.close();
            } catch (IOException e){
                System.err.println(e);
                errorArchivo = true;
            }
        }
    }

    private void AbreMemoria() {
        // The method rebuilds the same path in locals that shadow the fields. The value equals the
        // one EliminaArchivoAnterior stored in rutaUser.
        String nombreArchivo = "MemoriaCalculoMet4U.csv";
        String rutaUser = System.getProperty("user.home")+ File.separator + nombreArchivo;
        // Without desktop support, for example on a headless system, the file stays written but
        // nothing is opened and no message is shown.
        if (Desktop.isDesktopSupported())
        {
            try {
                File myFile = new File(rutaUser);
                // The file is opened with the application the system associates with .csv files.
                // An IOException, such as when no application is associated, leads to the message
                // below instead.
                Desktop.getDesktop().open(myFile);
            } catch (IOException e) {
                genSubs.MuestraMensaje("Es necesario tener instalado Adobe Acrobat Reader");
            }
        }
    }

}
