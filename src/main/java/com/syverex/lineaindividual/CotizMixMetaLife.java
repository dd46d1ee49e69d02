/*
 * Builds a four-page PDF quotation with the DynamicPDF library, filled from plan data held in the
 * datos, datosPrimor and datosvi objects, and writes it to a fixed file in the user's home folder
 * before opening it. ImprimeCotizacion is the only entry point: it sets constants, creates the
 * document and first page, installs a footer template, runs the section builders in a fixed order,
 * draws the file and opens it only when drawing reported no error. The builders share mutable
 * fields as a drawing cursor: posY carries the vertical position from one table to the next,
 * paginaDoc is the page being filled, and tblSeccion and renSeccion are the table and row that
 * helpers such as BordeCelda, ColorBordeCostos and BordesPadecimientos change. Colors, font and
 * alignment fields also carry over from one section into the next unless a section sets them
 * again.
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

public class CotizMixMetaLife {
    /**
     * One eagerly created instance, handed out by getInstance. All layout state lives in instance
     * fields of this single object, so two runs of ImprimeCotizacion must not overlap.
     */
    private static CotizMixMetaLife cotizMixMetaLife = new CotizMixMetaLife();
    private CotizMixMetaLife(){};
    public static CotizMixMetaLife getInstance() {
            return cotizMixMetaLife;
    }
    /**
     * These references are fetched once, when the single instance is built during class
     * initialization. Every later quotation reads the same objects, so values set on them after
     * that time are still seen here.
     */
    private DatosPrimor datosPrimor = DatosPrimor.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();
    private Tablas tablas = Tablas.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();
    private DatosGM datosgm = DatosGM.getInstance();
    private Datos datos = Datos.getInstance();
    /**
     * The four margins stay null until ValoresConstantes assigns them in points. PageDimensions
     * receives them in ImprimeCotizacion, and a null there fails when it is unboxed to a float.
     */
    Float margenIzquierdo;
    Float margenDerecho;  
    Float margenSuperior;
    Float margenInferior;
    Float alturaRen;
    Float gapTablas;
    Float posHeader;
    /**
     * Reset to 0 and then raised once in ImprimeCotizacion. The section builders add pages without
     * updating it.
     */
    Integer numPag = 0;
    Float alturaPag;
    Float currentX;
    Float currentY;
    /**
     * DibujaPDF sets this to true when it cannot replace an existing file, and ImprimeCotizacion
     * opens the PDF only while it is false.
     */
    Boolean errorPDF = false;
    Float Xprimas;
    Float Yprimas;
    Float XfinPrimas;
    Float YfinPrimas;
    
    Float posFooter;
    /**
     * A column-width list shared by every table. Each builder clears it and refills it before
     * calling CreaTabla, which copies the widths into columns straight away. Header and
     * TablaFooter clear it too, so a builder must not expect its widths to survive those calls.
     */
    List<Float> anchoTmp = new ArrayList<>();
    String txtTemp;
    Image logo1Met = null;
    Image imagen = null;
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
    List<String>  string = new ArrayList<>();
    List<Integer> nCol = new ArrayList<>();
    Float posX;
    Float posY;
    Float posYtemp;
    Float anchoRen;
    TextAlign txtAlineado;
    RgbColor txtColor;
    float anchoTexto;
    float anchoDisponible;
    RgbColor colorTexto; 
    /**
     * EscribeRenCobML toggles this by comparing it with the exact colorBlanco object (==), not by
     * RGB value. A separately built white RgbColor here would therefore count as non-white.
     */
    RgbColor colorFondo;   /// siempre iniciar en colorBlanco
    Font fontTexto;
    Float medidaTexto;
    /**
     * Inputs to the AgregaRen2Col, AgregaRen3Col, AgregaRen5Col and AgregaRenTotales helpers. They
     * must be assigned before one of those helpers is called, because the helpers read them
     * directly.
     */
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
    String archivoImg;

    /**
     * The pattern gives day, abbreviated month name and four-digit year. The month text follows
     * the JVM default locale.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy");
    /**
     * Set to the current time in SeccionNotasCosto and read again in SeccionAdicionales, so the
     * quotation date on page 2 and page 4 is the same instant.
     */
    Calendar c = Calendar.getInstance();

    /**
     * Starts at 0 and becomes 0.5 only in ValoresConstantes. Any border set before that call would
     * have zero width.
     */
    Float anchoBorde = (float) 0.0;
    /**
     * Folder name passed to genSubs.BuscaImagen for every image in the document, including header
     * and footer logos.
     */
    String nombreCarpeta = "ImgPrimordialMeta";

    /**
     * None of these colors exist until ValoresConstantes creates them. Any section that runs
     * before that call would pass null colors to the library.
     */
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

    //Declaramos los objetos que vamos ocupar para crear laBase de la cotizacion
    Document docCotiz; 
    /**
     * Letter portrait page with the margins from ValoresConstantes. Every Page in the document is
     * built from this one object, so all pages share the same body area.
     */
    PageDimensions dimensions;

    Table2 tblHeader;    
    Table2 tblFooter;
  
    Row2 renHeader;
    Row2 renFooter;
    
    /**
     * The page that section builders append to. SeccionCoberturasMetaLife,
     * SeccionCoberturasPrimordial and SeccionAdicionales each replace it with a new page, and
     * later sections then draw on that new page.
     */
    Page paginaDoc;
    
    Label lblTexto;
    Table2 tblSeccion;
    Table2 tblPlan;
    Table2 tblPrimas;
    
    Row2 renSeccion;
    
    /**
     * Entry point that produces and opens the quotation. The order of steps matters: constants,
     * then document and first page, then footer template, then content, then file output, then
     * viewer.
     */
    public void ImprimeCotizacion(){
        // Must run first. Margins, colors and anchoBorde are null or zero until this call, and the
        // dimension setters below would fail on a null margin.
        ValoresConstantes();
        //Inicializamos los objetos de trabajo
        docCotiz = new Document();

        //Definimos las propiedades del documento
        docCotiz.setCreator("Empresa Ejemplo");
        docCotiz.setAuthor("Autor Ejemplo");
        docCotiz.setTitle("PrimordialMetaLife");

        //Definimos las dimensiones del documento
        dimensions = new PageDimensions(PageSize.LETTER, PageOrientation.PORTRAIT);
        // With 42.5 pt on each side of a 612 pt Letter page, the body is 612 − 85 = 527 pt wide.
        // Every content table uses 520 pt, so each fits with 7 pt to spare.
        dimensions.setLeftMargin(margenIzquierdo);
        dimensions.setTopMargin(margenSuperior);
        dimensions.setRightMargin(margenDerecho);
        dimensions.setBottomMargin(margenInferior);
        
        // FormatoPrimordial sets alturaRen to 5.0 before any row reads it, so this value never
        // reaches a table.
        alturaRen = (float) 14.2; 
        gapTablas = (float) 0;
        numPag = 0;
        
        // The first page holds the banner and the insured-persons tables built by SeccionPortada
        // and SeccionAsegurados.
        paginaDoc = new Page(dimensions);
        // Body height is 792 − 43 − 28.35 = 720.65 pt for Letter with these top and bottom
        // margins. Each new page sets it again to the same value.
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        // Agregamos la página  
        docCotiz.getPages().add(paginaDoc);

        //Agregamos el pie de página
        Footer();

        // Counts the first page only. Later pages added by sections do not change it.
        numPag = numPag + 1;

        //Agregamos el contenido
        FormatoPrimordial();
          
        // Cleared so that a failure from an earlier run on this same instance does not block
        // opening the new file. DibujaPDF clears it again itself.
        errorPDF = false;
        // Writes the file. A failed delete of an old copy sets errorPDF, and the check below then
        // skips opening the file.
        DibujaPDF();
   
    //Verificación si se generó el PDF  si No hay error abrimos el PDF
    	if (!errorPDF)
    		AbreCotizacion();
    }
    
    /**
     * The calls must stay in this order, because each one starts from the posY, paginaDoc and
     * style fields left by the one before. SeccionCoberturasMetaLife, SeccionCoberturasPrimordial
     * and SeccionAdicionales each add a page and reset posY through Header. SeccionCostos and
     * SeccionNotasCosto continue on page 2. The result is four pages: banner and insured persons,
     * life coverages with costs and notes, illness indemnities, and extra benefits.
     */
    private void FormatoPrimordial(){
        // alturaRen is the default row height for the next rows; several sections overwrite it and
        // leave their own value behind. padding is read only by the AgregaRen helpers.
        alturaRen = (float) (5.0) ;  
        padding = (float) (0.5) ;
        SeccionPortada();
        SeccionAsegurados();
        SeccionCoberturasMetaLife();
    	SeccionCostos();
        SeccionNotasCosto();
    	SeccionCoberturasPrimordial();
        SeccionAdicionales();
    }
    
    /**
     * Places a one-column, 520 pt table at the page origin. Its single 250 pt row holds the Banner
     * image.
     */
    private void SeccionPortada(){
        anchoTmp.clear();
        anchoTmp.add((float)520.0);
        posX = (float) 0.0 ;
        posY = (float) 0.0 ;
     
        tblSeccion = CreaTabla(posX,posY,anchoTmp, (float)520.0, (float)250.0);
        tblSeccion.getBorder().setWidth((float) 0.0);
        
        renSeccion = tblSeccion.getRows().add((float)(250.0), 
                    Font.getHelveticaBold(), (float)(16.0),colorBlanco, colorBlanco);
        renSeccion.getCellDefault().getBorder().setWidth((float) 0.0);
      
        //Colocamos la imagen
        archivoImg = "Banner";
        // When BuscaImagen throws, the catch only logs and shows a message. The cell then gets
        // whatever imagen already held: null on the first run, or the last image from an earlier
        // run on this instance.
        try {
            imagen = genSubs.BuscaImagen(nombreCarpeta, archivoImg, "jpg", (float)0.0, (float)0.0);
        } catch (Exception e) {
            System.out.println("Mensaje: "+e);
            genSubs.MuestraMensaje("No encuentra imagen Banner");
        }             
        renSeccion.getCells().add(imagen);
        // posY becomes 0 plus this table's visible height, and SeccionAsegurados starts from
        // there.
        posY = NuevaCoordenadaY(posY,tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
        
    }
    
    /**
     * Stacks four tables under the banner on page 1: a summary line for the family plan, the list
     * of insured persons, a summary line for the life plan, and a four-row grid of life-plan data.
     * Each table starts at the posY left by the one before.
     */
    private void SeccionAsegurados(){
        
        // Numbers only the insured persons who are not the policy holder.
        Integer numAseg = 0;
        anchoTmp.clear();
        // 60 + 210 + 250 = 520 pt, the full content width.
        anchoTmp.add((float)60.0);
        anchoTmp.add((float)210.0);
        anchoTmp.add((float)250.0);
        
        posX = (float) 0.0 ;
        // Leaves a 5 pt gap below the banner.
        posY = posY + (float)5.0 ;
        
        tblSeccion = CreaTabla(posX,posY,anchoTmp, (float)520.0, (float)50.0);
        tblSeccion.getBorder().setWidth((float) 0.0);
            
        colorTexto = colorNegro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = (float) 10.0;
        
        // Plan label, plan name and policy status in one row. Cell 0 is then restyled bold and
        // blue after it is added.
        renSeccion = tblSeccion.getRows().add(10.0f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            txtTemp = "Primordial:";
            renSeccion.getCells().add(txtTemp);
            txtTemp = "Plan Familiar";
            renSeccion.getCells().add(txtTemp);
            // The policy status text comes from datosPrimor.polizaNueva: true shows a new policy,
            // false shows a renewal.
            if (datosPrimor.polizaNueva)
                txtTemp = "Póliza Nueva";
            else 
                txtTemp = "Renovación";
            renSeccion.getCells().add(txtTemp);
            renSeccion.getCells().getCell2(0).setFont(Font.getHelveticaBold());
            renSeccion.getCells().getCell2(0).setTextColor(colorAzul);
        renSeccion = tblSeccion.getRows().add(10.0f, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            txtTemp = "Con este plan estarás respaldando a:";
            // The intro text spans two columns. The third cell shows the sum-increase note only
            // when datosPrimor.sumaAdicional is true, otherwise a single space.
            renSeccion.getCells().add(txtTemp,2);
            renSeccion.getCells().getCell2(0).setTextColor(colorAzul);
            if (datosPrimor.sumaAdicional)
                txtTemp = "Con incremento en suma asegurada";
            else 
                txtTemp = " ";
            renSeccion.getCells().add(txtTemp);
            
       
        posY = NuevaCoordenadaY(posY,tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

        anchoTmp.clear();
        // 75 + 250 + 70 + 70 + 55 = 520 pt across five columns.
        anchoTmp.add((float)75.0);
        anchoTmp.add((float)250.0);
        anchoTmp.add((float)70.0);
        anchoTmp.add((float)70.0);
        anchoTmp.add((float)55.0);
        
        posX = (float) 0.0 ;
        // Moves this table 5 pt up, cancelling the gap added before the summary table.
        posY = posY - (float)5.0 ;
        
        tblSeccion = CreaTabla(posX,posY,anchoTmp, (float)520.0, (float)300.0);
        tblSeccion.getBorder().setWidth((float) 0.0);
            
        colorTexto = colorNegro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = (float) 10.0;
        
        // A blank white row used as a spacer above the blue column headings.
        renSeccion = tblSeccion.getRows().add(10.0f, fontTexto, medidaTexto, colorTexto, colorFondo);
        renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
        
        colorTexto = colorBlanco;
        txtAlineado = TextAlign.CENTER;
        colorFondo = colorAzul;
        // Heading row with white centered text on blue. txtAlineado stays CENTER for the data rows
        // below.
        renSeccion = tblSeccion.getRows().add(10.0f, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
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
        // Data rows switch to grey text. Their background alternates inside the loop.
        colorFondo = colorBlanco;
        colorTexto = colorGris;


        numAseg = 1 ;     
       
        // One row per insured person. Even indexes get a white background and odd ones light grey,
        // so index 0 is white and index 1 is grey. With an empty list no data rows are added and
        // the table ends at the heading row.
        for (int i = 0; i < datosPrimor.listaAseg.size(); i++) {
            
            if (i % 2 == 0){
                colorFondo = colorBlanco;
            } else {
                colorFondo = colorGrisClaro;
            }
            renSeccion = tblSeccion.getRows().add((float)10.0, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth((float)0.0);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            
            // Only the exact text "Titular" gets that label, and it does not use up a number.
            // Example: relationships [Titular, Cónyuge, Hijo] produce Titular, Asegurado 1,
            // Asegurado 2.
            if ("Titular".equals(datosPrimor.listaAseg.get(i).getParentescoAseg()))
                renSeccion.getCells().add("Titular");
            else {    
                txtTemp = "Asegurado "+numAseg ; 
                numAseg = numAseg + 1;
                renSeccion.getCells().add(txtTemp);
            }
            
            renSeccion.getCells().add(datosPrimor.listaAseg.get(i).getNombreAseg());
            renSeccion.getCells().add(datosPrimor.listaAseg.get(i).getParentescoAseg());
            // Only "M" prints Masculino. Any other value, null included, prints Femenino.
            if("M".equals(datosPrimor.listaAseg.get(i).getSexoAseg()))
                txtTemp = "Masculino" ; 
            else
                txtTemp = "Femenino" ; 
            renSeccion.getCells().add(txtTemp);
            renSeccion.getCells().add(datosPrimor.listaAseg.get(i).getEdadAseg());
            
            // Every cell gets a blue left border through the row default, and only cell 4 gets a
            // right border, which together frame the table sides. The row must already hold five
            // cells for getCell2(4) to exist.
            renSeccion.getCellDefault().getBorder().getLeft().setWidth(anchoBorde);
            renSeccion.getCellDefault().getBorder().getLeft().setColor(colorAzul);
            renSeccion.getCells().getCell2(4).getBorder().getTop().setWidth((float)0.0);
            renSeccion.getCells().getCell2(4).getBorder().getBottom().setWidth((float)0.0);
            renSeccion.getCells().getCell2(4).getBorder().getRight().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(4).getBorder().getRight().setColor(colorAzul);
            // Only the last insured row gets a bottom border, which closes the blue frame under
            // the list.
            if (i == datosPrimor.listaAseg.size()-1){
                renSeccion.getCellDefault().getBorder().getBottom().setWidth(anchoBorde);
                renSeccion.getCells().getCell2(4).getBorder().getBottom().setWidth(anchoBorde);
            
                renSeccion.getCellDefault().getBorder().getBottom().setColor(colorAzul);
            }
        }
        
        posY = NuevaCoordenadaY(posY,tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
        
        anchoTmp.clear();
        // 65 + 210 + 245 = 520 pt.
        anchoTmp.add((float)65.0);
        anchoTmp.add((float)210.0);
        anchoTmp.add((float)245.0);
        
        posX = (float) 0.0 ;
        posY = posY + (float)5.0 ;
        
        tblSeccion = CreaTabla(posX,posY,anchoTmp, (float)520.0, (float)300.0);
        tblSeccion.getBorder().setWidth((float) 0.0);
            
        colorTexto = colorNegro;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelvetica();
        medidaTexto = (float) 10.0;
        
        renSeccion = tblSeccion.getRows().add((float)10.0, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            txtTemp = "MetaLife:";
            renSeccion.getCells().add(txtTemp);
            txtTemp = "Protección + Ahorro + Retiro";
            renSeccion.getCells().add(txtTemp);
            // This block always shows the new-policy text, whatever the flags in datosPrimor say.
            txtTemp = "Póliza Nueva";
            renSeccion.getCells().add(txtTemp);
            renSeccion.getCells().getCell2(0).setFont(Font.getHelveticaBold());
            renSeccion.getCells().getCell2(0).setTextColor(colorAzul);
            renSeccion.getCells().getCell2(1).setTextColor(colorAzul);
        renSeccion = tblSeccion.getRows().add((float)10.0, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            txtTemp = "Con este beneficio estarás protegiendo a:";
            // The intro sentence spans all three columns, so the row has one cell and getCell2(0)
            // is that spanning cell.
            renSeccion.getCells().add(txtTemp,3);
        renSeccion.getCells().getCell2(0).setTextColor(colorAzul);
            
        posY = NuevaCoordenadaY(posY,tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
        
        anchoTmp.clear();
        // Three columns of 125 pt and one of 145 pt make 520 pt. No gap is added, so this grid
        // starts right under the previous table.
        anchoTmp.add((float)125.0);
        anchoTmp.add((float)125.0);
        anchoTmp.add((float)125.0);
        anchoTmp.add((float)145.0);
        
        posX = (float) 0.0 ;
        tblSeccion = CreaTabla(posX,posY,anchoTmp, (float)520.0, (float)300.0);
        tblSeccion.getBorder().setWidth((float) 0.0);
            
        colorTexto = colorBlanco;
        txtAlineado = TextAlign.LEFT;
        colorFondo = colorAzul;
        // Row 0 holds a label and the insured person's name spanning three columns, so it has two
        // cells.
        renSeccion = tblSeccion.getRows().add((float)10.0, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            renSeccion.getCellDefault().setAlign(txtAlineado);
            txtTemp = "Asegurado";
            renSeccion.getCells().add(txtTemp);
            txtTemp = datos.nombre;
            renSeccion.getCells().add(txtTemp,3);
            // BordeCelda finds rows by index in tblSeccion. The second call on the same cell
            // replaces the first, leaving cell 1 with top, right and bottom borders and no left
            // border.
            BordeCelda(0, 1, anchoBorde, colorAzul, true, true, true, true);
            BordeCelda(0, 1, anchoBorde, colorAzul, false, true, true, true);
            renSeccion.getCells().getCell2(1).setBackgroundColor(colorGrisClaro);
            renSeccion.getCells().getCell2(1).setTextColor(colorNegro);
        // Row 1 holds four cells: package, sex, age and smoking habit. Only "M" gives Masculino
        // and only "S" gives Fumador.
        renSeccion = tblSeccion.getRows().add((float)10.0, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            renSeccion.getCellDefault().setAlign(txtAlineado);
            txtTemp = "Empaquetamiento: "+datos.paqueteSeleccionado;
            renSeccion.getCells().add(txtTemp);
            String txtSexo = "Femenino"; 
            if("M".equals(datos.sexo)) txtSexo = "Masculino";
            txtTemp = "Sexo: "+txtSexo;
            renSeccion.getCells().add(txtTemp);
            txtTemp = "Edad: "+datos.edad;
            renSeccion.getCells().add(txtTemp);
            String txtHabito = "No fumador"; 
            if("S".equals(datos.fuma)) txtHabito = "Fumador";
            txtTemp = "Hábito: "+txtHabito;
            renSeccion.getCells().add(txtTemp);
        // Row 2 holds four cells: payment frequency, currency, coverage and payment term.
        renSeccion = tblSeccion.getRows().add((float)10.0, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            renSeccion.getCellDefault().setAlign(txtAlineado);
            txtTemp = "Pariodicidad de pago: "+datos.formaPago;
            renSeccion.getCells().add(txtTemp);
            String txtMoneda = "Pesos"; 
            // Only "D" prints Dólares. Any other value prints Pesos.
            if(datos.moneda.equals("D")) txtMoneda = "Dólares";
            txtTemp = "Moneda: "+txtMoneda;
            renSeccion.getCells().add(txtTemp);
            txtTemp = "Cobertura: "+datos.cobertura;
            renSeccion.getCells().add(txtTemp);
            // A plazoPago of 99 prints the lifetime label. Otherwise, when edadAlcanzada is set,
            // the prepared text txtPlazoPago is used. Otherwise the number of years is shown, so
            // plazoPago 20 prints "Plazo de pago: 20 años".
            if (datos.plazoPago == 99) {
                txtTemp = "Plazo de pago: vitalicio";
            } else if (datos.edadAlcanzada) {
                txtTemp = "Plazo de pago: " + datos.txtPlazoPago;
            } else {
                txtTemp = "Plazo de pago: " + datos.plazoPago + " años";
            }
            renSeccion.getCells().add(txtTemp);
        // Row 3 must also end with four cells, because the styling loop below reads cells 0 to 3
        // in rows 1 to 3. That is why the else branches add empty strings instead of skipping the
        // cells.
        renSeccion = tblSeccion.getRows().add((float)10.0, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            renSeccion.getCellDefault().setAlign(txtAlineado);
            txtTemp = "Suma Asegurada: "+genSubs.FormatoNumDouble("$###,###", datos.sumaInicial);
            renSeccion.getCells().add(txtTemp);
            if (datos.metaMaxima > 0) {
                txtTemp = "Meta de ahorro: "+genSubs.FormatoNumInteger ("$###,###", datos.metaMaxima);
                renSeccion.getCells().add(txtTemp);
                txtTemp = "Plazo de ahorro: "+datos.anoMaxMeta;
                renSeccion.getCells().add(txtTemp);
            }
            else{
                txtTemp = "";
                renSeccion.getCells().add(txtTemp);
                txtTemp = "";
                renSeccion.getCells().add(txtTemp);
            }
            // The extra yearly contribution is the sum of three amounts. Example: 1000 + 0 + 500 =
            // 1500 goes to the formatter. A total of zero or less leaves the cell empty.
            if ((datos.primaAdicional + datos.impAptAnual + datos.primaAhorro) > 0) {
                txtTemp = "Aportación adicional anual: "+genSubs.FormatoNumDouble("$###,###", datos.primaAdicional + datos.impAptAnual + datos.primaAhorro);
                renSeccion.getCells().add(txtTemp);
            }
            else{
                txtTemp = "";
                renSeccion.getCells().add(txtTemp);
                
            }
            // These calls address row 0 by index, not the row just built. Row 0's cell 0 gets all
            // four borders and cell 1 keeps its earlier top, right and bottom borders. The grey
            // background set next on row 3 is replaced by the loop below.
            BordeCelda(0, 0, anchoBorde, colorAzul, true, true, true, true);
            BordeCelda(0, 1, anchoBorde, colorAzul, false, true, true, true);
            renSeccion.getCells().getCell2(1).setBackgroundColor(colorGrisClaro);
        
        int i,j;
        // Rows 1 to 3 and cells 0 to 3 get right and bottom borders, black text and vertical
        // centering. Row 2 is shaded grey and rows 1 and 3 white, which sets backgrounds again for
        // every cell in those rows.
        for (i = 1; i < 4; i++) {
            for (j = 0; j < 4; j++) {
                BordeCelda(i, j, anchoBorde, colorAzul, false, false, true, true);
                tblSeccion.getRows().getRow2(i).getCells().getCell2(j).setTextColor(colorNegro);
                tblSeccion.getRows().getRow2(i).getCells().getCell2(j).setVAlign(VAlign.CENTER);
                if(i==2)
                    tblSeccion.getRows().getRow2(i).getCells().getCell2(j).setBackgroundColor(colorGrisClaro);
                else
                    tblSeccion.getRows().getRow2(i).getCells().getCell2(j).setBackgroundColor(colorBlanco);
            }
        }

        posY = NuevaCoordenadaY(posY,tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
        
    }
            
    /**
     * Starts page 2 with the header strip and a three-column table of life coverages, 340 + 70 +
     * 70 = 480 pt wide, set 20 pt in from the left. The table lists each coverage with a check
     * image under basic or additional.
     */
    private void SeccionCoberturasMetaLife(){
        // The new page must be added to the document and stored in paginaDoc before Header runs,
        // because Header adds its table to paginaDoc and sets posY from its height.
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        docCotiz.getPages().add(paginaDoc);
        
        Header(); 

//--------------- Bloque de Coberturas
        posX = (float) 20.0 ;
        posY = posY + (float)5.0 ;
        anchoTmp.clear();
        anchoTmp.add((float)340.0);
        anchoTmp.add((float)70.0);
        anchoTmp.add((float)70.0);
            
        tblSeccion = CreaTabla(posX,posY,anchoTmp, (float)520.0, (float)500.0);
        tblSeccion.getBorder().setWidth((float) 0.0);
         
        colorTexto = colorAzul;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelveticaBold();
        medidaTexto = (float) 10.0;
        // Rows in this table use 8 pt as their height until EscribeRenCobML sets it to 5.
        alturaRen = (float) 8.0;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            // The title spans all three columns.
            txtTemp = "Coberturas de tu póliza de Vida\n";
            renSeccion.getCells().add(txtTemp,3);
            txtAlineado = TextAlign.CENTER;

            renSeccion.getCellDefault().setAlign(txtAlineado);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );

        colorTexto = colorBlanco;
        colorFondo = colorAzul;
        fontTexto = Font.getHelvetica();
        medidaTexto = (float) 9.0;
        // Column headings in white on blue. Each of the three cells is centered one by one.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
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

        //Imagen de palomita para las coberturas incluidas
        txtTemp = "CheckMark" ;
        // The check image is loaded once into imagen and reused for every checked cell. If loading
        // throws, imagen still holds the Banner from page 1, and that image appears in the checked
        // cells instead.
        try {
            imagen = genSubs.BuscaImagen(nombreCarpeta, txtTemp, "png", (float)0.0, (float)0.0);
        } catch (Exception e) {
            System.out.println("Mensaje: "+e);
            genSubs.MuestraMensaje("No encuentra imagen CheckMark");
        }
         
        // colorFondo starts white, so the first EscribeRenCobML call switches it to grey. Setting
        // it to grey again before the third call makes that call switch to white, so rows two and
        // three are both white.
        colorTexto = colorGris;
        colorFondo = colorBlanco;
        // The first two coverages are always marked as basic and never as additional.
        EscribeRenCobML("Cobertura de Fallecimiento",true,false); 
        EscribeRenCobML("Anticipo de suma asegurada en caso de enfermedad terminal",true,false);
        colorFondo = colorGrisClaro;
        // These coverages are never basic. Each is marked as additional only when its flag in
        // datos is true.
        EscribeRenCobML("Exención del pago de prima por invalidez total y permanente",false,datos.selEP); 
        EscribeRenCobML("Pago anticipado de la suma asegurada por invalidez total y permanente",false,datos.selPASI);
        EscribeRenCobML("Indemnización por muerte accidental",false,datos.selMA); 
        EscribeRenCobML("Indemnización por muerte accidental y/o pérdidas orgánicas",false,datos.selDI); 
        EscribeRenCobML("Indemnización por Muerte Accidental y/o Pérdidas Orgánicas",false,datos.selTI);  
        EscribeRenCobML("Graves enfermedades",false,datos.selGE);  
        // renSeccion is the last coverage row at this point, so only that row gets the blue bottom
        // border.
        renSeccion.getCellDefault().getBorder().getBottom().setWidth(anchoBorde);
        renSeccion.getCellDefault().getBorder().getBottom().setColor(colorAzul);
         
        // Starts at row 2, which leaves the title and heading rows unframed. Each coverage row
        // gets left and bottom borders on every cell, and a right border on cell 2 only, which
        // gives a grid closed on both sides.
        for(int i=2;i<tblSeccion.getRows().size();i++){
               BordeCelda(i, 0, anchoBorde, colorAzul, true, false, false, true);
               BordeCelda(i, 1, anchoBorde, colorAzul, true, false, false, true);
               BordeCelda(i, 2, anchoBorde, colorAzul, true, false, true, true);
        }    

        posY = NuevaCoordenadaY(posY,tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

    }
    /**
     * Appends one coverage row to tblSeccion using the current font, size and text color. It flips
     * colorFondo between white and light grey, and puts the shared imagen into a cell when bas or
     * adi is true, or a space otherwise. It also leaves alturaRen at 5 for later sections. A null
     * Boolean argument fails when unboxed.
     */
    private void EscribeRenCobML( String txtCob, Boolean bas, Boolean adi){
           

        // The check is by object identity, so only the colorBlanco object counts as white here.
        if(colorFondo == colorBlanco)
              colorFondo = colorGrisClaro;
          else 
              colorFondo = colorBlanco;

          alturaRen = (float) 5.0;  
          renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
              renSeccion.getCells().add(txtCob);
              if(bas){
                 renSeccion.getCells().add(imagen);
              } else {
                 renSeccion.getCells().add(" ");
              }
              if(adi){
                 renSeccion.getCells().add(imagen);
              } else {
                 renSeccion.getCells().add(" ");
              }
              // Alignment is set per cell after the three cells exist: the coverage name on the
              // left, both check columns centered.
              renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
              renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
              renSeccion.getCells().getCell2(2).setAlign(TextAlign.CENTER);
                  
             
        
    }       
	
	/**
	 * Adds the cost table on page 2 under the coverages. It has three 130 pt columns, 390 pt in
	 * total, placed at x = 65, which centers it in the 520 pt width because (520 − 390) / 2 = 65.
	 * Column 1 holds figures from datos and column 2 figures from datosPrimor.
	 */
	private void SeccionCostos(){
        posX = (float) 65.0 ;
        posY = posY + (float)5.0 ;
        anchoTmp.clear();
        anchoTmp.add((float)130.0);
        anchoTmp.add((float)130.0);
        anchoTmp.add((float)130.0);
            
        tblSeccion = CreaTabla(posX,posY,anchoTmp, (float)390.0, (float)500.0);
        tblSeccion.getBorder().setWidth((float) 0.0);
         
        colorTexto = colorVerde;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelveticaBold();
        medidaTexto = (float) 11.0;
        alturaRen = (float) 5;
        // The title spans all three columns in green bold.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            txtTemp = "¡Este es el costo de tu seguro!\n";
            renSeccion.getCells().add(txtTemp,3);
            // txtAlineado stays CENTER from here on. ColorBordeCostos applies it to the data rows
            // later.
            txtAlineado = TextAlign.CENTER;

            renSeccion.getCellDefault().setAlign(txtAlineado);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );

        colorTexto = colorBlanco;
        colorFondo = colorAzul;
        fontTexto = Font.getHelvetica();
        medidaTexto = (float) 9.0;
        // The first heading cell holds a space so that the plan names sit above the figure
        // columns.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            txtTemp = " ";
            renSeccion.getCells().add(txtTemp);
            txtTemp = "MetaLife";
            renSeccion.getCells().add(txtTemp);
            txtTemp = "Primordial";
            renSeccion.getCells().add(txtTemp);
            renSeccion.getCells().getCell2(1).setAlign(txtAlineado);
            renSeccion.getCells().getCell2(2).setAlign(txtAlineado);
            
			colorTexto = colorGris;
			colorFondo = colorBlanco;
			fontTexto = Font.getHelvetica();
			medidaTexto = (float) 10.0;
			renSeccion = tblSeccion.getRows().add(10.0f, fontTexto, medidaTexto, colorTexto, colorFondo);
                txtTemp = "Costo del Plan";
                renSeccion.getCells().add(txtTemp);
                Double primaMetaLife = (double) 0;
                // Example: a primaFPago of 2500 with a fraccionFPago of 4 and a primaAhorro of
                // 1000 gives 11000. The installment rows below divide this by fraccionFPago,
                // giving 2750 each.
                primaMetaLife = datos.primaFPago * datos.fraccionFPago + datos.primaAhorro;
                txtTemp = genSubs.FormatoNumDouble("$###,###", primaMetaLife);
                renSeccion.getCells().add(txtTemp);
                // The second plan's total comes straight from datosPrimor.primaTotal, with no
                // calculation here.
                txtTemp = genSubs.FormatoNumDouble("$###,###", datosPrimor.primaTotal);
		renSeccion.getCells().add(txtTemp);
                // Each data row gets left and bottom borders from ColorBordeCostos plus a right
                // border on cell 2, and no top border on that cell. Row backgrounds alternate
                // grey, white, grey and so on through the row default, set after the cells exist.
                ColorBordeCostos();
                renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(anchoBorde);
                renSeccion.getCells().getCell2(2).getBorder().getRight().setColor(colorAzul);
                renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0);
                renSeccion.getCellDefault().setBackgroundColor(colorGrisClaro);

			
			renSeccion = tblSeccion.getRows().add(10.0f, fontTexto, medidaTexto, colorTexto, colorFondo);
                txtTemp = "Forma de pago";
                renSeccion.getCells().add(txtTemp);
                // Each plan's payment-form label is looked up by its own index. An index outside
                // its list makes get throw.
                txtTemp = datos.lstFormaPago.get(datos.indexFormaPago);
                renSeccion.getCells().add(txtTemp);
                txtTemp = datosPrimor.lstFormaPago.get(datosPrimor.indexFormaPago);
                renSeccion.getCells().add(txtTemp);
                ColorBordeCostos();
                renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(anchoBorde);
                renSeccion.getCells().getCell2(2).getBorder().getRight().setColor(colorAzul);
                renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0);
                renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
            
			renSeccion = tblSeccion.getRows().add(10.0f, fontTexto, medidaTexto, colorTexto, colorFondo);
                txtTemp = "Moneda";
                renSeccion.getCells().add(txtTemp);
                // Only "P" prints Pesos in the first column. The second column always prints
                // Pesos.
                if ("P".equals(datos.moneda))
                    txtTemp = "Pesos";
                else 
                    txtTemp = "Dólares";
                renSeccion.getCells().add(txtTemp);
                txtTemp = "Pesos";
                renSeccion.getCells().add(txtTemp);
                ColorBordeCostos();
                renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(anchoBorde);
                renSeccion.getCells().getCell2(2).getBorder().getRight().setColor(colorAzul);
                renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0);
                renSeccion.getCellDefault().setBackgroundColor(colorGrisClaro);
        
			// This row repeats the same annual totals as the plan-cost row.
			renSeccion = tblSeccion.getRows().add((float)10.0, fontTexto, medidaTexto, colorTexto, colorFondo);
                txtTemp = "Tu pago es de:";
                renSeccion.getCells().add(txtTemp);
                txtTemp = genSubs.FormatoNumDouble("$###,###", primaMetaLife);
                renSeccion.getCells().add(txtTemp);
                txtTemp = genSubs.FormatoNumDouble("$###,###", datosPrimor.primaTotal);
                renSeccion.getCells().add(txtTemp);
                ColorBordeCostos();
                renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(anchoBorde);
                renSeccion.getCells().getCell2(2).getBorder().getRight().setColor(colorAzul);
                renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0);
                renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
                
                //Incluir el primer y subsecuentes pagos si es que forma de pago > 0
                if (datos.indexFormaPago > 0 || datosPrimor.indexFormaPago > 0 ) {
                    // The first-payment and later-payment rows appear when either plan has a
                    // payment-form index above 0. A plan whose index is 0 shows a space in its
                    // cell. For the first plan, both rows show the annual amount divided by
                    // fraccionFPago.
                    renSeccion = tblSeccion.getRows().add((float)10.0, fontTexto, medidaTexto, colorTexto, colorFondo);
                        txtTemp = "Primer pago";
                        renSeccion.getCells().add(txtTemp);
                        if (datos.indexFormaPago > 0 ) {
                            txtTemp = genSubs.FormatoNumDouble("$###,###", primaMetaLife/datos.fraccionFPago);
                        } else {
                            txtTemp = " ";
                        }
                        renSeccion.getCells().add(txtTemp);
                        if (datosPrimor.indexFormaPago > 0) {
                            // The second plan's first payment and later payments are read
                            // ready-made from datosPrimor.primerPago and datosPrimor.subsecuentes.
                            txtTemp = genSubs.FormatoNumDouble("$###,###", datosPrimor.primerPago);
                        } else {
                            txtTemp = " ";
                        }
                        renSeccion.getCells().add(txtTemp);
                        ColorBordeCostos();
                        renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(anchoBorde);
                        renSeccion.getCells().getCell2(2).getBorder().getRight().setColor(colorAzul);
                        renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0);
                        renSeccion.getCellDefault().setBackgroundColor(colorGrisClaro);
            
                    renSeccion = tblSeccion.getRows().add((float)10.0, fontTexto, medidaTexto, colorTexto, colorFondo);
                        txtTemp = "Subsecuentes";
                        renSeccion.getCells().add(txtTemp);
                        if (datos.indexFormaPago > 0 ) {
                            txtTemp = genSubs.FormatoNumDouble("$###,###", primaMetaLife/datos.fraccionFPago);
                        } else {
                            txtTemp = " ";
                        }
                        renSeccion.getCells().add(txtTemp);
                        if (datosPrimor.indexFormaPago > 0) {
                            txtTemp = genSubs.FormatoNumDouble("$###,###", datosPrimor.subsecuentes);
                        } else {
                            txtTemp = " ";
                        }
                        renSeccion.getCells().add(txtTemp);
                        ColorBordeCostos();
                        renSeccion.getCells().getCell2(2).getBorder().getRight().setWidth(anchoBorde);
                        renSeccion.getCells().getCell2(2).getBorder().getRight().setColor(colorAzul);
                        renSeccion.getCells().getCell2(2).getBorder().getTop().setWidth(0);
                        renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
                }

        // posY now points below the cost table, and SeccionNotasCosto continues from there on the
        // same page.
        posY = NuevaCoordenadaY(posY,tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
		
	}
        
        /**
         * Styles the current renSeccion. It clears all default borders, adds blue left and bottom
         * borders, applies txtAlineado, and then left-aligns cell 0. It must be called after at
         * least one cell has been added, because it reads cell 0.
         */
        private void ColorBordeCostos(){
            renSeccion.getCellDefault().getBorder().setWidth((float)0.0);
            renSeccion.getCellDefault().getBorder().getLeft().setWidth(anchoBorde);
            renSeccion.getCellDefault().getBorder().getLeft().setColor(colorAzul);
            renSeccion.getCellDefault().getBorder().getBottom().setWidth(anchoBorde);
            renSeccion.getCellDefault().getBorder().getBottom().setColor(colorAzul);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
            
        }
    /**
     * Finishes page 2 with a full-width disclaimer in 7 pt grey and a two-column box for date,
     * agent and phone. The box sits at x = 250 and is 270 pt wide, so its right edge is flush with
     * 520.
     */
    private void SeccionNotasCosto(){
        
         // Captures the current time once. SeccionAdicionales formats this same Calendar later, so
         // both pages print the same date.
         c.setTime(new Date());
         
        posX = (float) 0.0 ;
        posY = posY + (float)5.0 ;
        anchoTmp.clear();
        anchoTmp.add((float)520.0);
        tblSeccion = CreaTabla(posX,posY,anchoTmp, (float)520.0, (float)500.0);
        tblSeccion.getBorder().setWidth((float) 0.0);
         
            colorTexto = colorGris;
            colorFondo = colorBlanco;
            fontTexto = Font.getHelvetica();
            medidaTexto = (float) 7.0;
            alturaRen = (float) 3.0;

            //Agregamos una sección de notas del costo
            
            renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
                renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
                // The disclaimer is one cell made of paragraphs separated by blank lines. It ends
                // with the version number from datosvi.numVersion.
                txtTemp = "El costo del seguro de Vida refleja el pago del primer año de la póliza.\n\n";
                txtTemp = txtTemp + "Si realizas el pago con cargo automático a tarjeta de crédito Visa o Mastercard, el recargo por ";
                txtTemp = txtTemp + "forma de pago será eliminado.\n\n";
                txtTemp = txtTemp + "La descripción del Plan y Coberturas solicitadas tienen carácter general e informativo apegándose a ";
                txtTemp = txtTemp + "las Condiciones Generales de la póliza que en su caso se emita. Este documento sólo constituye una cotización de seguro, ";
                txtTemp = txtTemp + "no representa garantía alguna de aceptación y, por tanto, no representa garantía legal. \n\n";
                txtTemp = txtTemp + "La presente cotización tiene una vigencia de 30 días naturales a partir de la fecha de cotización ";
                txtTemp = txtTemp + "y puede sufrir variación al momento de suscripción. \n\n";
                txtTemp = txtTemp + "MetLife México, S.A. de C.V. \n\n";        
                txtTemp = txtTemp + " Versión "+ datosvi.numVersion;     
                renSeccion.getCells().add(txtTemp);
        
        posY = NuevaCoordenadaY(posY,tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
        
        // 100 + 170 = 270 pt of columns starting at x = 250.
        posX = (float) 250.0 ;
        posY = posY + (float)5.0 ;
        anchoTmp.clear();
        anchoTmp.add((float)100.0);
        anchoTmp.add((float)170.0);
        tblSeccion = CreaTabla(posX,posY,anchoTmp, (float)270.0, (float)500.0);
        tblSeccion.getBorder().setWidth((float)0.0);
         
            colorTexto = colorNegro;
            colorFondo = colorBlanco;
            fontTexto = Font.getHelvetica();
            medidaTexto = (float) 9.0;
            // This leaves alturaRen at 5, which the header row and the first rows of
            // SeccionCoberturasPrimordial then use.
            alturaRen = (float) 5.0;
                
            
             renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
                renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
                txtTemp = "Fecha de cotización:";
                renSeccion.getCells().add(txtTemp);
                // The date uses the dd/MMM/yyyy pattern of sdf, with the month name in the default
                // locale.
                txtTemp = sdf.format(c.getTime());
                renSeccion.getCells().add(txtTemp);
                // Only the value cell is shaded, so the labels stay on white.
                renSeccion.getCells().getCell2(1).setBackgroundColor(colorGrisClaro);

             renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
                renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
                txtTemp = "Agente:";
                renSeccion.getCells().add(txtTemp);
                txtTemp = datosvi.nombreAgente;
                renSeccion.getCells().add(txtTemp);
                renSeccion.getCells().getCell2(1).setBackgroundColor(colorGrisClaro);

            renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
                renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
                txtTemp = "Teléfono:";
                renSeccion.getCells().add(txtTemp);
                txtTemp = datosvi.telefonoAgente;
                renSeccion.getCells().add(txtTemp);   
                renSeccion.getCells().getCell2(1).setBackgroundColor(colorGrisClaro);
        
        posY = NuevaCoordenadaY(posY,tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

    }
    
    /**
     * Starts page 3 with the header strip and a four-column table (280 + 70 + 100 + 70 = 520 pt).
     * It holds an intro, a numbered block of illness indemnities with one row per item in
     * datosPrimor.lstPadecimientos, and two more numbered benefits. Each block is boxed by borders
     * on a single cell that spans all four columns.
     */
    private void SeccionCoberturasPrimordial(){
        Double doubleTemp = (double) 0;
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        docCotiz.getPages().add(paginaDoc);
    
        // The header row height comes from alturaRen, which is still 5 from SeccionNotasCosto.
        Header();
        
        posX = (float) 0.0 ;
        posY = posY + (float)5.0 ;
        anchoTmp.clear();
        anchoTmp.add((float)280.0);
        anchoTmp.add((float)70.0);
        anchoTmp.add((float)100.0);
        anchoTmp.add((float)70.0);
			
        tblSeccion = CreaTabla(posX,posY,anchoTmp, (float)520.0, (float)600.0);
        tblSeccion.getBorder().setWidth((float) 0.0);
			
        colorTexto = colorBlanco;
        colorFondo = colorAzul;
        fontTexto = Font.getHelvetica();
        medidaTexto = (float) 11.0;
        txtAlineado = TextAlign.CENTER;
        // The intro spans all four columns, in white on blue.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            txtTemp = "Con tu MédicaLIfe Protección Máxima tendrás protección Primordial\n";
            txtTemp = txtTemp + "que potencializa tus coberturas con las siguientes indemnizaciones:";
            renSeccion.getCells().add(txtTemp,4);
        
        colorTexto = colorAzul;
        colorFondo = colorBlanco;
        txtAlineado = TextAlign.LEFT;
        medidaTexto = (float) 10.0;        
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            // A spanning cell is the only cell in its row, so getCell2(0) styles the whole row.
            // Item headings get left and right borders only, and the text that follows closes the
            // box with a bottom border.
            txtTemp = "1) Indemnización poer diagnóstico o tratamiento";
            renSeccion.getCells().add(txtTemp,4);
            renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getLeft().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getRight().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth((float)0.0);
            renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth((float)0.0);
            
        colorTexto = colorGris;
        
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            txtTemp = "Paga el 100% de la Suma Asegurada definida para cada padecimiento.";
            renSeccion.getCells().add(txtTemp,4);
            renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getLeft().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getRight().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getBottom().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth((float)0.0);
            
        colorTexto = colorAzul;
        txtAlineado = TextAlign.CENTER;
        fontTexto = Font.getHelveticaBold();
        // Column headings in bold blue, centered.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            
            txtTemp = "Padecimiento o procedimiento";
            renSeccion.getCells().add(txtTemp);
            txtTemp = "Familiar";
            renSeccion.getCells().add(txtTemp);
            txtTemp = "Familiar con incremento de Suma Asegurada";
            renSeccion.getCells().add(txtTemp);
            txtTemp = "Período de espera";
            renSeccion.getCells().add(txtTemp);
        
        //Llenamos la información
        tablas.CargaPadecimientos();
        // Applies the grid borders to the heading row. The loop then reads four datosPrimor lists
        // by the same index, so lstSumaPadecimiento, lstSumaAdicional and lstPeriodoEspera must
        // each hold at least as many entries as lstPadecimientos, or get throws.
        BordesPadecimientos();
        renSeccion.getCellDefault().setVAlign(VAlign.CENTER);
        
        // Illness rows use a 7 pt height and 8 pt text, in regular grey.
        alturaRen = (float) 7.0;
        medidaTexto = (float) 8.0;
     
        colorTexto = colorGris;
        fontTexto = Font.getHelvetica();
        for (int i = 0; i < datosPrimor.lstPadecimientos.size(); i++) {
        	renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
                renSeccion.getCellDefault().getBorder().setWidth((float) 0.0);
                txtTemp = datosPrimor.lstPadecimientos.get(i);
                renSeccion.getCells().add(txtTemp);
                // The amounts are formatted without a currency sign, using the "###,###" pattern.
                txtTemp = genSubs.FormatoNumInteger("###,###", datosPrimor.lstSumaPadecimiento.get(i));
                renSeccion.getCells().add(txtTemp);
                txtTemp = genSubs.FormatoNumInteger("###,###", datosPrimor.lstSumaAdicional.get(i));
                renSeccion.getCells().add(txtTemp);
                txtTemp = datosPrimor.lstPeriodoEspera.get(i);
                renSeccion.getCells().add(txtTemp);
                doubleTemp = i / 2.0; 
                // Even indexes are white and odd ones light grey, set on the row default after the
                // cells are added.
                if ((i % 2) == 0 ) {
                     renSeccion.getCellDefault().setBackgroundColor(colorBlanco);
                 } else {
                     renSeccion.getCellDefault().setBackgroundColor(colorGrisClaro);
                }
            BordesPadecimientos();
        }
        
        // alturaRen stays at 10 after this section. SeccionAdicionales and its header row inherit
        // that value.
        alturaRen = (float) 10.0;
        medidaTexto = (float) 9.0;        
        // The text color is still grey from the illness rows, so the heading cell is turned blue
        // on its own.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            txtTemp = "2) Renta diaria por hospitalización";
            renSeccion.getCells().add(txtTemp,4);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth((float)0.0);
            renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth((float)0.0);
            renSeccion.getCells().getCell2(0).getBorder().getLeft().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).getBorder().getRight().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).setTextColor(colorAzul);
             
         renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            // The benefit description closes its box with a blue bottom border.
            txtTemp = "$800 diarios a partir del tercer día en caso de enfermedad ";
            txtTemp = txtTemp + "y a partir del primer día de hospitalización en caso de accidente y hasta un tope máximo de ";
            txtTemp = txtTemp + "30 días para ambos casos";
            renSeccion.getCells().add(txtTemp,4);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth((float)0.0);
            renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getLeft().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).getBorder().getRight().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).getBorder().getBottom().setColor(colorAzul);
            
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            txtTemp = "3) Reembolso de gastos médicos por accidente";
            renSeccion.getCells().add(txtTemp,4);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth((float)0.0);
            renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth((float)0.0);
            renSeccion.getCells().getCell2(0).getBorder().getLeft().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).getBorder().getRight().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).getBorder().getBottom().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).setTextColor(colorAzul);
        
         renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            txtTemp = "El monto máximo de reembolso será de $15,000 o de $30,000 (de acuerdo a la cobertura contratada) por vigencia ";
            txtTemp = txtTemp + "por Asegurado para accidentes mayores a $1,000.";
            renSeccion.getCells().add(txtTemp,4);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth((float)0.0);
            renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getLeft().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).getBorder().getRight().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).getBorder().getBottom().setColor(colorAzul);
        
        // The footnote gets its own box with left, right and bottom borders.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            txtTemp = "(1)Padecimiento (2) Procedimiento\n";
            txtTemp = txtTemp + "Nota: Sólo se otorga una indemnización";
            renSeccion.getCells().add(txtTemp,4);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            renSeccion.getCells().getCell2(0).getBorder().getTop().setWidth((float)0.0);
            renSeccion.getCells().getCell2(0).getBorder().getLeft().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getRight().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getBottom().setWidth(anchoBorde);
            renSeccion.getCells().getCell2(0).getBorder().getLeft().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).getBorder().getRight().setColor(colorAzul);
            renSeccion.getCells().getCell2(0).getBorder().getBottom().setColor(colorAzul);

        posY = NuevaCoordenadaY(posY,tblSeccion);
        paginaDoc.getElements().add(tblSeccion);


    }
    
    /**
     * Grid styling for one illness row. Every cell gets blue left and bottom borders and no top,
     * and only cell 3 gets a right border, so neighboring cells share a single line. Columns 1 to
     * 3 are centered. The row must already hold four cells.
     */
    private void BordesPadecimientos(){
        renSeccion.getCellDefault().getBorder().setWidth((float) 0.0);
        renSeccion.getCellDefault().getBorder().getBottom().setWidth(anchoBorde);
        renSeccion.getCellDefault().getBorder().getBottom().setColor(colorAzul);
        renSeccion.getCellDefault().getBorder().getLeft().setWidth(anchoBorde);
        renSeccion.getCellDefault().getBorder().getTop().setWidth((float) 0.0);
        renSeccion.getCellDefault().getBorder().getLeft().setColor(colorAzul);
        renSeccion.getCells().getCell2(3).getBorder().getRight().setWidth(anchoBorde);
        renSeccion.getCells().getCell2(3).getBorder().getRight().setColor(colorAzul);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        renSeccion.getCells().getCell2(2).setAlign(TextAlign.CENTER);
        renSeccion.getCells().getCell2(3).setAlign(TextAlign.CENTER);
    }
    
    /**
     * Starts page 4 with the header strip, a five-column heading table (130 + 130 + 105 + 105 + 50
     * = 520 pt) showing the intro and two benefit titles, and then hands over to SeccionImagenes
     * on the same page.
     */
    private void SeccionAdicionales() {
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        docCotiz.getPages().add(paginaDoc);
        
        Header();
        
        posX = (float) 0.0 ;
        posY = posY + (float)5.0 ;
        anchoTmp.clear();
        anchoTmp.add((float)130.0);
        anchoTmp.add((float)130.0);
        anchoTmp.add((float)105.0);
        anchoTmp.add((float)105.0);
        anchoTmp.add((float)50.0);

        tblSeccion = CreaTabla(posX,posY,anchoTmp, (float)520.0, (float)600.0);
        tblSeccion.getBorder().setWidth((float) 0.0);
         
        colorTexto = colorBlanco;
        colorFondo = colorAzul;
        fontTexto = Font.getHelvetica();
        medidaTexto = (float) 11.0;
        txtAlineado = TextAlign.CENTER;
        // The intro row height is the 10 pt left by SeccionCoberturasPrimordial.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
            txtTemp = "Además, contarás con beneficios adicionales pensando en tu bienestar:";
            renSeccion.getCells().add(txtTemp,5);
        
        colorTexto = colorAzul;
        colorFondo = colorBlanco;
        fontTexto = Font.getHelveticaBold();
        medidaTexto = (float) 16.0;
        // A 70 pt row for the two benefit titles. The leading spaces in the second title shift it
        // inside its centered cell.
        alturaRen = (float)70.0;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            txtTemp = "Asistencia Integral";
            renSeccion.getCells().add(txtTemp,2);
            txtTemp = "     App de Bienestar";
            renSeccion.getCells().add(txtTemp,2);
            txtTemp = " ";
            renSeccion.getCells().add(txtTemp,2);
            
        renSeccion.getCellDefault().setAlign(txtAlineado);
        renSeccion.getCellDefault().setVAlign(VAlign.CENTER);
        // Row 1 is the titles row. The first two cells get left borders and the third a right
        // border, forming the side edges of the boxes continued by SeccionImagenes.
        BordeCelda(1, 0, anchoBorde, colorAzul, true, false, false, false);
        BordeCelda(1, 1, anchoBorde, colorAzul, true, false, false, false);
        BordeCelda(1, 2, anchoBorde, colorAzul, false, false, true, false);

        posY = NuevaCoordenadaY(posY,tblSeccion);
        paginaDoc.getElements().add(tblSeccion);

        // posY already points below the heading table, so the image grid starts right under it.
        SeccionImagenes();
    }
            

    /**
     * Builds a four-column grid (4 × 130 = 520 pt) on page 4: two description blocks, pairs of
     * icon and caption rows, a closing icon row, and a validity note. It reuses the white
     * background and CENTER alignment left by SeccionAdicionales.
     */
    private void SeccionImagenes(){
        posX = (float)0.0; 
        anchoTmp.clear();
        anchoTmp.add((float)130.0);
        anchoTmp.add((float)130.0);
        anchoTmp.add((float)130.0);
        anchoTmp.add((float)130.0);
        tblSeccion = CreaTabla(posX,posY,anchoTmp, (float)520.0, (float)600.0);
        tblSeccion.getBorder().setWidth((float) 0.0);

        alturaRen = (float)70.0;
        colorTexto = colorGris;
        medidaTexto = (float) 12.0;
        fontTexto = Font.getHelvetica();
        // colorFondo is not set here and keeps the white assigned in SeccionAdicionales.
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            txtTemp = "En el día a día suceden contratiempos, siéntete protegido con el Seguro que te brinda acompañamiento ";
            txtTemp = txtTemp + "médico. Con un plan completo de asistencias.";
            renSeccion.getCells().add(txtTemp,2);
            txtTemp = "Los planes se pueden posponer pero tu salud no, siéntete cuidado por el Seguro que ";
            txtTemp = txtTemp + "te acompaña con una app de bienestar.";
            renSeccion.getCells().add(txtTemp,2);
            // Row 0 has two cells that each span two columns. Cell 0 gets a left border, and cell
            // 1 gets left and right borders.
            BordeCelda(0, 0, anchoBorde, colorAzul, true, false, false, false);
            BordeCelda(0, 1, anchoBorde, colorAzul, true, false, true, false);
        alturaRen = (float)85.0;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            archivoImg = "Medico";
            // Every icon is loaded into the shared imagen. When a load throws, the previous icon
            // stays in imagen. Example: a missing Orientacion file makes the Medico icon appear
            // twice.
            try {
            imagen = genSubs.BuscaImagen(nombreCarpeta, archivoImg, "png", (float)0.0, (float)0.0);
            } catch (Exception e) {
                System.out.println("Mensaje: "+e);
                genSubs.MuestraMensaje("No encuentra imagen Medico");
            }
            renSeccion.getCells().add(imagen);
            archivoImg = "Orientacion";
            try {
                imagen = genSubs.BuscaImagen(nombreCarpeta, archivoImg, "png", (float)0.0, (float)0.0);
            } catch (Exception e) {
                System.out.println("Mensaje: "+e);
                genSubs.MuestraMensaje("No encuentra imagen Orientacion");
            }
            renSeccion.getCells().add(imagen);
            archivoImg = "Actividad";
            try {
                imagen = genSubs.BuscaImagen(nombreCarpeta, archivoImg, "png", (float)0.0, (float)0.0);
            } catch (Exception e) {
                System.out.println("Mensaje: "+e);
                genSubs.MuestraMensaje("No encuentra imagen Actividad");
            }
            renSeccion.getCells().add(imagen);
            archivoImg = "Nutricion";
            try {
                imagen = genSubs.BuscaImagen(nombreCarpeta, archivoImg, "png", (float)0.0, (float)0.0);
            } catch (Exception e) {
                System.out.println("Mensaje: "+e);
                genSubs.MuestraMensaje("No encuentra imagen Nutricion");
            }
            renSeccion.getCells().add(imagen);
        alturaRen = (float)15.0;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            txtTemp = "Médico a domicilio";
            renSeccion.getCells().add(txtTemp);
            txtTemp = "Orientación médica telefónica";
            renSeccion.getCells().add(txtTemp);
            txtTemp = "Actividad física";
            renSeccion.getCells().add(txtTemp);
            txtTemp = "Nutrición";
            renSeccion.getCells().add(txtTemp);
        alturaRen = (float)85.0;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            archivoImg = "Ambulancia";
            try {
            imagen = genSubs.BuscaImagen(nombreCarpeta, archivoImg, "png", (float)0.0, (float)0.0);
            } catch (Exception e) {
                System.out.println("Mensaje: "+e);
                genSubs.MuestraMensaje("No encuentra imagen Ambulancia");
            }
            renSeccion.getCells().add(imagen);
            archivoImg = "Referencias";
            try {
                imagen = genSubs.BuscaImagen(nombreCarpeta, archivoImg, "png", (float)0.0, (float)0.0);
            } catch (Exception e) {
                System.out.println("Mensaje: "+e);
                genSubs.MuestraMensaje("No encuentra imagen Referencias");
            }
            renSeccion.getCells().add(imagen);
            archivoImg = "Salud";
            try {
                imagen = genSubs.BuscaImagen(nombreCarpeta, archivoImg, "png", (float)0.0, (float)0.0);
            } catch (Exception e) {
                System.out.println("Mensaje: "+e);
                genSubs.MuestraMensaje("No encuentra imagen Salud");
            }
            renSeccion.getCells().add(imagen);
            archivoImg = "Motivacion";
            try {
                imagen = genSubs.BuscaImagen(nombreCarpeta, archivoImg, "png", (float)0.0, (float)0.0);
            } catch (Exception e) {
                System.out.println("Mensaje: "+e);
                genSubs.MuestraMensaje("No encuentra imagen Motivacion");
            }
            renSeccion.getCells().add(imagen);
        alturaRen = (float)15.0;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            txtTemp = "Ambulancia Aérea/internacional";
            renSeccion.getCells().add(txtTemp);
            txtTemp = "Referencias y descuentos médicos";
            renSeccion.getCells().add(txtTemp);
            txtTemp = "Salud mental";
            renSeccion.getCells().add(txtTemp);
            txtTemp = "Motivación";
            renSeccion.getCells().add(txtTemp);
        alturaRen = (float)85.0;
        // This row sets its own bold 14 pt font instead of using fontTexto and medidaTexto.
        renSeccion = tblSeccion.getRows().add(alturaRen, Font.getHelveticaBold(), (float)14.0, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            txtTemp = "Y muchas más...";
            renSeccion.getCells().add(txtTemp,2);
            renSeccion.getCellDefault().setVAlign(VAlign.CENTER);
            archivoImg = "Bienestar";
            try {
                imagen = genSubs.BuscaImagen(nombreCarpeta, archivoImg, "png", (float)0.0, (float)0.0);
            } catch (Exception e) {
                System.out.println("Mensaje: "+e);
                genSubs.MuestraMensaje("No encuentra imagen Bienestar");
            }
            // The Bienestar icon spans the right two columns, next to the text that spans the left
            // two.
            renSeccion.getCells().add(imagen,2);
        alturaRen = (float)15.0;
        renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(txtAlineado);
            txtTemp = " ";
            renSeccion.getCells().add(txtTemp,2);
            txtTemp = "Bienestar integral";
            renSeccion.getCells().add(txtTemp,2);
        // At this point the table has 7 rows: descriptions, four icon or caption rows, the closing
        // icon row and its caption. So renTbl is 7 and the loop styles rows 1 to 4.
        Integer renTbl = tblSeccion.getRows().size();
        // Rows 1 to 4 have four cells. Left borders on cells 0 and 2 and a right border on cell 3
        // split the grid into two boxes of two columns each.
        for(int i=1; i < renTbl-2; i++){ 
            BordeCelda(i, 0, anchoBorde, colorAzul, true, false, false, false);
            BordeCelda(i, 1, anchoBorde, colorAzul, false, false, false, false);
            BordeCelda(i, 2, anchoBorde, colorAzul, true, false, false, false);
            BordeCelda(i, 3, anchoBorde, colorAzul, false, false, true, false);
        }
        // The last two rows hold only two spanning cells each, so they are styled apart from the
        // loop to avoid asking for cells 2 and 3. The final row adds bottom borders that close
        // both boxes.
        BordeCelda(renTbl-2, 0, anchoBorde, colorAzul, true, false, false, false);
        BordeCelda(renTbl-2, 1, anchoBorde, colorAzul, true, false, true, false);
        BordeCelda(renTbl-1, 0, anchoBorde, colorAzul, true, false, false, true);
        BordeCelda(renTbl-1, 1, anchoBorde, colorAzul, true, false, true, true);
        
        // The note is added after the border styling, so it stays outside the boxes. It reuses the
        // Calendar set in SeccionNotasCosto for the date.
        renSeccion = tblSeccion.getRows().add((float)40.0, fontTexto, (float)9.0, colorTexto, colorFondo);
            renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
            renSeccion.getCellDefault().setVAlign(VAlign.CENTER);
            txtTemp = "La presente cotización tiene una vigencia de 30 días naturales a partir de la fecha de elaboración: ";
            txtTemp = txtTemp + sdf.format(c.getTime());
            txtTemp = txtTemp + "\nVersión "+ datosvi.numVersion;     
            renSeccion.getCells().add(txtTemp,4);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0 );
        
        posY = NuevaCoordenadaY(posY,tblSeccion);
        paginaDoc.getElements().add(tblSeccion);
    
    }

    /**
     * Sets the four border sides of one cell, chosen by row index and cell index in tblSeccion.
     * The code treats a cell index as the order cells were added, so a spanning cell counts once.
     * It first clears the row's default border, and each side is then turned on or set to zero
     * explicitly, so the last call on a cell decides all four sides. The anchoBorde parameter
     * hides the field of the same name.
     */
    private void BordeCelda(Integer numRen ,Integer numCol, Float anchoBorde, RgbColor colorBorde, Boolean bordeIzq, Boolean bordeSup, Boolean bordeDer, Boolean bordeInf){
        tblSeccion.getRows().getRow2(numRen).getCellDefault().getBorder().setWidth((float)0.0);
        if(bordeIzq){
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getLeft().setWidth(anchoBorde);
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getLeft().setColor(colorBorde);       
        } else {
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getLeft().setWidth((float)0.0);
        }
        if(bordeSup){
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getTop().setWidth(anchoBorde);
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getTop().setColor(colorBorde);       
        } else {
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getTop().setWidth((float)0.0);
        }
        if(bordeDer){
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getRight().setWidth(anchoBorde);
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getRight().setColor(colorBorde);       
        } else {
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getRight().setWidth((float)0.0);
        }
        if(bordeInf){
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getBottom().setWidth(anchoBorde);
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getBottom().setColor(colorBorde);       
        } else {
            tblSeccion.getRows().getRow2(numRen).getCells().getCell2(numCol).getBorder().getBottom().setWidth((float)0.0);
        }
    }

    

    /**
     * Places a one-cell, 520 pt strip at y = 0 on the current page and moves posY below it. It
     * replaces tblSeccion and clears anchoTmp, so a section must call it before building its own
     * table.
     */
    private void Header(){
        
        posHeader = (float)0.0;
        anchoTmp.clear();
        anchoTmp.add((float)520.0);
        tblSeccion = CreaTabla((float)0.0,posHeader,anchoTmp,(float)520.0, (float)50.0);
        tblSeccion.getBorder().setWidth((float) 0.0);
        ConstruyeTblHeader();
        paginaDoc.getElements().add(tblSeccion);
        posY = NuevaCoordenadaY((float) 0.0,tblSeccion);
    }


    /**
     * Adds one row holding the Pleca image. The row height is whatever alturaRen holds at the
     * time: 5 on pages 2 and 3 and 10 on page 4. If the image fails to load, logo1Met keeps its
     * earlier value, which is null on the first run.
     */
    private void ConstruyeTblHeader(){
        String archivoLogo = "";
            
        // ENCABEZADO
        renSeccion = tblSeccion.getRows().add(alturaRen, Font.getHelveticaBold(), (float)(16.0), colorBlanco, colorBlanco);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0);
            
        //Colocamos la imagen
        archivoLogo = "Pleca";
        try {
            logo1Met = genSubs.BuscaImagen(nombreCarpeta, archivoLogo, "png", (float)0.0, (float)0.0);
        } catch (Exception e) {
            System.out.println("Mensaje: "+e);
            genSubs.MuestraMensaje("No encuentra imagen Pleca");
        }             
        renSeccion.getCells().add(logo1Met);
        
    }
    /**
     * Puts the footer table into a Template set on the document, and the library draws template
     * elements on each page. The footer is placed at y = 650 no matter where TablaFooter created
     * it.
     */
    private void Footer(){
		Template template = new Template();
		
		TablaFooter();
                tblFooter.setY((float)650.0);
                
                template.getElements().add(tblFooter);
                docCotiz.setTemplate(template);
    }
    /**
     * Three columns, 120 + 45 + 355 = 520 pt, for the two logos and the contact text. It is
     * created at y = 0, and Footer moves it afterwards.
     */
    private void TablaFooter() {
    	
        posFooter = (float) 0.0 ;
        anchoTmp.clear();
        anchoTmp.add((float)120.0);
        anchoTmp.add((float)45.0);
        anchoTmp.add((float)355.0); 

        tblFooter = CreaTabla((float)0.0,posFooter,anchoTmp, (float)520.0, (float)200.0);
        tblFooter.getBorder().setWidth((float) 0.0);
        
        //Construimos la tabla
        ConstruyeTblFooter(); 
    }
    /**
     * Fills the footer table with a row of two logos and contact text, then an address line and a
     * motto line, each spanning all three columns.
     */
    private void ConstruyeTblFooter() {

            String archivoLogo = "";

            //FACEBOOK
            renFooter = tblFooter.getRows().add((float)20.0, Font.getHelveticaBold(), (float)12.0, colorAzulOscuro, RgbColor.getWhite());
                //Colocamos la imagen
                archivoLogo = "LogoFB";
                // Both logos are loaded into logoFBX one after the other. If the second load
                // throws, the first logo is added twice.
                try {
                    logoFBX = genSubs.BuscaImagen(nombreCarpeta, archivoLogo, "jpg", (float)0.0, (float)0.0);
                } catch (Exception e) {
                    System.out.println("Mensaje: "+e);
                    genSubs.MuestraMensaje("No encuentra imagen LogoFB");
                }             
                renFooter.getCells().add(logoFBX);
                //X
                //Colocamos la imagen
                archivoLogo = "LogoX";
                try {
                    logoFBX = genSubs.BuscaImagen(nombreCarpeta, archivoLogo, "jpg", (float)0.0, (float)0.0);
                } catch (Exception e) {
                    System.out.println("Mensaje: "+e);
                    genSubs.MuestraMensaje("No encuentra imagen LogoX");
                }             
                
                renFooter.getCells().add(logoFBX);
                //INFO
                txtTemp = "metlife.com.mx  |  55 5328 7000  |  800 00 METLIFE(638 5433)";
                // The contact text goes in the wide third column and is right-aligned below, so it
                // ends at the right margin.
                renFooter.getCells().add(txtTemp);
                
                renFooter.getCells().getCell2(0).setAlign(TextAlign.RIGHT);
                renFooter.getCells().getCell2(1).setAlign(TextAlign.CENTER);
                renFooter.getCells().getCell2(2).setAlign(TextAlign.RIGHT);

                // Top, left and right borders are cleared, and the bottom side keeps its default
                // width but is colored grey. This leaves a separator line under the logos row.
                renFooter.getCellDefault().getBorder().getTop().setWidth((float) 0.0);
                renFooter.getCellDefault().getBorder().getRight().setWidth((float) 0.0);
                renFooter.getCellDefault().getBorder().getLeft().setWidth((float) 0.0);
                renFooter.getCells().getCell2(0).getBorder().getRight().setWidth((float) 0.0);
                renFooter.getCellDefault().getBorder().getBottom().setColor(colorGris);
                
                
            //Direccion
            renFooter = tblFooter.getRows().add((float)10.0, Font.getHelvetica(), (float)6.0, colorGris, RgbColor.getWhite());
                // The address and motto rows clear all borders, so only the logos row shows a
                // line.
                renFooter.getCellDefault().getBorder().setWidth((float) 0.0);
                txtTemp = "MetLife México, S.A de C.V. Avenida Insurgentes Sur número 1457, pisos 7 al 14. ";
                txtTemp = txtTemp + "Colonia Insurgentes Mixcoac, Alcaldía Benito Juárez. Ciudad de México, C.P. 03920";
                renFooter.getCells().add(txtTemp,3);

            //Lema
            renFooter = tblFooter.getRows().add((float)15.0, Font.getHelveticaBold(), (float)7.0, colorGris, RgbColor.getWhite());
                renFooter.getCellDefault().getBorder().setWidth((float) 0.0);
                txtTemp = "Siempre contigo, construyendo un futuro más seguro.";
                renFooter.getCells().add(txtTemp,3);
        }
        
        /**
         * Appends a plain white row in black Helvetica to tblSeccion, using the given height, font
         * size and cell padding. No cells are added, so the caller fills them.
         */
        private void AgregaRenglon(Float renHeight, Float fontSize, Float padding) {
            renSeccion = tblSeccion.getRows().add(renHeight, Font.getHelvetica(), fontSize, colorNegro, RgbColor.getWhite());
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0);
            renSeccion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
            renSeccion.getCellDefault().getPadding().setValue(padding);
        }

    	/**
    	 * Appends a row to tblSeccion from string1 and string2 using the current style fields.
    	 * When string2 is empty, string1 spans both columns. Otherwise each string gets its own
    	 * cell. A null string2 makes equals throw.
    	 */
    	private void AgregaRen2Col(){
            renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getPadding().setValue(padding);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0);
                if (string2.equals("")){
                    	renSeccion.getCells().add(string1,2);
                    } else {
                    renSeccion.getCells().add(string1); 
                    renSeccion.getCells().add(string2);
                }
	}

        /**
         * Appends one row of five cells, string1 to string5, using the current style fields and
         * padding.
         */
        private void AgregaRen5Col(){
            renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getPadding().setValue(padding);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0);
                renSeccion.getCells().add(string1); 
                renSeccion.getCells().add(string2);
                renSeccion.getCells().add(string3);   
                renSeccion.getCells().add(string4);   
                renSeccion.getCells().add(string5);   
        }

        /**
         * Appends one row of three cells, string1 to string3, using the current style fields and
         * padding.
         */
        private void AgregaRen3Col(){
            renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getPadding().setValue(padding);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0);
                renSeccion.getCells().add(string1); 
                renSeccion.getCells().add(string2);
                renSeccion.getCells().add(string3);      
        }

        /**
         * Appends a totals row in five columns: string1, then string2 spanning three columns, then
         * string3. Cell indexes 1 and 2 are the spanning cell and the string3 cell, and both are
         * right-aligned. The two trailing spaces keep string2 clear of its cell's right edge.
         */
        private void AgregaRenTotales(){
            renSeccion = tblSeccion.getRows().add(alturaRen, fontTexto, medidaTexto, colorTexto, colorFondo);
            renSeccion.getCellDefault().getPadding().setValue(padding);
            renSeccion.getCellDefault().getBorder().setWidth((float) 0.0);
                renSeccion.getCells().add(string1); 
                renSeccion.getCells().add(string2+"  ", 3);
                renSeccion.getCells().add(string3);      
                renSeccion.getCells().getCell2(1).setAlign(TextAlign.RIGHT);
                renSeccion.getCells().getCell2(2).setAlign(TextAlign.RIGHT);
        }

        /**
         * Sets the borders of one cell in the current renSeccion by cell index. It zeroes all four
         * sides and then turns on the sides requested. The parameter order is top, right, bottom,
         * left, which differs from BordeCelda's left, top, right, bottom.
         */
        private void ColorBorde(Integer numCelda, RgbColor colorBorde, Boolean superior, Boolean derecho, Boolean inferior, Boolean izquierdo, Float anchoBorde){
            //Hubicar la celda
            renSeccion.getCells().getCell2(numCelda).getBorder().getTop().setWidth((float)0.0);
            renSeccion.getCells().getCell2(numCelda).getBorder().getRight().setWidth((float)0.0);
            renSeccion.getCells().getCell2(numCelda).getBorder().getBottom().setWidth((float)0.0);
            renSeccion.getCells().getCell2(numCelda).getBorder().getLeft().setWidth((float)0.0);  

            if(superior){
                renSeccion.getCells().getCell2(numCelda).getBorder().getTop().setColor(colorBorde);
                renSeccion.getCells().getCell2(numCelda).getBorder().getTop().setWidth(anchoBorde);
            }
            if(derecho){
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
         * Creates a Table2 at the given position and box size, with 2 pt default cell padding and
         * no outer border, and adds one column per width in the order given. The widths are read
         * here, so the caller's list can be cleared afterwards.
         */
        private Table2 CreaTabla(Float posX, Float posY, List<Float> anchoCol, Float anchoTabla, Float altoTabla){
        	Table2 tbl = new Table2(posX,posY,anchoTabla,altoTabla);
        	tbl.getCellDefault().getPadding().setValue((float)2.0);
        	tbl.getBorder().setWidth((float) 0.0);
        	//Definimos la cantidad de columnas 
            Integer numCols = anchoCol.size();
        	//Agregamos las columnas con su ancho
        	for(int i=0;i< numCols;i++){
        		tbl.getColumns().add(anchoCol.get(i));
                }
        	return tbl;
        }

        /**
         * Adds the table's visible height, as reported by Table2, to the given y. Example: a y of
         * 250 and a visible height of 40 return 290.
         */
        private Float NuevaCoordenadaY(Float yActual, Table2 tabla){
            return yActual + tabla.getVisibleHeight();
        }

        /**
         * Writes the document to a fixed file name in the user's home folder. An existing file is
         * deleted first. If the delete throws IOException, nothing new is written, a message asks
         * the user to close the earlier quotation, and errorPDF becomes true.
         */
        private void DibujaPDF() {
            String nombreArchivo = "PrimordialMetaLife.pdf";
            errorPDF = false;
            //Si el archivo existe lo borramos y grabamos de nuevo para regenerar      
            String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo;
            Path pathArchivo = Paths.get(rutaUser);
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
                docCotiz.draw(rutaUser);
                errorPDF = false;
            }
        }
        
        /**
         * Opens the file written by DibujaPDF with the desktop's default handler for it. It does
         * nothing when the Desktop API is not supported, and shows a message asking for a PDF
         * reader when opening throws IOException.
         */
        private void AbreCotizacion(){
            String nombreArchivo = "PrimordialMetaLife.pdf";
            //Abrimos el archivo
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
         * Assigns margins in points, the common content width, the border width and all colors.
         * Each call creates new RgbColor objects, and EscribeRenCobML compares colorFondo by
         * identity against the colorBlanco object created here.
         */
        private void ValoresConstantes(){
        	//Definimos los valores constantes	  
       
            margenIzquierdo = (float) 42.5 ;
            margenDerecho = (float) 42.5 ;  
            margenSuperior = (float) 43.00 ;
            margenInferior = (float) 28.35 ;   
            anchoRen = (float) 520 ;
            // Every blue frame line in the sections uses this 0.5 pt width through anchoBorde.
            anchoBorde = (float) 0.5;

            colorAzul = new RgbColor(0,144,218);
            colorAzulOscuro = new RgbColor(0,97,160);
            colorAzulClaro = new RgbColor(229,244,251);
            colorBlanco = new RgbColor(255,255,255);
            colorGris = new RgbColor(117,120,123);
            colorGrisClaro = new RgbColor(241,241,241);
            colorNegro = new RgbColor(000,000,000);
            colorVerde = new RgbColor(164,206,78);

            colorAzulPry1 = new RgbColor(240,246,252);
            colorAzulPry2 = new RgbColor(228,239,250);
            // Plan Med Life
            MedicaLifeColor1 =  new RgbColor(171,206,237);
            MedicaLifeColor2 =  new RgbColor(255,255,255);
            MedicaLifeColor3 =  new RgbColor(255,255,255);
            MedicaLifeColor4 =  new RgbColor(255,255,255);
            
            
      
    	}
        
}
