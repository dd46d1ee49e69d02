/*
 * Builds a letter-size PDF health-plan quotation from data in the DatosMetPlus, DatosGM and
 * DatosVI singletons, saves it as MetPlus.pdf in the user's home folder and opens it with the
 * desktop's default application. ImprimeCotizacion sets the constants, creates the document with a
 * footer template, runs the section builders in a fixed order, and then draws and opens the file.
 * The builders share state through fields, not parameters. tblSeccion and renSeccion hold the
 * current table and row, posY carries the vertical position from one table to the next, and
 * colorTexto, colorFondo, fontTexto and medidaTexto carry styling. PaginaNueva replaces paginaDoc,
 * so later tables land on the new page.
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
import java.util.List;

public class CotizMetPlus {
    /**
     * Eager singleton: the instance is created when the class initializes. Its instance field
     * initializers below run at that moment, which fetches the other singletons and captures the
     * Calendar used for the quote date.
     */
    private static CotizMetPlus cotizMetPlus = new CotizMetPlus();
    /** A private Constructor prevents any other
     * class from instantiating.
     */
    private CotizMetPlus() {
    }
    /**
     * Returns the one shared instance. Every builder stores its work in instance fields, so all
     * callers share the same document, page, position and styling state.
     */
    public static CotizMetPlus getInstance() {
        return cotizMetPlus;
    }
    /**
     * Singleton references resolved once, during construction. datosMetPlus supplies the insured
     * list, premiums and coverage fields, and genSubs formats numbers and shows messages. After
     * each tablas.CargaCoberturaMetPlus call the code reads datosMetPlus.cobertura and suma.
     * datosvi gives the agent name and version, and datosgm gives the payment-form labels and the
     * UMA value.
     */
    private DatosMetPlus datosMetPlus = DatosMetPlus.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();
    private Tablas tablas = Tablas.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();
    private DatosGM datosgm = DatosGM.getInstance();

    //Variables para cotización
    Float margenIzquierdo,
          margenDerecho,
          margenSuperior,
          margenInferior,
          alturaRen,
          gapTablas,
          posHeader;
    /**
     * Page counter: ImprimeCotizacion resets it to 0 and raises it to 1 after the first page's
     * footer template is set.
     */
    Integer numPag = 0;
    Float alturaPag;
    Float currentX,
          currentY;
    /**
     * Set by DibujaPDF when the previous file could not be deleted. ImprimeCotizacion only
     * launches the viewer while this is false.
     */
    Boolean errorPDF = false;
    Float Xprimas,
          Yprimas,
          XfinPrimas,
          YfinPrimas, posFooter;
    /**
     * Column-width scratch list shared by every table builder. Each caller clears it before adding
     * widths. CreaTabla passes each width to the new table's columns and keeps no reference to the
     * list, so refilling it for the next table leaves earlier tables unchanged.
     */
    List<Float> anchoTmp = new ArrayList<>();
    String txtTemp;
    Image logo1Met = null;
    Image imagen = null;
    Image portadaPrimordial = null;
    Image logoFBX = null;
    Float YfinHeader,
          XdatosPlan,
          YdatosPlan,
          XfinDatosPlan,
          YfinDatosPlan,
          XdesCoberturas,
          YdesCoberturas;
    Integer colorAnterior;
    Boolean hayAdicionales;
    Font idFont;
    Integer numCol, idColor;
    Float fontSize;
    List<String> string = new ArrayList<>();
    List<Integer> nCol = new ArrayList<>();
    Float posX, posY, posYtemp, anchoRen;
    TextAlign txtAlineado;
    RgbColor txtColor;
    float anchoTexto, anchoDisponible;
    RgbColor colorTexto, colorFondo;
    Font fontTexto;
    Float medidaTexto;
    String string1, string2, string3, string4, string5;
    Float finSeccionGeneral;
    Float finSeccionProducto;
    Float padding;
    Float finSeccionDesProducto;
    Float finSeccionDatosAgente;
    UnorderedList lista;
    Float anchoLista, altoLista;
    String archivoImg;
    /**
     * Formats the quote date as two-digit day, abbreviated month name and four-digit year. The
     * month text follows the JVM's default locale.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy");
    /**
     * Captured once, when the singleton is constructed, and never refreshed here. Every quote
     * printed by this instance therefore shows the date of that moment.
     */
    Calendar c = Calendar.getInstance();
    /**
     * Starts at zero. ValoresConstantes sets it to 0.5, the width SeccionAsegurados uses to
     * outline the insured rows. ColorBorde has a parameter of the same name that shadows this
     * field.
     */
    Float anchoBorde = 0.00F;
    String saltoRen = "\n";

    /**
     * Palette assigned by ValoresConstantes, with a new object for each color on every run.
     * EscribePaquete compares colorFondo with colorBlanco by reference, so there only this exact
     * instance counts as white.
     */
    RgbColor colorAzul,
             colorAzulOscuro,
             colorAzulClaro,
             colorBlanco,
             colorGris,
             colorGrisClaro,
             colorGrisOscuro,
             colorNegro,
             colorVerde,
             colorAzulPry1,
             colorAzulPry2,
             colorRen,
             colorRojo,
             colorVerdeOlivo,
             MedicaLifeColor1,
             MedicaLifeColor2,
             MedicaLifeColor3,
             MedicaLifeColor4;

    //Fin de variables

    // Objetos de document
    Document docCotiz;
    /**
     * Letter portrait page with the margins from ValoresConstantes. The first page and every page
     * from PaginaNueva receive this same object, so all pages share one body size.
     */
    PageDimensions dimensions;
    Table2 tblHeader, tblFooter;
    Row2 renHeader, renFooter;
    Page paginaDoc;
    Label lblTexto;
    /**
     * tblSeccion and renSeccion are the table and row under construction. ColorBorde,
     * EscribePaquete and the AgregaRen methods act on whatever these hold when they are called.
     */
    Table2 tblSeccion, tblPlan, tblPrimas;
    Row2 renSeccion;
    // Fin de objetos de document

    public void ImprimeCotizacion() {

        // Must run first: the margins read just below, and every color the section builders use,
        // are only assigned there.
        ValoresConstantes();
        docCotiz = new Document();
        docCotiz.setCreator("Soluciones Ejemplo, S.C.");
        docCotiz.setAuthor("Autor Ejemplo");
        docCotiz.setTitle("MetPlus");

        dimensions = new PageDimensions(PageSize.LETTER, PageOrientation.PORTRAIT);
        dimensions.setLeftMargin(margenIzquierdo);
        dimensions.setTopMargin(margenSuperior);
        dimensions.setRightMargin(margenDerecho);
        dimensions.setBottomMargin(margenInferior);
        // FormatoMetPlus later sets alturaRen to 5. That is the height the section rows and the
        // per-page header row use.
        alturaRen = 14.2f;
        gapTablas = 0f; //Medida para dejar un espacio entre tablas si es requerido

        numPag = 0;
        paginaDoc = new Page(dimensions);
        // Body height inside the margins. PaginaNueva refreshes it each time it creates a page.
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        docCotiz.getPages().add(paginaDoc);

        // The footer goes into the document template before any content is added, so the library
        // repeats it on every page, including pages PaginaNueva adds later.
        Footer();
        numPag++;

        // Builds every section onto paginaDoc, adding pages as needed. The document is only
        // complete after this returns, which is why drawing comes next.
        FormatoMetPlus();

        errorPDF = false;
        // DibujaPDF sets errorPDF when the existing MetPlus.pdf could not be deleted. In that case
        // the viewer is not launched, and the earlier file stays as it was.
        DibujaPDF();
        if (!errorPDF) {
            AbreCotizacion();
        }

    }

    //-----------INICIA PROCEDIMIENTO PARA IMPRESION ----------- //
    private void FormatoMetPlus() {
        // Row height 5 and padding 0.5 apply to every row later added with alturaRen or padding,
        // including the header row built for each new page.
        alturaRen = 5f;
        padding = 0.50f;
        // The call order sets the vertical order. Each builder starts from the posY left by the
        // previous one, and SeccionPaquetes opens a new page before it draws.
        SeccionPortada();
        SeccionAsegurados();
        SeccionDatosPlan();
        SeccionPaquetes();
        SeccionCoberturas();


    }

    /**
     * Places a single 520-wide, 250-high table at the top of the first page body, with one
     * borderless row holding the banner image. It then advances posY past it.
     */
    private void SeccionPortada() {
        anchoTmp.clear();
        anchoTmp.add(520f);
        posX = 0f;
        posY = 0f;
        // Both coordinates are zero because this is the first element on the first page.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 250f);
        tblSeccion.getBorder().setWidth(0f);
        renSeccion = tblSeccion.getRows().add(250f, Font.getHelveticaBold(), 16f, colorBlanco, colorBlanco);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        //Imagen de Banner
        archivoImg = "src/ImgMetPlus/Banner.jpg";
        // If the banner cannot be loaded, the exception is printed and a message shown. imagen
        // keeps its previous object, which is null on the first run, and that value is still added
        // to the cell.
        try {
            imagen = new Image(archivoImg, 0f, 0f);
        } catch (Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Banner");
        }
        renSeccion.getCells().add(imagen);
        // posY becomes 0 plus the banner table's visible height, which is where the insured
        // section starts.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
    }

    /**
     * Writes section 1 in two tables: a one-column heading block and a five-column grid with one
     * row per insured, whose premium column is outlined in blue.
     */
    private void SeccionAsegurados() {
        //PRIMERA SECCION
        anchoTmp.clear();
        anchoTmp.add(520f);
        posX = 0f;
        // Leaves a gap of 5 below the banner.
        posY = posY + 5f;
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 50f);
        tblSeccion.getBorder().setWidth(0f);

        colorTexto = colorNegro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 10f;
        // Both heading rows use plain Helvetica 10 by default, and then switch their single cell
        // to bold blue.
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        txtTemp = "1. Información de los asegurados";
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(0).setTextColor(colorAzul);
        renSeccion.getCells().getCell2(0).setFont(Font.getHelveticaBold());
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        txtTemp = "Con este plan estarás protegiendo la salud de:";
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(0).setTextColor(colorAzul);
        renSeccion.getCells().getCell2(0).setFont(Font.getHelveticaBold());
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

        //SEGUNDA SECCION
        anchoTmp.clear();
        // Column widths 250, 65, 65, 65 and 75 add up to the 520 table width.
        anchoTmp.add(250f);
        anchoTmp.add(65f);
        anchoTmp.add(65f);
        anchoTmp.add(65f);
        anchoTmp.add(75f);
        posX = 0f;
        // Moves the grid up by 5 toward the heading block. The grid's first row has no cells and
        // only adds height.
        posY = posY - 5f;
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 300f);
        tblSeccion.getBorder().setWidth(0f);

        colorTexto = colorNegro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 10f;
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        colorTexto = colorBlanco;
        txtAlineado = TextAlign.CENTER;
        colorFondo = colorAzul;
        // Header row: white centered text on blue. txtAlineado stays CENTER, so the data rows
        // below reuse it.
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "Nombre"; renSeccion.getCells().add(txtTemp);
        txtTemp = "Parentesco"; renSeccion.getCells().add(txtTemp);
        txtTemp = "Sexo"; renSeccion.getCells().add(txtTemp);
        txtTemp = "Edad"; renSeccion.getCells().add(txtTemp);
        txtTemp = "Prima Anual"; renSeccion.getCells().add(txtTemp);

        colorFondo = colorBlanco;
        colorTexto = colorNegro;
        // Rows alternate by index: even indexes are white and odd ones light grey. With three
        // insured the rows run white, grey, white.
        for (int i =0; i < datosMetPlus.listaAseg.size(); i++) {
            if (i % 2 == 0) {
                colorFondo = colorBlanco;
            } else {
                colorFondo = colorGrisClaro;
            }
            renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth(0f);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            renSeccion.getCells().add(datosMetPlus.listaAseg.get(i).getNombreAseg());
            renSeccion.getCells().add(datosMetPlus.listaAseg.get(i).getParentescoAseg());
            // Only the exact string "M" prints Masculino. Any other value, including null or a
            // lowercase "m", prints Femenino.
            if ("M".equals(datosMetPlus.listaAseg.get(i).getSexoAseg())) {
                txtTemp ="Masculino";
            } else {
                txtTemp ="Femenino";
            }
            renSeccion.getCells().add(txtTemp);
            renSeccion.getCells().add(datosMetPlus.listaAseg.get(i).getEdadAseg());
            // The premium is appended as given after a dollar sign, without the number formatting
            // used for the amounts in section 2.
            renSeccion.getCells().add("$" + datosMetPlus.listaAseg.get(i).getPrimaAseg());

            //Agrega bordes para Primas.
            renSeccion.getCellDefault().getBorder().getLeft().setWidth(anchoBorde);
            renSeccion.getCellDefault().getBorder().getLeft().setColor(colorAzul);
            // The left edge set on the row defaults, together with the right edge on the premium
            // cell (index 4), outlines the block in blue at anchoBorde width. The premium cell's
            // top and bottom are cleared so only its sides show.
            renSeccion.getCells().getCell2(4).getBorder().getTop().setWidth(0f);
            renSeccion.getCells().getCell2(4).getBorder().getBottom().setWidth(0f);
            renSeccion.getCells().getCell2(4).getBorder().getRight().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(4).getBorder().getRight().setColor(colorAzul);
            // Only the last insured row gets a bottom edge, which closes the outline. With an
            // empty insured list no data row is added and no bottom edge is drawn.
            if (i == datosMetPlus.listaAseg.size()-1) {
                renSeccion.getCellDefault().getBorder().getBottom().setWidth(anchoBorde);
                renSeccion.getCells().getCell2(4).getBorder().getBottom().setWidth(anchoBorde);
                renSeccion.getCellDefault().getBorder().getBottom().setColor(colorAzul);
            }
        }
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
    }

    /**
     * Builds sections 2 and 3 in one three-column table (155, 270, 95). The left column holds the
     * section titles, and the two right columns form bordered boxes of label and value pairs: one
     * for currency and payment form, one for the costs.
     */
    private void SeccionDatosPlan() {
        //PRIMERA SECCION
        anchoTmp.clear();
        anchoTmp.add(155f);
        anchoTmp.add(270f);
        anchoTmp.add(95f);
        posX = 0f;
        // Leaves a gap of 10 below the insured grid.
        posY = posY + 10f;
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 250f);
        tblSeccion.getBorder().setWidth(0f);

        fontTexto = Font.getHelvetica();
        medidaTexto = 10f;
        colorTexto = colorBlanco;
        txtAlineado = TextAlign.CENTER;
        colorFondo = colorAzul;
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);

        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "Datos del Plan";
        // The title spans the two right columns, so this row has only two cells. Index 0 is the
        // empty left cell, turned white so only the title shows blue.
        renSeccion.getCells().add(txtTemp, 2);
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);

        txtAlineado = TextAlign.LEFT;
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "2. Información del Producto";
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(0).setTextColor(colorAzul);
        renSeccion.getCells().getCell2(0).setFont(Font.getHelveticaBold());
        txtTemp = "Moneda";
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(1).setTextColor(colorGris);
        txtTemp = "Nacional";
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(2).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(2).setTextColor(colorNegro);

        // Box borders follow one pattern throughout this table. The label cell (1) gets left and
        // right edges and the value cell (2) only a right edge, which gives the outer sides and a
        // divider. A bottom edge is added only on the last row of each box.
        ColorBorde(1, colorAzul, false, true, false, true, 0.5f);
        ColorBorde(2, colorAzul, false, true, false, false, 0.5f);
        renSeccion.getCells().getCell2(2).setAlign(TextAlign.CENTER);

        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
        txtTemp = "Forma de pago";
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorGrisClaro);
        renSeccion.getCells().getCell2(1).setTextColor(colorGris);
        // The payment-form label is looked up by datosMetPlus.indexFormaPago, so that index must
        // lie within lstFormaPago. The same index later decides where the section 3 title goes and
        // which cost rows are printed.
        txtTemp = datosgm.lstFormaPago.get(datosMetPlus.indexFormaPago);
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(2).setBackgroundColor(colorGrisClaro);
        renSeccion.getCells().getCell2(2).setTextColor(colorNegro);

        // The bottom edges here close the first box after the payment-form row.
        ColorBorde(1, colorAzul, false, true, true, true, 0.5f);
        ColorBorde(2, colorAzul, false, true, true, false, 0.5f);
        renSeccion.getCells().getCell2(2).setAlign(TextAlign.CENTER);

        // Spacer between the two boxes: one empty white cell spanning all three columns.
        colorTexto = colorNegro;
        colorFondo = colorBlanco;
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp, 3);

        colorTexto = colorBlanco;
        txtAlineado = TextAlign.CENTER;
        colorFondo = colorAzul;
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "Concepto"; renSeccion.getCells().add(txtTemp);
        txtTemp = "Monto"; renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);

        //INICIA PRIMAS
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        // Cost rows alternate white and light grey by hand, starting white here. The order is net
        // premium, payment-form surcharge, policy fee, subtotal, VAT and annual total, followed by
        // first and later payments when indexFormaPago is above 0.
        txtTemp = "Prima neta";  renSeccion.getCells().add(txtTemp);
        // Amounts go through genSubs.FormatoNumDouble with the pattern "$###,###.00". The coverage
        // tables use FormatoNumInteger with "$###,###" instead.
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMetPlus.primaNeta);
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(1).setTextColor(colorGris);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.LEFT);
        ColorBorde(1, colorAzul, false, true, false, true, 0.5f);
        renSeccion.getCells().getCell2(2).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(2).setTextColor(colorNegro);
        ColorBorde(2, colorAzul, false, true, false, false, 0.5f);


        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "Recargo forma de pago";  renSeccion.getCells().add(txtTemp);
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMetPlus.recargoFP);
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorGrisClaro);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.LEFT);
        ColorBorde(1, colorAzul, false, true, false, true, 0.5f);
        renSeccion.getCells().getCell2(1).setTextColor(colorGris);
        renSeccion.getCells().getCell2(2).setBackgroundColor(colorGrisClaro);
        renSeccion.getCells().getCell2(2).setTextColor(colorNegro);
        ColorBorde(2, colorAzul, false, true, false, false, 0.5f);

        //Con pago de contado el título de costo va en este renglón, resaltado en azul
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        // With index 0, the section 3 title sits on the policy-fee row; otherwise it sits one row
        // lower, on the subtotal row. The left cell is bold in both rows, but only the row that
        // holds the title turns it blue.
        if (datosMetPlus.indexFormaPago == 0) {
            txtTemp = "3. Costo de tu plan";
        } else {
            txtTemp = "";
        }
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        renSeccion.getCells().getCell2(0).setFont(Font.getHelveticaBold());

        txtTemp = "Derecho de póliza"; renSeccion.getCells().add(txtTemp);
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMetPlus.derPolTotal);
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.LEFT);
        ColorBorde(1, colorAzul, false, true, false, true, 0.5f);
        renSeccion.getCells().getCell2(1).setTextColor(colorGris);
        renSeccion.getCells().getCell2(2).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(2).setTextColor(colorNegro);
        ColorBorde(2, colorAzul, false, true, false, false, 0.5f);
        if (datosMetPlus.indexFormaPago == 0) {
            renSeccion.getCells().getCell2(0).setTextColor(colorAzul);
        }

        //Con otra forma de pago el título de costo va en este renglón, resaltado en azul
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        if (datosMetPlus.indexFormaPago == 0) {
            txtTemp = "";
        } else {
            txtTemp = "3. Costo de tu plan";
        }
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        renSeccion.getCells().getCell2(0).setFont(Font.getHelveticaBold());

        txtTemp = "Subtotal"; renSeccion.getCells().add(txtTemp);
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMetPlus.subTotal);
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);

        renSeccion.getCells().getCell2(1).setBackgroundColor(colorGrisClaro);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.LEFT);
        ColorBorde(1, colorAzul, false, true, false, true, 0.5f);
        renSeccion.getCells().getCell2(1).setTextColor(colorGris);
        renSeccion.getCells().getCell2(2).setBackgroundColor(colorGrisClaro);
        renSeccion.getCells().getCell2(2).setTextColor(colorNegro);
        ColorBorde(2, colorAzul, false, true, false, false, 0.5f);
        if (datosMetPlus.indexFormaPago > 0) {
            renSeccion.getCells().getCell2(0).setTextColor(colorAzul);
        }

        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "IVA"; renSeccion.getCells().add(txtTemp);
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMetPlus.IVA);
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.LEFT);
        ColorBorde(1, colorAzul, false, true, false, true, 0.5f);
        renSeccion.getCells().getCell2(1).setTextColor(colorGris);
        renSeccion.getCells().getCell2(2).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(2).setTextColor(colorNegro);
        ColorBorde(2, colorAzul, false, true, false, false, 0.5f);

        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCellDefault().setAlign(txtAlineado);
        txtTemp = "Prima total anual"; renSeccion.getCells().add(txtTemp);
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMetPlus.primaTotal);
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorGrisClaro);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.LEFT);
        renSeccion.getCells().getCell2(1).setTextColor(colorGris);
        renSeccion.getCells().getCell2(2).setBackgroundColor(colorGrisClaro);
        renSeccion.getCells().getCell2(2).setTextColor(colorNegro);
        // The box's bottom edge goes on its last row. That is the annual total when indexFormaPago
        // is 0, since nothing follows it. Otherwise it is the later-payments row, so with index 2
        // only later payments gets the closing edge.
        if (datosMetPlus.indexFormaPago > 0) {
            ColorBorde(1, colorAzul, false, true, false, true, 0.5f);
            ColorBorde(2, colorAzul, false, true, false, false, 0.5f);
        } else {
            ColorBorde(1, colorAzul, false, true, true, true, 0.5f);
            ColorBorde(2, colorAzul, false, true, true, false, 0.5f);
        }
        // A negative indexFormaPago never reaches this point, because the list lookup for the
        // payment-form label would already have thrown.
        if (datosMetPlus.indexFormaPago > 0) {
            renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth(0f);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            txtTemp = "";
            renSeccion.getCells().add(txtTemp);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            txtTemp = "Primer pago"; renSeccion.getCells().add(txtTemp);
            txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMetPlus.primerPago);
            renSeccion.getCells().add(txtTemp);
            renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(1).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(1).setAlign(TextAlign.LEFT);
            ColorBorde(1, colorAzul, false, true, false, true, 0.5f);
            renSeccion.getCells().getCell2(1).setTextColor(colorGris);
            renSeccion.getCells().getCell2(2).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(2).setTextColor(colorNegro);
            ColorBorde(2, colorAzul, false, true, false, false, 0.5f);

            renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth(0f);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            txtTemp = "";
            renSeccion.getCells().add(txtTemp);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            txtTemp = "Pagos subsecuentes"; renSeccion.getCells().add(txtTemp);
            txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMetPlus.subsecuentes);
            renSeccion.getCells().add(txtTemp);
            renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(1).setBackgroundColor(colorGrisClaro);
            renSeccion.getCells().getCell2(1).setAlign(TextAlign.LEFT);
            ColorBorde(1, colorAzul, false, true, true, true, 0.5f);
            renSeccion.getCells().getCell2(1).setTextColor(colorGris);
            renSeccion.getCells().getCell2(2).setBackgroundColor(colorGrisClaro);
            renSeccion.getCells().getCell2(2).setTextColor(colorNegro);
            ColorBorde(2, colorAzul, false, true, true, false, 0.5f);
        }

        // Closing spacer in grey text on white. The row after it gets no cells.
        colorFondo = colorBlanco;
        colorTexto = colorGris;
        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp, 3);

        renSeccion = tblSeccion.getRows().add(10f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);


        // posY moves past the whole table, although the next section starts a new page and resets
        // it.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

    }

    /**
     * Section 4, on a new page: a five-column grid (280 plus four of 60) with a colored legend row
     * and one row per insured, showing a check image under each package that insured has.
     */
    private void SeccionPaquetes() {
        // PaginaNueva leaves posX at 0 and posY at 5 below the new page's header, which is where
        // this table goes.
        PaginaNueva();
        //PRIMERA SECCION
        anchoTmp.clear();
        anchoTmp.add(280f);
        anchoTmp.add(60f);
        anchoTmp.add(60f);
        anchoTmp.add(60f);
        anchoTmp.add(60f);

        // medidaTexto is still 10 from the previous section. fontTexto becomes bold here and stays
        // bold into the first tables of SeccionCoberturas, until it switches back to plain
        // Helvetica.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 500f);
        tblSeccion.getBorder().setWidth(0f);

        colorTexto = colorAzul;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelveticaBold();
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "4. Conoce tus beneficios";
        renSeccion.getCells().add(txtTemp, 5);
        txtAlineado = TextAlign.LEFT;
        renSeccion.getCellDefault().setAlign(txtAlineado);
        renSeccion.getCellDefault().getBorder().setWidth(0f);

        // Legend row: white text on each package's own background color. White borders are drawn
        // on the right and bottom of the first cell, and on the right, bottom and left of the four
        // package cells.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorBlanco, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        txtTemp = "Asegurado";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Básico";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Mujer";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Plus";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Familiar";
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorAzul);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorVerde);
        renSeccion.getCells().getCell2(2).setBackgroundColor(colorRojo);
        renSeccion.getCells().getCell2(3).setBackgroundColor(colorVerdeOlivo);
        renSeccion.getCells().getCell2(4).setBackgroundColor(colorAzulOscuro);
        ColorBorde(0, colorBlanco, false, true, true, false, 0.5f);
        for (int i = 1; i < 5; i++) {
            ColorBorde(i, colorBlanco, false, true, true, true, 0.5f);
        }

        //Sección que se estará repitiendo
        txtTemp = "src/ImgMetPlus/CheckMark.png";
        // One check image is loaded, and the same Image object is placed in every included cell of
        // every row. If loading fails, imagen keeps the object it held before.
        try {
            imagen = new Image(txtTemp, 0f, 0f);
        } catch (Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen CheckMark");
        }
        for (int i = 0; i < datosMetPlus.listaAseg.size(); i++) {
            colorTexto = colorGris;
            colorFondo = colorBlanco;
            // A package counts as included only when the insured's field equals "Incluido"
            // exactly. Any other text, a different case or null leaves the cell blank.
            Boolean paqueteMujer = false, paquetePlus = false, paqueteFamiliar = false;
            //Revisa si la cobertura para mujer, plus y/o familiar esta incluida.
            if ("Incluido".equals(datosMetPlus.listaAseg.get(i).getMujerAseg())) {
                paqueteMujer = true;
            }
            if ("Incluido".equals(datosMetPlus.listaAseg.get(i).getPlusAseg())) {
                paquetePlus = true;
            }
            if ("Incluido".equals(datosMetPlus.listaAseg.get(i).getFamiliarAseg())) {
                paqueteFamiliar = true;
            }
            EscribePaquete(datosMetPlus.listaAseg.get(i).getNombreAseg(),
                           true, //Básico siempre va incluido
                           paqueteMujer, paquetePlus, paqueteFamiliar);
            // Redraws the white separators on the row EscribePaquete just added, using the same
            // pattern as the legend row.
            ColorBorde(0, colorBlanco, false, true, true, false, 0.5f);
            for (int j = 1; j < 5; j++) {
                ColorBorde(j, colorBlanco, false, true, true, true, 0.5f);
            }

        }
        //Fin de seccion que se repite.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
    }

    /**
     * Section 5: the basic package image and its two coverage tables, then one table for each
     * optional package that any insured has, and finally the closing notes. Page breaks are tested
     * against currentY after the basic tables and after each optional table.
     */
    private void SeccionCoberturas() {
        //PRIMERA SECCION
        anchoTmp.clear();
        anchoTmp.add(520f);
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 40f);
        // Zero padding lets the image fill its cell. The cell then gets white borders on all four
        // sides.
        tblSeccion.getCellDefault().getPadding().setValue(0f);
        colorFondo = colorBlanco;
        renSeccion = tblSeccion.getRows().add(40f, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "src/ImgMetPlus/PaqueteBasico.png";
        try {
            imagen = new Image(txtTemp, 0f, 0f);
        } catch (Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Paquete Básico");
        }
        renSeccion.getCells().add(imagen);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        ColorBorde(0, colorBlanco, true, true, true, true, 0.5f);
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

        //Tablas de Fallecimiento y Padecimiento
        anchoTmp.clear();
        anchoTmp.add(380f);
        anchoTmp.add(140f);
        // Death-coverage table with columns 380 and 140: a green title spanning both columns, a
        // column-heading row, and coverage ids 1 to 3 of the basic package.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 500f);
        colorFondo = colorVerde;
        colorTexto = colorBlanco;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "Fallecimiento";
        renSeccion.getCells().add(txtTemp, 2);
        renSeccion.getCells().getCell2(0).setFont(Font.getHelveticaBold());
        ColorBorde(0, colorBlanco, true, true, true, true, 0.5f);

        colorFondo = colorGris;
        colorTexto = colorNegro;
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        colorFondo = colorGrisOscuro;
        colorTexto = colorNegro;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        txtTemp = "Padecimiento";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Suma Asegurada";
        renSeccion.getCells().add(txtTemp);
        for (int j = 0; j < 2; j++) {
            ColorBorde(j, colorBlanco, false, true, false, true, 0.5f);
        }
        colorFondo = colorGrisClaro;
        colorTexto = colorGris;
        fontTexto = Font.getHelvetica();
        for (int i = 1; i < 4; i++) {
            renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
            // Each call loads basic coverage i, and the row then reads datosMetPlus.cobertura and
            // sumaBasico. The load must therefore precede the reads, and each pass of the loop
            // replaces the values from the previous one.
            tablas.CargaCoberturaMetPlus("Basico", i);
            renSeccion.getCells().add(datosMetPlus.cobertura);
            renSeccion.getCells().add(genSubs.FormatoNumInteger("$###,###", datosMetPlus.sumaBasico));
            for (int j = 0; j < 2; j++) {
                ColorBorde(j, colorBlanco, false, true, false, false, 0.5f);
            }
        }
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

        //Tablas Reembolsos y Padecimientos
        anchoTmp.clear();
        anchoTmp.add(310f);
        anchoTmp.add(105f);
        anchoTmp.add(105f);
        // Reimbursement table with columns 310, 105 and 105: basic coverage ids 4 to 11, eight
        // rows in all. Deductible text appears only on ids 4, 6 and 7.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 500f);
        colorFondo = colorVerde;
        colorTexto = colorBlanco;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "Reembolsos y Padecimientos";
        renSeccion.getCells().add(txtTemp, 3);
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        renSeccion.getCells().getCell2(0).setFont(Font.getHelveticaBold());
        ColorBorde(0, colorBlanco, true, true, true, true, 0.5f);

        colorFondo = colorGrisOscuro;
        colorTexto = colorNegro;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        txtTemp = "Padecimiento";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Suma Asegurada";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Deducible";
        renSeccion.getCells().add(txtTemp);
        for (int j = 0; j < 3; j++) {
            ColorBorde(j, colorBlanco, false, true, false, true, 0.5f);
        }

        colorTexto = colorGris;
        colorFondo = colorGrisClaro;
        for (int i = 4; i < 12; i++) {
            renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
            renSeccion.getCellDefault().setVAlign(VAlign.CENTER);
            tablas.CargaCoberturaMetPlus("Basico", i);
            renSeccion.getCells().add(datosMetPlus.cobertura);
            renSeccion.getCells().add(genSubs.FormatoNumInteger("$###,###", datosMetPlus.suma));
            // Deductible text shows the deductible value, then a two-decimal peso amount equal to
            // valorUMA times the deductible truncated to an integer. For example, a deductible of
            // 2.7 multiplies valorUMA by 2.
            if (i == 4 || i == 6 || i == 7) {
                txtTemp = datosMetPlus.deducible + " UMAM*";
                txtTemp = txtTemp + " equivalente a " + genSubs.FormatoNumDouble("$###,###.00",  datosgm.valorUMA * datosMetPlus.deducible.intValue());
            } else {
                txtTemp = "";
            }
            renSeccion.getCells().add(txtTemp);
            for (int j = 0; j < 3; j++) {
                ColorBorde(j, colorBlanco, false, true, false, false, 0.5f);
            }
        }
        // Footnote for the asterisk: Helvetica 9 in grey, spanning all three columns. The leading
        // line break adds space above the text.
        renSeccion = tblSeccion.getRows().add(alturaRen, Font.getHelvetica(), 9, colorGris, colorBlanco);
        txtTemp = saltoRen + "* La Unidad de Medida y Actualización Mensual (UMAM) es un valor que se actualiza anualmente " +
                  "y se aplica de acuerdo con su valor vigente.";
        renSeccion.getCells().add(txtTemp, 3);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        // currentY and posY both receive the bottom of this table. The page-break tests below read
        // currentY.
        currentY = NuevaCoordenadaY(posY, tblSeccion);
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

        //OFERTA EXTRA
        if (currentY > 480f) {
            PaginaNueva();
        }
        // A flag is set when at least one insured includes that package, so each package table
        // appears at most once for the whole group.
        Boolean mujerIncluido = false, plusIncluido = false, familiarIncluido = false;
        for (int i = 0; i < datosMetPlus.listaAseg.size(); i++) {
            //Revisa si la cobertura para mujer, plus y/o familiar esta incluida.
            if ("Incluido".equals(datosMetPlus.listaAseg.get(i).getMujerAseg())) {
                mujerIncluido = true;
            }
            if ("Incluido".equals(datosMetPlus.listaAseg.get(i).getPlusAseg())) {
                plusIncluido = true;
            }
            if ("Incluido".equals(datosMetPlus.listaAseg.get(i).getFamiliarAseg())) {
                familiarIncluido = true;
            }
        }
        // The nesting gives the same sequence as three checks in order: Mujer (ids 1 to 8), then
        // Plus (1 to 10), then Familiar (1 to 11). Each table is followed by a page-break test on
        // its own bottom, with limit 480 after Mujer and Plus and 580 after Familiar.
        if (mujerIncluido || plusIncluido || familiarIncluido) {
            if (mujerIncluido) {
                CoberturasPaquete("Mujer", "PaqueteMujer.png", 1, 8, colorRojo);
                RevisaSaltoPagina(480f);
                if (plusIncluido) {
                    CoberturasPaquete("Plus", "PaquetePlus.png", 1, 10, colorVerdeOlivo);
                    RevisaSaltoPagina(480f);
                }
                if (familiarIncluido) {
                    CoberturasPaquete("Familiar", "PaqueteFamiliar.png", 1, 11, colorAzulOscuro);
                    RevisaSaltoPagina(580f);
                }
            } else {
                if (plusIncluido) {
                    CoberturasPaquete("Plus", "PaquetePlus.png", 1, 10, colorVerdeOlivo);
                    RevisaSaltoPagina(480f);
                    if (familiarIncluido) {
                        CoberturasPaquete("Familiar", "PaqueteFamiliar.png", 1, 11, colorAzulOscuro);
                        RevisaSaltoPagina(580f);
                    }
                } else {
                    if (familiarIncluido) {
                        CoberturasPaquete("Familiar", "PaqueteFamiliar.png", 1, 11, colorAzulOscuro);
                        RevisaSaltoPagina(580f);
                    }
                }
            }
        }

        //FIN DE SECCIÓN
        anchoTmp.clear();
        // Closing notes: a single 520 column with one multi-line cell, built by joining text with
        // saltoRen.
        anchoTmp.add(520f);
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 500f);
        colorFondo = colorBlanco;
        colorTexto = colorGris;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        // The date comes from c, which was captured when the singleton was built, and is formatted
        // with sdf.
        string1 = "Fecha de cotización: " + sdf.format(c.getTime());
        txtTemp = saltoRen + "Las cantidades expresadas con el signo $ son en pesos mexicanos.";
        txtTemp = txtTemp + saltoRen + saltoRen;
        txtTemp = txtTemp + string1 + saltoRen;
        txtTemp = txtTemp + "Agente: " + datosvi.nombreAgente + saltoRen + saltoRen;
        txtTemp = txtTemp + "Si realizas el pago con cargo automático a tarjeta de crédito Visa o Mastercard, " +
                "el recargo por forma de pago será eliminado" + saltoRen;
        txtTemp = txtTemp + "La descripción del Plan y Coberturas solicitadas tienen carácter general e informativo " +
                            "apegándose a las Condiciones Generales de la póliza que en su caso se emita. " +
                            "Este documento sólo constituye una cotización de seguro, no representa garantía alguna " +
                            "de aceptación, y por tanto, no representa garantía legal." + saltoRen + saltoRen;
        txtTemp = txtTemp + "La presente cotización tiene una vigencia de 30 días naturales a partir de la fecha de cotización " +
                            "y puede sufrir variación al momento de la suscripción." + saltoRen + saltoRen;
        // The version string from datosvi closes the text block.
        txtTemp = txtTemp + "Versión: " + datosvi.numVersion;


        renSeccion.getCells().add(txtTemp);
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
    }

    /**
     * Adds one optional package table at posY: its image across both columns, a title row in
     * colorPaquete, and then rows iniId to finId inclusive, so 1 to 8 gives eight rows. The
     * paquete string is both the printed title and the key passed to tablas.CargaCoberturaMetPlus.
     */
    private void CoberturasPaquete(String paquete, String nombreImagen,
                                  Integer iniId, Integer finId, RgbColor colorPaquete) {
        anchoTmp.clear();
        anchoTmp.add(415f);
        anchoTmp.add(105f);
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520f, 500f);
        colorFondo = colorBlanco;
        colorTexto = colorBlanco;
        // The image path is relative, so it resolves from the process's working directory. If
        // loading fails, imagen keeps its previous object, and that object is placed in the row.
        txtTemp = "src/ImgMetPlus/" + nombreImagen;
        try {
            imagen = new Image(txtTemp, 0f, 0f);
        } catch (Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen " + nombreImagen);
        }
        // White text on white for the image row. The title row below keeps the white text and
        // takes colorPaquete as its background.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCells().add(imagen, 2);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        colorFondo = colorPaquete;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = paquete;
        renSeccion.getCells().add(txtTemp, 2);
        renSeccion.getCells().getCell2(0).setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        colorTexto = colorGris;
        colorFondo = colorGrisClaro;
        for (int i = iniId; i <= finId; i++) {
            renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
            renSeccion.getCellDefault().setVAlign(VAlign.CENTER);
            tablas.CargaCoberturaMetPlus(paquete, i);
            renSeccion.getCells().add(datosMetPlus.cobertura);
            renSeccion.getCells().add(genSubs.FormatoNumInteger("$###,###", datosMetPlus.suma));
            for (int j = 0; j < 2; j++) {
                ColorBorde(j, colorBlanco, false, true, false, false, 0.5f);
            }
        }
        // currentY receives this table's bottom, so the caller's RevisaSaltoPagina can decide
        // whether the next table needs a new page.
        currentY = NuevaCoordenadaY(posY, tblSeccion);
        posY = NuevaCoordenadaY(posY, tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
    }

    /**
     * Starts a new page when currentY, the bottom of the last table, is past posLimite. For
     * example, 500 against 480 breaks and 470 does not. The table already drawn stays where it is,
     * and only later tables move to the new page.
     */
    private void RevisaSaltoPagina(Float posLimite) {
        if (currentY > posLimite) {
            PaginaNueva();
        }
    }

    /**
     * Adds one row of the package grid: the insured's name, then for each of the four flags either
     * the shared check image or a single space. colorFondo flips by reference comparison with
     * colorBlanco. Since SeccionPaquetes resets it to white before each call, each row it adds
     * comes out light grey. This method also sets alturaRen to 5 for this row and later ones.
     */
    private void EscribePaquete(String txtAseg, Boolean bas, Boolean mujer, Boolean plus, Boolean familiar) {
        if (colorFondo == colorBlanco) {
            colorFondo = colorGrisClaro;
        } else {
            colorFondo = colorBlanco;
        }
        alturaRen = 5f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCells().add(txtAseg);
        if (bas) {
            renSeccion.getCells().add(imagen);
        } else {
            renSeccion.getCells().add(" ");
        }
        if (mujer) {
            renSeccion.getCells().add(imagen);
        } else {
            renSeccion.getCells().add(" ");
        }
        if (plus) {
            renSeccion.getCells().add(imagen);
        } else {
            renSeccion.getCells().add(" ");
        }
        if (familiar) {
            renSeccion.getCells().add(imagen);
        } else {
            renSeccion.getCells().add(" ");
        }
    }

    //-----------TERMINA PROCEDIMIENTO PARA IMPRESION ----------- //

    private void PaginaNueva() {
        // Creates a page with the shared dimensions, appends it and makes it the target of later
        // tables. Header then sets posY to the header's bottom, and 5 more is added, discarding
        // the old position; a header 40 high gives posY 45.
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        docCotiz.getPages().add(paginaDoc);
        Header();
        posX = 0f;
        posY = posY + 5f;
    }

    /**
     * Adds the header image table at the top of the current page body (y 0) and sets posY to its
     * visible height. It reuses tblSeccion, so it must not run while a section table is still
     * being filled; the callers only open a page before creating a table or after adding one.
     */
    private void Header() {
        //INICIO DE HEADER**************************************************************************************************************
        posHeader = 0f;
        anchoTmp.clear();
        anchoTmp.add(520f);
        tblSeccion = CreaTabla(0f, posHeader, anchoTmp, 520f, 50f);
        tblSeccion.getBorder().setWidth(0f);
        ConstruyeTblHeader();
        paginaDoc.getElements().add(tblSeccion);
        posY = NuevaCoordenadaY(0f, tblSeccion);
    }

    /**
     * One row of height alturaRen holding the header image, which is loaded again for every page.
     * A failed load leaves logo1Met as it was, null if no load ever succeeded, and it is added
     * anyway.
     */
    private void ConstruyeTblHeader() {
        String archivoLogo= "";
        renSeccion = tblSeccion.getRows().add(alturaRen, Font.getHelveticaBold(), 16f, colorBlanco, colorBlanco);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        //Imagen de header
        archivoLogo = "src/ImgMetPlus/Pleca.png";
        try {
            logo1Met = new Image(archivoLogo, 0f, 0f);
        } catch (Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Encabezado");
        }
        renSeccion.getCells().add(logo1Met);
    }

    /**
     * Builds the footer table once, before any content, and sets it as the document template so it
     * appears on every page.
     */
    private void Footer() {

        Template template = new Template();

        TablaFooter();
        // Moves the footer from the y of 0 it was created with down to 680 on the page body.
        tblFooter.setY(680f);
        template.getElements().add(tblFooter);
        docCotiz.setTemplate(template);
    }

    /**
     * Three columns of 120, 45 and 355, spanning 520. The table is created at y 0 and repositioned
     * by Footer.
     */
    private void TablaFooter() {
        posFooter = 0f;
        anchoTmp.clear();
        anchoTmp.add(120f);
        anchoTmp.add(45f);
        anchoTmp.add(355f);
        tblFooter = CreaTabla(0f, posFooter, anchoTmp, 520f, 200f);
        tblFooter.getBorder().setWidth(0f);
        ConstruyeTblFooter();
    }

    /**
     * First row: two logo images and a contact line, aligned right, center and right. Only the
     * row's bottom border is kept, in grey, as a rule under the row, and the first cell's right
     * border is cleared. The second row holds the notice in 6-point grey across all three columns,
     * with no borders.
     */
    private void ConstruyeTblFooter() {
        String archivoLogo= "";
        renFooter = tblFooter.getRows().add(20f, Font.getHelveticaBold(), 12f, colorAzulOscuro, RgbColor.getWhite());
        //Imagen Logo FB
        archivoLogo = "src/ImgPrimordialML/LogoFB.jpg";
        try {
            logoFBX = new Image(archivoLogo, 0f, 0f);
        } catch (Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen LogoFB");
        }
        // logoFBX is reassigned for the second logo, but the first Image is already in the row, so
        // both appear.
        renFooter.getCells().add(logoFBX);
        //Imagen Logo X
        archivoLogo = "src/ImgPrimordialML/LogoX.jpg";
        try {
            logoFBX = new Image(archivoLogo, 0f, 0f);
        } catch (Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen LogoX");
        }
        renFooter.getCells().add(logoFBX);
        //Párrafo Web
        txtTemp = "aseguradora.example  |  55 0000 0000  |  800 000 0000";
        renFooter.getCells().add(txtTemp);
        renFooter.getCells().getCell2(0).setAlign(TextAlign.RIGHT);
        renFooter.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        renFooter.getCells().getCell2(2).setAlign(TextAlign.RIGHT);
        renFooter.getCellDefault().getBorder().getTop().setWidth(0f);
        renFooter.getCellDefault().getBorder().getRight().setWidth(0f);
        renFooter.getCellDefault().getBorder().getLeft().setWidth(0f);
        renFooter.getCells().getCell2(0).getBorder().getRight().setWidth(0f);
        renFooter.getCellDefault().getBorder().getBottom().setColor(colorGris);
        //Párrafo legal de la aseguradora
        renFooter = tblFooter.getRows().add(10f, Font.getHelvetica(), 6f, colorGris, RgbColor.getWhite());
        renFooter.getCellDefault().getBorder().setWidth(0f);
        txtTemp = "Los productos y servicios son ofrecidos por Aseguradora Ejemplo, S.A. de C.V. filial de Grupo Ejemplo inc., ";
        txtTemp = txtTemp + "que opera bajo la marca Aseguradora Ejemplo y son comercializados por intermediarios autorizados. ";
        txtTemp = txtTemp + "Todo lo anterior de acuerdo con las condiciones generales del seguro contratado. ";
        txtTemp = txtTemp + "Te recordamos que tus datos personales son tratados de manera confidencial y conforme  ";
        txtTemp = txtTemp + "a  nuestro Aviso de Privacidad. Avenida Ejemplo No. 100 pisos 1 al 5, ";
        txtTemp = txtTemp + "colonia Centro, alcaldía Ejemplo, C.P. 00000, en la ciudad de México.";
        renFooter.getCells().add(txtTemp, 3);
    }

    /**
     * Adds to tblSeccion a borderless white row of black Helvetica with the given height, font
     * size and padding, and leaves renSeccion pointing at it.
     */
    private void AgregaRenglon(Float renHeight, Float fontSize, Float padding) {
        renSeccion = tblSeccion.getRows().add(renHeight, Font.getHelvetica(), fontSize,
                colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renSeccion.getCellDefault().getPadding().setValue(padding);
    }

    /**
     * Two-column row from string1 and string2, styled by the shared fields. An empty string2 makes
     * string1 span both columns. string2 must not be null, because equals is called on it.
     */
    private void AgregaRen2Col() {
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        if (string2.equals("")) {
            renSeccion.getCells().add(string1, 2);
        } else {
            renSeccion.getCells().add(string1);
            renSeccion.getCells().add(string2);
        }
    }

    /**
     * Adds five cells, string1 to string5 in order, styled by the shared fields. The target table
     * needs five columns.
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
     * Adds three cells, string1 to string3 in order, styled by the shared fields. The target table
     * needs three columns.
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
     * Totals row for a five-column table: string1 in the first column, string2 plus two spaces
     * spanning the next three, and string3 in the last. Cell indexes count cells, not columns, so
     * index 1 is the spanning cell and index 2 is string3; both are right aligned.
     */
    private void AgregaRenTotales() {
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCells().add(string1);
        renSeccion.getCells().add(string2 + "  ", 3);
        renSeccion.getCells().add(string3);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.RIGHT);
        renSeccion.getCells().getCell2(2).setAlign(TextAlign.RIGHT);
    }

    /**
     * Restyles one cell of renSeccion: all four sides are cleared, then each side flagged true
     * gets colorBorde at the given width. For example, (1, blue, false, true, false, true, 0.5)
     * leaves left and right 0.5 wide and top and bottom at 0. The cell must already exist in the
     * current row, so callers add cells first.
     */
    private void ColorBorde(Integer numCelda, RgbColor colorBorde,
                           Boolean superior, Boolean derecho, Boolean inferior,
                           Boolean izquierdo, Float anchoBorde) {
        // Los bordes se ponen en Cero para dibujarlos con color
        renSeccion.getCells().getCell2(numCelda).getBorder().getTop().setWidth(0f);
        renSeccion.getCells().getCell2(numCelda).getBorder().getRight().setWidth(0f);
        renSeccion.getCells().getCell2(numCelda).getBorder().getBottom().setWidth(0f);
        renSeccion.getCells().getCell2(numCelda).getBorder().getLeft().setWidth(0f);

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
     * Creates a table at the given position and size with no outer border and a padding of 2 for
     * each cell. It adds one column per entry of anchoCol, in order. Every caller passes widths
     * that add up to the 520 table width, for example 250 + 65 + 65 + 65 + 75.
     */
    private Table2 CreaTabla(Float posX, Float posY, List<Float> anchoCol,
                            Float anchoTabla, Float altoTabla) {

        Table2 tbl = new Table2(posX, posY, anchoTabla, altoTabla);

        tbl.getCellDefault().getPadding().setValue(2f);
        tbl.getBorder().setWidth(0f);
        Integer numCols = anchoCol.size();
        for (int i = 0; i < numCols; i++) {
            tbl.getColumns().add(anchoCol.get(i));
        }

        return tbl;
    }

    /**
     * The next y is the given y plus the table's visible height as the library reports it; a table
     * at 100 with visible height 60 gives 160. Callers pass the same y the table was placed at.
     */
    private Float NuevaCoordenadaY(Float yActual, Table2 tabla) {
        return yActual + tabla.getVisibleHeight();
    }

    /**
     * Writes the document to MetPlus.pdf in the user's home folder, replacing the previous quote.
     * An existing file is deleted first. If deleting throws an IOException, a message asks the
     * user to close the previous quote, errorPDF is set, and nothing is drawn.
     */
    private void DibujaPDF() {

        String nombreArchivo = "MetPlus.pdf";
        errorPDF = false;
        String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo;
        Path pathArchivo = Paths.get(rutaUser);

        // Without an existing file the document is drawn straight away, outside the try block.
        if(Files.exists(pathArchivo)) {
            try {
                Files.delete(pathArchivo);
                docCotiz.draw(rutaUser);
            } catch(IOException x) {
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
     * Builds the same path as DibujaPDF and opens it with the desktop's default application. When
     * the Desktop API is not supported nothing happens. An IOException from open shows a message
     * that a PDF reader must be installed.
     */
    private void AbreCotizacion() {
        String nombreArchivo = "MetPlus.pdf";
        String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo;

        if (Desktop.isDesktopSupported()) {
            try {
                File myFile = new File(rutaUser);
                Desktop.getDesktop().open(myFile);
            } catch (IOException e) {
                genSubs.MuestraMensaje("Es necesario tener instalado Adobe Acrobat Reader");
            }
        }
    }

    /**
     * Assigns the page margins, the 520 row width, the 0.5 border width and the color palette. It
     * runs at the start of each ImprimeCotizacion, so every run gets new color objects, and all
     * the builders read their colors from these fields.
     */
    private void ValoresConstantes() {
        margenIzquierdo = 42.50f;
        margenDerecho = 42.50f;
        margenSuperior = 43f;
        margenInferior = 28.350f;
        anchoRen = 520f;
        anchoBorde = 0.5f;

        colorAzul = new RgbColor(0, 144, 218);  //Azul fuerte
        colorAzulOscuro = new RgbColor(0, 97, 160);
        colorAzulClaro = new RgbColor(229, 244, 251);
        colorBlanco = new RgbColor(255, 255, 255);
        colorGris = new RgbColor(117, 120, 123);
        colorGrisClaro = new RgbColor(241, 241, 241);
        colorNegro = new RgbColor(0, 0, 0);
        colorVerde = new RgbColor(0, 172, 160);
        colorAzulPry1 = new RgbColor(240, 246, 252);
        colorAzulPry2 = new RgbColor(228, 239, 250);
        colorRojo = new RgbColor(219, 10, 91);
        colorVerdeOlivo = new RgbColor(164, 206, 78);
        colorGrisOscuro = new RgbColor(227, 227, 227);

        //Colores Primordial Medica Life
        MedicaLifeColor1 = new RgbColor(171,206,237);
        MedicaLifeColor2 = new RgbColor(255,255,255);
        MedicaLifeColor3 = new RgbColor(255,255,255);
        MedicaLifeColor4 = new RgbColor(255,255,255);

    }

}
