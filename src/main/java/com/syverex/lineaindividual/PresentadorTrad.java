package com.syverex.lineaindividual;

import com.cete.dynamicpdf.Document;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.LineStyle;
import com.cete.dynamicpdf.Page;
import com.cete.dynamicpdf.PageDimensions;
import com.cete.dynamicpdf.PageOrientation;
import com.cete.dynamicpdf.PageSize;
import com.cete.dynamicpdf.RgbColor;
import com.cete.dynamicpdf.TextAlign;
import com.cete.dynamicpdf.VAlign;
import com.cete.dynamicpdf.pageelements.Image;
import com.cete.dynamicpdf.pageelements.Label;
import com.cete.dynamicpdf.pageelements.Line;
import com.cete.dynamicpdf.pageelements.Rectangle;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state of its own apart from the shared drawing fields, so only one
 * presentation can be built at a time, and each GeneraPresentacionTrad call replaces everything
 * that the last call built.
 */
public class PresentadorTrad {

    /**
     * Eager singleton: the instance is created when the class loads, and the private constructor
     * keeps getInstance as the only way to reach it.
     */
    private static PresentadorTrad presentadorTrad = new PresentadorTrad();
    private PresentadorTrad() {}
    public static PresentadorTrad getInstance() {
        return presentadorTrad;
    }

    // Instancia de la clase Datos, Calculos, DatosVI.
    private Datos datos = Datos.getInstance();
    /**
     * The collaborators are fetched once, when the singleton is built. Any data they hold is read
     * at the moment a page is drawn, so the selection screen must fill DatosVI before
     * GeneraPresentacionTrad runs.
     */
    private DatosVI datosvi = DatosVI.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();
    private CalculosVI calculosvi = CalculosVI.getInstance();

    // Generador de Documento PDF.
    Document documento;
    /**
     * Letter-size portrait dimensions with the margins from ValoresConstantes. Every new Page in
     * this class is built from this one object, so all pages share the same body area.
     */
    PageDimensions dimensions;
    /**
     * Layout constants that DefineDocumento and ValoresConstantes fill. anchoRen is the standard
     * label, list and table width, and largoLinea is the length of the frame lines on the
     * TotalPag2 green box.
     */
    Float alturaRen, gapTablas, margenIzquierdo, margenDerecho, margenSuperior, margenInferior;

    // Variables modulo.
    Page paginaDoc;
    /**
     * The table and row currently being built. The row helpers and ColorBorde always act on these
     * two fields, so a helper has to be called right after the row it styles is added.
     */
    Table2 tblPresentacion;
    Row2 renPresentacion;
    /**
     * Set to zero and then raised to one by the entry point after the first page is created.
     */
    Integer numPag = 0;
    Float alturaPag;
    /**
     * Set by DibujaPDF when the old file cannot be replaced. GeneraPresentacionTrad reads it to
     * skip opening a file that was not written.
     */
    Boolean errorPDF = false;
    String nombreArchivo, ruta;
    Image imagen = null;
    /**
     * Scratch positions and text shared by all page builders. Each builder assigns them before
     * use, except where a step adds an offset to the previous posY, so moving one element in such
     * a method shifts every later element.
     */
    Float currentX, currentY;
    Label lblTexto;
    String txtTemp;
    Float posX, posY, anchoRen;
    /**
     * Width of the last measured text run. ClavePag3 adds it to posX to start the next label where
     * the previous word ended.
     */
    float anchoTexto;
    TextAlign txtAlineado;
    RgbColor txtColor;
    Float fontSize;
    Line line;
    Rectangle rectangulo;
    Float ancho, alto, largoLinea;
    UnorderedList lista;
    /**
     * Column widths handed to CreaTabla. It is cleared and refilled before each table, because
     * CreaTabla reads widths from index 0 for as many columns as it is asked to add.
     */
    List<Float> anchoTmp = new ArrayList<Float>();

    // Variables de calculo.
    Double tasaISR, cuotaFijaISR, limInferior, ahorroISR;
    /**
     * Per-year ISR and PTU figures, with and without the premium, that CalculaProyeccionISR builds
     * for the ten rows of the ClavePag4 projection table. Index 0 holds year 1.
     */
    List<Double> lstISRcon = new ArrayList<Double>();
    List<Double> lstISRsin = new ArrayList<Double>();
    List<Double> lstPTUcon = new ArrayList<Double>();
    List<Double> lstPTUsin = new ArrayList<Double>();
    /**
     * utilidadBrutaSin and utilidadBrutaCon are set in ClavePag3 and read again in
     * CalculaProyeccionISR, so ClavePag3 must run before ClavePag4. The two accumulated savings
     * are sums over the ten projected years.
     */
    Double utilidadBrutaSin, utilidadBrutaCon, tmpDouble, ahorroPTUacumulado, ahorroISRacumulado;

    // Colores.
    RgbColor colorAzul, colorAzulOscuro, colorAzulClaro, colorBlanco, colorGris, colorGrisClaro;
    /**
     * Colour palette that ValoresConstantes assigns. Every field stays null until that method
     * runs, so no drawing method may be called before it.
     */
    RgbColor colorNegro, colorVerde, colorAzulPry1, colorAzulPry2, colorRen, colorAzulPresentacion;
    RgbColor colorRojo, colorVerdeAgua, colorVerde1, colorVerde2, colorVerdeAgua1, colorVerdeAgua2;
    RgbColor colorVerdeClaro;
    RgbColor colorGrisClave1, colorGrisClave2, colorGrisClave3, colorGrisClave4;

    // Inicia la generación del pdf para la presentación.
    public void GeneraPresentacionTrad() {
        // Entry point: the fixed file name feeds both the document title in DefineDocumento and
        // the output path in DibujaPDF and AbreCotizacion.
        nombreArchivo = "Presentador";
        // Must come before DefineDocumento, which copies the margin values set here into the page
        // dimensions; reversed, the margins would be null.
        ValoresConstantes();
        DefineDocumento();
        // Hace la creación de los elementos comunes entre páginas.
        numPag = 0;
        // This first page is never replaced by the entry point. The first page builder of each
        // plan (TotalPag1, PerfectPag1, HorizontePag1, EducaLife's EducaPag1, ClavePag1) draws on
        // it without creating a page of its own.
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        documento.getPages().add(paginaDoc);
        Header();
        Footer();
        numPag++;
        errorPDF = false;
        // Revisar el plan seleccionado de la pantalla principal.
        switch (datosvi.idPlanSel){
            case 2:
                PresentacionTotaLife();
                break;
            case 10:
                // Plan 10 has two layouts: the personaClave flag picks the four-page business
                // presentation over the four PerfectPag pages.
                if (datosvi.personaClave) {
                    PresentacionPersonaClave();
                } else {
                    PresentacionPerfectLife();
                }
                break;
            case 12:
                PresentacionHorizonte();
                break;
            case 22:
                PresentacionEducaLife();
                break;
            default:
                break;
        }
        // Writes the file even when no plan matched. The viewer is launched only when the write
        // did not fail.
        DibujaPDF();
        if (!errorPDF) {
            AbreCotizacion();
        }
    }
    // Presentación TotaLife.
    private void PresentacionTotaLife() {
        // Page order matters: TotalPag1 sets txtAlineado and txtColor, and TotalPag2 and TotalPag4
        // rely on those values.
        TotalPag1();
        TotalPag2();
        TotalPag3();
        TotalPag4();
    }
    // Primera página de la presentación TotaLife y es la misma para todos los casos.
    private void TotalPag1() {
        // Vamos a definir desde que posición va a empezar a escribir la información.
        currentX = 0f;
        // Cover page drawn on the page that GeneraPresentacionTrad created, so it adds no page
        // itself.
        currentY = 0f;
        // Insertamos la imagen de encabezado del logo de TotaLife.
        ruta = "src/ImgTotal/LogoTotal.jpg";
        // BuscaImagen receives a folder, a base name, an extension and the position, and returns
        // the Image that is added to the page.
        imagen = genSubs.BuscaImagen("ImgTotal","LogoTotal","jpg",currentX, currentY);
        paginaDoc.getElements().add(imagen);
        currentY += 80f;
        // Insertamos el texto de portada.
        fontSize = 45f;
        // These two fields outlive this method: later pages of the same presentation pass
        // txtAlineado and txtColor without setting them again.
        txtAlineado = TextAlign.LEFT;
        txtColor = colorNegro;
        txtTemp = "Asegura tu futuro";
        posX = currentX;
        // The four 45-point title lines are 45 units apart (65, 110, 155, 200), one font size
        // each, so changing fontSize means changing these offsets too.
        posY = 65f;
        // Especificar texto
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "con una amplia";
        posX = currentX;
        posY = 110f;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "protección";
        posX = currentX;
        posY = 155f;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "financiera";
        posX = currentX;
        posY = 200f;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        //Insertamos imagen de portada
        ruta = "src/ImgTotal/FotoPortada.jpg";
        posX = 0f;
        // The cover photo starts at 360, below the last title line at 200 plus its 45-point
        // height.
        posY = 360f;
        imagen = genSubs.BuscaImagen("ImgTotal","FotoPortada","jpg",posX, posY);
        paginaDoc.getElements().add(imagen);

        //Texto de cierre
        currentY += 80f;
        txtTemp = "Descubriendo la vida juntos";
        posX = currentX;
        posY = 705f;
        // The 8-point tagline at 705 sits near the foot of the body, which is 720.65 points tall
        // (792 − 43 − 28.35 from the margins).
        fontSize = 8f;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);
    }
    // Segunda página de la presentación TotaLife y es la misma para todos los casos.
    private void TotalPag2() {
        // Each later page is a new Page from the shared dimensions and is appended at once, so
        // pages appear in the order the builders run. alturaPag is refreshed but stays the same
        // for every page.
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        documento.getPages().add(paginaDoc);

        //Insertar Titulo
        txtTemp = "TotaLife";
        posX = 0f;
        posY = 0f;
        fontSize = 20f;
        // txtAlineado here is the LEFT value left over from TotalPag1.
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        //Insertar Pleca
        ruta = "src/Img/Pleca.png";
        posX = 0f;
        posY = 25f;
        imagen = genSubs.BuscaImagen("img","Pleca","png",posX, posY);
        paginaDoc.getElements().add(imagen);

        //Insertar Definicion
        txtTemp = "Es un seguro de vida que garantiza que se cubran las primas durante el plazo que decidas ";
        txtTemp += "contratar, para que después cuentes con la protección sin necesidad de pagar más.";
        posX = 0f;
        posY = 30f;
        fontSize = 10f;
        // Paragraph labels use the standard anchoRen width, while headings keep a fixed 370.
        lblTexto = new Label(txtTemp, posX, posY, anchoRen , 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        //Insertar Definicion
        txtTemp = "Es el producto ideal para contar con un capital para poder solventar cualquier imprevisto ";
        txtTemp += "durante toda la vida y poder llegar a cumplir tus metas de ahorro.";
        posX = 0f;
        posY = 70f;
        fontSize = 10f;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen , 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        //Insertar Sabias que
        txtTemp = "¿Sabías que...?";
        posX = 0f;
        posY = 125f;
        fontSize = 20f;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        //Insertar Pleca2
        ruta = "src/Img/Pleca.png";
        posX = 0f;
        posY = 150f;
        imagen = genSubs.BuscaImagen("img","Pleca","png",posX, posY);
        paginaDoc.getElements().add(imagen);

        //Insertar Recuadro Verde Página 2.
        posX = 0f;
        posY = 165f;
        ancho = 85f;
        alto = 125f;
        // A filled 85 × 125 green block at 165. The three lines that follow draw a frame of the
        // same colour from it out to largoLinea, leaving the left side open.
        rectangulo = new Rectangle(posX, posY, ancho, alto, colorVerde, colorVerde);
        paginaDoc.getElements().add(rectangulo);

        //Insertar Linea encima del recuadro verde.
        posX = 0f;
        posY = 165f;
        // Top frame line, from the block's left edge to largoLinea (455).
        line = new Line(posX, posY, largoLinea, posY, 0.75F, colorVerde, LineStyle.getSolid());
        paginaDoc.getElements().add(line);

        //Insertar Linea abajo del recuadro verde.
        posX = 0f; posY = posY + alto;
        // Bottom frame line at 165 + 125 = 290, reusing alto from the rectangle.
        line = new Line(posX, posY, largoLinea, posY, 0.75F, colorVerde, LineStyle.getSolid());
        paginaDoc.getElements().add(line);

        //Insertar Linea lado derecho del recuadro verde.
        posX = largoLinea; posY = 165f;
        // Right edge of the frame, at x = largoLinea, from 165 down to 290.
        line = new Line(posX, posY, posX, posY+alto, 0.75F, colorVerde, LineStyle.getSolid());
        paginaDoc.getElements().add(line);

        //Insertar texto dentro del recuadro verde
        txtTemp = "No permitas que algún imprevisto detenga tus sueños";
        posX = 10f;
        posY = 195f;
        fontSize = 10f;
        // The 75-wide label keeps the text inside the 85-wide green block, starting 10 in.
        lblTexto = new Label(txtTemp, posX, posY, 75, 300, Font.getHelveticaBold(), fontSize, txtAlineado, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        // The bullet list starts at x 90, just right of the green block, and its 110 height keeps
        // it inside the frame that ends at 290.
        posX = 90f;
        posY = 175f;
        ancho = 315f;
        alto = 110f;
        //Generar Lista.
        lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize,  UnorderedListStyle.DISC);

        // Comienza a agregar Items a la lista
        txtTemp = "En México, 1 de cada 2 personas que presentan algún tipo de discapacidad son mujeres.";
        lista.getListItems().add(txtTemp);

        txtTemp = "41% de las discapacidades son generadas por algún tipo de padecimiento o enfermedad, 33% " +
                "son a causa de la edad avanzada en las personas.";
        lista.getListItems().add(txtTemp);

        txtTemp = "22% de los padecimientos de discapacidad son problemas de motricidad.";
        lista.getListItems().add(txtTemp);

        txtTemp = "Se encuentra mayor presencia de discapacidad en personas de la tercera edad.";
        lista.getListItems().add(txtTemp);

        // Termina agregando Items a la lista.
        paginaDoc.getElements().add(lista);

        //Insertar Tabla pagina2
        ruta = "src/ImgTotal/TablaPagina2.jpg";
        // The image at 305 is followed by its source line at 530, so the image is assumed to be
        // about 225 points tall.
        posX = 0f;
        posY = 305f;
        imagen = genSubs.BuscaImagen("ImgTotal","TablaPagina2","jpg",posX, posY);
        paginaDoc.getElements().add(imagen);

        //Texto de fuente página2.
        txtTemp = "Fuente: INEGI(Estudio La discapacidad en México, datos al 2014. 2016)";
        posX = 0f;
        posY = 530f;
        fontSize = 8f;
        // Source lines are centred across anchoRen, unlike the left-aligned body text.
        lblTexto = new Label(txtTemp, posX, posY, anchoRen , 300, Font.getHelvetica(), fontSize, TextAlign.CENTER, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //Texto de Explicación 2do bloque.
        txtTemp = "Si se desea una pensión adecuada, es necesario que las personas ahorren entre 14% y 16% ";
        txtTemp += "de su ingreso total bruto. Considerando la edad productiva promedio en México, ";
        txtTemp += "podemos decir que:";
        posX = 0f;
        posY = 560f;
        fontSize = 10f;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen , 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //Dibujar Lista 2
        posX = 0f;
        // Lists 2 and 3 are separate single-item lists 40 apart (600 and 640) rather than one
        // list, so each bullet's position is fixed regardless of wrapping.
        posY = 600f;
        ancho = anchoRen;
        alto = 100f;
        fontSize = 10f;
        //Generar Lista.
        lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize,  UnorderedListStyle.DISC);

        // Comienza a agregar Items a la lista
        txtTemp = "El 69% de los jóvenes nacidos entre 1980 y 1997 ahorran para poder tener un retiro con estabilidad económica.";
        lista.getListItems().add(txtTemp);

        // Termina agregando Items a la lista.
        paginaDoc.getElements().add(lista);

        //Dibujar Lista 3
        posX = 0f;
        posY = 640f;
        ancho = anchoRen;
        alto = 100f;
        fontSize = 10f;
        //Generar Lista.
        lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize,  UnorderedListStyle.DISC);

        // Comienza a agregar Items a la lista
        txtTemp = "El 70% de esta misma generación dice estar preparado para afrontar gastos considerables ";
        txtTemp += " en un corto plazo y así poder disfrutar los beneficios a futuro.";
        lista.getListItems().add(txtTemp);

        // Termina agregando Items a la lista.
        paginaDoc.getElements().add(lista);

        //Texto de fuente página2.
        txtTemp = "Fuente: IDC Online (ahorro para el retiro ¿deducible?., 2015";
        posX = 0f;
        posY = 700f;
        fontSize = 8f;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen , 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);
    }

	private void TotalPag3(){
		// TotalPag3 places every element at absolute coordinates, so blocks can be moved one by
		// one without shifting the rest.
		paginaDoc = new Page(dimensions);
		alturaPag = paginaDoc.getDimensions().getBody().getHeight();
		documento.getPages().add(paginaDoc);
		
		txtTemp = "Pago garantizado";
		posX=0f;
		posY=0f;
		fontSize=20f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, com.cete.dynamicpdf.Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
		paginaDoc.getElements().add(lblTexto);

		ruta = "src/Img/Pleca.png";
		posX=0f;
		posY=25f;
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);

		txtTemp = "TotaLife garantiza que recibirás un pago:";
		posX=0f;
		posY=35f;
		fontSize=10f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

		// A one-item list with 50 height, used as a single bullet under the paragraph above it.
		posX=0f;
		posY=60f;
		ancho = anchoRen;
		alto = 50f;
		fontSize=10f;
		lista = new UnorderedList(posX, posY, ancho, alto, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "En caso de fallecimiento, tus beneficiarios recibirán el toal de la suma asegurada.";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);
		
		txtTemp = "Y difrutarás de beneficios tangibles en vida, durante el plazo de tu seguro:";
		posX=0f;
		posY=85f;
		fontSize=10f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

		posX=0f;
		posY=105f;
		ancho = anchoRen;
		alto = 50f;
		fontSize=10f;
		lista = new UnorderedList(posX, posY, ancho, alto, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "Ahorrar a través de l generación de rendimientos.";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);

		txtTemp = "Además, te protegemos en cualquiera de estas situaciones:";
		posX=0f;
		// This 20-point heading gets 45 points before the next element (pleca at 200), which
		// leaves room for it to take two lines at width 370.
		posY=155f;
		fontSize=20f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, com.cete.dynamicpdf.Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
		paginaDoc.getElements().add(lblTexto);

		ruta = "src/Img/Pleca.png";
		posX=0f;
		posY=200f;
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);

		// Each coverage block is a 70-wide icon at x 0 with a bold title and a text at x 70. Title
		// and text sit 15 apart, and blocks are 70 to 80 apart down the page.
		ruta = "src/ImgTotal/Invalidez.jpg";
		posX=0f;
		posY=210f;
		imagen = genSubs.BuscaImagen("ImgTotal", "Invalidez", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		txtTemp = "Invalidez total y permanente";
		posX=70f;
		posY=210f;
		fontSize=10f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, com.cete.dynamicpdf.Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "60% de los nuevos casos de discapacidad entre la población jóven derivan de accidentes automovilísticos. ";
		txtTemp = txtTemp + "Principal afectación: inmovilidad o pérdida de las piernas.(1)";
		posX=70f;
		posY=225f;
		fontSize=10f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		ruta = "src/ImgTotal/Muerte.jpg";
		posX=0f;
		posY=280f;
		imagen = genSubs.BuscaImagen("ImgTotal", "Muerte", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		txtTemp = "Muerte accidental";
		posX=70f;
		posY=290f;
		fontSize=10f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, com.cete.dynamicpdf.Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "Cada día mueren 4 personas en México por accidentes viales. México ocupa el 7o lugar a nivel mundial.(2) ";
		posX=70f;
		posY=305f;
		fontSize=10f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

	    ruta = "src/ImgTotal/Enfermedades.jpg";
		posX=0f;
		posY=360f;
		imagen = genSubs.BuscaImagen("ImgTotal", "Enfermedades", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		txtTemp = "Graves enfermedades";
		posX=70f;
		posY=370f;
		fontSize=10f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, com.cete.dynamicpdf.Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "El 65% de las muertes en adultos jóvenes son causadas por enfermedades del corazón, cáncer y derrames cerebrales.(3) ";
		posX=70f;
		posY=385f;
		fontSize=10f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

	    ruta = "src/ImgTotal/Funerarios.jpg";
		posX=0f;
		posY=430f;
		imagen = genSubs.BuscaImagen("ImgTotal", "Funerarios", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		txtTemp = "Gastos funerarios";
		posX=70f;
		posY=440f;
		fontSize=10f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, com.cete.dynamicpdf.Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "Pago de la suma asegurada contratada en esta cobertura adicional en caso de fallecimiento del asegurado titular. ";
		posX=70f;
		posY=455f;
		fontSize=10f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

		//Pie de pagina
		txtTemp = "1. Fuente: Desarrollo Integral de la Familia del Estado de México (DIFEM).";
		// Footnotes 1 to 3 are 10 apart at 8 points, matching the (1) to (3) marks in the coverage
		// texts.
		posX=0f;
		posY=500f;
		fontSize=8f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "2. Fuente: Instituto Mexicano del Transporte (IMT).";
		posX=0f;
		posY=510f;
		fontSize=8f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "3. Fuente: Organización Mundial de la Salud (OMS).";
		posX=0f;
		posY=520f;
		fontSize=8f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

		ruta = "src/Img/Facebook.jpg";
		// The two icons at 125 and 140 and the text from 170 form the contact strip. The vertical
		// line at 250 separates it from the number at 255.
		posX=125f;
		posY=590f;
		imagen = genSubs.BuscaImagen("img", "Facebook", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		ruta = "src/Img/Tweeter.jpg";
		posX=140f;
		posY=590f;
		imagen = genSubs.BuscaImagen("img", "Tweeter", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		txtTemp = "aseguradora.example";
		posX=170f;
		posY=595f;
		fontSize=10f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, com.cete.dynamicpdf.Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		
		posX=250f;
		posY=593f;
		// The divider runs from 593 to 610 (posY + 17), spanning the 10- and 12-point labels set
		// at 595.
		line = new Line(posX, posY, posX, posY + 17, 1.25f,  colorAzul, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		txtTemp = "800 000 0000";
		posX=255f;
		posY=595f;
		fontSize=12f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, com.cete.dynamicpdf.Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		
        // Full-width grey rule at 618 that separates the contact strip from the legal paragraph at
        // 625.
        posX=0f;
		posY=618f;
		line = new Line(posX, posY, anchoRen, posY, 0.75f,  colorGris, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		txtTemp = "Los productos y servicios son ofrecidos por Aseguradora Ejemplo México, S.A. de C.V. filial de Aseguradora Ejemplo Inc. ";
		txtTemp = txtTemp + "que operan bajo la marca Aseguradora Ejemplo. Todo lo anterior de acuerdo a las Condiciones Generales ";
		txtTemp = txtTemp + "del seguro contratado";
		posX=0f;
		posY=625f;
		fontSize=8f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, TextAlign.LEFT, colorGris);
		paginaDoc.getElements().add(lblTexto);

        ruta = "src/Img/LogoProtegido.jpg";
		// The negative x places the logo 18 points left of the body's left edge, into the margin.
		posX=-18f;
		posY=665f;
		imagen = genSubs.BuscaImagen("img", "LogoProtegido", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		
		txtTemp = "Descubriendo la vida juntos";
		posX=340f;
		posY=697f;
		fontSize=8f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);


	}
	
	private void TotalPag4(){
		// TotalPag4 resets currentX and currentY itself, so it does not depend on TotalPag1 for
		// them.
		currentX = 0f;
		currentY = 0f;
		paginaDoc = new Page(dimensions);
		alturaPag = paginaDoc.getDimensions().getBody().getHeight();
		documento.getPages().add(paginaDoc);

		ruta = "src/ImgTotal/LogoTotal.jpg";
		imagen = genSubs.BuscaImagen("ImgTotal", "LogoTotal", "jpg", 0f, currentY);
		paginaDoc.getElements().add(imagen);
		
		// RenPagoTotal reads posY and adds its own offsets, so each call sets the block's base
		// first: 30, 130 and 230 are the three blocks 100 apart.
		posY=30f;
		String string1 ="Posibilidad de pago del seguro a edad alcanzada 65 años y continúa protegido de por vida.";
		String string2 = "Pago a edad alcanzada 65 años";
		String string3 ="Continúa protegido de por vida";
		String string4 ="";
		// The last argument picks the table layout in RenPagoTotal: 1 and 2 give two columns of
		// different split, 3 gives three columns.
		RenPagoTotal(string1, string2, string3, string4, 1);

		posY=130f;
		string1 = "Posibilidad de pago del seguro en 5 años y continúa protegido de por vida.";
		string2 ="Pago en 5 años";
		string3 ="Continúa protegido de por vida";
		string4 = "";
		RenPagoTotal(string1, string2, string3, string4, 2);

		posY=230f;
		string1 = "Posibilidad de pago del seguro en 10 años, continúa protegido de por vida o al llegar a edad alcanzada .";
	    string1 = string1 + "65 años se puede realizar la cancelación de su póliza y recibir el valor en efectivo de la misma";
		string2 = "Pago a 10 años";
		string3 = "Continúa protegido de por vida";
		// Only the third block fills string4; for blocks 1 and 2 the empty string4 is passed but
		// never added, because RenPagoTotal adds a third cell only when numRen is 3.
		string4 = "Cancelación de la póliza: termina la protección";
		RenPagoTotal(string1, string2, string3, string4, 3);
		
		txtTemp = "Este documento sólo constituye una cotización y, por lo tanto, no representa garantía alguna de que la misma ";
		txtTemp = txtTemp + "será aceptada por Aseguradora Ejemplo México, S.A. de C.V.";
		posX=currentX;
		// Disclaimer at 650 and tagline at 705 are fixed footer positions shared by the last page
		// of several presentations.
		posY=650f;
		fontSize=8f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, TextAlign.LEFT, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "Descubriendo la vida juntos";
		posX=currentX;
		posY=705f;
		fontSize=8f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, TextAlign.LEFT, txtColor);
		paginaDoc.getElements().add(lblTexto);
	}
	
	// Dibuja la descripcion del plan y su barra de pago; numRen 3 agrega una tercera columna
	private void RenPagoTotal(String texto1, String texto2, String texto3, String texto4, Integer numRen){
		// The bullet list starts 15 left of the body edge, which pulls the bullet into the margin
		// so that the text lines up near x 0.
		posX=-15f;
		// posY is both read and changed here: with the caller's 30 the list lands at 85 and the
		// table at 115, or at 135 for numRen 3.
		posY=posY + 55f;
		ancho=anchoRen;
		alto=110f;
		fontSize=10f;
		lista = new UnorderedList(posX, posY, ancho, alto, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		lista.getListItems().add(texto1);
		paginaDoc.getElements().add(lista);
		

		// anchoTmp is cleared before refilling because CreaTabla reads its entries from index 0.
		anchoTmp.clear();
		// With anchoRen 450, numRen 1 splits the bar 270 / 180 and numRen 2 splits it 75 / 375, so
		// the blue cell's width reflects the payment period.
		if (numRen == 1){
			anchoTmp.add(270f);
			anchoTmp.add(anchoRen - 270f);
			posX=0f;
			posY = posY + 30f;
			tblPresentacion = CreaTabla(posX, posY, 2, anchoTmp, anchoRen, 200f);
		}
		else if (numRen == 2){
			anchoTmp.add(75f);
			anchoTmp.add(anchoRen - 75f);
			posX=0f;
			posY = posY + 30f;
			tblPresentacion = CreaTabla(posX, posY, 2, anchoTmp, anchoRen, 200f);
		}
		else{
			// The three-column bar is 115 / 200 / 135 (450 − 315). The table sits 20 lower than in
			// the two-column cases to clear the longer two-line description.
			anchoTmp.add(115f);
			anchoTmp.add(200f);
			anchoTmp.add(anchoRen - 315f);
			posX=0f;
			posY = posY + 50f;
			tblPresentacion = CreaTabla(posX, posY, 3, anchoTmp, anchoRen, 200f);
		}
		
		// Table and cell borders are set to zero so that only the coloured cell backgrounds show,
		// as a solid bar.
		tblPresentacion.getBorder().setWidth(0f);
		tblPresentacion.getCellDefault().setAlign(TextAlign.LEFT);
		// The row's default text colour is blue, but each cell's text colour is set below, so the
		// default is overridden.
		renPresentacion = tblPresentacion.getRows().add(15f, Font.getHelvetica(), 10f, colorAzul, colorBlanco);
	    renPresentacion.getCellDefault().getBorder().setWidth(0f);
	    renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);

		renPresentacion.getCells().add(texto2);

		renPresentacion.getCells().add(texto3);
		

		// Cells are added in order, so cell index 2 exists only when numRen is 3. The colouring
		// step below relies on the same check to avoid asking for a missing cell.
		if (numRen == 3) renPresentacion.getCells().add(texto4);

		// getCell2 indexes cells in the order they were added: 0 is the blue payment cell and 1 is
		// the green protection cell.
		renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzul);
		renPresentacion.getCells().getCell2(0).setTextColor(colorBlanco);

		renPresentacion.getCells().getCell2(1).setBackgroundColor(colorVerde);
		renPresentacion.getCells().getCell2(1).setTextColor(colorNegro);

		if (numRen == 3){
		 renPresentacion.getCells().getCell2(2).setBackgroundColor(colorGrisClaro);
		 renPresentacion.getCells().getCell2(2).setTextColor(colorNegro);
		}

		// The table is added to the page only after all its rows and colours are set.
		paginaDoc.getElements().add(tblPresentacion);
	}
	private void PresentacionPerfectLife(){
		// PerfectPag1 sets txtAlineado and txtColor, and PerfectPag2 to PerfectPag4 read them.
		PerfectPag1();
		PerfectPag2();
		PerfectPag3();
		PerfectPag4();	
	}

    /**
     * Cover page drawn on the first page that GeneraPresentacionTrad made. It also sets currentX,
     * which PerfectPag4 later uses for its footer x.
     */
    private void PerfectPag1() {
        currentX = 0f;
        currentY = 0f;

        ruta = "src/ImgPerfect/LogoPerfect.jpg";
        imagen = genSubs.BuscaImagen("ImgPerfect", "LogoPerfect", "jpg", 0f, currentY);
        paginaDoc.getElements().add(imagen);
        currentY += 80;

        fontSize = 45f;
        txtAlineado = TextAlign.LEFT;
        txtColor = colorNegro;

        // Same four-line title layout as the other covers: 45-point lines at 65, 110, 155 and 200.
        txtTemp = "Cumple tus";
        posX = currentX;
        posY = 65f;
        lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "metas y vive";
        posX = currentX;
        posY = 110f;
        lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "protegido al";
        posX = currentX;
        posY = 155f;
        lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "mismo tiempo";
        posX = currentX;
        posY = 200f;
        lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        ruta = "src/ImgPerfect/FotoPortada.jpg";
        posX = 0f;
        posY = 360f;
        imagen = genSubs.BuscaImagen("ImgPerfect", "FotoPortada", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);
        currentY += 80;

        txtTemp = "Descubriendo la vida juntos";
        posX = currentX;
        posY = 705f;
        fontSize = 8f;
        lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);
    }

    private void PerfectPag2() {

        // A new page appended to the document before anything is drawn on it.
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        documento.getPages().add(paginaDoc);

        txtTemp = "PerfectLife";
        posX = 0f;
        posY = 0f;
        fontSize = 20f;
        lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        ruta = "src/Img/Pleca.png";
        posX = 0f;
        posY = 25f;
        imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
        paginaDoc.getElements().add(imagen);

        //Párrafo de presentación
        txtTemp = "Este seguro te ayuda a prevenir necesidades de ahorro específicas con garantía de ";
        txtTemp += "llegar a la meta dispuesta desde un inicio: seguridad, protección y ahorro.";

        posX = 0f;
        posY = 30f;
        fontSize = 10f;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "¿Sabías que...?";
        posX = 0f;
        posY = 85f;
        fontSize = 20f;
        lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        ruta = "src/Img/Pleca.png";
        posX = 0f;
        posY = 110f;
        imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
        paginaDoc.getElements().add(imagen);

        txtTemp = "Ahorrar te permintirá vivir tranquilo y te dará la seguridad e independencia financiera que  ";
        txtTemp += "necesitas para cuplir metas y afrontar imprevistos. Las necesidades después de los 65 ";
        txtTemp += "años pueden ser radicalmente diferentes a las que se hayan tenido en cualquier otra etapa previa de la vida.";

        posX = 0f;
        posY = 120f;
        fontSize = 10f;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        // Two stat rows sit beside this image: each has a dotted leader ending at x 135, a
        // 20-point figure at 140 and a 225-wide description at 200.
        ruta = "src/ImgPerfect/imagen1Pag2.jpg";
        posX = 0f;
        posY = 165f;
        imagen = genSubs.BuscaImagen("ImgPerfect", "imagen1Pag2", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        posX = 25f;
        posY = 195f;
        // The leader sits 10 below its figure's top (195 against 185), which puts it roughly at
        // the middle of the 20-point number.
        line = new Line(posX, posY, 135f, posY, 0.5f, colorGris, LineStyle.getDots());
        paginaDoc.getElements().add(line);

        txtTemp = "32%";
        posX = 140f;
        posY = 185f;
        fontSize = 20f;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "Población que ahorra de forma informal, es decir, en tandas o en casa.";
        posX = 200f;
        posY = 185f;
        fontSize = 10f;
        lblTexto = new Label(txtTemp, posX, posY, 225f, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        posX = 30f;
        posY = 245f;
        line = new Line(posX, posY, 135f, posY, 0.5f, colorGris, LineStyle.getDots());
        paginaDoc.getElements().add(line);

        txtTemp = "15%";
        posX = 140f;
        posY = 235f;
        fontSize = 20f;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorVerde);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "Población que ahorra de manera formal, de los cuáles, el 16% son hombres y 14.3% mujeres.";
        posX = 200f;
        posY = 235f;
        fontSize = 10f;
        lblTexto = new Label(txtTemp, posX, posY, 225f, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "Si desea un capital adecuado al momento de retiro, es necesario que las personas ";
        txtTemp += "ahorren entre 14% y 16% de su ingreso total bruto. Considerando la edad productiva promedio ";
        txtTemp += "en México, podemos decir que:";

        posX = 0f;
        posY = 320f;
        fontSize = 10f;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        ruta = "src/ImgPerfect/imagen2Pag2.jpg";
        posX = 0f;
        posY = 375f;
        imagen = genSubs.BuscaImagen("ImgPerfect", "imagen2Pag2", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        posX = 25f;
        // From here the positions are relative: the image at 375 puts the leader at 405 and the
        // figure and text at 395.
        posY += 30;
        line = new Line(posX, posY, 135f, posY, 0.5f, colorGris, LineStyle.getDots());
        paginaDoc.getElements().add(line);

        txtTemp = "69%";
        posX = 140f;
        posY -= 10;
        fontSize = 20f;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorVerdeAgua);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "Jóvenes nacidos entre 1980 y 1997 que ahorran para poder tener un retiro con estabilidad económica.";
        posX = 200f;
        // Adding zero keeps the description on the same baseline as its figure.
        posY += 0;
        fontSize = 10f;
        lblTexto = new Label(txtTemp, posX, posY, 225f, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorVerdeAgua);
        paginaDoc.getElements().add(lblTexto);


        posX = 30f;
        // The second row's leader is at 395 + 60 = 455, and its figure and text at 445.
        posY += 60;
        line = new Line(posX, posY, 135f, posY, 0.5f, colorGris, LineStyle.getDots());
        paginaDoc.getElements().add(line);

        txtTemp = "70%";
        posX = 140f;
        posY -= 10;
        fontSize = 20f;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorRojo);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "De esta misma generación dice estar preparado para afrontar gastos considerables en un corto ";
        txtTemp += "plazo, y así poder disfrutar de los beneficios a futuro.";
        posX = 200f;
        posY += 0;
        fontSize = 10f;
        lblTexto = new Label(txtTemp, posX, posY, 225f, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorRojo);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "Fuente: El Financiero (En México el ahorro es informal, 2016).";
        posX = 0f;
        // The source line goes to 700 regardless of where the stat rows end.
        posY = 700f;
        fontSize = 8f;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);
    }

    /**
     * Unlike TotalPag3, every position here is an offset from the one before, so moving one block
     * moves everything after it.
     */
    private void PerfectPag3() {
        paginaDoc = new Page(dimensions);

        alturaPag = paginaDoc.getDimensions().getBody().getHeight();

        documento.getPages().add(paginaDoc);

        //'Label
        txtTemp = "Además, te protegemos en cualquiera de estas situaciones:";
        // Float.parseFloat on literal strings yields the same values as float literals: 0, 0 and
        // 20 here.
        posX = Float.parseFloat("0");
        posY = Float.parseFloat("0");
        fontSize = Float.parseFloat("20");
        lblTexto = new Label(txtTemp, posX, posY, Float.parseFloat("370"), Float.parseFloat("300"), Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        //Image
        ruta = "src/Img/Pleca.png";
        posX = Float.parseFloat("0");
        // Offsets from here build a fixed ladder: pleca 45, first icon 55, title 55, text 70, next
        // icon 125, title 135, text 150, then 205, 215, 230, 275, 285 and 300.
        posY += Float.parseFloat("45");

        imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
        paginaDoc.getElements().add(imagen);

        //Image
        ruta = "src/ImgPerfect/Invalidez.jpg";
        posX = Float.parseFloat("0");
        posY += Float.parseFloat("10");
        //Shape:Invalidez.jpg
        imagen = genSubs.BuscaImagen("ImgPerfect", "Invalidez", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);
        //'Label
        txtTemp = "Invalidez total y permanente";
        posX = Float.parseFloat("70");
        posY += Float.parseFloat("0");
        fontSize = Float.parseFloat("10");
        lblTexto = new Label(txtTemp, posX, posY, Float.parseFloat("370"), Float.parseFloat("300"), Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        //'Label
        txtTemp = "60% de los nuevos casos de discapacidad entre la población jóven derivan de accidentes automovilísticos. ";
        txtTemp += "Principal afectación: inmovilidad o pérdida de las piernas.(1)";
        posX = Float.parseFloat("70");
        posY += Float.parseFloat("15");
        fontSize = Float.parseFloat("10");
        lblTexto = new Label(txtTemp, posX, posY, Float.parseFloat("370"), Float.parseFloat("300"), Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //Image
        ruta = "src/ImgPerfect/Muerte.jpg";
        posX = Float.parseFloat("0");
        posY += Float.parseFloat("55");
        //Shape:Muerte.jpg
        imagen = genSubs.BuscaImagen("ImgPerfect", "Muerte", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        //'Label
        txtTemp = "Muerte accidental";
        posX = Float.parseFloat("70");
        posY += Float.parseFloat("10");
        fontSize = Float.parseFloat("10");
        lblTexto = new Label(txtTemp, posX, posY, Float.parseFloat("370"), Float.parseFloat("300"), Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        //'Label
        txtTemp = "Cada día mueren 4 personas en México por accidentes viales. México ocupa el 7o lugar a nivel mundial.(2) ";
        posX = Float.parseFloat("70");
        posY += Float.parseFloat("15");
        fontSize = Float.parseFloat("10");
        lblTexto = new Label(txtTemp, posX, posY, Float.parseFloat("370"), Float.parseFloat("300"), Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //Image
        ruta = "src/ImgPerfect/Enfermedades.jpg";
        posX = Float.parseFloat("0");
        posY += Float.parseFloat("55");
        //Image
        imagen = genSubs.BuscaImagen("ImgPerfect", "Enfermedades", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        //'Label
        txtTemp = "Graves enfermedades";
        posX = Float.parseFloat("70");
        posY += Float.parseFloat("10");
        fontSize = Float.parseFloat("10");
        lblTexto = new Label(txtTemp, posX, posY, Float.parseFloat("370"), Float.parseFloat("300"), Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        //'Label
        txtTemp = "El 65% de las muertes en adultos jóvenes son causadas por enfermedades del corazón, cáncer y derrames cerebrales.(3) ";
        posX = Float.parseFloat("70");
        posY += Float.parseFloat("15");
        fontSize = Float.parseFloat("10");
        lblTexto = new Label(txtTemp, posX, posY, Float.parseFloat("370"), Float.parseFloat("300"), Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //Image
        ruta = "src/ImgPerfect/Funerarios.jpg";
        posX = Float.parseFloat("0");
        posY += Float.parseFloat("45");
        //Shape:Funerarios.jpg
        imagen = genSubs.BuscaImagen("ImgPerfect", "Funerarios", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        //'Label
        txtTemp = "Gastos funerarios";
        posX = Float.parseFloat("70");
        posY += Float.parseFloat("10");
        fontSize = Float.parseFloat("10");
        lblTexto = new Label(txtTemp, posX, posY, Float.parseFloat("370"), Float.parseFloat("300"), Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        //'Label
        txtTemp = "Pago de la suma asegurada contratada en esta cobertura adicional en caso de fallecimiento del asegurado titular. ";
        posX = Float.parseFloat("70");
        posY += Float.parseFloat("15");
        fontSize = Float.parseFloat("10");
        lblTexto = new Label(txtTemp, posX, posY, Float.parseFloat("370"), Float.parseFloat("300"), Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //'Label
        txtTemp = "1. Fuente: Desarrollo Integral de la Familia del Estado de México (DIFEM).";
        posX = Float.parseFloat("0");
        // Footnotes continue from the last coverage text at 300: 345, 355 and 365.
        posY += Float.parseFloat("45");
        fontSize = Float.parseFloat("8");
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, Float.parseFloat("300"), Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //'Label
        txtTemp = "2. Fuente: Instituto Mexicano del Transporte (IMT).";
        posX = Float.parseFloat("0");
        posY += Float.parseFloat("10");
        fontSize = Float.parseFloat("8");
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, Float.parseFloat("300"), Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //'Label
        txtTemp = "3. Fuente: Organización Mundial de la Salud (OMS).";
        posX = Float.parseFloat("0");
        posY += Float.parseFloat("10");
        fontSize = Float.parseFloat("8");
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, Float.parseFloat("300"), Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //'Image
        ruta = "src/Img/Facebook.jpg";
        posX = Float.parseFloat("125");
        // The 230 jump takes the contact strip from 365 to 595, matching the absolute position
        // TotalPag3 uses.
        posY += Float.parseFloat("230");
        imagen = genSubs.BuscaImagen("img", "Facebook", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        //Image
        ruta = "src/Img/Tweeter.jpg";
        posX = Float.parseFloat("140");
        posY += Float.parseFloat("0");
        //Shape:Tweeter.jpg
        imagen = genSubs.BuscaImagen("img", "Tweeter", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        //Label
        txtTemp = "seguros-ficticios.example";
        posX = Float.parseFloat("170");
        posY += Float.parseFloat("5");
        fontSize = Float.parseFloat("10");
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, Float.parseFloat("300"), Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        //Line
        posX = Float.parseFloat("250");
        // The divider starts 2 above the label row (598) and runs 17 down. The number label then
        // returns to 600 by adding the 2 back.
        posY -= Float.parseFloat("2");
        line = new Line(posX, posY, posX, posY + Float.parseFloat("17"), Float.parseFloat("1.25"), colorAzul, LineStyle.getSolid());
        paginaDoc.getElements().add(line);

        //Label
        txtTemp = "800 FICTICIO (555 0100)";
        posX = Float.parseFloat("255");
        posY += Float.parseFloat("2");
        fontSize = Float.parseFloat("12");
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, Float.parseFloat("300"), Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        //Line
        posX = Float.parseFloat("0");
        // Grey rule at 623, the legal text at 630, the logo at 670 and the tagline at 702.
        posY += Float.parseFloat("23");
        line = new Line(posX, posY, anchoRen, posY, Float.parseFloat("0.75"), colorGris, LineStyle.getSolid());
        paginaDoc.getElements().add(line);

        //Label
        txtTemp = "Los productos y servicios son ofrecidos por Seguros Ficticios, S.A. de C.V. filial de Seguros Ficticios Inc. ";
        txtTemp += "que operan bajo la marca Seguros Ficticios. Todo lo anterior de acuerdo a las Condiciones Generales ";
        txtTemp += "del seguro contratado";
        posX = Float.parseFloat("0");
        posY += Float.parseFloat("7");
        fontSize = Float.parseFloat("8");
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, Float.parseFloat("300"), Font.getHelvetica(), fontSize, TextAlign.LEFT, colorGris);
        paginaDoc.getElements().add(lblTexto);

        //'Logo
        ruta = "src/Img/LogoProtegido.jpg";
        posX = Float.parseFloat("-18");
        posY += Float.parseFloat("40");
        imagen = genSubs.BuscaImagen("img", "LogoProtegido", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        //Label
        txtTemp = "Descubriendo la vida juntos";
        posX = Float.parseFloat("340");
        posY += Float.parseFloat("32");
        fontSize = Float.parseFloat("8");
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, Float.parseFloat("300"), Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

    }

	/**
	 * Final page: statistics with connector lines, the client's name, sex and age, and the table
	 * comparing annual saving with and without the plan.
	 */
	private void PerfectPag4(){
		
		paginaDoc = new Page(dimensions);
		alturaPag = paginaDoc.getDimensions().getBody().getHeight();
		documento.getPages().add(paginaDoc);
		
		ruta = "src/ImgPerfect/LogoPerfect.jpg";
		posX = 0f;
		// 00f is just zero; the image below is offset 85 from this logo at 0.
		posY = 00f;
		imagen = genSubs.BuscaImagen("ImgPerfect", "LogoPerfect", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		
		ruta = "src/ImgPerfect/Imagen1Pag4.jpg";
		posX = 0f;
		posY = posY + 85;
		imagen = genSubs.BuscaImagen("ImgPerfect", "Imagen1Pag4", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		
		//Linea vertical 1
		posX = 77f;
		// The short vertical and horizontal green strokes join the picture to each statement at x
		// 160. The first statement sits at 50 next to the stroke at 60.
		posY = 60f;
		line = new Line(posX, posY, posX, (posY + 20f), 0.75f, colorVerdeAgua, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		//Linea horizontal 1
		posX = 77f;
		posY = 60f;
		line = new Line(posX, posY, (posX + 70f), posY, 0.75f, colorVerdeAgua, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		txtTemp = "En M\u00e9xico la edad ideal para iniciarse en temas del ahorro es a los 20 a\u00f1os.";
		posX = 160f;
		posY = 50f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 270f, 300f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
				
		//Linea vertical 2
		posX = 165f;
		posY = 80f;
		// The assignment inside the argument moves posY to 100 while the line is built, but posY
		// is set again before it is read.
		line = new Line(posX, posY, posX, (posY = posY + 20f), 0.75f, colorVerdeAgua, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		//Linea horizontal 2
		posX = 100f;
		posY = 115f;
		line = new Line(posX, posY, (posX + 47f), posY, 0.75f, colorVerdeAgua, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		txtTemp = "Las estad\u00edsticas dicen que la mayor\u00eda de los mexicanos "
				+ "ahorran a partir de los 30 a\u00f1os.";
		posX = 160f;
		posY = 105f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 270f, 300f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		//Linea vertical 3
		posX = 165f;
		posY = 135f;
		line = new Line(posX, posY, posX, (posY = posY + 20f), 0.75f, colorVerdeAgua, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		//Linea vertical 4
		posX = 77f;
		posY = 155f;
		line = new Line(posX, posY, posX, (posY + 20f), 0.75f, colorVerdeAgua, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		//Linea horizontal 3
		posX = 77f;
		posY = 175f;
		line = new Line(posX, posY, (posX + 70f), posY, 0.75f, colorVerdeAgua, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		txtTemp = "En conclusi\u00f3n, los j\u00f3venes pierden 10 a\u00f1os"
				+ " de posible ahorro, lo que puede originar el incumplimiento ";
		txtTemp += "de alguna de sus metas.";
		posX = 160f;
		posY = 170f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 270f, 300f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "Fuente: Previsi\u00f3n Financiera Integral (A los 20 a\u00f1os, la edad ideal para empezar a ahorrar, 2012).";
		posX = 0f;
		// The source line sits 50 below the last statement (170 + 50 = 220), and the client block
		// follows at 265 and 305.
		posY = posY + 50f;
		fontSize = 8f;
		
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "Nombre";
		posX = 0f;
		posY = posY + 45f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 100f, 100f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = datosvi.nombreTitular;
		posX = 55f;
		// Adding zero keeps the value on the label's row, shifted right to x 55.
		posY = posY + 0f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 100f, 100f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "Sexo";
		posX = 0f;
		posY = posY + 40f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 100f, 100f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		// Any sexo other than exactly "M" prints Femenino, and a null sexo would throw here.
		if(datosvi.sexo.equals("M")){
			txtTemp = "Masculino";
		}else{
			txtTemp = "Femenino";
		}
		
		posX = 55f;
		posY = posY + 0f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 100f, 100f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "Edad";
		posX = 125f;
		posY = posY + 0f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 100f, 100f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		// The age is formatted by the shared helper with pattern "##".
		txtTemp = genSubs.FormatoNumInteger("##", datosvi.edadReal);
		posX = 155f;
		posY = posY + 0f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 100f, 100f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		// Five widths are listed, but CreaTabla is asked for four columns, so only 115, 100, 100
		// and 130 become columns.
		anchoTmp.clear();
		anchoTmp.add(115f);
		anchoTmp.add(100f);
		anchoTmp.add(100f);
		anchoTmp.add(130f);
		anchoTmp.add(anchoRen - 270f);
		
		posX = 0f;
		posY = 340f;
		tblPresentacion = CreaTabla(posX, posY, 4, anchoTmp, anchoRen, 200f);
		tblPresentacion.getBorder().setWidth(0);
		
		// Header row with white text on a white default background: only cells given a colour
		// below show their text.
		renPresentacion = tblPresentacion.getRows().add(15f, Font.getHelvetica(),
				10f, colorBlanco, colorBlanco);
		renPresentacion.getCellDefault().getBorder().setWidth(0);
		renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
		
		String string1 = "";
		String string2 = "";	
		String string3 = "Ahorro anual necesario";
		String string4 = "";
		
		renPresentacion.getCells().add(string1);
		renPresentacion.getCells().add(string2);
		// The title is added with a column span of 2, so it covers the last two columns yet is
		// cell index 2, which is the index the next two calls use.
		renPresentacion.getCells().add(string3, 2);
		renPresentacion.getCells().getCell2(2).setBackgroundColor(colorRojo);
		// ColorBorde keeps just a thin white bottom edge on the spanning title, dividing it from
		// the row below.
		ColorBorde(2, colorBlanco, false, false, true, false, 0.5f);
		
		// Second header row: four separately coloured labels. The white right and bottom borders
		// set below draw thin gaps between the blocks.
		renPresentacion = tblPresentacion.getRows().add(15f, Font.getHelvetica(),
				10f, colorBlanco, colorBlanco);
		renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
		
		string1 = "Meta de ahorro";
		string2 = "Plazo de ahorro";	
		string3 = "Sin PerfectLife";
		string4 = "Con PerfectLife";
		
		renPresentacion.getCells().add(string1);
		renPresentacion.getCells().add(string2);
		renPresentacion.getCells().add(string3);
		renPresentacion.getCells().add(string4);
		renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzulOscuro);
		renPresentacion.getCells().getCell2(1).setBackgroundColor(colorVerde);
		renPresentacion.getCells().getCell2(2).setBackgroundColor(colorVerdeAgua);
		renPresentacion.getCells().getCell2(3).setBackgroundColor(colorAzul);
		// Only the green cell gets black text; the others keep the row's white text colour.
		renPresentacion.getCells().getCell2(1).setTextColor(colorNegro);
		
		ColorBorde(0, colorBlanco, false, true, true, false, 0.5f);
		ColorBorde(1, colorBlanco, false, true, true, false, 0.5f);
		ColorBorde(2, colorBlanco, false, true, true, false, 0.5f);
		ColorBorde(3, colorBlanco, false, false, true, false, 0.5f);
		
		renPresentacion = tblPresentacion.getRows().add(15f, Font.getHelvetica(),
				10f, colorBlanco, colorBlanco);
		renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
		
		// Values row: goal, term, annual saving needed without the plan, and the total premium
		// with it.
		string1 = genSubs.FormatoNumInteger("###,###", datosvi.sumaBAS);
		string2 = genSubs.FormatoNumInteger("##", datosvi.plazoSel);	
		// Saving without the plan is the goal spread evenly over the term: a sum of 500,000 over
		// 10 years shows 50,000. plazoSel must not be zero here.
		string3 = genSubs.FormatoNumInteger("###,###", (datosvi.sumaBAS / datosvi.plazoSel));
		string4 = genSubs.FormatoNumDouble("###,###", datosvi.primaTOT);
		
		renPresentacion.getCells().add(string1);
		renPresentacion.getCells().add(string2);
		renPresentacion.getCells().add(string3);
		renPresentacion.getCells().add(string4);
		renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzulOscuro);
		renPresentacion.getCells().getCell2(1).setBackgroundColor(colorVerde);
		renPresentacion.getCells().getCell2(2).setBackgroundColor(colorVerdeAgua);
		renPresentacion.getCells().getCell2(3).setBackgroundColor(colorAzul);
		renPresentacion.getCells().getCell2(1).setTextColor(colorNegro);
		
		ColorBorde(0, colorBlanco, false, true, true, false, 0.5f);
		ColorBorde(1, colorBlanco, false, true, true, false, 0.5f);
		ColorBorde(2, colorBlanco, false, true, true, false, 0.5f);
		ColorBorde(3, colorBlanco, false, false, true, false, 0.5f);
		
		txtTemp = "Este documento s\u00f3lo constituye una cotizaci\u00f3n y, por "
				+ "lo tanto, no representa garant\u00eda alguna de que la misma ";
		txtTemp += "ser\u00e1 aceptada por MetLife M\u00e9xico, S.A. de C.V.";
		// currentX is the 0 left over from PerfectPag1.
		posX = currentX;
		posY = 650f;
		fontSize = 8f;
		
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "Descubriendo la vida juntos";
		posX = currentX;
		posY = 705f;
		fontSize = 8f;
		
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
		// The table is placed last on this page, after the footer labels.
		paginaDoc.getElements().add(tblPresentacion);
		
	}
	
	/**
	 * Rates and guaranteed values must be ready before any page is drawn: HorizontePag4 reads
	 * valorEfectivo, which CalculaVG fills.
	 */
	private void PresentacionHorizonte() {
		
		calculosvi.BuscaTarifas();
		calculosvi.CalculaVG();
		HorizontePag1();
		HorizontePag2();
		HorizontePag3();
		// The benefits page exists only when the selected term is exactly 65, so other terms give
		// a three-page presentation.
		if(datosvi.plazoSel == 65){
			HorizontePag4();
		}
		
	}
	
	/**
	 * Cover on the first page: three 45-point title lines at 65, 110 and 155, and the photo at
	 * 360.
	 */
	private void HorizontePag1(){
		
		currentX = 0f;
		currentY = 0f;
		
		ruta = "src/ImgHorizonte/LogoHorizonte.jpg";
		imagen = genSubs.BuscaImagen("ImgHorizonte", "LogoHorizonte", "jpg", 0f, currentY);
		paginaDoc.getElements().add(imagen);
		
		currentY = currentY + 80f;
		fontSize = 45f;
		txtAlineado = TextAlign.LEFT;
		txtColor = colorNegro;
		
		//1er renglon
		txtTemp = "\u00bfHas pensado";
		posX = currentX;
		posY = 65f;
		
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getTimesBold(),
				fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
		//2do renglon
		txtTemp = "c\u00f3mo ser\u00e1 tu";
		posX = currentX;
		posY = 110f;
		
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getTimesBold(),
				fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
		//3er renglon
		txtTemp = "vida en el futuro?";
		posX = currentX;
		posY = 155f;
		
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getTimesBold(),
				fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
		//FotoPortada
		ruta = "src/ImgHorizonte/FotoPortada.jpg";
		posX = 0f;
		posY = 360f;
		imagen = genSubs.BuscaImagen("ImgHorizonte", "FotoPortada", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		
		currentY = currentY + 80f;
		txtTemp = "Descubriendo la vida juntos";
		posX = currentX;
		posY = 705f;
		fontSize = 8f;
		
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getHelvetica(),
				fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
	}

	private void HorizontePag2() {
		// 2a. Página (Horizonte)
		paginaDoc = new Page(dimensions);
		//Tamaño de la página del documento (altura)
		alturaPag = paginaDoc.getDimensions().getBody().getHeight();
		//Agregamos la página al documento
		documento.getPages().add(paginaDoc);

		// Page 2 follows the layout of the other plans' page 2: a heading at 0, a pleca at 25,
		// paragraphs at 30 and 70, and "¿Sabías que...?" at 125 with its pleca at 150.
		txtTemp = "Horizonte MetLife";				
		posX = 0.0f; posY = 0.0f; 
		fontSize = 20.0f;		
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		
		ruta = "src/Img/Pleca.png"; 
		posX = 0.0f; posY = 25.0f; 
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);
		
		txtTemp = "Es un seguro de protección y ahorro pensado en que cuando se llegue a la etapa de retiro, ";
		txtTemp += "se cuente con un capital garantizado o una renta vitalicia, llamada 'protección por supervivencia'.";				
		posX = 0.0f; posY = 30.0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);	
		
		txtTemp = "Se puede utilizar como complemento a una pensión o a la jubilación, derivada de la seguridad social, ";
		txtTemp += "que en la mayoría de los casos es insuficiente.";				
		posX = 0.0f; posY =  70.0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);	
		
		txtTemp = "¿Sabías que...?";				
		posX = 0.0f; posY =  125.0f; 
		fontSize = 20.0f;		
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		
		ruta = "src/Img/Pleca.png"; 
		posX = 0.0f; posY = 150.0f; 
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);		
		
		txtTemp = "En México, la esperanza de vida es de: ";				
		posX = 0.0f; posY =  160.0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);	
		
		ruta = "src/ImgHorizonte/Imagen1Pag2.jpg"; 
		posX = 0.0f; 
		// From here positions chain: the intro at 160 puts both pictures at 175, the vertical
		// divider between them at x 100 from 175 to 245, and the two age labels at 253.
		posY = posY + 15.0f;
		imagen = genSubs.BuscaImagen("ImgHorizonte", "Imagen1Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		posX = 100.0f;  posY = posY + 0.0f; 
		line = new Line(posX, posY, posX, posY+70, 0.75f, colorGris, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		ruta = "src/ImgHorizonte/Imagen2Pag2.jpg"; 
		posX = 135.0f; posY = posY + 0.0f; 
		imagen = genSubs.BuscaImagen("ImgHorizonte", "Imagen2Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		txtTemp = "82 años";				
		posX = 13.0f; 
		posY =  posY + 78.0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);	
		
		txtTemp = "85 años";				
		posX = 145.0f; 
		posY =  posY + 0.0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);	
		
		// The two rules at 268 and 294 frame the retirement-age label at 276. The 200-wide closing
		// text then starts at 304.
		posX = 0.0f;  posY = posY + 15.0f; 
		line = new Line(posX, posY, posX+200, posY, 0.75f, colorGris, LineStyle.getSolid());
		paginaDoc.getElements().add(line);

		txtTemp = "Edad de retiro 65 años";				
		posX = 0.0f;
		posY =  posY + 8f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);	
		
		posX = 0.0f; posY = posY + 18.0f; 
		line = new Line(posX, posY, posX+200, posY, 0.75f, colorGris, LineStyle.getSolid());
		paginaDoc.getElements().add(line);

		txtTemp = "La expectativa de vida después de la jubilación es de: 18 años.";				
		posX = 0.0f;  
		posY = posY + 10f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 200, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
		// The blue 225 × 160 panel at x 225 holds a small white table. Its inner labels start 10
		// in from the panel's corner.
		posX = 225.0f;  posY = 160.0f; 
		ancho = 225.0f; alto = 160.0f;
		rectangulo = new Rectangle(posX, posY, ancho, alto, colorAzul, colorAzul);
		paginaDoc.getElements().add(rectangulo);
		
		txtTemp = "Por lo tanto, necesitarías...";				
		// Changes posX itself, so every later +0 in the panel is relative to 235. The Capital
		// column is placed with posX + 100 at each call.
		posX = posX+10;
		posY = posY+10; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	
		
		txtTemp = "Mensualidad";				
		posX = posX + 0.0f;
		posY =  posY + 30f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 200, 300, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	
		
		txtTemp = "Capital";				
		posX = posX + 0f;
		posY =  posY + 0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX+100f, posY, 200, 300, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	

		posX = posX + 0f; posY = posY + 15.0f; 
		line = new Line(posX, posY, posX+185f, posY, 0.75f, colorBlanco, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		// Each capital equals the monthly amount times 12 months times the 18 years stated beside
		// the panel: 15,000 × 216 = 3,240,000, and 60,000 × 216 = 12,960,000.
		txtTemp = "$ 15,000.00";				
		posX = posX + 0f;
		posY =  posY + 5f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	

		txtTemp = "$ 3,240,000.00";				
		posX = posX + 0f;
		posY =  posY + 0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX+100f, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	

		posX = posX + 0f; posY = posY + 15.0f; 
		line = new Line(posX, posY, posX+185f, posY, 0.75f, colorBlanco, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		

		txtTemp = "$ 30,000.00";				
		posX = posX + 0f;
		posY =  posY + 5f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	

		txtTemp = "$ 6,480,000.00";				
		posX = posX + 0f;
		posY =  posY + 0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX+100f, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);

		posX = posX + 0f; posY = posY + 15.0f; 
		line = new Line(posX, posY, posX+185f, posY, 0.75f, colorBlanco, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
				

		txtTemp = "$ 45,000.00";				
		posX = posX + 0f;
		posY =  posY + 5f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	

		txtTemp = "$ 9,720,000.00";				
		posX = posX + 0f;
		posY =  posY + 0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX+100f, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	

		posX = posX + 0f; posY = posY + 15.0f; 
		line = new Line(posX, posY, posX+185f, posY, 0.75f, colorBlanco, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
				

		txtTemp = "$ 60,000.00";				
		posX = posX + 0f;
		posY =  posY + 5f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	

		txtTemp = "$ 12,960,000.00";				
		posX = posX + 0f;
		posY =  posY + 0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX+100f, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);
		
		// Each bullet is its own one-item list, 40 apart from 340 to 500. The −15 x pulls the
		// bullet into the margin, as in RenPagoTotal.
		posX = -15.0f; posY = 340.0f; 
		ancho = anchoRen; alto = 50.0f;
		fontSize = 10.0f;
		lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "Hay un índice porcentual alto respecto a las personas de la tercera edad con alguna discapacidad.";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);

		posX = posX + 0.0f;
		posY = posY + 40f;
		ancho = anchoRen; alto = 50.0f;
		fontSize = 10.0f;
		lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "1 de cada 2 persona que presentan algún tipo de discapacidad en México son mujeres.";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);

		posX = posX + 0.0f;
		posY = posY + 40f;
		ancho = anchoRen; alto = 50.0f;
		fontSize = 10.0f;
		lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "41% de las discapacidades son generadas por algún padecimiento o enfermedad, 33% ";
		txtTemp += "son a causa de la edad avanzada de las personas.";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);

		posX = posX + 0.0f;
		posY = posY + 40f;
		ancho = anchoRen; alto = 50.0f;
		fontSize = 10.0f;
		lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "22% de los padecimientos de discapacidad son problemas motores.";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);

		posX = posX + 0.0f;
		posY = posY + 40f;
		ancho = anchoRen; alto = 50.0f;
		fontSize = 10.0f;
		lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "Los hogares con al menos una persona mayor con discapacidad tienen un gasto de ";
		txtTemp += "bolsillo tres veces superior  a aquellos con adultos mayores autónomos.";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);

	    // Fuente
	    txtTemp = "Fuente: INEGI (La discapacidad en México, datos al 2014).";				
		// txtAlineado and txtColor here are the values HorizontePag1 set.
		posX = currentX; posY = 705.0f; 
		fontSize = 8.0f;
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);
	}

    private void HorizontePag3() {

        //Crea página
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();

        //Agrega página al documento
        documento.getPages().add(paginaDoc);

        //Título
        txtTemp = "Además, te protegemos en cualquiera de estas situaciones:";
        posX = 0F;
        posY = 0F;
        fontSize = 20F;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        //Recuadro
        ruta = "src/Img/Pleca.png";
        posX = 0F;
        // Chained offsets as in PerfectPag3, but only three coverage blocks: the footnotes land at
        // 300, 310 and 320.
        posY += 45f;
        imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
        paginaDoc.getElements().add(imagen);

        //Invalidez total y permanente
        ruta = "src/ImgHorizonte/Invalidez.jpg";
        posX = 0F;
        posY += 10F;
        imagen = genSubs.BuscaImagen("ImgHorizonte", "Invalidez", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        txtTemp = "Invalidez total y permanente";
        posX = 70F;
        posY += 0F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "60% de los nuevos casos de discapacidad entre la población jóven derivan de accidentes automovilísticos. ";
        txtTemp += "Principal afectación: inmovilidad o pérdida de las piernas.(1)";
        posX = 70F;
        posY += 15F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //Muerte accidental
        ruta = "src/ImgHorizonte/Muerte.jpg";
        posX = 0F;
        posY += 55F;
        imagen = genSubs.BuscaImagen("ImgHorizonte", "Muerte", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        txtTemp = "Muerte accidental";
        posX = 70F;
        posY += 10F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "Cada día mueren 4 personas en México por accidentes viales. México ocupa el 7o lugar a nivel mundial.(2) ";
        posX = 70F;
        posY += 15F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //Graves enfermedades
        ruta = "src/ImgHorizonte/Enfermedades.jpg";
        posX = 0F;
        posY += 55F;
        imagen = genSubs.BuscaImagen("ImgHorizonte", "Enfermedades", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        txtTemp = "Graves enfermedades";
        posX = 70F;
        posY += 10F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "El 65% de las muertes en adultos jóvenes son causadas por enfermedades del corazón, cáncer y derrames cerebrales.(3) ";
        posX = 70F;
        posY += 15F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "1. Fuente: Desarrollo Integral de la Familia del Estado de México (DIFEM).";
        posX = 0F;
        posY += 45F;
        fontSize = 8F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "2. Fuente: Instituto Mexicano del Transporte (IMT).";
        posX = 0F;
        posY += 10F;
        fontSize = 8F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "3. Fuente: Organización Mundial de la Salud (OMS).";
        posX = 0F;
        posY += 10F;
        fontSize = 8F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);


        //Logo Facebook
        ruta = "src/Img/Facebook.jpg";
        posX = 125F;
        // The contact strip is pinned to 565 rather than chained, so it does not move when the
        // coverage blocks above change.
        posY = 565F;
        imagen = genSubs.BuscaImagen("img", "Facebook", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        //Logo Tweeter
        ruta = "src/Img/Tweeter.jpg";
        posX = 140F;
        posY += 0F;
        imagen = genSubs.BuscaImagen("img", "Tweeter", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        //Url
        txtTemp = "aseguradora.example";
        posX = 170F;
        posY += 5F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        //Línea vertical
        posX = 250F;
        // The divider and number follow the same −2 / +17 / +2 pattern as the other contact
        // strips.
        posY -= 2F;
        line = new Line(posX, posY, posX, posY + 17F, 1.25F, colorAzul, LineStyle.getSolid());
        paginaDoc.getElements().add(line);

        //Teléfono
        txtTemp = "800 000 0000";
        posX = 255F;
        posY += 2F;
        fontSize = 12F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        posX = 0F;
        posY += 23F;
        line = new Line(posX, posY, anchoRen, posY, 0.75F, colorGris, LineStyle.getSolid());
        paginaDoc.getElements().add(line);

        txtTemp = "Los productos y servicios son ofrecidos por Aseguradora Ejemplo, S.A. de C.V. filial de Aseguradora Ejemplo Inc. ";
        txtTemp += "que operan bajo la marca Aseguradora Ejemplo. Todo lo anterior de acuerdo a las Condiciones Generales ";
        txtTemp += "del seguro contratado";
        posX = 0F;
        posY += 7F;
        fontSize = 8F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorGris);
        paginaDoc.getElements().add(lblTexto);

        //Logo Protegido
        ruta = "src/Img/LogoProtegido.jpg";
        posX = -18F;
        posY += 40F;
        imagen = genSubs.BuscaImagen("img", "LogoProtegido", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        //Lema
        txtTemp = "Descubriendo la vida juntos";
        posX = 340F;
        posY += 32F;
        fontSize = 8F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);
    }

    /**
     * Appears only for a 65-year term. It turns the cash value at age 65 into monthly incomes and,
     * when an annual income was entered, adds the tax-benefit table.
     */
    private void HorizontePag4() {
        //Crea página
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();

        //Agrega página al documento
        documento.getPages().add(paginaDoc);

        //Línea Horizonte
        ruta = "src/ImgHorizonte/LogoHorizonte.jpg";
        imagen = genSubs.BuscaImagen("ImgHorizonte", "LogoHorizonte", "jpg", 0F, 0F);
        paginaDoc.getElements().add(imagen);

        //Título
        txtTemp = "¿Qué beneficios tengo con mi seguro?";
        posX = 0F;
        posY = 55F;
        fontSize = 20F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //Nombre
        txtTemp = "Nombre:";
        posX = 0F;
        posY += 45f;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = datosvi.nombreTitular;
        posX = 55f;
        posY += 0f;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //Texto 1
        txtTemp = "Al llegar a tu edad de retiro, recibirás lo equivalente a un ingreso mensual de:";
        posX = 0F;
        posY += 30F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //Devolución de rescate en efectivo a los 65 años
        posY += 30F;
        // valorEfectivo is indexed by policy year, so the year when the client turns 65 is 65
        // minus the current age: at 40 this reads index 25. An age above 65 gives a negative
        // index, and the list access throws.
        Integer anoEdad65 = 65 - datosvi.edadReal;
        Double rescateEdad65 = datosvi.valorEfectivo.get(anoEdad65);

        // The value is spread over 15 years of 12 months: a cash value of 1,800,000 shows 10,000 a
        // month, then 7,500 over 20 years and 6,000 over 25.
        Double ingreso = rescateEdad65 / 15 / 12;
        txtTemp = "15 años $" + genSubs.FormatoNumDouble("###,###", ingreso);
        lblTexto = new Label(txtTemp, 0F, posY, anchoRen, 20, Font.getHelvetica(), 11F, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        posY += 30F;
        ingreso = rescateEdad65 / 20 / 12;
        txtTemp = "20 años $" + genSubs.FormatoNumDouble("###,###", ingreso);
        lblTexto = new Label(txtTemp, 0F, posY, anchoRen, 20, Font.getHelvetica(), 11F, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        posY += 30F;
        ingreso = rescateEdad65 / 25 / 12;
        txtTemp = "25 años $" + genSubs.FormatoNumDouble("###,###", ingreso);
        lblTexto = new Label(txtTemp, 0F, posY, anchoRen, 20, Font.getHelvetica(), 11F, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        //Tablas
        posY += 40F;

        //Beneficios fiscales
        if (datosvi.ingresoAnual > 0) {
            // The tax section is drawn only for a positive annual income; with zero or a negative
            // income the page keeps just the income lines and the footer.
            txtTemp = "Beneficios fiscales";
            lblTexto = new Label(txtTemp, 0F, posY, anchoRen, 20, Font.getHelveticaBold(), 12F, TextAlign.LEFT, colorAzul);
            paginaDoc.getElements().add(lblTexto);

            posY += 30F;
            txtTemp = "Ingreso anual: $" + genSubs.FormatoNumDouble("###,###", datosvi.ingresoAnual);
            lblTexto = new Label(txtTemp, 0F, posY, anchoRen, 20, Font.getHelvetica(), 11F, TextAlign.LEFT, colorNegro);
            paginaDoc.getElements().add(lblTexto);

            posY += 20F;
            // EscribeBeneficiosFiscales builds its table at the current posY and leaves it in
            // tblPresentacion, which is why the table is added to the page right after the call.
            EscribeBeneficiosFiscales();
            paginaDoc.getElements().add(tblPresentacion);
        }

        //Texto inferior
        txtTemp = "Este documento sólo constituye una cotización y, por lo tanto, no representa garantía alguna de que la misma ";
        txtTemp += "será aceptada por Aseguradora Ejemplo, S.A. de C.V.";
        posX = currentX;
        // Fixed footer positions, independent of how far the tax table reached.
        posY = 650F;
        fontSize = 8F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, txtColor);
        paginaDoc.getElements().add(lblTexto);

        //Lema
        txtTemp = "Descubriendo la vida juntos";
        posX = currentX;
        posY = 705F;
        fontSize = 8F;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, txtColor);
        paginaDoc.getElements().add(lblTexto);
    }

    /**
     * Builds the four-column table that compares ISR with the retirement deduction (columns 1 and
     * 2) against ISR without it (columns 3 and 4), ending with the yearly saving times the years
     * of payment.
     */
    private void EscribeBeneficiosFiscales() {
        // dedPPR stays 0, so the income left for the CPEA cap is the whole annual income.
        Double dedPPR = 0.00;
        Double dedCPEA = 0.00;
        Double baseGravable = 0.00;
        Double tasaConDed = 0.00;
        Double tasaSinDed = 0.00;
        Double cuotaConDed = 0.00;
        Double cuotaSinDed = 0.00;
        Double isrConDed = 0.00;
        Double isrSinDed = 0.00;
        Double limInfConDed = 0.00;
        Double limInfSinDed = 0.00;
        Double pagoConDed = 0.00;
        Double pagoSinDed = 0.00;
        Double ahorroImpuestos = 0.00;
        Double ahorroTotal = 0.00;
        Integer plazoISR = 0;

        // Four widths: 110 for the row label, 130 and 120 for the two value columns, and 70 for
        // the middle column that holds the second ISR label or the "x N años =" text.
        anchoTmp.clear();
        anchoTmp.add(110F);
        anchoTmp.add(130F);
        anchoTmp.add(70F);
        anchoTmp.add(120F);

        // 600 is the table's allowed height; the rows themselves set how much is used.
        tblPresentacion = CreaTabla(0F, posY, 4, anchoTmp, anchoRen, 600F);
        tblPresentacion.getBorder().setWidth(0F);

        // This first row is created but receives no cells; RenRetiro adds a new row of its own for
        // the header.
        renPresentacion = tblPresentacion.getRows().add(20F, Font.getHelvetica(), 11F, colorAzul, RgbColor.getWhite());
        renPresentacion.getCellDefault().getBorder().setWidth(0F);
        renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);

        //Cabecero de tabla
        RenRetiro("", "Con deducibilidad fiscal", "", "Sin deducibilidad fiscal");
        // The header is the row RenRetiro just added: the deduction column is blue with white
        // text, and both no-deduction cells are green.
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzul);
        renPresentacion.getCells().getCell2(1).setTextColor(colorBlanco);
        renPresentacion.getCells().getCell2(2).setBackgroundColor(colorVerde);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorVerde);

        //Determina deducción CPEA
        dedCPEA = 1520.00 * 100;
        // The deduction is a fixed 1520 × 100 = 152,000, capped at the income: an income of
        // 100,000 deducts only 100,000 and leaves a base of 0.
        if (dedCPEA > (datosvi.ingresoAnual - dedPPR)) {
            dedCPEA = datosvi.ingresoAnual - dedPPR;
        }

        // The no-deduction column shows "0" because that side takes no deduction.
        txtTemp = genSubs.FormatoNumDouble("####,###", dedCPEA);
        RenRetiro("Deducción CPEA", txtTemp, "", "0");
        ColorRenRetiro();

        //Base gravable
        baseGravable = datosvi.ingresoAnual - dedCPEA;
        // With an income of 500,000 the base is 500,000 − 152,000 = 348,000, while the
        // no-deduction column shows the full 500,000.
        RenRetiro("Base gravable",
                genSubs.FormatoNumDouble("###,###", baseGravable),
                "",
                genSubs.FormatoNumDouble("###,###", datosvi.ingresoAnual));
        ColorRenRetiro();

        //Busca tasas ISR
        CalculaISR(baseGravable);
        // CalculaISR answers through the shared tasaISR, cuotaFijaISR and limInferior fields, so
        // they are copied into locals before the second call overwrites them.
        tasaConDed = tasaISR;
        limInfConDed = limInferior;
        // Tax on the part above the bracket floor, at the bracket rate: a base of 348,000 in a
        // bracket starting at 300,000 with rate 0.3 gives 0.3 × 48,000 = 14,400. The fixed fee is
        // added separately.
        isrConDed = tasaConDed * (baseGravable - limInfConDed);

        cuotaConDed = cuotaFijaISR;
        pagoConDed = isrConDed + cuotaConDed;

        //Busca tasas ISR sin deducción
        CalculaISR(datosvi.ingresoAnual);
        // Second lookup, for the full income, reusing the shared fields now that the deduction
        // values are saved.
        limInfSinDed = limInferior;
        tasaSinDed = tasaISR;
        cuotaSinDed = cuotaFijaISR;
        isrSinDed = tasaSinDed * (datosvi.ingresoAnual - limInfSinDed);
        pagoSinDed = isrSinDed + cuotaSinDed;

        //Cálculos ISR
        RenRetiro("ISR " + genSubs.FormatoNumDouble("##.##", tasaConDed * 100) + "%",
                genSubs.FormatoNumDouble("###,###", isrConDed),
                "ISR " + genSubs.FormatoNumDouble("##.##", tasaSinDed * 100) + "%",
                genSubs.FormatoNumDouble("###,###", isrSinDed));
        ColorRenRetiro();
        RenRetiro("Cuota fija",
                genSubs.FormatoNumDouble("###,###", cuotaConDed),
                "",
                genSubs.FormatoNumDouble("###,###", cuotaSinDed));
        ColorRenRetiro();
        RenRetiro("Pago total de ISR",
                genSubs.FormatoNumDouble("###,###", pagoConDed),
                "",
                genSubs.FormatoNumDouble("###,###", pagoSinDed));
        ColorRenRetiro();
        // Empty row used as a spacer before the savings line.
        RenRetiro("", "", "", "");

        //Ahorro impuestos
        if (datosvi.plazoPago < 99) {
            // A payment term below 99 is used as the number of tax years; 99 or more is treated as
            // 20 years.
            plazoISR = datosvi.plazoPago;
        } else {
            plazoISR = 20;
        }
        // Yearly saving is the tax without the deduction minus the tax with it; with pagoSin
        // 120,000, pagoCon 75,000 and a 15-year term the total is 45,000 × 15 = 675,000.
        ahorroImpuestos = pagoSinDed - pagoConDed;
        ahorroTotal = ahorroImpuestos * plazoISR;

        RenRetiro("Ahorro en impuestos",
                genSubs.FormatoNumDouble("###,###", ahorroImpuestos),
                "x " + genSubs.FormatoNumInteger("##", plazoISR) + " años =",
                genSubs.FormatoNumDouble("###,###", ahorroTotal));

        // Only the value cells of the final row are recoloured: light blue and light green, with
        // the label and multiplier cells left white.
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorVerdeClaro);
    }

    /**
     * Finds the ISR bracket for base and writes its rate, fixed fee and lower limit into the
     * shared fields instead of returning them. Datos's four lists are read in parallel by index.
     */
    private void CalculaISR(Double base) {
        for (int i = 0; i < datos.lstLimInferior.size(); i++) {
            // A positive upper limit marks a closed bracket; zero or less marks the open top
            // bracket.
            if (datos.lstLimSuperior.get(i) > 0) {
                if (base >= datos.lstLimInferior.get(i)) {
                    if (base <= datos.lstLimSuperior.get(i)) {
                        tasaISR = datos.lstPorExcedente.get(i);
                        cuotaFijaISR = datos.lstCuotaFija.get(i);
                        limInferior = datos.lstLimInferior.get(i);
                        // The first closed bracket with lower ≤ base ≤ upper wins, and the search
                        // stops. Bounds are inclusive, so a base equal to a shared edge takes the
                        // earlier row.
                        return;
                    }
                }
            } else {
                // The open bracket's values are assigned whenever the loop reaches it and the loop
                // goes on, so a base above every closed bracket ends with the open row's values.
                // If no row matches, the fields keep what the previous call left.
                tasaISR = datos.lstPorExcedente.get(i);
                cuotaFijaISR = datos.lstCuotaFija.get(i);
                limInferior = datos.lstLimInferior.get(i);
            }
        }
    }

	/********************************************************************************************/
	private void RenRetiro(String texto1, String texto2, String texto3, String texto4) {
		// Adds a new row and makes it the current one: 20 high, 11-point black text, white cells
		// and no borders. Callers that recolour cells afterwards act on this row.
		renPresentacion = tblPresentacion.getRows().add(20, Font.getHelvetica(), 11, colorNegro, RgbColor.getWhite());
		renPresentacion.getCellDefault().getBorder().setWidth(0);
		renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
		renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
		// Numbers are right-aligned by default. The label cell is switched back to left just after
		// the four cells are added.
		renPresentacion.getCellDefault().setAlign(TextAlign.RIGHT);

		renPresentacion.getCells().add(texto1);
		renPresentacion.getCells().add(texto2);
		renPresentacion.getCells().add(texto3);
		renPresentacion.getCells().add(texto4);

		// Cell 0 exists only after the adds above, so this step has to stay after them.
		renPresentacion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
	}

	/********************************************************************************************/
	private void ColorRenRetiro() {
		// Styles the row RenRetiro just added: dark blue with white text for the label cell, then
		// light blue, green and light green for the value cells.
		renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzulOscuro);
		renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
		renPresentacion.getCells().getCell2(2).setBackgroundColor(colorVerde);
		renPresentacion.getCells().getCell2(3).setBackgroundColor(colorVerdeClaro);
		renPresentacion.getCells().getCell2(0).setTextColor(colorBlanco);
	}

	/********************************************************************************************/
	private void PresentacionEducaLife() {
		// ********** Portada **********
		EducaPag1();
		// ********** Información del seguro **********
		EducaPag2();
		// EducaPag1 sets txtAlineado and txtColor for the later pages, and EducaPag4 sets its own
		// positions and colours.
		EducaPag3();
		EducaPag4();

	}

	// ********** Portada **********
	/********************************************************************************************/
	private void EducaPag1() {
		// Logo principal
		currentX = 0f;
		// Cover on the first page: logo, four 45-point title lines from 65 to 200, photo at 360
		// and the tagline at 705.
		currentY = 0f;
		ruta = "src/ImgEducaLife/LogoEducaLife.jpg";
		imagen = genSubs.BuscaImagen("ImgEducaLife", "LogoEducaLife", "jpg", 0f, currentY);
		paginaDoc.getElements().add(imagen);

		currentY += 80;
		// Párrafo
		fontSize = 45f;
		txtAlineado = TextAlign.LEFT;
		txtColor = colorNegro;

		txtTemp = "Tu mejor";
		posX = currentX;
		posY = 65f;
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "inversi\u00f3n siempre";
		posX = currentX;
		posY = 110f;
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "ser\u00e1 la educaci\u00f3n";
		posX = currentX;
		posY = 155f;
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "de tus hijos";
		posX = currentX;
		posY = 200f;
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);

		// Fotografía
		ruta = "src/ImgEducaLife/FotoPortada.jpg";
		posX = 0f;
		posY = 360f;
		imagen = genSubs.BuscaImagen("ImgEducaLife", "FotoPortada", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		currentY += 80;
		// Párrafo Educalife
		txtTemp = "Descubriendo la vida juntos";
		posX = currentX;
		posY = 705f;
		fontSize = 8f;
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);
	}

	/********************************************************************************************/
	private void EducaPag2() {
		// Page with two statistic rows, a small expense table, a third statistic and a source
		// line. Positions chain from one element to the next inside each block.
		paginaDoc = new Page(dimensions);
		alturaPag = paginaDoc.getDimensions().getBody().getHeight();
		documento.getPages().add(paginaDoc);

		// ********** Seguro EducaLife **********
		txtTemp = "EducaLife";
		posX = 0f;
		posY = 0f;
		fontSize = 20f;
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
		paginaDoc.getElements().add(lblTexto);

		ruta = "src/Img/Pleca.png";
		posX = 0f;
		posY = 25f;
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);

		txtTemp = "Es un seguro que otorga una previsi\u00f3n financiera para la educaci\u00f3n de tus hijos en caso de fallecimiento.";
		posX = 0f;
		posY = 30f;

		fontSize = 10f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "Te ofrece protecci\u00f3n durante el plazo contratado y tendr\u00e1s el respaldo financiero necesario, ";
		txtTemp += "para poder atender cualquier imprevisto para que tu hijo alcance sus metas de estudio ";
		txtTemp += "sin que el dinero sea un factor determinante.";
		posX = 0f;
		posY = 70f;

		fontSize = 10f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "\u00bfSab\u00edas que...?";
		posX = 0f;
		posY = 125f;
		fontSize = 20f;
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
		paginaDoc.getElements().add(lblTexto);

		ruta = "src/Img/Pleca.png";
		posX = 0f;
		posY = 150f;
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);

		// ********** Imagen 1 **********
		ruta = "src/ImgEducaLife/Imagen1Pag2.jpg";
		posX = 0f;
		posY = 170f;
		imagen = genSubs.BuscaImagen("ImgEducaLife", "Imagen1Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		// Párrafo 1
		txtTemp = "7 de cada 10 j\u00f3venes abandonan sus estudios por falta de recursos.";
		posX = 145f;
		// Text sits 5 below the top of its 145-wide image at 170, and the rule below follows 55
		// further down at 230.
		posY += 5f;
		fontSize = 10f;
		lblTexto = new Label(txtTemp, posX, posY, 240, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

		// Línea 1
		posX = 0f;
		// Full-width rules separate the statistic rows; the second image starts 20 below this
		// rule, at 250.
		posY += 55;
		line = new Line(posX, posY, posX + anchoRen, posY, 0.75f, colorGris, LineStyle.getSolid());
		paginaDoc.getElements().add(line);

		// ********** Imagen 2 **********
		ruta = "src/ImgEducaLife/Imagen2Pag2.jpg";
		posX = 0f;
		posY += 20f;
		imagen = genSubs.BuscaImagen("ImgEducaLife", "Imagen2Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		// Párrafo 2
		txtTemp = "Costo promedio de una carrera universitaria en escuela privada: $ 930,000.00 pesos.";
		posX = 145f;
		posY += 10f;
		fontSize = 10f;
		lblTexto = new Label(txtTemp, posX, posY, 240, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

		// Línea 2
		posX = 0f;
		posY += 60;
		line = new Line(posX, posY, posX + anchoRen, posY, 0.75f, colorGris, LineStyle.getSolid());
		paginaDoc.getElements().add(line);

		// Tabla de gastos posibles
		anchoTmp.clear();
		// Four 70-wide columns (280) inside a 285-wide table placed at x 170, so the 115-wide
		// paragraph at x 0 fits to its left.
		anchoTmp.add(70f);
		anchoTmp.add(70f);
		anchoTmp.add(70f);
		anchoTmp.add(70f);

		posX = 170f;
		posY = 340f;

		tblPresentacion = CreaTabla(posX, posY, 4, anchoTmp, 285f, 600f);
		tblPresentacion.getBorder().setWidth(0);
		tblPresentacion.getCellDefault().setAlign(TextAlign.CENTER);

		// The header row uses white so that only the column labels show. Each later call colours
		// the row label and the cell borders in that row's colour.
		RenGastosEstudiante("", "Diario", "Semanal", "Mensual", colorBlanco);
		RenGastosEstudiante("Alimentos", "$ 100.00", "$ 500.00", "$ 2,000.00", colorAzul);
		RenGastosEstudiante("Transporte", "$ 50.00", "$ 250.00", "$ 1,000.00", colorVerdeAgua);
		RenGastosEstudiante("Materiales", "$ 200.00", "$ 1,000.00", "$ 4,000.00", colorVerde);
		paginaDoc.getElements().add(tblPresentacion);

		// Renglón de totales
		renPresentacion = tblPresentacion.getRows().add(15, Font.getHelvetica(), 10, colorNegro, colorNegro);
		// Totals row, each cell the sum of its column: 100 + 50 + 200 = 350 a day, 500 + 250 +
		// 1,000 = 1,750 a week and 2,000 + 1,000 + 4,000 = 7,000 a month.
		renPresentacion.getCellDefault().getBorder().setWidth(0);
		renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());

		txtTemp = "";
		renPresentacion.getCells().add(txtTemp);
		txtTemp = "$ 350.00";
		renPresentacion.getCells().add(txtTemp);
		txtTemp = "$ 1,750.00";
		renPresentacion.getCells().add(txtTemp);
		txtTemp = " 7,000.00";
		renPresentacion.getCells().add(txtTemp);
		// A thin white right edge on each total, dividing the dark blue cells. Cell 0 keeps its
		// border settings unchanged.
		ColorBorde(1, colorBlanco, false, true, false, false, 0.5f);
		ColorBorde(2, colorBlanco, false, true, false, false, 0.5f);
		ColorBorde(3, colorBlanco, false, true, false, false, 0.5f);
		renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulOscuro);
		renPresentacion.getCells().getCell2(2).setBackgroundColor(colorAzulOscuro);
		renPresentacion.getCells().getCell2(3).setBackgroundColor(colorAzulOscuro);
		renPresentacion.getCells().getCell2(1).setTextColor(colorBlanco);
		renPresentacion.getCells().getCell2(2).setTextColor(colorBlanco);
		renPresentacion.getCells().getCell2(3).setTextColor(colorBlanco);

		txtTemp = "Adem\u00e1s, un estudiante universitario en M\u00e9xico puede llegar a gastar adicional a la colegiatura hasta:";
		posX = 0f;
		// The paragraph starts at 375, level with the first data row of the table on its right.
		posY = 375f;
		fontSize = 10f;
		lblTexto = new Label(txtTemp, posX, posY, 115, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

		// Línea 3
		posX = 0f;
		// Rule at 500, with the third image 20 below it. The three-part caption at x 130 then
		// steps down by 15 and 30 for its 12-, 22- and 12-point lines.
		posY = 500f;
		line = new Line(posX, posY, posX + anchoRen, posY, 0.75f, colorGris, LineStyle.getSolid());
		paginaDoc.getElements().add(line);

		// ********** Imagen 3 **********
		ruta = "src/ImgEducaLife/Imagen3Pag2.jpg";
		posX = 0f;
		posY += 20f;
		imagen = genSubs.BuscaImagen("ImgEducaLife", "Imagen3Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		// Párrafo Imagen 3
		txtTemp = "J\u00f3venes con estudios universitarios";
		posX = 130f;
		posY += 0f;
		fontSize = 12f;
		lblTexto = new Label(txtTemp, posX, posY, 300, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "ganan 78% m\u00e1s";
		posX = 130f;
		posY += 15f;
		fontSize = 22f;
		lblTexto = new Label(txtTemp, posX, posY, 300, 300, Font.getHelveticaBold(), fontSize, TextAlign.LEFT,
				colorNegro);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "que aquellos que no los concluyen";
		posX = 130f;
		posY += 30f;
		fontSize = 12f;
		lblTexto = new Label(txtTemp, posX, posY, 300, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "Fuente: OCDE (Organizaci\u00f3n para la cooperaci\u00f3n y el Desarrollo Econ\u00f3micos).";
		posX = 0f;
		posY = 700f;
		fontSize = 8f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT,
				colorNegro);
		paginaDoc.getElements().add(lblTexto);
	}

	/********************************************************************************************/
	private void RenGastosEstudiante(String texto1, String texto2, String texto3, String texto4, RgbColor color) {
		// Adds one coloured expense row to the current table, then an empty 10-high row, so the
		// coloured rows are separated by white gaps.
		renPresentacion = tblPresentacion.getRows().add(15, Font.getHelvetica(), 10, colorNegro, colorNegro);
		renPresentacion.getCellDefault().getBorder().setWidth(0);
		renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());

		// Textos
		txtTemp = texto1;
		renPresentacion.getCells().add(txtTemp);
		txtTemp = texto2;
		renPresentacion.getCells().add(txtTemp);
		txtTemp = texto3;
		renPresentacion.getCells().add(txtTemp);
		txtTemp = texto4;
		renPresentacion.getCells().add(txtTemp);

		// Col 1
		ColorBorde(0, color, true, true, true, true, 0.5f);
		// The label cell is filled with the row colour and given white text. The amount cells stay
		// white, with borders in the row colour on three sides.
		renPresentacion.getCells().getCell2(0).setBackgroundColor(color);
		renPresentacion.getCells().getCell2(0).setTextColor(colorBlanco);
		// Col 2 - 4
		ColorBorde(1, color, true, true, true, false, 0.5f);
		// Left borders are off for the amount cells, so adjacent cells share the right border of
		// the one before instead of doubling it.
		ColorBorde(2, color, true, true, true, false, 0.5f);
		ColorBorde(3, color, true, true, true, false, 0.5f);

		// Runs on every call, after the row is styled.
		paginaDoc.getElements().add(tblPresentacion);

		// Spacer row with no cells; the next RenGastosEstudiante call or the totals row follows
		// it.
		renPresentacion = tblPresentacion.getRows().add(10, Font.getHelvetica(), 10, colorNegro, colorNegro);
	}

    /**
     * Builds the third educational page of the document: coverage situations with their images,
     * footnotes, contact lines and footer text.
     */
    private void EducaPag3 ( )
    {
        // Same chained ladder as PerfectPag3: pleca at 45, the coverage blocks from 55 to 300,
        // footnotes at 345 to 365, and the contact strip at 595.
        this.paginaDoc = new Page ( this.dimensions );
        this.alturaPag = this.paginaDoc.getDimensions ( ).getBody ( ).getHeight ( );
        this.documento.getPages ( ).add ( this.paginaDoc );
        /* Titulo de pagina 3 */
        this.txtTemp = "Además, te protegemos en cualquiera de estas situaciones:";
        this.posX = 0.0F;
        this.posY = 0.0F;
        this.fontSize = 20.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , 370 , 300 , Font.getTimesBold ( ) , this.fontSize , this.txtAlineado ,
                this.colorAzul );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        /* Pleca */
        this.ruta = "src/Img/Pleca.png";
        this.posX = 0.0F;
        this.posY += 45.0F;
        this.imagen = genSubs.BuscaImagen ( "img" , "Pleca" , "png" , this.posX , this.posY );
        this.paginaDoc.getElements ( ).add ( this.imagen );
        this.ruta = "src/ImgEducaLife/Invalidez.jpg";
        this.posX = 0.0F;
        this.posY += 10.0F;
        this.imagen = genSubs.BuscaImagen ( "ImgEducaLife" , "Invalidez" , "jpg" , this.posX , this.posY );
        this.paginaDoc.getElements ( ).add ( this.imagen );
        this.txtTemp = "Invalidez total y permanente";
        this.posX = 70.0F;
        this.posY += 0F;
        this.fontSize = 10.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , 370 , 300 , Font.getHelveticaBold ( ) , this.fontSize ,
                TextAlign.LEFT , this.colorAzul );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        this.txtTemp = "60% de los nuevos casos de discapacidad entre la población jóven derivan de accidentes automovilísticos. ";
        this.txtTemp += "Principal afectación: inmovilidad o pérdida de las piernas.(1)";
        this.posX = 70.0F;
        this.posY += 15.0F;
        this.fontSize = 10.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , 370 , 300 , Font.getHelvetica ( ) , this.fontSize , TextAlign.LEFT , this.colorNegro );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        this.ruta = "src/ImgEducaLife/Muerte.jpg";
        this.posX = 0.0F;
        this.posY += 55.0F;
        this.imagen = genSubs.BuscaImagen ( "ImgEducaLife" , "Muerte" , "jpg" , this.posX , this.posY );
        this.paginaDoc.getElements ( ).add ( this.imagen );
        this.txtTemp = "Muerte accidental";
        this.posX = 70.0F;
        this.posY += 10.0F;
        this.fontSize = 10.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , 370 , 300 , Font.getHelveticaBold ( ) , this.fontSize , TextAlign.LEFT , this.colorAzul );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        this.txtTemp = "Cada día mueren 4 personas en México por accidentes viales. México ocupa el 7o lugar a nivel mundial.(2) ";
        this.posX = 70.0F;
        this.posY += 15.0F;
        this.fontSize = 10.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , 370 , 300 , Font.getHelvetica ( ) , this.fontSize , TextAlign.LEFT , this.colorNegro );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        this.ruta = "src/ImgEducaLife/Enfermedades.jpg";
        this.posX = 0.0F;
        this.posY += 55.0F;
        this.imagen = genSubs.BuscaImagen ( "ImgEducaLife" , "Enfermedades" , "jpg" , this.posX , this.posY );
        this.paginaDoc.getElements ( ).add ( this.imagen );
        this.txtTemp = "Graves enfermedades";
        this.posX = 70.0F;
        this.posY += 10.0F;
        this.fontSize = 10.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , 370 , 300 , Font.getHelveticaBold ( ) , this.fontSize , TextAlign.LEFT , this.colorAzul );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        this.txtTemp = "El 65% de las muertes en adultos jóvenes son causadas por enfermedades del corazón, cáncer y derrames cerebrales.(3) ";
        this.posX = 70.0F;
        this.posY += 15.0F;
        this.fontSize = 10.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , 370 , 300 , Font.getHelvetica ( ) , this.fontSize , TextAlign.LEFT , this.colorNegro );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        this.ruta = "src/ImgEducaLife/Funerarios.jpg";
        this.posX = 0.0F;
        this.posY += 45.0F;
        this.imagen = genSubs.BuscaImagen ( "ImgEducaLife" , "Funerarios" , "jpg" , this.posX , this.posY );
        this.paginaDoc.getElements ( ).add ( this.imagen );
        this.txtTemp = "Gastos funerarios";
        this.posX = 70.0F;
        this.posY += 10.0F;
        this.fontSize = 10.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , 370 , 300 , Font.getHelveticaBold ( ) , this.fontSize , TextAlign.LEFT , this.colorAzul );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        this.txtTemp = "Pago de la suma asegurada contratada en esta cobertura adicional en caso de fallecimiento del asegurado titular. ";
        this.posX = 70.0F;
        this.posY += 15.0F;
        this.fontSize = 10.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , 370 , 300 , Font.getHelvetica ( ) , this.fontSize , TextAlign.LEFT , this.colorNegro );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        this.txtTemp = "1. Fuente: Desarrollo Integral de la Familia del Estado de México (DIFEM).";
        this.posX = 0.0F;
        this.posY += 45.0F;
        this.fontSize = 8.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , this.anchoRen , 300 , Font.getHelvetica ( ) , this.fontSize , TextAlign.LEFT , this.colorNegro );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        this.txtTemp = "2. Fuente: Instituto Mexicano del Transporte (IMT).";
        this.posX = 0.0F;
        this.posY += 10.0F;
        this.fontSize = 8.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , this.anchoRen , 300 , Font.getHelvetica ( ) , this.fontSize , TextAlign.LEFT , this.colorNegro );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        this.txtTemp = "3. Fuente: Organización Mundial de la Salud (OMS).";
        this.posX = 0.0F;
        this.posY += 10.0F;
        this.fontSize = 8.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , this.anchoRen , 300 , Font.getHelvetica ( ) , this.fontSize , TextAlign.LEFT , this.colorNegro );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        /* Pie de página 3 */
        this.ruta = "src/Img/Facebook.jpg";
        this.posX = 125.0F;
        // The 230 jump from the last footnote at 365 puts the contact icons at 595.
        this.posY += 230.0F;
        this.imagen = genSubs.BuscaImagen ( "img" , "Facebook" , "jpg" , this.posX , this.posY );
        this.paginaDoc.getElements ( ).add ( this.imagen );
        this.ruta = "src/Img/Tweeter.jpg";
        this.posX = 140.0F;
        this.posY += 0F;
        this.imagen = genSubs.BuscaImagen ( "img" , "Tweeter" , "jpg" , this.posX , this.posY );
        this.paginaDoc.getElements ( ).add ( this.imagen );
        this.txtTemp = "aseguradora.example";
        this.posX = 170.0F;
        this.posY += 5.0F;
        this.fontSize = 10.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , this.anchoRen , 300 , Font.getHelveticaBold ( ) , this.fontSize , TextAlign.LEFT , this.colorAzul );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        this.posX = 250.0F;
        this.posY -= 2.0F;
        this.line = new Line ( this.posX , this.posY , this.posX , this.posY + 17.0F , 1.25F , this.colorAzul , LineStyle.getSolid ( ) );
        this.paginaDoc.getElements ( ).add ( this.line );
        this.txtTemp = "800 555 0100";
        this.posX = 255.0F;
        this.posY += 2.0F;
        this.fontSize = 12.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , this.anchoRen , 300 , Font.getHelveticaBold ( ) , this.fontSize , TextAlign.LEFT , this.colorAzul );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        this.posX = 0.0F;
        this.posY += 23.0F;
        this.line = new Line ( this.posX , this.posY , this.anchoRen , this.posY , 0.75F , this.colorGris , LineStyle.getSolid ( ) );
        this.paginaDoc.getElements ( ).add ( this.line );
        this.txtTemp = "Los productos y servicios son ofrecidos por Aseguradora Ejemplo México, S.A. de C.V. filial de Aseguradora Ejemplo Inc. ";
        this.txtTemp += "que operan bajo la marca Aseguradora Ejemplo. Todo lo anterior de acuerdo a las Condiciones Generales ";
        this.txtTemp += "del seguro contratado";
        this.posX = 0.0F;
        this.posY += 7.0F;
        this.fontSize = 8.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , this.anchoRen , 300 , Font.getHelvetica ( ) , this.fontSize , TextAlign.LEFT , this.colorGris );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        this.ruta = "src/Img/LogoProtegido.jpg";
        this.posX = -18.0F;
        this.posY += 40.0F;
        this.imagen = genSubs.BuscaImagen ( "img" , "LogoProtegido" , "jpg" , this.posX , this.posY );
        this.paginaDoc.getElements ( ).add ( this.imagen );
        this.txtTemp = "Descubriendo la vida juntos";
        this.posX = 340.0F;
        this.posY += 32.0F;
        this.fontSize = 8.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , this.anchoRen , 300 , Font.getHelvetica ( ) , this.fontSize , TextAlign.LEFT , this.colorNegro );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
    }

    /**
     * Final page: a new page with the logo, then the client summary and the cost and savings
     * tables, drawn only while the child is under the university age.
     */
    private void EducaPag4(){

        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        documento.getPages().add(paginaDoc);
        currentX = 0f;
        currentY = 0f;

        ruta = "src/ImgEducaLife/LogoEducaLife.jpg";
        imagen = genSubs.BuscaImagen("ImgEducaLife", "LogoEducaLife", "jpg", currentX, currentY);
        paginaDoc.getElements().add(imagen);
        currentY+=80;

        // University entry age used to count the years left until the child starts.
        Integer edadUniversidad = 18;

        // A child of 10 gives 8 years. A child of 18 or older gives 0 or less, and the page then
        // holds only the logo, with no disclaimer or tagline.
        Integer anosUni = edadUniversidad - datosvi.edadRealMenor;
        if( anosUni > 0) {

            txtTemp = "Nombre del asegurado: " + datosvi.nombreTitular;
            posX = 0f;
            posY = 40f;
            fontSize = 10f;
            lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
            paginaDoc.getElements().add(lblTexto);

            String sexo;
            // Same rule as PerfectPag4: only "M" prints Masculino, and a null value throws.
            if (datosvi.sexo.equals("M")){
                sexo = "Masculino";
            } else{
                sexo = "Femenino";
            }
            txtTemp = "Sexo: " + sexo;
            posX = 0f;
            posY += 30;
            fontSize = 10f;
            lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
            paginaDoc.getElements().add(lblTexto);

            txtTemp = "Edad: " + genSubs.FormatoNumInteger("##", datosvi.edadReal) ;
            // The age and term labels step right by 140 from the sex label, giving three columns
            // at 0, 140 and 280 on one row.
            posX += 140f;
            posY += 0f;
            fontSize = 10f;
            lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
            paginaDoc.getElements().add(lblTexto);


            txtTemp = "Plazo de ahorro: " + genSubs.FormatoNumInteger("##", datosvi.plazoDotal) + " años";
            posX += 140f;
            posY += 0f;
            fontSize = 10f;
            lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
            paginaDoc.getElements().add(lblTexto);


            // The sentence joins the years left, the child's name and the child's age; with 8
            // years and a child of 10 it reads "En 8 años, tu hijo … de 10 años de edad,".
            txtTemp = "En " + genSubs.FormatoNumInteger("##", anosUni) + " años, " + "tu hijo " + datosvi.nombreMenor + " de " + genSubs.FormatoNumInteger("##", datosvi.edadRealMenor) + " años de edad,";
            txtTemp += " comenzará a estudiar su carrera universitaria. ¿Y tú, ya comenzaste a ahorrar?";
            posX = 0f;
            posY += 30;
            fontSize = 10f;
            lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
            paginaDoc.getElements().add(lblTexto);


            // The left table is 40 + 70 + 70 + 70 = 250 wide inside 255, and the right table
            // starts at x 255, so the two sit side by side at 160.
            anchoTmp.clear();
            anchoTmp.add(40f);
            anchoTmp.add(70f);
            anchoTmp.add(70f);
            anchoTmp.add(70f);

            posX = 0f;
            posY = 160f;
            tblPresentacion = CreaTabla(posX, posY, 4, anchoTmp, 255f, 600f);

            // White borders of width 1 act as gaps between the coloured cells.
            tblPresentacion.getBorder().setWidth(1);
            tblPresentacion.getBorder().setColor(colorBlanco);
            tblPresentacion.getCellDefault().setAlign(TextAlign.CENTER);

            renPresentacion = tblPresentacion.getRows().add(30f, Font.getHelvetica(), 10f, colorBlanco, colorBlanco);
            renPresentacion.getCellDefault().getBorder().setWidth(1);
            renPresentacion.getCellDefault().setBackgroundColor(colorBlanco);
            renPresentacion.getCellDefault().getBorder().setColor(colorBlanco);

            txtTemp = "";
            renPresentacion.getCells().add(txtTemp);
            txtTemp = "Costos universitarios";
            // "Costos universitarios" spans the three amount columns and becomes cell index 1,
            // after the blank corner cell 0.
            renPresentacion.getCells().add(txtTemp, 3);
            renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulOscuro);
            renPresentacion.getCells().getCell2(1).setTextColor(colorBlanco);
            renPresentacion.getCells().getCell2(1).setVAlign(VAlign.CENTER);

            paginaDoc.getElements().add(tblPresentacion);


            // Year header row: the three fixed years label the amount columns, and the blank
            // corner stays white.
            renPresentacion = tblPresentacion.getRows().add(20f, Font.getHelvetica(), 10f, colorNegro, colorNegro);
            renPresentacion.getCellDefault().getBorder().setWidth(1);
            renPresentacion.getCellDefault().setBackgroundColor(colorBlanco);
            renPresentacion.getCellDefault().getBorder().setColor(colorBlanco);


            txtTemp = "";
            renPresentacion.getCells().add(txtTemp);
            renPresentacion.getCells().getCell2(0).setBackgroundColor(colorBlanco);

            Integer ano1 = 2017;
            Integer ano2 = 2027;
            Integer ano3 = 2035;

            txtTemp = genSubs.FormatoNumInteger("####", ano1);
            renPresentacion.getCells().add(txtTemp);
            renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzul);
            renPresentacion.getCells().getCell2(1).setTextColor(colorBlanco);
            renPresentacion.getCells().getCell2(1).setVAlign(VAlign.CENTER);

            txtTemp = genSubs.FormatoNumInteger("####", ano2);
            renPresentacion.getCells().add(txtTemp);
            renPresentacion.getCells().getCell2(2).setBackgroundColor(colorAzul);
            renPresentacion.getCells().getCell2(2).setTextColor(colorBlanco);
            renPresentacion.getCells().getCell2(2).setVAlign(VAlign.CENTER);

            txtTemp = genSubs.FormatoNumInteger("####", ano3);
            renPresentacion.getCells().add(txtTemp);
            renPresentacion.getCells().getCell2(3).setBackgroundColor(colorAzul);
            renPresentacion.getCells().getCell2(3).setTextColor(colorBlanco);
            renPresentacion.getCells().getCell2(3).setVAlign(VAlign.CENTER);


            Double importe1 = 743890.00;
            Double importe2 = 1211718.00;
            Double importe3 = 1790260.00;
            // Each school row takes three fixed amounts, one per year column;
            // RenCostoUniversitario formats and colours them.
            RenCostoUniversitario("ITAM", importe1, importe2, importe3);

            importe1 = 922643.00;
            importe2 = 1502888.00;
            importe3 = 2220451.00;
            RenCostoUniversitario("IBERO", importe1, importe2, importe3);

            importe1 = 936370.00;
            importe2 = 1525248.00;
            importe3 = 2253486.00;
            RenCostoUniversitario("TEC", importe1, importe2, importe3);


            // Right-hand table: two 95-wide columns, 190 inside 195, starting at x 255 and level
            // with the cost table.
            anchoTmp.clear();
            anchoTmp.add(95f);
            anchoTmp.add(95f);

            posX = 255f;
            posY = 160f;
            tblPresentacion = CreaTabla(posX, posY, 2, anchoTmp, 195f, 600f);

            tblPresentacion.getBorder().setWidth(1);
            tblPresentacion.getBorder().setColor(colorBlanco);
            tblPresentacion.getCellDefault().setAlign(TextAlign.CENTER);

            renPresentacion = tblPresentacion.getRows().add(30f, Font.getHelvetica(), 10f, colorBlanco, colorBlanco);
            renPresentacion.getCellDefault().getBorder().setWidth(1);
            renPresentacion.getCellDefault().setBackgroundColor(colorBlanco);
            renPresentacion.getCellDefault().getBorder().setColor(colorBlanco);

            txtTemp = "Ahorro anual necesario";
            // The heading spans both columns, so it is cell 0 of its row.
            renPresentacion.getCells().add(txtTemp, 2);
            renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzulOscuro);
            renPresentacion.getCells().getCell2(0).setTextColor(colorBlanco);
            renPresentacion.getCells().getCell2(0).setVAlign(VAlign.CENTER);

            paginaDoc.getElements().add(tblPresentacion);

            renPresentacion = tblPresentacion.getRows().add(20f, Font.getHelvetica(), 10f, colorBlanco, colorBlanco);
            renPresentacion.getCellDefault().getBorder().setWidth(1);
            renPresentacion.getCellDefault().setBackgroundColor(colorBlanco);
            renPresentacion.getCellDefault().getBorder().setColor(colorBlanco);

            txtTemp = "Sin EducaLife";
            renPresentacion.getCells().add(txtTemp);
            renPresentacion.getCells().getCell2(0).setBackgroundColor(colorVerde1);
            renPresentacion.getCells().getCell2(0).setTextColor(colorNegro);
            renPresentacion.getCells().getCell2(0).setVAlign(VAlign.CENTER);

            txtTemp = "Con EducaLife";
            renPresentacion.getCells().add(txtTemp);
            renPresentacion.getCells().getCell2(1).setBackgroundColor(colorVerdeAgua1);
            renPresentacion.getCells().getCell2(1).setTextColor(colorBlanco);
            renPresentacion.getCells().getCell2(1).setVAlign(VAlign.CENTER);

            // Each pair gives the yearly saving needed without and with the plan for the school in
            // the same row of the left table, in the same order.
            importe1 = 99458.00;
            importe2 = 45305.00;
            RenAhorroNecesario(importe1, importe2);

            importe1 = 123358.00;
            importe2 = 83099.00;
            RenAhorroNecesario(importe1, importe2);

            importe1 = 125193.00;
            importe2 = 84372.00;
            RenAhorroNecesario(importe1, importe2);

            paginaDoc.getElements().add(tblPresentacion);


            // The insured sum uses the "$###,###" pattern, so the dollar sign comes from the
            // format rather than from the text.
            txtTemp = "Con EducaLife, dejas a tus beneficiarios con una Suma Asegurada de: " + genSubs.FormatoNumInteger("$###,###", datosvi.sumaBASedu) ;
            posX = 0f;
            posY = 300f;
            fontSize = 10f;
            lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
            paginaDoc.getElements().add(lblTexto);


            txtTemp = "Este documento sólo constituye una cotización y, por lo tanto, no representa garantía alguna de que la misma ";
            txtTemp += "será aceptada por MetLife México, S.A. de C.V.";

            posX = currentX;
            posY = 650f;
            fontSize = 8f;

            lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, txtColor);
            paginaDoc.getElements().add(lblTexto);


            txtTemp = "Descubriendo la vida juntos";

            posX = currentX;
            posY = 705f;
            fontSize = 8f;

            lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, txtColor);
            paginaDoc.getElements().add(lblTexto);

        }
    }

    /**
     * Adds one school row to the current table: the name in a blue cell, then the three amounts in
     * light blue cells, each cell styled right after it is added.
     */
    private void RenCostoUniversitario(String escuela, Double importe1, Double importe2, Double importe3){

        // Black text by default; the name cell switches to white on blue below.
        renPresentacion = tblPresentacion.getRows().add(20f, Font.getHelvetica(), 10f, colorNegro, colorNegro);
        renPresentacion.getCellDefault().getBorder().setColor(colorBlanco);

        renPresentacion.getCells().add(escuela);
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzul);
        renPresentacion.getCells().getCell2(0).setTextColor(colorBlanco);
        renPresentacion.getCells().getCell2(0).setVAlign(VAlign.CENTER) ;

        // The pattern puts a dollar sign before the grouped amount, for example "$743,890".
        txtTemp = genSubs.FormatoNumDouble("$###,###", importe1);
        renPresentacion.getCells().add(txtTemp);
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
        renPresentacion.getCells().getCell2(1).setTextColor(colorNegro);
        renPresentacion.getCells().getCell2(1).setVAlign(VAlign.CENTER) ;

        txtTemp = genSubs.FormatoNumDouble("$###,###", importe2);
        renPresentacion.getCells().add(txtTemp);
        renPresentacion.getCells().getCell2(2).setBackgroundColor(colorAzulClaro);
        renPresentacion.getCells().getCell2(2).setTextColor(colorNegro);
        renPresentacion.getCells().getCell2(2).setVAlign(VAlign.CENTER) ;

        txtTemp = genSubs.FormatoNumDouble("$###,###", importe3);
        renPresentacion.getCells().add(txtTemp);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorAzulClaro);
        renPresentacion.getCells().getCell2(3).setTextColor(colorNegro);
        renPresentacion.getCells().getCell2(3).setVAlign(VAlign.CENTER) ;


    }

    /**
     * Adds one row to the two-column savings table: the amount without the plan in light green and
     * the amount with it in light aqua.
     */
    private void RenAhorroNecesario(Double importe1, Double importe2){

        renPresentacion = tblPresentacion.getRows().add(20f, Font.getHelvetica(), 10f, colorNegro, colorNegro);
        renPresentacion.getCellDefault().getBorder().setColor(colorBlanco);

        txtTemp = genSubs.FormatoNumDouble("$###,###", importe1);
        renPresentacion.getCells().add(txtTemp);
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorVerde2);
        renPresentacion.getCells().getCell2(0).setTextColor(colorNegro);
        renPresentacion.getCells().getCell2(0).setVAlign(VAlign.CENTER);

        txtTemp = genSubs.FormatoNumDouble("$###,###", importe2);
        renPresentacion.getCells().add(txtTemp);
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorVerdeAgua2);
        renPresentacion.getCells().getCell2(1).setTextColor(colorNegro);
        renPresentacion.getCells().getCell2(1).setVAlign(VAlign.CENTER);

    }

    /**
     * ClavePag3 must run before ClavePag4: it sets utilidadBrutaSin and utilidadBrutaCon, which
     * CalculaProyeccionISR reads.
     */
    private void PresentacionPersonaClave() {
        ClavePag1();
        ClavePag2();
        ClavePag3();
        ClavePag4();
    }

    /**
     * Cover on the first page. It also sets txtAlineado and txtColor, which the later ClavePag
     * pages do not read.
     */
    private void ClavePag1(){
        currentX = 0f;
        currentY = 0f;

        ruta = "src/ImgClave/LogoClave.jpg";
        imagen = genSubs.BuscaImagen("ImgClave", "LogoClave", "jpg", currentX, currentY);
        paginaDoc.getElements().add(imagen);
        currentY+=80;

        fontSize = 45f;
        txtAlineado = TextAlign.LEFT;
        txtColor = colorNegro;

        txtTemp = "Asegura tu futuro";
        posX = currentX;
        posY = 65f;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "con una amplia";
        posX = currentX;
        posY = 110f;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "protección";
        posX = currentX;
        posY = 155f;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "financiera";
        posX = currentX;
        posY = 200f;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        ruta = "src/ImgClave/FotoPortada.jpg";
        posX = 0f;
        posY = 360f;
        imagen = genSubs.BuscaImagen("ImgClave", "FotoPortada", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);
        currentY+=80;

        txtTemp = "Descubriendo la vida juntos";

        posX = currentX;
        posY = 705f;
        fontSize = 8f;

        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, txtColor);
        paginaDoc.getElements().add(lblTexto);
    }

	/**
	 * Intro page built with chained posY offsets from a quote at the top down to the list of
	 * benefits.
	 */
	private void ClavePag2()
	{
		// Unlike most builders, this one does not refresh alturaPag.
		paginaDoc = new Page(dimensions);
		documento.getPages().add(paginaDoc);
		
		//			RECUADRO IZQUIERDA
		ruta = "src/ImgClave/Imagen1Pag2.jpg";
		posX = 0.0f; posY = 0.0f;
		imagen = genSubs.BuscaImagen("ImgClave", "Imagen1Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		//			COMILLAS
		ruta = "src/ImgClave/Comillas.jpg";
		posX = 100.0f; posY = 0.0f;
		imagen = genSubs.BuscaImagen("ImgClave", "Comillas", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		//			CITA
		txtTemp = "El éxito de todo negocio depende de los hombres y mujeres que trabajan ";
		txtTemp = txtTemp + "en él. Sus habilidades, talento y experiencia son activos intangibles.\"";
		posX = 100.0f; posY = 40.0f; fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		//			FUENTE CITA
		txtTemp = "Fuente: Pymempresario (Hombre clave... toda empresa tiene uno, 1015). ";
		posX = 100.0f; posY = 70.0f; fontSize = 8.0f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		//			SUBTITULO
		txtTemp = "¿Sabes quién es una persona clave dentro de tu empresa?";
		posX = 0.0f; posY = 110.0f; fontSize = 20.0f;
		lblTexto = new Label(txtTemp, posX, posY, 360f, 300f, Font.getTimesBold(), fontSize, TextAlign.LEFT, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		//			LINEA PLECA
		ruta = "src/Img/Pleca.png";
		// The pleca follows the 20-point subtitle at 110 by 50 (160), leaving room for a two-line
		// heading.
		posX = 0.0f; posY += 50.0f;
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);
		//			DESCRIPCION
		txtTemp = "Es la persona que por sus capacidades y habilidades contribuye sustancialmente en la  ";
		txtTemp = txtTemp + "operación y funcionamiento de tu negocio o empresa, así como en la generación de utilidades.";
		posX = 0.0f; posY += 15.0f; fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		//			TITULO 1
		txtTemp = "¿Quién considerarías que es una persona clave dentro de tu empresa?";
		posX = 0.0f; posY += 40.0f; fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		//			RECTANGULO 1
		posX = 0.0f; posY += 15.0f; ancho = anchoRen; alto = 20.0f;
		// Empty light-grey bars under each question act as answer boxes for the reader: the first
		// at 215, the second at 275.
		rectangulo = new Rectangle(posX, posY, ancho, alto, colorGrisClaro, colorGrisClaro);
		paginaDoc.getElements().add(rectangulo);
		//			TITULO 2
		txtTemp = "¿Sabes qué pasaría con tu empresa si esta persona llega a faltar?";
		posX = 0.0f; posY += 45.0f; fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		//			RECTANGULO 2
		posX = 0.0f; posY += 15.0f; ancho = anchoRen; alto = 20.0f;
		rectangulo = new Rectangle(posX, posY, ancho, alto, colorGrisClaro, colorGrisClaro);
		paginaDoc.getElements().add(rectangulo);
		//			INTERROGRACION
		ruta = "src/ImgClave/Imagen2Pag2.jpg";
		posX = 0.0f; posY += 35.0f; 
		imagen = genSubs.BuscaImagen("ImgClave", "Imagen2Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		//			DETALLES INTERROGRACION
		txtTemp = "¿Sabías que con la pérdida de una persona clave las empresas sufren...?";
		posX = 80.0f; posY += 0.0f; fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		//			LISTA DETALLES INTERROGRACION
		posX = 65.0f; posY += 25.0f; ancho = 350.0f; alto = 100.0f; fontSize = 10.0f;
		// The list at x 65 sits beside the question-mark image, with 100 of height for four items
		// before the warning line at 100 further down.
		lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "Disminución de ventas y utilidades                                                                               ";
		lista.getListItems().add(txtTemp);
		txtTemp = "Problemas por falta de talento                                                                                   ";
		lista.getListItems().add(txtTemp);
		txtTemp = "Cierre de líneas de crédito                                                                                      ";
		lista.getListItems().add(txtTemp);
		txtTemp = "Gastos extraordinarios por la búsqueda y capacitación de un sustituto                                            ";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);
		//			DETALLES INTERROGRACION
		txtTemp = "¡Se pone en riesgo la continuidad de tu empresa!";
		// The warning line is 100 below the list start, matching the list's height.
		posX = 80.0f; posY += 100.0f; fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		//			SUBTITULO
		txtTemp = "Persona Clave";
		posX = 0.0f; posY += 40.0f; fontSize = 20.0f;
		lblTexto = new Label(txtTemp, posX, posY, 360f, 300f, Font.getTimesBold(), fontSize, TextAlign.LEFT, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		//			LINEA PLECA
		ruta = "src/Img/Pleca.png";
		posX = 0.0f; posY += 25; 
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);
		//			DESCRIPCION
		txtTemp = "Sabemos que pera ti tu negocio no es sólo una empresa sino un patrimonio, por ello con ";
		txtTemp = txtTemp + "nuestro producto Persona Clave te ayudamos a:";
		posX = 0.0f; posY += 15.0f; fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		//		   IMAGEN 3
		ruta = "src/ImgClave/Imagen3Pag2.jpg";
		posX = 0.0f; posY += 35.0f; 
		imagen = genSubs.BuscaImagen("ImgClave", "Imagen3Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		//		   LISTA IMAGEN 3
		posX = 65.0f; posY += 0.0f; ancho = 350.0f; alto = 100.0f; fontSize = 10.0f;
		lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "Proteger y garantizar el correcto funcionamiento de tu empresa en caso de sufrir la pérdida de la Persona Clave.";
		txtTemp = txtTemp + "                                                                                                         ";
		lista.getListItems().add(txtTemp);
		txtTemp = "Asegurar la permanencia de tu Persona Clave en la empresa a través de ";
		txtTemp = txtTemp + "este instrumento, que podrás otorgar como una compensación adicional.";
		txtTemp = txtTemp + "                                                                                                          ";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);
		
		paginaDoc.getElements().add(lblTexto);
	}

    //***************** Página 3 del documento **********************************************************************//
    private void ClavePag3() {
        // Se crea una nueva página dentro del documento
        paginaDoc = new Page(dimensions);
        // Se agrega la página a la lista de páginas existentes dentro del documento
        documento.getPages().add(paginaDoc);
        // Texto
        txtTemp = "Recuerda que nuestro seguro es, además, un instrumento inembargable e indisputable, ";
        // Page with measured text runs, the ten-row profit comparison table and the legal notes.
        // Runs that mix bold blue and regular black words are separate labels, each placed at the
        // previous label's x plus its measured width (getTextWidth at 10 points), so a change to a
        // word's font or size must be matched in its measurement.
        txtTemp += "regulado en México por la CNSF, la Condusef y la SHCP(*). Disponible en Pesos Crecientes y Dólares.";
        // Posición horizontal del texto
        posX = 0.0F;
        // Posición vertical del texto
        posY = 15.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Label
        lblTexto = new Label(
            txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Texto
        txtTemp = "Queremos apoyarte con la capitalización de tu negocio de forma segura y programada.";
        // Posición horizontal del texto
        posX = 0.0F;
        // Posición vertical del texto
        posY += 35.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Label
        lblTexto = new Label(
                txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelvetica(), fontSize, TextAlign.LEFT,
                colorNegro);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Texto
        txtTemp = "Por ello, contratar un seguro Persona Clave es la mejor opción, ya que te permite:";
        // Posición horizontal del texto
        posX = 0.0F;
        // Posición vertical del texto
        posY += 12.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Label
        lblTexto = new Label(
                txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelvetica(), fontSize, TextAlign.LEFT,
                colorNegro);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Ruta de la imagen
        ruta = "src/ImgClave/Imagen1Pag3.jpg";
        // Se define la posición horizontal de la imagen
        posX = 0.0F;
        // Se define la posición vertical de la imagen
        posY += 15.0F;
        // Seleciona la imagen
        imagen = genSubs.BuscaImagen("ImgClave", "Imagen1Pag3", "jpg", posX, posY);
        // Se agrega la imagen al documento
        paginaDoc.getElements().add(imagen);

        // Texto
        txtTemp = "Ahorrar ";
        // Posición horizontal del texto
        posX = 70.0F;
        // Posición vertical del texto
        posY += 20.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Mide el ancho del texto
        anchoTexto = Font.getHelveticaBold().getTextWidth(txtTemp, 10.0F);
        // Label
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelveticaBold(), fontSize,
                TextAlign.LEFT, colorAzul);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Texto
        txtTemp = "a un plazo de 10 y hasta 20 años";
        // Posición horizontal del texto
        posX += anchoTexto;
        // Posición vertical del texto
        posY += 0.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Label
        lblTexto = new Label(
                txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Ruta de la imagen
        ruta = "src/ImgClave/Imagen2Pag3.jpg";
        // Se define la posición horizontal de la imagen
        posX = 0.0F;
        // Se define la posición vertical de la imagen
        posY += 45.0F;
        // Seleciona la imagen
        imagen = genSubs.BuscaImagen("ImgClave", "Imagen2Pag3", "jpg", posX, posY);
        // Se agrega la imagen al documento
        paginaDoc.getElements().add(imagen);

        // Texto
        txtTemp = "Deduce ";
        // Posición horizontal del texto
        posX = 70.0F;
        // Posición vertical del texto
        posY += 20.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Mide el ancho del texto
        anchoTexto = Font.getHelveticaBold().getTextWidth(txtTemp, 10.0F);
        // Label
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelveticaBold(), fontSize,
                TextAlign.LEFT, colorAzul);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Texto
        txtTemp = "fiscalmente cada aportación realizada al 100%";
        // Posición horizontal del texto
        posX += anchoTexto;
        // Posición vertical del texto
        posY += 0.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Label
        lblTexto = new Label(
                txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Ruta de la imagen
        ruta = "src/ImgClave/Imagen3Pag3.jpg";
        // Se define la posición horizontal de la imagen
        posX = 0.0F;
        // Se define la posición vertical de la imagen
        posY += 50.0F;
        // Seleciona la imagen
        imagen = genSubs.BuscaImagen("ImgClave", "Imagen3Pag3", "jpg", posX, posY);
        // Se agrega la imagen al documento
        paginaDoc.getElements().add(imagen);

        // Texto
        txtTemp = "Obtener ";
        // Posición horizontal del texto
        posX = 70.0F;
        // Posición vertical del texto
        posY += 20.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Mide el ancho del texto
        anchoTexto = Font.getHelvetica().getTextWidth(txtTemp, 10.0F);
        // Label
        lblTexto = new Label(
                txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Texto
        txtTemp = "rendimientos ";
        // Posición horizontal del texto
        posX += anchoTexto;
        // Posición vertical del texto
        posY += 0.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Mide el ancho del texto
        anchoTexto = Font.getHelveticaBold().getTextWidth(txtTemp, 10.0F);
        // Label
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelveticaBold(), fontSize,
                TextAlign.LEFT, colorAzul);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Texto
        txtTemp = "garantizados ";
        // Posición horizontal del texto
        posX += anchoTexto;
        // Posición vertical del texto
        posY += 0.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Mide el ancho del texto
        anchoTexto = Font.getHelvetica().getTextWidth(txtTemp, 10.0F);
        // Label
        lblTexto = new Label(
                txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Ruta de la imagen
        ruta = "src/ImgClave/Imagen4Pag3.jpg";
        // Se define la posición horizontal de la imagen
        posX = 0.0F;
        // Se define la posición vertical de la imagen
        posY += 50.0F;
        // Seleciona la imagen
        imagen = genSubs.BuscaImagen("ImgClave", "Imagen4Pag3", "jpg", posX, posY);
        // Se agrega la imagen al documento
        paginaDoc.getElements().add(imagen);

        // Texto
        txtTemp = "Disminuir el ";
        // Posición horizontal del texto
        posX = 70.0F;
        // Posición vertical del texto
        posY += 20.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Mide el ancho del texto
        anchoTexto = Font.getHelvetica().getTextWidth(txtTemp, 10.0F);
        // Label
        lblTexto = new Label(
                txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Texto
        txtTemp = "PTU ";
        // Posición horizontal del texto
        posX += (anchoTexto + 5.0f);
        // Posición vertical del texto
        posY += 0.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Mide el ancho del texto
        anchoTexto = Font.getHelveticaBold().getTextWidth(txtTemp, 10.0F);
        // Label
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelveticaBold(), fontSize,
                TextAlign.LEFT, colorAzul);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Texto
        txtTemp = "de tu empresa ";
        // Posición horizontal del texto
        posX += anchoTexto;
        // Posición vertical del texto
        posY += 0.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Mide el ancho del texto
        anchoTexto = Font.getHelvetica().getTextWidth(txtTemp, 10.0F);
        // Label
        lblTexto = new Label(
                txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Ruta de la imagen
        ruta = "src/ImgClave/Imagen5Pag3.jpg";
        // Se define la posición horizontal de la imagen
        posX = 0.0F;
        // Se define la posición vertical de la imagen
        posY += 55.0F;
        // Seleciona la imagen
        imagen = genSubs.BuscaImagen("ImgClave", "Imagen5Pag3", "jpg", posX, posY);
        // Se agrega la imagen al documento
        paginaDoc.getElements().add(imagen);

        // Texto
        txtTemp = "Mantener ";
        // Posición horizontal del texto
        posX = 70.0F;
        // Posición vertical del texto
        posY += 15.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Mide el ancho del texto
        anchoTexto = Font.getHelveticaBold().getTextWidth(txtTemp, 10.0F);
        // Label
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelveticaBold(), fontSize,
                TextAlign.LEFT, colorAzul);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Texto
        txtTemp = "la posición de la empresa durante un período de ajuste a causa ";
        // Posición horizontal del texto
        posX += anchoTexto;
        // Posición vertical del texto
        posY += 0.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Label
        lblTexto = new Label(
                txtTemp, posX, posY, anchoRen - 100.0F, 300.0F, Font.getHelvetica(), fontSize, TextAlign.LEFT,
                colorNegro);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Texto
        txtTemp = "de la baja de una Persona Clave";
        // Posición horizontal del texto
        posX = 70.0F;
        // Posición vertical del texto
        posY += 12.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Label
        lblTexto = new Label(
                txtTemp, posX, posY, anchoRen - 100.0F, 300.0F, Font.getHelvetica(), fontSize, TextAlign.LEFT,
                colorNegro);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Texto
        txtTemp = "¡No pongas en riesgo el futuro de tus empleados y familia!";
        // Posición horizontal del texto
        posX = 0.0F;
        // Posición vertical del texto
        posY += 45.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Label
        lblTexto = new Label(
                txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        //****************** Tabla indicadores **************//
        // Limpiamos y llenamos los anchos de cada columna de la tabla
        anchoTmp.clear();
        // Four columns, 100 / 115 / 100 / 115 = 430, inside a table as wide as anchoRen.
        anchoTmp.add(100.0F);
        anchoTmp.add(115.0F);
        anchoTmp.add(100.0F);
        anchoTmp.add(115.0F);
        // Posición en X de la tabla
        posX = 0.0F;
        // Posición en Y
        posY += 15.0F;
        // Se crea la tabla
        tblPresentacion = CreaTabla(posX, posY, 4, anchoTmp, anchoRen, 200.0F);
        // Se borra el borde principal de la tabla
        tblPresentacion.getBorder().setWidth(0.0F);
        // Se crea el primer renglón de la tabla
        renPresentacion = tblPresentacion.getRows().add(
                15.0F, Font.getHelvetica(), 10.0F, colorBlanco, colorBlanco);
        // Alineación por default en cada celda de la fila
        renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
        // Se agregan las columnas a la fila
        String string1 = "Ejercicio sin contratar seguro para";
        // Two header cells, each spanning two columns, so the row has only cells 0 and 1.
        String string2 = "Ejercicio contratando seguro para";
        String string3 = "";
        String string4 = "";
        renPresentacion.getCells().add(string1, 2);
        renPresentacion.getCells().add(string2, 2);
        // Color de celda
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzul);
        // Only cell 1 gets white text; cell 0 keeps the row's default white text colour set when
        // the row was added.
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzul);
        // Color de letras de la celda
        renPresentacion.getCells().getCell2(1).setTextColor(colorBlanco);
        // Bordes
        ColorBorde(0, colorBlanco, false, true, false, false, 0.5F);
        // A thin white right edge on the first spanning cell separates the two halves of the
        // table.
        ColorBorde(1, colorBlanco, false, false, false, false, 0.5F);

        // Se crea un nuevo renglón de la tabla
        renPresentacion = tblPresentacion.getRows().add(
                15.0F, Font.getHelvetica(), 10.0F, colorBlanco, colorBlanco);
        // Alineación por default en cada celda de la fila
        renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
        // Se agregan las columnas a la fila
        string1 = "Persona Clave";
        // Second header row, same spans, adding a white bottom edge under both cells.
        string2 = "Persona Clave";
        string3 = "";
        string4 = "";
        renPresentacion.getCells().add(string1, 2);
        renPresentacion.getCells().add(string2, 2);
        // Color de celda
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzul);
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzul);
        // Color de letras de la celda
        renPresentacion.getCells().getCell2(1).setTextColor(colorBlanco);
        // Bordes
        ColorBorde(0, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(1, colorBlanco, false, false, true, false, 0.5F);

        // Se crea un nuevo renglón de la tabla
        renPresentacion = tblPresentacion.getRows().add(
                15.0F, Font.getHelvetica(), 10.0F, colorBlanco, colorBlanco);
        // Bordes
        renPresentacion.getCellDefault().getBorder().setWidth(0.0F);
        // Alineación por default en cada celda de la fila
        renPresentacion.getCellDefault().setAlign(TextAlign.LEFT);
        // Color de letra
        renPresentacion.getCellDefault().setTextColor(colorNegro);
        // Income is the same on both sides; the with-insurance side differs only from the premium
        // row on.
        string1 = "Ingresos";
        string2 = genSubs.FormatoNumDouble("###,###", datosvi.ventaAnual);
        string3 = "Ingresos";
        string4 = genSubs.FormatoNumDouble("###,###", datosvi.ventaAnual);
        // Se agregan las columnas a la fila
        renPresentacion.getCells().add(string1);
        renPresentacion.getCells().add(string2);
        renPresentacion.getCells().add(string3);
        renPresentacion.getCells().add(string4);
        // Color de celda
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorGrisClave1);
        // Alternating grey shades mark the label and value columns on both halves.
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorGrisClave2);
        renPresentacion.getCells().getCell2(2).setBackgroundColor(colorGrisClave1);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorGrisClave2);
        // Alineación centrada del texto en las celdas
        renPresentacion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        renPresentacion.getCells().getCell2(3).setAlign(TextAlign.CENTER);
        // Bordes
        ColorBorde(0, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(1, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(2, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(3, colorBlanco, false, true, false, false, 0.5F);

        // Se crea un nuevo renglón de la tabla
        renPresentacion = tblPresentacion.getRows().add(
                15.0F, Font.getHelvetica(), 10.0F, colorBlanco, colorBlanco);
        // Bordes
        renPresentacion.getCellDefault().getBorder().setWidth(0.0F);
        // Alineación por default en cada celda de la fila
        renPresentacion.getCellDefault().setAlign(TextAlign.LEFT);
        // Color de letra
        renPresentacion.getCellDefault().setTextColor(colorNegro);
        // Expenses come straight from the client data, as income does, without conversion.
        string1 = "Egresos";
        string2 = genSubs.FormatoNumDouble("###,###", datosvi.gastoAnual);
        string3 = "Egresos";
        string4 = genSubs.FormatoNumDouble("###,###", datosvi.gastoAnual);
        // Se agregan las columnas a la fila
        renPresentacion.getCells().add(string1);
        renPresentacion.getCells().add(string2);
        renPresentacion.getCells().add(string3);
        renPresentacion.getCells().add(string4);
        // Color de celda
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorGrisClave1);
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorGrisClave2);
        renPresentacion.getCells().getCell2(2).setBackgroundColor(colorGrisClave1);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorGrisClave2);
        // Alineación centrada del texto en las celdas
        renPresentacion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        renPresentacion.getCells().getCell2(3).setAlign(TextAlign.CENTER);
        // Bordes
        ColorBorde(0, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(1, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(2, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(3, colorBlanco, false, true, false, false, 0.5F);

        // Se crea un nuevo renglón de la tabla
        renPresentacion = tblPresentacion.getRows().add(
                15.0F, Font.getHelvetica(), 10.0F, colorBlanco, colorBlanco);
        // Bordes
        renPresentacion.getCellDefault().getBorder().setWidth(0.0F);
        // Alineación por default en cada celda de la fila
        renPresentacion.getCellDefault().setAlign(TextAlign.LEFT);
        // Color de letra
        renPresentacion.getCellDefault().setTextColor(colorBlanco);
        // Cálculo de la utilidad bruta
        utilidadBrutaSin = (datosvi.ventaAnual - datosvi.gastoAnual);
        // Gross profit is the same on both sides. The premium does not reduce it here; it is
        // subtracted later, in the ISR and PTU bases and in net profit.
        utilidadBrutaCon = utilidadBrutaSin;
        // Gross profit is income minus expenses: 1,000,000 − 600,000 shows 400,000 on both sides.
        string1 = "Utilidad bruta";
        string2 = genSubs.FormatoNumDouble("###,###", utilidadBrutaSin);
        string3 = "Utilidad bruta";
        string4 = genSubs.FormatoNumDouble("###,###", utilidadBrutaCon);
        // Se agregan las columnas a la fila
        renPresentacion.getCells().add(string1);
        renPresentacion.getCells().add(string2);
        renPresentacion.getCells().add(string3);
        renPresentacion.getCells().add(string4);
        // Color de celda
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzulOscuro);
        // Subtotal rows are dark blue with the row's white text, set through the default text
        // colour above.
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulOscuro);
        renPresentacion.getCells().getCell2(2).setBackgroundColor(colorAzulOscuro);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorAzulOscuro);
        // Alineación centrada del texto en las celdas
        renPresentacion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        renPresentacion.getCells().getCell2(3).setAlign(TextAlign.CENTER);
        // Bordes
        ColorBorde(0, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(1, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(2, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(3, colorBlanco, false, true, false, false, 0.5F);

        // Se crea un nuevo renglón de la tabla
        renPresentacion = tblPresentacion.getRows().add(
                15.0F, Font.getHelvetica(), 10.0F, colorBlanco, colorBlanco);
        // Bordes
        renPresentacion.getCellDefault().getBorder().setWidth(0.0F);
        // Alineación por default en cada celda de la fila
        renPresentacion.getCellDefault().setAlign(TextAlign.LEFT);
        // Color de letra
        renPresentacion.getCellDefault().setTextColor(colorNegro);
        // The no-insurance side shows zero premium, formatted with the same pattern as the other
        // amounts.
        string1 = "Pago de prima";
        string2 = genSubs.FormatoNumDouble("###,###", 0.0D);
        string3 = "Pago de prima";
        string4 = genSubs.FormatoNumDouble("###,###", datosvi.primaTOT);
        // Se agregan las columnas a la fila
        renPresentacion.getCells().add(string1);
        renPresentacion.getCells().add(string2);
        renPresentacion.getCells().add(string3);
        renPresentacion.getCells().add(string4);
        // Color de celda
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorGrisClave1);
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorGrisClave2);
        renPresentacion.getCells().getCell2(2).setBackgroundColor(colorGrisClave1);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorGrisClave2);
        // Alineación centrada del texto en las celdas
        renPresentacion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        renPresentacion.getCells().getCell2(3).setAlign(TextAlign.CENTER);
        // Bordes
        ColorBorde(0, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(1, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(2, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(3, colorBlanco, false, true, false, false, 0.5F);

        // Se crea un nuevo renglón de la tabla
        renPresentacion = tblPresentacion.getRows().add(
                15.0F, Font.getHelvetica(), 10.0F, colorBlanco, colorBlanco);
        // Bordes
        renPresentacion.getCellDefault().getBorder().setWidth(0.0F);
        // Alineación por default en cada celda de la fila
        renPresentacion.getCellDefault().setAlign(TextAlign.LEFT);
        // Color de letra
        renPresentacion.getCellDefault().setTextColor(colorNegro);
        // ISR is looked up on the gross profit for the no-insurance side, and on gross profit
        // minus the premium for the insured side.
        string1 = "ISR";
        Double isrCon;
        Double isrSin;
        // Si seleccionó Dólares
        if (datosvi.monedaSel.equals("Dólares")) {
            // The bracket table is applied in pesos: a dollar profit is multiplied by the exchange
            // rate, taxed, and divided back. A profit of 20,000 at 20.0 is taxed as 400,000 and
            // then shown in dollars.
            isrSin = DeterminaISR(utilidadBrutaSin * datosvi.tipoCambioDolar) / datosvi.tipoCambioDolar;
        } else {
            isrSin = DeterminaISR(utilidadBrutaSin);
        }
        // The same currency rule applies to the insured side, with the premium taken off before
        // conversion.
        string2 = genSubs.FormatoNumDouble("###,###", isrSin);
        string3 = "ISR";
        // Si seleccionó Dólares
        if (datosvi.monedaSel.equals("Dólares")) {
            isrCon = DeterminaISR((utilidadBrutaCon - datosvi.primaTOT) * datosvi.tipoCambioDolar) /
                    datosvi.tipoCambioDolar;
        } else {
            isrCon = DeterminaISR(utilidadBrutaCon - datosvi.primaTOT);
        }
        // Variable global
        ahorroISR = (isrSin - isrCon);
        // ahorroISR keeps the yearly ISR difference in a field; the table shows the two ISR values
        // themselves.
        string4 = genSubs.FormatoNumDouble("###,###", isrCon);
        // Se agregan las columnas a la fila
        renPresentacion.getCells().add(string1);
        renPresentacion.getCells().add(string2);
        renPresentacion.getCells().add(string3);
        renPresentacion.getCells().add(string4);
        // Color de celda
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorGrisClave1);
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorGrisClave2);
        renPresentacion.getCells().getCell2(2).setBackgroundColor(colorGrisClave1);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorGrisClave2);
        // Alineación centrada del texto en las celdas
        renPresentacion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        renPresentacion.getCells().getCell2(3).setAlign(TextAlign.CENTER);
        // Bordes
        ColorBorde(0, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(1, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(2, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(3, colorBlanco, false, true, false, false, 0.5F);

        // Se crea un nuevo renglón de la tabla
        renPresentacion = tblPresentacion.getRows().add(
                15.0F, Font.getHelvetica(), 10.0F, colorBlanco, colorBlanco);
        // Bordes
        renPresentacion.getCellDefault().getBorder().setWidth(0.0F);
        // Alineación por default en cada celda de la fila
        renPresentacion.getCellDefault().setAlign(TextAlign.LEFT);
        // Color de letra
        renPresentacion.getCellDefault().setTextColor(colorNegro);
        // PTU is a flat 10 % of profit: 400,000 gives 40,000 without the premium, and with a
        // 50,000 premium (400,000 − 50,000) × 0.10 = 35,000.
        string1 = "PTU";
        // Cálculo del PTU
        Double ptuSin = utilidadBrutaSin * 0.10D;
        // Cálculo del PTU
        Double ptuCon = (utilidadBrutaCon - datosvi.primaTOT) * 0.10D;
        // PTU is not converted through the exchange rate, since a flat percentage gives the same
        // result in either currency.
        string2 = genSubs.FormatoNumDouble("###,###", ptuSin);
        string3 = "PTU";
        string4 = genSubs.FormatoNumDouble("###,###", ptuCon);
        // Se agregan las columnas a la fila
        renPresentacion.getCells().add(string1);
        renPresentacion.getCells().add(string2);
        renPresentacion.getCells().add(string3);
        renPresentacion.getCells().add(string4);
        // Color de celda
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorGrisClave1);
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorGrisClave2);
        renPresentacion.getCells().getCell2(2).setBackgroundColor(colorGrisClave1);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorGrisClave2);
        // Alineación centrada del texto en las celdas
        renPresentacion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        renPresentacion.getCells().getCell2(3).setAlign(TextAlign.CENTER);
        // Bordes
        ColorBorde(0, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(1, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(2, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(3, colorBlanco, false, true, false, false, 0.5F);

        // Se crea un nuevo renglón de la tabla
        renPresentacion = tblPresentacion.getRows().add(
                15.0F, Font.getHelvetica(), 10.0F, colorBlanco, colorBlanco);
        // Bordes
        renPresentacion.getCellDefault().getBorder().setWidth(0.0F);
        // Alineación por default en cada celda de la fila
        renPresentacion.getCellDefault().setAlign(TextAlign.LEFT);
        // Color de letra
        renPresentacion.getCellDefault().setTextColor(colorBlanco);
        // Net profit without insurance is gross minus ISR minus PTU.
        string1 = "Utilidad neta";
        // Cálculo de los valores
        Double utilidadNetaSin = (utilidadBrutaSin - isrSin - ptuSin);
        // Example without insurance: 400,000 − isrSin − 40,000.
        string2 = genSubs.FormatoNumDouble("###,###", utilidadNetaSin);
        string3 = "Utilidad neta";
        // On the with-insurance side the premium listed above is a cost too: gross profit minus
        // the premium, ISR and PTU.
        Double utilidadNetaCon = (utilidadBrutaCon - datosvi.primaTOT - isrCon - ptuCon);
        // With the figures above: 400,000 − 50,000 − isrCon − 35,000, so the difference from the
        // no-insurance side is (isrSin − isrCon) + 5,000 − 50,000.
        string4 = genSubs.FormatoNumDouble("###,###", utilidadNetaCon);
        // Se agregan las columnas a la fila
        renPresentacion.getCells().add(string1);
        renPresentacion.getCells().add(string2);
        renPresentacion.getCells().add(string3);
        renPresentacion.getCells().add(string4);
        // Color de celda
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzulOscuro);
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulOscuro);
        renPresentacion.getCells().getCell2(2).setBackgroundColor(colorAzulOscuro);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorAzulOscuro);
        // Alineación centrada del texto en las celdas
        renPresentacion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        renPresentacion.getCells().getCell2(3).setAlign(TextAlign.CENTER);
        // Bordes
        ColorBorde(0, colorBlanco, false, true, false, false, 0.5F);
        ColorBorde(1, colorBlanco, false, true, false, false, 0.5F);
        ColorBorde(2, colorBlanco, false, true, false, false, 0.5F);
        ColorBorde(3, colorBlanco, false, true, false, false, 0.5F);

        // Se crea un nuevo renglón de la tabla
        renPresentacion = tblPresentacion.getRows().add(
                15.0F, Font.getHelvetica(), 10.0F, colorBlanco, colorBlanco);
        // Bordes
        renPresentacion.getCellDefault().getBorder().setWidth(0.0F);
        // Alineación por default en cada celda de la fila
        renPresentacion.getCellDefault().setAlign(TextAlign.LEFT);
        // Color de letra
        renPresentacion.getCellDefault().setTextColor(colorBlanco);
        // The last row shows the yearly difference in net profit, then that difference times the
        // selected term.
        string1 = "Diferencia en utilidad";
        // Variable de trabajo
        Double tmpDouble = (utilidadNetaCon - utilidadNetaSin);
        string2 = genSubs.FormatoNumDouble("###,###", tmpDouble);
        string3 = "Beneficio a " + datosvi.plazoSel + " años";
        // A yearly difference of −20,000 over a 10-year term shows −200,000.
        tmpDouble = ((utilidadNetaCon - utilidadNetaSin) * datosvi.plazoSel);
        string4 = genSubs.FormatoNumDouble("###,###", tmpDouble);
        // Se agregan las columnas a la fila
        renPresentacion.getCells().add(string1);
        renPresentacion.getCells().add(string2);
        renPresentacion.getCells().add(string3);
        renPresentacion.getCells().add(string4);
        // Color de celda
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzul);
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzul);
        renPresentacion.getCells().getCell2(2).setBackgroundColor(colorAzul);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorAzul);
        // Alineación centrada del texto en las celdas
        renPresentacion.getCells().getCell2(1).setAlign(TextAlign.CENTER);
        renPresentacion.getCells().getCell2(3).setAlign(TextAlign.CENTER);
        // Bordes
        ColorBorde(0, colorBlanco, false, true, false, false, 0.5F);
        ColorBorde(1, colorBlanco, false, true, false, false, 0.5F);
        ColorBorde(2, colorBlanco, false, true, false, false, 0.5F);
        ColorBorde(3, colorBlanco, false, true, false, false, 0.5F);
        // Se agrega la tabla a la página
        paginaDoc.getElements().add(tblPresentacion);

        //**************** Marco legal ************//
        // Texto
        txtTemp = "Marco legal";
        // Posición horizontal del texto
        posX = 0.0F;
        // Posición vertical del texto
        posY += 160.0F;
        // Tamaño de la letra
        fontSize = 20.0F;
        // Label
        lblTexto = new Label(
                txtTemp, posX, posY, 360.0F, 300.0F, Font.getTimesBold(), fontSize, TextAlign.LEFT, colorAzul);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Ruta de la imagen
        ruta = "src/Img/Pleca.png";
        // Se define la posición horizontal de la imagen
        posX = 0.0F;
        // Se define la posición vertical de la imagen
        posY += 25.0F;
        // Seleciona la imagen
        imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
        // Se agrega la imagen al documento
        paginaDoc.getElements().add(imagen);

        // Texto
        txtTemp = "El criterio usado por las autoridades es que el fallecimiento de personas clave dotaría a la  ";
        // The legal heading sits 160 below the table start, which leaves room for the ten 15-high
        // rows.
        txtTemp += "empresa de recursos para desarrollar a su sucesor de entre sus colaboradores y parientes, ";
        txtTemp += "o bien contaría con recursos para contratar a un ejecutivo de alto nivel.";
        // Posición horizontal del texto
        posX = 0.0F;
        // Posición vertical del texto
        posY += 15.0F;
        // Tamaño de la letra
        fontSize = 10.0F;
        // Label
        lblTexto = new Label(
                txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);

        // Texto
        txtTemp = "(*)CNSF: Comisión Nacional de Seguros y Fianzas / Condusef: Comisión de los usuarios de " +
                "servicios financieros / ";
        // The footnote defines the three agencies marked with (*) in the opening paragraph.
        txtTemp += "SHCP: Secretaría de Hacienda y Crédito Público.";
        // Posición horizontal del texto
        posX = 0.0F;
        // Posición vertical del texto
        posY += 45.0F;
        // Tamaño de la letra
        fontSize = 8.0F;
        // Label
        lblTexto = new Label(
                txtTemp, posX, posY, anchoRen, 300.0F, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        // Se agrega al documento
        paginaDoc.getElements().add(lblTexto);
    }

    /**
     * Returns the ISR for an amount: the bracket's fixed fee plus the bracket rate times the part
     * above its lower limit. A bracket starting at 10,000 with a fee of 500 and rate 0.1 gives 500
     * + 5,000 × 0.1 = 1,000 for an amount of 15,000.
     */
    private double DeterminaISR(Double importe){
        // Stays 0 when no bracket matches and there is no open bracket, so such an amount is taxed
        // as zero.
        double impISR = 0;

        //Busca el renglón en la tabla de ISR y hace los cálculos
        for (int i=0;i<datos.lstLimInferior.size();i++){
            // The first closed bracket whose inclusive range holds the amount returns at once, so
            // bracket order in Datos decides ties on shared edges.
            if (datos.lstLimSuperior.get(i) > 0){ // Si el rango está cerrado
                if ( importe >= datos.lstLimInferior.get(i) && importe <= datos.lstLimSuperior.get(i)){
                    impISR = datos.lstCuotaFija.get(i) + ( importe-datos.lstLimInferior.get(i))*datos.lstPorExcedente.get(i);
                    return impISR;
                }
            }else{ // Si el rango está abierto
                // The open bracket's result is kept but the loop continues, so a later closed
                // match still wins. An amount above all closed brackets is taxed with the open
                // row.
                impISR = datos.lstCuotaFija.get(i) + (importe-datos.lstLimInferior.get(i))*datos.lstPorExcedente.get(i);
            }
        }        
        // Reached only when no closed bracket matched: the result is the open bracket's value or
        // 0.
        return impISR;
    }
    
    /**
     * Projection page: the legal rules list, the ten-year table of premium, PTU and ISR savings
     * and guaranteed value, and three summary boxes.
     */
    private void ClavePag4() {
        // Refills the guaranteed values before they are read; valorEfectivo must hold at least
        // indices 1 to 10.
        calculosvi.CalculaVG();
        String anio,pagoPrima,ahorroPTU,ahorroISR,valorGarantizado;
        
        // *****************************************************************
        // ******* GENERACIÓN DE LA 4ta PAGINA DEL DOCUMENTO INICIO ********
        // *****************************************************************
        paginaDoc = new Page(dimensions);
        // Like ClavePag2 and ClavePag3, this page does not refresh alturaPag.
        documento.getPages().add(paginaDoc);
        
        txtTemp = "El artículo27, fracción XII de la Ley del impuesto sobre la renta (antes Artículo 31, fracción XIII), estipula:";
        posX = 0F;
        posY = 15F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300F, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        txtTemp = "Si mediante el seguro se trata de resarcir al contribuyente de la disminución que en su ";
        txtTemp += "productividad pudiera causar la muerte, accidente o enfermedad, de técnicos o dirigentes,";
        txtTemp += "la deducción de las primas procederá...";
        posX = 0F;
        posY = posY+35F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300F, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);
        
        txtTemp = "El artículo 51 del Reglamento de la Ley del impuesto sobre la renta menciona que los ";
        txtTemp += "planes relativos a seguros de técnicos o dirigentes deberán ajustarse a lo siguiente:";
        posX = 0F;
        posY = posY+45F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300F, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);
        
        // The list starts 20 into the left margin to pull the bullets outward. Its 150 height
        // matches the 150 step to the heading below.
        posX = -20F;
        posY = posY+35F;
        ancho = 450F;
        alto = 150F;
        fontSize = 10F;
        lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
        
        txtTemp = "Los contratos de seguros serán temporales a un plazo no mayor de veinte años y de prima nivelada";
        txtTemp += "                                                                                            ";
        txtTemp += "                                                                                            ";//largo de la línea y salto de párrafo
        lista.getListItems().add(txtTemp);

        txtTemp = "El asegurado deberá tener relación de trabajo con la empresa, o ser socio industrial en el ";
        txtTemp += "caso de sociedades de personas o en comandita por acciones.";
        txtTemp += "                                                                                            ";//largo de la línea y salto de párrafo
        lista.getListItems().add(txtTemp);
        
        txtTemp = "El contribuyente deberá reunir la calidad de contratante y beneficiario irrevocable.";
        txtTemp += "                                                                                            ";//largo de la línea y salto de párrafo
        lista.getListItems().add(txtTemp);
        
        txtTemp = "En caso de terminación del contrato de seguro, la póliza será rescatada y el contribuyente ";
        txtTemp += "acumulará a sus ingresos el importe del rescate en el ejercicio en que esto ocurra.";
        txtTemp += "                                                                                            ";//largo de la línea y salto de párrafo
        lista.getListItems().add(txtTemp);
        paginaDoc.getElements().add(lista);

        txtTemp = "Proyección del ahorro y la protección durante los primeros 10años";
        posX = 0F;
        // The 20-point heading at 150 below the list start is followed by the pleca 50 lower,
        // leaving room for two lines.
        posY = posY+150F;
        fontSize = 20F;
        lblTexto = new Label(txtTemp, posX, posY, 360F, 300F, Font.getTimesBold(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);
        
        posX = 0F;
        posY = posY + 50F;
        ruta = "src/Img/Pleca.png";
        imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
        paginaDoc.getElements().add(imagen);
        
        anchoTmp.clear();
        anchoTmp.add(60F);
        anchoTmp.add(100F);
        anchoTmp.add(95F);
        anchoTmp.add(95F);
        anchoTmp.add(100F);
        
        posX = 0F;
        posY = posY+10F;
        // Columns total 60 + 100 + 95 + 95 + 100 = 450, inside a table 10 wider than anchoRen.
        tblPresentacion = CreaTabla(posX,posY,5,anchoTmp,anchoRen+10F,300F);
        tblPresentacion.getBorder().setWidth(0F);
        
        // Renglón en blanco antes de los encabezados
        renPresentacion = tblPresentacion.getRows().add(15F, Font.getHelvetica(), 10F, colorBlanco, colorBlanco);
        // A white-on-white leading row that shows nothing and acts as a gap above the headers.
        renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
        renPresentacion.getCellDefault().setTextColor(colorBlanco);
        
        // Encabezados de las columnas en blanco sobre fondo azul
        anio="Año";
        pagoPrima="Pago de Prima";
        ahorroPTU="Ahorro en PTU";
        ahorroISR="Ahorro en ISR";
        valorGarantizado="Valor Garantizado";
        // Headers use the same helper as the data rows, in white on blue.
        EscribeRenCuadroClave(anio,pagoPrima,ahorroPTU,ahorroISR,valorGarantizado,colorAzul,colorBlanco);
        
        // Fills the four yearly lists and both running totals that the loop and the Acumulado row
        // read.
        CalculaProyeccionISR();
        // Running total of the ten yearly premiums, shown in the Acumulado row and used in the
        // summary boxes.
        Double primaAcumulada = 0.0;
        // Ahora ya mete los datos en el cuadro
        for (int i=1;i<11;i++){
            // primaAnual and valorEfectivo are read by policy year, from 1 to 10, while the
            // projection lists start at 0, hence the i − 1 below.
            primaAcumulada = primaAcumulada + datosvi.primaAnual.get(i);
            anio = genSubs.FormatoNumInteger("##",i);
            pagoPrima = genSubs.FormatoNumDouble("###,###",datosvi.primaAnual.get(i));
            
            // PTU saving for the year is PTU without the premium minus PTU with it: 40,000 −
            // 35,000 = 5,000.
            tmpDouble = lstPTUsin.get(i-1) - lstPTUcon.get(i-1);
            ahorroPTU = genSubs.FormatoNumDouble("###,###",tmpDouble);
            
            tmpDouble = lstISRsin.get(i-1) - lstISRcon.get(i-1);
            ahorroISR = genSubs.FormatoNumDouble("###,###",tmpDouble);
            
            valorGarantizado = genSubs.FormatoNumDouble("###,###",datosvi.valorEfectivo.get(i));
            
            // Even years take the lighter grey and odd years the darker, so the rows alternate.
            if (i % 2 == 0)
                EscribeRenCuadroClave(anio,pagoPrima,ahorroPTU,ahorroISR,valorGarantizado,colorGrisClave4,colorNegro);
            else
                EscribeRenCuadroClave(anio,pagoPrima,ahorroPTU,ahorroISR,valorGarantizado,colorGrisClave3,colorNegro);
        }
        
        // Totals row: summed premiums, the accumulated savings from CalculaProyeccionISR, and the
        // year-10 guaranteed value, since that value is a balance rather than a sum.
        anio = "Acumulado";
        pagoPrima = genSubs.FormatoNumDouble("###,###",primaAcumulada);
        ahorroPTU = genSubs.FormatoNumDouble("###,###",ahorroPTUacumulado); 
        ahorroISR = genSubs.FormatoNumDouble("###,###",ahorroISRacumulado); 
        valorGarantizado = genSubs.FormatoNumDouble("###,###",datosvi.valorEfectivo.get(10));        
        EscribeRenCuadroClave(anio,pagoPrima,ahorroPTU,ahorroISR,valorGarantizado,colorAzulOscuro,colorBlanco);

        paginaDoc.getElements().add(tblPresentacion);
        
        // The boxes are placed under the table's rendered height rather than at a fixed offset, so
        // they follow the table whatever its size.
        posY = posY + tblPresentacion.getVisibleHeight();

        posX = 10F;
        posY = posY + 10F;
        ancho = 180F;
        alto = 30F;
        rectangulo = new Rectangle(posX, posY, ancho, alto, colorAzul, colorAzul);
        paginaDoc.getElements().add(rectangulo);
        
        // The real premium cost is total premiums minus both tax savings: 500,000 − 120,000 −
        // 50,000 = 330,000.
        txtTemp = "Pago real de primas: $" +  genSubs.FormatoNumDouble("###,###",primaAcumulada - ahorroISRacumulado - ahorroPTUacumulado);
        posX = posX + 0F;
        posY = posY + 8F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, ancho, 300F, Font.getHelvetica(), fontSize, TextAlign.CENTER, colorBlanco);
        paginaDoc.getElements().add(lblTexto);
                
        posX = 200F;
        // The second box shares the first box's row: posY goes back by the 8 used to centre the
        // first label.
        posY = posY - 8F;
        ancho = 220F;
        alto = 30F;
        rectangulo = new Rectangle(posX, posY, ancho, alto, colorAzul, colorAzul);
        paginaDoc.getElements().add(rectangulo);

        txtTemp = "Al término del plazo tendrás: $" +  genSubs.FormatoNumDouble("###,###",datosvi.valorEfectivo.get(10));
        posX = posX + 0F;
        posY = posY + 8F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, ancho, 300F, Font.getHelvetica(), fontSize, TextAlign.CENTER, colorBlanco);
        paginaDoc.getElements().add(lblTexto);
        
        posX = 10F;
        // The third box spans both above, 40 lower, and shows the year-10 value minus the real
        // premium cost: 600,000 − 330,000 = 270,000.
        posY = posY + 40F;
        ancho = 410F;
        alto = 30F;
        rectangulo = new Rectangle(posX, posY, ancho, alto, colorAzul, colorAzul);
        paginaDoc.getElements().add(rectangulo);

        txtTemp = "Beneficio real a 10 años: $" +  genSubs.FormatoNumDouble("###,###",datosvi.valorEfectivo.get(10) - (primaAcumulada - ahorroISRacumulado - ahorroPTUacumulado));
        posX = posX + 0F;
        posY = posY + 8F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, ancho, 300F, Font.getHelvetica(), fontSize, TextAlign.CENTER, colorBlanco);
        paginaDoc.getElements().add(lblTexto);
    }
    
    /**
     * Builds the yearly ISR and PTU figures, with and without that year's premium, for years 1 to
     * 10, and sums the yearly savings. It must run after ClavePag3 has set the gross-profit
     * fields.
     */
    private void CalculaProyeccionISR() {
        // The lists are cleared so that a repeated run starts at index 0 again, which the table
        // loop expects.
        lstISRcon.clear();
        lstISRsin.clear();
        lstPTUcon.clear();
        lstPTUsin.clear();
        // The totals are reset here because they are fields that survive between presentations.
        ahorroPTUacumulado = 0.0;
        ahorroISRacumulado = 0.0;
        Double factorMoneda;

        // The exchange rate is used only when the currency is exactly "Dólares"; any other value
        // leaves amounts unconverted with a factor of 1.
        if(datosvi.monedaSel.equals("Dólares")){
            factorMoneda = datosvi.tipoCambioDolar;
        }
        else{
            factorMoneda = 1D;
        }
        
        // Calcula ISR y PTU con y sin el pago de la prima en cada uno de los 10 años
        for (int i=1;i<11;i++){
            // Each year's premium comes from primaAnual for that year, unlike ClavePag3, which
            // uses primaTOT.
            tmpDouble = utilidadBrutaCon - datosvi.primaAnual.get(i);
            tmpDouble = tmpDouble*factorMoneda;
            // ISR is computed in pesos and returned in the selected currency by dividing by the
            // same factor.
            lstISRcon.add(DeterminaISR(tmpDouble)/factorMoneda);
            tmpDouble = utilidadBrutaSin*factorMoneda;
            lstISRsin.add(DeterminaISR(tmpDouble)/factorMoneda);
            // PTU uses 10 % directly in the selected currency, without the factor.
            lstPTUcon.add(0.1 * (utilidadBrutaCon - datosvi.primaAnual.get(i)));
            lstPTUsin.add(0.1 * (utilidadBrutaSin));
            // Each year adds its savings; list index i − 1 is the entry just added for year i.
            ahorroPTUacumulado += lstPTUsin.get(i-1) - lstPTUcon.get(i-1);
            ahorroISRacumulado += lstISRsin.get(i-1) - lstISRcon.get(i-1);
        }
    }
    
    /**
     * Adds one five-cell row to the projection table with the given background and text colours.
     * Thin white right and bottom borders separate the cells, and the last cell has no right
     * border.
     */
    private void EscribeRenCuadroClave(String anio,String pagoPrima,String ahorroPTU,String ahorroISR,String valorGarantizado,RgbColor colorRen,RgbColor colorTexto) {
        // The white colours passed to add are replaced by the cell defaults set on the next lines.
        renPresentacion = tblPresentacion.getRows().add(15F, Font.getHelvetica(), 10F, colorBlanco, colorBlanco);
        renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
        renPresentacion.getCellDefault().setTextColor(colorTexto);
        renPresentacion.getCellDefault().setBackgroundColor(colorRen);
        renPresentacion.getCells().add(anio);
        renPresentacion.getCells().add(pagoPrima);
        renPresentacion.getCells().add(ahorroPTU);
        renPresentacion.getCells().add(ahorroISR);
        renPresentacion.getCells().add(valorGarantizado);
        // Borders are set per cell after all five cells exist, since ColorBorde looks cells up by
        // index.
        ColorBorde(0, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(1, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(2, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(3, colorBlanco, false, true, true, false, 0.5F);
        ColorBorde(4, colorBlanco, false, false, true, false, 0.5F);

    }
    
    private void Header() {
    }

    private void Footer() {
    }  
    
    // Define los bordes visibles de una celda del renglón actual
    private void ColorBorde(Integer numCelda, RgbColor colorBorde, Boolean superior, Boolean derecho, Boolean inferior, Boolean izquierdo, Float anchoBorde) {
        // Ponemos todos los bordes como invisibles	
        renPresentacion.getCells().getCell2(numCelda).getBorder().getTop().setWidth(0F);
        // Applies to a cell of the current row. All four sides are cleared first, so only the
        // flagged sides show. The index counts cells as they were added, so a spanning cell counts
        // once.
        renPresentacion.getCells().getCell2(numCelda).getBorder().getRight().setWidth(0F);
        renPresentacion.getCells().getCell2(numCelda).getBorder().getBottom().setWidth(0F);
        renPresentacion.getCells().getCell2(numCelda).getBorder().getLeft().setWidth(0F);
        // Each enabled side gets both the colour and the width; a flagged side with width 0 would
        // stay invisible.
        if (superior){
            renPresentacion.getCells().getCell2(numCelda).getBorder().getTop().setColor(colorBorde);
            renPresentacion.getCells().getCell2(numCelda).getBorder().getTop().setWidth(anchoBorde);         
        }
        if (derecho){
            renPresentacion.getCells().getCell2(numCelda).getBorder().getRight().setColor(colorBorde);
            renPresentacion.getCells().getCell2(numCelda).getBorder().getRight().setWidth(anchoBorde);
        }
        if (inferior){
            renPresentacion.getCells().getCell2(numCelda).getBorder().getBottom().setColor(colorBorde);
            renPresentacion.getCells().getCell2(numCelda).getBorder().getBottom().setWidth(anchoBorde);
        }
        if (izquierdo){
            renPresentacion.getCells().getCell2(numCelda).getBorder().getLeft().setColor(colorBorde);
            renPresentacion.getCells().getCell2(numCelda).getBorder().getLeft().setWidth(anchoBorde);
        }       
    }
    
    /**
     * Builds an Image from a file path. On any exception it prints the message and returns null,
     * so a caller must check for null before adding the image to a page.
     */
    private Image CargaImagen(String fuente,Float posX,Float posY){
        Image imagen = null;
        try {
            imagen = new Image(fuente,posX,posY);
        } catch (Exception e) {
            System.out.println("Mensaje: " + e);
        }
        return imagen;
    }
    
    /**
     * Creates a new document each run, so pages from an earlier presentation are not carried over.
     * The title is taken from nombreArchivo, which must be set first.
     */
    private void DefineDocumento(){
        documento = new Document();
        documento.setCreator("Empresa Ejemplo");
        documento.setAuthor("Autor Ejemplo");
        documento.setTitle(nombreArchivo);      
        
        // Letter size is 612 × 792 points. The margins set here leave a body 720.65 tall, within
        // which the 700 and 705 footer positions fall.
        dimensions = new PageDimensions(PageSize.LETTER, PageOrientation.PORTRAIT);
        dimensions.setLeftMargin(margenIzquierdo);
        dimensions.setTopMargin(margenSuperior);
        dimensions.setRightMargin(margenDerecho);
        dimensions.setBottomMargin(margenInferior);
        // Row height and table gap are fixed values for the tables.
        alturaRen = 14.2F;
        gapTablas = 0F;
    }
    
    /**
     * Writes the document to the home folder under nombreArchivo. An existing file is deleted
     * first, and errorPDF is set only when that delete fails.
     */
    private void DibujaPDF() {
        Path pathArchivo;
        errorPDF = false;
        
        // With the fixed name this is the home folder plus "Presentador.pdf", so each run replaces
        // the previous presentation.
        String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo + ".pdf";
        pathArchivo = Paths.get(rutaUser);
            
        // When the file exists it must be deleted before drawing. If the delete throws, the draw
        // is skipped and the user is asked to close the earlier file.
        if (Files.exists(pathArchivo)){
            try {
                Files.delete(pathArchivo);
                documento.draw(rutaUser);                    
            } catch (IOException x) {
                System.err.println(x);
                // errorPDF is set here so that GeneraPresentacionTrad does not try to open a file
                // that was not rewritten.
                genSubs.MuestraMensaje("Por favor cierre la cotización anterior");
                errorPDF = true;
            }
        }else{
            // A new file is drawn outside any try block, so a failure here is not caught in this
            // method.
            documento.draw(rutaUser);
            errorPDF = false;  
        }
    }
    
    /**
     * Opens the PDF written by DibujaPDF with the system's default handler. The path is rebuilt
     * the same way, so both methods must keep using the same name.
     */
    private void AbreCotizacion(){
        // Abre el archivo PDF con la aplicación predeterminada del sistema
        String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo + ".pdf";  
        // Where Desktop is unsupported, nothing is opened and no message is shown.
        if (Desktop.isDesktopSupported())
        {
            try
            {
                File myFile = new File(rutaUser);
                Desktop.getDesktop().open(myFile);
            } catch (IOException e) {
                // An IOException from open, for example when no program handles PDF files, shows a
                // message instead of failing.
                genSubs.MuestraMensaje("Es necesario tener instalado Adobe Acrobat Reader");
            }
        }
    }

    /**
     * Creates a table at the given position and size, with 2-point cell padding and no outer
     * border. It adds numCols columns, reading anchoCol from index 0; a list shorter than numCols
     * throws, and extra widths are ignored.
     */
    private Table2 CreaTabla(Float posX, Float posY, Integer numCols, List<Float> anchoCol, Float anchoTabla, Float altoTabla) {
        Table2 tbl = new Table2(posX, posY, anchoTabla, altoTabla);
        tbl.getCellDefault().getPadding().setValue(2F);
        tbl.getBorder().setWidth(0F);
        
        // Columns are added in list order, which is the order in which the row helpers fill cells.
        for (int i = 0; i < numCols;i++){
            tbl.getColumns().add(anchoCol.get(i));
        }
        return tbl;
    }
    
    /**
     * Sets margins, widths and the colour palette. It must run before DefineDocumento and before
     * any drawing, since all of these fields start as null.
     */
    private void ValoresConstantes() {
        // Margins in points: 85 on each side, 43 at the top and 28.35 at the bottom.
        margenIzquierdo = 85F;
        margenDerecho = 85F;
        margenSuperior = 43F;
        margenInferior = 28.35F;
        // anchoRen is the width used by paragraphs, lists and tables. largoLinea is the slightly
        // longer length of the green-box frame lines in TotalPag2.
        anchoRen = 450F;
        largoLinea = 455F;

        // Colours are built from RGB values from 0 to 255.
        colorAzul = new RgbColor(0, 144, 218);
        colorAzulOscuro = new RgbColor(0, 97, 160);
        colorAzulClaro = new RgbColor(229, 244, 251);
        colorBlanco = new RgbColor(255, 255, 255);
        colorGris = new RgbColor(117, 120, 123);
        colorGrisClaro = new RgbColor(217, 217, 214);
        colorNegro = new RgbColor(0, 0, 0);
        colorVerde = new RgbColor(164, 206, 78);
        colorAzulPry1 = new RgbColor(240, 246, 252);
        colorAzulPry2 = new RgbColor(228, 239, 250);
        colorRojo = new RgbColor(237, 28, 36);
        colorVerdeAgua = new RgbColor(0, 163, 161);
        
        // Second set of greens and aquas, used by the EducaLife tables; colorVerdeAgua1 has the
        // same value as colorVerdeAgua.
        colorVerde1 = new RgbColor(175, 203, 58);
        colorVerde2 = new RgbColor(224, 234, 184);
        colorVerdeAgua1 = new RgbColor(0, 163, 161);
        colorVerdeAgua2 = new RgbColor(208, 233, 233);
        colorVerdeClaro = new RgbColor(224, 238, 196);
        
        // Greys and pale blues for the alternating cells of the ClavePag3 and ClavePag4 tables.
        colorGrisClave1 = new RgbColor(225, 226, 224);
        colorGrisClave2 = new RgbColor(240, 240, 240);
        colorGrisClave3 = new RgbColor(208, 216, 232);
        colorGrisClave4 = new RgbColor(233, 237, 244);
        
        colorAzulPresentacion = new RgbColor(0, 50, 215);
    }
}
