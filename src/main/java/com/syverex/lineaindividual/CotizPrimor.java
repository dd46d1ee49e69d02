/*
 * Builds a quotation PDF with the DynamicPDF library from data held in shared singleton objects,
 * writes it to a fixed file in the user's home directory and asks the desktop to open it.
 * ImprimeCotizacion drives the whole run: it sets margins and colours, creates the document and
 * first page, adds a cover image and a document-wide footer template, lays out the numbered
 * sections, then draws and opens the file. Layout works through mutable fields: posX and posY act
 * as a cursor, tblSeccion and renSeccion hold the table and row being built, and celda1 to celda5
 * plus the colour, font and size fields are set before each call to the row helpers. Each section
 * moves posY to the bottom of the table it just added, so the section methods must run in the
 * order FormatoPrimordial calls them.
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
import com.cete.dynamicpdf.pageelements.UnorderedListStyle;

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
 * Kept as one shared instance whose layout state lives in instance fields, so a second
 * ImprimeCotizacion call starts from whatever the previous run left, apart from the fields that
 * run reassigns, such as the document, page, margins, numPag, errorPDF and posY.
 */
public class CotizPrimor {

    /**
     * Created eagerly and returned by getInstance; building it runs the field initialisers below,
     * which fetch the other singletons once.
     */
    private static CotizPrimor cotizPrimor = new CotizPrimor();

    // Constructor privado, no permite que se genere el constructor por default 
    private CotizPrimor () {}; 

    // Devolver la instancia de CotizPrimor
    public static CotizPrimor getInstance () { return cotizPrimor; }
    
    /**
     * Only read here: plan and payment-form lists with their selected indexes, the titular's name,
     * age and sex, the insured list, the premium totals, the sumaAdicional flag and the
     * per-condition lists.
     */
    private DatosPrimor datosPrimor = DatosPrimor.getInstance();

    /**
     * Called for FormatoNumInteger, FormatoNumDouble, BuscaImagen and MuestraMensaje; what those
     * return is decided outside this class.
     */
    private GenSubs genSubs = GenSubs.getInstance();
    /**
     * Only CargaPadecimientos is called, right before the condition table reads datosPrimor's
     * lists.
     */
    private Tablas tablas = Tablas.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();

    //  Información de la página
    Float margenIzquierdo;
    /**
     * Margins in points, assigned in ValoresConstantes; they must be set before ImprimeCotizacion
     * passes them to PageDimensions, because unboxing a null Float throws NullPointerException.
     */
    Float margenDerecho;
    Float margenSuperior;
    Float margenInferior;
    /**
     * Row height read by the row helpers; callers change it freely (14.2 for the cover row, 15 for
     * most sections, 12 inside the condition table, 10 to 70 for letter labels), so set it before
     * adding rows.
     */
    Float alturaRen;
    Float gapTablas;
    Float posHeader;
    /**
     * Reset to 0 at the start of each quotation and incremented once after the cover page is
     * built.
     */
    Integer numPag = 0;

    /**
     * Body height of the current page: 792 points of letter height minus 43 and 28.35 of margins
     * gives 720.65.
     */
    Float alturaPag;
    Float currentX;
    Float currentY;
    /**
     * Becomes true only when deleting a previous output file fails; ImprimeCotizacion then skips
     * opening the file.
     */
    Boolean errorPDF = false;

    Float Xprimas, Yprimas;
    Float XfinPrimas, YfinPrimas;
    Float posFooter;
    /**
     * Column-width scratch list shared by every table; each builder clears it before adding
     * widths, because CreaTabla reads its whole current contents.
     */
    List<Float> anchoTmp = new ArrayList<>();
    String txtTemp;
    /**
     * Image fields keep their last value: if a lookup throws, the field still holds the earlier
     * image, or null if none has been loaded yet, and that value is what gets added to the row.
     */
    Image logo1Met = null;
    Image portadaPrimordial = null;
    Image logoFBX = null;

    //  Datos del plan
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
    List<String> cadenas = new ArrayList<>();
    List<Integer> nCol = new ArrayList<>();

    //  Información para bloques de tabla
    Float posX;
    /**
     * Vertical cursor in points from the top of the page body; each section places its table here
     * and then moves the cursor to that table's bottom through NuevaCoordenadaY.
     */
    Float posY;
    /**
     * Bottom of the general-information table, kept so the applicants table can start below the
     * left column even after posY has moved to the bottom of the product table beside it.
     */
    Float posYtemp;
    /**
     * Full content width, 520 points; the product table's width and its second column are derived
     * from it.
     */
    Float anchoRen;
    TextAlign txtAlineado;
    RgbColor txtColor;
    float anchoTexto, anchoDisponible;
    RgbColor colorTexto, colorFondo;
    Font fontTexto;
    Float medidaTexto;
    /**
     * Cell texts read by AgregaRen2Col, AgregaRen3Col, AgregaRen5Col and AgregaRenTotales; callers
     * assign them just before each call, otherwise the texts of the previous row are reused.
     */
    String celda1, celda2, celda3, celda4, celda5;
    /**
     * padding is 0.5 from FormatoPrimordial onwards and is applied by the row helpers, overriding
     * the 2.0 cell padding CreaTabla gives each table.
     */
    Float finSeccionGeneral, finSeccionProducto, padding;
    Float finSeccionDesProducto;
    Float finSeccionDatosAgente;

    //  Listas con viñetas
    UnorderedList lista;
    Float anchoLista, altoLista;

    //  Colores
    RgbColor colorAzul, colorAzulOscuro, colorAzulClaro;
    /**
     * All colour fields are null until ValoresConstantes runs.
     */
    RgbColor colorBlanco, colorGris, colorGrisClaro, colorNegro, colorVerde;
    RgbColor colorAzulPry1, colorAzulPry2;
    RgbColor colorRen;
    RgbColor MedicaLifeColor1;
    RgbColor MedicaLifeColor2;
    RgbColor MedicaLifeColor3;
    RgbColor MedicaLifeColor4;

    //  Objetos del documento
    Document docCotiz;
    PageDimensions dimensions;
    Table2 tblHeader;
    Table2 tblFooter;
    Row2 renHeader;
    Row2 renFooter;
    /**
     * Page currently receiving elements; SeccionDesProducto and FormatoCarta replace it, so
     * anything added after them lands on the new page.
     */
    Page paginaDoc;
    Label lblTexto;
    /**
     * Table under construction; the row helpers, ColorBorde's row, Header and ImagenPortada all
     * work on whatever it references at the time of the call.
     */
    Table2 tblSeccion;
    Table2 tblPlan;
    Table2 tblPrimas;
    /**
     * Last row added; ColorBorde and the alignment and border calls that follow each helper act on
     * this row only.
     */
    Row2 renSeccion;

    //  Método principal de creación del PDF
    public void ImprimeCotizacion () {

        // Runs first because the margins feed PageDimensions just below, and the colours and
        // anchoRen are read by every section.
        ValoresConstantes();

        docCotiz = new Document();
        docCotiz.setCreator("Desarrollos Ejemplo, S.C.");
        docCotiz.setAuthor("Autor Ejemplo");
        docCotiz.setTitle("Primordial");

        // ---- Página Tamaño carta y orientación portrait (vertical) ----
        dimensions = new PageDimensions(PageSize.LETTER, PageOrientation.PORTRAIT);
        // Letter portrait is 612 by 792 points; 42.5 on each side leaves a 527-point body width,
        // enough for the 520-point tables.
        dimensions.setLeftMargin(margenIzquierdo);
        dimensions.setTopMargin(margenSuperior);
        dimensions.setRightMargin(margenDerecho);
        dimensions.setBottomMargin(margenInferior);

        // 14.2 is the height of the cover-image row built by ImagenPortada; FormatoPrimordial
        // replaces it before any section row.
        alturaRen = 14.2f;
        gapTablas = 0.0f;

        numPag = 0;
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        docCotiz.getPages().add(paginaDoc);
        // Adds the cover table at y 0 and leaves posY at its bottom, which is where the agent
        // section starts.
        ImagenPortada();
        // The footer goes into a document-level template, so it is built once for the document
        // instead of once per page.
        Footer();
        numPag++;
        FormatoPrimordial();

        // Cleared before drawing; DibujaPDF clears it as well and sets it only when a previous
        // file cannot be deleted.
        errorPDF = false;
        DibujaPDF();
        // Opening is attempted only after a successful write; after a failed delete the old file
        // stays on disk and is not reopened.
        if (! errorPDF)
            AbreCotizacion();

    }   //  Fin de ImprimeCotizacion 

    private void FormatoPrimordial () {

        // The 5.0 row height is replaced by 15.0 at the start of SeccionDatosAgente; the 0.5
        // padding stays for every row helper that follows.
        alturaRen = 5.0f;
        padding = 0.5f;

        SeccionDatosAgente();
        SeccionGeneral();
        SeccionProducto();
        SeccionSolicitantes();
        SeccionDesProducto();
        SeccionNotas();

    }   //  Fin de FormatoPrimordial

    /**
     * Agent block at full width (85 + 435 = 520): a title row with an empty first cell and the
     * heading in the second, then rows for name and phone with a 1-point left border.
     */
    private void SeccionDatosAgente () {

        anchoTmp.clear();
        anchoTmp.add(85.0f);
        anchoTmp.add(435.0f);
        posX = 0.0f;

        // posY here is the bottom of the cover table, as ImagenPortada left it.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 75.0f);
        tblSeccion.getBorder().setWidth(1.0f);
        tblSeccion.getBorder().getBottom().setColor(colorAzulOscuro);
        tblSeccion.getBorder().getLeft().setColor(colorAzulOscuro);
        tblSeccion.getBorder().getRight().setColor(colorAzulOscuro);
        tblSeccion.getBorder().getTop().setColor(colorAzulOscuro);

        alturaRen = 15.0f;
        colorTexto = colorBlanco;
        colorFondo = colorAzulOscuro;
        fontTexto = Font.getHelveticaBold();
        medidaTexto = 12.0f;
        // celda1 is empty but celda2 is not, so AgregaRen2Col creates two separate cells rather
        // than one spanning cell.
        celda1 = "";
        celda2 = "I. DATOS DEL AGENTE";
        AgregaRen2Col();

        colorTexto = colorAzulOscuro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelveticaBold();
        medidaTexto = 12.0f;
        celda1 = "Nombre:";
        // A null agent name throws NullPointerException in AgregaRen2Col, which calls equals on
        // celda2.
        celda2 = datosvi.nombreAgente;
        AgregaRen2Col();
        renSeccion.getCellDefault().getBorder().getLeft().setWidth(1.0f);
        renSeccion.getCellDefault().getBorder().getLeft().setColor(colorAzulOscuro);

        colorTexto = colorAzulOscuro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelveticaBold();
        medidaTexto = 12.0f;
        celda1 = "Teléfono:";
        celda2 = datosvi.telefonoAgente;
        AgregaRen2Col();
        renSeccion.getCellDefault().getBorder().getLeft().setWidth(1.0f);
        renSeccion.getCellDefault().getBorder().getLeft().setColor(colorAzulOscuro);

        // posY moves to the bottom of the agent table; SeccionGeneral adds a 10-point gap after
        // it.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

    }   //  Fin de SeccionDatosAgente

    /**
     * Left column of the first page, 270 points wide (130 + 140), listing plan, titular name, age
     * and sex under a dark-blue heading.
     */
    private void SeccionGeneral () {

        anchoTmp.clear();
        anchoTmp.add(130.0f);
        anchoTmp.add(140.0f);
        posX = 0.0f;
        posY = posY + 10.0f;

        tblSeccion = CreaTabla(posX, posY, anchoTmp, 270.0f, 300.0f);
        tblSeccion.getBorder().setWidth(1.0f);
        tblSeccion.getBorder().setColor(colorAzulOscuro);

        colorTexto = colorBlanco;
        colorFondo = colorAzulOscuro;
        fontTexto = Font.getHelveticaBold();
        medidaTexto = 12.0f;
        celda1 = "II. INFORMACIÓN GENERAL";
        // An empty celda2 makes the heading a single cell spanning both columns, so this row has
        // only cell index 0.
        celda2 = "";
        AgregaRen2Col();
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);

        colorFondo = colorBlanco;
        celda1 = "Plan:";
        colorTexto = colorGris;
        // The plan name is read by the selected index; an index outside lstPlan throws
        // IndexOutOfBoundsException.
        celda2 = datosPrimor.lstPlan.get(datosPrimor.indexPlan);
        AgregaRen2Col();
        // Left borders on both cells draw the table's outer edge and the divider between label and
        // value; ColorBorde clears the other three sides first.
        ColorBorde(0, colorAzulOscuro, false, false, false, true, 1.0f);
        ColorBorde(1, colorAzulOscuro, false, false, false, true, 1.0f);

        celda1 = "Asegurado titular ";
        celda2 = datosPrimor.nombreTitular;
        AgregaRen2Col();
        ColorBorde(0, colorAzulOscuro, false, false, false, true, 1.0f);
        ColorBorde(1, colorAzulOscuro, false, false, false, true, 1.0f);

        celda1 = "Edad ";
        celda2 = genSubs.FormatoNumInteger("##", datosPrimor.edadTitular);
        AgregaRen2Col();
        ColorBorde(0, colorAzulOscuro, false, false, false, true, 1.0f);
        ColorBorde(1, colorAzulOscuro, false, false, false, true, 1.0f);

        celda1 = "Sexo ";
        // Only the exact string "M" prints Masculino; any other value prints Femenino, and a null
        // sexoTitular throws NullPointerException.
        if (datosPrimor.sexoTitular.equals("M")) {
            celda2 = "Masculino";
        }
        else {
            celda2 = "Femenino";
        }
        AgregaRen2Col();
        ColorBorde(0, colorAzulOscuro, false, false, false, true, 1.0f);
        ColorBorde(1, colorAzulOscuro, false, false, false, true, 1.0f);

        //  La siguiente sección se coloca a la derecha, se guarda el fin de esta tabla
        posYtemp = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

    }   //  Fin de SeccionGeneral

    /**
     * Right column beside the general table: x 280 leaves a 10-point gap after the 270-point
     * table, and the width anchoRen minus 280 gives 240 points.
     */
    private void SeccionProducto () {

        posX = 280.0f;
        anchoTmp.clear();
        anchoTmp.add(155.0f);
        // 520 - 280 - 155 = 85, so the two columns exactly fill the 240-point table.
        anchoTmp.add(anchoRen - posX - 155.0f);

        tblSeccion = CreaTabla(posX, posY, anchoTmp, anchoRen - posX, 75.0f);
        tblSeccion.getBorder().setWidth(1.0f);
        tblSeccion.getBorder().setColor(colorAzulOscuro);

        colorTexto = colorBlanco;
        colorFondo = colorAzulOscuro;
        fontTexto = Font.getHelveticaBold();
        medidaTexto = 12.0f;
        celda1 = "III. INFORMACIÓN DEL PRODUCTO";
        celda2 = "";
        AgregaRen2Col();
        txtAlineado = TextAlign.CENTER;
        // txtAlineado keeps CENTER after this call; later users of the field set their own value.
        renSeccion.getCellDefault().setAlign(txtAlineado);

        colorFondo = colorBlanco;
        colorTexto = colorAzulOscuro;
        medidaTexto = 10.0f;
        // The same sumaAdicional flag later selects the insured-sum list in the condition table
        // and the reimbursement amount in the notes.
        if (datosPrimor.sumaAdicional) {
            celda1 = "Primordial Incremento en Suma Asegurada";
        }
        else {
            celda1 = "Primordial Base";
        }
        celda2 = "";
        AgregaRen2Col();
        // celda2 is empty, so celda1 became one spanning cell and index 0 is the only cell to
        // center.
        renSeccion.getCells().getCell2(0).setAlign(TextAlign.CENTER);
        ColorBorde(0, colorAzulOscuro, false, false, false, true, 1.0f);

        // The remaining rows use regular Helvetica in gray; the heading and product-name rows
        // above used bold.
        fontTexto = Font.getHelvetica();
        colorTexto = colorGris;
        celda1 = "Moneda";
        celda2 = "Nacional";
        AgregaRen2Col();
        ColorBorde(0, colorAzulOscuro, false, false, false, true, 1.0f);
        ColorBorde(1, colorAzulOscuro, false, false, false, true, 1.0f);

        celda1 = "Forma de pago";
        celda2 = datosPrimor.lstFormaPago.get(datosPrimor.indexFormaPago);
        AgregaRen2Col();
        ColorBorde(0, colorAzulOscuro, false, false, false, true, 1.0f);
        ColorBorde(1, colorAzulOscuro, false, false, false, true, 1.0f);

        // posY moves to the bottom of this table, but SeccionSolicitantes starts from posYtemp
        // instead of from here.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

    }   //  Fin de SeccionProducto

    /**
     * Full-width applicants table with five columns (155 + 100 + 80 + 100 + 85 = 520): heading,
     * column titles, one row per insured, then right-aligned totals.
     */
    private void SeccionSolicitantes () {

        anchoTmp.clear();
        anchoTmp.add(155.0f);
        anchoTmp.add(100.0f); 
        anchoTmp.add(80.0f); 
        anchoTmp.add(100.0f);                 
        anchoTmp.add(85.0f);
        posX = 0.0f;
        // Starts 10 points below the general table's bottom, read from posYtemp, not below the
        // product table.
        posY = posYtemp + 10.0f;

        tblSeccion = CreaTabla(posX, posY, anchoTmp, anchoRen, 300.0f);
        tblSeccion.getBorder().setWidth(1.0f);
        tblSeccion.getBorder().setColor(colorAzulOscuro);

        //  Encabezado de la sección
        colorTexto = colorBlanco;
        colorFondo = colorAzulOscuro;
        fontTexto = Font.getHelveticaBold();
        medidaTexto = 12.0f;
        // Added directly instead of through a helper because the heading must be one cell spanning
        // all five columns.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(1.0f);
        tblSeccion.getBorder().setColor(colorAzulOscuro);
        txtTemp = "IV. DATOS DE LOS SOLICITANTES";
        renSeccion.getCells().add(txtTemp, 5);
        txtAlineado = TextAlign.CENTER;
        renSeccion.getCells().getCell2(0).setAlign(txtAlineado);
        // The spanning heading cell is the only cell in this row, so index 0 gets all four
        // borders.
        ColorBorde(0, colorAzulOscuro, true, true, true, true, 1.0f);

        //  Títulos de las columnas
        colorFondo = colorBlanco;
        colorTexto = colorAzulOscuro;
        celda1 = "Nombre";
        celda2 = "Parentesco";
        celda3 = "Sexo";
        celda4 = "Edad";
        celda5 = "Prima anual";
        AgregaRen5Col();
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        // Left borders on cells 1 to 4 draw the dividers between the five titles; cell 0 needs
        // none because the table border covers the outer edge.
        for (int j = 1; j < 5; j++) {
            ColorBorde(j, colorAzulOscuro, false, false, false, true, 1.0f);
        }

        //  Un renglón por cada asegurado
        fontTexto = Font.getHelvetica();
        colorTexto = colorGris;
        // One row per entry of listaAseg, in list order; with an empty list no insured rows are
        // added.
        for (int i = 0; i < datosPrimor.listaAseg.size(); i++) {
            celda1 = datosPrimor.listaAseg.get(i).getNombreAseg();
            celda2 = datosPrimor.listaAseg.get(i).getParentescoAseg();
            celda3 = datosPrimor.listaAseg.get(i).getSexoAseg();
            celda4 = datosPrimor.listaAseg.get(i).getEdadAseg();
            celda5 = datosPrimor.listaAseg.get(i).getPrimaAseg();
            AgregaRen5Col();
            // Name stays left-aligned, relationship, sex and age are centered, and the premium is
            // right-aligned.
            renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(2).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(3).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(4).setAlign(TextAlign.RIGHT);
            ColorBorde(1, colorAzulOscuro, false, false, false, true, 1.0f);
            ColorBorde(2, colorAzulOscuro, false, false, false, true, 1.0f);
            ColorBorde(3, colorAzulOscuro, false, false, false, true, 1.0f);
            ColorBorde(4, colorAzulOscuro, false, false, false, true, 1.0f);
        }
        // These act on renSeccion, the last row added: the last insured row, or the column-title
        // row when listaAseg is empty, giving the body a closing bottom border.
        ColorBorde(0, colorAzulOscuro, false, false, true, false, 1.0f);
        ColorBorde(1, colorAzulOscuro, false, false, true, true, 1.0f);
        ColorBorde(2, colorAzulOscuro, false, false, true, true, 1.0f);
        ColorBorde(3, colorAzulOscuro, false, false, true, true, 1.0f);
        ColorBorde(4, colorAzulOscuro, false, false, true, true, 1.0f);

        //  Totales
        celda1 = "Total de solicitantes: " + datosPrimor.listaAseg.size();
        celda2 = "Prima Neta";
        celda3 = genSubs.FormatoNumDouble("###,###.00", datosPrimor.primaNeta);
        // AgregaRenTotales yields three cells: index 0 the legend, index 1 the label spanning
        // columns 2 to 4, index 2 the amount in column 5; the border calls below use these cell
        // indexes.
        AgregaRenTotales();
        renSeccion.getCells().getCell2(2).getBorder().getLeft().setWidth(1.0f);
        renSeccion.getCells().getCell2(2).getBorder().getLeft().setColor(colorAzulOscuro);
        // All four borders of the legend cell are zeroed so the count has no frame around it.
        renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth(0.0f);
        renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(0.0f);
        renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth(0.0f);
        renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(0.0f);
        renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0.0f);
        renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(0.0f);
        renSeccion.getCells().getCell2(2).getBorder().getBottom().setWidth(0.0f);

        celda1 = "";
        celda2 = "Recargo forma de pago";
        celda3 = genSubs.FormatoNumDouble("###,###.00", datosPrimor.recargoFP);
        AgregaRenTotales();
        renSeccion.getCells().getCell2(2).getBorder().getLeft().setColor(colorAzulOscuro);
        renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0.0f);
        renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(0.0f);
        renSeccion.getCells().getCell2(2).getBorder().getBottom().setWidth(0.0f);

        celda1 = "";
        celda2 = "Derecho de póliza";
        celda3 = genSubs.FormatoNumDouble("###,###.00", datosPrimor.derPolTotal);
        AgregaRenTotales();
        // A bottom line under this row's label and amount separates the three charges from the
        // subtotal row below.
        renSeccion.getCells().getCell2(1).getBorder().getBottom().setColor(colorAzulOscuro);
        renSeccion.getCells().getCell2(1).getBorder().getTop().setWidth(0.0f);
        renSeccion.getCells().getCell2(1).getBorder().getLeft().setWidth(0.0f);
        renSeccion.getCells().getCell2(1).getBorder().getRight().setWidth(0.0f);
        renSeccion.getCells().getCell2(2).getBorder().getLeft().setColor(colorAzulOscuro);
        renSeccion.getCells().getCell2(2).getBorder().getBottom().setColor(colorAzulOscuro);
        renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0.0f);
        renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(0.0f);

        celda1 = "";
        celda2 = "Subtotal";
        celda3 = genSubs.FormatoNumDouble("###,###.00", datosPrimor.subTotal);
        AgregaRenTotales();
        renSeccion.getCells().getCell2(2).getBorder().getLeft().setColor(colorAzulOscuro);
        renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0.0f);
        renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(0.0f);
        renSeccion.getCells().getCell2(2).getBorder().getBottom().setWidth(0.0f);

        celda1 = "";
        celda2 = "IVA";
        celda3 = genSubs.FormatoNumDouble("###,###.00", datosPrimor.IVA);
        AgregaRenTotales();
        // Same bottom line as the policy-fee row, here separating the tax from the total premium.
        renSeccion.getCells().getCell2(1).getBorder().getBottom().setColor(colorAzulOscuro);
        renSeccion.getCells().getCell2(1).getBorder().getTop().setWidth(0.0f);
        renSeccion.getCells().getCell2(1).getBorder().getLeft().setWidth(0.0f);
        renSeccion.getCells().getCell2(1).getBorder().getRight().setWidth(0.0f);
        renSeccion.getCells().getCell2(2).getBorder().getLeft().setColor(colorAzulOscuro);
        renSeccion.getCells().getCell2(2).getBorder().getBottom().setColor(colorAzulOscuro);
        renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0.0f);
        renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(0.0f);

        celda1 = "";
        celda2 = "Prima total";
        celda3 = genSubs.FormatoNumDouble("###,###.00", datosPrimor.primaTotal);
        AgregaRenTotales();
        renSeccion.getCells().getCell2(2).getBorder().getLeft().setColor(colorAzulOscuro);
        renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0.0f);
        renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(0.0f);
        renSeccion.getCells().getCell2(2).getBorder().getBottom().setWidth(0.0f);

        //  Para pagos fraccionados se muestran primer pago y subsecuentes
        if (datosPrimor.indexFormaPago > 0) {
            celda1 = "";
            celda2 = "Primer pago";
            celda3 = genSubs.FormatoNumDouble("###,###.00", datosPrimor.primerPago);
            AgregaRenTotales();
            renSeccion.getCells().getCell2(2).getBorder().getLeft().setColor(colorAzulOscuro);
            renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0.0f);
            renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(0.0f);
            renSeccion.getCells().getCell2(2).getBorder().getBottom().setWidth(0.0f);

            celda1 = "";
            celda2 = "Subsecuentes";
            celda3 = genSubs.FormatoNumDouble("###,###.00", datosPrimor.subsecuentes);
            AgregaRenTotales();
            renSeccion.getCells().getCell2(2).getBorder().getLeft().setColor(colorAzulOscuro);
            renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0.0f);
            renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(0.0f);
            renSeccion.getCells().getCell2(2).getBorder().getBottom().setWidth(0.0f);
        }

        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

    }   //  Fin de SeccionSolicitantes

    /**
     * Starts a second page with the header, then adds a one-column description block and a
     * three-column condition table with alternating row shading.
     */
    private void SeccionDesProducto () {

        // The new page replaces paginaDoc, so every later element, including all of SeccionNotas,
        // goes to page two.
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        docCotiz.getPages().add(paginaDoc);
        // Header resets posY to the header's bottom, discarding the first page's cursor.
        Header();

        anchoTmp.clear();
        anchoTmp.add(520.0f); 
        posX = 0.0f;
        posY = posY + 10.0f;

        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 85.0f);
        tblSeccion.getBorder().setWidth(1.0f);
        tblSeccion.getBorder().setColor(colorAzulOscuro);

        celda1 = "V. DESCRIPCIÓN GENERAL DEL PRODUCTO";
        // AgregaRenglon uses alturaRen, still 15 from the earlier sections, with 12-point text and
        // padding 2.
        AgregaRenglon(alturaRen, 12.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().setBackgroundColor(colorAzulOscuro);
        renSeccion.getCellDefault().setTextColor(colorBlanco);
        // The table has one column, so a plain add puts the text in a single full-width cell.
        renSeccion.getCells().add(celda1);

        celda1 = "1) INDEMNIZACIÓN POR DIAGNÓSTICO O TRATAMIENTO.";
        AgregaRenglon(alturaRen, 10.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        renSeccion.getCellDefault().setTextColor(colorAzulOscuro);
        renSeccion.getCellDefault().setFont(Font.getHelveticaBold());
        renSeccion.getCells().add(celda1);

        celda1 = "Paga el 100% de la Suma Asegurada definida para cada padecimiento y/o procedimiento.";
        AgregaRenglon(alturaRen, 10.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        renSeccion.getCellDefault().setTextColor(colorGris);
        renSeccion.getCells().add(celda1);

        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

        //  Tabla de padecimientos
        tablas.CargaPadecimientos();
        anchoTmp.clear();
        anchoTmp.add(265.0f);
        anchoTmp.add(115.0f);
        anchoTmp.add(140.0f);
        posX = 0.0f;
        // Starts 12 points above the previous table's bottom and has no top border, so the
        // condition table runs on from the description block.
        posY = posY - 12.0f;

        // Widths 265 + 115 + 140 = 520 for condition, insured sum and waiting period.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 600.0f);
        tblSeccion.getBorder().setWidth(1.0f);
        tblSeccion.getBorder().setColor(colorAzulOscuro);
        tblSeccion.getBorder().getTop().setWidth(0.0f);

        colorTexto = colorAzulOscuro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelveticaBold();
        medidaTexto = 8.0f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        celda1 = "PADECIMIENTO O PROCEDIMIENTO";
        celda2 = "SUMA ASEGURADA";
        celda3 = "PERÍODO DE ESPERA";
        AgregaRen3Col();
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        renSeccion.getCells().getCell2(0).setVAlign(VAlign.CENTER);
        renSeccion.getCells().getCell2(1).setVAlign(VAlign.CENTER);
        renSeccion.getCells().getCell2(2).setVAlign(VAlign.CENTER);
        // Right borders on the first two cells and bottom borders on all three draw the heading
        // grid with half-point lines.
        ColorBorde(0, colorAzulOscuro, false, true, true, false, 0.5f);
        ColorBorde(1, colorAzulOscuro, false, true, true, false, 0.5f);
        ColorBorde(2, colorAzulOscuro, false, false, true, false, 0.5f);

        colorTexto = colorNegro;
        fontTexto = Font.getHelvetica();
        alturaRen = 12.0f;
        medidaTexto = 9.0f;
        // The sum list and lstPeriodoEspera are read at index i, so each needs at least as many
        // entries as lstPadecimientos or get throws IndexOutOfBoundsException.
        for (int i = 0; i < datosPrimor.lstPadecimientos.size(); i++) {
            celda1 = datosPrimor.lstPadecimientos.get(i);
            if (datosPrimor.sumaAdicional) {
                celda2 = genSubs.FormatoNumInteger("###,###", datosPrimor.lstSumaAdicional.get(i));
            }
            else {
                celda2 = genSubs.FormatoNumInteger("###,###", datosPrimor.lstSumaPadecimiento.get(i));
            }
            celda3 = datosPrimor.lstPeriodoEspera.get(i);
            AgregaRen3Col();
            // ColorBorde clears every other side, so body rows are separated only by shading and
            // the two vertical dividers.
            ColorBorde(0, colorAzulOscuro, false, true, false, false, 0.5f);
            ColorBorde(1, colorAzulOscuro, false, true, false, false, 0.5f);
            renSeccion.getCellDefault().setVAlign(VAlign.CENTER);
            renSeccion.getCells().getCell2(1).setAlign(TextAlign.RIGHT);
            renSeccion.getCells().getCell2(2).setAlign(TextAlign.RIGHT);
            Double.valueOf(i / 2.0);
            //  Renglones alternados en blanco y gris
            if (i % 2 == 0) {
                renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
            }
            else {
                renSeccion.getCellDefault().setBackgroundColor(colorGrisClaro);
            }
        }
        // Restores 15 for SeccionNotas after the 12-point condition rows.
        alturaRen = 15.0f;

        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

    }   //  Fin de SeccionDesProducto

    /**
     * On page two, adds a block for benefits 2 and 3, a block of footnotes, and a borderless block
     * with the validity date and version, each placed right below the previous one.
     */
    private void SeccionNotas () {

        // With this constructor SimpleDateFormat uses the default locale, so the MMM month
        // abbreviation follows that locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy");
        Calendar c = Calendar.getInstance();
        // The calendar is set to the current time, so the printed date is the day the PDF is
        // generated.
        c.setTime(new Date());

        anchoTmp.clear();
        anchoTmp.add(520.0f); 
        posX = 0.0f;

        // Starts at posY, the bottom of the condition table, with no gap.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 120.0f);
        tblSeccion.getBorder().setWidth(1.0f);
        tblSeccion.getBorder().setColor(colorAzulOscuro);

        //  Renglón en blanco
        celda1 = "";
        // 5-point rows with white text on white act as spacers between blocks.
        AgregaRenglon(5.0f, 5.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        renSeccion.getCellDefault().setTextColor(colorBlanco);
        renSeccion.getCells().add(celda1);
        
        //  Sección 2 
        celda1 = "2) RENTA DIARIA POR HOSPITALIZACIÓN";
        AgregaRenglon(alturaRen, 10.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        renSeccion.getCellDefault().setTextColor(colorAzulOscuro);
        renSeccion.getCellDefault().setFont(Font.getHelveticaBold());
        renSeccion.getCells().add(celda1);
        celda1 = "$800 diarios a partir del tercer día en caso de enfermedad y a partir del primer día de hospitalización ";
        celda1 += "en caso de accidente y hasta un tope máximo de 30 días para ambos casos.";
        AgregaRenglon(alturaRen, 10.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        renSeccion.getCellDefault().setTextColor(colorGris);
        renSeccion.getCells().add(celda1);

        //  Renglón en blanco
        celda1 = "";
        AgregaRenglon(5.0f, 5.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        renSeccion.getCellDefault().setTextColor(colorBlanco);
        renSeccion.getCells().add(celda1);
        
        //  Sección 3
        celda1 = "3) REEMBOLSO DE GASTOS MÉDICOS POR ACCIDENTE";
        AgregaRenglon(alturaRen, 10.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        renSeccion.getCellDefault().setTextColor(colorAzulOscuro);
        renSeccion.getCellDefault().setFont(Font.getHelveticaBold());
        renSeccion.getCells().add(celda1);
        // The sumaAdicional flag chooses between the two maximum reimbursement amounts.
        if (datosPrimor.sumaAdicional) {
            celda1 = "El monto máximo de reembolso es de $30,000 por vigencia por Asegurado para accidentes mayores a $1,000.";
        }
        else {
            celda1 = "El monto máximo de reembolso es de $15,000 por vigencia por Asegurado para accidentes mayores a $1,000.";
        }
        AgregaRenglon(alturaRen, 10.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        renSeccion.getCellDefault().setTextColor(colorGris);
        renSeccion.getCells().add(celda1);

        //  Renglón en blanco
        celda1 = "";
        AgregaRenglon(5.0f, 5.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        renSeccion.getCellDefault().setTextColor(colorBlanco);
        renSeccion.getCells().add(celda1);

        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

        //  Notas
        anchoTmp.clear();
        anchoTmp.add(520.0f); 
        posX = 0.0f;

        // The footnotes block starts where the benefits block ended, again with no gap.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 85.0f);
        tblSeccion.getBorder().setWidth(1.0f);
        tblSeccion.getBorder().setColor(colorAzulOscuro);

        //  Renglón en blanco
        celda1 = "";
        AgregaRenglon(5.0f, 5.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        renSeccion.getCellDefault().setTextColor(colorBlanco);
        renSeccion.getCells().add(celda1);

        celda1 = "(1) Padecimiento. (2) Procedimiento";
        AgregaRenglon(alturaRen, 10.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        renSeccion.getCellDefault().setTextColor(colorGris);
        // Oblique is set on this row's default, so only the legend row is italic.
        renSeccion.getCellDefault().setFont(Font.getHelveticaOblique());
        renSeccion.getCells().add(celda1);

        celda1 = "Nota: La indemnización se otorga por un solo evento en la vida del asegurado o por vigencia de acuerdo con lo estipulado en Condiciones Generales.";
        AgregaRenglon(alturaRen, 10.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        renSeccion.getCellDefault().setTextColor(colorGris);
        renSeccion.getCells().add(celda1);

        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

        //  Vigencia de la cotización y versión
        anchoTmp.clear();
        anchoTmp.add(520.0f); 
        posX = 0.0f;

        // Placed 5 points below the notes, and its 1-point border is white, so no frame shows on
        // the white page.
        tblSeccion = CreaTabla(posX, posY + 5.0f, anchoTmp, 520.0f, 85.0f);
        tblSeccion.getBorder().setWidth(1.0f);
        tblSeccion.getBorder().setColor(colorBlanco);

        celda1 = "La presente cotización tiene una vigencia de 30 días naturales a partir de la fecha de elaboración: ";
        celda1 += sdf.format(c.getTime());
        AgregaRenglon(alturaRen, 10.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        renSeccion.getCellDefault().setTextColor(colorAzulOscuro);
        renSeccion.getCells().add(celda1);

        // The row is added before celda1 is assigned; the version text is then added as its only
        // cell, with 8-point text and padding 1.
        AgregaRenglon(8.0f, 8.0f, 1.0f);
        celda1 = "Versión: " + datosvi.numVersion;
        renSeccion.getCellDefault().setTextColor(colorAzulOscuro);
        renSeccion.getCells().add(celda1);

        // posY advances from its unshifted value, so the 5-point offset used for this table is not
        // included.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

    }   //  Fin de SeccionNotas

    /**
     * Builds a borderless three-column table at a fixed y of 675 (150 + 150 + 200 = 500 wide)
     * holding the validity date and version, each in one cell spanning all three columns.
     */
    private void SeccionPiePagina () {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy");
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());

        anchoTmp.clear();
        anchoTmp.add(150.0f);
        anchoTmp.add(150.0f);
        anchoTmp.add(200.0f);
        // posY is overwritten with 675 instead of being read, so this block does not follow the
        // layout cursor.
        posY = 675.0f;

        tblSeccion = CreaTabla(0.0f, posY, anchoTmp, 500.0f, 400.0f);
        tblSeccion.getBorder().setWidth(0.0f);

        // The first row gets no cells, which leaves an 8-point gap above the date row.
        AgregaRenglon(8.0f, 8.0f, 2.0f);
        AgregaRenglon(8.0f, 8.0f, 2.0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        // This local celda1 shadows the field, so the shared cell text keeps its previous value.
        String celda1 = "La presente cotización tiene una vigencia de 30 días naturales a partir de la fecha de elaboración: ";
        celda1 += sdf.format(c.getTime());
        renSeccion.getCells().add(celda1, 3);

        AgregaRenglon(8.0f, 8.0f, 1.0f);
        celda1 = "Versión: " + datosvi.numVersion;
        renSeccion.getCells().add(celda1, 3);

        paginaDoc.getElements().add(tblSeccion);

    }   //  Fin de SeccionPiePagina

    /**
     * Adds a new page with the header and a letter made of stacked labels and two bulleted lists;
     * each element's y is the previous y plus that element's height and a gap.
     */
    private void FormatoCarta () {

        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        docCotiz.getPages().add(paginaDoc);
        Header();

        txtTemp = "MédicaLife";
        posX = 0.0f;
        // With header bottom h, labels land at h+40 and h+70, the 70-point paragraph at h+100, the
        // intro at h+180, the first list at h+200, the note at h+270, the second heading at h+290,
        // the second list at h+310, the closing sentence at h+380, the quote at h+460, the
        // farewell at h+495 and the signature at h+515.
        posY = posY + 40.0f;
        anchoTexto = anchoRen;
        alturaRen = 10.0f;
        idFont = Font.getHelveticaBold();
        fontSize = 10.0f;
        txtAlineado = TextAlign.LEFT;
        txtColor = colorNegro;
        // Label takes text, x, y, width, height, font, size, alignment and colour, all read from
        // the shared fields set just above.
        lblTexto = new Label(txtTemp, posX, posY, anchoTexto, alturaRen, idFont, fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        if (datosPrimor.sexoTitular.equals("Masculino")) {
            txtTemp = "Estimado ";
        }
        else {
            txtTemp = "Estimado ";
        }
        txtTemp += datosPrimor.nombreTitular;
        posX = 0.0f;
        posY = posY + 30.0f;
        anchoTexto = anchoRen;
        alturaRen = 10.0f;
        idFont = Font.getHelveticaBold();
        fontSize = 10.0f;
        txtAlineado = TextAlign.LEFT;
        txtColor = colorNegro;
        lblTexto = new Label(txtTemp, posX, posY, anchoTexto, alturaRen, idFont, fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "Después de haber platicado contigo y haber analizado tu requerimiento e interés para adquirir un producto ";
        txtTemp += "de MetLife, tienes en tus manos la cotización de una de las mejores plataformas de seguros de Gastos Médicos ";
        txtTemp += "Mayores en el mercado, especialmente diseñada para respaldarte económicamente a tí y a tu familia, ";
        txtTemp += "ya que en caso de que ocurra una eventualidad protegida en el contrato de seguro recibirás una Suma Asegurada ";
        txtTemp += "por cada padecimiento amparado de acuerdo a las coberturas contratadas y en caso de que dicho padecimiento ";
        txtTemp += "ocurra durante la vigencia de la misma. ";
        posY = posY + 30.0f;
        // The paragraph gets a 70-point box, and the next y adds this height plus 10.
        alturaRen = 70.0f;
        idFont = Font.getHelvetica();
        lblTexto = new Label(txtTemp, posX, posY, anchoTexto, alturaRen, idFont, fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "Las principales ventajas y beneficios que te ofrece MédicaLife Primordial son:";
        posY = posY + (10.0f + alturaRen);
        alturaRen = 15.0f;
        idFont = Font.getHelvetica();
        lblTexto = new Label(txtTemp, posX, posY, anchoTexto, alturaRen, idFont, fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        posX = 0.0f;
        posY = posY + 20.0f;
        anchoLista = 490.0f;
        altoLista = 60.0f;
        // A disc-bulleted list 490 wide and 60 tall; the next element is placed altoLista + 10
        // below the list's top.
        lista = new UnorderedList(posX, posY, anchoLista, altoLista, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
        txtTemp = "Recibirás una Suma Asegurada dependiendo del diagnóstico o padecimiento amparado.";
        lista.getListItems().add(txtTemp);
        txtTemp = "Te reembolsamos tus Gastos Médicos en caso de sufrir un accidente, con límite pactado en las condiciones generales de la póliza.";
        lista.getListItems().add(txtTemp);
        txtTemp = "En caso de hospitalización, recibirás una Renta Diaria con un máximo de 30 días, podrás elegir el hospital de tu preferencia (público o privado).";
        lista.getListItems().add(txtTemp);
        paginaDoc.getElements().add(lista);

        txtTemp = "Lo anterior de acuerdo a las Condiciones Generales del seguro contratado.";
        posY = posY + (altoLista + 10.0f);
        alturaRen = 10.0f;
        idFont = Font.getHelvetica();
        fontSize = 8.0f;
        lblTexto = new Label(txtTemp, posX, posY, anchoTexto, alturaRen, idFont, fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "Las características principales del seguro son:";
        posY = posY + (alturaRen + 10.0f);
        alturaRen = 10.0f;
        idFont = Font.getHelvetica();
        fontSize = 10.0f;
        lblTexto = new Label(txtTemp, posX, posY, anchoTexto, alturaRen, idFont, fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        posX = 0.0f;
        posY = posY + (alturaRen + 10.0f);
        anchoLista = 490.0f;
        altoLista = 60.0f;
        lista = new UnorderedList(posX, posY, anchoLista, altoLista, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
        txtTemp = "Puedes realizar el pago de tu seguro con Cargo Automático a Tarjeta de Crédito o Tarjeta de Débito.";
        lista.getListItems().add(txtTemp);
        txtTemp = "La forma de pago puede ser Mensual,Trimestral, Semestral o Anual, de acuerdo a como lo hayas contratado.";
        lista.getListItems().add(txtTemp);
        txtTemp = "La póliza es válida en Territorio Nacional.";
        lista.getListItems().add(txtTemp);
        paginaDoc.getElements().add(lista);

        txtTemp = "Reiteramos nuestro compromiso contigo y tu familia para que en todo momento tengan a su alcance apoyo y bienestar.";
        posY = posY + (altoLista + 10.0f);
        alturaRen = 15.0f;
        idFont = Font.getHelvetica();
        fontSize = 10.0f;
        lblTexto = new Label(txtTemp, posX, posY, anchoTexto, alturaRen, idFont, fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "\"Porque un problema de salud no tiene por qué ser un problema financiero\"";
        // Steps by altoLista + 20, which is 80 points.
        posY = posY + (altoLista + 20.0f);
        alturaRen = 15.0f;
        idFont = Font.getHelveticaBold();
        fontSize = 10.0f;
        lblTexto = new Label(txtTemp, posX, posY, anchoTexto, alturaRen, idFont, fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "Atentamente";
        posY = posY + (alturaRen + 20.0f);
        alturaRen = 15.0f;
        idFont = Font.getHelveticaBold();
        fontSize = 10.0f;
        lblTexto = new Label(txtTemp, posX, posY, anchoTexto, alturaRen, idFont, fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "MetLife México, S.A. de C.V.";
        posY = posY + (alturaRen + 5.0f);
        alturaRen = 15.0f;
        idFont = Font.getHelveticaBold();
        fontSize = 10.0f;
        lblTexto = new Label(txtTemp, posX, posY, anchoTexto, alturaRen, idFont, fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

    }   //  Fin de FormatoCarta

//  Funciones de utilerías adicionales -----------------------------------------------------
    private void Header() {

         // Builds a borderless 520 by 50 table at the page top holding the header image row, adds
         // it to the current page and sets posY to its bottom; it replaces tblSeccion, so call it
         // before starting a section table.
         posHeader = 0.0f;
         anchoTmp.clear();
         anchoTmp.add(520.0f);
         tblSeccion = CreaTabla(0.0f, posHeader, anchoTmp, 520.0f, 50.0f);
         tblSeccion.getBorder().setWidth(0.0f);

         // -------------------------- Se define el contenido del header --------------------------------------------
         ConstruyeTblHeader();
         paginaDoc.getElements().add(tblSeccion);

         // ---- Actualiza el valor de la coordenada "y" 
         posY = NuevaCoordenadaY(0.0f, tblSeccion);

    }   //  Fin del método Header

    /**
     * Cover block: a borderless one-column table 255 points high at y 0 with one row holding the
     * cover image; posY ends at the table's bottom.
     */
    private void ImagenPortada() {

        String nombreCarpeta = "ImgPrimordial";
        //  Se agrega tabla a la página ------------------------- Se define la tabla para el tamaño de la página ------
        anchoTmp.clear();
        anchoTmp.add(520.0f);
        posY = 0.0f;
        tblSeccion = CreaTabla(0.0f, posY, anchoTmp, 520.0f, 255.0f);
        tblSeccion.getBorder().setWidth(0.0f);

        // The row height is alturaRen, 14.2 when called from ImprimeCotizacion; every border of
        // its cells is zeroed.
        renSeccion = tblSeccion.getRows().add(alturaRen, Font.getHelvetica(), 16.0f, colorAzulOscuro, colorBlanco);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCellDefault().getBorder().getBottom().setWidth(0.0f);
        renSeccion.getCellDefault().getBorder().getLeft().setWidth(0.0f);
        renSeccion.getCellDefault().getBorder().getRight().setWidth(0.0f);
        renSeccion.getCellDefault().getBorder().getTop().setWidth(0.0f);

        String archivoImagen = "Portada";

        //  Obtener la imagen de la portada
        try {
            // On an exception the message is printed and shown, and portadaPrimordial keeps its
            // previous value, null on the first run, which is then added to the row.
            portadaPrimordial = genSubs.BuscaImagen(nombreCarpeta, archivoImagen, "jpg", 0f, 0f);
        }
        catch(Exception e){
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Portada Primordial");
        }
        renSeccion.getCells().add(portadaPrimordial);

        paginaDoc.getElements().add(tblSeccion);

        // ---- Actualiza el valor de la coordenada "y" 
        posY = NuevaCoordenadaY(posY, tblSeccion);

    }   //  Fin de ImagenPortada

    /**
     * Fills the table Header just created with one row holding the header image; text and
     * background are both white because the row carries only the image.
     */
    private void ConstruyeTblHeader() {

        String nombreCarpeta = "ImgPrimordial";
        String archivoLogo = "";

        renSeccion = tblSeccion.getRows().add(alturaRen, Font.getHelveticaBold(), 16.0f, colorBlanco, colorBlanco);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);

        archivoLogo = "Encabezado";

        //  Obtener el logotipo para el encabezado del Header
        try {
            // On failure logo1Met keeps its previous value, null on the first run, and that value
            // is still added as the row's cell.
            logo1Met = genSubs.BuscaImagen(nombreCarpeta, archivoLogo, "jpg", 0f, 0f);
        }
        catch(Exception e){
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Encabezado");
        }
        renSeccion.getCells().add(logo1Met);

    }   //  Fin del método ConstruyeTblHeader

    /**
     * Builds the footer table, moves it to y 650 and places it in a Template set on the document,
     * so the footer is drawn on the document's pages without being added to each one.
     */
    private void Footer() {

        Template template = new Template();
        TablaFooter();
        // The body is 720.65 points high, so from y 650 about 70 points remain for the footer's
        // three rows of 30 + 15 + 20 = 65.
        tblFooter.setY(650.0f);
        template.getElements().add(tblFooter);
        docCotiz.setTemplate(template);

    }   //  Fin del método Footer 

    private void TablaFooter() {

        // Widths 140 + 30 + 350 = 520: a right-aligned first logo, a centered second logo, then
        // the contact text.
        posFooter = 0.0f;
        anchoTmp.clear();
        anchoTmp.add(140.0f);
        anchoTmp.add(30.0f);
        anchoTmp.add(350.0f);
        tblFooter = CreaTabla(0.0f, posFooter, anchoTmp, 520.0f, 200.0f);
        tblFooter.getBorder().setWidth(0.0f);

        // -------------------------- Se define el contenido del footer --------------------------------------------
        ConstruyeTblFooter();

    }   //  Fin del método TablaFooter

    private void ConstruyeTblFooter() {

        String nombreCarpeta = "ImgPrimordial";
        String archivoLogo = "";

        //  Construir el primer renglón del footer con los logos de Facebook y Twitter/X y el número telefónico
        renFooter = tblFooter.getRows().add(30.0f, Font.getHelveticaBold(), 12.0f, colorAzulOscuro, RgbColor.getWhite());
        archivoLogo = "fb";
        
        //  Obtener el logotipo de Facebook para el Footer
        try {
            // On failure logoFBX keeps whatever it held before, null on the first run.
            logoFBX = genSubs.BuscaImagen(nombreCarpeta, archivoLogo, "png", 0f, 0f);
        }
        catch(Exception e){
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Logo FB");
        }

        renFooter.getCells().add(logoFBX);
        archivoLogo = "tw";
        
        //  Obtener el Logotipo de Twitter/X para el Footer
        try {
            // The same field is reused: if this lookup throws, logoFBX still holds the first logo
            // (or null), and that value is added as cell 1.
            logoFBX = genSubs.BuscaImagen(nombreCarpeta, archivoLogo, "png", 0f, 0f);
        }
        catch(Exception e){
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Logo X");
        }

        renFooter.getCells().add(logoFBX);
        txtTemp = "aseguradora.example  |  55 0000 0000  |  800 000 0000";
        renFooter.getCells().add(txtTemp);
        // Only the row's bottom edge remains, in gray, drawing a rule under the first row; cell
        // 0's right border is zeroed as well.
        renFooter.getCells().getCell2(0).setAlign(TextAlign.RIGHT);
        renFooter.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        renFooter.getCellDefault().getBorder().getTop().setWidth(0.0f);
        renFooter.getCellDefault().getBorder().getRight().setWidth(0.0f);
        renFooter.getCellDefault().getBorder().getLeft().setWidth(0.0f);
        renFooter.getCells().getCell2(0).getBorder().getRight().setWidth(0.0f);
        renFooter.getCellDefault().getBorder().getBottom().setColor(colorGris);

        //  Segundo renglón con la dirección de la oficina
        renFooter = tblFooter.getRows().add(15.0f, Font.getHelvetica(), 6.0f, colorGris, RgbColor.getWhite());
        renFooter.getCellDefault().getBorder().setWidth(0.0f);
        txtTemp = "MetLife México, S.A de C.V. Avenida Ejemplo número 100, piso 1. ";
        txtTemp += "Colonia Centro, Alcaldía Ejemplo. Ciudad de México, C.P. 00000";
        // The address text spans all three columns in 6-point gray.
        renFooter.getCells().add(txtTemp, 3);

        //  Tercer renglón con la frase distintiva
        renFooter = tblFooter.getRows().add(20.0f, Font.getHelvetica(), 10.0f, colorGris, RgbColor.getWhite());
        renFooter.getCellDefault().getBorder().setWidth(0.0f);
        txtTemp = "Siempre contigo, construyendo un futuro más seguro";
        // Bottom alignment puts the slogan at the lower edge of its 20-point row.
        renFooter.getCellDefault().setVAlign(VAlign.BOTTOM);
        renFooter.getCells().add(txtTemp, 3);

    }   //  Fin del método ConstruyeTblFooter

    /**
     * Adds a row to tblSeccion with the given height, Helvetica at the given size, black on white,
     * no borders and the given padding; callers then add cells and adjust the row defaults. The
     * parameters shadow the fontSize and padding fields, which stay unchanged.
     */
    private void AgregaRenglon (Float renHeight, Float fontSize, Float padding) {

        //  Este método solamente agrega el renglón a la sección inicializando algunos de sus valores predeterminados
        renSeccion = tblSeccion.getRows().add(renHeight, Font.getHelvetica(), fontSize, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renSeccion.getCellDefault().getPadding().setValue(padding);

    }   //  Fin del método AgregaRenglon

    /**
     * Reads alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo, padding, celda1 and celda2;
     * a null celda2 throws at equals. Example: a heading with celda2 empty gives one cell spanning
     * 2 columns, while "Plan:" and a plan name give two cells.
     */
    private void AgregaRen2Col () {

        //  Renglón de dos columnas; si la segunda está vacía la primera abarca ambas
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        if (celda2.equals("")) {
            renSeccion.getCells().add(celda1, 2);
        }
        else {
            renSeccion.getCells().add(celda1);
            renSeccion.getCells().add(celda2);
        }

    }   //  Fin del método AgregaRen2Col

    /**
     * Same inputs as AgregaRen2Col but with five texts, each in its own cell with no spanning, so
     * the table needs five columns.
     */
    private void AgregaRen5Col () {

        //  Renglón de cinco columnas
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCells().add(celda1);
        renSeccion.getCells().add(celda2);
        renSeccion.getCells().add(celda3);
        renSeccion.getCells().add(celda4);
        renSeccion.getCells().add(celda5);

    }   //  Fin del método AgregaRen5Col

    /**
     * Same inputs with three texts, one cell each, matching the three-column condition table.
     */
    private void AgregaRen3Col () {

        //  Renglón de tres columnas
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCells().add(celda1);
        renSeccion.getCells().add(celda2);
        renSeccion.getCells().add(celda3);

    }   //  Fin del método AgregaRen3Col

    /**
     * The label cell spans three columns, so in the five-column applicants table the three cells
     * cover 1 + 3 + 1 = 5 columns; the label gets two trailing spaces and both label and amount
     * are right-aligned.
     */
    private void AgregaRenTotales () {

        //  Renglón de totales: leyenda, concepto (abarca tres columnas) e importe
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCells().add(celda1);
        renSeccion.getCells().add(celda2 + "  ", 3);
        renSeccion.getCells().add(celda3);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.RIGHT);
        renSeccion.getCells().getCell2(2).setAlign(TextAlign.RIGHT);

    }   //  Fin del método AgregaRenTotales

    /**
     * Works on renSeccion, the last row added; numCelda indexes the row's cells, not columns, so
     * after a spanning cell index 2 can sit in column 5. All four sides are cleared first, then
     * each flagged side gets colorBorde and anchoBorde; for example (0, c, false, false, false,
     * true, 1.0) leaves only a 1-point left border on cell 0.
     */
    private void ColorBorde (Integer numCelda, RgbColor colorBorde, Boolean superior, Boolean derecho, Boolean inferior, 
                             Boolean izquierdo, Float anchoBorde) {

        renSeccion.getCells().getCell2(numCelda).getBorder().getTop().setWidth(0.0f);
        renSeccion.getCells().getCell2(numCelda).getBorder().getRight().setWidth(0.0f);
        renSeccion.getCells().getCell2(numCelda).getBorder().getBottom().setWidth(0.0f);
        renSeccion.getCells().getCell2(numCelda).getBorder().getLeft().setWidth(0.0f);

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

    }   //  Fin del método ColorBorde

    /**
     * Creates a table at (posX, posY) of the given size, with cell padding 2, no border and one
     * column per entry of anchoCol. Widths are not checked against anchoTabla; callers make them
     * add up, as in 130 + 140 = 270. The parameters shadow the posX and posY fields.
     */
    private Table2 CreaTabla (Float posX, Float posY, List<Float> anchoCol, Float anchoTabla, Float altoTabla) {

        Table2 tbl = new Table2(posX, posY, anchoTabla, altoTabla);
        tbl.getCellDefault().getPadding().setValue(2.0f);
        tbl.getBorder().setWidth(0.0f);
        Integer numCols = anchoCol.size();
        for (int i = 0; i < numCols; i++) {
            tbl.getColumns().add(anchoCol.get(i)); 
        }

        return tbl;

    }   //  Fin del método CreaTabla
    
    /**
     * Returns the y just below the table, yActual plus the table's visible height as the library
     * reports it; for example 100 and a 60-point table give 160.
     */
    private Float NuevaCoordenadaY (Float yActual, Table2 tabla) {

        //  Calcula las posiciones de inicio para las tablas en el PDF
        return yActual + tabla.getVisibleHeight();

    }   //  Fin del método NuevaCoordenadaY

    /**
     * Writes docCotiz to a fixed file name in the user's home directory. An existing file is
     * deleted first; if deleting throws IOException, the user is asked to close the previous
     * quotation, nothing is drawn and errorPDF becomes true.
     */
    private void DibujaPDF (){

        String nombreArchivo = "Primordial.pdf";
        errorPDF = false;

        String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo;
        Path pathArchivo = Paths.get(rutaUser);
        // Without an existing file the else branch draws directly and leaves errorPDF false.
        if(Files.exists(pathArchivo)){
            try {
                Files.delete(pathArchivo);
                docCotiz.draw(rutaUser);
            } catch(IOException x){
                System.err.println(x);
                genSubs.MuestraMensaje("Por favor cierre la cotización anterior");
                errorPDF = true;
            }
        } else {
            docCotiz.draw(rutaUser);
            errorPDF = false;
        }

    }   //  Fin del mátodo DibujaPDF

    /**
     * Rebuilds the same path as DibujaPDF, so the two file names must match. When the desktop API
     * is unsupported nothing happens; an IOException from open shows a message that a PDF reader
     * must be installed.
     */
    private void AbreCotizacion () {

        String nombreArchivo = "Primordial.pdf";
        String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo;

          if(Desktop.isDesktopSupported())
          {
             try {
                File myFile = new File(rutaUser);
                Desktop.getDesktop().open(myFile);
             }
             catch (IOException e) {
                 genSubs.MuestraMensaje("Es necesario tener instalado Adobe Acrobat Reader");
             }
          }

    }   //  Fin de AbreCotizacion

    /**
     * Assigns the margin, width and colour fields; each is null until this runs, so
     * ImprimeCotizacion calls it before anything else.
     */
    private void ValoresConstantes() {

        // -------------------------------   Valores constantes  -------------------------------------------
        margenIzquierdo = 42.5f;
        margenDerecho = 42.5f;
        margenSuperior = 43.0f;
        // A 43-point top and 28.35-point bottom margin leave a 720.65-point body on the 792-point
        // letter page.
        margenInferior = 28.35f;
        // 520 fits inside the 527-point body width (612 - 42.5 - 42.5).
        anchoRen = 520.0f;

        //  Colores de la Cotización
        colorAzul = new RgbColor(0, 144, 218);
        // colorAzulOscuro frames and heads every section and draws the table borders;
        // colorGrisClaro shades the odd rows of the condition table.
        colorAzulOscuro = new RgbColor(0, 144, 220);
        colorAzulClaro = new RgbColor(229, 244, 251);
        colorBlanco = new RgbColor(255, 255, 255);
        colorGris = new RgbColor(117, 120, 123);
        colorGrisClaro = new RgbColor(241, 241, 241);
        colorNegro = new RgbColor(0, 0, 0);
        colorVerde = new RgbColor(164, 206, 78);

        colorAzulPry1 = new RgbColor(240, 246, 252);
        colorAzulPry2 = new RgbColor(228, 239, 250);

        // Colores de MédicaLife
        MedicaLifeColor1 = new RgbColor(171, 206, 237);
        MedicaLifeColor2 = new RgbColor(255, 255, 255);
        MedicaLifeColor3 = new RgbColor(255, 255, 255);
        MedicaLifeColor4 = new RgbColor(255, 255, 255);

    }   //  Fin del método ValoresConstantes

//  Fin de funciones de utilerías adicionales-----------------------------------------------

}           //  Fin de clase CotizPrimor
