/*
 * Builds a one-page PDF quote with the DynamicPDF library, writes it to the user's home folder and
 * opens it in the system viewer. ImprimeCotizacion is the only public entry point: it sets margins
 * and colours, creates the document and first page, adds the header table and a footer template,
 * draws the summary and savings-goal sections, then saves and opens the file. The section builders
 * share mutable fields: posY is a vertical cursor that each table advances through
 * NuevaCoordenadaY, and tblSeccion and renSeccion hold the table and row being filled.
 * Cell-styling helpers such as ColorBorde and BordeVerde act on whatever renSeccion holds at call
 * time, so they must run after the target cell has been added. Quote figures come from the
 * DatosMet4U singleton, and number formatting and image lookup go through GenSubs.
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CotizMet4UF2 {

    /**
     * Created eagerly when the class loads, and the private constructor blocks other instances.
     * Every caller therefore shares one object, and all layout fields below keep their values from
     * one ImprimeCotizacion call to the next.
     */
    private static CotizMet4UF2 cotizMet4UF2 = new CotizMet4UF2();

    private CotizMet4UF2() {
    }

    public static CotizMet4UF2 getInstance() {
        return cotizMet4UF2;
    }

    /**
     * These initializers run inside the private constructor, which the static field above calls
     * while the class loads, so the four singletons are fetched at that moment.
     */
    private DatosMet4U datosMet4U = DatosMet4U.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();
    private Tablas tablas = Tablas.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();

    Float margenIzquierdo;
    Float margenDerecho;
    Float margenSuperior;
    Float margenInferior;
    Float alturaRen;
    Float gapTablas;
    Float posHeader;
    /**
     * Page counter. ImprimeCotizacion resets it to 0 and raises it to 1 after the header and
     * footer are built.
     */
    Integer numPag = 0;
    Float alturaPag;
    /**
     * posY, declared further down, is the shared vertical cursor in points from the top of the
     * page body. Each section reads it to place its table and moves it past that table's visible
     * height.
     */
    Float currentX;
    Float currentY;
    /**
     * Set by DibujaPDF when the old file cannot be deleted. ImprimeCotizacion opens the PDF only
     * while this stays false.
     */
    Boolean errorPDF = false;
    Float Xprimas;
    Float Yprimas;
    Float XfinPrimas;
    Float YfinPrimas;
    Float posFooter;
    /**
     * Scratch list of column widths, reused by every table. Each builder clears it before adding
     * widths, and CreaTabla copies the widths into the table's columns right away.
     */
    List<Float> anchoTmp = new ArrayList<Float>();
    String txtTemp;
    Image logo1Met = null;
    Image portadaPrimordial = null;
    Image logoFBX = null;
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
    List<String> string = new ArrayList<String>();
    List<Integer> nCol = new ArrayList<Integer>();
    Float posX;
    Float posY;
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
    UnorderedList lista;
    Float anchoLista;
    Float altoLista;
    /**
     * Indices into the goal lists, sorted by ascending goal year. DeterminaOrdenMetas fills it and
     * DibujaMetas reads it.
     */
    List<Integer> ordenMeta = new ArrayList<Integer>();
    DateFormat dateFormat;
    Date date;

    RgbColor colorAzul;
    RgbColor colorAzulOscuro;
    RgbColor colorAzulClaro;
    RgbColor colorBlanco;
    RgbColor colorGris;
    RgbColor colorGrisClaro;
    RgbColor colorNegro;
    RgbColor colorVerde;
    RgbColor colorAzulPry1;
    RgbColor colorAzulPry2;

    RgbColor colorRen;
    RgbColor MedicaLifeColor1;
    RgbColor MedicaLifeColor2;
    RgbColor MedicaLifeColor3;
    RgbColor MedicaLifeColor4;
    Document docCotiz;
    PageDimensions dimensions;
    Table2 tblHeader;
    Table2 tblFooter;
    Row2 renHeader;
    Row2 renFooter;
    Page paginaDoc;
    Label lblTexto;
    /**
     * Table currently being built. AgregaRenglon, AgregaRen5Col and NuevaCoordenadaY work on
     * whatever table this field holds when they are called.
     */
    Table2 tblSeccion;
    Table2 tblPlan;
    Table2 tblPrimas;
    /**
     * Row currently being filled. BordeVerde and ColorBorde style cells of this row by index, so
     * they only work after the cell they style has been added.
     */
    Row2 renSeccion;

    /**
     * Constants must be set first because the page margins below read them. The document must also
     * exist before Footer, since Footer attaches its template to docCotiz.
     */
    public void ImprimeCotizacion() {
        // Inicializar Documento PDF
        ValoresConstantes();
        docCotiz = new Document();
        docCotiz.setCreator("Empresa Ejemplo");
        docCotiz.setAuthor("Autor Ejemplo");
        docCotiz.setTitle("Met4U");

        dimensions = new PageDimensions(PageSize.LETTER, PageOrientation.PORTRAIT);
        dimensions.setLeftMargin(margenIzquierdo);
        dimensions.setTopMargin(margenSuperior);
        dimensions.setRightMargin(margenDerecho);
        dimensions.setBottomMargin(margenInferior);
        // Only a starting value. FormatoMet4U later replaces it with 5.0 before any section row
        // uses it.
        alturaRen = 14.2f;
        gapTablas = 0.0f;
        numPag = 0;
        paginaDoc = new Page(dimensions);
        // Body height after the margins; for portrait Letter (792 points high) with top 10 and
        // bottom 20 that is 762 points.
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        // Agregar página al documento que se está creando
        docCotiz.getPages().add(paginaDoc);
        // Header draws at y 0 and leaves posY just below the header table, which is where the
        // first section starts.
        Header();
        Footer();
        numPag++;
        // Formato Met4U
        FormatoMet4U();
        // Cleared again here, so a failure left over from a previous run on this shared instance
        // cannot stop the new file from opening.
        errorPDF = false;
        DibujaPDF();
        if (errorPDF == false) {
            AbreCotizacion();
        }
    }

    /**
     * Row height and padding set here are used by the section builders and AgregaRenglon. The
     * shared date format and the current date are created here for the elaboration-date line.
     */
    private void FormatoMet4U() {
        alturaRen = 5.0f;
        padding = 0.5f;
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        date = new Date();

        // Order matters. The heading and summary advance posY first, and SeccionMetas then adds a
        // 10-point gap below where they ended.
        SeccionEncabezado();      // Encabezado
        SeccionMetas();
    }


    /**
     * Two 260-point columns fill the 520-point table width, leaving the logo on the left and the
     * product title on the right.
     */
    private void Header() {
        posX = 0.0f;
        posHeader = 0.0f;
        anchoTmp.clear();
        anchoTmp.add(260.0f);
        anchoTmp.add(260.0f);
        tblSeccion = CreaTabla(posX, posHeader, anchoTmp, 520.0f, 50.0f);
        tblSeccion.getBorder().setWidth(0);
        ConstruyeTblHeader(); // datos que van en el header
        paginaDoc.getElements().add(tblSeccion);
        // Starts the cursor at 0 plus the header table's visible height, so the next section
        // begins right under the header.
        posY = NuevaCoordenadaY(0.0f, tblSeccion);
    }

    /**
     * Builds one 50-point row: the logo image in cell 0 and the right-aligned title in cell 1,
     * both vertically centred.
     */
    private void ConstruyeTblHeader() {
        String nombreCarpeta = "ImgMet4U";
        String archivoLogo = "";
        renSeccion = tblSeccion.getRows().add(50.0f, Font.getHelveticaBold(), 16.0f, colorNegro, colorBlanco);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        // Fila 0
        // Columna 0
        archivoLogo = "MetLife fondo blanco";
        // If the lookup throws, only a console line and a dialog result. logo1Met keeps its
        // previous value, null on the first run, and that value is still added as the cell.
        try {
            logo1Met = genSubs.BuscaImagen(nombreCarpeta, archivoLogo, "jpg", 0.0f, 0.0f);
        } catch (Exception e) {
            // Bloque de código para tratar la excepción.
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Logo Met");
        }
        renSeccion.getCells().add(logo1Met);
        // Columna 1
        txtTemp = "Met4U";
        renSeccion.getCells().add(txtTemp);
        // Alineación del texto
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.RIGHT);
        // Alineación
        renSeccion.getCells().getCell2(0).setVAlign(VAlign.CENTER);
        renSeccion.getCells().getCell2(1).setVAlign(VAlign.CENTER);
    }

    /**
     * Draws two large lines of lead-in text, then a five-column blue summary band with the goal,
     * the insured sums and the payment amounts.
     */
    private void SeccionEncabezado() {
        anchoTmp.clear();
        anchoTmp.add(520.0f);
        // Width comes from anchoRen (520) and the height argument is also 520. Only the visible
        // height is used to move posY afterwards.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, anchoRen, 520.0f);
        tblSeccion.getBorder().setWidth(1);
        tblSeccion.getBorder().setColor(colorBlanco);
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getTimesBold(), 25.0f, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renSeccion.getCells().add("Estás muy cerca de asegurar tu");

        renSeccion = tblSeccion.getRows().add(10.0f, Font.getTimesBold(), 25.0f, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renSeccion.getCells().add("tranquilidad y la de tus seres queridos");

        // The table's Y was fixed when it was created, so moving posY before adding the table to
        // the page does not shift it.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

        // Resumen
        anchoTmp.clear();
        anchoTmp.add(101.0f);
        anchoTmp.add(86.0f);
        anchoTmp.add(101.0f);
        anchoTmp.add(101.0f);
        anchoTmp.add(101.0f);

        // The widths 101+86+101+101+101 add up to 490 points, 30 less than the 520-point table
        // width passed in.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, anchoRen, 520.0f);
        tblSeccion.setBackgroundColor(colorAzul);
        tblSeccion.setCellSpacing(5.0f);
        //  Fila 0 y 1
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f, colorBlanco, colorAzul);

        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCells().add("");
        renSeccion.getCells().add("");
        renSeccion.getCells().add("");
        renSeccion.getCells().add("Aportación total");
        renSeccion.getCells().add("Aportación");

        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f, colorBlanco, colorAzul);
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);

        renSeccion.getCells().add("Meta de ahorro");
        renSeccion.getCells().add("Suma Asegurada Fallecimiento");
        renSeccion.getCells().add("Suma asegurada Invalidez");
        // The payment-frequency text completes the label "Aportación total …" from the row above.
        renSeccion.getCells().add(datosMet4U.formaPago);
        // Runs right after the fourth cell is added because BordeVerde indexes renSeccion's cells.
        // At this point index 3 is the cell just added.
        BordeVerde(3);
        renSeccion.getCells().add("adicional anual");
        //  Fila 2
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f, colorBlanco, colorAzul);

        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);

        txtTemp = genSubs.FormatoNumInteger("###,###", datosMet4U.metaMaxima);
        renSeccion.getCells().add(txtTemp);

        // Each BordeVerde call follows the add of the cell it frames, which gives every value cell
        // in this row a green outline.
        BordeVerde(0);

        txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.sumaBasica);
        renSeccion.getCells().add(txtTemp);

        BordeVerde(1);

        txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.sumaInvalidez);
        renSeccion.getCells().add(txtTemp);

        BordeVerde(2);

        // Payment per period plus the savings premium scaled by the frequency factor. For example,
        // 1000 + 500 × 0.5 = 1250 before formatting.
        txtTemp = genSubs.FormatoNumDouble("###,###.##", (datosMet4U.primaFPago + (datosMet4U.primaAhorro * datosMet4U.facFPago)));
        renSeccion.getCells().add(txtTemp);

        BordeVerde(3);

        // Yearly figure: additional premium, plus the yearly extra contribution, plus the savings
        // premium. For example, 200 + 1000 + 500 = 1700.
        txtTemp = genSubs.FormatoNumDouble("###,###.##", (datosMet4U.primaAdicional + datosMet4U.impAptAnual + datosMet4U.primaAhorro));
        renSeccion.getCells().add(txtTemp);

        BordeVerde(4);

        // Espacio entre tabla resumen
        renSeccion = tblSeccion.getRows().add(3.0f, Font.getHelvetica(), 5.0f, colorBlanco, colorAzul);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);

        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
    }

    /**
     * Draws a 1-point green line on all four sides of one cell of the current row. indCelda must
     * be the index of a cell already added.
     */
    private void BordeVerde(Integer indCelda) {
        renSeccion.getCells().getCell2(indCelda).getBorder().getBottom().setWidth(1.0f);
        renSeccion.getCells().getCell2(indCelda).getBorder().getTop().setWidth(1.0f);
        renSeccion.getCells().getCell2(indCelda).getBorder().getLeft().setWidth(1.0f);
        renSeccion.getCells().getCell2(indCelda).getBorder().getRight().setWidth(1.0f);
        renSeccion.getCells().getCell2(indCelda).getBorder().getBottom().setColor(colorVerde);
        renSeccion.getCells().getCell2(indCelda).getBorder().getTop().setColor(colorVerde);
        renSeccion.getCells().getCell2(indCelda).getBorder().getLeft().setColor(colorVerde);
        renSeccion.getCells().getCell2(indCelda).getBorder().getRight().setColor(colorVerde);
    }

    /**
     * Adds a 10-point gap, then a 170-point-wide greeting block with the client's name and two
     * lines of text.
     */
    private void SeccionMetas() {
        posY = posY + 10;
        anchoTmp.clear();
        anchoTmp.add(170.0f);
        tblSeccion = CreaTabla(posX, posY, anchoTmp, anchoRen, 520.0f);
        tblSeccion.getBorder().setWidth(0);
        // Fila 0
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelveticaBold(), 10.0f, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCells().add("Apreciable " + datosMet4U.nombre);
        // Fila 1
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCells().add("A continuación te mostramos lo fácil");
        // Fila 2
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCells().add("que es ahorrar para el futuro");
        paginaDoc.getElements().add(tblSeccion);
        // With no goals, posY moves past the greeting. Otherwise DibujaMetas puts the goals table
        // at the same posY but at x 210, beside the greeting, and moves posY by the goals table's
        // height instead.
        if (datosMet4U.lstAnoMeta.size()>0){
            DibujaMetas();
        } else {
            posY = NuevaCoordenadaY(posY, tblSeccion);
        }
    }

    /**
     * Draws up to five goal columns in four rows: age reached, a timeline image, goal name and
     * goal amount. Every row uses the same ordenMeta order, so each column describes one goal.
     */
    private void DibujaMetas() {
        Image lineaTiempo=null;
        anchoTmp.clear();
        anchoTmp.add(57.0f);
        anchoTmp.add(57.0f);
        anchoTmp.add(57.0f);
        anchoTmp.add(57.0f);
        anchoTmp.add(57.0f);
        // Five 57-point columns (285 points) starting at x 210 sit to the right of the 170-point
        // greeting block.
        tblSeccion = CreaTabla(210.0f, posY, anchoTmp, anchoRen, 520.0f);
        tblSeccion.getBorder().setWidth(0);
        tblSeccion.getCellDefault().getPadding().setValue(2);
        // Fila 0  Edad meta
        lineaTiempo = genSubs.BuscaImagen("img","LineaTiempo","jpg",0.0f,0.0f);

        // Must run before the loops below, which read ordenMeta.
        DeterminaOrdenMetas();

        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);

        // Se muestran como máximo cinco metas, ordenadas por año
        Integer numeroMetas = Math.min(5,datosMet4U.lstAnoMeta.size());
        for (int i = 1; i<=numeroMetas; i++) {
            Integer anoTemp = datosMet4U.lstAnoMeta.get(ordenMeta.get(i-1));
            // The goal year is treated as years from the client's current age. For example, age 30
            // with a goal at year 10 shows "40 años".
            Integer edadAlcanzada = datosMet4U.edad + anoTemp;
            renSeccion.getCells().add(edadAlcanzada.toString() +" años");
        }
        // Fila 1
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 8.0f, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);

        for (int i = 1; i<=numeroMetas; i++) {
            renSeccion.getCells().add(lineaTiempo);
        }
        // Fila 2
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);

        for (int i = 1; i<=numeroMetas; i++) {
            // lstNombreMeta and lstImporteMeta are read with the same indices as lstAnoMeta, so
            // they must be at least as long as it.
            renSeccion.getCells().add(datosMet4U.lstNombreMeta.get(ordenMeta.get(i-1)));
        }
        // Fila 3
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 9.0f, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);

        for (int i = 1; i<=numeroMetas; i++) {
            renSeccion.getCells().add("$" + genSubs.FormatoNumInteger("###,###", datosMet4U.lstImporteMeta.get(ordenMeta.get(i-1))));
        }
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
    }

    // Ordena los índices de las metas de menor a mayor año; 1000 marca las ya tomadas
    private void DeterminaOrdenMetas() {
        // The sentinel 1000 is both the starting minimum and the mark for a goal already taken.
        Integer metaMenor=1000;
        Integer indiceMenor=1000;
        List<Integer> lstMetaTemp = new ArrayList<Integer>();
        List<Integer> lstIndiceTemp = new ArrayList<Integer>();

        ordenMeta.clear();
        lstMetaTemp.clear();
        lstIndiceTemp.clear();
        for (int i =0; i<datosMet4U.lstAnoMeta.size(); i++)  {
            lstMetaTemp.add(datosMet4U.lstAnoMeta.get(i));
        }
        for (int i =0; i<datosMet4U.lstAnoMeta.size(); i++)  {
            lstIndiceTemp.add(i);
        }
        // Selection by repeated scans. Each outer pass picks the smallest remaining year and marks
        // it as taken. For example, years [10, 5, 20] give ordenMeta [1, 0, 2].
        Integer jMax = lstMetaTemp.size();
        for (int j=0; j<jMax; j++)    {
            for (int i=0; i<jMax; i++)    {
               // The strict less-than keeps the first index among equal years. The other equal
               // years are picked on later passes, so ties keep their original order.
               if (lstMetaTemp.get(i)<metaMenor) {
                   metaMenor=lstMetaTemp.get(i);
                   indiceMenor = lstIndiceTemp.get(i);
               }
            }
            ordenMeta.add(indiceMenor);
            // The index from lstIndiceTemp equals the list position, so this marks the chosen
            // entry in lstMetaTemp.
            lstMetaTemp.set(indiceMenor, 1000);
            metaMenor=1000;
        }
    }

    /**
     * Builds a four-column block with the elaboration date and a "Datos para el seguro" title
     * line. Each line is one cell spanning all four columns.
     */
    private void SeccionSolicitantes() {
        // Definir columnas
        anchoTmp.clear();
        anchoTmp.add(60.0f);
        anchoTmp.add(200.0f);
        anchoTmp.add(110.0f);
        anchoTmp.add(150.0f);
        posX = 0.0f;
        // Starts 10 points below the previous section and resets posX to the left edge.
        posY = posY + 10;
        tblSeccion = CreaTabla(posX, posY, anchoTmp, anchoRen, 520.0f);
        tblSeccion.getBorder().setWidth(1);
        tblSeccion.getBorder().setColor(colorBlanco);
        colorTexto = colorAzulOscuro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 12.0f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(1.0f);
        tblSeccion.getBorder().setColor(colorBlanco);

        txtTemp = "Fecha de elaboración: ";
        txtTemp = txtTemp + dateFormat.format(date);
        // The 4 is a column span, so this single cell covers the 60+200+110+150 = 520-point width.
        renSeccion.getCells().add(txtTemp, 4);

        // Renglón 2
        fontTexto = Font.getHelveticaBold();
        medidaTexto = 12.0f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(1.0f);
        tblSeccion.getBorder().setColor(colorBlanco);
        txtTemp = "Datos para el seguro: ";
        renSeccion.getCells().add(txtTemp, 4);

        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
    }

    /**
     * Builds the product table: a title and two headers in the first row, then currency, payment
     * term, coverage term, payment frequency, surcharge and insured-sum rows styled with blue
     * borders and grey fills.
     */
    private void SeccionProducto() {
        // Definir columnas
        anchoTmp.clear();
        anchoTmp.add(130.0f);
        anchoTmp.add(85.0f);
        anchoTmp.add(110.0f);
        anchoTmp.add(85.0f);
        anchoTmp.add(110.0f);
        // Generar tabla
        posY = posY + 5;
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 300.0f);
        tblSeccion.getBorder().setWidth(1);
        tblSeccion.getBorder().setColor(colorBlanco);
        // Renglón 0
        colorTexto = colorAzul;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 10.0f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);

        txtTemp = "2. Información del producto";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.LEFT;     // Alinear texto a la izquierda
        renSeccion.getCells().getCell2(0).setAlign(txtAlineado);

        txtTemp = "Datos del plan";
        // Cells added with a span keep their own index. Row 0 therefore has three cells (indices
        // 0, 1 and 2) covering five columns, which is why the styling loop stops at index 2.
        renSeccion.getCells().add(txtTemp, 2);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro
        renSeccion.getCells().getCell2(1).setAlign(txtAlineado);

        txtTemp = "Datos del plan";
        renSeccion.getCells().add(txtTemp, 2);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro
        renSeccion.getCells().getCell2(2).setAlign(txtAlineado);

        renSeccion.getCells().getCell2(0).setTextColor(colorAzulOscuro);

        // ColorBorde first clears all four sides of the cell and then sets only the sides flagged
        // true.
        ColorBorde(0, colorBlanco, true, true, true, true, 1.0f);

        for (int j = 1; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setTextColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorAzul);
        }
        ColorBorde(1, colorAzul, true, true, true, true, 1.0f);
        ColorBorde(2, colorAzul, true, true, true, false, 1.0f);
        // Renglón 1   Moneda y pesos crecientes
        colorTexto = colorGris;
        colorFondo = colorBlanco;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "Moneda";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "Pesos crecientes ";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "Periodicidad";
        renSeccion.getCells().add(txtTemp);

        txtTemp = datosMet4U.formaPago;
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        // Formato de los renglones
        ColorBorde(0, colorBlanco, true, true, true, true, 1.0f);
        // Gives cells 1 to 3 top, bottom and left lines. Cell 4 then also gets a right line, which
        // closes the table's outer edge.
        for (int j = 1; j < 4; j++) {
            ColorBorde(j, colorAzul, true, false, true, true, 1.0f);
        }
        ColorBorde(4, colorAzul, true, true, true, true, 1.0f);
        // Renglón 2   Plazo de pago
        colorTexto = colorGris;
        colorFondo = colorBlanco;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);

        txtTemp = "";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "Plazo de pago";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "10 años";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "Incremento por";
        renSeccion.getCells().add(txtTemp);

        // The surcharge for the payment frequency is passed with a percent pattern to the shared
        // formatter.
        txtTemp = genSubs.FormatoNumDouble("##.##%", datosMet4U.recargoFPago);
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(4).setAlign(TextAlign.CENTER);
        // Formato renglón
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        ColorBorde(0, colorBlanco, true, true, true, true, 1.0f);
        for (int j = 1; j < 4; j++) {
            ColorBorde(j, colorAzul, false, false, true, true, 1.0f);
        }
        // This call runs after the loop and replaces cell 3's borders with a bottom line only,
        // because ColorBorde clears every side before drawing.
        ColorBorde(3, colorAzul, false, false, false, true, 1.0f);
        ColorBorde(4, colorAzul, false, true, false, true, 1.0f);
        for (int j = 1; j < 5; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorGrisClaro);
        }
        // Renglón 3   Plazo de seguro
        colorTexto = colorGris;
        colorFondo = colorBlanco;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "Plazo de seguro";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "Edad Alcanzada 65 años";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "periodicidad pago";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "";
        renSeccion.getCells().add(txtTemp);
        // Formato de renglón
        ColorBorde(0, colorBlanco, true, true, true, true, 1.0f);
        for (int j = 1; j < 4; j++) {
            ColorBorde(j, colorAzul, false, false, true, true, 1.0f);
        }
        ColorBorde(4, colorAzul, false, true, true, true, 1.0f);
        // Only the frequency label and its empty value cell get the light grey fill in this row.
        for (int j = 3; j < 5; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorGrisClaro);
        }

        // Renglón plan de retiro
        colorTexto = colorBlanco;
        colorFondo = colorBlanco;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);

        txtTemp = "";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "No deducible, plan de retiro";
        // The label spans columns 1 to 4 as a single cell, so the row has two cells and only
        // indices 0 and 1 are styled.
        renSeccion.getCells().add(txtTemp, 4);

        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorAzul);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        // 3-point white borders stand out against the blue fill and act as gaps between the blue
        // bands.
        ColorBorde(0, colorBlanco, true, false, true, true, 3.0f);
        ColorBorde(1, colorBlanco, true, false, true, false, 3.0f);

        // Renglón suma asegurada
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);

        txtTemp = "";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "Suma Asegurada $" + genSubs.FormatoNumDouble("###,###", datosMet4U.sumaBasica);
        renSeccion.getCells().add(txtTemp, 4);

        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorAzul);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        ColorBorde(0, colorBlanco, true, false, true, true, 3.0f);
        ColorBorde(1, colorBlanco, false, false, true, false, 3.0f);

        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
    }

    /**
     * Builds the cost table, whose three columns hold a section title, the concept label and the
     * amount. It lists the total yearly premium, the protection premium and the savings premium.
     */
    private void SeccionCosto() {
        // Definir columnas
        anchoTmp.clear();
        anchoTmp.add(130.0f);
        anchoTmp.add(255.0f);
        anchoTmp.add(135.0f);
        // Generar tabla
        posY = posY + 5;
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 300.0f);
        tblSeccion.getBorder().setWidth(1);
        tblSeccion.getBorder().setColor(colorBlanco);
        // Renglón 0
        colorTexto = colorAzul;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 10.0f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        txtTemp = "3. Costo de tu plan";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.LEFT;     // Alinear texto a la izquierda
        renSeccion.getCells().getCell2(0).setAlign(txtAlineado);

        txtTemp = "Concepto";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro
        renSeccion.getCells().getCell2(1).setAlign(txtAlineado);

        txtTemp = "Tus pagos";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro
        renSeccion.getCells().getCell2(2).setAlign(txtAlineado);
        renSeccion.getCells().getCell2(0).setTextColor(colorAzulOscuro);

        ColorBorde(0, colorBlanco, true, true, true, true, 1.0f);

        for (int j = 1; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setTextColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorAzul);
        }
        ColorBorde(1, colorAzul, true, true, true, true, 1.0f);
        ColorBorde(2, colorAzul, true, true, true, false, 1.0f);
        // Renglón 1   Prima total anual
        colorTexto = colorGris;
        colorFondo = colorBlanco;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "Prima total anual";
        renSeccion.getCells().add(txtTemp);

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.aportacionAnualTotal);
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(2).setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        // Formato de los renglones
        ColorBorde(0, colorBlanco, true, true, true, true, 1.0f);
        for (int j = 1; j < 3; j++) {
            ColorBorde(j, colorAzul, true, false, true, true, 1.0f);
        }
        // Replaces the borders the loop just gave cell 2 with all four sides, closing the right
        // edge of the table.
        ColorBorde(2, colorAzul, true, true, true, true, 1.0f);
        // Renglón 2   Prima de protección
        colorTexto = colorGris;
        colorFondo = colorBlanco;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);

        txtTemp = "";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "Prima de protección";
        renSeccion.getCells().add(txtTemp);

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.primaAnualCoberturas);
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(2).setAlign(TextAlign.CENTER);
        // Formato renglón
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        ColorBorde(0, colorBlanco, true, true, true, true, 1.0f);
        for (int j = 1; j < 3; j++) {
            ColorBorde(j, colorAzul, false, false, true, true, 1.0f);
        }
        ColorBorde(2, colorAzul, false, true, true, true, 1.0f);

        // Renglón 3   Prima de ahorro
        colorTexto = colorGris;
        colorFondo = colorBlanco;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);

        txtTemp = "Prima de ahorro";
        renSeccion.getCells().add(txtTemp);

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.primaAhorro);
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(2).setAlign(TextAlign.CENTER);
        // Formato de renglón
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
        ColorBorde(0, colorBlanco, true, true, true, true, 1.0f);
        for (int j = 1; j < 3; j++) {
            ColorBorde(j, colorAzul, false, false, true, true, 1.0f);
        }
        ColorBorde(2, colorAzul, false, true, true, true, 1.0f);

        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
    }

    /**
     * Builds the coverage table: a banner row, the basic-coverage header, disability and death
     * rows, an additional-coverages header, and cancer, critical-illness and diabetes rows.
     */
    private void SeccionCoberturas() {
        // Definir columnas
        anchoTmp.clear();
        anchoTmp.add(325.0f);
        anchoTmp.add(100.0f);
        anchoTmp.add(95.0f);
        // Generar tabla
        posY = posY + 10;
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 300.0f);
        tblSeccion.getBorder().setWidth(1);
        tblSeccion.getBorder().setColor(colorBlanco);
        // Renglón 0
        colorTexto = colorAzul;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 10.0f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(1.0f);

        colorTexto = colorBlanco;
        colorFondo = colorAzulOscuro;
        fontTexto = Font.getHelvetica();
        medidaTexto = 10.0f;

        txtTemp = "Espero que no pase nada, pero si sucede, tengo Met4U";
        renSeccion.getCells().add(txtTemp, 3);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorAzul);
        renSeccion.getCells().getCell2(0).setTextColor(colorBlanco);
        renSeccion.getCells().getCell2(0).setFont(Font.getHelveticaBold());

        ColorBorde(0, colorAzul, true, true, true, true, 1.0f);
        // Encabezado de coberturas
        AgregaRenglon(alturaRen, medidaTexto, padding);

        txtTemp = "Cobertura Básica";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro

        txtTemp = "Suma Asegurada";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro

        txtTemp = "Prima Anual";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro
        // Alignment, colour and font are set per cell here. The txtAlineado assignments above do
        // not reach any cell.
        for (int j = 0; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(j).setFont(Font.getHelveticaBold());

            renSeccion.getCells().getCell2(j).setTextColor(colorAzul);
            ColorBorde(j, colorAzul, false, false, true, true, 1.0f);
        }
        ColorBorde(2, colorAzul, false, true, true, true, 1.0f);

        AgregaRenglon(alturaRen, medidaTexto, padding);

        txtTemp = "Cobertura por Invalidez";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.LEFT;     // Alinear texto a la izquierda

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.sumaInvalidez);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.primaInvalidez);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro
        for (int j = 0; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(j).setFont(Font.getHelvetica());
            renSeccion.getCells().getCell2(j).setTextColor(colorGris);
            ColorBorde(j, colorAzul, false, false, true, true, 1.0f);
        }
        // Set after the loop so the description column is left-aligned while the amount columns
        // stay centred.
        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
        ColorBorde(2, colorAzul, false, true, true, true, 1.0f);

        AgregaRenglon(alturaRen, medidaTexto, padding);

        txtTemp = "Cobertura por Fallecimiento";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.LEFT;     // Alinear texto a la izquierda

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.sumaBasica);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.primaBasica);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro
        for (int j = 0; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(j).setTextColor(colorGris);
            ColorBorde(j, colorAzul, false, false, true, true, 1.0f);
        }
        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
        ColorBorde(2, colorAzul, false, true, true, true, 1.0f);

        AgregaRenglon(alturaRen, medidaTexto, padding);

        txtTemp = "Cobertura Adicionales";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro

        txtTemp = "Suma Asegurada";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro

        txtTemp = "Prima anual";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro
        for (int j = 0; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorAzul);
            renSeccion.getCells().getCell2(j).setTextColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(j).setFont(Font.getHelveticaBold());
            // The second ColorBorde call clears all sides again. Each header cell ends up with
            // only a 4-point white top line, and the blue lines from the first call are lost.
            ColorBorde(j, colorAzul, false, true, true, true, 1.0f);
            ColorBorde(j, colorBlanco, true, false, false, false, 4.0f);
        }

        AgregaRenglon(alturaRen, medidaTexto, padding);

        txtTemp = "Cáncer por Etapas";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.LEFT;     // Alinear texto a la izquierda

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.sumaCancer);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.primaCancer);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro
        for (int j = 0; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(j).setFont(Font.getHelvetica());
            renSeccion.getCells().getCell2(j).setTextColor(colorGris);
            ColorBorde(j, colorAzul, false, false, true, true, 1.0f);
        }
        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
        ColorBorde(2, colorAzul, false, true, true, true, 1.0f);

        AgregaRenglon(alturaRen, medidaTexto, padding);

        txtTemp = "Graves Enfermedades";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.LEFT;     // Alinear texto a la izquierda

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.sumaGraves);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.primaGraves);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro
        for (int j = 0; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(j).setFont(Font.getHelvetica());
            renSeccion.getCells().getCell2(j).setTextColor(colorGris);
            ColorBorde(j, colorAzul, false, false, true, true, 1.0f);
        }
        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
        ColorBorde(2, colorAzul, false, true, true, true, 1.0f);

        AgregaRenglon(alturaRen, medidaTexto, padding);

        txtTemp = "Diabetes";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.LEFT;     // Alinear texto a la izquierda

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.sumaDiabetes);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.primaDiabetes);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;     // Alinear texto al centro
        for (int j = 0; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(j).setFont(Font.getHelvetica());
            renSeccion.getCells().getCell2(j).setTextColor(colorGris);
            ColorBorde(j, colorAzul, false, false, true, true, 1.0f);
        }
        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
        ColorBorde(2, colorAzul, false, true, true, true, 1.0f);

        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
    }

    /**
     * A DynamicPDF Template attached to the document is drawn on each of its pages, so the footer
     * does not need to be added page by page.
     */
    private void Footer() {
        Template template = new Template();
        TablaFooter();
        // Moves the footer table from the y of 0 it was built with to 700 points down the page
        // body.
        tblFooter.setY(700);
        template.getElements().add(tblFooter);
        docCotiz.setTemplate(template);
    }

    /**
     * Three columns of 140, 30 and 350 points add up to the 520-point width: two icon cells and a
     * contact-text cell.
     */
    private void TablaFooter() {
        posFooter = 0.0f;
        anchoTmp.clear();
        anchoTmp.add(140.0f);
        anchoTmp.add(30.0f);
        anchoTmp.add(350.0f);
        tblFooter = CreaTabla(0.0f, posFooter, anchoTmp, 520.0f, 200.0f);
        tblFooter.getBorder().setWidth(0);
        ConstruyeTblFooter(); // datos que van en el Footer
    }

    /**
     * First row: two icons and the contact line, with one grey bottom line under the row. Second
     * row: the small legal text, which spans all three columns.
     */
    private void ConstruyeTblFooter() {
        String nombreCarpeta = "ImgPrimordial";
        String archivoLogo = "";
        renFooter = tblFooter.getRows().add(30.0f, Font.getHelveticaBold(), 12.0f, colorAzulOscuro, RgbColor.getWhite());
        // Columna 0
        archivoLogo = "fb";
        try {
            // If this lookup throws, logoFBX keeps the value it had before, which is null on the
            // first run.
            logoFBX = genSubs.BuscaImagen(nombreCarpeta, archivoLogo, "png", 0.0f, 0.0f);
        } catch (Exception e) {
            // Bloque de código para tratar la excepción.
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Logo FB");
        }
        renFooter.getCells().add(logoFBX);
        // Columna 1
        archivoLogo = "tw";
        try {
            // logoFBX is reused for the second icon. If this lookup throws, the image from the
            // first column is added again.
            logoFBX = genSubs.BuscaImagen(nombreCarpeta, archivoLogo, "png", 0.0f, 0.0f);
        } catch (Exception e) {
            // Bloque de código para tratar la excepción.
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Logo X");
        }
        renFooter.getCells().add(logoFBX);
        // Columna 2
        txtTemp = "metlife.com.mx  |  55 5328 7000  |  800 00 METLIFE" +
                "(638 5433)";
        renFooter.getCells().add(txtTemp);
        // Alineación del texto
        renFooter.getCells().getCell2(0).setAlign(TextAlign.RIGHT);
        renFooter.getCells().getCell2(1).setAlign(TextAlign.CENTER);

        // Turns off the top, right and left lines of the default cell style and leaves the bottom
        // line, which draws a rule between the contact row and the legal row.
        renFooter.getCellDefault().getBorder().getTop().setWidth(0.0f);
        renFooter.getCellDefault().getBorder().getRight().setWidth(0.0f);
        renFooter.getCellDefault().getBorder().getLeft().setWidth(0.0f);
        renFooter.getCells().getCell2(0).getBorder().getRight().setWidth(0.0f);

        renFooter.getCellDefault().getBorder().getBottom().setColor(colorGris);
        // Only the first row's default was changed above. The legal row builds a new default and
        // turns off all its borders.
        renFooter = tblFooter.getRows().add(15.0f, Font.getHelvetica(), 6.0f, colorGris, RgbColor.getWhite());
        renFooter.getCellDefault().getBorder().setWidth(0.0f);
        txtTemp = "MetLife México, S.A de C.V. es filial de MetLife, Inc., que opera bajo la marca ";
        txtTemp = txtTemp + "MetLife. Avenida Insurgentes Sur número 1457, pisos 7 al 14, ";
        txtTemp = txtTemp + "Colonia Insurgentes Mixcoac, Alcaldía Benito Juárez. Ciudad de México, C.P. 03920";
        renFooter.getCells().add(txtTemp, 3);
    }

    /**
     * Adds a white, borderless row to tblSeccion in Helvetica with black text and makes it the
     * current renSeccion. Callers then add cells and restyle them by index.
     */
    private void AgregaRenglon(Float renHeight, Float fontSize, Float padding) {
        renSeccion = tblSeccion.getRows().add(renHeight, Font.getHelvetica(), fontSize, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renSeccion.getCellDefault().getPadding().setValue(padding);
    }

    /**
     * Adds a five-cell row built from the fields string1 to string5 and the current text style
     * fields. Those fields must be set before the call.
     */
    private void AgregaRen5Col() {
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCells().add(string1);
        renSeccion.getCells().add(string2);
        renSeccion.getCells().add(string3);
        renSeccion.getCells().add(string4);
        renSeccion.getCells().add(string5);
    }

    /**
     * Sets all four sides of one cell to width 0, then draws only the sides flagged true, in the
     * given colour and width. Calling it twice on a cell keeps only the second call's sides.
     */
    private void ColorBorde(Integer numCelda, RgbColor colorBorde, Boolean superior, Boolean derecho, Boolean inferior, Boolean izquierdo,
                            Float anchoBorde) {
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

    }

    /**
     * Every table starts with 2-point cell padding and no outer border. It gets one column per
     * width in anchoCol, in list order, and an empty list gives a table with no columns.
     */
    private Table2 CreaTabla(Float posX, Float posY, List<Float> anchoCol, Float anchoTabla, Float altoTabla) {
        Table2 tbl = new Table2(posX, posY, anchoTabla, altoTabla);
        tbl.getCellDefault().getPadding().setValue(2);
        tbl.getBorder().setWidth(0);
        Integer numCols = anchoCol.size();
        for (int i = 0; i < numCols; i++) {
            tbl.getColumns().add(anchoCol.get(i));
        }
        return (tbl);
    }

    /**
     * Returns the given y plus the table's visible height. For example, a table at y 50 that is 40
     * points high gives 90, where the next section starts.
     */
    private Float NuevaCoordenadaY(Float yActual, Table2 tabla) {
        Float yNueva = yActual;
        Float alturaVisible = tabla.getVisibleHeight();
        yNueva = yActual + alturaVisible;
        return (yNueva);
    }

    /**
     * Writes the PDF to a fixed name in the user's home folder. An existing file is deleted first;
     * if the delete throws, a message asks the user to close the old quote and errorPDF blocks
     * opening it.
     */
    private void DibujaPDF() {
        String nombreArchivo = "Met4UF2.pdf";
        errorPDF = false;
        String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo;
        Path pathArchivo = Paths.get(rutaUser);
        if (Files.exists(pathArchivo)) {
            try {
                Files.delete(pathArchivo);
                // The draw happens only after a successful delete, so a failed delete leaves the
                // old file in place and no new one is written.
                docCotiz.draw(rutaUser);
            } catch (IOException x) {
                // File permission problems are caught here.
                System.err.println(x);
                genSubs.MuestraMensaje("Por favor cierre la cotización anterior");
                errorPDF = true;
            }
        } else {
            docCotiz.draw(rutaUser);
            errorPDF = false;
        }
    }

    /**
     * Rebuilds the same path that DibujaPDF wrote to. If the desktop API is not supported, nothing
     * is opened and no message is shown.
     */
    private void AbreCotizacion() {
        String nombreArchivo = "Met4UF2.pdf";
        String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo;
        // Desktop.getDesktop throws when the platform lacks desktop support, so this check must
        // come before it.
        if (Desktop.isDesktopSupported()) {
            //Se comprueba si esta soportado
            try {
                //se crea un objeto archivo con direccion de un pdf
                File myFile = new File(rutaUser);
                //Se abre el archivo
                Desktop.getDesktop().open(myFile);
            } catch (IOException e) {
                //Se captura la excepcion de entrada y salida
                genSubs.MuestraMensaje("Es necesario tener instalado Adobe Acrobat Reader");
            }
        }
    }

    /**
     * Margins are in points. On an 8.5-inch Letter page (612 points wide), 50 left and 20 right
     * leave 542 points, enough for the 520-point tables. The colours are built from RGB components
     * in the 0 to 255 range.
     */
    private void ValoresConstantes() {
        margenIzquierdo = 50.0f;
        margenDerecho = 20.0f;
        margenSuperior = 10.0f;
        margenInferior = 20.0f;
        // Default table width used by the heading, summary, greeting and goals tables.
        anchoRen = 520.0f;
        colorAzul = new RgbColor(0, 144, 218);
        colorAzulOscuro = new RgbColor(0, 54, 82);
        colorAzulClaro = new RgbColor(229, 244, 251);
        colorBlanco = new RgbColor(255, 255, 255);
        colorGris = new RgbColor(117, 120, 123);
        colorGrisClaro = new RgbColor(241, 241, 241);
        colorNegro = new RgbColor(0, 0, 0);
        colorVerde = new RgbColor(164, 206, 78);
        colorAzulPry1 = new RgbColor(240, 246, 252);
        colorAzulPry2 = new RgbColor(228, 239, 250);

    }

}
