/*
 * Builds a multi-page letter-size PDF quote that sets out two products, named in its text as
 * MédicaLife and Primordial, using DynamicPDF tables stacked one under another, then writes it to
 * the user's home folder and opens it with the desktop viewer. ImprimeCotizacion drives a run: it
 * loads constants, creates the document and a footer template, then FormatoPrimordial calls the
 * section builders in a fixed order before DibujaPDF and AbreCotizacion run. The builders share
 * mutable fields: tblSeccion and renSeccion hold the table and row being built, and posY is a
 * running vertical cursor that each section advances with NuevaCoordenadaY and that Header resets
 * whenever a new page starts. Quote data is read from the singleton holders DatosPrimor, DatosGM
 * and DatosVI, and number formatting, image loading and user messages go through GenSubs.
 */
package com.syverex.lineaindividual;

import com.cete.dynamicpdf.Document;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.Page;
import com.cete.dynamicpdf.PageDimensions;
import com.cete.dynamicpdf.PageOrientation;
import com.cete.dynamicpdf.PageSize;
import com.cete.dynamicpdf.RgbColor;
import com.cete.dynamicpdf.Template;
import com.cete.dynamicpdf.TextAlign;
import com.cete.dynamicpdf.VAlign;
import com.cete.dynamicpdf.pageelements.Image;
import com.cete.dynamicpdf.pageelements.Label;
import com.cete.dynamicpdf.pageelements.Row2;
import com.cete.dynamicpdf.pageelements.Table2;
import com.cete.dynamicpdf.pageelements.UnorderedList;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Keeps every piece of layout state as an instance field rather than a local variable, so each
 * helper reads and writes what the previous helper left behind, and each run of ImprimeCotizacion
 * overwrites the values of the run before.
 */
public class CotizMixMedicaLife {

    /**
     * Created eagerly when the class loads; getInstance always returns this same object, so every
     * caller shares the single set of fields below.
     */
    private static CotizMixMedicaLife cotizMixMedicaLife = new CotizMixMedicaLife();

    /**
     * Private so that instances can only come from the static field above.
     */
    private CotizMixMedicaLife() {

    }

    ;

    /**
     * Returns the shared instance; nothing is reset here, because ImprimeCotizacion sets up the
     * document and the cursor itself at the start of each run.
     */
    public static CotizMixMedicaLife getInstance() {
        return cotizMixMedicaLife;
    }

    ;
    //VARIABLES PRINCIPALES
    private DatosPrimor datosPrimor = DatosPrimor.getInstance();
    /**
     * Provides BuscaImagen, MuestraMensaje and the FormatoNum helpers that every section uses to
     * load pictures, report problems and turn numbers into text.
     */
    private GenSubs genSubs = GenSubs.getInstance();
    /**
     * Its CargaTopeCoaseguro and CargaPadecimientos calls are made right before the coverage
     * sections read topeCoas0 and the padecimientos lists.
     */
    private Tablas tablas = Tablas.getInstance();
    /**
     * Source of the agent name, the agent phone and the version string printed in the notes and
     * closing rows.
     */
    private DatosVI datosvi = DatosVI.getInstance();
    /**
     * Holds the selections read for the MédicaLife side: plan index, sums, deductibles, payment
     * form, residence, add-on flags and premiums.
     */
    private DatosGM datosgm = DatosGM.getInstance();


    //VARIABLES PARA CONFIGURAR PAGINA
    Float margenIzquierdo;
    /**
     * Margins are only filled in by ValoresConstantes, so they stay null until ImprimeCotizacion
     * has called it, and PageDimensions must not be built earlier.
     */
    Float margenDerecho;
    Float margenSuperior;
    Float margenInferior;
    Float alturaRen;
    Float gapTablas;
    Float posHeader;
    /**
     * Reset to 0 and then set to 1 in ImprimeCotizacion once the first page exists.
     */
    Integer numPag = 0;
    /**
     * Refreshed from the body height of each new page; with the margins set in ValoresConstantes a
     * letter page of 792 points leaves 792 - 43 - 28.35 = 720.65.
     */
    Float alturaPag;
    Float currentX;
    Float currentY;
    /**
     * Set by DibujaPDF when the old file cannot be replaced; ImprimeCotizacion checks it to decide
     * whether to open the file.
     */
    Boolean errorPDF = false;
    Float Xprimas;
    Float Yprimas;
    Float XfinPrimas;
    Float YfinPrimas;
    Float posFooter;

    /**
     * Column widths for the next CreaTabla call; every section clears it and refills it, so widths
     * from an earlier table never leak into the next one.
     */
    List<Float> anchoTmp = new ArrayList<>();

    /**
     * Scratch text for the next cell; it is reassigned right before each add, so its value after a
     * section has no meaning.
     */
    String txtTemp;

    /**
     * Holds the header strip image; Header reloads it for each new page.
     */
    Image logo1Met = null;
    /**
     * Holds the most recently loaded picture; when a BuscaImagen call throws, this field keeps the
     * previous picture, and the cell that follows is filled with that one.
     */
    Image imagen = null;
    Image portadaPrimordial = null;
    Image logoFBX = null;

    //VARIABLES PARA PRIMAS Y COBERTURAS
    Float YfinHeader;
    Float XdatosPlan;
    Float YdatosPlan;
    Float XfinDatosPlan;
    Float YfinDatosPlan;
    Float XdesCoberturas;
    Float YdesCoberturas;
    Integer colorAnterior;
    Boolean hayAdicionales;
    Font idFont;
    Integer numCol;
    Integer idColor;
    Float fontSize;
    List<String> string = new ArrayList<>();
    List<Integer> nCol = new ArrayList<>();
    /**
     * Left edge for the next table, relative to the page body.
     */
    Float posX;
    /**
     * Vertical cursor in page-body coordinates: each section places its table at posY and then
     * moves it to the table's bottom with NuevaCoordenadaY, and Header sets it to the header's
     * height on a new page.
     */
    Float posY;
    Float posYtemp;


    Float anchoRen;
    TextAlign txtAlineado;
    RgbColor txtColor;
    float anchoTexto;
    float anchoDisponible;
    RgbColor colorTexto;
    RgbColor colorFondo;
    Font fontTexto;
    Float medidaTexto;
    String string1;
    String string2;
    String string3;
    String string4;
    String string5;
    Float finSeccionGeneral;
    Float finSeccionProducto;
    Float padding;
    Float finSeccionDesProducto;
    Float finSeccionDatosAgente;

    //Variables UnorderedList
    UnorderedList lista;
    Float anchoLista;
    Float altoLista;
    String archivoImg;

    // Variables de fecha
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy");
    /**
     * Captured once in SeccionNotasCosto and formatted again in SeccionImagenes, so both printed
     * quote dates come from the same instant.
     */
    Calendar c = Calendar.getInstance();

    // Variables de celda
    Float anchoBorde = 0.0F;
    /**
     * Folder name passed to every BuscaImagen call; ConstruyeTblHeader assigns the same value
     * again before loading the header strip.
     */
    String nombreCarpeta = "ImgPrimordialML";


    //        CONSTRUYE COLORES
    RgbColor colorAzul;
    /**
     * Color fields are created once in ValoresConstantes; EscribeRenCobML compares colorFondo to
     * colorBlanco by reference, so these objects must not be replaced by new instances with the
     * same values while a table is being built.
     */
    RgbColor colorAzulOscuro;
    RgbColor colorAzulClaro;
    RgbColor colorBlanco;
    RgbColor colorGris;
    RgbColor colorGrisClaro;
    RgbColor colorNegro;
    RgbColor colorVerde;
    RgbColor colorAzulPry1;
    RgbColor colorAzulPry2;

    //COLORES BASE
    RgbColor colorRen;


    //-------------------------COLORES MEDICALIFE-----------------------//
    RgbColor MedicaLifeColor1;
    RgbColor MedicaLifeColor2;
    RgbColor MedicaLifeColor3;
    RgbColor MedicaLifeColor4;


    //DEFINICION DE OBJETOS
    Document docCotiz;
    /**
     * Letter portrait with the margins from ValoresConstantes; every page the sections add is
     * built from this same object.
     */
    PageDimensions dimensions;
    /**
     * tblHeader and renHeader are not assigned in the code shown; Header builds its strip in
     * tblSeccion instead.
     */
    Table2 tblHeader;
    Table2 tblFooter;
    Row2 renHeader;
    Row2 renFooter;
    /**
     * The page that sections are currently adding tables to; SeccionCoberturasMedicaLife,
     * SeccionCoberturasPrimordial and SeccionAdicionales each replace it with a new page.
     */
    Page paginaDoc;
    Label lblTexto;
    /**
     * Table under construction; BordeCelda addresses rows of this field, so it must still point at
     * the intended table when that helper is called.
     */
    Table2 tblSeccion;
    Table2 tblPlan;
    Table2 tblPrimas;
    /**
     * Row most recently added; helpers such as ColorBordeCostos, BordesPadecimientos and
     * EscribeRenCobML act on whatever row this holds.
     */
    Row2 renSeccion;

    //-------TERMINA VARIABLES PARA CONFIGURAR LA PÁGINA-----//
    public void ImprimeCotizacion() {
        //SE CARGAN LAS VARIABLES PARA HACER LA COTIZACION

        ValoresConstantes();

        // ValoresConstantes ran just before this, so margins, border width and colors already hold
        // values when the document and pages are set up below.
        docCotiz = new Document();
        docCotiz.setCreator("Cotizador Ejemplo, S.C.");
        docCotiz.setAuthor("Autor Ejemplo");
        docCotiz.setTitle("PrimordialMedicaLife");

        // With 42.5-point side margins the letter width of 612 leaves a body 527 wide, which is
        // why the tables below use a total width of 520.
        dimensions = new PageDimensions(PageSize.LETTER, PageOrientation.PORTRAIT);
        dimensions.setLeftMargin(margenIzquierdo);
        dimensions.setTopMargin(margenSuperior);
        dimensions.setRightMargin(margenDerecho);
        dimensions.setBottomMargin(margenInferior);

        // FormatoPrimordial replaces this with 5 before any section reads it.
        alturaRen = 14.2f;
        gapTablas = 0.0f;
        numPag = 0;
        // First page, used by the cover sections; unlike the later pages it gets no Header call,
        // so the cover banner starts at posY 0.
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        docCotiz.getPages().add(paginaDoc);
        // The footer goes into the document-level template, so its table is drawn on each page
        // added to docCotiz, including the pages created later by the sections.
        Footer();
        numPag += 1;

        FormatoPrimordial();
        // Cleared before drawing so that a failure from an earlier run cannot stop the viewer from
        // opening this time.
        errorPDF = false;
        DibujaPDF();
        // Opens the file only when DibujaPDF could write it; if the old file could not be deleted,
        // the user has already been told and nothing is opened.
        if (!errorPDF) {
            AbreCotizacion();
        }

    }

    /**
     * Section order matters: each builder starts from the posY and paginaDoc that the one before
     * left, and three of them begin a new page whose Header resets posY.
     */
    private void FormatoPrimordial() {
        // Default row height before the sections start; padding is only used by the AgregaRen
        // helpers.
        alturaRen = 5f;
        padding = 0.5f;
        //Construye por seccion
        SeccionPortada();
        SeccionAsegurados();
        SeccionCoberturasMedicaLife();
        SeccionCostos();
        SeccionNotasCosto();
        SeccionCoberturasPrimordial();
        SeccionAdicionales();

    }

    /**
     * First-page cover: a single 520-wide cell holding the banner image, so posY afterwards equals
     * the banner table's visible height.
     */
    private void SeccionPortada() {

        // anchoTmp is cleared first because it still holds the widths of whichever table was
        // created before, here the footer's three columns.
        anchoTmp.clear();
        anchoTmp.add(520f);

        posX = 0f;
        posY = 0f;
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 250f);
        tblSeccion.getBorder().setWidth(0f);

        // Row 250 high, white text on white, borders removed below so that only the image shows.
        renSeccion = tblSeccion.getRows().add(250f, Font.getHelveticaBold(), 16f, colorBlanco, colorBlanco);
        renSeccion.getCellDefault().getBorder().setWidth(0f);

        archivoImg = "Banner";
        try {
            // If the banner cannot be found the user gets a message and imagen stays as it was,
            // which on a first run is still null.
            imagen = genSubs.BuscaImagen(nombreCarpeta,archivoImg,"jpg",0f,0f);
        } catch(Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Banner");
        }
        renSeccion.getCells().add(imagen);
        // Moves the cursor under the banner before the insured tables are laid out.
        posY = NuevaCoordenadaY(posY,tblSeccion);

        paginaDoc.getElements().add(tblSeccion);

    }

    /**
     * Lays out, in order, the Primordial plan line, its insured table, the MédicaLife plan line,
     * its insured table and a box of MédicaLife conditions, all on the cover page, each table
     * starting where the previous one ended.
     */
    private void SeccionAsegurados() {
        anchoTmp.clear();
        // Three columns, 60 + 210 + 250 = 520, matching the body width used throughout.
        anchoTmp.add(60f);
        anchoTmp.add(210f);
        anchoTmp.add(250f);

        posX = 0f;
        // Leaves a 5-point gap under the banner.
        posY = posY + 5f;
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 50f);
        tblSeccion.getBorder().setWidth(0f);

        colorTexto = colorNegro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 10f;
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);

        txtTemp = "Primordial:";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Plan Familiar";
        renSeccion.getCells().add(txtTemp);
        // Third cell shows "Póliza Nueva" when polizaNueva is true and "Renovación" otherwise; the
        // MédicaLife line below tests esRenovacion, so its branches are the other way round.
        if (datosPrimor.polizaNueva) {
            txtTemp = "Póliza Nueva";
        } else {
            txtTemp = "Renovación";
        }
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(0).setFont(Font.getHelveticaBold());
        renSeccion.getCells().getCell2(0).setTextColor(colorAzul);

//        CONSTRUYE RENGLON "CON ESTE PLAN ESTAS RESPALDANDO A:"
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        txtTemp = "Con este plan estarás respaldando a:";
        // Spans the first two columns so that the third cell lines up under the new-or-renewal
        // cell above.
        renSeccion.getCells().add(txtTemp, 2);
        renSeccion.getCells().getCell2(0).setTextColor(colorAzul);
        // A single space rather than an empty string still gives the row its third cell.
        if (datosPrimor.sumaAdicional) {
            txtTemp = "Con incremento en suma asegurada";
        } else {
            txtTemp = " ";
        }
        renSeccion.getCells().add(txtTemp);
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

//        -----------RENGLONES DE ASEGURADOS PLAN PRIMORDIAL-------//
//        CONFIGURA TABLA PARA ASEGURADOS
        anchoTmp.clear();
        // Five columns, 75 + 250 + 70 + 70 + 55 = 520; BordeCelda and getCell2(4) below rely on
        // every data row having exactly five cells.
        anchoTmp.add(75f);
        anchoTmp.add(250f);
        anchoTmp.add(70f);
        anchoTmp.add(70f);
        anchoTmp.add(55f);

        posX = 0f;
        // Moves the insured table 5 points up so it sits closer to the two plan rows above.
        posY = posY - 5f;
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 300f);
        tblSeccion.getBorder().setWidth(0f);

        colorTexto = colorNegro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 10f;
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);

//        CONFIGURA LOS ENCABEZADOS DE LA TABLA
        colorTexto = colorBlanco;
        txtAlineado = TextAlign.CENTER;
        colorFondo = colorAzul;
        // Column header row with white text on the blue fill, centered; txtAlineado stays CENTER
        // for the data rows too.
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "Asegurado";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Nombre";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Parentesco";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Sexo";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Edad";
        renSeccion.getCells().add(txtTemp);

//        SE CONSTRUYEN LOS RENGLONES PARA LOS ASEGURADO
        colorFondo = colorBlanco;
        colorTexto = colorGris;

        // One row per insured in listaAseg; an empty list leaves only the header, and no row then
        // gets the closing bottom border.
        for (int i = 0; i < datosPrimor.listaAseg.size(); i++) {

            // Alternates backgrounds: even indexes white, odd light gray, so with three insured
            // the rows are white, gray, white.
            if (i % 2 == 0) {
                colorFondo = colorBlanco;
            } else {
                colorFondo = colorGrisClaro;
            }
            renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth(0.0f);
            renSeccion.getCellDefault().setAlign(txtAlineado);
//            CONSTRUYE PRIMERA COLUMNA CON NUMERO DE ASEGURADO
            if (i == 0) {
                renSeccion.getCells().add("Titular");
            } else {
                txtTemp = "Asegurado " + i;
                renSeccion.getCells().add(txtTemp);
            }
//            CONSTRUYE SEGUNDA COLUMNA CON NOMBRE
            renSeccion.getCells().add(datosPrimor.listaAseg.get(i).getNombreAseg());
//            CONSTRUYE TERCERA COLUMNA CON PARENTESCO
            renSeccion.getCells().add(datosPrimor.listaAseg.get(i).getParentescoAseg());
//            CONSTRUYE CUARTA COLUMNA CON SEXO
            if ("M".equals(datosPrimor.listaAseg.get(i).getSexoAseg())) {
                txtTemp = "Masculino";
            } else {
                txtTemp = "Femenino";
            }
            renSeccion.getCells().add(txtTemp);
//            CONSTRUYE LA ULTIMA COLUMNA CON LA EDAD
            renSeccion.getCells().add(datosPrimor.listaAseg.get(i).getEdadAseg());
//          Configura los bordes de la tabla
            renSeccion.getCellDefault().getBorder().getLeft().setWidth(anchoBorde);
            renSeccion.getCellDefault().getBorder().getLeft().setColor(colorAzul);
            renSeccion.getCells().getCell2(4).getBorder().getTop().setWidth(0f);
            renSeccion.getCells().getCell2(4).getBorder().getBottom().setWidth(0f);
            renSeccion.getCells().getCell2(4).getBorder().getRight().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(4).getBorder().getRight().setColor(colorAzul);

            // Only the last insured row gets a bottom line, which closes the bordered block under
            // the final person.
            if (i == datosPrimor.listaAseg.size() - 1) {
                renSeccion.getCellDefault().getBorder().getBottom().setWidth(anchoBorde);
                renSeccion.getCells().getCell2(4).getBorder().getBottom().setWidth(anchoBorde);
                renSeccion.getCellDefault().getBorder().getBottom().setColor(colorAzul);

            }

        }

        // Moves the cursor below the whole insured table so that the MédicaLife plan line starts
        // under it.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

//        -----------RENGLONES DE PLAN MEDICALIFE------//
        anchoTmp.clear();
        // Three columns, 105 + 165 + 250 = 520, the same total as the Primordial plan line.
        anchoTmp.add(105f);
        anchoTmp.add(165f);
        anchoTmp.add(250f);

        posX = 0f;
        posY = posY + 5f;
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 300f);
        tblSeccion.getBorder().setWidth(0f);

        colorTexto = colorNegro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 10f;
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
//        CONSTRUYE RENGLON DEL PLAN MEDICALIFE
        txtTemp = "MédicaLife Familiar:";
        renSeccion.getCells().add(txtTemp);
        // The plan name is looked up by indexPlan, and the same lookup is used later for the
        // conditions title.
        txtTemp = datosgm.lstPlan.get(datosgm.indexPlan);
        renSeccion.getCells().add(txtTemp);
        // Prints "Renovación" when esRenovacion is true, otherwise "Póliza Nueva".
        if (datosgm.esRenovacion) {
            txtTemp = "Renovación";
        } else {
            txtTemp = "Póliza Nueva";
        }
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(0).setFont(Font.getHelveticaBold());
        renSeccion.getCells().getCell2(0).setTextColor(colorAzul);

        // Second row: the caption spans two columns and has no third cell.
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        txtTemp = "Protegerás la salud de:";
        renSeccion.getCells().add(txtTemp, 2);
        renSeccion.getCells().getCell2(0).setTextColor(colorAzul);
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

//        -----------RENGLONES DE ASEGURADOS PLAN MEDICALIFE-------//
//        CONFIGURA TABLA PARA ASEGURADOS
        anchoTmp.clear();
        anchoTmp.add(75f);
        anchoTmp.add(250f);
        anchoTmp.add(70f);
        anchoTmp.add(70f);
        anchoTmp.add(55f);

        posX = 0f;
        // No gap is added here, so the MédicaLife insured table sits directly under the
        // "Protegerás la salud de:" caption; unlike the Primordial one, this table has no blank
        // row above its header.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 300f);
        tblSeccion.getBorder().setWidth(0f);

//        CONFIGURA LOS ENCABEZADOS DE LA TABLA
        colorTexto = colorBlanco;
        txtAlineado = TextAlign.CENTER;
        colorFondo = colorAzul;
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "Asegurado";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Nombre";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Parentesco";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Sexo";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Edad";
        renSeccion.getCells().add(txtTemp);

//        SE CONSTRUYEN LOS RENGLONES PARA LOS ASEGURADO
        colorFondo = colorBlanco;
        colorTexto = colorGris;

        // Same row building, striping and border rules as the Primordial insured loop, reading
        // datosgm.listaAseg instead.
        for (int i = 0; i < datosgm.listaAseg.size(); i++) {

            if (i % 2 == 0) {
                colorFondo = colorBlanco;
            } else {
                colorFondo = colorGrisClaro;
            }
            renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth(0.0f);
            renSeccion.getCellDefault().setAlign(txtAlineado);
//            CONSTRUYE PRIMERA COLUMNA CON NUMERO DE ASEGURADO
            if (i == 0) {
                renSeccion.getCells().add("Titular");
            } else {
                txtTemp = "Asegurado " + i;
                renSeccion.getCells().add(txtTemp);
            }
//            CONSTRUYE SEGUNDA COLUMNA CON NOMBRE
            renSeccion.getCells().add(datosgm.listaAseg.get(i).getNombreAseg());
//            CONSTRUYE TERCERA COLUMNA CON PARENTESCO
            renSeccion.getCells().add(datosgm.listaAseg.get(i).getParentescoAseg());
//            CONSTRUYE CUARTA COLUMNA CON SEXO
            if ("M".equals(datosgm.listaAseg.get(i).getSexoAseg())) {
                txtTemp = "Masculino";
            } else {
                txtTemp = "Femenino";
            }
            renSeccion.getCells().add(txtTemp);
//            CONSTRUYE LA ULTIMA COLUMNA CON LA EDAD
            renSeccion.getCells().add(datosgm.listaAseg.get(i).getEdadAseg());
//          Configura los bordes de la tabla
            renSeccion.getCellDefault().getBorder().getLeft().setWidth(anchoBorde);
            renSeccion.getCellDefault().getBorder().getLeft().setColor(colorAzul);
            renSeccion.getCells().getCell2(4).getBorder().getTop().setWidth(0f);
            renSeccion.getCells().getCell2(4).getBorder().getBottom().setWidth(0f);
            renSeccion.getCells().getCell2(4).getBorder().getRight().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(4).getBorder().getRight().setColor(colorAzul);

            // Bottom border only on the last insured row; an empty list leaves the table open at
            // the bottom.
            if (i == datosgm.listaAseg.size() - 1) {
                renSeccion.getCellDefault().getBorder().getBottom().setWidth(anchoBorde);
                renSeccion.getCells().getCell2(4).getBorder().getBottom().setWidth(anchoBorde);
                renSeccion.getCellDefault().getBorder().getBottom().setColor(colorAzul);

            }

        }

        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

//        -----------RENGLONES DE CONDICIONES PLAN MEDICALIFE-------//
        anchoTmp.clear();
        // Two columns, 115 + 255 = 370 wide, placed at x = 150 so the box ends at 520, aligned
        // with the right edge of the tables above.
        anchoTmp.add(115f);
        anchoTmp.add(255f);

        posX = 150f;
        posY = posY + 5f;
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 300f);
        tblSeccion.getBorder().setWidth(0f);

        colorTexto = colorNegro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 10f;
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
//        CONSTRUYE ENCABEZADO DE LAS CONDICIONES DEL PLAN
        txtTemp = " ";
        // The blank first cell keeps the title over the value column only; the BordeCelda call
        // below gives that blank cell a bottom line so the label column is closed at the top.
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Condiciones Plan " + datosgm.lstPlan.get(datosgm.indexPlan);
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorAzul);
        renSeccion.getCells().getCell2(1).setTextColor(colorBlanco);
        // Row 0 of this table, column 0: only the bottom side is drawn.
        BordeCelda(0, 0, anchoBorde, colorAzul, false, false, false, true);

        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        txtTemp = "Suma Asegurada";
        renSeccion.getCells().add(txtTemp);
        // Renewals and conversions (selConversionPG) both read the suma text from
        // lstTxtSumaAsegRen; new policies read lstTxtSumaAseg, using the same indexSuma in every
        // case.
        if (datosgm.esRenovacion) {
            txtTemp = datosgm.lstTxtSumaAsegRen.get(datosgm.indexSuma);
        } else if (datosgm.selConversionPG) {
            txtTemp = datosgm.lstTxtSumaAsegRen.get(datosgm.indexSuma);
        } else {
            txtTemp = datosgm.lstTxtSumaAseg.get(datosgm.indexSuma);
        }
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);

        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(anchoBorde);
        txtTemp = "Deducible Nacional";
        renSeccion.getCells().add(txtTemp);
        // The deductible is formatted with the "###,###" pattern and followed by the word pesos.
        txtTemp = genSubs.FormatoNumInteger("###,###", datosgm.lstDedNal.get(datosgm.indexDedNal)) + " pesos";
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);

        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(anchoBorde);
        txtTemp = "Coaseguro";
        renSeccion.getCells().add(txtTemp);
        // The coinsurance value from lstCoasNal is passed to the formatter with the "#0%" pattern.
        txtTemp = genSubs.FormatoNumDouble("#0%", datosgm.lstCoasNal.get(datosgm.indexCoasNal));
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);

//        SI SE SELECCIONO EL PRIMER PLAN ENTONCES AGREGA DEDUCIBLE EN EL EXTRANJERO
        if (datosgm.indexPlan == 0) {
            // Runs only when indexPlan is 0, the first plan in lstPlan; for other plans the
            // foreign deductible row is left out, and the border loop below still covers every
            // row, since it uses the table's real row count.
            renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth(anchoBorde);
            txtTemp = "Deducible Extranjero";
            renSeccion.getCells().add(txtTemp);
            txtTemp = genSubs.FormatoNumInteger("###,###", datosgm.lstDedExt.get(datosgm.indexDedExt)) + " dólares";
            renSeccion.getCells().add(txtTemp);
            renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);

        }

        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(anchoBorde);
        txtTemp = "Forma de pago";
        renSeccion.getCells().add(txtTemp);
        txtTemp = datosgm.lstFormaPago.get(datosgm.indexFormaPago);
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);

        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(anchoBorde);
        txtTemp = "Residencia";
        renSeccion.getCells().add(txtTemp);
        txtTemp = datosgm.nombreEstado;
        if (!datosgm.nombreMunicipio.equals("Todos")) {
            txtTemp = txtTemp + ", " + datosgm.nombreMunicipio;
        }
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);

//        FORMATEA BORDES DE LA TABLA DE CONDICIONES
        for (int i = 1; i < tblSeccion.getRows().size(); i++) {
            // Starts at row 1 so the title row keeps its own borders; BordeCelda first clears the
            // row default, which replaces the anchoBorde widths set on each row above, leaving a
            // left and bottom line on the label and left, right and bottom on the value.
            BordeCelda(i, 0, anchoBorde, colorAzul, true, false, false, true);
            BordeCelda(i, 1, anchoBorde, colorAzul, true, false, true, true);

        }
//        CIERRA EL ESPACIO DE LA TABLA DE CONDICIONES
        posY = NuevaCoordenadaY(posY, tblSeccion);
        // Adding the table to the page only after all rows exist keeps the NuevaCoordenadaY result
        // based on the finished height.
        paginaDoc.getElements().add(tblSeccion);

    }

    /**
     * Second page: a three-column grid listing the basic coverages, which always get a check in
     * the Básicas column, then the add-ons, which get a check in Adicionales only when the
     * matching DatosGM flag is true.
     */
    private void SeccionCoberturasMedicaLife() {
//        CREA UNA NUEVA PAGINA
        paginaDoc = new Page(dimensions);
        // Body height of the new page, which is the same as the first page's since both use
        // dimensions.
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        docCotiz.getPages().add(paginaDoc);
        // Header draws the strip at the top of this new page and sets posY to its height, so the
        // old cursor from the cover is discarded here.
        Header();
//        CREA LA TABLA PARA DESPLEGAR LAS COBERTURAS
        posX = 0f;
        // 5-point gap below the header strip.
        posY = posY + 5f;

        anchoTmp.clear();
        // 260 + 130 + 130 = 520; EscribeRenCobML always adds three cells to match these columns.
        anchoTmp.add(260f);
        anchoTmp.add(130f);
        anchoTmp.add(130f);

        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 500f);
        tblSeccion.getBorder().setWidth(0f);

//        AGREGA ENCABEZADO DE LAS COBERTURAS
        colorTexto = colorAzul;
        // Title row in blue bold text spanning all three columns; alturaRen 8 also applies to the
        // column header row.
        colorFondo = colorBlanco;
        fontTexto = Font.getHelveticaBold();
        medidaTexto = 10f;
        alturaRen = 8f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "Coberturas de tu póliza de Gastos Médicos";
        renSeccion.getCells().add(txtTemp, 3);
        txtAlineado = TextAlign.CENTER;
        renSeccion.getCellDefault().setAlign(txtAlineado);
        renSeccion.getCellDefault().getBorder().setWidth(0f);

        colorTexto = colorBlanco;
        colorFondo = colorAzul;
        fontTexto = Font.getHelvetica();
        medidaTexto = 9f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        txtTemp = "Cobertura";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Básicas";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Adicionales";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;
        renSeccion.getCells().getCell2(0).setAlign(txtAlineado);
        renSeccion.getCells().getCell2(1).setAlign(txtAlineado);
        renSeccion.getCells().getCell2(2).setAlign(txtAlineado);

        txtTemp = "CheckMark";
        // The check-mark picture is loaded once into imagen and then shared by every checked cell
        // that EscribeRenCobML adds.
        try {
            imagen = genSubs.BuscaImagen(nombreCarpeta,txtTemp,"png",0f,0f);
        } catch(Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen CheckMark");
        }

//        SE AGREGAN LAS COBERTURAS QUE VIENEN EN TODO PLAN
        colorTexto = colorGris;
        // EscribeRenCobML flips colorFondo before each row, so starting at white makes the first
        // coverage row light gray.
        colorFondo = colorBlanco;
        // Basic coverages pass true for the basic column and false for the add-on column, so each
        // gets one check in Básicas.
        EscribeRenCobML("Acceso a todos los hospitales nacionales", true, false);
        EscribeRenCobML("Parto normal y cesárea", true, false);
        EscribeRenCobML("MetDental", true, false);
        EscribeRenCobML("Asistencia Integral", true, false);
        EscribeRenCobML("Aplicación de Bienestar (Wellness)", true, false);
        // Called right before topeCoas0 is read for the text below.
        tablas.CargaTopeCoaseguro();
        // The coinsurance cap is printed with the "$###,###" pattern inside the coverage text
        // itself, and gets a check in the basic column.
        txtTemp = "Tope de coaseguro de " + genSubs.FormatoNumInteger("$###,###", datosgm.topeCoas0);
        EscribeRenCobML(txtTemp, true, false);

        //        SE AGREGAN LAS COBERTURAS ADICIONALES CONTRATADAS
        colorFondo = colorGrisClaro;
        // Setting light gray first means the first add-on row flips back to white; each add-on
        // gets its check mark only when its DatosGM flag is true.
        EscribeRenCobML("MetDental Plus", false, datosgm.selDentalPlus);
        EscribeRenCobML("Visión", false, datosgm.selVision);
        EscribeRenCobML("Emergencia en el extranjero", false, datosgm.selEmergencia);
        EscribeRenCobML("Enfermedades catastróficas en el extranjero", false, datosgm.selCatastroficas);
        EscribeRenCobML("Reducción de deducible por accidente", false, datosgm.selDeducibleCero);
        EscribeRenCobML("Estudiantes en el extranjero", false, datosgm.selEstudiantesExtranjero);
        EscribeRenCobML("Incremento en suma asegurada", false, datosgm.selIncSuma);
        EscribeRenCobML("Incremento al tabulador", false, datosgm.selIncTabulador);
        EscribeRenCobML("Últimos gastos", false, datosgm.selUG);
        // With the accidental death add-on chosen, its selected sum from lstTxtSumaMA is appended
        // in parentheses; otherwise only the plain label is shown, with no check.
        if (datosgm.selMA) {
            txtTemp = "Muerte accidental ( " + datosgm.lstTxtSumaMA.get(datosgm.indexMuerteAccidental) + ")";
        } else {
            txtTemp = "Muerte accidental";
        }
        EscribeRenCobML(txtTemp, false, datosgm.selMA);

        EscribeRenCobML("Renta diaria por hospitalización", false, datosgm.selRD);
        EscribeRenCobML("Franja fronteriza por estado", false, datosgm.selFranjaFronteriza);

        EscribeRenCobML("Conversión por endoso colectivo", false, datosgm.selConversionCol);

        // Sets a bottom line on the last coverage row's defaults; the BordeCelda loop below then
        // sets each cell's borders in full anyway.
        renSeccion.getCellDefault().getBorder().getBottom().setWidth(anchoBorde);
        renSeccion.getCellDefault().getBorder().getBottom().setColor(colorAzul);

//        FORMATEA BORDES DE LA TABLA
//        SECCION 1 DE LA TABLA
        for (int i=2;i< tblSeccion.getRows().size();i++){
            // Rows 0 and 1 are the title and column headers and keep no borders; from row 2 each
            // cell gets left and bottom lines, and column 2 also gets the right line that closes
            // the grid.
            BordeCelda(i,0,anchoBorde,colorAzul,true,false,false,true);
            BordeCelda(i,1,anchoBorde,colorAzul,true,false,false,true);
            BordeCelda(i,2,anchoBorde,colorAzul,true,false,true,true);
        }

//        CIERRA EL ESPACIO DE LA TABLA DE COBERTURAS
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

    }

    /**
     * Adds one coverage row with three cells: the label, then the shared check image or a blank
     * cell for the basic column, then the same for the add-on column.
     */
    private void EscribeRenCobML(String txtCob, Boolean bas, Boolean adi) {
        // colorFondo is compared by reference, which works because the callers only ever assign
        // colorBlanco or colorGrisClaro from ValoresConstantes; any other color turns into white.
        if (colorFondo == colorBlanco) {
            colorFondo = colorGrisClaro;
        } else {
            colorFondo = colorBlanco;
        }
        // Resets the shared row height to 5 each time, so any later code that reads alturaRen sees
        // 5.
        alturaRen = 5f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCells().add(txtCob);
        // bas and adi are Boolean objects and are unboxed here, so each flag passed in must hold a
        // value.
        if (bas) {
            renSeccion.getCells().add(imagen);
        } else {
            renSeccion.getCells().add(" ");
        }
        if (adi) {
            renSeccion.getCells().add(imagen);
        } else {
            renSeccion.getCells().add(" ");
        }
        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        renSeccion.getCells().getCell2(2).setAlign(TextAlign.CENTER);

    }

    /**
     * Prices table on the second page below the coverages: the two products' plan costs side by
     * side, then merged cells for payment form, currency, combined total and, for split payments,
     * first and later installments.
     */
    private void SeccionCostos() {
//        CREA LA TABLA PARA DESPLEGAR LA INFORMACION DE PRECIOS
        posX = 65f;
        // 5-point gap below the coverage grid.
        posY = posY + 5f;
        anchoTmp.clear();
        anchoTmp.add(130f);
        anchoTmp.add(130f);
        anchoTmp.add(130f);
        // Three 130 columns give a 390-wide table; starting at x = 65 centers it in the 520 body,
        // since 65 + 390 + 65 = 520.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f - 130.0f, 500f);
        tblSeccion.getBorder().setWidth(0f);

//        AGREGA ENCABEZADO DE COSTOS
        colorTexto = colorVerde;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelveticaBold();
        medidaTexto = 11f;
        alturaRen = 5f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "¡Este es el costo de tu seguro!";
        renSeccion.getCells().add(txtTemp, 3);
        txtAlineado = TextAlign.CENTER;
        renSeccion.getCellDefault().setAlign(txtAlineado);
        renSeccion.getCellDefault().getBorder().setWidth(0f);

//        AGREGA NOMBRE DE LOS PRODUCTOS
        colorTexto = colorBlanco;
        colorFondo = colorAzul;
        fontTexto = Font.getHelvetica();
        medidaTexto = 9f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        txtTemp = " ";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "MédicaLife Familiar";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Primordial";
        renSeccion.getCells().add(txtTemp);

//        CONSTRUYE RENGLON COSTO DEL PLAN
        colorTexto = colorGris;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 10f;
        // Cells are added on a white row and the row default is then set to light gray; the rows
        // below alternate gray, white, gray, white the same way.
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "Costo del Plan";
        renSeccion.getCells().add(txtTemp);
        txtTemp = genSubs.FormatoNumDouble("$###,###", datosgm.primaTotal);
        renSeccion.getCells().add(txtTemp);
        txtTemp = genSubs.FormatoNumDouble("$###,###", datosPrimor.primaTotal);
        renSeccion.getCells().add(txtTemp);
        // Sets left and bottom borders and the alignment shared by all cost rows; the right border
        // is then added to the row's last cell.
        ColorBordeCostos();
        // This row has three separate cells, so the last one is index 2; the merged rows below
        // have only two cells, so their last cell is index 1.
        renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(2).getBorder().getRight().setColor(colorAzul);
        renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0f);
        renSeccion.getCellDefault().setBackgroundColor(colorGrisClaro);

//        CONSTRUYE RENGLON FORMA DE PAGO
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "Forma de pago";
        renSeccion.getCells().add(txtTemp);
        txtTemp = datosPrimor.lstFormaPago.get(datosPrimor.indexFormaPago);
        // Payment form comes from DatosPrimor's list and index, and one value spans both product
        // columns.
        renSeccion.getCells().add(txtTemp, 2);
        ColorBordeCostos();
        renSeccion.getCells().getCell2(1).getBorder().getRight().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(1).getBorder().getRight().setColor(colorAzul);
        renSeccion.getCells().getCell2(1).getBorder().getTop().setWidth(0f);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);

//        CONSTRUYE RENGLON MONEDA
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "Moneda";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Pesos";
        renSeccion.getCells().add(txtTemp, 2);
        ColorBordeCostos();
        renSeccion.getCells().getCell2(1).getBorder().getRight().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(1).getBorder().getRight().setColor(colorAzul);
        renSeccion.getCells().getCell2(1).getBorder().getTop().setWidth(0f);
        renSeccion.getCellDefault().setBackgroundColor(colorGrisClaro);

        //        CONSTRUYE RENGLON TU PAGO ES DE
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "Tu pago es de:";
        renSeccion.getCells().add(txtTemp);
        // The combined payment is the sum of both premiums before formatting, e.g. 12000 + 3000
        // gives 15000 to the "$###,###" formatter.
        txtTemp = genSubs.FormatoNumDouble("$###,###", datosgm.primaTotal + datosPrimor.primaTotal);
        renSeccion.getCells().add(txtTemp,2);
        ColorBordeCostos();
        renSeccion.getCells().getCell2(1).getBorder().getRight().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(1).getBorder().getRight().setColor(colorAzul);
        renSeccion.getCells().getCell2(1).getBorder().getTop().setWidth(0f);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);

        //        SI LA FORMA DE PAGO ES FRACCIONADA DESPLIEGA DETALLES DE LOS RECIBOS
        if (datosPrimor.indexFormaPago > 0) {
//            RENGLON PRIMER PAGO
            renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
            txtTemp = "Primer pago";
            renSeccion.getCells().add(txtTemp);
            txtTemp = genSubs.FormatoNumDouble("$###,###", datosgm.primerPago + datosPrimor.primerPago);
            renSeccion.getCells().add(txtTemp, 2);
            ColorBordeCostos();
            renSeccion.getCells().getCell2(1).getBorder().getRight().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(1).getBorder().getRight().setColor(colorAzul);
            renSeccion.getCells().getCell2(1).getBorder().getTop().setWidth(0f);
            renSeccion.getCellDefault().setBackgroundColor(colorGrisClaro);

//            RENGLON SUBSECUENTES
            renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
            txtTemp = "Subsecuentes";
            renSeccion.getCells().add(txtTemp);
            txtTemp = genSubs.FormatoNumDouble("$###,###", datosgm.subsecuentes + datosPrimor.subsecuentes);
            renSeccion.getCells().add(txtTemp, 2);
            ColorBordeCostos();
            renSeccion.getCells().getCell2(1).getBorder().getRight().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(1).getBorder().getRight().setColor(colorAzul);
            renSeccion.getCells().getCell2(1).getBorder().getTop().setWidth(0f);
            renSeccion.getCellDefault().setBackgroundColor(colorBlanco);

        }
//        CIERRA EL PAGO FINAL DE LA PRIMA
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
    }

    /**
     * Shared border and alignment rule for each cost row: all default sides cleared, then left and
     * bottom set in blue, so stacked rows form a grid whose right edge the caller adds; values
     * take txtAlineado, which is CENTER from the header, and the label cell is left-aligned.
     */
    private void ColorBordeCostos() {
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().getBorder().getLeft().setWidth(anchoBorde);
        renSeccion.getCellDefault().getBorder().getLeft().setColor(colorAzul);
        renSeccion.getCellDefault().getBorder().getBottom().setWidth(anchoBorde);
        renSeccion.getCellDefault().getBorder().getBottom().setColor(colorAzul);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);

    }

    /**
     * Adds the small-print notes under the prices and a right-side box with the quote date, agent
     * name and phone, using the same date captured here for the closing row on the last page.
     */
    private void SeccionNotasCosto() {
//        AGREGA FECHA ACTUAL DEL SISTEMA 
        c.setTime(new Date());
//        CREA LA TABLA PARA DESPLEGAR LAS NOTAS DE LOS COSTOS
        posX = 0f;
        // 5-point gap after the cost table.
        posY = posY + 5f;
        anchoTmp.clear();
        anchoTmp.add(520f);
        // One full-width cell holds all the notes, with paragraphs split by blank lines in the
        // text.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 500f);
        tblSeccion.getBorder().setWidth(0f);

        colorTexto = colorGris;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 7f;
        alturaRen = 3f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);

        txtTemp = "En el costo de seguro se refleja el pago del primer año de la póliza.\n\n";
        txtTemp = txtTemp + "Si realizas el pago con cargo automático a tarjeta de crédito Visa o Mastercard, el recargo por ";
        txtTemp = txtTemp + "forma de pago será eliminado.\n\n";
        txtTemp = txtTemp + "La descripción del Plan y Coberturas solicitadas tienen carácter general e informativo apegándose a ";
        txtTemp = txtTemp + "las Condiciones Generales de la póliza que en su caso se emita. Este documento sólo constituye una cotización de seguro, ";
        txtTemp = txtTemp + "no representa garantía alguna de aceptación y, por tanto, no representa garantía legal. \n\n";
        txtTemp = txtTemp + "La presente cotización tiene una vigencia de 30 días naturales a partir de la fecha de cotización ";
        txtTemp = txtTemp + "y puede sufrir variación al momento de suscripción. \n\n";
        txtTemp = txtTemp + "MetLife México, S.A. de C.V. \n\n";
        // The notes end with the version string taken from DatosVI.
        txtTemp = txtTemp + " Versión " + datosvi.numVersion;

        renSeccion.getCells().add(txtTemp);
//        CIERRA EL ESPACIO DE LA TABLA DE NOTAS DE COSTOS
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

//        CREA LA TABLA DE LA FECHA DE COTIZACION Y DATOS DEL AGENTE
        posX = 250f;
        // The agent box at x = 250 with columns 100 + 170 = 270 ends at 520, flush with the right
        // edge of the tables above.
        posY = posY + 5f;
        anchoTmp.clear();
        anchoTmp.add(100f);
        anchoTmp.add(170f);
        // Table width 270 matches the sum of its two columns.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 270f, 500f);
        tblSeccion.getBorder().setWidth(0f);

        colorTexto = colorNegro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 9f;
        alturaRen = 5f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
//        CONSTRUYE RENGLON FECHA DE COTIZACION 

        txtTemp = "Fecha de cotización:";
        renSeccion.getCells().add(txtTemp);
        // The pattern gives a two-digit day, the month abbreviation in the default locale and a
        // four-digit year, separated by slashes.
        txtTemp = sdf.format(c.getTime());
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorGrisClaro);

//        CONSTRUYE RENGLON DE AGENTE
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);

        txtTemp = "Agente:";
        renSeccion.getCells().add(txtTemp);
        txtTemp = datosvi.nombreAgente;
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorGrisClaro);

//        CONSTRUYE RENGLON TELEFONO AGENTE
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);

        txtTemp = "Teléfono:";
        renSeccion.getCells().add(txtTemp);
        txtTemp = datosvi.telefonoAgente;
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorGrisClaro);

        //        CIERRA EL ESPACIO DE LA TABLA DE DATOS VARIOS AL FINAL
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

    }

    /**
     * Third page: a boxed table listing the Primordial indemnities, with one row per covered
     * condition read from DatosPrimor lists, followed by two text-only indemnities and a closing
     * note.
     */
    private void SeccionCoberturasPrimordial() {
//        CREA UNA NUEVA PAGINA PARA PRIMORDIAL
        Double doubleTemp = 0.0;
        // New page; Header below resets posY to the header height.
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        docCotiz.getPages().add(paginaDoc);
        // The header row height is whatever alturaRen the notes section left, which is 5.
        Header();
//        CREA LA TABLA PARA DESPLEGAR LAS COBERTURAS PRIMORDIAL
        posX = 0f;
        posY = posY + 5f;

        anchoTmp.clear();
        // 280 + 70 + 100 + 70 = 520; BordesPadecimientos reaches cell 3, so every row it is
        // applied to needs four cells.
        anchoTmp.add(280f);
        anchoTmp.add(70f);
        anchoTmp.add(100f);
        anchoTmp.add(70f);
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 600f);
        tblSeccion.getBorder().setWidth(0f);

//        AGREGA ENCABEZADO DE LAS COBERTURAS PRIMORDIAL
        colorTexto = colorBlanco;
        colorFondo = colorAzul;
        fontTexto = Font.getHelvetica();
        medidaTexto = 11f;
        txtAlineado = TextAlign.CENTER;
        // The intro spans all four columns and its text holds a line break, so it takes two lines.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        txtTemp = "Con tu MédicaLife Protección Máxima tendrás protección Primordial\n";
        txtTemp = txtTemp + "que potencializa tus coberturas con las siguientes indemnizaciones:";
        renSeccion.getCells().add(txtTemp, 4);

//        CONSTRUYE TITULO 1
        colorTexto = colorAzul;
        colorFondo = colorBlanco;
        txtAlineado = TextAlign.LEFT;
        medidaTexto = 10f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        txtTemp = "1) Indemnización poer diagnóstico o tratamiento";
        renSeccion.getCells().add(txtTemp, 4);
        // A box is made from two rows: the title row gets left and right lines, and the text row
        // below adds the bottom line that closes it.
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth(0f);
        renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth(0f);

        colorTexto = colorGris;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        txtTemp = "Paga el 100% de la Suma Asegurada definida para cada padecimiento.";
        renSeccion.getCells().add(txtTemp, 4);
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setColor(colorAzul);
        // Bottom line drawn here closes indemnity 1's box before the condition table starts.
        renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getBottom().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth(0f);


        colorTexto = colorAzul;
        txtAlineado = TextAlign.CENTER;
        fontTexto = Font.getHelveticaBold();
        // Column header row in bold blue; centering is then set again per column by
        // BordesPadecimientos.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        txtTemp = "Padecimiento o procedimiento";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Familiar";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Familiar con incremento de Suma Asegurada";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Período de espera";
        renSeccion.getCells().add(txtTemp);

//        CARGA TODOS LOS PADECIMIENTOS CUBIERTOS EN PRIMORDIAL Y LE DA FORMATO AL RENGLÓN
        tablas.CargaPadecimientos();
        // renSeccion still points at the column header row at this point, so these borders and the
        // vertical centering below apply to the headers.
        BordesPadecimientos();

        renSeccion.getCellDefault().setVAlign(VAlign.CENTER);
        alturaRen = 7f;
        medidaTexto = 8f;
        colorTexto = colorGris;
        fontTexto = Font.getHelvetica();
        // Reads four lists at the same index: name, family sum, sum with increase and waiting
        // period, so the three companion lists must have at least as many entries as
        // lstPadecimientos.
        for (int i = 0; i < datosPrimor.lstPadecimientos.size(); i++) {
            renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth(0f);
//            ESCRIBE CADA RENGLON CON PADECIMIENTO Y LA INFORMACION
            txtTemp = datosPrimor.lstPadecimientos.get(i);
            renSeccion.getCells().add(txtTemp);
            // Both sums are formatted with the "###,###" pattern; the waiting period is printed as
            // given.
            txtTemp = genSubs.FormatoNumInteger("###,###", datosPrimor.lstSumaPadecimiento.get(i));
            renSeccion.getCells().add(txtTemp);
            txtTemp = genSubs.FormatoNumInteger("###,###", datosPrimor.lstSumaAdicional.get(i));
            renSeccion.getCells().add(txtTemp);
            txtTemp = datosPrimor.lstPeriodoEspera.get(i);
            renSeccion.getCells().add(txtTemp);

            doubleTemp = (i / 2.0);
            // Even rows white, odd rows light gray; the row default is set after the cells are
            // added, in the same way as the cost rows.
            if (i % 2 == 0) {
                renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
            } else {
                renSeccion.getCellDefault().setBackgroundColor(colorGrisClaro);
            }
            // Clears the row's defaults, then draws left and bottom lines on every cell, a right
            // line on the last one and centers the three value columns.
            BordesPadecimientos();

        }

//        SE CONSTRUYE RENGLONES INDEMNIZACION 2
        alturaRen = 10f;
        // Rows from here on are 10 high with 9-point text, and alturaRen keeps 10 when
        // SeccionAdicionales starts.
        medidaTexto = 9f;
        // Title rows use gray text by default, and the merged cell is recolored blue to match the
        // indemnity 1 title.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "2) Renta diaria por hospitalización";
        renSeccion.getCells().add(txtTemp, 4);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth(0f);
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth(0f);
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).setTextColor(colorAzul);


        // Description rows add the bottom line, closing each indemnity's box.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "$800 diarios a partir del tercer día en caso de enfermedad ";
        txtTemp = txtTemp + "y a partir del primer día de hospitalización en caso de accidente y hasta un tope máximo de ";
        txtTemp = txtTemp + "30 días para ambos casos";
        renSeccion.getCells().add(txtTemp, 4);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth(0f);
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).getBorder().getBottom().setColor(colorAzul);

//        SE CONSTRUYE RENGLONES INDEMNIZACION 3
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        // Third indemnity: a title row and a description row, bordered the same way as the second.
        txtTemp = "3) Reembolso de gastos médicos por accidente";
        renSeccion.getCells().add(txtTemp, 4);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth(0f);
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth(0f);
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).getBorder().getBottom().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).setTextColor(colorAzul);

        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "El monto máximo de reembolso será de $15,000 o de $30,000 (de acuerdo a la cobertura contratada) por vigencia ";
        txtTemp = txtTemp + "por Asegurado para accidentes mayores a $1,000.";
        renSeccion.getCells().add(txtTemp, 4);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth(0f);
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).getBorder().getBottom().setColor(colorAzul);

//        SE AGREGA NOTA FINAL DE PRIMORDIAL
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        // Closing note in its own fully boxed row, spanning all four columns.
        txtTemp = "(1)Padecimiento (2) Procedimiento\n";
        txtTemp = txtTemp + "Nota: Sólo se otorga una indemnización";
        renSeccion.getCells().add(txtTemp, 4);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth(0f);
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setColor(colorAzul);
        renSeccion.getCells().getCell2(0).getBorder().getBottom().setColor(colorAzul);


//      CIERRA EL ESPACIO DE LA TABLA DE COBERTURAS PRIMORDIAL
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

    }

    /**
     * Applies the condition table's border and alignment rule to renSeccion: lines on left and
     * bottom of each cell, a right line on cell 3 to close the row, and centering for columns 1 to
     * 3.
     */
    private void BordesPadecimientos() {
//        HACE LOS BORDES DEL RENGLON DE PADECIMIENTOS
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        // Clearing first and then turning on single sides stops the table's full cell borders from
        // doubling the lines between stacked rows.
        renSeccion.getCellDefault().getBorder().getBottom().setWidth(anchoBorde);
        renSeccion.getCellDefault().getBorder().getBottom().setColor(colorAzul);
        renSeccion.getCellDefault().getBorder().getLeft().setWidth(anchoBorde);
        renSeccion.getCellDefault().getBorder().getTop().setWidth(0f);
        renSeccion.getCellDefault().getBorder().getLeft().setColor(colorAzul);
        // Cell 3 must exist, which holds for the four-cell header and condition rows this is
        // called on.
        renSeccion.getCells().getCell2(3).getBorder().getRight().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(3).getBorder().getRight().setColor(colorAzul);
//        ALINEA EL CONTENIDO DE LAS COLUMNAS
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        // Column 0 keeps the row's own alignment, LEFT for condition rows since txtAlineado was
        // set to LEFT before them.
        renSeccion.getCells().getCell2(2).setAlign(TextAlign.CENTER);
        renSeccion.getCells().getCell2(3).setAlign(TextAlign.CENTER);

    }

    /**
     * Fourth page: a heading and a row of bold benefit titles, then SeccionImagenes continues with
     * the picture grid directly under it.
     */
    private void SeccionAdicionales() {
//        CREA UNA NUEVA PAGINA
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        docCotiz.getPages().add(paginaDoc);
        Header();
//        CREA LA TABLA PARA DESPLEGAR LA SECCION ADICIONAL

        posX = 0f;
        // 5-point gap below the header strip.
        posY = posY + 5f;
        anchoTmp.clear();
        // 130 + 130 + 105 + 105 + 50 = 520, the full body width.
        anchoTmp.add(130f);
        anchoTmp.add(130f);
        anchoTmp.add(105f);
        anchoTmp.add(105f);
        anchoTmp.add(50f);

        // Height 600 is the table's declared height; placement below depends on its visible height
        // from NuevaCoordenadaY.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 600f);
        tblSeccion.getBorder().setWidth(0f);

//        AGREGA ENCABEZADO DE LA SECCION ADICIONAL
        colorTexto = colorBlanco;
        colorFondo = colorAzul;
        fontTexto = Font.getHelvetica();
        medidaTexto = 11f;
        txtAlineado = TextAlign.CENTER;
        // alturaRen is still 10 from the Primordial section for this heading row.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        txtTemp = "Además, contarás con beneficios adicionales pensando en tu bienestar:";
        renSeccion.getCells().add(txtTemp, 5);

//        CONSTRUYE TITULOS DE LOS BENEFICIOS
        colorTexto = colorAzul;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelveticaBold();
        medidaTexto = 16f;
        alturaRen = 70f;
        // Titles row 70 high with 16-point bold text, centered both ways.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "Asistencia Integral";
        // The two titles each span two columns, lining up over the two text cells of the picture
        // grid below.
        renSeccion.getCells().add(txtTemp, 2);
        txtTemp = "     App de Bienestar";
        renSeccion.getCells().add(txtTemp, 2);
        txtTemp = " ";
        renSeccion.getCells().add(txtTemp, 2);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        renSeccion.getCellDefault().setVAlign(VAlign.CENTER);

        // Row 1 of this table: left lines on the first two cells and a right line on the third.
        BordeCelda(1, 0, anchoBorde, colorAzul, true, false, false, false);
        BordeCelda(1, 1, anchoBorde, colorAzul, true, false, false, false);
        BordeCelda(1, 2, anchoBorde, colorAzul, false, false, true, false);
        // No gap is added, so the picture grid joins this title row directly.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
        // Must run after this table is added, since it builds a new tblSeccion starting at the
        // posY just computed.
        SeccionImagenes();

    }

    /**
     * Benefit grid of four 130-wide columns: description texts, four rows of pictures with their
     * captions, a final merged picture, and a closing row with the quote validity, date and
     * version.
     */
    private void SeccionImagenes() {
        // posY is left as SeccionAdicionales set it, so this table starts right under the titles.
        posX = 0f;

        anchoTmp.clear();
        // Four equal columns of 130, making 520.
        anchoTmp.add(130f);
        anchoTmp.add(130f);
        anchoTmp.add(130f);
        anchoTmp.add(130f);
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 600f);
        tblSeccion.getBorder().setWidth(0f);

//        CONSTRUYE EL RENGLON CON LOS TEXTOS DE LOS BENEFICIOS
        alturaRen = 70f;
        colorTexto = colorGris;
        medidaTexto = 12f;
        fontTexto = Font.getHelvetica();
        // colorFondo is still white and txtAlineado still CENTER from SeccionAdicionales; rows
        // here reuse both.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "En el día a día suceden contratiempos, siéntete protegido con el Seguro que te brinda acompañamiento ";
        txtTemp = txtTemp + "médico. Con un plan completo de asistencias.";
        renSeccion.getCells().add(txtTemp, 2);
        txtTemp = "Los planes se pueden posponer pero tu salud no, siéntete cuidado por el Seguro que ";
        txtTemp = txtTemp + "te acompaña con una app de bienestar.";
        renSeccion.getCells().add(txtTemp, 2);
        // Row 0 is bordered here, because the border loop further down starts at row 1.
        BordeCelda(0, 0, anchoBorde, colorAzul, true, false, false, false);
        BordeCelda(0, 1, anchoBorde, colorAzul, true, false, true, false);

//        CONSTRUYE RENGLON DE LAS IMAGENES
        alturaRen = 85f;
        // Picture rows are 85 high, and caption rows in between are 15.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(txtAlineado);
//        CONSTRUYE IMAGEN 1
        archivoImg = "Medico";
        // Each of the pictures is loaded into the shared imagen field; on a failure the message is
        // shown and the cell gets whichever picture was loaded before.
        try {
            imagen = genSubs.BuscaImagen(nombreCarpeta,archivoImg,"png",0f,0f);
        } catch(Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Medico");
        }
        // Cells fill left to right, so the order of these four loads decides which column each
        // picture sits in.
        renSeccion.getCells().add(imagen);
//        CONSTRUYE IMAGEN 2
        archivoImg = "Orientacion";
        try {
            imagen = genSubs.BuscaImagen(nombreCarpeta,archivoImg,"png",0f,0f);
        } catch(Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Orientacion");
        }
        renSeccion.getCells().add(imagen);
//        CONSTRUYE IMAGEN 3
        archivoImg = "Actividad";
        try {
            imagen = genSubs.BuscaImagen(nombreCarpeta,archivoImg,"png",0f,0f);
        } catch(Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Actividad");
        }
        renSeccion.getCells().add(imagen);
//        CONSTRUYE IMAGEN 4
        archivoImg = "Nutricion";
        try {
            imagen = genSubs.BuscaImagen(nombreCarpeta,archivoImg,"png",0f,0f);
        } catch(Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Nutricion");
        }
        renSeccion.getCells().add(imagen);

//        CONSTRUYE TEXTO 1
        alturaRen = 15f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "Médico a domicilio";
        renSeccion.getCells().add(txtTemp);
//        CONSTRUYE TEXTO 2
        txtTemp = "Orientación médica telefónica";
        renSeccion.getCells().add(txtTemp);
//        CONSTRUYE TEXTO 3
        txtTemp = "Actividad física";
        renSeccion.getCells().add(txtTemp);
//        CONSTRUYE TEXTO 4
        txtTemp = "Nutrición";
        renSeccion.getCells().add(txtTemp);

//        CONSTRUYE RENGLON IMAGENES 5-8
        alturaRen = 85f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(txtAlineado);
//        CONSTRUYE IMAGEN 5
        archivoImg = "Ambulancia";
        try {
            imagen = genSubs.BuscaImagen(nombreCarpeta,archivoImg,"png",0f,0f);
        } catch(Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Ambulancia");
        }
        renSeccion.getCells().add(imagen);
//        CONSTRUYE IMAGEN 6
        archivoImg = "Referencias";
        try {
            imagen = genSubs.BuscaImagen(nombreCarpeta,archivoImg,"png",0f,0f);
        } catch(Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Referencias");
        }
        renSeccion.getCells().add(imagen);
//        CONSTRUYE IMAGEN 7
        archivoImg = "Salud";
        try {
            imagen = genSubs.BuscaImagen(nombreCarpeta,archivoImg,"png",0f,0f);
        } catch(Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Salud");
        }
        renSeccion.getCells().add(imagen);
//        CONSTRUYE IMAGEN 8
        archivoImg = "Motivacion";
        try {
            imagen = genSubs.BuscaImagen(nombreCarpeta,archivoImg,"png",0f,0f);
        } catch(Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Motivacion");
        }
        renSeccion.getCells().add(imagen);

//        CONSTRUYE TEXTO 5-8
        alturaRen = 15f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "Ambulancia Aérea/internacional";
        renSeccion.getCells().add(txtTemp);
//        CONSTRUYE TEXTO 6
        txtTemp = "Referencias y descuentos médicos";
        renSeccion.getCells().add(txtTemp);
//        CONSTRUYE TEXTO 7
        txtTemp = "Salud mental";
        renSeccion.getCells().add(txtTemp);
//        CONSTRUYE TEXTO 8
        txtTemp = "Motivación";
        renSeccion.getCells().add(txtTemp);

//        CONTRUYE RENGLON DE IMAGENES 9-10
        alturaRen = 85f;
        // This row alone uses 14-point bold text; its first cell spans two columns.
        renSeccion = tblSeccion.getRows().add(alturaRen, Font.getHelveticaBold(), 14f, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(txtAlineado);
//        CONSTRUYE TEXTO 9
        txtTemp = "Y muchas más...";
        // Two-column cell, so the row holds two cells and the picture below takes the other two
        // columns.
        renSeccion.getCells().add(txtTemp, 2);
        renSeccion.getCellDefault().setVAlign(VAlign.CENTER);

//        CONSTRUYE IMAGEN 10
        archivoImg = "Bienestar";
        try {
            imagen = genSubs.BuscaImagen(nombreCarpeta,archivoImg,"png",0f,0f);
        } catch(Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Bienestar");
        }
        // Spans columns 2 and 3.
        renSeccion.getCells().add(imagen, 2);

        //        CONSTRUYE TEXTO 9-10
        alturaRen = 15f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = " ";
        renSeccion.getCells().add(txtTemp, 2);

//        CONSTRUYE TEXTO 10
        txtTemp = "Bienestar integral";
        renSeccion.getCells().add(txtTemp, 2);

//        FORMATEA LOS BORDES DE LA TABLA DE IMAGENES
        Integer renTbl = tblSeccion.getRows().size();
        // With this grid's 7 rows, i runs 1 to 4: the picture and caption rows of four cells each
        // get a left line on cells 0 and 2 and a right line on cell 3, forming two boxes side by
        // side.
        for (int i = 1; i < renTbl - 2; i++) {
            BordeCelda(i, 0, anchoBorde, colorAzul, true, false, false, false);
            BordeCelda(i, 1, anchoBorde, colorAzul, false, false, false, false);
            BordeCelda(i, 2, anchoBorde, colorAzul, true, false, false, false);
            BordeCelda(i, 3, anchoBorde, colorAzul, false, false, true, false);
        }
        // Rows 5 and 6 have only two merged cells each, so they need their own calls with indexes
        // 0 and 1.
        BordeCelda(renTbl - 2, 0, anchoBorde, colorAzul, true, false, false, false);
        BordeCelda(renTbl - 2, 1, anchoBorde, colorAzul, true, false, true, false);

        // The last counted row also draws bottom lines, closing both boxes.
        BordeCelda(renTbl - 1, 0, anchoBorde, colorAzul, true, false, false, true);
        BordeCelda(renTbl - 1, 1, anchoBorde, colorAzul, true, false, true, true);

//        AGREGA RENGLON FINAL CON LA VIGENCIA DE LA PRIMA Y LA VERSION DE COTIZADOR
        renSeccion = tblSeccion.getRows().add(40f, fontTexto, 9f, colorTexto, colorFondo);
        // This row is added after renTbl was read, so the border calls above never touch it and it
        // stays borderless.
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setVAlign(VAlign.CENTER);
        txtTemp = "La presente cotización tiene una vigencia de 30 días naturales a partir de la fecha de elaboración: ";
        // Reuses the date captured in SeccionNotasCosto, so both printed dates match.
        txtTemp = txtTemp + sdf.format(c.getTime());
        txtTemp = txtTemp + "\nVersión " + datosvi.numVersion;
        renSeccion.getCells().add(txtTemp, 4);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);

//        CIERRA EL ESPACIO DE LA TABLA DE COBERTURA IMAGENES
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

    }

    /**
     * Sets the four sides of a single cell in tblSeccion: the row default border is cleared first,
     * then each side gets the given width and color when its flag is true and width 0 otherwise,
     * e.g. flags true,false,true,true draw left, right and bottom with no top.
     */
    private void BordeCelda(Integer numRen, Integer numCol, Float anchoBorde, RgbColor colorBorde, Boolean bordeIzq, Boolean bordeSup, Boolean bordeDer, Boolean bordeInf) {
        // Clearing the row default means earlier row-level border settings no longer apply, so
        // every cell of that row that should show lines needs its own call.
        tblSeccion.getRows().getRow2(numRen).getCellDefault().getBorder().setWidth(0f);
        // The anchoBorde parameter here is the one passed in, which hides the field with the same
        // name.
        if (bordeIzq) {
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getLeft().setWidth(anchoBorde);
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getLeft().setColor(colorBorde);
        } else {
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getLeft().setWidth(0f);
        }
        if (bordeSup) {
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getTop().setWidth(anchoBorde);
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getTop().setColor(colorBorde);
        } else {
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getTop().setWidth(0f);
        }
        if (bordeDer) {
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getRight().setWidth(anchoBorde);
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getRight().setColor(colorBorde);
        } else {
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getRight().setWidth(0f);
        }
        if (bordeInf) {
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getBottom().setWidth(anchoBorde);
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getBottom().setColor(colorBorde);
        } else {
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getBottom().setWidth(0f);
        }

    }

    /**
     * Starts a page's header at the top of the body and moves the cursor under it; must be called
     * right after a new page becomes paginaDoc, since it adds to that page.
     */
    private void Header() {
        // Header always sits at y = 0 of the body, whatever posY was before.
        posHeader = 0f;
        anchoTmp.clear();
        anchoTmp.add(520f);
        // Single 520-wide column holding the header strip image.
        tblSeccion = CreaTabla(0f, posHeader, anchoTmp, 520f, 50f);
        tblSeccion.getBorder().setWidth(0f);

        // Fills tblSeccion with one image row; the row height comes from the shared alturaRen.
        ConstruyeTblHeader();
        paginaDoc.getElements().add(tblSeccion);

        // posY now starts from 0 plus the header's visible height, dropping the previous page's
        // cursor.
        posY = NuevaCoordenadaY(0f, tblSeccion);

    }

    /**
     * Adds one row holding the header strip picture to tblSeccion, using white text and background
     * so only the image shows.
     */
    private void ConstruyeTblHeader() {
        // Local name for the image file passed to BuscaImagen.
        String archivoLogo = "";
//        INSERTA RENGLON DE HEADER
        renSeccion = tblSeccion.getRows().add(alturaRen, Font.getHelveticaBold(), 16f, colorBlanco, colorBlanco);
        // Borders are removed so no line frames the strip.
        renSeccion.getCellDefault().getBorder().setWidth(0f);

//        INSERTA LA PLECA EN EL HEADER
        nombreCarpeta = "ImgPrimordialML";
        // The strip is loaded as a png from nombreCarpeta; on failure the user is told and
        // logo1Met keeps its previous value.
        archivoLogo = "Pleca";
        try {
            logo1Met = genSubs.BuscaImagen(nombreCarpeta,archivoLogo,"png",0f,0f);
        } catch(Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Encabezado");
        }
        // Fills the row's only cell.
        renSeccion.getCells().add(logo1Met);
    }

    /**
     * Builds the footer table and puts it on a new document template; calling setTemplate again
     * would replace this footer rather than add a second one.
     */
    private void Footer() {
        // A new template each call, so the footer is built once per run in ImprimeCotizacion.
        Template template = new Template();
        TablaFooter();
        // Footer row top is placed at y = 650 of the body, within the 720.65 height computed from
        // the margins.
        tblFooter.setY(650f);
        template.getElements().add(tblFooter);
        // Attaching it to the document makes the footer appear on each page added to docCotiz.
        docCotiz.setTemplate(template);
    }

    /**
     * Sets up tblFooter with three columns, 120 + 45 + 355 = 520, then fills it.
     */
    private void TablaFooter() {
        // Created at y 0 here and moved to 650 by Footer.
        posFooter = 0f;
        anchoTmp.clear();
        anchoTmp.add(120f);
        anchoTmp.add(45f);
        anchoTmp.add(355f);
        // Uses anchoTmp too, so it clears it first like the section builders do.
        tblFooter = CreaTabla(0f, posFooter, anchoTmp, 520f, 200f);
        tblFooter.getBorder().setWidth(0f);
        ConstruyeTblFooter();
    }

    /**
     * Fills the footer: an icon and contact row with a gray bottom line, then a small address line
     * and a closing line, each of the last two spanning all three columns.
     */
    private void ConstruyeTblFooter() {
        // Local image name reused for both icons.
        String archivoLogo = "";

//        INSERTA RENGLON FACEBOOK, X Y TELEFONOS
        renFooter = tblFooter.getRows().add(20f, Font.getHelveticaBold(), 12f, colorAzulOscuro, RgbColor.getWhite());
        // Both icons are jpg files loaded into the shared logoFBX field; a failed load leaves that
        // field as it was.
        archivoLogo = "LogoFB";
        try {
            logoFBX = genSubs.BuscaImagen(nombreCarpeta,archivoLogo,"jpg",0f,0f);
        } catch(Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen LogoFB");
        }

        // INSERTA LOGO FB en footer
        renFooter.getCells().add(logoFBX);
        // INSERTA LOGO X EN footer
        archivoLogo = "LogoX";
        // Second icon: on failure, logoFBX still holds the first icon, and that picture is added
        // again.
        try {
            logoFBX = genSubs.BuscaImagen(nombreCarpeta,archivoLogo,"jpg",0f,0f);
        } catch(Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen LogoX");
        }
        // Third cell, holding the contact text, follows the two icons.
        renFooter.getCells().add(logoFBX);

        // INSERTA TEXTO FOOTER
        txtTemp = "metlife.com.mx  |  55 5328 7000  |  800 00 METLIFE(638 5433)";
        // Alignment places the first icon right-aligned next to the second, which is centered.
        renFooter.getCells().add(txtTemp);
        renFooter.getCells().getCell2(0).setAlign(TextAlign.RIGHT);
        renFooter.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        renFooter.getCells().getCell2(2).setAlign(TextAlign.RIGHT);

        renFooter.getCellDefault().getBorder().getTop().setWidth(0f);
        // Only the bottom side keeps its default width, drawing a gray rule under the contact row.
        renFooter.getCellDefault().getBorder().getRight().setWidth(0f);
        renFooter.getCellDefault().getBorder().getLeft().setWidth(0f);
        renFooter.getCells().getCell2(0).getBorder().getRight().setWidth(0f);
        // Gray rule color; its width is left as set by the table defaults.
        renFooter.getCellDefault().getBorder().getBottom().setColor(colorGris);

//        INSERTA RENGLON DE LA EMPRESA
        renFooter = tblFooter.getRows().add(10f, Font.getHelvetica(), 6f, colorGris, RgbColor.getWhite());
        // Company address row with all borders cleared.
        renFooter.getCellDefault().getBorder().setWidth(0f);
        txtTemp = "MetLife México, S.A de C.V. Avenida Insurgentes Sur número 1457, pisos 7 al 14. ";
        txtTemp = txtTemp + "Colonia Insurgentes Mixcoac, Alcaldía Benito Juárez. Ciudad de México, C.P. 03920";
        renFooter.getCells().add(txtTemp, 3);

        //        INSERTA RENGLON FINAL
        renFooter = tblFooter.getRows().add(15f, Font.getHelveticaBold(), 7f, colorGris, RgbColor.getWhite());
        // Closing tagline row, also borderless and spanning three columns.
        renFooter.getCellDefault().getBorder().setWidth(0f);
        txtTemp = "Siempre contigo, construyendo un futuro más seguro.";
        renFooter.getCells().add(txtTemp, 3);
    }

    /**
     * Adds a borderless white row to tblSeccion in black Helvetica with the given height, font
     * size and uniform padding; it adds no cells.
     */
    private void AgregaRenglon(Float renHeight, Float fontSize, Float padding) {
        // Uses the parameters, not the shared alturaRen and font fields.
        renSeccion = tblSeccion.getRows().add(renHeight, Font.getHelvetica(), fontSize, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renSeccion.getCellDefault().getPadding().setValue(padding);
    }

    /**
     * Adds a row from the shared style fields and the padding field; with string2 equal to ""
     * string1 spans two columns, otherwise string1 and string2 fill one cell each.
     */
    private void AgregaRen2Col() {
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        // string2 must not be null here, since equals is called on it.
        if (string2.equals("")) {
            renSeccion.getCells().add(string1, 2);
        } else {
            renSeccion.getCells().add(string1);
            renSeccion.getCells().add(string2);
        }
    }

    /**
     * Adds a row with string1 to string5 as five cells, using the shared style fields and padding.
     */
    private void AgregaRen5Col() {
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCells().add(string1);
        renSeccion.getCells().add(string2);
        renSeccion.getCells().add(string3);
        renSeccion.getCells().add(string4);
        renSeccion.getCells().add(string5);
    }

    /**
     * Adds a row with string1 to string3 as three cells, using the shared style fields and
     * padding.
     */
    private void AgregaRen3Col() {
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCells().add(string1);
        renSeccion.getCells().add(string2);
        renSeccion.getCells().add(string3);
    }

    /**
     * Adds a totals row: string1, then string2 with two trailing spaces spanning three columns,
     * then string3, both values right-aligned, e.g. "1,500" prints as "1,500  " so it stays off
     * the right edge.
     */
    private void AgregaRenTotales() {
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCells().add(string1);
        // The merged cell is index 1 and the last value index 2, because cell indexes count cells,
        // not columns.
        renSeccion.getCells().add(string2 + "  ", 3);
        renSeccion.getCells().add(string3);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.RIGHT);
        renSeccion.getCells().getCell2(2).setAlign(TextAlign.RIGHT);
    }

    /**
     * Sets the borders of one cell of renSeccion: all four sides are cleared, then the chosen ones
     * get the color and width; its flags run top, right, bottom, left, unlike BordeCelda's left,
     * top, right, bottom.
     */
    private void ColorBorde(Integer numCelda, RgbColor colorBorde, Boolean superior, Boolean derecho, Boolean inferior, Boolean izquierdo, Float anchoBorde) {
        // Clearing first means any side not passed as true ends with no line.
        renSeccion.getCells().getCell2(numCelda).getBorder().getTop().setWidth(0f);
        renSeccion.getCells().getCell2(numCelda).getBorder().getRight().setWidth(0f);
        renSeccion.getCells().getCell2(numCelda).getBorder().getBottom().setWidth(0f);
        renSeccion.getCells().getCell2(numCelda).getBorder().getLeft().setWidth(0f);
        // The color is set before the width, and each side is handled the same way.
        if (superior) {
            renSeccion.getCells().getCell2(numCelda).getBorder().getTop().setColor(colorBorde);
            renSeccion.getCells().getCell2(numCelda).getBorder().getTop().setWidth(anchoBorde);
        }
        if (derecho) {
            renSeccion.getCells().getCell2(numCelda).getBorder().getRight().setColor(colorBorde);
            renSeccion.getCells().getCell2(numCelda).getBorder().getRight().setWidth(anchoBorde);
        }
        if (inferior) {
            renSeccion.getCells().getCell2(numCelda).getBorder().getBottom().setColor(colorBorde);
            renSeccion.getCells().getCell2(numCelda).getBorder().getBottom().setWidth(anchoBorde);
        }
        if (izquierdo) {
            renSeccion.getCells().getCell2(numCelda).getBorder().getLeft().setColor(colorBorde);
            renSeccion.getCells().getCell2(numCelda).getBorder().getLeft().setWidth(anchoBorde);
        }
    }

    /**
     * Creates a Table2 at the given position with the given width and height, padding 2 and no
     * outer border, adding one column per entry of anchoCol in list order.
     */
    private Table2 CreaTabla(Float posX, Float posY, List<Float> anchoCol, Float anchoTabla, Float altoTabla) {
        // Coordinates are relative to the page body, so x 0 is the left margin.
        Table2 tbl = new Table2(posX, posY, anchoTabla, altoTabla);
        // A cell padding of 2 is the default for every table, and the AgregaRen helpers override
        // it per row.
        tbl.getCellDefault().getPadding().setValue(2f);
        tbl.getBorder().setWidth(0.0f);
        Integer numCols = anchoCol.size();
        // The column count equals the list size, so an empty list gives a table with no columns.
        for (int i = 0; i < numCols; i++) {
            tbl.getColumns().add(anchoCol.get(i));
        }
        return tbl;
    }

    /**
     * Returns the y just under a table placed at yActual, e.g. a table at 250 with a visible
     * height of 60 gives 310; callers add their own gap to this.
     */
    private Float NuevaCoordenadaY(Float yActual, Table2 tabla) {
        // Uses the visible height of the rows added so far, so it has to be called after the last
        // row is added.
        return yActual + tabla.getVisibleHeight();
    }

    /**
     * Writes the document to a fixed file in the user's home folder, deleting an older copy first,
     * and sets errorPDF when that copy cannot be removed.
     */
    private void DibujaPDF() {
        // The same name is rebuilt in AbreCotizacion; both must match for the viewer to open the
        // new file.
        String nombreArchivo = "PrimordialMedicaLife.pdf";
        errorPDF = false;
        // Path is the user.home system property plus the platform separator and the file name.
        String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo;
        Path pathArchivo = Paths.get(rutaUser);

        // An existing file is deleted first, and drawing happens only after that delete succeeds.
        if (Files.exists(pathArchivo)) {
            try {
                // If delete throws, draw is skipped, the user is told to close the old quote and
                // errorPDF stays true so ImprimeCotizacion does not open it.
                Files.delete(pathArchivo);
                docCotiz.draw(rutaUser);
            } catch (IOException x) {
                // Falla si la cotización anterior sigue abierta o no se puede borrar
                System.err.println(x);
                genSubs.MuestraMensaje("Por favor cierre la cotización anterior");
                errorPDF = true;
            }
        } else {
            // No earlier copy: draw straight to the path.
            docCotiz.draw(rutaUser);
            errorPDF = false;
        }

    }

    /**
     * Opens the written PDF with the system's default application for that file type.
     */
    private void AbreCotizacion() {
        String nombreArchivo = "PrimordialMedicaLife.pdf";
        // Must match the path DibujaPDF wrote to.
        String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo;

        // When the desktop API is not supported, nothing is opened and no message is shown.
        if (Desktop.isDesktopSupported()) {
            try {
                File myFile = new File(rutaUser);
                // Desktop.open throws IOException when no application is set to open the file,
                // which leads to the message below.
                Desktop.getDesktop().open(myFile);
            } catch (IOException e) {
                genSubs.MuestraMensaje("Es necesario tener instalado Adobe Acrobat Reader");
            }
        }
    }

    /**
     * Sets margins, border width and every color; ImprimeCotizacion calls it first because page
     * dimensions, borders and the color comparison in EscribeRenCobML all depend on these values.
     */
    private void ValoresConstantes() {
        // Margins in points: 42.5 left and right give a 527-wide body on a 612-wide letter page,
        // and 43 top and 28.35 bottom give a 720.65-high body.
        margenIzquierdo = 42.50f;
        margenDerecho = 42.50f;
        margenSuperior = 43.00f;
        margenInferior = 28.35f;

        // anchoRen holds the common 520 table width.
        anchoRen = 520f;
        // Every border line drawn through BordeCelda and the section helpers uses this width;
        // before this call the field is 0, which would hide all lines.
        anchoBorde = 0.5f;

        //        ***********COLORES PRIMORDIAL*******************
        colorAzul = new RgbColor(0, 144, 218);
        // Each color is a new RgbColor object with red, green and blue components; sections
        // compare some of them by reference, so they are created only here.
        colorAzulOscuro = new RgbColor(0, 97, 160);
        colorAzulClaro = new RgbColor(229, 244, 251);
        colorBlanco = new RgbColor(255, 255, 255);
        colorGris = new RgbColor(117, 120, 123);
        colorGrisClaro = new RgbColor(241, 241, 241);
        colorNegro = new RgbColor(0, 0, 0);
        colorVerde = new RgbColor(164, 206, 78);
        colorAzulPry1 = new RgbColor(240, 246, 252);
        colorAzulPry2 = new RgbColor(228, 239, 250);
//        ***********COLORES MEDICALIFE************************
        MedicaLifeColor1 = new RgbColor(171, 206, 237);
        // The MedicaLife colors are assigned here but not read by any of the sections shown.
        MedicaLifeColor2 = new RgbColor(255, 255, 255);
        MedicaLifeColor3 = new RgbColor(255, 255, 255);
        MedicaLifeColor4 = new RgbColor(255, 255, 255);

    }

}
