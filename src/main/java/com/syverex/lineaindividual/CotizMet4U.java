/*
 * Builds a multi-page insurance quotation as a PDF with the DynamicPDF library, using the person's
 * data and projection vectors read from DatosMet4U.getInstance(). It writes the PDF to a fixed
 * file in the user's home directory and opens it with the desktop's default application.
 * ImprimeCotizacion sets the constants, creates the document and first page, adds the header and a
 * footer template, and then FormatoMet4U lays out the sections in a fixed order before DibujaPDF
 * writes the file. The sections share mutable fields: the width list anchoTmp, the current table
 * tblSeccion and row renSeccion, the current page paginaDoc, and the vertical position posY, which
 * grows by each table's visible height. Later sections reuse values computed in earlier ones, so
 * the order of calls matters.
 */
package com.syverex.lineaindividual;

import com.cete.dynamicpdf.Document;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.Grayscale;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Layout state is kept in instance fields rather than locals, so the helper methods pass values to
 * each other through these fields. Fields that ImprimeCotizacion does not reassign keep their
 * values from one run to the next, such as the row-shading flag.
 */
public class CotizMet4U {
    
    /**
     * Single instance, created eagerly when the class loads. The private constructor below stops
     * other classes from creating more, so callers of getInstance share the same layout fields.
     */
    private static CotizMet4U cotizMet4U = new CotizMet4U();
    private CotizMet4U() {}
    
    /**
     * Returns the one shared instance created at class load.
     */
    public static CotizMet4U getInstance() {return cotizMet4U;}

    //<editor-fold defaultstate="collapsed" desc="Variables Propias">
    private DatosMet4U datosMet4U = DatosMet4U.getInstance();
    /**
     * Helper singletons. Here genSubs provides image lookup, pattern-based number formatting,
     * rounding and user messages, and datosMet4U on the line above provides the insured person's
     * values and the monthly projection vectors that are printed.
     */
    private GenSubs genSubs = GenSubs.getInstance();
    private Tablas tablas = Tablas.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();
        
    /**
     * Page margins in points, set by ValoresConstantes. alturaRen is the nominal row height:
     * ImprimeCotizacion sets it to 14.2 and FormatoMet4U then sets it to 5.0 before any section
     * reads it.
     */
    Float margenIzquierdo, margenDerecho, margenSuperior, margenInferior, alturaRen, gapTablas, posHeader;
    /**
     * Number of pages created so far. It is reset to zero on each run and goes up by one after
     * each new page, so it reads 1 once the first page is set up.
     */
    Integer numPag = 0;
    Float alturaPag;
    Float currentX, currentY;
    Boolean errorPDF = false;
    
    Float Xprimas, Yprimas, XfinPrimas, YfinPrimas, posFooter;
    /**
     * Column widths for the next table. Each caller clears and refills this list right before
     * CreaTabla, which turns each entry into a column, so its contents only matter between those
     * two steps.
     */
    List<Float> anchoTmp = new ArrayList<>();
    String txtTemp;
    /**
     * Images loaded through genSubs.BuscaImagen for the header logo, the cover and the footer
     * logos. logoFBX is reloaded for each of the two footer logos just before its cell is added.
     */
    Image logo1Met = null;
    Image portadaPrimordial = null;
    Image logoFBX = null;
        
    Float YfinHeader, XdatosPlan, YdatosPlan, XfinDatosPlan, YfinDatosPlan, XdesCoberturas, YdesCoberturas;    
    Integer colorAnterior;  
    Boolean hayAdicionales;
    Font idFont;
    Integer numCol, idColor;
    Float fontSize;
    List<String> string = new ArrayList();
    List<Integer> nCol = new ArrayList();     
    Float posX, posY, anchoRen;
    TextAlign txtAlineado;
    RgbColor txtColor;    
    float anchoTexto, anchoDisponible; 

    RgbColor colorTexto, colorFondo;
    Font fontTexto;    
    Float medidaTexto;
    String string1, string2, string3, string4, string5;
    Float finSeccionGeneral, finSeccionProducto, padding, finSeccionDesProducto,
            finSeccionDatosAgente;
    UnorderedList lista;
    Float anchoLista, altoLista;
    
    /**
     * Y coordinate just below the header table. Header stores it so that SeccionResumen can start
     * its first table right there.
     */
    Float headerY;
    /**
     * Indexes into the monthly projection vectors for the current year. indiceVec is the year's
     * last month (year × 12) and indiceVecPrima its first month (year × 12 − 11), so year 3 gives
     * 36 and 25.
     */
    Integer indiceVec, indiceVecPrima;
    /**
     * Shading flag shared by AgregaRenglonResPry and AgregaRenglonPry. It is only initialized
     * here, so the shade of the first full-projection row depends on how many summary rows came
     * before it, and in later runs also on the previous run.
     */
    Boolean renSeccionAzul = false;
    Double valTemp;
    
    /**
     * Display texts for sex, age, smoking habit and currency. SeccionResumen computes them and
     * EncabezadoProyeccion reuses them, so SeccionResumen must run before any call to
     * EncabezadoProyeccion.
     */
    String txtSexo, txtEdad, txtHabito, txtMoneda;
    Integer pausa;
        
    //</editor-fold>    
    
    //<editor-fold defaultstate="collapsed" desc="Colores definidos">
        RgbColor colorAzul, colorAzulOscuro, colorAzulClaro, colorBlanco, colorGris, colorGrisClaro,
                colorNegro, colorVerde, colorAzulPry1, colorAzulPry2, colorRen, MedicaLifeColor1,
                MedicaLifeColor2, MedicaLifeColor3, MedicaLifeColor4;    

    //</editor-fold>
  
    Document docCotiz;
    /**
     * Letter-size portrait geometry with the margins from ValoresConstantes. Every Page created in
     * this class is built from this same object, so all pages share margins and body size.
     */
    PageDimensions dimensions;
    /**
     * The footer table and row have their own fields, so building the footer leaves tblSeccion and
     * renSeccion alone.
     */
    Table2 tblHeader, tblFooter;
    Row2 renHeader, renFooter;
    Page paginaDoc;
    Label lblTexto;
    /**
     * Current section table and row. ColorBorde, AgregaRenglon, AgregaRen5Col and the row builders
     * act on whatever these fields hold when called. A section must therefore finish with its
     * table before Header or another section replaces them.
     */
    Table2 tblSeccion, tblPlan, tblPrimas;
    Row2 renSeccion;
    
    /**
     * Método para generar y abrir la cotización. Genera un archivo Met4U.pdf en el 
     * directorio principal del usuario.
     */
    public void ImprimeCotizacion(){
        /* Define los valores constantes para márgenes, anchos y colores.*/
        ValoresConstantes();
        
        // A new Document on each call, so a run starts with no pages and no template from an
        // earlier run. ValoresConstantes has to run before this because the margins below and the
        // colors used by Header and Footer come from it.
        docCotiz = new Document();

        docCotiz.setCreator("Desarrollos Ficticios, S.C.");
        docCotiz.setAuthor("Autor Ejemplo");
        docCotiz.setTitle("Met4U");
        
        // The margins narrow the page body. Letter width is 612 points; minus 50 on the left and
        // 20 on the right leaves 542, which fits the 520-point tables used throughout.
        dimensions = new PageDimensions(PageSize.LETTER, PageOrientation.PORTRAIT);
        dimensions.setLeftMargin(margenIzquierdo);
        dimensions.setTopMargin(margenSuperior);
        dimensions.setRightMargin(margenDerecho);
        dimensions.setBottomMargin(margenInferior);

        // Row height and table gap for the first-page setup. FormatoMet4U sets alturaRen to 5.0
        // before it lays out the sections.
        alturaRen = 14.2f;
        gapTablas = 0.0f;
        numPag = 0;

        // First page. SeccionResumen and EncabezadoProyeccion create later pages the same way,
        // from the shared dimensions.
        paginaDoc = new Page(dimensions);

        alturaPag = paginaDoc.getDimensions().getBody().getHeight();

        docCotiz.getPages().add(paginaDoc);
        
        //Agrega el header a la primera página y el footer como template del documento.
        Header();
        // Header must come before Footer. On the first run posY has no value until Header sets it,
        // and TablaFooter passes posY to CreaTabla before Footer moves the table to Y 700.
        Footer();    
        
        // Counts the first page. SeccionResumen and EncabezadoProyeccion each add one per extra
        // page.
        numPag = numPag + 1;

        //Se define el formato de la cotización.
        FormatoMet4U();
        
        //Valida que se pueda salvar antes de generar la cotización.
        errorPDF = false;
        // DibujaPDF sets errorPDF when an earlier file cannot be deleted. The reset just above
        // clears any value left from a previous run.
        DibujaPDF();
        
        //Si no hay error abre el archivo pdf generado.
        if (!errorPDF) {
            // The file is opened only when saving succeeded. If deleting the earlier file failed,
            // that older file stays on disk and is not opened.
            AbreCotizacion();
        }
    }
        
    /**
     * Método que genera el formato de la cotización.
     * 
     */   
    private void FormatoMet4U(){
        // Nominal row height for the section tables that read alturaRen. padding is the cell
        // padding those tables apply to their rows.
        alturaRen = 5.0f;
        padding = 0.5f;

        /* Genera la imagen de la portada dentro de una tabla. */
        ImagenPortada();
        
        // Page one holds the cover image, client data, product data, cost and coverage tables.
        // Each is placed below the previous one by advancing posY.
        SeccionSolicitantes();
        
        SeccionProducto();

        SeccionCosto();

        SeccionCoberturas();
        
        // SeccionResumen starts a second page. SeccionDistribucion then continues on that page
        // below the summary table.
        SeccionResumen();

        SeccionDistribucion();

        // SeccionProyeccion starts a third page with the header and the client band before the
        // full yearly table.
        SeccionProyeccion();
        
        //Cambia de hoja si no hay espacio suficiente para las notas.
        if (posY > 550.0f) {
            // When the projection table ends below Y 550, a new page with header and client band
            // is started, so the notes table begins near the top. An ending Y of 600 moves the
            // notes to a new page; an ending Y of 500 keeps them on the same page.
            EncabezadoProyeccion();
        }
        
        // Notes are placed at the current posY on whichever page is current.
        SeccionNotas();
   
    }  
    

    /**
     * Crea el header en la página actual y guarda la coordenada Y donde termina.
     * 
     */      
    private void Header() {
        // posHeader stays at 0, so the header table sits at the top of the page body.
        posHeader = 0.0f;

        // Two 260-point columns fill the 520-point width: logo on the left, product title on the
        // right.
        anchoTmp.clear();
        anchoTmp.add(260.0f);
        anchoTmp.add(260.0f);
                        
        tblSeccion = CreaTabla(0.0f, posHeader, anchoTmp, 520.0f, 50.0f);
        tblSeccion.getBorder().setWidth(0.0f);    

        // ConstruyeTblHeader fills tblSeccion, so the table has to be created and assigned first.
        ConstruyeTblHeader();

        paginaDoc.getElements().add(tblSeccion);
        // Starting from 0 instead of the old posY resets the vertical position for the new page.
        // The header's visible height becomes the first free Y.
        posY = NuevaCoordenadaY(0.0f, tblSeccion);

        headerY = posY;
    }
    
    /**
     * Llena la tabla del header con el logo y el título. 
     * 
     */         
    private void ConstruyeTblHeader() {
        String nombreCarpeta = "ImgMet4U";
        String archivoLogo = "";

        // A single 50-point row, as tall as the table, in bold 16-point black on white. Its
        // borders are zeroed so only the logo and title show.
        renSeccion = tblSeccion.getRows().add(50.0f, Font.getHelveticaBold(), 16.0f, colorNegro, colorBlanco);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        archivoLogo = "MetLife fondo blanco";

        try {
            // Looks up a JPG in the header image folder. Any exception is printed and shown to the
            // user as a message, and the row is still built.
            logo1Met = genSubs.BuscaImagen(nombreCarpeta, archivoLogo, "jpg", 0.0f, 0.0f);
        } catch (Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Logo Met");
        }    
        // Cell 0 is the logo and cell 1 the title. The getCell2 indices below follow this order of
        // adds.
        renSeccion.getCells().add(logo1Met);
        
        //Título del producto a la derecha del logo. 
        txtTemp = "Met4U";
        renSeccion.getCells().add(txtTemp);
        // The title is right-aligned and both cells are vertically centred, so the text lines up
        // with the middle of the logo.
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.RIGHT);    
        renSeccion.getCells().getCell2(0).setVAlign(VAlign.CENTER);
        renSeccion.getCells().getCell2(1).setVAlign(VAlign.CENTER);
        
        

    }

    /**
     * Crea la portada a partir de la imagen
     * definida en esta sección.
     * 
     */      
    private void ImagenPortada() {
        String nombreCarpeta = "ImgMet4U";
        
        anchoTmp.clear();        
        anchoTmp.add(520.0f);
        
        // One full-width 520-point column at the current posY, which Header left just below the
        // header.
        tblSeccion = CreaTabla(0.0f, posY, anchoTmp, 520.0f, 255.0f);
        tblSeccion.getBorder().setWidth(0.0f);
        
        // The row's font and colors only matter for text; this row holds only the cover image.
        renSeccion = tblSeccion.getRows().add(alturaRen, Font.getHelvetica(), 16.0f, colorAzulOscuro, colorBlanco);
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCellDefault().getBorder().getBottom().setWidth(0.0f);
        renSeccion.getCellDefault().getBorder().getLeft().setWidth(0.0f);
        renSeccion.getCellDefault().getBorder().getRight().setWidth(0.0f);
        renSeccion.getCellDefault().getBorder().getTop().setWidth(0.0f);                
        
        String archivoImagen="Portada";        
        
        //Crea la imagen de fondo para la tabla con nombre portada.
        try {
            // A failed lookup is reported but not rethrown, so the rest of the document is still
            // generated.
            portadaPrimordial = genSubs.BuscaImagen(nombreCarpeta, archivoImagen, "jpg", 0.0f, 0.0f);
        } catch (Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Portada Met4U");
        }    
        
        renSeccion.getCells().add(portadaPrimordial);                     
        
        //Agrega la tabla de la portada a la página.       
        paginaDoc.getElements().add(tblSeccion);
        // Moves posY past the cover so that SeccionSolicitantes starts beneath it.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        
    }    
    
    
    /**
     * Sección Sobre el asegurado. 
     * 
     */      
    private void SeccionSolicitantes(){
        
        anchoTmp.clear();
        // Four columns that add up to 520: role, name, sex and age.
        anchoTmp.add(85.0f);
        anchoTmp.add(280.0f);    
        anchoTmp.add(70.0f);
        anchoTmp.add(85.0f);
        
        //Define la posición inicial. 
        posX = 0.0f;
        
        //Se desplaza 10 puntos abajo de la posición actual.
        posY = posY + 10.0f;
        
        // The width comes from anchoRen (520). posY later moves by this table's visible height,
        // not by the 520 height given here.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, anchoRen, 520.0f);
        tblSeccion.getBorder().setWidth(1.0f);    
        tblSeccion.getBorder().setColor(colorBlanco);
        
        //Los renglones se generan de arriba a abajo.
        colorTexto = colorAzulOscuro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelveticaBold();
        medidaTexto = 12.0f;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(1.0f);
        tblSeccion.getBorder().setColor(colorBlanco);
        
        //Renglón con un texto.
        txtTemp = "1. Información del asegurado";
        // The title spans all four columns, so this row has a single cell, index 0.
        renSeccion.getCells().add(txtTemp, 4);
        txtAlineado = TextAlign.LEFT;
        renSeccion.getCells().getCell2(0).setAlign(txtAlineado);
        // White 1-point borders on every side make the frame invisible against the white page.
        ColorBorde(0, colorBlanco, true, true, true, true, 1f);

        //Nuevo renglón.
        colorTexto = colorAzul;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto,medidaTexto, colorTexto, colorFondo);
        txtTemp = "Con este plan estarás protegiendo el retiro de:";
        renSeccion.getCells().add(txtTemp, 4);
        txtAlineado = TextAlign.LEFT;
        renSeccion.getCells().getCell2(0).setAlign(txtAlineado);
        ColorBorde(0, colorBlanco, true, true, true, true, 1f);

        //Nuevo renglón.
        colorFondo = colorAzul;
        colorTexto = colorBlanco;
        
        // AgregaRen5Col reads these strings from fields, so they must be set before the call.
        string1 = "Asegurado";
        string2 = "Nombre";
        string3 = "Sexo";
        string4 = "Edad";

        //Agrega renglón con 5 celdas, y propiedades definidas.
        AgregaRen5Col();
        // Alignment is set on the row default after the cells exist, which centres the column
        // headings.
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);

        // Blue borders on a blue background frame the heading band without visible lines between
        // the heading cells.
        for (int j = 0; j < 4; j++) {
                ColorBorde(j, colorAzul, true, true, true, true, 1f);
        }
        
        //Nuevo renglón.
        colorFondo = colorBlanco;
        colorTexto = colorGris;
        fontTexto = Font.getHelvetica();

        // Data row in regular grey Helvetica, with the same height and size as the headings.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "Titular";
        renSeccion.getCells().add(txtTemp);
        txtTemp = datosMet4U.nombre;
        renSeccion.getCells().add(txtTemp);
        txtTemp = datosMet4U.sexo;
        renSeccion.getCells().add(txtTemp);
        txtTemp = genSubs.FormatoNumInteger("##", datosMet4U.edad);
        renSeccion.getCells().add(txtTemp);
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);

        // Argument order is top, right, bottom, left. Each cell gets blue top, bottom and left
        // lines but no right line, so neighbouring cells share one separator.
        for (int j = 0; j < 4; j++) {
                ColorBorde(j, colorAzul, true, false, true, true, 1f);
        }
        // The last cell is redrawn with all four sides, which adds the right edge that closes the
        // row.
        ColorBorde(3, colorAzul, true, true, true, true, 1f);

    
        //Define la siguiente coordenadaY, a partir de la altura visible de la tabla actual.
        posY = NuevaCoordenadaY(posY, tblSeccion);        
        
        //Agrega la tabla y renglones a la página.
        paginaDoc.getElements().add(tblSeccion);
        
    }
      
    
    /**
     * Sección información sobre el producto y datos del plan. 
     * 
     */      
    private void SeccionProducto(){
        
        anchoTmp.clear();
        // Five columns that add up to 520: a blank 130-point column, then two label/value pairs.
        anchoTmp.add(130.0f);
        anchoTmp.add(85.0f);    
        anchoTmp.add(110.0f);
        anchoTmp.add(85.0f);
        anchoTmp.add(110.0f);
        
        //Se desplaza 5 puntos abajo de la posición actual.
        posY = posY + 5.0f;
        // posX is still 0 from SeccionSolicitantes. The 5-point shift leaves a small gap under the
        // previous table.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 300.0f);
        tblSeccion.getBorder().setWidth(1.0f);    
        tblSeccion.getBorder().setColor(colorBlanco);
        
        //Los renglones se generan de arriba a abajo.
        colorTexto = colorAzul;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 10.0f;

        // Heading row of the product table. It passes 10 points directly, the same value as
        // medidaTexto.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, 10.0f, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        
        //Renglón de títulos.
        txtTemp = "2. Información del producto";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.LEFT;
        renSeccion.getCells().getCell2(0).setAlign(txtAlineado);

        //Encabezados de datos del plan.
        txtTemp = "Datos del plan";
        // Cells are numbered by the order they are added, not by column. The title is cell 0 over
        // column 0, and each two-column heading is one cell, so this one is cell 1 and the next is
        // cell 2, together covering columns 1 to 4.
        renSeccion.getCells().add(txtTemp, 2);
        txtAlineado = TextAlign.CENTER;
        renSeccion.getCells().getCell2(1).setAlign(txtAlineado);

        txtTemp = "Datos del plan";
        renSeccion.getCells().add(txtTemp, 2);
        txtAlineado = TextAlign.CENTER;
        renSeccion.getCells().getCell2(2).setAlign(txtAlineado);

        //Asigna colores
        renSeccion.getCells().getCell2(0).setTextColor(colorAzulOscuro);
        // The section title keeps dark blue text. The loop below gives the two headings white text
        // on blue.
        ColorBorde(0, colorBlanco, true, true, true, true, 1f);

        for (int j = 1; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setTextColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorAzul);                
        }
        // Cell 2 has no left side, so the line between the two blue headings comes only from cell
        // 1's right side.
        ColorBorde(1, colorAzul, true, true, true, true, 1f);
        ColorBorde(2, colorAzul, true, true, true, false, 1f);

        
        colorTexto = colorGris;
        colorFondo = colorBlanco;
        
        //Segundo renglón
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        // The empty first cell keeps the left column blank, so the data sits under the headings.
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

        //Asigna colores
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);    
        // Blank cell 0 gets white borders. Cells 1 to 3 get blue top, bottom and left lines, and
        // cell 4 gets all four sides, so each separator is drawn once and the row is closed on the
        // right.
        ColorBorde(0, colorBlanco, true, true, true, true, 1f);            
        for (int j = 1; j < 4; j++) {
            ColorBorde(j, colorAzul, true, false, true, true, 1f);
        }            
        ColorBorde(4, colorAzul, true, true, true, true, 1f);


        //Tercer renglón.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Plazo de pago";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "10 años";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Incremento por";
        renSeccion.getCells().add(txtTemp);
        txtTemp = genSubs.FormatoNumDouble("##.##%", datosMet4U.recargoFPago);
        renSeccion.getCells().add(txtTemp);

        //Asigna colores
        renSeccion.getCells().getCell2(4).setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);    
        // In this row cells 1 to 3 get only bottom and left lines. Cell 3 is then reduced to its
        // left line alone, and cell 4 gets right and left, giving a shaded block with no top
        // lines.
        ColorBorde(0, colorBlanco, true, true, true, true, 1f);            
        for (int j = 1; j < 4; j++) {
            ColorBorde(j, colorAzul, false, false, true, true, 1f);
        }            
        ColorBorde(3, colorAzul, false, false, false, true, 1f);
        ColorBorde(4, colorAzul, false, true, false, true, 1f);
        // Cells 1 to 4 get a light grey fill, which sets this row apart from the white rows around
        // it.
        for (int j = 1; j < 5; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorGrisClaro);
        }


        colorTexto = colorGris;
        colorFondo = colorBlanco;
            
        //Renglón.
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

        //Asigna colores
        ColorBorde(0, colorBlanco, true, true, true, true, 1f);            
        for (int j = 1; j < 4; j++) {
            ColorBorde(j, colorAzul, false, false, true, true, 1f);
        }            
        // The last cell gets right, bottom and left sides; together with the loop above, this
        // closes the bottom edge of the data block.
        ColorBorde(4, colorAzul, false, true, true, true, 1f);
        // Only the second label/value pair, cells 3 and 4, is shaded in this row.
        for (int j = 3; j < 5; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorGrisClaro);
        }

        colorTexto = colorBlanco;
        colorFondo = colorBlanco;
        //Nuevo renglón azul.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);
        // Blue band spanning the four data columns, with white text from colorTexto. Cell 0 stays
        // blank and white.
        txtTemp = "No deducible, plan de retiro";
        renSeccion.getCells().add(txtTemp, 4);

        //Asigna colores
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorAzul);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);            
        // Thick 3-point white borders separate the band from the rows next to it, so the two blue
        // bands look like separate strips.
        ColorBorde(0, colorBlanco, true, false, true, true, 3f);
        ColorBorde(1, colorBlanco, true, false, true, false, 3f);

        //Nuevo renglón 
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);
        // The basic sum assured follows a literal dollar sign and is formatted with the grouping
        // pattern '###,###'.
        txtTemp = "Suma Asegurada $" + genSubs.FormatoNumDouble("###,###", datosMet4U.sumaBasica);
        renSeccion.getCells().add(txtTemp, 4);

        //Asigna colores
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorAzul);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);            
        ColorBorde(0, colorBlanco, true, false, true, true, 3f);
        ColorBorde(1, colorBlanco, false, false, true, false, 3f);

        //Define la siguiente coordenadaY, a partir de la altura visible de la tabla actual.
        posY = NuevaCoordenadaY(posY, tblSeccion);

        //Agrega la tabla y renglones a la página.
        paginaDoc.getElements().add(tblSeccion);

    }    
     

    /**
     * Sección costo del plan. 
     * 
     */      
    private void SeccionCosto(){
        
        // Three columns that add up to 520: a blank 130-point column, a 255-point concept column
        // and a 135-point amount column.
        anchoTmp.clear();
        anchoTmp.add(130.0f);
        anchoTmp.add(255.0f);    
        anchoTmp.add(135.0f);
        
        //Se desplaza 5 puntos abajo de la posición actual.
        posY = posY + 5.0f;
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 300.0f);
        tblSeccion.getBorder().setWidth(1.0f);    
        tblSeccion.getBorder().setColor(colorBlanco);
        
        //Los renglones se generan de arriba a abajo.
        colorTexto = colorAzul;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = 10.0f;

        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, 10.0f, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        
        //Renglón de títulos.
        txtTemp = "3. Costo de tu plan";
        // Unlike the product table, each heading here is a single-column cell, so cell indices 0
        // to 2 match columns 0 to 2.
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.LEFT;
        renSeccion.getCells().getCell2(0).setAlign(txtAlineado);

        //Encabezados de concepto y pagos.
        txtTemp = "Concepto";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;
        renSeccion.getCells().getCell2(1).setAlign(txtAlineado);

        txtTemp = "Tus pagos";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;
        renSeccion.getCells().getCell2(2).setAlign(txtAlineado);

        //Asigna colores
        renSeccion.getCells().getCell2(0).setTextColor(colorAzulOscuro);
        ColorBorde(0, colorBlanco, true, true, true, true, 1f);

        // Cells 1 and 2 become the blue heading band. The loop must come after both adds because
        // it addresses the cells by index.
        for (int j = 1; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setTextColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorAzul);                
        }
        ColorBorde(1, colorAzul, true, true, true, true, 1f);
        ColorBorde(2, colorAzul, true, true, true, false, 1f);

        
        colorTexto = colorGris;
        colorFondo = colorBlanco;
        
        //Segundo renglón
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Prima total anual";
        renSeccion.getCells().add(txtTemp);
        // Amounts use the two-decimal money pattern '$###,###.00', unlike the whole-number
        // projection tables.
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.aportacionAnualTotal);
        renSeccion.getCells().add(txtTemp);

        //Asigna colores
        renSeccion.getCells().getCell2(2).setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);    
        ColorBorde(0, colorBlanco, true, true, true, true, 1f);            
        for (int j = 1; j < 3; j++) {
            ColorBorde(j, colorAzul, true, false, true, true, 1f);
        }            
        // Cell 2 gets all four sides to close the row; the loop gave cells 1 and 2 top, bottom and
        // left.
        ColorBorde(2, colorAzul, true, true, true, true, 1f);


        //Tercer renglón.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Prima de protección";
        renSeccion.getCells().add(txtTemp);
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.primaAnualCoberturas);
        renSeccion.getCells().add(txtTemp);

        //Asigna colores
        renSeccion.getCells().getCell2(2).setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);    
        ColorBorde(0, colorBlanco, true, true, true, true, 1f);            
        for (int j = 1; j < 3; j++) {
            ColorBorde(j, colorAzul, false, false, true, true, 1f);
        }            
        // From the second data row on, top lines are dropped because the row above already drew
        // its bottom line.
        ColorBorde(2, colorAzul, false, true, true, true, 1f);


        colorTexto = colorGris;
        colorFondo = colorBlanco;
            
        //Renglón.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        txtTemp = "";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Prima de ahorro";
        renSeccion.getCells().add(txtTemp);
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.primaAhorro);
        renSeccion.getCells().add(txtTemp);

        //Asigna colores
        renSeccion.getCells().getCell2(2).setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);    
        ColorBorde(0, colorBlanco, true, true, true, true, 1f);            
        for (int j = 1; j < 3; j++) {
            ColorBorde(j, colorAzul, false, false, true, true, 1f);
        }            

        ColorBorde(2, colorAzul, false, true, true, true, 1f);


        //Define la siguiente coordenadaY, a partir de la altura visible de la tabla actual.
        posY = NuevaCoordenadaY(posY, tblSeccion);

        //Agrega la tabla y renglones a la página.
        paginaDoc.getElements().add(tblSeccion);

    }     
    
    /**
     * Sección listado de coberturas. 
     * 
     */      
    private void SeccionCoberturas(){
        
        anchoTmp.clear();
        // Coverage name 325, sum assured 100 and annual premium 95 points, 520 in total.
        anchoTmp.add(325.0f);
        anchoTmp.add(100.0f);    
        anchoTmp.add(95.0f);
        
        //Se desplaza 10 puntos abajo de la posición actual.
        posY = posY + 10.0f;
        // A 10-point gap separates the coverage list from the cost table.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 300.0f);
        tblSeccion.getBorder().setWidth(1.0f);    
        tblSeccion.getBorder().setColor(colorBlanco);
        //Los renglones se generan de arriba a abajo.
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

        //Renglón de título.
        txtTemp = "Espero que no pase nada, pero si sucede, tengo Met4U";
        // The title spans all three columns, so it is cell 0. Its blue background, white bold text
        // and blue borders are set on the cell itself.
        renSeccion.getCells().add(txtTemp, 3);
        txtAlineado = TextAlign.CENTER;
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorAzul);
        renSeccion.getCells().getCell2(0).setTextColor(colorBlanco);
        renSeccion.getCells().getCell2(0).setFont(Font.getHelveticaBold());
        ColorBorde(0, colorAzul, true, true, true, true, 1f);

            
        //Asigna nombre de columnas coberturas.
        AgregaRenglon(alturaRen, medidaTexto, padding);    
            
        // AgregaRenglon has just put a new white, borderless row in renSeccion, so these adds go
        // into that row.
        txtTemp = "Cobertura Básica";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;
        txtTemp = "Suma Asegurada";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;
        txtTemp = "Prima Anual";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;
            
        //Coordenadas de celdas para asignar color y borde
        for (int j = 0; j < 3; j++) {
            // Column headings in bold blue on white. Each cell gets bottom and left lines, and
            // cell 2 then also gets the right line that closes the row.
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(j).setFont(Font.getHelveticaBold());
            renSeccion.getCells().getCell2(j).setTextColor(colorAzul);
            ColorBorde(j, colorAzul, false, false, true, true, 1f);                
        }        ColorBorde(2, colorAzul, false, true, true, true, 1f);
        AgregaRenglon(alturaRen, medidaTexto, padding);    

        //Cobertura por invalidez.
        txtTemp = "Cobertura por Invalidez";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.LEFT;

        // Disability sum assured and premium come from datosMet4U and use the same money pattern
        // as the cost table.
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.sumaInvalidez);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.primaInvalidez);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;

        //Coordenadas de celdas para asignar color y borde
        for (int j = 0; j < 3; j++) {
            // Data rows centre all three cells first and then left-align the coverage name in cell
            // 0.
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(j).setFont(Font.getHelvetica());
            renSeccion.getCells().getCell2(j).setTextColor(colorGris);
            ColorBorde(j, colorAzul, false, false, true, true, 1f);                
        }        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);    
        ColorBorde(2, colorAzul, false, true, true, true, 1f);
        AgregaRenglon(alturaRen, medidaTexto, padding);    

         //Concepto
        txtTemp = "Cobertura por Fallecimiento";

        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.LEFT;

        // The death-coverage row reuses the basic sum assured and basic premium.
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.sumaBasica);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;

        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.primaBasica);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;

        //Coordenadas de celdas para asignar color y borde
        for (int j = 0; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(j).setTextColor(colorGris);
            ColorBorde(j, colorAzul, false, false, true, true, 1f);                
        }        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);    
        ColorBorde(2, colorAzul, false, true, true, true, 1f);


        AgregaRenglon(alturaRen, medidaTexto, padding);    
            
            
        txtTemp = "Cobertura Adicionales";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;
        txtTemp = "Suma Asegurada";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;
        txtTemp = "Prima anual";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;
            
        //Coordenadas de celdas para asignar color y borde
        for (int j = 0; j < 3; j++) {
            // The additional-coverage heading row is styled as a blue band with white bold text.
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorAzul);
            renSeccion.getCells().getCell2(j).setTextColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(j).setFont(Font.getHelveticaBold());
            ColorBorde(j, colorAzul, false, true, true, true, 1f);                
            // This second ColorBorde call replaces the first. It zeroes all four sides again and
            // draws only a 4-point white top line, so the blue band is separated from the rows
            // above by white space.
            ColorBorde(j, colorBlanco, true, false, false, false, 4f);                
        }

        // Each following row starts with AgregaRenglon and then adds exactly three cells, because
        // the styling loops address cells 0 to 2.
        AgregaRenglon(alturaRen, medidaTexto, padding);    
            
        //Concepto
        txtTemp = "Cáncer";
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.LEFT;
        //Suma Asegurada           
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.sumaCancer);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;
        //Prima  anual neta 
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.primaCancer);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;

        //Coordenadas de celdas para asignar color y borde
        for (int j = 0; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(j).setFont(Font.getHelvetica());
            renSeccion.getCells().getCell2(j).setTextColor(colorGris);
            ColorBorde(j, colorAzul, false, false, true, true, 1f);                
        }        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);    
        ColorBorde(2, colorAzul, false, true, true, true, 1f);

        AgregaRenglon(alturaRen, medidaTexto, padding);    
            
        //Concepto
        txtTemp = "Enfermedades o padecimientos graves";
        // The severe-illness row follows the same pattern as the cancer row above it.
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.LEFT;
        //Suma Asegurada           
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.sumaGraves);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;
            
        //Prima  anual neta 
        txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.primaGraves);
        renSeccion.getCells().add(txtTemp);
        txtAlineado = TextAlign.CENTER;
            
        //Coordenadas de celdas para asignar color y borde
        for (int j = 0; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(j).setFont(Font.getHelvetica());
            renSeccion.getCells().getCell2(j).setTextColor(colorGris);
            ColorBorde(j, colorAzul, false, false, true, true, 1f);                
        }        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
        ColorBorde(2, colorAzul, false, true, true, true, 1f);

        AgregaRenglon(alturaRen, medidaTexto, padding);    
            
        //Concepto
            txtTemp = "Diabetes";
            renSeccion.getCells().add(txtTemp);
            txtAlineado = TextAlign.LEFT;
        //Suma Asegurada           
            txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.sumaDiabetes);
            renSeccion.getCells().add(txtTemp);
            txtAlineado = TextAlign.CENTER;
        //Prima  anual neta 
            txtTemp = genSubs.FormatoNumDouble("$###,###.00", datosMet4U.primaDiabetes);
            renSeccion.getCells().add(txtTemp);
            txtAlineado = TextAlign.CENTER;

        //Coordenadas de celdas para asignar color y borde
        for (int j = 0; j < 3; j++) {
            renSeccion.getCells().getCell2(j).setBackgroundColor(colorBlanco);
            renSeccion.getCells().getCell2(j).setAlign(TextAlign.CENTER);
            renSeccion.getCells().getCell2(j).setFont(Font.getHelvetica());
            renSeccion.getCells().getCell2(j).setTextColor(colorGris);
            ColorBorde(j, colorAzul, false, false, true, true, 1f);                
        }        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
        ColorBorde(2, colorAzul, false, true, true, true, 1f);

        //Define la siguiente coordenadaY, a partir de la altura visible de la tabla actual.
        posY = NuevaCoordenadaY(posY, tblSeccion);

        //Agrega la tabla y renglones a la página.
        paginaDoc.getElements().add(tblSeccion);

    }
    
      
    /**
     * Sección resumen de la proyección, se genera en una nueva página.
     * 
     */     
    private void SeccionResumen(){
        // posX is reset because the summary starts on a new page.
        posX = 0.0f;
        
        // New page from the same dimensions. It is added to the document and counted before Header
        // draws on it.
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        docCotiz.getPages().add(paginaDoc);    
        numPag = numPag + 1;
        
        // Header replaces tblSeccion and sets posY and headerY to just below the header on this
        // page.
        Header();
        
        //Define los anchos del renglón de generales en ocho columnas.
        anchoTmp.clear();
        // Eight columns for four label/value pairs: name, sex, age and habit.
        anchoTmp.add(45.0f);
        anchoTmp.add(140.0f);
        anchoTmp.add(55.0f);
        anchoTmp.add(55.0f);
        anchoTmp.add(35.0f);
        anchoTmp.add(35.0f);
        anchoTmp.add(43.0f);
        anchoTmp.add(65.0f); 
        
        //Se define una tabla que orientará el renglón.
        tblSeccion = CreaTabla(posX, headerY, anchoTmp, 520.0f, 300.0f);
        // 5 points of cell spacing separate the shaded value cells from their labels.
        tblSeccion.getBorder().setWidth(0.0f);        
        tblSeccion.getCellDefault().getPadding().setValue(2f);
        tblSeccion.setCellSpacing(5.0f);
        
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        
        //Crea primer renglon..
        renSeccion.getCells().add("Nombre");
        renSeccion.getCells().add(datosMet4U.nombre);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
        renSeccion.getCells().add("Sexo:");
        // The code 'M' prints the male label. Any other non-null value, including a lowercase 'm',
        // prints the other label.
        if (datosMet4U.sexo.equals("M")){
            txtSexo = "Masculino";
        } else {
            txtSexo = "Feminino";
        }
        renSeccion.getCells().add(txtSexo);
        renSeccion.getCells().getCell2(3).setBackgroundColor(colorAzulClaro);
        
        renSeccion.getCells().add("Edad:");
        // The age text comes from the Integer's toString, with no formatting pattern.
        txtEdad = datosMet4U.edad.toString();
        renSeccion.getCells().add(txtEdad);
        renSeccion.getCells().getCell2(5).setBackgroundColor(colorAzulClaro);
        
        renSeccion.getCells().add("Hábito");
        
        // 'S' selects the smoker label and anything else the non-smoker label. The non-smoker text
        // keeps its leading space.
        if (datosMet4U.fuma.equals("S")){
            txtHabito = "Fumador";
        } else {
            txtHabito = " No Fumador";
        }
        
        renSeccion.getCells().add(txtHabito);
        
        renSeccion.getCells().getCell2(7).setBackgroundColor(colorAzulClaro);

        //Segundo renglón
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
       
        renSeccion.getCells().add("Moneda");
        // 'P' selects pesos and any other code selects dollars. txtMoneda is reused on the
        // projection page.
        if (datosMet4U.moneda.equals("P")){
            txtMoneda = "Pesos";
        } else {
            txtMoneda = "Dólares";
        }
        renSeccion.getCells().add(txtMoneda);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
        
        renSeccion.getCells().add("Cobertura:");            
        renSeccion.getCells().add(datosMet4U.cobertura);
        renSeccion.getCells().getCell2(3).setBackgroundColor(colorAzulClaro); 
                                         
        //Define la siguiente coordenadaY, a partir de la altura visible de la tabla actual.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        
        //Agrega la tabla y renglones a la página.
        paginaDoc.getElements().add(tblSeccion);
        
        
        //Crea tabla para los anos de ahorro.
        anchoTmp.clear();
        // Nine columns: a 28-point year column and eight 65-point value columns, matching the nine
        // headings below.
        anchoTmp.add(28.0f);
        anchoTmp.add(65.0f);
        anchoTmp.add(65.0f);
        anchoTmp.add(65.0f);
        anchoTmp.add(65.0f);
        anchoTmp.add(65.0f);
        anchoTmp.add(65.0f);
        anchoTmp.add(65.0f);
        anchoTmp.add(65.0f);
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 300.0f);
        tblSeccion.getBorder().setWidth(0.0f);
        tblSeccion.getCellDefault().getPadding().setValue(2f);
        tblSeccion.setBackgroundColor(colorBlanco);
        tblSeccion.getBorder().setWidth(0.0f);
        tblSeccion.setCellSpacing(1.0f);    
        // Decides for each year whether a row is printed. Every branch of the loop below sets it
        // again.
        Boolean continuar = true;
        
        renSeccion = tblSeccion.getRows().add(20.0f, Font.getHelvetica(), 10.0f,colorNegro, RgbColor.getWhite());

        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCellDefault().setBackgroundColor(colorAzul);
        renSeccion.getCellDefault().setTextColor(colorBlanco);
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);

        txtTemp = "Año";
        renSeccion.getCells().add(txtTemp);        
        
        txtTemp = "Aportación anual";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Aportación acumulada";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Retiro programado";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Valor de rescate*";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Porcentaje recuperación";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Suma asegurada fallecimiento";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Suma asegurada invalidez";
        renSeccion.getCells().add(txtTemp);
        txtTemp = "Protección total";
        renSeccion.getCells().add(txtTemp);               

        // One candidate year per year of age up to 65. Age 40 gives 25 years; an age of 65 or more
        // gives zero or fewer, so no data rows are written.
        Integer renMax = 65 - datosMet4U.edad;        
        // Years 1 to 10 are printed, then the goal year anoMaxMeta, then every fifth year. With
        // age 30 and goal year 18 the rows are 1 to 10, 15, 18, 20, 25, 30 and 35.
        for (Integer i = 1; i <= renMax; i++) {
            // Muestra los primeros 10 años, el año de la meta y cada quinto año.
            if (i<=10) {
                continuar = true;
            } else if (i == datosMet4U.anoMaxMeta) {
                continuar = true;
            } else {
                // Multiple-of-five test: floorDiv gives the whole quotient and the double division
                // the exact one. Year 15 gives 3 and 3.0 and is printed; year 17 gives 3 and 3.4
                // and is skipped.
                Integer int1 = Math.floorDiv(i, 5);
                Double dbl1 = (i * 1.0) / 5;
                if (dbl1 - int1 == 0) {
                    continuar = true;                
                } else {
                    continuar = false;
                }
            }                    
          
            if (continuar){
                // The year's last month feeds year-end values and its first month feeds premium
                // values, so year 2 uses months 24 and 13.
                indiceVec = i * 12;
                indiceVecPrima = i * 12 - 11;            
                EscribeResPry(i, indiceVec, indiceVecPrima);                
            }
        }    
        
        //Agrega la nota de tasas utilizadas.
        renSeccion = tblSeccion.getRows().add(20.0f, Font.getHelvetica(), 10.0f, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        // Footnote for the starred rescue-value heading. The rates are stored as fractions,
        // multiplied by 100 and formatted with the pattern '0.00', so a rate of 0.065 becomes 6.5
        // before formatting.
        txtTemp = "*Tasas nominales anuales utilizadas para la proyección del valor de rescate: ";
        txtTemp = txtTemp + "Fondo básico y fondos de ahorro fijos: ";
        // valTemp is a shared field reused for each rate in turn, so each value is formatted into
        // txtTemp before it is overwritten.
        valTemp = datosMet4U.tasaAnualFija * 100.0;
        txtTemp = txtTemp + genSubs.FormatoNumDouble("0.00", valTemp);
        txtTemp = txtTemp + "% y Fondos de ahorro variable: ";
        valTemp = datosMet4U.tasaAnualVar * 100.0;
        txtTemp = txtTemp + genSubs.FormatoNumDouble("0.00", valTemp);
        txtTemp = txtTemp + "% (Según moneda y escenario seleccionado)";
        // The note spans eight of the nine columns.
        renSeccion.getCells().add(txtTemp, 8);
                
        //Define la siguiente coordenadaY, a partir de la altura visible de la tabla actual.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        
        //Agrega la tabla y renglones a la página.
        paginaDoc.getElements().add(tblSeccion);
    }
 
    
     /**
      * Adds one summary row for projection year anoPry. indAno, the year's last month, indexes
      * year-end vectors, and indAnoPrima, its first month, indexes premium vectors. The
      * contribution and accumulated-contribution cells depend on the payment plan: single payment,
      * annual or monthly, each with either a limited term or payment up to an age.
      */
     private void EscribeResPry(Integer anoPry, Integer indAno, Integer indAnoPrima){ 
        //<editor-fold defaultstate="collapsed" desc="Escribe resumen de ahorro">
         Boolean continuar = true;        
         Double valAportacionTotal = 0.0;         
         Double valPrima = 0.0;
         Double valPrimaAcum = 0.0;         
         Double porRecu = 0.0;
                
        // continuar is set to true just above, so every call writes a row.
        if (continuar){
            // AgregaRenglonResPry must run first, because the cells below are added to the row it
            // leaves in renSeccion.
            AgregaRenglonResPry();
            // Recovery ratio from the year-end vector, scaled to percent and later formatted with
            // '##0'. A ratio of 0.853 becomes 85.3 before formatting.
            porRecu = datosMet4U.vecPorRecuperacion.get(indAno) * 100;
            
            txtTemp = Integer.toString(anoPry);
            if (anoPry == 10){
                pausa = 1;
            }
            //Aportación total
            valPrima = datosMet4U.vecPrima.get(indAnoPrima);
            // Single payment: the first year shows the single premium plus the additional and
            // savings premiums, and later years show only that year's additional contributions.
            if (datosMet4U.txtPlazoPago.equals("One Shot")) {  
                if (indAnoPrima == 1) {
                    // For year 1 (first-month index 1) the contribution and the accumulated
                    // contribution are the same sum.
                    valAportacionTotal = datosMet4U.vecPrimaAdiTotalFijo.get(1) + datosMet4U.vecPrimaAdiTotalVar.get(1) + valPrima + datosMet4U.vecPrimaAhorro.get(1);
                    valPrimaAcum = valAportacionTotal;
                } else {
                    valAportacionTotal = datosMet4U.vecPrimaAdiTotalFijo.get(indAnoPrima) + datosMet4U.vecPrimaAdiTotalVar.get(indAnoPrima);
                    // Later accumulated totals add the running additional total to the month-1
                    // premium and month-1 savings premium, since the base amounts enter only at
                    // month 1.
                    valPrimaAcum = datosMet4U.vecPrimaAdiTotalAcum.get(indAnoPrima) + datosMet4U.vecPrima.get(1) + datosMet4U.vecPrimaAhorro.get(1);                   
                } 
            } else {
                if (datosMet4U.formaPago.equals("Anual")) {
                    //Pago anual
                    if (datosMet4U.plazoPago < 99){ 
                        // Past a limited payment term (plazoPago below 99) the contribution is 0,
                        // and the accumulated value is read at indAnoPrima − 1, the previous
                        // year's last month. For year 12 that is index 132.
                        if (anoPry > datosMet4U.plazoPago){
                            valAportacionTotal = 0.0;
                            valPrimaAcum = datosMet4U.vecPrimaAcum.get(indAnoPrima - 1) + datosMet4U.vecPrimaAhorroAcum.get(indAnoPrima - 1);
                        } else {
                            // Annual payments within the term read the entries at the year's first
                            // month.
                            valAportacionTotal = datosMet4U.vecAportacionTotal.get(indAnoPrima) + datosMet4U.vecPrimaAhorro.get(indAnoPrima);
                            valPrimaAcum = datosMet4U.vecPrimaAcum.get(indAnoPrima) + datosMet4U.vecPrimaAhorroAcum.get(indAnoPrima);
                        }
                    } else { //Pago anual a edad
                        // Payment up to an age (plazoPago of 99 or more) has no cut-off, so each
                        // year reads its first-month entries.
                        valAportacionTotal = datosMet4U.vecAportacionTotal.get(indAnoPrima) + datosMet4U.vecPrimaAhorro.get(indAnoPrima);
                        valPrimaAcum = datosMet4U.vecPrimaAcum.get(indAnoPrima) + datosMet4U.vecPrimaAhorroAcum.get(indAnoPrima);
                    }                
                } else {
                    if (datosMet4U.plazoPago < 99){ 
                        if (anoPry > datosMet4U.plazoPago){
                            valAportacionTotal = 0.0;
                            valPrimaAcum = datosMet4U.vecPrimaAcum.get(indAnoPrima - 1) + datosMet4U.vecPrimaAhorroAcum.get(indAnoPrima - 1);
                        } else {
                            valAportacionTotal = 0.0;
                            // Monthly payments sum the twelve months from indAnoPrima to
                            // indAnoPrima + 11; year 2 adds months 13 to 24.
                            for (int i=indAnoPrima; i < (indAnoPrima + 12); i++){
                                valAportacionTotal = valAportacionTotal + (datosMet4U.vecAportacionTotal.get(i) + datosMet4U.vecPrimaAhorro.get(i));
                            }
                            // The accumulated value is read at the year's last month here, while
                            // the annual branch reads it at the first month.
                            valPrimaAcum = datosMet4U.vecPrimaAcum.get(indAno) + datosMet4U.vecPrimaAhorroAcum.get(indAno);                            
                        }
                    } else { // Pago mensual a edad
                        //Suma las aportaciones en la siguiente forma
                        valAportacionTotal = 0.0;
                        // Monthly payment up to an age uses the same year-end accumulated value
                        // and twelve-month sum as the limited-term case, without the cut-off after
                        // the term.
                        valPrimaAcum = 0.0;
                        valPrimaAcum = datosMet4U.vecPrimaAcum.get(indAno) + datosMet4U.vecPrimaAhorroAcum.get(indAno);
                        for (int i=indAnoPrima; i < (indAnoPrima + 12);i++){
                            valAportacionTotal = valAportacionTotal + (datosMet4U.vecAportacionTotal.get(i) + datosMet4U.vecPrimaAhorro.get(i));
                        }
                    } 
                }
            }            
            
            // txtTemp still holds the year number set before the branches, so the first cell is
            // the year.
            renSeccion.getCells().add(txtTemp);
            renSeccion.getCells().getCell2(0).setAlign(TextAlign.CENTER);
            // Money cells use the pattern '###,###', which has no decimal places.
            txtTemp = genSubs.FormatoNumDouble("###,###", valAportacionTotal);                
            renSeccion.getCells().add(txtTemp);
                                  
            txtTemp = genSubs.FormatoNumDouble("###,###",valPrimaAcum);
            renSeccion.getCells().add(txtTemp);
                                                       
            // The remaining cells are read straight from year-end vectors at indAno, in the same
            // order as the nine headings.
            txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.vecRetiroTotalTot.get(indAno));
            renSeccion.getCells().add(txtTemp);
            
            txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.vecRescateRep.get(indAno));
            renSeccion.getCells().add(txtTemp);
            
            txtTemp = genSubs.FormatoNumDouble("##0", porRecu);
            renSeccion.getCells().add(txtTemp);
                        
            txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.vecSumaBasica.get(indAno));
            renSeccion.getCells().add(txtTemp);
            
            txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.vecSumaInvalidez.get(indAno));
            renSeccion.getCells().add(txtTemp);

            txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.vecProTotalFallecimiento.get(indAno));
            renSeccion.getCells().add(txtTemp);
        }                                
     //</editor-fold>                    
    }
    
    /**
     * Starts a summary data row in tblSeccion and leaves it in renSeccion for EscribeResPry to
     * fill.
     */
    private void AgregaRenglonResPry (){
            renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f, Grayscale.getBlack(), RgbColor.getWhite());
            renSeccion.getCellDefault().getBorder().setWidth(0.0f);
            renSeccion.getCellDefault().getBorder().getBottom().setWidth(0.0f);
            // Numbers are right-aligned by default; EscribeResPry re-centres only the year cell.
            renSeccion.getCellDefault().setAlign(TextAlign.RIGHT);
                
            // Alternates two light blue shades through the shared renSeccionAzul flag, flipping it
            // on every row.
            if (renSeccionAzul) {
                renSeccion.getCellDefault().setBackgroundColor(colorAzulPry1);
                renSeccionAzul = false;
            } else {
                renSeccion.getCellDefault().setBackgroundColor(colorAzulPry2);
                renSeccionAzul = true;
            }        
    }        
    
    
     /**
     * Seccion Distribución de fondos.
     * 
     */     
    private void SeccionDistribucion(){        

        // Three label/percentage pairs per row, each an 80-point label and a 35-point value.
        anchoTmp.clear();
        anchoTmp.add(80.0f);
        anchoTmp.add(35.0f);
        anchoTmp.add(80.0f);
        anchoTmp.add(35.0f);
        anchoTmp.add(80.0f);
        anchoTmp.add(35.0f);
        
        // Placed at posY below the summary table on the same page; this section does not start a
        // new page.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 300.0f);
        tblSeccion.getBorder().setWidth(0.0f);
        tblSeccion.getCellDefault().getPadding().setValue(2f);
        tblSeccion.setCellSpacing(3.0f);
        tblSeccion.setBackgroundColor(colorBlanco);
        tblSeccion.getBorder().setWidth(0.0f);
        tblSeccion.setCellSpacing(1.0f); 
        
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelveticaBold(), 10.0f,colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        // The section title spans all six columns.
        renSeccion.getCells().add("Distribución de fondos", 6);
        
        //Segundo renglón de 6
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f,colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        
                
        renSeccion.getCells().add("Fijo");
                
        // Fractions are shown as whole percents: 0.4 times 100 is 40, formatted with '#0' and
        // followed by a '%'.
        valTemp = datosMet4U.porFondoFijo * 100;
        txtTemp = genSubs.FormatoNumDouble("#0", valTemp) + "%";
        renSeccion.getCells().add(txtTemp);                
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);    

            
        renSeccion.getCells().add("PPR* Fijo");
        valTemp = datosMet4U.porPPRfijo * 100;
        txtTemp = genSubs.FormatoNumDouble("#0", valTemp) + "%";
        renSeccion.getCells().add(txtTemp);                
        renSeccion.getCells().getCell2(3).setBackgroundColor(colorAzulClaro);
        renSeccion.getCells().getCell2(3).setAlign(TextAlign.CENTER);    

            
        renSeccion.getCells().add("CPEA* Fijo");
        valTemp = datosMet4U.porCPEAfijo * 100;
        txtTemp = genSubs.FormatoNumDouble("#0", valTemp) + "%";
        renSeccion.getCells().add(txtTemp);                
        renSeccion.getCells().getCell2(5).setBackgroundColor(colorAzulClaro);
        renSeccion.getCells().getCell2(5).setAlign(TextAlign.CENTER);    
       
        //Tercer renglón de 6
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f,colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
                
        
        renSeccion.getCells().add("Variable");
                
        valTemp = datosMet4U.porFondoVar * 100;
        txtTemp = genSubs.FormatoNumDouble("#0", valTemp) + "%";
        renSeccion.getCells().add(txtTemp);                
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);    

            
        renSeccion.getCells().add("PPR* Variable");
                
        valTemp = datosMet4U.porPPRvar * 100;
        txtTemp = genSubs.FormatoNumDouble("#0", valTemp) + "%";
        renSeccion.getCells().add(txtTemp);                
        renSeccion.getCells().getCell2(3).setBackgroundColor(colorAzulClaro);
        renSeccion.getCells().getCell2(3).setAlign(TextAlign.CENTER);    

            
        renSeccion.getCells().add("CPEA* Variable");
                
        valTemp = datosMet4U.porCPEAvar * 100;
        txtTemp = genSubs.FormatoNumDouble("#0", valTemp) + "%";
        renSeccion.getCells().add(txtTemp);                
        renSeccion.getCells().getCell2(5).setBackgroundColor(colorAzulClaro);
        renSeccion.getCells().getCell2(5).setAlign(TextAlign.CENTER);    
        
        //Define la siguiente coordenadaY, a partir de la altura visible de la tabla actual.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        
        //Agrega la tabla y renglones a la página.
        paginaDoc.getElements().add(tblSeccion);        
        
        //<editor-fold defaultstate="collapsed" desc="Escribe las notas de esta sección">
                    
        anchoTmp.clear();
        // One 480-point column for the footnotes, with each note in its own row.
        anchoTmp.add(480.0f);

        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 300.0f);
        tblSeccion.getBorder().setWidth(0.0f);
        tblSeccion.getCellDefault().getPadding().setValue(2f);
        tblSeccion.setCellSpacing(3.0f);
        tblSeccion.setBackgroundColor(colorBlanco);
        tblSeccion.getBorder().setWidth(0.0f);
        tblSeccion.setCellSpacing(1.0f); 

        //Primer renglón.
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f,colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        txtTemp = "*CPEA: Cuenta personal especial de ahorro";

        renSeccion.getCells().add(txtTemp);                
            
        //segundo renglón
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f,colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        txtTemp = "*PPR: Plan personal para retiro";

        renSeccion.getCells().add(txtTemp);               
        
        //Nueva fila
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f,colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        // Each longer note is built up in txtTemp and placed in a single cell of its own row.
        txtTemp = "Esta cotización no forma parte del contrato de seguro, ";
        txtTemp = txtTemp + "su propósito es proyectar el comportamiento del plan por lo que no garantiza ";
        txtTemp = txtTemp + "el comportamiento futuro del mismo.";

        renSeccion.getCells().add(txtTemp);                  
        
        //Nueva fila
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f,colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        txtTemp = "Las cantidades presentadas en el presente estudio son ilustrativas y pueden fluctuar ";
        txtTemp = txtTemp + "en caso de que las tasas de rendimiento reales varíen de las consideradas para el estudio.";

        renSeccion.getCells().add(txtTemp);         
            
        //Nueva fila
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f,colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        txtTemp = "En la cotización no se incluyen extraprimas médicas u ocupacionales por ser éstas ";
        txtTemp = txtTemp + "una valoración diferente para cada persona.";

        renSeccion.getCells().add(txtTemp);         
            
        //Nueva fila
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f,colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        txtTemp = "La aportación adicional deberá ser cubierta directamente por el asegurado. ";
        txtTemp = txtTemp + "La proyección del fondo podrá variar dependiendo del monto y momento en que se realicen de dichas aportaciones.";

        renSeccion.getCells().add(txtTemp);                            
            
        //Nueva fila
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f,colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        txtTemp = "Las metas de ahorro son consideradas al final del año seleccionado.";

        renSeccion.getCells().add(txtTemp);                
        

        //Define la siguiente coordenadaY, a partir de la altura visible de la tabla actual.
        posY = NuevaCoordenadaY(posY, tblSeccion);

        //Agrega la tabla y renglones a la página.
        paginaDoc.getElements().add(tblSeccion);           
         //</editor-fold>     
       
    }    
    
    /**
     * Sección proyección anual, se genera en una nueva página.
     * 
     */     
    private void SeccionProyeccion(){        
              
        
        // Starts a new page with the header and client band and leaves posY beneath them.
        EncabezadoProyeccion();
        
        // Thirteen narrow columns for the yearly table. The same widths are repeated for the data
        // table below so that heading and data columns line up.
        anchoTmp.clear();
        anchoTmp.add(15.0f);
        anchoTmp.add(35.0f);
        anchoTmp.add(37.0f);
        anchoTmp.add(30.0f);
        anchoTmp.add(37.0f);
        anchoTmp.add(28.0f);
        anchoTmp.add(37.0f);
        anchoTmp.add(37.0f);
        anchoTmp.add(37.0f);
        anchoTmp.add(37.0f);
        anchoTmp.add(25.0f);
        anchoTmp.add(40.0f);
        anchoTmp.add(45.0f);
        
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 300.0f);
        tblSeccion.getBorder().setWidth(0.0f);
        tblSeccion.getCellDefault().getPadding().setValue(2f);    
        tblSeccion.setBackgroundColor(colorBlanco);
        tblSeccion.getBorder().setWidth(0.0f);
        tblSeccion.setCellSpacing(1.0f);    
            
        // Heading row in 6-point type so the thirteen headings fit their narrow columns.
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 6.0f, Grayscale.getBlack(), RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCellDefault().getBorder().getBottom().setWidth(0.0f);
        renSeccion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        
        renSeccion.getCellDefault().getBackgroundColor();
        renSeccion.getCellDefault().setAlign(TextAlign.CENTER);
        renSeccion.getCellDefault().setVAlign(VAlign.CENTER);
        // This blue background replaces the white one set above, giving white centred headings on
        // blue.
        renSeccion.getCellDefault().setBackgroundColor(colorAzul);
        renSeccion.getCellDefault().setTextColor(colorBlanco);
        
        renSeccion.getCells().add("Año");
        renSeccion.getCells().add("Aportación total");
        renSeccion.getCells().add("Prima básica");
        renSeccion.getCells().add("Prima adicional");
        renSeccion.getCells().add("Aportación total acumulada");
        renSeccion.getCells().add("Retiro parcial");
        renSeccion.getCells().add("Fondo básico");
        renSeccion.getCells().add("Fondo adicional");
        renSeccion.getCells().add("Fondo total");
        renSeccion.getCells().add("Rescate");
        renSeccion.getCells().add("% de recuperación");
        renSeccion.getCells().add("Suma asegurada Fallecimiento");    
        renSeccion.getCells().add("Suma asegurada invalidez");                
        

        //Define la siguiente coordenadaY, a partir de la altura visible de la tabla actual.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        
        //Agrega la tabla y renglones a la página.
        paginaDoc.getElements().add(tblSeccion);
        
        //Crea tabla para los anos de ahorro.
        anchoTmp.clear();
        anchoTmp.add(15.0f);
        anchoTmp.add(35.0f);
        anchoTmp.add(37.0f);
        anchoTmp.add(30.0f);
        anchoTmp.add(37.0f);
        anchoTmp.add(28.0f);
        anchoTmp.add(37.0f);
        anchoTmp.add(37.0f);
        anchoTmp.add(37.0f);
        anchoTmp.add(37.0f);
        anchoTmp.add(25.0f);
        anchoTmp.add(40.0f);
        anchoTmp.add(45.0f);
        // The data table sits directly under the heading table, with a taller 600-point frame to
        // hold up to one row per year.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 600.0f);
        tblSeccion.getBorder().setWidth(0.0f);
        tblSeccion.getCellDefault().getPadding().setValue(2f);
        tblSeccion.setBackgroundColor(colorBlanco);
        tblSeccion.setCellSpacing(1.0f);          

        // Each year up to age 65 is passed to EscribePry, which skips years whose maximum fund is
        // negative.
        for (Integer i = 1; i<=(65-datosMet4U.edad); i++) {
            // Same month indexes as in the summary: year 4 gives 48 and 37.
            indiceVec = i * 12;
            indiceVecPrima = i * 12 - 11;            
            EscribePry(i, indiceVec, indiceVecPrima);
        }    

        //Define la siguiente coordenadaY, a partir de la altura visible de la tabla actual.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        
        //Agrega la tabla y renglones a la página.
        paginaDoc.getElements().add(tblSeccion);
        
    }
    
    /**
     * Starts a new page with the header and a client band of name, sex, age, habit, currency and
     * coverage. It is used for the projection page and again before the notes when space runs
     * short.
     */
    private void EncabezadoProyeccion(){
        posX = 0.0f;
        
        // Same page steps as SeccionResumen: new page, add it to the document, count it, then draw
        // the header.
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        docCotiz.getPages().add(paginaDoc);    
        numPag = numPag + 1;
        
        Header();
        
        //Define los anchos del renglón de generales en ocho columnas.
        anchoTmp.clear();
        anchoTmp.add(45.0f);
        anchoTmp.add(140.0f);
        anchoTmp.add(55.0f);
        anchoTmp.add(55.0f);
        anchoTmp.add(35.0f);
        anchoTmp.add(35.0f);
        anchoTmp.add(43.0f);
        anchoTmp.add(65.0f); 
        
        //Se define una tabla que orientará el renglón.
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 300.0f);
        // Unlike SeccionResumen, this band is placed at posY, which Header has just set to the
        // same value as headerY.
        tblSeccion.getBorder().setWidth(0.0f);        
        tblSeccion.getCellDefault().getPadding().setValue(2f);
        tblSeccion.setCellSpacing(5.0f);
        
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        
        //Crea primer renglon..
        renSeccion.getCells().add("Nombre");
        renSeccion.getCells().add(datosMet4U.nombre);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
        renSeccion.getCells().add("Sexo:");
        // Uses the texts computed in SeccionResumen instead of recomputing them, so this method
        // depends on that section having run.
        renSeccion.getCells().add(txtSexo);
        renSeccion.getCells().getCell2(3).setBackgroundColor(colorAzulClaro);
        
        renSeccion.getCells().add("Edad:");
        renSeccion.getCells().add(txtEdad);
        renSeccion.getCells().getCell2(5).setBackgroundColor(colorAzulClaro);
        
        renSeccion.getCells().add("Hábito");
        renSeccion.getCells().add(txtHabito);
        renSeccion.getCells().getCell2(7).setBackgroundColor(colorAzulClaro);

        //Segundo renglón
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCells().add("Moneda");
        renSeccion.getCells().add(txtMoneda);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
        
        renSeccion.getCells().add("Cobertura:");            
        renSeccion.getCells().add(datosMet4U.cobertura);
        renSeccion.getCells().getCell2(3).setBackgroundColor(colorAzulClaro); 
                                         
        //Define la siguiente coordenadaY, a partir de la altura visible de la tabla actual.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        
        //Agrega la tabla y renglones a la página.
        paginaDoc.getElements().add(tblSeccion);
    }
    
    /**
     * Writes one full-projection row for year anoPry unless the year's maximum fund is negative.
     * It works out contribution, base premium, additional premium and accumulated contribution for
     * the payment plan, then adds thirteen cells matching the headings of SeccionProyeccion.
     */
    private void EscribePry(Integer anoPry, Integer indAno, Integer indAnoPrima){ 
        //<editor-fold defaultstate="collapsed" desc="Escribe proyección anual">
            Boolean continuar = true;        
            Double valAportacionTotal = 0.0;
            Double valPrima = 0.0;
            Double valPrimaAdiTotal = 0.0; 
            Double valPrimaAcum = 0.0;
            Double valCostoSeguro = 0.0;
            Double valCostoSeguroMin = 0.0;                
            Double porRecu;
            Double tmpDouble = 0.0;
            // A negative maximum fund at year end drops the whole row; a value of exactly zero
            // still prints.
            if (datosMet4U.vecFondoMax.get(indAno) >= 0.0){
                continuar = true;
            } else {
                continuar = false;
            }
                
        if (continuar){
            // The row must exist before the cells below are added to renSeccion.
            AgregaRenglonPry();
            porRecu = datosMet4U.vecPorRecuperacion.get(indAno) * 100;
            
            txtTemp = Integer.toString(anoPry);
            valCostoSeguro = 0.0;
            valCostoSeguroMin = 0.0;            
            for (int i = indAnoPrima; i < (indAnoPrima + 12);i++){
                valCostoSeguro = valCostoSeguro + (datosMet4U.vecRecargoPrima.get(i) + datosMet4U.vecRecargoPoliza.get(i) + datosMet4U.vecRecargoAssetMax.get(i) + datosMet4U.vecCoiTotal.get(i));
            }
            // Single payment: year 1 adds the base premium, the fixed and variable additional
            // premiums and the savings premium. Later years show the additional and savings
            // premiums only.
            if (datosMet4U.txtPlazoPago.equals("One Shot")) {  
                valPrima = datosMet4U.vecPrima.get(indAnoPrima);
                if (indAnoPrima == 1) {
                    valAportacionTotal = datosMet4U.vecPrimaAdiTotalFijo.get(1) + datosMet4U.vecPrimaAdiTotalVar.get(1) + valPrima+ datosMet4U.vecPrimaAhorro.get(1);
                    valPrimaAcum = valAportacionTotal;
                } else {
                    // In this table, later single-payment years also include the savings premium
                    // in the contribution, unlike the summary row in EscribeResPry.
                    valAportacionTotal = datosMet4U.vecPrimaAdiTotalFijo.get(indAnoPrima) + datosMet4U.vecPrimaAdiTotalVar.get(indAnoPrima) + datosMet4U.vecPrimaAhorro.get(indAnoPrima);
                    valPrimaAcum = datosMet4U.vecPrimaAdiTotalAcum.get(indAnoPrima) + datosMet4U.vecPrima.get(1) + datosMet4U.vecPrimaAhorro.get(1);
                }  
                // The additional-premium column is the same sum in both single-payment cases.
                valPrimaAdiTotal = datosMet4U.vecPrimaAdiTotalFijo.get(indAnoPrima) + datosMet4U.vecPrimaAdiTotalVar.get(indAnoPrima) + datosMet4U.vecPrimaAhorro.get(indAnoPrima);                
            } else {
                // Annual payment reads the premium entries at the year's first month.
                if (datosMet4U.formaPago.equals("Anual")) {
                    //Pago anual
                    if (datosMet4U.plazoPago < 99){     
                        valAportacionTotal = datosMet4U.vecAportacionTotal.get(indAnoPrima) + datosMet4U.vecPrimaAhorro.get(indAnoPrima);
                        valPrima = datosMet4U.vecPrima.get(indAnoPrima);     
                        valPrimaAdiTotal = datosMet4U.vecPrimaAdiTotalFijo.get(indAnoPrima) + datosMet4U.vecPrimaAdiTotalVar.get(indAnoPrima) + datosMet4U.vecPrimaAhorro.get(indAnoPrima);
                        // With a limited term the accumulated total is read at the year's last
                        // month; payment up to an age reads it at the first month.
                        valPrimaAcum = datosMet4U.vecPrimaAcum.get(indAno) + datosMet4U.vecPrimaAhorroAcum.get(indAno);                            
                    } else { //Pago anual a edad
                        valAportacionTotal = datosMet4U.vecAportacionTotal.get(indAnoPrima) + datosMet4U.vecPrimaAhorro.get(indAnoPrima);
                        valPrima = datosMet4U.vecPrima.get(indAnoPrima); 
                        valPrimaAdiTotal = datosMet4U.vecPrimaAdiTotalFijo.get(indAnoPrima) + datosMet4U.vecPrimaAdiTotalVar.get(indAnoPrima) + datosMet4U.vecPrimaAhorro.get(indAnoPrima);
                        valPrimaAcum = datosMet4U.vecPrimaAcum.get(indAnoPrima) + datosMet4U.vecPrimaAhorroAcum.get(indAnoPrima);
                    }                
                } else {
                    // Monthly payment: contribution, base premium and additional premium are each
                    // summed over the twelve months from indAnoPrima, so year 3 covers months 25
                    // to 36.
                    if (datosMet4U.plazoPago < 99){
                        valAportacionTotal = 0.0;
                        valPrima = 0.0;
                        valPrimaAdiTotal = 0.0;
                        valPrimaAcum = 0.0;
                        // The accumulated total is taken at the year's last month, indAno.
                        valPrimaAcum = datosMet4U.vecPrimaAcum.get(indAno) + datosMet4U.vecPrimaAhorroAcum.get(indAno);
                        for (int i=indAnoPrima; i < (indAnoPrima + 12);i++){
                            valAportacionTotal = valAportacionTotal + (datosMet4U.vecAportacionTotal.get(i) + datosMet4U.vecPrimaAhorro.get(i));
                            valPrima = valPrima + datosMet4U.vecPrima.get(i);     
                            valPrimaAdiTotal = valPrimaAdiTotal + (datosMet4U.vecPrimaAdiTotalFijo.get(i) + datosMet4U.vecPrimaAdiTotalVar.get(i) + datosMet4U.vecPrimaAhorro.get(i));
                        }
                    } else {
                        // Payment up to an age follows the same monthly summing as the limited
                        // term.
                        valAportacionTotal = 0.0;
                        valPrima = 0.0;
                        valPrimaAdiTotal = 0.0;
                        valPrimaAcum = 0.0;
                        valPrimaAcum = datosMet4U.vecPrimaAcum.get(indAno) + datosMet4U.vecPrimaAhorroAcum.get(indAno);
                        for (int i=indAnoPrima; i < (indAnoPrima + 12);i++){
                            valAportacionTotal = valAportacionTotal + (datosMet4U.vecAportacionTotal.get(i) + datosMet4U.vecPrimaAhorro.get(i));
                            valPrima = valPrima + datosMet4U.vecPrima.get(i);     
                            valPrimaAdiTotal = valPrimaAdiTotal + (datosMet4U.vecPrimaAdiTotalFijo.get(i) + datosMet4U.vecPrimaAdiTotalVar.get(i) + datosMet4U.vecPrimaAhorro.get(i));
                        }                            
                    } 
                }
            }
            
            // For single payment the recovery percentage is recomputed as year-end fund values
            // divided by the accumulated contribution, times 100. A fund of 110,000 over
            // contributions of 100,000 gives 110. An accumulated value of zero makes the Double
            // division give infinity or NaN instead of throwing.
            if (datosMet4U.txtPlazoPago.equals("One Shot")){
                tmpDouble = datosMet4U.vecValorEfeMax.get(indAno) + datosMet4U.vecFondoAdiFijo.get(indAno) + datosMet4U.vecFondoAdiVar.get(indAno);
                tmpDouble = tmpDouble + (datosMet4U.vecFondoAhorroFijo.get(indAno) +  datosMet4U.vecFondoAhorroVar.get(indAno));
                porRecu = tmpDouble / valPrimaAcum;
                porRecu = porRecu * 100;
            }
            
            if (anoPry == 10){
                pausa = 1;
            }            
            
            renSeccion.getCells().add(txtTemp);
            renSeccion.getCells().getCell2(0).setAlign(TextAlign.CENTER);
            txtTemp = genSubs.FormatoNumDouble("###,###", valAportacionTotal);                
            renSeccion.getCells().add(txtTemp);
            txtTemp = genSubs.FormatoNumDouble("###,###", valPrima);
            renSeccion.getCells().add(txtTemp);
            txtTemp = genSubs.FormatoNumDouble("###,###", valPrimaAdiTotal);
            renSeccion.getCells().add(txtTemp);
            
            txtTemp = genSubs.FormatoNumDouble("###,###",valPrimaAcum);
            renSeccion.getCells().add(txtTemp);
            
            // Year-end columns follow the heading order: withdrawal, basic fund, additional fund,
            // total fund, rescue, recovery percent and the two sums assured.
            txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.vecRetiroTotalTot.get(indAno));
            renSeccion.getCells().add(txtTemp);
            
            txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.vecFondoBasicoRemanente2.get(indAno));
            renSeccion.getCells().add(txtTemp);
                        
            // The additional-fund column adds the fixed and variable additional funds and the
            // fixed and variable savings funds for the year.
            tmpDouble = datosMet4U.vecFondoAdiFijo.get(indAno) + datosMet4U.vecFondoAdiVar.get(indAno) + datosMet4U.vecFondoAhorroFijo.get(indAno) +  datosMet4U.vecFondoAhorroVar.get(indAno);
            txtTemp = genSubs.FormatoNumDouble("###,###", tmpDouble);
            renSeccion.getCells().add(txtTemp);
            
            txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.vecFondoBasAdiRemanente2.get(indAno));
            renSeccion.getCells().add(txtTemp);
                        
            txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.vecRescateRep.get(indAno));
            renSeccion.getCells().add(txtTemp);
            
            // porRecu is either the vector ratio from the start of the row or, for single payment,
            // the recomputed ratio.
            txtTemp = genSubs.FormatoNumDouble("##0", porRecu);
            renSeccion.getCells().add(txtTemp);
                        
            txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.vecSumaBasica.get(indAno));
            renSeccion.getCells().add(txtTemp);
            
            txtTemp = genSubs.FormatoNumDouble("###,###", datosMet4U.vecSumaInvalidez.get(indAno));
            renSeccion.getCells().add(txtTemp);
        }                                
     //</editor-fold>           
    }
    
    /**
     * Same as AgregaRenglonResPry but in 6-point type for the thirteen-column table. It shares the
     * renSeccionAzul flag, so the shading continues from where the summary table left off.
     */
    private void AgregaRenglonPry (){
            renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 6.0f, Grayscale.getBlack(), RgbColor.getWhite());
            renSeccion.getCellDefault().getBorder().setWidth(0.0f);
            renSeccion.getCellDefault().getBorder().getBottom().setWidth(0.0f);
            renSeccion.getCellDefault().setAlign(TextAlign.RIGHT);
                
            if (renSeccionAzul) {
                renSeccion.getCellDefault().setBackgroundColor(colorAzulPry1);
                renSeccionAzul = false;
            } else {
                renSeccion.getCellDefault().setBackgroundColor(colorAzulPry2);
                renSeccionAzul = true;
            }        
    } 

    /**
     * Framed notes table at the current posY: a narrow 10-point lead column and a 498-point text
     * column, with each note spanning both.
     */
    private void SeccionNotas(){
        anchoTmp.clear();
        anchoTmp.add(10.0f);
        anchoTmp.add(498.0f);
        
        tblSeccion = CreaTabla(posX, posY, anchoTmp, 520.0f, 500.0f);
        tblSeccion.getBorder().setWidth(0.5f);
        tblSeccion.getCellDefault().getPadding().setValue(2f);
        tblSeccion.setCellSpacing(1.0f);
        // The 0.5 border width applies to the frame, and each side is then coloured light blue.
        tblSeccion.getBorder().getTop().setColor(colorAzulClaro);
        tblSeccion.getBorder().getBottom().setColor(colorAzulClaro);
        tblSeccion.getBorder().getLeft().setColor(colorAzulClaro);
        tblSeccion.getBorder().getRight().setColor(colorAzulClaro);        
        
        // AgregaRenglonNotas creates the row in renSeccion, so it must come before each add.
        AgregaRenglonNotas();
        renSeccion.getCells().add("Notas:", 2);
        
        AgregaRenglonNotas();
        // The rate sentence picks peso or dollar rates with the same 'P' currency test used on the
        // summary page.
        txtTemp = "Tasas nominales y anuales utilizadas para la proyección del valor de rescate: Reserva de seguro: ";
        
        if (datosMet4U.moneda.equals("P")){
                valTemp = genSubs.Redondea(datosMet4U.tasaBasePesos * 100, 2);
        }else{
                valTemp = genSubs.Redondea(datosMet4U.tasaBaseDls * 100, 2);
        }
        // Rounded percents are turned into text with Double.toString, so they have no fixed number
        // of decimals: 5.5 prints as 5.5 and 6.0 as 6.0.
        txtTemp = txtTemp + valTemp.toString();
        txtTemp = txtTemp + "%. Reserva de ahorro: ";
        
        if (datosMet4U.moneda.equals("P")){
                valTemp = genSubs.Redondea(datosMet4U.tasaAdiPesosFija * 100, 2);
        }else{
                valTemp = genSubs.Redondea(datosMet4U.tasaAdiDlsFija * 100, 2);
        }
        
        txtTemp = txtTemp + valTemp.toString();
        txtTemp = txtTemp + "% en inversión a tasa fija y ";
        if (datosMet4U.moneda.equals("P")){
                valTemp = genSubs.Redondea(datosMet4U.tasaAdiPesosVar * 100, 2);
        }else{
                valTemp = genSubs.Redondea(datosMet4U.tasaAdiDlsVar * 100, 2);
        }
        txtTemp = txtTemp + valTemp.toString();
        txtTemp = txtTemp + "% en inversión a tasa variable. ";
        txtTemp = txtTemp + "Los valores mostrados en la proyección se consideran al final del año.";
        
        renSeccion.getCells().add(txtTemp,2);
        
        AgregaRenglonNotas();
        txtTemp = "Este estudio no forma parte del contrato de seguro, su propósito es proyectar el comportamiento ";
        txtTemp = txtTemp + "del plan, por lo que no se garantiza el comportamiento futuro del mismo.";
        
        renSeccion.getCells().add(txtTemp,2);
        
        AgregaRenglonNotas();
        txtTemp = "Las cantidades presentadas en el presente estudio son ilustrativas y pueden fluctuar en caso de ";
        txtTemp = txtTemp + "que las tasas de rendimientos reales varíen de las consideradas en este estudio.";
        
        renSeccion.getCells().add(txtTemp,2);        
           
        AgregaRenglonNotas();
        txtTemp = "En la cotización no se incluyen extraprimas médicas u ocupacionales por ser éstas una ";
        txtTemp = txtTemp + "valoración diferente para cada persona.";
        
        renSeccion.getCells().add(txtTemp,2);         
            
               
        AgregaRenglonNotas();
        // Validity note, the last row before posY is advanced past the table.
        txtTemp = "La presente cotización tiene una validez de 30 días naturales a partir de la fecha de elaboración.";
        
        renSeccion.getCells().add(txtTemp,2);                     

        //Define la siguiente coordenadaY, a partir de la altura visible de la tabla actual.
        posY = NuevaCoordenadaY(posY, tblSeccion);
        
        //Agrega la tabla y renglones a la página.
        paginaDoc.getElements().add(tblSeccion);   
        
    } 
    

    private void AgregaRenglonNotas(){

        // White, borderless, left-aligned and vertically centred row in black 10-point type.
        renSeccion = tblSeccion.getRows().add(10.0f, Font.getHelvetica(), 10.0f, Grayscale.getBlack(), RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        renSeccion.getCellDefault().setVAlign(VAlign.CENTER); 
    }  

        
    /**
     * Crea el footer como template para aplicarlo a cada página del documento. Se coloca
     * en una posición Y fija.
     * 
     */      
    private void Footer() {

        // A Template holds elements that repeat on the document's pages. Setting it on the
        // document shows the footer without adding it to each page.
        Template template = new Template();        
        //Define los controles del template.

        TablaFooter();          
        // The fixed Y of 700 replaces the posY passed in TablaFooter. The body is 792 − 10 − 20 =
        // 762 points high, and the nominal row heights of 30 and 15 end the footer at 745, inside
        // the body.
        tblFooter.setY(700.0f);
        
        template.getElements().add(tblFooter);
        
        docCotiz.setTemplate(template);

    }       
    
    /**
     * Crea la tabla del footer. 
     * 
     */       
    private void TablaFooter(){
        posFooter = 0.0f;
        
        // Columns of 140, 30 and 350 points add up to 520: the first two hold logos and the third
        // holds the contact line.
        anchoTmp.clear();        
        anchoTmp.add(140.0f);
        anchoTmp.add(30.0f);
        anchoTmp.add(350.0f);
        
        // posY only gives a provisional Y here; Footer moves the table to 700.
        tblFooter = CreaTabla(0.0f, posY, anchoTmp, 520.0f, 200.0f);
        tblFooter.getBorder().setWidth(0.0f);    

        ConstruyeTblFooter();

    }

    
    /**
     * Llena la tabla del footer con los logos, los datos de contacto y el domicilio.
     * 
     */         
    private void ConstruyeTblFooter() {
        
        String nombreCarpeta = "ImgPrimordial";
        String archivoLogo = "";

        // First footer row, 30 points high, in bold 12-point dark blue.
        renFooter = tblFooter.getRows().add(30.0f, Font.getHelveticaBold(), 12.0f, colorAzulOscuro, RgbColor.getWhite());
        
        archivoLogo = "fb";

        try {
            // Loads PNG logos from a different image folder than the header uses. Each failed
            // lookup is reported and the row is still built.
            logoFBX = genSubs.BuscaImagen(nombreCarpeta, archivoLogo, "png", 0.0f, 0.0f);
        } catch (Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Logo FB");
        }    
        // Reassigning logoFBX afterwards points the field at a new Image and does not change what
        // this cell received.
        renFooter.getCells().add(logoFBX);

        //Logo X. 
        archivoLogo = "tw";

        try {
            logoFBX = genSubs.BuscaImagen(nombreCarpeta, archivoLogo, "png", 0.0f, 0.0f);
        } catch (Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen Logo X");
        }                  
        
        renFooter.getCells().add(logoFBX);  
        
        // Contact line in the wide third column.
        txtTemp = "aseguradora.example  |  00 0000 0000  |  800 00 EJEMPLO(000 0000)";
        renFooter.getCells().add(txtTemp);
        // The first logo is right-aligned and the second centred, which brings the two logos
        // together.
        renFooter.getCells().getCell2(0).setAlign(TextAlign.RIGHT);
        renFooter.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        
        // Only the bottom side keeps its border, coloured grey, which draws a line under the first
        // row.
        renFooter.getCellDefault().getBorder().getTop().setWidth(0.0f);
        renFooter.getCellDefault().getBorder().getRight().setWidth(0.0f);
        renFooter.getCellDefault().getBorder().getLeft().setWidth(0.0f);
        renFooter.getCells().getCell2(0).getBorder().getRight().setWidth(0.0f);
        renFooter.getCellDefault().getBorder().getBottom().setColor(colorGris);
        
        //Nuevo renglón.
        renFooter = tblFooter.getRows().add(15.0f, Font.getHelvetica(), 6.0f, colorGris, RgbColor.getWhite());
        renFooter.getCellDefault().getBorder().setWidth(0.0f);
        txtTemp = "Aseguradora Ejemplo, S.A de C.V. es filial de Grupo Ejemplo, Inc., que opera bajo la marca ";
        txtTemp = txtTemp + "Ejemplo. Avenida Ejemplo número 100, pisos 1 al 2, ";
        txtTemp = txtTemp + "Colonia Centro, Alcaldía Ejemplo. Ciudad de México, C.P. 00000";
        // The legal text spans all three columns.
        renFooter.getCells().add(txtTemp, 3);
    }    
    
    /**
     * Agrega un renglón definiendo altura, tamaño de letra y padding.
     * 
     */      
    private void AgregaRenglon(Float renHeight, Float fontSize, Float padding){

        // New row in tblSeccion in black Helvetica at the given size, on white and without
        // borders. The caller then adds the cells and styles them.
        renSeccion = tblSeccion.getRows().add(renHeight, Font.getHelvetica(), fontSize, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0.0f);
        renSeccion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renSeccion.getCellDefault().getPadding().setValue(padding);

    }

    /**
     * Agrega renglón con 5 columnas con la altura, letra y colores definidos.
     * 
     */      
    private void AgregaRen5Col(){
                                
        // Row style comes from the shared fields alturaRen, fontTexto, medidaTexto, colorTexto and
        // colorFondo, so callers must set them first.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getPadding().setValue(padding);
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        // Adds one cell per string field, in order, as cells 0 to 4.
        renSeccion.getCells().add(string1);
        renSeccion.getCells().add(string2);
        renSeccion.getCells().add(string3);
        renSeccion.getCells().add(string4);
        renSeccion.getCells().add(string5);

    }
        
    /**
     * Asigna color y ancho a los bordes seleccionados de una celda; los demás quedan en cero.
     * 
     */      
    private void ColorBorde(Integer numCelda, RgbColor colorBorde, Boolean superior, Boolean derecho,Boolean inferior, Boolean izquierdo, Float anchoBorde){
        
        // Clears all four sides first, so each call fully defines the cell's border and a second
        // call on the same cell replaces the first. It acts on renSeccion, so the target row must
        // be current and cell numCelda must already have been added.
        renSeccion.getCells().getCell2(numCelda).getBorder().getTop().setWidth(0.0f);
        renSeccion.getCells().getCell2(numCelda).getBorder().getRight().setWidth(0.0f);
        renSeccion.getCells().getCell2(numCelda).getBorder().getBottom().setWidth(0.0f);
        renSeccion.getCells().getCell2(numCelda).getBorder().getLeft().setWidth(0.0f);
        
        // Each selected side gets the same colour and width. For example, the flags true, false,
        // true, true draw top, bottom and left but not right.
        if (superior){
            renSeccion.getCells().getCell2(numCelda).getBorder().getTop().setColor(colorBorde);
            renSeccion.getCells().getCell2(numCelda).getBorder().getTop().setWidth(anchoBorde);
        }
        
        if (derecho){
            renSeccion.getCells().getCell2(numCelda).getBorder().getRight().setColor(colorBorde);
            renSeccion.getCells().getCell2(numCelda).getBorder().getRight().setWidth(anchoBorde);
        }
        
        if(inferior){
            renSeccion.getCells().getCell2(numCelda).getBorder().getBottom().setColor(colorBorde);
            renSeccion.getCells().getCell2(numCelda).getBorder().getBottom().setWidth(anchoBorde);
        }
        
        if(izquierdo){
            renSeccion.getCells().getCell2(numCelda).getBorder().getLeft().setColor(colorBorde);
            renSeccion.getCells().getCell2(numCelda).getBorder().getLeft().setWidth(anchoBorde);
        }
        
    }
   
    /**
     * Crea una tabla en la dimensiones que se definen, devuelve un componente tipo tabla (Table2), 
     * cuantas columnas depende del tamaño del array de anchos. Se ajusta la celda con un
     * padding inicial de 2 puntos.
     * 
     */     
    private Table2 CreaTabla(Float posX, Float posY, List<Float> anchoCol, Float anchoTabla, Float altoTabla){
        Table2 tbl = new Table2(posX,posY,anchoTabla,altoTabla); 
        
        // Defaults are 2-point padding and no border. Callers set a border afterwards when they
        // want one.
        tbl.getCellDefault().getPadding().setValue(2f);
        tbl.getBorder().setWidth(0.0f);    
        
        //Cuantas columnas se requieren.
        Integer numCols = anchoCol.size();
        
        // One column per width, in list order, so four widths give four columns. The list is read
        // only during this loop, so callers can clear it for the next table.
        for (int i = 0; i < numCols; i++){
            tbl.getColumns().add(anchoCol.get(i));
        }
         
        return tbl;

    }
    

    /**
     * Definir la nueva coordenadaY de la tabla que se genero. 
     * 
     */         
    private Float NuevaCoordenadaY(Float yActual, Table2 tabla){
        // The next free Y is the current Y plus the table's visible height: a table at 120 with 80
        // points of visible rows moves posY to 200. Sections add their own gap before the next
        // table.
        return yActual + tabla.getVisibleHeight();
    }  
    
    /**
     * Dibuja el pdf, muestra un mensaje si no se puede reemplazar el archivo anterior.
     * 
     */        
    private void DibujaPDF() {
        // Fixed file name, so every run writes the same file in the user's home directory.
        String nombreArchivo = "Met4U.pdf";
        errorPDF = false;
        String rutaUser = System.getProperty("user.home") + File.separator +  nombreArchivo;
        Path pathArchivo = Paths.get(rutaUser);

        // An existing file is deleted first. If Files.delete throws an IOException, the user is
        // asked to close the previous quotation and errorPDF keeps it from being opened.
        if (Files.exists(pathArchivo)) {
            try {
                Files.delete(pathArchivo);
                docCotiz.draw(rutaUser);
            } catch (IOException x) {
                System.err.println(x);
                genSubs.MuestraMensaje("Por favor cierre la cotización anterior");
                errorPDF = true;
            }
        } else {
            // With no earlier file, the document is drawn directly.
            docCotiz.draw(rutaUser);
            errorPDF = false;
        }

    }
    
    /**
     * Abre en visor de aplicación predeterminada la cotización PDF.
     * 
     */        
    private void AbreCotizacion(){
        String nombreArchivo = "Met4U.pdf";
        // The path is rebuilt the same way as in DibujaPDF, so both methods must use the same file
        // name.
        String rutaUser = System.getProperty("user.home") + File.separator +  nombreArchivo;   
        // Where Desktop is not supported, nothing is opened and no message is shown.
        if (Desktop.isDesktopSupported()) {
            try {
                File myFile = new File(rutaUser);
                // Desktop.open uses the system's default application for the file. An IOException
                // from it leads to a message asking to install a PDF reader.
                Desktop.getDesktop().open(myFile);
            } catch (IOException e) {
                genSubs.MuestraMensaje("Es necesario tener instalado Adobe Acrobat Reader");
            }
        }
    }    

    /**
     * Define los márgenes, el ancho de renglón y los colores del documento. 
     * 
     */       
    private void ValoresConstantes(){
        /* Define márgenes y ancho. */
        margenIzquierdo = 50.0f;
        // Left 50, right 20, top 10 and bottom 20 points; on a 612-point letter page this leaves a
        // body 542 points wide.
        margenDerecho = 20.0f;
        margenSuperior = 10.0f;
        margenInferior = 20.0f;        
        // anchoRen is the standard table width read by SeccionSolicitantes; other sections pass
        // 520 directly.
        anchoRen = 520.0f;
        
        //Define colores de la aplicación.
        colorAzul = new RgbColor(0, 144, 218); 
        colorAzulOscuro = new RgbColor(0, 54, 82);        
        colorAzulClaro = new RgbColor(229, 244, 251);        
        colorBlanco = new RgbColor(255, 255, 255);
        colorGris = new RgbColor(117, 120, 123);
        colorGrisClaro = new RgbColor(241, 241, 241);
        colorNegro = new RgbColor(0, 0, 0);
        colorVerde = new RgbColor(164, 206, 78);    
        // Two light blue shades that the projection row builders alternate between.
        colorAzulPry1 = new RgbColor(240, 246, 252);
        colorAzulPry2 = new RgbColor(228, 239, 250);
        
    }    
    
    
}
