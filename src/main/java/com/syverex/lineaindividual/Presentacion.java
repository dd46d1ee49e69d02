/*
 * Builds a multi-page sales presentation PDF for one of four insurance packages, writes it to the
 * user's home folder and opens it with the desktop's default handler. ImprimePresentacion sets
 * sizes and colours, creates the document and a cover page, and branches on
 * datos.paqueteSeleccionado to a cover method plus a fixed series of page methods, then draws the
 * file and opens it only if drawing succeeded. Each page method creates a fresh Page from the
 * shared dimensions, places labels, images and tables at a running vertical offset kept in
 * currentY, and appends the page to docPresentacion. The methods share scratch fields (txtTemp,
 * lblTexto, imgPresentacion, tblPresentacion, renPresentacion, anchoTmp), so row and table helpers
 * act on whatever table and row the caller set last. Client inputs, agent contact data, number
 * formatting, image lookup and user messages come from the Datos, DatosVI and GenSubs singletons.
 */
package com.syverex.lineaindividual;

import com.cete.dynamicpdf.Document;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.Page;
import com.cete.dynamicpdf.PageDimensions;
import com.cete.dynamicpdf.PageOrientation;
import com.cete.dynamicpdf.PageSize;
import com.cete.dynamicpdf.RgbColor;
import com.cete.dynamicpdf.TextAlign;
import com.cete.dynamicpdf.VAlign;
import com.cete.dynamicpdf.pageelements.Image;
import com.cete.dynamicpdf.pageelements.Label;
import com.cete.dynamicpdf.pageelements.Row2;
import com.cete.dynamicpdf.pageelements.Table2;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Single shared instance that keeps all document-building state in instance fields, so one
 * presentation is built per ImprimePresentacion call and each call replaces docPresentacion with a
 * new document before adding pages.
 */
public class Presentacion {
    /**
     * Created eagerly when the class is initialised; the instance field initialisers below run
     * during that construction, so the Datos, DatosVI and GenSubs singletons are fetched at that
     * moment.
     */
    private static Presentacion presentacion = new Presentacion();
    /**
     * The private constructor makes getInstance the only way to reach the object, so every caller
     * works on the same fields.
     */
    private Presentacion(){};
    public static Presentacion getInstance() {
        return presentacion;
    }
    
    /**
     * Source of the client inputs read by the page methods: package, age, sex, names, the goal
     * lists, the tax bracket lists and the projected value vectors.
     */
    private Datos datos = Datos.getInstance();
    /**
     * Source of the agent's name, phone and mail printed in the contact blocks, and of the version
     * number used by FooterPresentacion.
     */
    private DatosVI datosvi = DatosVI.getInstance();
    /**
     * Helper used for number formatting, image lookup by folder and name, and messages shown to
     * the user when an image or file operation fails.
     */
    private GenSubs genSubs = GenSubs.getInstance();
    
    /**
     * Usable body width in points, set to 450 by ValoresConstantes; most labels and tables take
     * this width, and indented ones subtract their x offset from it so their right edge lines up
     * with the rest.
     */
    Float anchoCuerpo;
    /**
     * The four margins stay null until ValoresConstantes runs, and DimensionesPresentacion passes
     * them to the page dimensions, so that order of calls is required.
     */
    Float margenIzquierdo;
    Float margenDerecho;
    Float margenSuperior;
    Float margenInferior;
    
    /**
     * Scratch text reused for every label and cell; each block overwrites it before use, so its
     * value is meaningful only until the next assignment.
     */
    String txtTemp;
    Double doubleTemp;
    /**
     * Body height of the first page as the PDF library reports it after the margins are applied.
     */
    Float alturaPag;
    /**
     * Measured from the top of the page body; each page method resets it and advances it by fixed
     * steps after each block, so inserting a block means shifting every later step on that page by
     * the same amount.
     */
    Float currentY; // coordenada actual del eje Y
    /**
     * Column widths handed to CreaTabla; it is cleared and refilled before each table, and
     * CreaTabla reads only the first numCols entries, so extra entries have no effect on the
     * table.
     */
    List<Float> anchoTmp = new ArrayList();
    
    Image imgPresentacion = null;
    Label lblTexto;
    /**
     * Indices into the parallel goal lists (lstAnoMeta, lstNombreMeta, lstImporteMeta) ordered by
     * ascending year; DeterminaOrdenMetas fills it and the goal tables read each goal through it.
     */
    List<Integer> ordenMeta = new ArrayList();
    
    Float posFooter;
    Float posHeader;
    /**
     * Number of goals iterated by the goal tables, taken from the size of lstAnoMeta; ordenMeta
     * has the same length because it is built from that same list.
     */
    Integer numeroMetas;
    Integer anoTemp;
    /**
     * Rate, fixed fee and lower limit of the bracket chosen by the last CalculaISR call; callers
     * copy them into locals right after each call because the next call overwrites them.
     */
    Double tasaISR;
    Double cuotaFijaISR;
    Double limInferior;
    String ruta;
    /**
     * Set by DibujaPresentacion: true when the earlier PDF could not be deleted and no new file
     * was drawn, which stops ImprimePresentacion from opening the file.
     */
    Boolean errorPDF;
    
    /**
     * Replaced by a new Document on every run in DimensionesPresentacion; each page method appends
     * its page to it, so page order in the PDF is the order of the calls.
     */
    Document docPresentacion;
    /**
     * Letter, portrait, with the margins from ValoresConstantes; every new Page is built from this
     * one object, so all pages share the same body area.
     */
    PageDimensions dimensions;
    /**
     * The page, table and row currently being filled; helpers such as RenRetiro, ColorRenRetiro,
     * MetaFuturo, MetaMujer and InsertaLineaTexto act on these fields instead of taking them as
     * parameters.
     */
    Page paginaPresentacion;
    Table2 tblPresentacion;
    Row2 renPresentacion;
    
    /**
     * Colours are assigned in ValoresConstantes and are null before it runs.
     */
    RgbColor colorAzul;
    RgbColor colorAzulOscuro;
    RgbColor colorAzulClaro;
    RgbColor colorBlanco;
    RgbColor colorGris;
    RgbColor colorNegro;
    RgbColor colorVerde;
    RgbColor colorVerdeClaro;
    RgbColor colorAzulPry1;
    RgbColor colorAzulPry2;
    RgbColor colorVerdeOscuro;
    RgbColor colorRojo;
    RgbColor colorGrisClaro;
    
   
    /**
     * Entry point; the order of the first steps matters because the margins and width are null
     * until ValoresConstantes runs and docPresentacion and dimensions do not exist until
     * DimensionesPresentacion runs.
     */
    public void ImprimePresentacion(){
        
        ValoresConstantes();
        DimensionesPresentacion();
        // The cover page is created and appended here; the package's cover method then adds its
        // logo, slogan and image to this same paginaPresentacion before the later page methods
        // replace the field with new pages.
        paginaPresentacion = new Page(dimensions);
        docPresentacion.getPages().add(paginaPresentacion);
        alturaPag = paginaPresentacion.getDimensions().getBody().getHeight();
        // Starting offset for the page; each page method sets its own starting value, so this one
        // only applies until the first of them runs.
        currentY = 30f;
        // Switching on a String compares the exact text, accents and case included; any other
        // value takes the default branch and leaves the cover page with no elements, so the PDF
        // holds a single empty page.
        switch (datos.paqueteSeleccionado) {
            case "Retiro":
                PresentacionRetiro();
                break;
            case "Tu futuro":
                PresentacionTuFuturo();
                break;
            case "Mujer":
                PresentacionMujer();
                break;
            case "Educación":
                PresentacionEducacion();
                break;
            default:
                break;
        }
        // DibujaPresentacion sets errorPDF on every path, so the test below reads a value from
        // this run.
        DibujaPresentacion();
        
        // Opening is skipped when the earlier file could not be deleted, since no new file was
        // written in that case.
        if (!errorPDF)
            AbrePresentacion();
        
    }
    
    /**
     * Cover plus three information pages; the projection page runs only under age 65 because
     * RetiroPagina4 reads vecRescateMax at (65 - edad) * 12, which would be negative above 65 (for
     * example age 66 gives -12).
     */
    private void PresentacionRetiro(){
        txtTemp = "Elige la vida que quieres tener cuando te retires y mantente protegido";
        PresentacionPortada("ImgRetiro", txtTemp);
        RetiroPagina1();
        RetiroPagina2();
        RetiroPagina3();
        if (datos.edad < 65)
            RetiroPagina4();
    }
    
    /**
     * Cover plus three pages; FuturoPagina1 itself may append an extra page when the client has
     * more than four goals.
     */
    private void PresentacionTuFuturo(){
        txtTemp = "Vive protegido y cumple tus metas al mismo tiempo";
        PresentacionPortada("ImgFuturo", txtTemp);
        FuturoPagina1();
        FuturoPagina2();
        FuturoPagina3();
    }
    
    /**
     * The goal-scenario page needs anoMaxMeta > 0 because MujerPagina4 divides the summed goal
     * amounts and the accumulated premium by it; for example 0 would make the integer division
     * throw.
     */
    private void PresentacionMujer(){
        txtTemp = "Siéntete segura a lo largo de la vida y disfruta de beneficios tangibles";
        PresentacionPortada("ImgMujer", txtTemp);
        MujerPagina1();
        MujerPagina2();
        MujerPagina3();
        if (datos.anoMaxMeta > 0)
            MujerPagina4();
    }
    
    /**
     * Cover plus three pages; EducaPagina3 adds the child's timeline only when a child name is set
     * and the child is under 18.
     */
    private void PresentacionEducacion() {
        txtTemp = "Asegura que tus hijos tengan una buena educación";
        PresentacionPortada("ImgEduca", txtTemp);
        EducaPagina1();
        EducaPagina2();
        EducaPagina3();
    }
    
    /**
     * First education page: title with a rule under it, two product paragraphs, then a "did you
     * know" section of image and text pairs separated by horizontal rules, ending with a source
     * note; each pair's step below equals the space allotted to its picture.
     */
    private void EducaPagina1(){
        paginaPresentacion = new Page(dimensions);
        // Encabezado pagina 1
        txtTemp = "MetaLife Educación";
        // Title at the top of the body in 20-point bold; the rule is placed 20 points lower, just
        // under it.
        lblTexto = new Label(txtTemp,0, 0, anchoCuerpo, 20f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        // Pleca
        currentY = 20f;
        ruta = "src/Img/Pleca.png";
        imgPresentacion = CargaImagen("img", "Pleca", "png", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        // Párrafo
        txtTemp = "Es un seguro de vida que te ofrece protección y ahorro con la opción ";
        txtTemp = txtTemp + "de blindar tu patrimonio en forma de fideicomiso para asegurar ";
        txtTemp = txtTemp + "la educación de tus hijos";
        // The box is 60 points tall but the next paragraph starts only 40 points lower, so spacing
        // between blocks comes from the currentY steps, not from the label heights.
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 40f;
        // Párrafo
        txtTemp = "Además te ofrece asesoría telefónica y online de pedagogos, descuentos ";
        txtTemp = txtTemp + "en farmacias, consultas, laboratorios y hospitales de la red ";
        txtTemp = txtTemp + "médica, ambulancia y consulta médica a domicilio ";
        txtTemp = txtTemp + "con costo preferencial.";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Sección 'Sabías que...'
        txtTemp = "¿Sabías que...?";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 25f;
        // Pleca
        ruta = "src/Img/Pleca.png";
        imgPresentacion = CargaImagen("img", "Pleca", "png", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 10f;
        // 7 de 10 jóvenes
        ruta = "src/ImgEduca/7de10.jpg";
        imgPresentacion = CargaImagen("ImgEduca", "7de10", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "7 de cada 10 jóvenes abandonan sus estudios por falta de recursos";
        // Text sits to the right of the picture at x 150 and 10 points lower; its 185-point width
        // makes it wrap within the space beside the picture.
        lblTexto = new Label(txtTemp, 150f, currentY + 10f, 185f, 30f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Raya
        ruta = "src/ImgEduca/rayaHorizontalGrande.jpg";
        imgPresentacion = CargaImagen("ImgEduca", "rayaHorizontalGrande", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 20f;
        // Imagen costo promedio de universidad
        ruta = "src/ImgEduca/CostoPromedio.jpg";
        // Picture indented 40 points, with its text at x 125 beside it; the 80-point step after it
        // is the height reserved for that row.
        imgPresentacion = CargaImagen("ImgEduca", "CostoPromedio", "jpg", 40f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Costo promedio de una carrera universitaria en escuela privada: $ 930,000 pesos";
        lblTexto = new Label(txtTemp, 125f, currentY + 10f, 185f, 30f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 80f;
        // Raya
        ruta = "src/ImgEduca/rayaHorizontalGrande.jpg";
        imgPresentacion = CargaImagen("ImgEduca", "rayaHorizontalGrande", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 20f;
        // Imagen gastos estudiante universitario
        txtTemp = "Además, un estudiante universitario en México puede lleegar ";
        txtTemp = txtTemp + "a gastar adicional a la colegiatura hasta:";
        // A narrow 115-point column left of the picture placed at x 140, so the sentence wraps
        // over several lines; the 160-point step after the picture clears its height.
        lblTexto = new Label(txtTemp, 0f, currentY + 10f, 115f, 80f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        ruta = "src/ImgEduca/Alimentos.jpg";
        imgPresentacion = CargaImagen("ImgEduca", "Alimentos", "jpg", 140f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 160f;
        // Raya
        ruta = "src/ImgEduca/rayaHorizontalGrande.jpg";
        imgPresentacion = CargaImagen("ImgEduca", "rayaHorizontalGrande", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 20f;
        // Imagen estudiante y datos
        ruta = "src/ImgEduca/Estudiante.jpg";
        imgPresentacion = CargaImagen("ImgEduca", "Estudiante", "jpg", 40f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Jóvenes con estudios universitarios ";
        // Three stacked lines at 12, 30 and 12 points; the 20- and 50-point steps between them
        // make room for the large red middle line.
        lblTexto = new Label(txtTemp, 130f, currentY, 270f, 20f, Font.getHelvetica(), 12f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "ganan 78% más ";
        lblTexto = new Label(txtTemp, 130f, currentY, 270f, 60f, Font.getTimesBold(), 30f, TextAlign.LEFT, colorRojo);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 50f;
        txtTemp = "que aquellos que no los concluyen ";
        lblTexto = new Label(txtTemp, 130f, currentY, 270f, 20f, Font.getHelvetica(), 12f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        // Fuente de datos
        currentY = currentY + 40f;
        txtTemp = "*Fuente OCDE (Organización para la Cooperación y el Desarrollo Económico ";
        lblTexto = new Label(txtTemp, 0, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 10f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        
        
        // Appending after all elements are added completes this page; the next page method starts
        // a new Page and resets currentY.
        docPresentacion.getPages().add(paginaPresentacion);
    }
    
    /**
     * Second education page: an intro line, two benefit items with icons and indented bullets, a
     * coverage heading with three icon and text items, then the agent contact block, legal note,
     * logo and tagline.
     */
    private void EducaPagina2(){
        paginaPresentacion = new Page(dimensions);
        currentY = 0f;
        // Párrafo con que contarán tus hijos
        txtTemp = "Con MetaLife Educación, además de estar protegido en estos casos, ";
        txtTemp = txtTemp + "tus hijos quedarán amparados a través de: ";
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 40f;
        // Imagen Fideicomiso
        ruta = "src/ImgEduca/Fideicomiso.jpg";
        imgPresentacion = CargaImagen("ImgEduca", "Fideicomiso", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Un fideicomiso que te permitirá destinar a su educación el monto, ";
        txtTemp = txtTemp + "contratado de tu suma asegurada. Este contrato te brindará: ";
        // Text after the 55-point icon column; width anchoCuerpo - 55 keeps its right edge on the
        // body edge.
        lblTexto = new Label(txtTemp, 55f, currentY, anchoCuerpo - 55f, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 35f;
        txtTemp = "- Confidencialidad, seguridad y transparencia en la custodia ";
        txtTemp = txtTemp + "de tu patrimonio ";
        // Bullets are indented to x 70, past the text above at x 55, and each uses anchoCuerpo -
        // 70 as width for the same right edge.
        lblTexto = new Label(txtTemp, 70f, currentY, anchoCuerpo - 70f, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "- La indemnización por fallecimiento se paga de acuerdo a la  ";
        txtTemp = txtTemp + "carta de instrucción";
        lblTexto = new Label(txtTemp, 70f, currentY, anchoCuerpo - 70f, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 35f;
        txtTemp = "- El asegurado puede modificar las instrucciones cualquier número ";
        txtTemp = txtTemp + "de veces en vida ";
        lblTexto = new Label(txtTemp, 70f, currentY, anchoCuerpo - 70f, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        // Imagen Asesoría
        currentY = currentY + 40f;
        ruta = "src/ImgEduca/Asesoria.jpg";
        imgPresentacion = CargaImagen("ImgEduca", "Asesoria", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Asesoría telefónica y online de pedagogos expertos, red de ";
        txtTemp = txtTemp + "descuentos, información y referencias ";
        // The int 10 is promoted to float in the addition; the text starts 10 points below the
        // icon's top so it sits beside the icon.
        lblTexto = new Label(txtTemp, 55f, currentY + 10, anchoCuerpo - 55f, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 70f;
        // Párrafo te protegemos en cualquiera de estas situaciones
        txtTemp = "Además, te protegemos en cualquiera de estas situaciones:";
        // A 60-point box for a 20-point title that can wrap to two lines; the next step of 50
        // clears both lines before the rule.
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 60f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 50f;
        // Pleca
        ruta = "src/Img/Pleca.png";
        imgPresentacion = CargaImagen("img", "Pleca", "png", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        // Imagen invalidez
        ruta = "src/ImgEduca/Invalidez.jpg";
        // Each coverage item is an icon at x 0 with a bold title and a 60-point description at x
        // 80, taking 80 points of height in total (20 for the title plus 60).
        imgPresentacion = CargaImagen("ImgEduca", "Invalidez", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Invalidez total y permanente";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "60% de los nuevos casos de discapacidad entre la población ";
        txtTemp = txtTemp + "joven derivan de accidentes automovilísticos. Principal afectación: ";
        txtTemp = txtTemp + "inmobilidad o pérdida de las piernas";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Imagen muerte accidental
        ruta = "src/ImgEduca/Accidentes.jpg";
        imgPresentacion = CargaImagen("ImgEduca", "Accidentes", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Muerte accidental";
        lblTexto = new Label(txtTemp, 80f, currentY , anchoCuerpo - 80f, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "Cada día mueren 4 personas en México por accidentes viales. ";
        txtTemp = txtTemp + "México ocupa el 7o lugar a nivel mundial.";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Imagen graves enfermedades
        ruta = "src/ImgEduca/GravesEnf.jpg";
        imgPresentacion = CargaImagen("ImgEduca", "GravesEnf", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Graves enfermedades";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "El 65% de las muertes en adultos jóvenes son causadas por enfermedades ";
        txtTemp = txtTemp + "del corazón, cáncer y derrames cerebrales.";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Información adicional
        txtTemp = "Asesor: " + datosvi.nombreAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "Teléfono: " + datosvi.telefonoAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "Correo electrónico: " + datosvi.correoAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 70f;
        // Redes sociales
        txtTemp = "Redes sociales " + datosvi.correoAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        ruta = "src/ImgRetiro/rayaHorizontalGrande.jpg";
        imgPresentacion = CargaImagen("ImgRetiro", "rayaHorizontalGrande", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        txtTemp = "Los productos y servicios son ofrecidos por MetLife México, S.A. de C.V. ";
        txtTemp = txtTemp + "filial de MetLife Inc. que operan bajo la marca MetLife. ";
        txtTemp = txtTemp + "Todo lo anterior de acuerdo a las condiciones generales del seguro contratado.";
        // Legal note in 8-point grey inside a 40-point box; the next step of 35 places the logo
        // just below it.
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 40f, Font.getHelvetica(), 8f, TextAlign.LEFT, colorGris);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 35f;
        ruta = "src/Img/LogoProtegido.jpg";
        // The negative x places the logo 15 points to the left of the body's left margin.
        imgPresentacion = CargaImagen("img", "LogoProtegido", "jpg", -15f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 30f;
        txtTemp = "Descubriendo la vida juntos ";
        // Tagline at x 340 on the logo's line, to the right side of the body.
        lblTexto = new Label(txtTemp, 340f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 8f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
         docPresentacion.getPages().add(paginaPresentacion);
    }
    
    /**
     * Personalised education page: client name, sex, age and savings term in shaded tables, an
     * optional sentence about when the child starts university, a cost picture and the insured
     * sum.
     */
    private void EducaPagina3(){
        Integer edadUniversidad = 18;
        // Years until the child reaches 18; for example edadMenor 6 gives 12, while a child of 18
        // or older gives zero or less and the timeline block below is skipped.
        Integer anosUni = edadUniversidad - datos.edadMenor;
        String sexo;
        // Only "M" maps to the male label; any other value, including an empty one, prints the
        // female label.
        if (datos.sexo.equals("M"))
            sexo = "Masculino";
        else
            sexo = "Femenino";
        paginaPresentacion = new Page(dimensions);
        // Imagen logo
        ruta = "src/ImgEduca/Logo.jpg";
        imgPresentacion = CargaImagen("ImgEduca", "Logo", "jpg", 0f, 0f );
        paginaPresentacion.getElements().add(imgPresentacion);
        // Datos prospecto
        anchoTmp.clear();
        anchoTmp.add(50f);
        anchoTmp.add(anchoCuerpo - 50f);
        currentY = 40f;
        // Placed at y 60 with a row height of 20; the borders of the table and of the row's cells
        // are set to zero so only the shaded name cell shows.
        tblPresentacion = CreaTabla(0f, 60f, 2, anchoTmp, anchoCuerpo, 20f);
        tblPresentacion.getBorder().setWidth(0f);
        // Arguments are row height, font, font size, text colour and background colour.
        renPresentacion = tblPresentacion.getRows().add(20f, Font.getHelvetica(), 11f, colorNegro, RgbColor.getWhite());
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
        renPresentacion.getCells().add("Nombre");
        renPresentacion.getCells().add(datos.nombre);
        // Cell indices start at 0 (RenRetiro uses index 0 for its first cell), so index 1 is the
        // name value cell that gets the light blue background.
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
        paginaPresentacion.getElements().add(tblPresentacion);
        // Segunda tabla
        currentY = currentY + 50f;
        anchoTmp.clear();
        anchoTmp.add(30f);
        anchoTmp.add(70f);
        anchoTmp.add(70f);
        anchoTmp.add(40f);
        anchoTmp.add(120f);
        anchoTmp.add(56f);
        anchoTmp.add(30f);
        anchoTmp.add(anchoCuerpo - 50f);
        // Seven columns of label and value pairs: sex, age and savings term plus the unit text;
        // CreaTabla uses the first seven widths from anchoTmp.
        tblPresentacion = CreaTabla(0f, currentY, 7, anchoTmp, anchoCuerpo, 20f);
        tblPresentacion.getBorder().setWidth(0f);
        renPresentacion = tblPresentacion.getRows().add(20f, Font.getHelvetica(), 11f, colorNegro, RgbColor.getWhite());
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
        renPresentacion.getCells().add("Sexo");
        renPresentacion.getCells().add(sexo);
        renPresentacion.getCells().add("Edad");
        renPresentacion.getCells().add(genSubs.FormatoNumInteger("###", datos.edad));
        renPresentacion.getCells().add("Plazo de ahorro");
        renPresentacion.getCells().add(genSubs.FormatoNumInteger("##", datos.anoMaxMeta));
        renPresentacion.getCells().add("años");
        // Value cells at indices 1, 3 and 5 are shaded; the labels at 2 and 4 are right-aligned so
        // they sit next to the value that precedes them.
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
        renPresentacion.getCells().getCell2(2).setAlign(TextAlign.RIGHT);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorAzulClaro);
        renPresentacion.getCells().getCell2(4).setAlign(TextAlign.RIGHT);
        renPresentacion.getCells().getCell2(5).setBackgroundColor(colorAzulClaro);
        paginaPresentacion.getElements().add(tblPresentacion);
        // Años que faltan para que el menor entre a la universidad
        currentY = currentY + 40f;
        // Shown only when the child is still under 18 and a child name was entered; otherwise only
        // the 30-point gap below separates the table from the cost picture.
        if (anosUni > 0 && !datos.nombreMenor.equals("")) {
            anchoTmp.clear();
            anchoTmp.add(20f);
            anchoTmp.add(20f);
            anchoTmp.add(75f);
            anchoTmp.add(120f);
            anchoTmp.add(20f);
            anchoTmp.add(40f);
            anchoTmp.add(140f);
            anchoTmp.add(anchoCuerpo - 50f);
            // The sentence is split across seven cells so the numbers and the child's name can be
            // shaded; cells 1, 3 and 5 hold the years, the name and the age.
            tblPresentacion = CreaTabla(0f, currentY, 7, anchoTmp, anchoCuerpo, 20f);
            tblPresentacion.getBorder().setWidth(0f);
            renPresentacion = tblPresentacion.getRows().add(20f, Font.getHelvetica(), 11f, colorNegro, RgbColor.getWhite());
            renPresentacion.getCellDefault().getBorder().setWidth(0f);
            renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
            renPresentacion.getCells().add("En");
            renPresentacion.getCells().add(genSubs.FormatoNumInteger("##", anosUni));
            renPresentacion.getCells().add("años, tu hijo");
            renPresentacion.getCells().add(datos.nombreMenor);
            renPresentacion.getCells().add(" de ");
            renPresentacion.getCells().add(genSubs.FormatoNumInteger("##", datos.edadMenor));
            renPresentacion.getCells().add("años de edad, comenzará ");
            renPresentacion.getCells().getCell2(1).setBackgroundColor(colorGrisClaro);
            renPresentacion.getCells().getCell2(3).setBackgroundColor(colorGrisClaro);
            renPresentacion.getCells().getCell2(5).setBackgroundColor(colorGrisClaro);
            paginaPresentacion.getElements().add(tblPresentacion);
            // Continues 10 points below the table's visible bottom, so the next line follows
            // however tall the table turned out.
            currentY = NuevaCoordenadaY(currentY, tblPresentacion) + 10f;
            txtTemp = "a estudiar su carrera universitaria. ";
            lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
            paginaPresentacion.getElements().add(lblTexto);
            txtTemp = "¿Y tú, ya comenzaste a ahorrar?";
            // A second label on the same line at x 170, in blue, after the sentence's closing
            // fragment.
            lblTexto = new Label(txtTemp,170f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorAzul);
            paginaPresentacion.getElements().add(lblTexto);
        }
        currentY = currentY + 30f;
        // Placed at x 0 and the current offset; the 150-point step after it is the space reserved
        // for this picture.
        InsertaImagen("src/ImgEduca/Costos.jpg");
        currentY = currentY + 150f;
        // Tercer párrafo
        txtTemp = "¡ Con MetaLife Educación necesitas ahorrar menos, gracias a los rendimientos que generarás...";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 35f;
        // Último párrafo
        txtTemp = "... y además, estarás protegido! Dejando a tus beneficiarios una Suma ";
        // The insured sum is formatted with thousands separators and no decimals before being
        // appended to the sentence.
        txtTemp = txtTemp + "Asegurada de: " + genSubs.FormatoNumDouble("###,###", datos.sumaInicial);
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "Descubriendo la vida juntos";
        // The tagline sits at a fixed y of 735 regardless of how far currentY advanced on this
        // page.
        lblTexto = new Label(txtTemp,0, 735f, anchoCuerpo, 20f, Font.getHelvetica(), 9f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        docPresentacion.getPages().add(paginaPresentacion);
    }
    
    /**
     * Fills the cover page that ImprimePresentacion already created and appended, instead of
     * creating one; nombreCarpeta picks the package folder for the logo and cover picture, and
     * textoPortada is the slogan.
     */
    private void PresentacionPortada(String nombreCarpeta, String textoPortada){
        // Logo
        currentY = 0f;
        ruta = "src/" + nombreCarpeta + "/Logo.jpg";
        imgPresentacion = CargaImagen(nombreCarpeta, "Logo", "jpg", 0f, 0f );
        paginaPresentacion.getElements().add(imgPresentacion);
        // Texto de portada
        anchoTmp.clear();
        anchoTmp.add(350f);
        anchoTmp.add(90f);
        // Two columns of 350 and 90 points; the slogan goes only into the first cell, so the
        // 47-point text wraps within 350 points and the second column stays empty.
        tblPresentacion = CreaTabla(0f, 60f, 2, anchoTmp, anchoCuerpo, 600f);
        tblPresentacion.getBorder().setWidth(0f);
        renPresentacion = tblPresentacion.getRows().add(200f, Font.getTimesBold(), 47f, colorNegro, RgbColor.getWhite());
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCells().add(textoPortada);
        paginaPresentacion.getElements().add(tblPresentacion);
        // Portada
        ruta = "src/Img" + nombreCarpeta + "/Portada.jpg";
        // The cover picture is shifted 28 points left of the margin and starts at y 370, in the
        // lower half of the page under the slogan.
        imgPresentacion = CargaImagen(nombreCarpeta, "Portada", "jpg", -28f, 370f );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Descubriendo la vida juntos";
        lblTexto = new Label(txtTemp,0, 735f, anchoCuerpo, 20f, Font.getHelvetica(), 9f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
    }
    
    /**
     * Passes folder, base name, extension and placement to GenSubs.BuscaImagen and returns its
     * image; the page methods add the result to the page themselves.
     */
    private Image CargaImagen(String nombreCarpeta, String nombreImagen, String formatoImagen, Float posX, Float posY) {
        return genSubs.BuscaImagen(nombreCarpeta, nombreImagen, formatoImagen, posX, posY);
    }
    /**
     * First retirement page: title, two paragraphs, a "did you know" section with life expectancy
     * figures for men and women, retirement facts separated by rules, two pictures and a source
     * line.
     */
    private void RetiroPagina1() {
        paginaPresentacion = new Page(dimensions);
        // Encabezado pagina 1
        txtTemp = "MetaLife Retiro";
        lblTexto = new Label(txtTemp,0, 0, anchoCuerpo, 20f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        // Pleca
        currentY = 20f;
        ruta = "src/Img/Pleca.png";
        imgPresentacion = CargaImagen("img", "Pleca", "png", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        // Primer párrafo
        txtTemp = "Es un seguro de vida que te protege durante toda la vida y te permite ";
        txtTemp = txtTemp + "ahorrar a mediano y largo plazo; al mismo tiempo puedes disfrutar de sus beneficios ";
        txtTemp = txtTemp + "fiscales, deduciendo tu protección.";
        // A 130-point box with a 50-point step; the text is expected to fill only its first lines
        // because the next paragraph starts 50 points lower.
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 130f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 50f;
        // Segundo párrafo
        txtTemp = "Además te ofrece asesoría legal, descuentos en farmacias, consultas, ";
        txtTemp = txtTemp + "laboratorios y hospitales de la red médica, ambulancia y consulta médica ";
        txtTemp = txtTemp + "a domicilio con costo preferencial.";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 130f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Sección 'Sabías que...'
        txtTemp = "¿Sabías que...?";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 25f;
        // Pleca
        ruta = "src/Img/Pleca.png";
        imgPresentacion = CargaImagen("img", "Pleca", "png", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 10f;
        // Primer dato
        txtTemp = "En México, la esperanza de vida es de :";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        ruta = "src/ImgRetiro/Mensualidad.jpg";
        // Picture at x 225 on the same line as the sentence, to its right.
        imgPresentacion = CargaImagen("ImgRetiro", "Mensualidad", "jpg", 225f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 20f;
        // Edad hombres y mujeres
        ruta = "src/ImgRetiro/hombre.jpg";
        // Two figures at x 30 and 130 with a vertical divider at x 100 between them; their age
        // labels are placed 60 points lower at matching x positions.
        imgPresentacion = CargaImagen("ImgRetiro", "hombre", "jpg", 30f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        ruta = "src/ImgRetiro/mujer.jpg";
        imgPresentacion = CargaImagen("ImgRetiro", "mujer", "jpg", 130f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        ruta = "src/ImgRetiro/rayaVertical.jpg";
        imgPresentacion = CargaImagen("ImgRetiro", "rayaVertical", "jpg", 100f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 60f;
        txtTemp = "82 años";
        lblTexto = new Label(txtTemp,30f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "85 años";
        lblTexto = new Label(txtTemp,135f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        // Raya
        ruta = "src/ImgRetiro/rayaHorizontal.jpg";
        // Thin rules above and below the retirement age line separate the three facts.
        imgPresentacion = CargaImagen("ImgRetiro", "rayaHorizontal", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        // Segundo dato
        txtTemp = "Edad de retiro: 65 años";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 15f;
        // Raya
        ruta = "src/ImgRetiro/rayaHorizontal.jpg";
        imgPresentacion = CargaImagen("ImgRetiro", "rayaHorizontal", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        // Tercer dato
        txtTemp = "La expectativa de vida después de la";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 15f;
        txtTemp = "jubilación es de : 18 años";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        // No permitas que......
        ruta = "src/ImgRetiro/noPermitas.jpg";
        // The two pictures take 140 and 230 points of height; those steps must change with the
        // picture sizes to keep the source line below the chart.
        imgPresentacion = CargaImagen("ImgRetiro", "noPermitas", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 140f;
        // Gráfica
        ruta = "src/ImgRetiro/grafica.jpg";
        imgPresentacion = CargaImagen("ImgRetiro", "grafica", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 230f;
        txtTemp = "Fuente: INEGI (Estudio de la discapacidad en México, datos al 2014. 2016";
        lblTexto = new Label(txtTemp,50f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 8f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        
        docPresentacion.getPages().add(paginaPresentacion);
        
    }
    /**
     * Second retirement page: benefits with icons, a returns picture, a tax benefits heading with
     * a picture, and two footnotes.
     */
    private void RetiroPagina2(){
        paginaPresentacion = new Page(dimensions);
        currentY = 20f;
        // Párrafo Con MetaLife Retiro, disfrutarás de
        txtTemp = "Con MetaLife Retiro, además de estar protegido en estos casos, puedes disfrutar de:";
        // The heading is placed at y 0 while currentY starts at 20, so the first icon lands at 30,
        // just under it.
        lblTexto = new Label(txtTemp,0f, 0f, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 10f;
        // Imagen manos, plan de acompañamiento
        ruta = "src/ImgRetiro/manos.jpg";
        imgPresentacion = CargaImagen("ImgRetiro", "manos", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        txtTemp = "Un plan de compañamiento,";
        // Bold lead-in at x 80; the regular text that continues the sentence starts at x 230,
        // where the bold text ends, and is raised half a point to line up with it, so changing the
        // bold wording means moving that x.
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "que le dará seguimiento a tu estado de";
        lblTexto = new Label(txtTemp, 230f, currentY - 0.5f, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 15f;
        txtTemp = "salud a través de los años.";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 40f;
        // Imagen ahorro
        ruta = "src/ImgRetiro/Ahorro.jpg";
        imgPresentacion = CargaImagen("ImgRetiro", "Ahorro", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        txtTemp = "Un fondo de ahorro ";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "para cumplir las metas que desees, obteniendo";
        lblTexto = new Label(txtTemp, 185f, currentY - 0.5f, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 15f;
        txtTemp = "atractivos rendimientos.";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 70f;
        // Rendimientos         
        ruta = "src/ImgRetiro/Rendimientos.jpg";
        imgPresentacion = CargaImagen("ImgRetiro", "Rendimientos", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 210f;
        // Beneficios fiscales
        txtTemp = "Beneficios fiscales según la LISR (Ley del Impuesto sobre la Renta):";
        // 20-point heading in a 60-point box so it can wrap to two lines; the 50-point step clears
        // both.
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 60f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 50f;
        // Pleca
        ruta = "src/Img/Pleca.png";
        imgPresentacion = CargaImagen("img", "Pleca", "png", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 10f;
        // Imagen Beneficios fiscales        
        ruta = "src/ImgRetiro/BeneficiosFiscales.jpg";
        imgPresentacion = CargaImagen("ImgRetiro", "BeneficiosFiscales", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        
        currentY = currentY + 150f;
        // Footnotes in 8-point type; the first gets a 35-point box because it wraps, and the
        // second starts 25 points below it.
        txtTemp = "*  Puedes consultar el valor diario, mensual y anual de la UMA en: http://www.sat.gob.mx/informacion_fiscal/tablas_indicadores/Paginas/valor_UMA.aspx";
        lblTexto = new Label(txtTemp,0f, currentY, anchoCuerpo, 35f, Font.getHelvetica(), 8f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 25f;
        txtTemp = "** Cuando el titular llegue a la edad de 65 años o en los casos de invalidez o incapacidad del titular para realizar un trabajo personal remunerado.";
        lblTexto = new Label(txtTemp,0f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 8f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        docPresentacion.getPages().add(paginaPresentacion);
    }
    /**
     * Third retirement page: three coverage items, a closing line with a picture, then the agent
     * contact block, legal note, logo and tagline.
     */
    private void RetiroPagina3(){
        paginaPresentacion = new Page(dimensions);
        currentY = 0f;
        // Párrafo Además, te protegemos
        txtTemp = "Además, te protegemos en cualquiera de estas situaciones:";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 60f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        // Pleca
        currentY = currentY + 50f;
        ruta = "src/Img/Pleca.png";
        imgPresentacion = CargaImagen("img", "Pleca", "png", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        ruta = "src/ImgRetiro/Invalidez.jpg";
        imgPresentacion = CargaImagen("ImgRetiro", "Invalidez", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Invalidez total y permanente";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "60% de los nuevos casos de discapacidad entre la población ";
        txtTemp = txtTemp + "joven derivan de accidentes automovilísticos. Principal afectación: ";
        txtTemp = txtTemp + "inmobilidad o pérdida de las piernas";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Muerte accidental
        ruta = "src/ImgRetiro/Accidentes.jpg";
        imgPresentacion = CargaImagen("ImgRetiro", "Accidentes", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Muerte accidental";
        lblTexto = new Label(txtTemp, 80f, currentY , anchoCuerpo - 80f, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "Cada día mueren 4 personas en México por accidentes viales. ";
        txtTemp = txtTemp + "México ocupa el 7o lugar a nivel mundial.";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Enfermedades graves
        ruta = "src/ImgRetiro/GravesEnf.jpg";
        imgPresentacion = CargaImagen("ImgRetiro", "GravesEnf", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Graves enfermedades";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "El 65% de las muertes en adultos jóvenes son causadas por enfermedades ";
        txtTemp = txtTemp + "del corazón, cáncer y derrames cerebrales.";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        txtTemp = "Te ayudamos a elegir el momento ideal para comenzar tu ahorro.";
        lblTexto = new Label(txtTemp, 0, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 15f;
        // Al final del plazo
        ruta = "src/ImgRetiro/AlFinal.jpg";
        // The 155-point step after this picture is the space reserved for it before the agent
        // lines.
        imgPresentacion = CargaImagen("ImgRetiro", "AlFinal", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 155f;
        // Información adicional
        txtTemp = "Asesor: " + datosvi.nombreAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "Teléfono: " + datosvi.telefonoAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "Correo electrónico: " + datosvi.correoAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 70f;
        // Redes sociales
        txtTemp = "Redes sociales " + datosvi.correoAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        ruta = "src/ImgRetiro/rayaHorizontalGrande.jpg";
        imgPresentacion = CargaImagen("ImgRetiro", "rayaHorizontalGrande", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        txtTemp = "Los productos y servicios son ofrecidos por MetLife México, S.A. de C.V. ";
        txtTemp = txtTemp + "filial de MetLife Inc. que operan bajo la marca MetLife. ";
        txtTemp = txtTemp + "Todo lo anterior de acuerdo a las condiciones generales del seguro contratado.";
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 40f, Font.getHelvetica(), 8f, TextAlign.LEFT, colorGris);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 35f;
        ruta = "src/Img/LogoProtegido.jpg";
        imgPresentacion = CargaImagen("img", "LogoProtegido", "jpg", -15f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 30f;
        txtTemp = "Descubriendo la vida juntos ";
        lblTexto = new Label(txtTemp, 340f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 8f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        docPresentacion.getPages().add(paginaPresentacion);
    }
    
    /**
     * Builds a three-row, two-column table of agent name, phone and mail at currentY, adds it to
     * the current page and moves currentY to the table's bottom; the first row is 40 points tall
     * with bottom alignment, leaving space above the name.
     */
    private void DatosAgente(){
        // Datos agente
        anchoTmp.clear();
        anchoTmp.add(100f);
        anchoTmp.add(420f);
        tblPresentacion = CreaTabla(0f, currentY, 2, anchoTmp, anchoCuerpo, 600f);
        tblPresentacion.getBorder().setWidth(0f);
        renPresentacion = tblPresentacion.getRows().add(40f, Font.getHelvetica(), 10f, colorNegro, RgbColor.getWhite());
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renPresentacion.getCellDefault().setVAlign(VAlign.BOTTOM);
        renPresentacion.getCells().add("Asesor:");
        renPresentacion.getCells().add(datosvi.nombreAgente);
        renPresentacion = tblPresentacion.getRows().add(20f, Font.getHelvetica(), 10f, colorNegro, RgbColor.getWhite());
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
        renPresentacion.getCells().add("Teléfono:");
        renPresentacion.getCells().add(datosvi.telefonoAgente);
        renPresentacion = tblPresentacion.getRows().add(20f, Font.getHelvetica(), 10f, colorNegro, RgbColor.getWhite());
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
        renPresentacion.getCells().add("Correo:");
        renPresentacion.getCells().add(datosvi.correoAgente);
        paginaPresentacion.getElements().add(tblPresentacion);
        currentY = NuevaCoordenadaY(currentY, tblPresentacion);
    }
    /**
     * Retirement projection page: logo, client name, the monthly income that the value at 65 could
     * pay over 15, 20 or 25 years, and, when an annual income was entered, the tax comparison
     * table.
     */
    private void RetiroPagina4(){
        Integer anoEdad65;
        paginaPresentacion = new Page(dimensions);
        currentY = 0f;
        // Logo
        ruta = "src/ImgRetiro/Logo.jpg";
        imgPresentacion = CargaImagen("ImgRetiro", "Logo", "jpg", 0f, 0f );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 85f;
        // Textos información acerca de beneficios
        txtTemp = "¿Qué beneficios tengo con mi seguro?";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 30f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 40f;
        txtTemp = "Nombre: " + datos.nombre;
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 30f;
        txtTemp = "Al cumplir los 65 años, llegarás a tu meta y recibirás ";
        txtTemp = txtTemp + "lo equivalente a un ingreso mensual de:";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 30f;
        // Years until 65; for example edad 40 gives 25, and the guard in PresentacionRetiro keeps
        // this at 1 or more.
        anoEdad65 = 65 - datos.edad;
        Double ingreso;
        // Reads the entry at month anoEdad65 * 12, for example 300 for a 40-year-old, so
        // vecRescateMax must hold more than that many entries.
        Double rescateEdad65 = datos.vecRescateMax.get(anoEdad65 * 12);
        
        // Value spread evenly over 15 years of 12 months; for example 1,800,000 gives 10,000 a
        // month here, 7,500 over 20 years and 6,000 over 25 years.
        ingreso = rescateEdad65 / 15d / 12d;
        txtTemp = "15 años $" + genSubs.FormatoNumDouble("###,###", ingreso);
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 30f;
        ingreso = rescateEdad65 / 20d / 12d;
        txtTemp = "20 años $" + genSubs.FormatoNumDouble("###,###", ingreso);
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 30f;
        ingreso = rescateEdad65 / 25d / 12d;
        txtTemp = "25 años $" + genSubs.FormatoNumDouble("###,###", ingreso);
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 40f;
        // Tabla beneficios fiscales
        if (datos.ingresoAnual > 0) {
            txtTemp = "Beneficios fiscales";
            lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 12f, TextAlign.LEFT, colorAzul);
            paginaPresentacion.getElements().add(lblTexto);
            currentY = currentY + 30f;
            txtTemp = "Ingreso anual: $" + genSubs.FormatoNumDouble("###,###", datos.ingresoAnual);
            lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
            paginaPresentacion.getElements().add(lblTexto);
            currentY = currentY + 20f;
            // EscribeBeneficiosFiscales leaves its table in tblPresentacion without placing it, so
            // the next line must add it to the page.
            EscribeBeneficiosFiscales();
            paginaPresentacion.getElements().add(tblPresentacion);
        }
        
        // The tagline is placed at a fixed y of 700, independent of how long the content above
        // turned out.
        currentY = 700f;
        txtTemp = "Descubriendo la vida juntos";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 10f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        
        docPresentacion.getPages().add(paginaPresentacion);
    }
    
    /**
     * Builds a four-column table comparing income tax with and without the two deductions: column
     * 0 holds row labels, column 1 the amounts with deductions, column 2 extra labels and column 3
     * the amounts without deductions, ending with the yearly saving multiplied by the payment
     * term.
     */
    private void EscribeBeneficiosFiscales(){
        Double dedPPR = 0d;
        Double dedCPEA = 0d;
        Double baseGravable = 0d;
        Double tasaConDed = 0d;
        Double tasaSinDed = 0d;
        Double cuotaConDed = 0d;
        Double cuotaSinDed = 0d;
        Double isrConDed = 0d;
        Double isrSinDed = 0d;
        Double limInfConDed = 0d;
        Double limInfSinDed = 0d;
        Double pagoConDed = 0d;
        Double pagoSinDed = 0d;
        Double ahorroImpuestos = 0d;
        Double ahorroTotal = 0d;
        Integer plazoISR = 0;
        
        anchoTmp.clear();
        anchoTmp.add(110f);
        anchoTmp.add(130f);
        anchoTmp.add(70f);
        anchoTmp.add(120f);
        // Columns of 110, 130, 70 and 120 points at the current offset; the caller adds the
        // finished table to the page.
        tblPresentacion = CreaTabla(0f, currentY, 4, anchoTmp, anchoCuerpo, 600f);
        tblPresentacion.getBorder().setWidth(0f);
        // Primera fila
        renPresentacion = tblPresentacion.getRows().add(20f, Font.getHelvetica(), 11f, colorAzul, RgbColor.getWhite());
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
        // RenRetiro appends its own row and points renPresentacion at it, so the colouring calls
        // below apply to this header row.
        RenRetiro("", "Con deducibilidad fiscal", "", "Sin deducibilidad fiscal");
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzul);
        renPresentacion.getCells().getCell2(1).setTextColor(colorBlanco);
        renPresentacion.getCells().getCell2(2).setBackgroundColor(colorVerde);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorVerde);
        // Segunda fila
        dedPPR = 0.10d * datos.ingresoAnual;
        if (dedPPR > 137694d) 
            dedPPR = 137694d;
        txtTemp = genSubs.FormatoNumDouble("###,###", dedPPR);
        RenRetiro("Deducción PPR", txtTemp, "", "0");
        ColorRenRetiro();
        
        // Tercera fila
        dedCPEA = 152000d;
        // 152000 is lowered to whatever income remains after the first deduction, so the base
        // below cannot go negative; for example an income of 100,000 leaves 90,000 and the base
        // becomes 0.
        if (dedCPEA > datos.ingresoAnual - dedPPR)
            dedCPEA = datos.ingresoAnual - dedPPR;
        txtTemp = genSubs.FormatoNumDouble("####,###", dedCPEA);
        RenRetiro("Deducción CPEA", txtTemp, "", "0" );
        ColorRenRetiro();
        
        // Cuarta fila
        baseGravable = datos.ingresoAnual - dedPPR - dedCPEA;
        RenRetiro("Base gravable", genSubs.FormatoNumDouble("###,###", baseGravable), "", genSubs.FormatoNumDouble("###,###", datos.ingresoAnual));
        ColorRenRetiro();
        
        // Quinta a siete filas
        CalculaISR(baseGravable);
        tasaConDed = tasaISR;
        limInfConDed = limInferior;
        isrConDed = tasaConDed * (baseGravable - limInfConDed);
        cuotaConDed = cuotaFijaISR;
        pagoConDed = isrConDed + cuotaConDed;
        // Called a second time with the full income; the bracket fields are copied into the "sin"
        // locals because this call overwrites the values used for the first column.
        CalculaISR(datos.ingresoAnual);
        limInfSinDed = limInferior;
        tasaSinDed = tasaISR;
        cuotaSinDed = cuotaFijaISR;
        isrSinDed = tasaSinDed * (datos.ingresoAnual - limInfSinDed);
        pagoSinDed = isrSinDed + cuotaSinDed;
        
        // The rate is multiplied by 100 and shown with pattern ##.## as the label of columns 0 and
        // 2, so each side states its own bracket rate.
        RenRetiro("ISR " + genSubs.FormatoNumDouble("##.##", tasaConDed * 100d) + "%", genSubs.FormatoNumDouble("###,###", isrConDed),
                "ISR " + genSubs.FormatoNumDouble("##.##", tasaSinDed * 100d) + "%", genSubs.FormatoNumDouble("###,###", isrSinDed));
        ColorRenRetiro();
        RenRetiro("Cuota fija", genSubs.FormatoNumDouble("###,###", cuotaConDed), "", genSubs.FormatoNumDouble("###,###", cuotaSinDed));
        ColorRenRetiro();
        RenRetiro("Pago total de ISR", genSubs.FormatoNumDouble("###,###", pagoConDed), "", genSubs.FormatoNumDouble("###,###", pagoSinDed));
        ColorRenRetiro();
        
        // Ahorro en impuestos
        RenRetiro("","","","");
        // Payment terms under 99 are used as given; 99 or more counts as 20 years, so a term of 10
        // multiplies by 10 and a term of 99 by 20.
        if (datos.plazoPago < 99)
            plazoISR = datos.plazoPago;
        else
            plazoISR = 20;
        
        // Yearly saving times the years; for example totals of 120,000 and 96,400 give 23,600 a
        // year, and over 20 years 472,000.
        ahorroImpuestos = pagoSinDed - pagoConDed;
        ahorroTotal = ahorroImpuestos * plazoISR;
        RenRetiro("Ahorro en impuestos", genSubs.FormatoNumDouble("###,###", ahorroImpuestos),
                "x " + genSubs.FormatoNumInteger("##", plazoISR) + " años =",
                genSubs.FormatoNumDouble("###,###", ahorroTotal));
        // Only the two amount cells of the last row are shaded; RenRetiro set all four cells to
        // white.
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorVerdeClaro);
    }
    
    /**
     * Scans the bracket lists in order; a bracket with a positive upper limit matches when base
     * lies between its limits inclusive and ends the search, while a bracket whose upper limit is
     * zero or less is taken as an open-ended bracket and the scan continues, so a later bounded
     * match still wins; if nothing matches the three fields keep their previous values.
     */
    private void CalculaISR(Double base){
        for (int i=0; i<datos.lstLimInferior.size(); i++) {
            if (datos.lstLimSuperior.get(i) > 0) {
                if (base >= datos.lstLimInferior.get(i) && base <= datos.lstLimSuperior.get(i)) {
                    tasaISR = datos.lstPorExcedente.get(i);
                    cuotaFijaISR = datos.lstCuotaFija.get(i);
                    limInferior = datos.lstLimInferior.get(i);
                    return;
                }
            } else {
                tasaISR = datos.lstPorExcedente.get(i);
                cuotaFijaISR = datos.lstCuotaFija.get(i);
                limInferior = datos.lstLimInferior.get(i);
            }
        }
    }
    
    /**
     * Appends a row of four text cells to tblPresentacion, right-aligned except the first, and
     * leaves renPresentacion on it so ColorRenRetiro or direct cell calls can style it afterwards.
     */
    private void RenRetiro (String texto1, String texto2, String texto3, String texto4){
        renPresentacion = tblPresentacion.getRows().add(20f, Font.getHelvetica(), 11f, colorNegro, RgbColor.getWhite());
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
        renPresentacion.getCellDefault().setAlign(TextAlign.RIGHT);
        renPresentacion.getCells().add(texto1);
        renPresentacion.getCells().add(texto2);
        renPresentacion.getCells().add(texto3);
        renPresentacion.getCells().add(texto4);
        renPresentacion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
    }

    /**
     * Styles the row RenRetiro just made: dark blue with white text for the label, light blue for
     * the with-deduction amount, green and light green for the other two cells; the row must
     * already hold four cells.
     */
    private void ColorRenRetiro(){
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzulOscuro);
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
        renPresentacion.getCells().getCell2(2).setBackgroundColor(colorVerde);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorVerdeClaro);
        renPresentacion.getCells().getCell2(0).setTextColor(colorBlanco);
    }
    
    /**
     * First future page: title, two paragraphs, a savings chart with two percentages, then one
     * table row per goal in ascending year order, each row showing the years, a picture for the
     * goal type and the amount.
     */
    private void FuturoPagina1(){
        paginaPresentacion = new Page(dimensions);
        // Encabezado pagina 1
        txtTemp = "MetaLife Tu Futuro";
        lblTexto = new Label(txtTemp,0, 0, anchoCuerpo, 20f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        // Pleca
        currentY = 20f;
        ruta = "src/Img/Pleca.png";
        imgPresentacion = CargaImagen("img", "Pleca", "png", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        // Primer párrafo
        txtTemp = "Es un seguro de vida que te ayuda a alcanzar tus metas y que al mismo ";
        txtTemp = txtTemp + "tiempo te protege, al costo que siempre has buscado. ";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 130f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 40f;
        // Segundo párrafo
        txtTemp = "Además te ofrece ahorro protegido con ganancias garantizadas, asistencia ";
        txtTemp = txtTemp + "para tus mascotas, descuentos en farmacias, consultas, laboratorios y hospitales ";
        txtTemp = txtTemp + "de la red médica, ambulancia y consulta médica a domicilio ";
        txtTemp = txtTemp + "con costo preferencial.";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 130f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Sección 'Sabías que...'
        txtTemp = "¿Sabías que...?";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 25f;
        // Pleca
        ruta = "src/Img/Pleca.png";
        imgPresentacion = CargaImagen("img", "Pleca", "png", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 10f;
        // Gráfica porcentaje de gente que ahorra
        ruta = "src/ImgFuturo/PorcentajeAhorro.jpg";
        imgPresentacion = CargaImagen("ImgFuturo", "PorcentajeAhorro", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "32%";
        // The percentages are placed over the chart picture at x 145 and their captions at x 190
        // with width anchoCuerpo - 200, so moving the chart means moving these offsets too.
        lblTexto = new Label(txtTemp,145f, currentY + 20f, anchoCuerpo, 30f, Font.getHelveticaBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "Población que ahorra de forma informal, es decir, en tandas o en casa.";
        lblTexto = new Label(txtTemp,190f, currentY + 20f, anchoCuerpo - 200f, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "15%";
        lblTexto = new Label(txtTemp,145f, currentY + 55f, anchoCuerpo, 30f, Font.getHelveticaBold(), 20f, TextAlign.LEFT, colorVerde);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "Población que ahorra de manera formal.";
        lblTexto = new Label(txtTemp,190f, currentY + 60f, anchoCuerpo - 200f, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 110f;
        // Edades/anos a ahorrar
        anchoTmp.clear();
        anchoTmp.add(60f);
        anchoTmp.add(230f);
        anchoTmp.add(60f);
        // Three columns of 60, 230 and 60 points in a 350-point table for years, picture and
        // amount.
        tblPresentacion = CreaTabla(0f, currentY, 3, anchoTmp, 350f, 600f);
        tblPresentacion.getBorder().setWidth(0f);
        // Must run before the loop because each row reads its goal through ordenMeta.
        DeterminaOrdenMetas();
        numeroMetas = datos.lstAnoMeta.size();
        for (int i=0; i<numeroMetas; i++){
            // When the fifth goal is reached, the first table is placed and its page appended, and
            // the remaining goals go into a new table at y 40 on a new page; only this one break
            // exists, so every goal after the fourth shares that second page.
            if (i == 4) {
                paginaPresentacion.getElements().add(tblPresentacion);
                docPresentacion.getPages().add(paginaPresentacion);
                paginaPresentacion = new Page(dimensions);
                anchoTmp.clear();
                anchoTmp.clear();
                anchoTmp.add(60f);
                anchoTmp.add(230f);
                anchoTmp.add(60f);
                currentY = 40f;
                tblPresentacion = CreaTabla(0f, currentY, 3, anchoTmp, 350f, 600f);
                tblPresentacion.getBorder().setWidth(0f);
                
            }
            anoTemp = datos.lstAnoMeta.get(ordenMeta.get(i));
            // Each goal row is 80 points tall with centred text so the picture fits between the
            // years and the amount.
            renPresentacion = tblPresentacion.getRows().add(80f, Font.getTimesBold(), 11f, colorNegro, RgbColor.getWhite());
            renPresentacion.getCellDefault().getBorder().setWidth(0f);
            renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
            renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
            renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
            // The goal name picks the picture file; "Principal" and any unknown name share the
            // same generic picture.
            switch(datos.lstNombreMeta.get(ordenMeta.get(i))){
                case "Principal":
                    MetaFuturo(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Otra.jpg");
                    break;
                case "Hogar":
                    MetaFuturo(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Casa.jpg");
                    break;
                case "Coche":
                    MetaFuturo(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Auto.jpg");
                    break;
                case "Educación":
                    MetaFuturo(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Educacion.jpg");
                    break;
                case "Negocio":
                    MetaFuturo(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Negocio.jpg");
                    break;
                case "Viaje":
                    MetaFuturo(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Viajes.jpg");
                    break;
                case "Retiro":
                    MetaFuturo(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Retiro.jpg");
                    break;
                default:
                    MetaFuturo(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Otra.jpg");
                    break;
            }
        }
        // Adds the table still open: the only table for four goals or fewer, otherwise the
        // continuation table on the new page.
        paginaPresentacion.getElements().add(tblPresentacion);
        currentY = NuevaCoordenadaY(currentY, tblPresentacion);
        
        docPresentacion.getPages().add(paginaPresentacion);
        
    }
    
    /**
     * Adds three cells to renPresentacion: the years text, the goal picture loaded straight from
     * the future images folder, and the amount with a currency sign.
     */
    private void MetaFuturo(Integer anoMeta, Integer importeMeta, String archivoImagen){
        txtTemp = genSubs.FormatoNumInteger("##", anoMeta);
        txtTemp = txtTemp + " años";
        renPresentacion.getCells().add(txtTemp);
        try {
        imgPresentacion = new Image("src/ImgFuturo/" + archivoImagen, 0f, 0f);
        } catch (Exception e) {
                System.out.println("Mensaje: " + e);
                genSubs.MuestraMensaje("No encuentra imagen " + archivoImagen);
                // On a load failure the error is printed and shown, and an empty text cell takes
                // the picture's place so the row still has three cells and the amount stays in its
                // column.
                imgPresentacion = null;
        }
        if (imgPresentacion != null)
            renPresentacion.getCells().add(imgPresentacion);
        else
            renPresentacion.getCells().add("");
        txtTemp = "$ ";
        txtTemp = txtTemp + genSubs.FormatoNumInteger("###,###", importeMeta);
        renPresentacion.getCells().add(txtTemp);
        
    }
    
    /**
     * Second future page: three benefit items with icons and lead-in text, a heading, and three
     * pictures with captions for the savings goal, insured sum and generated returns.
     */
    private void FuturoPagina2(){
        paginaPresentacion = new Page(dimensions);
        currentY = 0f;
        // Con MetaLife Tu futuro, te protegemos en estos casos, además, disfruta de:
        txtTemp = "Con MetaLife Tu Futuro, además de estar protegido en estos casos, ";
        txtTemp = txtTemp + "podrás disfrutar de estos beneficios:";
        lblTexto = new Label(txtTemp,0f, currentY, anchoCuerpo, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 40f;
        // Imagen manos, plan de acompañamiento
        ruta = "src/ImgFuturo/manos.jpg";
        imgPresentacion = CargaImagen("ImgFuturo", "manos", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        txtTemp = "Un plan de compañamiento,";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "que le dará seguimiento a tu estado de";
        lblTexto = new Label(txtTemp, 230f, currentY - 0.5f, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 15f;
        txtTemp = "salud a través de los años.";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 40f;
        // Imagen ahorro
        ruta = "src/ImgFuturo/Ahorro.jpg";
        imgPresentacion = CargaImagen("ImgFuturo", "Ahorro", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        txtTemp = "Un fondo de ahorro ";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "para cumplir las metas que desees, obteniendo";
        lblTexto = new Label(txtTemp, 185f, currentY - 0.5f, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 15f;
        txtTemp = "atractivos rendimientos.";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 40f;
        // Rendimientos         
        ruta = "src/ImgFuturo/Rendimientos.jpg";
        imgPresentacion = CargaImagen("ImgFuturo", "Rendimientos", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        txtTemp = "Rendimientos: ";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "Beneficio en el largo plazo, al obtener rendimientos superiores";
        lblTexto = new Label(txtTemp, 160f, currentY - 0.5f, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 15f;
        txtTemp = "a los otorgados por productos bancarios de ahorro.";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 70f;
        // Título, la mejor forma de alcanzar tus metas
        txtTemp = "¡La mejor forma de alcanzar tus metas es apoyándote con el ahorro!";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 40f;
        // Pleca
        ruta = "src/Img/Pleca.png";
        imgPresentacion = CargaImagen("img", "Pleca", "png", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 15f;
        // Al final del plazo tus beneficiarios recibirán
        txtTemp = "Al final del plazo tus beneficiarios recibirán:";
        lblTexto = new Label(txtTemp,0f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        // Imagen, al final del plazo tus beneficiarios recibirán ...
        currentY = currentY + 25f;
        ruta = "src/ImgFuturo/Ahorro.jpg";
        // Three pictures at x 15, 185 and 365 with captions 70 points lower at x 0, 170 and 340,
        // so each caption starts 15 points left of its picture.
        imgPresentacion = CargaImagen("ImgFuturo", "Ahorro", "jpg", 15f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        ruta = "src/ImgFuturo/SumaAsegurada.jpg";
        imgPresentacion = CargaImagen("ImgFuturo", "SumaAsegurada", "jpg", 185f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        ruta = "src/ImgFuturo/RendimientosGenerados.jpg";
        imgPresentacion = CargaImagen("ImgFuturo", "RendimientosGenerados", "jpg", 365f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 70f;
        // Textos suma asegurada, meta de ahorro y rendimientos generados
        txtTemp = "Meta de ahorro";
        lblTexto = new Label(txtTemp,0f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "Suma asegurada";
        lblTexto = new Label(txtTemp,170f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "Rendimientos generados";
        lblTexto = new Label(txtTemp,340f, currentY, anchoCuerpo, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        
        docPresentacion.getPages().add(paginaPresentacion);
    }
    
    /**
     * Third future page: three coverage items, then the agent contact block, legal note, logo and
     * tagline.
     */
    private void FuturoPagina3(){
        paginaPresentacion = new Page(dimensions);
        currentY = 0f;
        // Párrafo Además, te protegemos
        txtTemp = "Además, te protegemos en cualquiera de estas situaciones:";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 60f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        // Pleca
        currentY = currentY + 50f;
        ruta = "src/Img/Pleca.png";
        imgPresentacion = CargaImagen("img", "Pleca", "png", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        ruta = "src/ImgFuturo/Invalidez.jpg";
        imgPresentacion = CargaImagen("ImgFuturo", "Invalidez", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Invalidez total y permanente";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "60% de los nuevos casos de discapacidad entre la población ";
        txtTemp = txtTemp + "joven derivan de accidentes automovilísticos. Principal afectación: ";
        txtTemp = txtTemp + "inmobilidad o pérdida de las piernas";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Muerte accidental
        ruta = "src/ImgFuturo/Accidentes.jpg";
        imgPresentacion = CargaImagen("ImgFuturo", "Accidentes", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Muerte accidental";
        lblTexto = new Label(txtTemp, 80f, currentY , anchoCuerpo - 80f, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "Cada día mueren 4 personas en México por accidentes viales. ";
        txtTemp = txtTemp + "México ocupa el 7o lugar a nivel mundial.";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Enfermedades graves
        ruta = "src/ImgFuturo/GravesEnf.jpg";
        imgPresentacion = CargaImagen("ImgFuturo", "GravesEnf", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Graves enfermedades";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "El 65% de las muertes en adultos jóvenes son causadas por enfermedades ";
        txtTemp = txtTemp + "del corazón, cáncer y derrames cerebrales.";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        // A 280-point step leaves the space between the coverage items and the agent block at the
        // bottom of the page.
        currentY = currentY + 280f;
        
        // Información adicional
        txtTemp = "Asesor: " + datosvi.nombreAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "Teléfono: " + datosvi.telefonoAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "Correo electrónico: " + datosvi.correoAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 70f;
        // Redes sociales
        txtTemp = "Redes sociales " + datosvi.correoAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        ruta = "src/ImgFuturo/rayaHorizontalGrande.jpg";
        imgPresentacion = CargaImagen("ImgFuturo", "rayaHorizontalGrande", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        txtTemp = "Los productos y servicios son ofrecidos por MetLife México, S.A. de C.V. ";
        txtTemp = txtTemp + "filial de MetLife Inc. que operan bajo la marca MetLife. ";
        txtTemp = txtTemp + "Todo lo anterior de acuerdo a las condiciones generales del seguro contratado.";
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 40f, Font.getHelvetica(), 8f, TextAlign.LEFT, colorGris);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 35f;
        ruta = "src/Img/LogoProtegido.jpg";
        imgPresentacion = CargaImagen("img", "LogoProtegido", "jpg", -15f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 30f;
        txtTemp = "Descubriendo la vida juntos ";
        lblTexto = new Label(txtTemp, 340f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 8f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        docPresentacion.getPages().add(paginaPresentacion);
    }
    
    /**
     * First women's page: title, two paragraphs, a population picture with text, an infographic of
     * red rules, arrows and a figure with statistics, and a closing statistic beside a symbol.
     */
    private void MujerPagina1() {
        paginaPresentacion = new Page(dimensions);
        // Encabezado pagina 1
        txtTemp = "MetaLife Mujer";
        lblTexto = new Label(txtTemp,0f, 0f, anchoCuerpo, 20f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        // Pleca
        currentY = 20f;
        ruta = "src/Img/Pleca.png";
        imgPresentacion = CargaImagen("img", "Pleca", "png", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        // Párrafo Es un seguro de vida...
        txtTemp = "Es un seguro de vida que cubre tus necesidades en momentos importantes ";
        txtTemp = txtTemp + "y te brinda la tranquilidad que tanto has deseado al costo que ";
        txtTemp = txtTemp + "siempre has buscado.";
        lblTexto = new Label(txtTemp,0f, currentY, anchoCuerpo, 130f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 40f;
        // Párrafo Además te ofrece cobertura de graves enfermedades incluyendo cáncer ...
        txtTemp = "Además te ofrece cobertura de graves enfermedades incluyendo cáncer, ";
        txtTemp = txtTemp + "orientación nutricional, descuentos en farmacias, consultas, ";
        txtTemp = txtTemp + "laboratorios y hospitales de la red médica, ambulancia y ";
        txtTemp = txtTemp + "consulta médica a domicilio con costo preferencial.";
        lblTexto = new Label(txtTemp,0f, currentY, anchoCuerpo, 130f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Sección 'Sabías que...'
        txtTemp = "¿Sabías que...?";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 20f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 25f;
        // Pleca
        ruta = "src/Img/Pleca.png";
        imgPresentacion = CargaImagen("img", "Pleca", "png", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 10f;
        // Imagen de distribución poblacional
        ruta = "src/ImgMujer/PorcentajeMujeres.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "PorcentajeMujeres", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 35f;
        txtTemp = "De 123.5 millones de personas que hay en México, 63.2 millones son ";
        txtTemp = txtTemp + "mujeres, cifra que representa el 51.2% de la población.";
        // Text to the right of the picture at x 110, 35 points lower than its top, with width
        // anchoCuerpo - 110.
        lblTexto = new Label(txtTemp,110f, currentY, anchoCuerpo - 110f, 130f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);

        // Raya
        currentY = currentY + 85f;
        ruta = "src/ImgMujer/RayaHorizontalGrande.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "RayaHorizontalGrande", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 40f;
        // Imagen Edades
        ruta = "src/ImgMujer/RayaRoja1.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "RayaRoja1", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "+ de 40 millones de mujeres tienen más de 15 años";
        // Three 100-point text boxes at x 15, 180 and 330 on one line, with arrows at x 125 and
        // 280 between them, 10 points lower.
        lblTexto = new Label(txtTemp,15f, currentY, 100f, 50f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "7 de cada 10 han sido madres";
        lblTexto = new Label(txtTemp,180f, currentY, 100f, 50f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "8.2 millones se encargan de la manutención de sus hijos";
        lblTexto = new Label(txtTemp,330f, currentY, 100f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        // Flechas
        ruta = "src/ImgMujer/Flecha.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "Flecha", "jpg", 125f, currentY + 10f);
        paginaPresentacion.getElements().add(imgPresentacion);
        ruta = "src/ImgMujer/Flecha.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "Flecha", "jpg", 280f, currentY + 10f);
        paginaPresentacion.getElements().add(imgPresentacion);
        // Raya
        ruta = "src/ImgMujer/RayaRoja2.jpg";
        // The remaining rules and the figure are placed at fixed offsets from this line's
        // currentY, so they move together when the line moves.
        imgPresentacion = CargaImagen("ImgMujer", "RayaRoja2", "jpg", 0f, currentY + 57f );
        paginaPresentacion.getElements().add(imgPresentacion);
        // Raya
        ruta = "src/ImgMujer/RayaRoja3.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "RayaRoja3", "jpg", 40f, currentY + 115f );
        paginaPresentacion.getElements().add(imgPresentacion);
       
        ruta = "src/ImgMujer/RayaRoja4.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "RayaRoja4", "jpg", 40f, currentY + 115f );
        paginaPresentacion.getElements().add(imgPresentacion);
        
        ruta = "src/ImgMujer/mujer.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "mujer", "jpg", 170f, currentY + 90f );
        paginaPresentacion.getElements().add(imgPresentacion);
        ruta = "src/ImgMujer/RayaRoja5.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "RayaRoja5", "jpg", 260f, currentY + 125f );
        paginaPresentacion.getElements().add(imgPresentacion);
        ruta = "src/ImgMujer/RayaRoja6.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "RayaRoja6", "jpg", 373f, currentY + 125f );
        paginaPresentacion.getElements().add(imgPresentacion);
        
        // The 200-point step clears the infographic before the two closing statistics.
        currentY = currentY + 200f;
        
        txtTemp = "Existen 6.9 Millones de hogares liderados por una mujer";
        lblTexto = new Label(txtTemp,0f, currentY, 120f, 50f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "El 86% de las madres solteras son independientes económicamente";
        lblTexto = new Label(txtTemp,300f, currentY, 100f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        
        currentY = currentY + 70f;
        // Raya
        ruta = "src/ImgMujer/RayaHorizontalGrande.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "RayaHorizontalGrande", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 15f;
        // Simbolo de cáncer
        ruta = "src/ImgMujer/SimboloCancer.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "SimboloCancer", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        
        txtTemp = "El cáncer de mama es la principal causa de muerte entre las mujeres ";
        txtTemp = txtTemp + "mexicanas y la segunda a nivel mundial. Cada 2 horas muere una ";
        txtTemp = txtTemp + "mujer a causa de este padecimiento.";
        // Text starts at x 45 beside the symbol, with width anchoCuerpo - 50.
        lblTexto = new Label(txtTemp,45f, currentY, anchoCuerpo - 50f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        
        docPresentacion.getPages().add(paginaPresentacion);
    }
    
    /**
     * Loads an image from the given path at x 0 and the current offset and adds it to the current
     * page; if loading throws, the error is printed and shown and the page is left without it.
     */
    private void InsertaImagen(String fuenteImagen){
        try {
            imgPresentacion = new Image(fuenteImagen, 0f, currentY);
        } catch (Exception e) {
            System.out.println("Mensaje: " + e);
            genSubs.MuestraMensaje("No encuentra imagen " + fuenteImagen);
            return;
        }
        paginaPresentacion.getElements().add(imgPresentacion);
    }
    /**
     * Second women's page: benefit items with icons and lead-in text, a "you can enjoy" list, and
     * three coverage items.
     */
    private void MujerPagina2(){
        paginaPresentacion = new Page(dimensions);
        currentY = 0f;
        // Textos con MetaLife Mujer te protegemos en estos casos, tu salud...
        txtTemp = "Con MetaLife Mujer, además de estar protegido en estos casos, tu salud estará ";
        txtTemp = txtTemp + "en buenas manos con:";
        lblTexto = new Label(txtTemp,0f, currentY, anchoCuerpo, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 40f;
        // Imagen graves enfermedades
        ruta = "src/ImgMujer/GravesEnf.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "GravesEnf", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "La cobertura de";
        lblTexto = new Label(txtTemp, 80f, currentY + 10f, anchoCuerpo - 80f, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "graves enfermedades,";
        // The bold phrase at x 165 and the text after it at x 285 continue the sentence begun at x
        // 80; those x values follow the width of each piece, so rewording one means moving the
        // next.
        lblTexto = new Label(txtTemp, 165f, currentY + 10f, anchoCuerpo - 165f, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "que te protegerá en caso de sufrir";
        lblTexto = new Label(txtTemp, 285f, currentY + 10f, anchoCuerpo - 285f, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "alguno de los padecimientos médicos incluidos en este plan.";
        lblTexto = new Label(txtTemp, 80f, currentY + 25f, anchoCuerpo - 80f, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 80f;
        // Imagen hojas, un especialista de bienestar
        ruta = "src/ImgMujer/Hojas.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "Hojas", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Un especialista de bienestar ";
        lblTexto = new Label(txtTemp, 80f, currentY + 10f, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "que te ofrecerá orientación nutricional, rutinas";
        // Placed 9.6 points down instead of 10, slightly higher to line up with the bold lead-in
        // at x 80 on the same line.
        lblTexto = new Label(txtTemp, 230f, currentY + 9.6f, anchoCuerpo - 230f, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 15f;
        txtTemp = "de ejercicio, información sobre eventos deportivos, además de ";
        txtTemp = txtTemp + "atractivos descuentos en tiendas naturistas, gimnasios, etc.";
        lblTexto = new Label(txtTemp, 80f, currentY + 10f, anchoCuerpo - 80f, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 70f;
        // Textos podrás disfrutar de:
        txtTemp = "Podrás disfrutar de:";
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        // Imagen manos, plan de acompañamiento
        ruta = "src/ImgMujer/manos.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "manos", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Un plan de acompañamiento ";
        lblTexto = new Label(txtTemp, 80f, currentY + 10f, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "que le dará seguimiento a tu estado de";
        lblTexto = new Label(txtTemp, 235f, currentY + 9.6f, anchoCuerpo - 235f, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 15f;
        txtTemp = "salud a través de los años.";
        lblTexto = new Label(txtTemp, 80f, currentY + 10f, anchoCuerpo - 80f, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Imagen ahorro
        ruta = "src/ImgMujer/Ahorro.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "Ahorro", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Un fondo de ahorro ";
        lblTexto = new Label(txtTemp, 80f, currentY + 10f, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "para cumplir las metas que desees, obteniendo";
        lblTexto = new Label(txtTemp, 185f, currentY + 9.6f, anchoCuerpo - 185f, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 15f;
        txtTemp = "atractivos rendimientos.";
        lblTexto = new Label(txtTemp, 80f, currentY + 10f, anchoCuerpo - 80f, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Rendimientos         
        ruta = "src/ImgMujer/Rendimientos.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "Rendimientos", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Rendimientos: ";
        lblTexto = new Label(txtTemp, 80f, currentY + 15f, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "Beneficio en el largo plazo, al obtener rendimientos";
        lblTexto = new Label(txtTemp, 160f, currentY + 14.6f, anchoCuerpo - 160f, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 15f;
        txtTemp = "superiores a los otorgados por productos bancarios de ahorro.";
        lblTexto = new Label(txtTemp, 80f, currentY + 15f, anchoCuerpo - 80f, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Textos además te protegemos en cualquiera de estas situaciones
        txtTemp = "Además, te protegemos en cualquiera de estas situaciones:";
        lblTexto = new Label(txtTemp,0, currentY, anchoCuerpo, 60f, Font.getTimesBold(), 20f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 50f;
        // Pleca
        ruta = "src/Img/Pleca.png";
        imgPresentacion = CargaImagen("img", "Pleca", "png", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        // Imagen invalidez
        ruta = "src/ImgMujer/Invalidez.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "Invalidez", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Invalidez total y permanente";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "60% de los nuevos casos de discapacidad entre la población ";
        txtTemp = txtTemp + "joven derivan de accidentes automovilísticos. Principal afectación: ";
        txtTemp = txtTemp + "inmobilidad o pérdida de las piernas";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Muerte accidental
        ruta = "src/ImgMujer/Accidentes.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "Accidentes", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Muerte accidental";
        lblTexto = new Label(txtTemp, 80f, currentY , anchoCuerpo - 80f, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "Cada día mueren 4 personas en México por accidentes viales. ";
        txtTemp = txtTemp + "México ocupa el 7o lugar a nivel mundial.";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 60f;
        // Enfermedades graves
        ruta = "src/ImgMujer/GravesEnf.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "GravesEnf", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        txtTemp = "Graves enfermedades";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "El 65% de las muertes en adultos jóvenes son causadas por enfermedades ";
        txtTemp = txtTemp + "del corazón, cáncer y derrames cerebrales.";
        lblTexto = new Label(txtTemp, 80f, currentY, anchoCuerpo - 80f, 60f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);

        docPresentacion.getPages().add(paginaPresentacion);
    }
    
    /**
     * Third women's page: the three pictures with captions, the agent contact lines, then a legal
     * block at a fixed position.
     */
    private void MujerPagina3(){
        paginaPresentacion = new Page(dimensions);
        currentY = 0f;
        // Textos al final del plazo tus beneficiarios recibirán...
        txtTemp = "Al final del plazo tus beneficiarios recibirán:";
        lblTexto = new Label(txtTemp,0f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 30f;
        ruta = "src/ImgMujer/Ahorro.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "Ahorro", "jpg", 15f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        ruta = "src/ImgMujer/SumaAsegurada.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "SumaAsegurada", "jpg", 185f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        ruta = "src/ImgMujer/RendimientosGenerados.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "RendimientosGenerados", "jpg", 365f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 70f;
        // Textos suma asegurada, meta de ahorro y rendimientos generados
        txtTemp = "Meta de ahorro";
        lblTexto = new Label(txtTemp,0f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "Suma asegurada";
        lblTexto = new Label(txtTemp,170f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        txtTemp = "Rendimientos generados";
        lblTexto = new Label(txtTemp,340f, currentY, anchoCuerpo, 40f, Font.getHelvetica(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        
        currentY = currentY + 50f;
        txtTemp = "Asesor: " + datosvi.nombreAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "Teléfono: " + datosvi.telefonoAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        txtTemp = "Correo electrónico: " + datosvi.correoAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        // Jumps to a fixed y of 600 so the bottom block stays in the same place whatever the
        // height of the content above.
        currentY = 600f;
        // Redes sociales
        txtTemp = "Redes sociales " + datosvi.correoAgente;
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 20f, Font.getHelveticaBold(), 11f, TextAlign.LEFT, colorAzul);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 20f;
        ruta = "src/ImgMujer/rayaHorizontalGrande.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "rayaHorizontalGrande", "jpg", 0f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 5f;
        txtTemp = "Los productos y servicios son ofrecidos por MetLife México, S.A. de C.V. ";
        txtTemp = txtTemp + "filial de MetLife Inc. que operan bajo la marca MetLife. ";
        txtTemp = txtTemp + "Todo lo anterior de acuerdo a las condiciones generales del seguro contratado.";
        lblTexto = new Label(txtTemp, 0f, currentY, anchoCuerpo, 40f, Font.getHelvetica(), 8f, TextAlign.LEFT, colorGris);
        paginaPresentacion.getElements().add(lblTexto);
        currentY = currentY + 35f;
        ruta = "src/Img/LogoProtegido.jpg";
        imgPresentacion = CargaImagen("img", "LogoProtegido", "jpg", -15f, currentY );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = currentY + 30f;
        txtTemp = "Descubriendo la vida juntos ";
        lblTexto = new Label(txtTemp, 340f, currentY, anchoCuerpo, 20f, Font.getHelvetica(), 8f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        docPresentacion.getPages().add(paginaPresentacion);
    }
    
    /**
     * Women's goal-scenario page: a title line, a table of goals in ascending year order, the
     * total to save, three boxes comparing yearly saving without and with the plan, and the
     * insured sum.
     */
    private void MujerPagina4(){
        Integer sumaImporteMetas = 0;
        
        paginaPresentacion = new Page(dimensions);
        // Fills ordenMeta before the loop below reads goals through it.
        DeterminaOrdenMetas();
        // Logo
        ruta = "src/ImgMujer/Logo.jpg";
        imgPresentacion = CargaImagen("ImgMujer", "Logo", "jpg", 0f, 0f );
        paginaPresentacion.getElements().add(imgPresentacion);
        currentY = 85f;
        numeroMetas = datos.lstAnoMeta.size();
        // Tabla metas
        txtTemp = "Escenario MetaLife Mujer";
        anchoTmp.clear();
        // InsertaLineaTexto builds its table from anchoTmp, so a single column of full body width
        // is set first; it also moves currentY below the title.
        anchoTmp.add(anchoCuerpo);
        currentY = 40f;
        InsertaLineaTexto(txtTemp, Font.getTimesBold(), 15f, colorAzul);
        anchoTmp.clear();
        anchoTmp.add(340f);
        anchoTmp.add(60f);
        
        // Two columns of 340 and 60 points for the goal picture and the amount; MetaMujer adds one
        // cell for each.
        tblPresentacion = CreaTabla(0f, currentY, 2, anchoTmp, 400f, 600f);
        tblPresentacion.getBorder().setWidth(0f);
        for (int i=0; i<numeroMetas; i++){
            // When the twelfth goal is reached, the first page holds eleven 60-point rows and is
            // appended; later goals go into a narrower 290/60 table at y 40 on a new page, and
            // only this one break exists.
            if (i == 11) {
                paginaPresentacion.getElements().add(tblPresentacion);
                docPresentacion.getPages().add(paginaPresentacion);
                paginaPresentacion = new Page(dimensions);
                anchoTmp.clear();
                anchoTmp.clear();
                anchoTmp.add(290f);
                anchoTmp.add(60f);
                currentY = 40f;
                tblPresentacion = CreaTabla(0f, currentY, 2, anchoTmp, 350f, 600f);
                tblPresentacion.getBorder().setWidth(0f);
            }
            anoTemp = datos.lstAnoMeta.get(ordenMeta.get(i));
            renPresentacion = tblPresentacion.getRows().add(60f, Font.getTimesBold(), 11f, colorNegro, RgbColor.getWhite());
            renPresentacion.getCellDefault().getBorder().setWidth(0f);
            renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
            renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
            switch(datos.lstNombreMeta.get(ordenMeta.get(i))){
                case "Principal":
                    txtTemp = "Generar un ahorro";
                    MetaMujer(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Otra.jpg");
                    break;
                case "Hogar":
                    txtTemp = "Comprar una casa y construir un patrimonio para mí y mi familia";
                    MetaMujer(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Casa.jpg");
                    break;
                case "Coche":
                    txtTemp = "Comprar un autimóvil";
                    MetaMujer(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Auto.jpg");
                    break;
                case "Educación":
                    txtTemp = "Asegurar una educación de calidad para mis hios";
                    MetaMujer(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Educacion.jpg");
                    break;
                case "Negocio":
                    txtTemp = "Establecer un negocio que me permita independizarme";
                    MetaMujer(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Negocio.jpg");
                    break;
                case "Viaje":
                    txtTemp = "Generar un ahorro que me permita vivir un retiro digno";
                    MetaMujer(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Viajes.jpg");
                    break;
                case "Retiro":
                    txtTemp = "Generar un ahorro para el retiro";
                    MetaMujer(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Retiro.jpg");
                    break;
                default:
                    txtTemp = "Generar un ahorro";
                    MetaMujer(anoTemp, datos.lstImporteMeta.get(ordenMeta.get(i)), "Otra.jpg");
                    break;
            }
        }
        paginaPresentacion.getElements().add(tblPresentacion);
        currentY = NuevaCoordenadaY(currentY, tblPresentacion);
        // Líneas de texto importes
        sumaImporteMetas = 0;
        // Sums every goal amount; the loop is bounded by lstNombreMeta's size while reading
        // lstImporteMeta, so the goal lists are expected to be parallel and of equal length.
        for (int i=0; i<datos.lstNombreMeta.size(); i++)
            sumaImporteMetas = sumaImporteMetas + datos.lstImporteMeta.get(i);
        txtTemp = "Para cumplirlo, necesitas ahorrar: $" + genSubs.FormatoNumInteger("###,###", sumaImporteMetas);
        currentY = currentY + 15f;
        InsertaLineaTexto(txtTemp, Font.getHelvetica(), 10f, colorNegro);
        // Integer division truncates; for example 500,000 over 12 years gives 41,666.
        Integer ahorroSin = sumaImporteMetas / datos.anoMaxMeta;
        // Reads the accumulated premium at index 12 * anoMaxMeta - 11, which is 12 * (anoMaxMeta -
        // 1) + 1, and divides by the years as a double; for 10 years that is index 109.
        Double ahorroCon = datos.vecPrimaAcum.get(12 * datos.anoMaxMeta - 11) / datos.anoMaxMeta;
        anchoTmp.clear();
        anchoTmp.add(140f);
        
        currentY = currentY + 15f;
        // Two 140-point boxes at x 0 and 150 at the same y, each a 30-point white-on-blue header
        // row over a 30-point value row.
        tblPresentacion = CreaTabla(0f, currentY, 1, anchoTmp, 140f, 600f);
        tblPresentacion.getBorder().setWidth(0f);
        renPresentacion = tblPresentacion.getRows().add(30f, Font.getHelvetica(), 10f, colorBlanco, colorAzul);
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
        renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
        txtTemp = "Ahorro anual necesario Sin MetaLife Mujer";
        renPresentacion.getCells().add(txtTemp);
        renPresentacion = tblPresentacion.getRows().add(30f, Font.getHelvetica(), 10f, colorNegro, colorAzulClaro);
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
        renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
        txtTemp = genSubs.FormatoNumInteger("###,###", ahorroSin);
        renPresentacion.getCells().add(txtTemp);
        paginaPresentacion.getElements().add(tblPresentacion);
        
        tblPresentacion = CreaTabla(150f, currentY, 1, anchoTmp, 140f, 600f);
        tblPresentacion.getBorder().setWidth(0f);
        renPresentacion = tblPresentacion.getRows().add(30f, Font.getHelvetica(), 10f, colorBlanco, colorAzulOscuro);
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
        renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
        txtTemp = "Ahorro anual necesario Con MetaLife Mujer";
        renPresentacion.getCells().add(txtTemp);
        renPresentacion = tblPresentacion.getRows().add(30f, Font.getHelvetica(), 10f, colorNegro, colorAzulClaro);
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
        renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
        txtTemp = genSubs.FormatoNumDouble("###,###", ahorroCon);
        renPresentacion.getCells().add(txtTemp);
        paginaPresentacion.getElements().add(tblPresentacion);
        
        // A third 160-point box at x 300 on the same line, with one 60-point green row.
        tblPresentacion = CreaTabla(300f, currentY, 1, anchoTmp, 160f, 600f);
        tblPresentacion.getBorder().setWidth(0f);
        renPresentacion = tblPresentacion.getRows().add(60f, Font.getHelvetica(), 10f, colorNegro, colorVerdeOscuro);
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
        txtTemp = "Asegura tus sueños y cuida tu salud con la cobertura de graves enfermedades...";
        renPresentacion.getCells().add(txtTemp);
        renPresentacion.getCells().add(txtTemp);
        paginaPresentacion.getElements().add(tblPresentacion);
        
        // The page is appended here, and the closing sentence and tagline are added to the same
        // paginaPresentacion object afterwards.
        docPresentacion.getPages().add(paginaPresentacion);
        
        anchoTmp.clear();
        anchoTmp.add(anchoCuerpo);
        txtTemp = "Y además, estarás protegida a lo largo de la vida, dejando a tus beneficiarios una suma asegurada por $";
        txtTemp = txtTemp + genSubs.FormatoNumDouble("###,###", datos.sumaInicial);
        // Continues 15 points below the bottom of the last box table.
        currentY = NuevaCoordenadaY(currentY, tblPresentacion) + 15f;
        InsertaLineaTexto(txtTemp, Font.getHelvetica(), 10f, colorNegro);
        txtTemp = "Descubriendo la vida juntos";
        lblTexto = new Label(txtTemp,0, 735f, anchoCuerpo, 20f, Font.getHelvetica(), 9f, TextAlign.LEFT, colorNegro);
        paginaPresentacion.getElements().add(lblTexto);
        
    }
    
    /**
     * Adds two cells to renPresentacion: the goal picture from the women's images folder and the
     * formatted amount; the caller's switch chooses the file name.
     */
    private void MetaMujer(Integer anoMeta, Integer importeMeta, String archivoImagen){
        try {
        imgPresentacion = new Image("src/ImgMujer/" + archivoImagen, 0f, 0f);
        } catch (Exception e) {
                System.out.println("Mensaje: " + e);
                genSubs.MuestraMensaje("No encuentra imagen " + archivoImagen);
                // On a load failure an empty text cell replaces the picture so the amount stays in
                // the second column.
                imgPresentacion = null;
        }
        if (imgPresentacion != null)
            renPresentacion.getCells().add(imgPresentacion);
        else
            renPresentacion.getCells().add("");
        // Aligns the first cell to the left and the amount cell to the right, after both exist in
        // the row.
        renPresentacion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
        txtTemp = genSubs.FormatoNumInteger("###,###", importeMeta);
        renPresentacion.getCells().add(txtTemp);
        renPresentacion.getCells().getCell2(1).setAlign(TextAlign.RIGHT);
        
    }
    /**
     * Writes one line as a borderless single-row table at currentY, using anchoTmp for its column,
     * adds it to the current page and moves currentY to the table's bottom; anchoTmp must hold at
     * least one width.
     */
    private void InsertaLineaTexto(String texto, Font font, Float fontSize, RgbColor color){
        tblPresentacion = CreaTabla(0f, currentY, 1, anchoTmp, anchoCuerpo, 30f);
        tblPresentacion.getBorder().setWidth(0f);
        renPresentacion = tblPresentacion.getRows().add(20f, font, fontSize, color, RgbColor.getWhite());
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
        renPresentacion.getCells().add(texto);
        paginaPresentacion.getElements().add(tblPresentacion);
        currentY = NuevaCoordenadaY(currentY, tblPresentacion);
    }
    
    /**
     * Writes the PDF to a file name relative to the working directory: deletes the earlier file
     * first, reports a missing file or non-empty directory on standard error, asks the user to
     * close the presentation on other I/O errors, then draws.
     */
    private void DibujaPresentacionAnt(){
        String nombreArchivo = "PresentacionMetaLife.pdf";
        Path rutaArchivo = FileSystems.getDefault().getPath(nombreArchivo);
        try {
            Files.delete(rutaArchivo);
        } catch (NoSuchFileException x) {
            System.err.format("%s: no such" + " file or directory%n", rutaArchivo);
        } catch (DirectoryNotEmptyException x) {
            System.err.format("%s not empty%n", rutaArchivo);
        } catch (IOException x) {
            // Problemas de permisos (p. ej. el archivo está abierto)
            genSubs.MuestraMensaje("Por favor cierre la presentación anterior");
            System.err.println(x);
        }
        docPresentacion.draw(nombreArchivo);
    }
    
    /**
     * Writes the PDF into the user's home folder; an existing file is deleted first, and if that
     * throws an IOException, for example while the file is held open by a viewer, the user is
     * asked to close it, errorPDF is set and nothing is drawn.
     */
    private void DibujaPresentacion()  {
        String nombreArchivo = "PresentacionMetaLife.pdf";
        errorPDF = false;
        String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo;
        Path pathArchivo = Paths.get(rutaUser);
        if (Files.exists(pathArchivo)) {
            try {
                Files.delete(pathArchivo);
                docPresentacion.draw(rutaUser);
            } catch (IOException x) {
                System.err.println(x);
                genSubs.MuestraMensaje("Por favor cierre la cotización anterior");
                errorPDF = true;
            }
        } else {
            docPresentacion.draw(rutaUser);
            errorPDF = false;
        }
    }
    
    
    /**
     * Opens the same home-folder path with the desktop's default application; when desktop access
     * is not supported nothing happens, and an IOException shows a message asking for a PDF
     * reader.
     */
    private void AbrePresentacion() {
        String nombreArchivo = "PresentacionMetaLife.pdf";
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
     * Creates a new document with its metadata and the letter portrait dimensions; it must run
     * after ValoresConstantes because it reads the margins that method sets.
     */
    private void DimensionesPresentacion() {
        docPresentacion = new Document();
        docPresentacion.setCreator("Desarrollos Ejemplo, S.C.");
        docPresentacion.setAuthor("Autor Ejemplo");
        docPresentacion.setTitle("MetaLife");
        dimensions = new PageDimensions(PageSize.LETTER, PageOrientation.PORTRAIT);
        dimensions.setLeftMargin(margenIzquierdo);
        dimensions.setTopMargin(margenSuperior);
        dimensions.setRightMargin(margenDerecho);
        dimensions.setBottomMargin(margenInferior);
    }
    
    /**
     * Builds a one-row, full-width table holding the package's logo with a 1-point bottom rule,
     * and leaves it in tblPresentacion; nombreCarpeta stays empty for an unknown package.
     */
    private void HeaderPresentacion() {
        String nombreCarpeta = "";
        posHeader = 0f;
        
        anchoTmp.clear();
        anchoTmp.add(anchoCuerpo);
        tblPresentacion = CreaTabla(0f, posHeader, 1, anchoTmp, anchoCuerpo, 28f);
        tblPresentacion.getBorder().setWidth(0f);
        
        switch (datos.paqueteSeleccionado) {
            case "Retiro":
                nombreCarpeta = "ImgRetiro";
                break;
            case "Tu futuro":
                nombreCarpeta = "ImgFuturo";
                break;
            case "Mujer":
                nombreCarpeta = "ImgMujer";
                break;
            case "Educación":
                nombreCarpeta = "ImgEduca";
                break;
            default:
                break;
        }
        
        try {
                imgPresentacion = genSubs.BuscaImagen(nombreCarpeta, "logo", "jpg", 0f, 0f);
        } catch (Exception e) {
                System.out.println("Mensaje: " + e);
                genSubs.MuestraMensaje("No encuentra imagen " + nombreCarpeta);
        }
        
        renPresentacion = tblPresentacion.getRows().add(30f, Font.getHelvetica(), 8f, colorGris, RgbColor.getWhite());
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        tblPresentacion.getBorder().getBottom().setWidth(1f);
        tblPresentacion.getBorder().getBottom().setColor(colorAzul);
        renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renPresentacion.getCells().add(imgPresentacion);
        renPresentacion.getCells().getCell2(0).setVAlign(VAlign.CENTER);
    }

    /**
     * Builds a one-row, full-width grey 8-point table with the company line and the version number
     * from datosvi, right-aligned, and leaves it in tblPresentacion; the "\r" splits the text into
     * two lines.
     */
    private void FooterPresentacion() {
        posFooter = 0f;
        
        anchoTmp.clear();
        anchoTmp.add(anchoCuerpo);
        tblPresentacion = CreaTabla(0f, posFooter, 1, anchoTmp, anchoCuerpo, 200f);
        tblPresentacion.getBorder().setWidth(0f);
        
        renPresentacion = tblPresentacion.getRows().add(40f, Font.getHelvetica(), 8f, colorGris, RgbColor.getWhite());
        renPresentacion.getCellDefault().getBorder().setWidth(0f);
        renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        
        txtTemp = "MetLife México, S.A. de C.V. | Calle Ejemplo número 100 | "
                + "Ciudad Ejemplo, 00000\r"
                + "Versión " + datosvi.numVersion;
        renPresentacion.getCells().add(txtTemp);
        renPresentacion.getCells().getCell2(0).setAlign(TextAlign.RIGHT);
        renPresentacion.getCells().getCell2(0).setVAlign(VAlign.CENTER);
    }
    
    /**
     * Creates a table at the given position and size with 2-point cell padding and no border, then
     * adds one column per width from the first numCols entries of anchoCol; anchoCol must hold at
     * least numCols widths or the lookup throws.
     */
    private Table2 CreaTabla(Float posX, Float posY, Integer numCols, List<Float> anchoCol, Float anchoTabla, Float altoTabla) {
        Table2 tbl = new Table2(posX, posY, anchoTabla, altoTabla);
        tbl.getCellDefault().getPadding().setValue(2f);
        tbl.getBorder().setWidth(0f);
        for (int i=0; i< numCols; i++)
            tbl.getColumns().add(anchoCol.get(i));
        return tbl;
    }
    
    /**
     * Returns the y just below a table placed at yActual, using the height the table actually
     * shows rather than the height it was created with; for example a table created with 600
     * points but holding three 20-point rows advances by about 60.
     */
    private Float NuevaCoordenadaY(Float yActual, Table2 tabla){
        return yActual + tabla.getVisibleHeight();
    }
    
    /**
     * Orders the goal indices by ascending year with repeated minimum search: each pass takes the
     * first smallest year left, records its index and marks that slot with 1000 so later passes
     * skip it; for years [10, 5, 10] the result is [1, 0, 2].
     */
    private void DeterminaOrdenMetas() {
        Integer metaMenor = 1000;
        Integer indiceMenor = 1000;
        List<Integer> lstMetaTemp = new ArrayList();
        List<Integer> lstIndiceTemp = new ArrayList();
        
        ordenMeta.clear();
        lstMetaTemp.clear();
        lstIndiceTemp.clear();
        for (int i=0; i<datos.lstAnoMeta.size(); i++)
            lstMetaTemp.add(datos.lstAnoMeta.get(i));
        for (int i=0; i<datos.lstAnoMeta.size(); i++)
            lstIndiceTemp.add(i);
        
        // Ordena los índices de las metas de menor a mayor año
        Integer jMax = lstMetaTemp.size();
        for (int j=0; j<jMax; j++) {
            for (int i=0; i<jMax; i++) {
                // The strict comparison keeps the earliest index on ties, and because 1000 is the
                // marker, years of 1000 or more are never chosen as a minimum.
                if (lstMetaTemp.get(i) < metaMenor) {
                    metaMenor = lstMetaTemp.get(i);
                    indiceMenor = lstIndiceTemp.get(i);
                }
            }
            ordenMeta.add(indiceMenor);
            // lstIndiceTemp holds each slot's own position, so indiceMenor is also the position to
            // mark here.
            lstMetaTemp.set(indiceMenor, 1000);
            metaMenor = 1000;
        }
    }
    
    /**
     * Sets margins, body width and colours; must run before DimensionesPresentacion and before any
     * page method, since those read these fields.
     */
    private void ValoresConstantes(){
        margenIzquierdo = 70f;
        margenDerecho = 83f;
        margenSuperior = 30f;
        margenInferior = 30f;
        // Letter paper is 612 points wide, so the 70 and 83 point margins leave 459 points; the
        // 450-point body width fits inside that.
        anchoCuerpo = 450f;
        colorAzul = new RgbColor(0,144,218);
        colorAzulOscuro = new RgbColor(0,97,160);
        colorAzulClaro = new RgbColor(229,244,251);
        colorBlanco = new RgbColor(255,255,255);
        colorGris = new RgbColor (117,120,123);
        colorNegro = new RgbColor(0,0,0);
        colorVerde = new RgbColor(164,206,78);
        colorVerdeClaro = new RgbColor(224,238,196);
        colorAzulPry1 = new RgbColor(240,246,252);
        colorAzulPry2 = new RgbColor(228,239,250);
        colorVerdeOscuro = new RgbColor(132,152,48);
        colorRojo = new RgbColor(255, 0, 0);
        colorGrisClaro = new RgbColor(242, 242, 242);
    }
 }
