package com.syverex.lineaindividual;

import com.cete.dynamicpdf.Document;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.LineStyle;
import com.cete.dynamicpdf.Page;
import com.cete.dynamicpdf.PageDimensions;
import com.cete.dynamicpdf.RgbColor;
import com.cete.dynamicpdf.TextAlign;
import com.cete.dynamicpdf.pageelements.Image;
import com.cete.dynamicpdf.pageelements.Label;
import com.cete.dynamicpdf.pageelements.Line;
import com.cete.dynamicpdf.pageelements.Rectangle;
import com.cete.dynamicpdf.pageelements.Row2;
import com.cete.dynamicpdf.pageelements.Table2;
import com.cete.dynamicpdf.pageelements.UnorderedList;
import com.cete.dynamicpdf.pageelements.UnorderedListStyle;
import java.util.ArrayList;
import java.util.List;

public class PresentadorTrad {

    /**
     * Eager singleton. All drawing state lives in instance fields, so every run reuses and
     * overwrites the values left by the previous one.
     */
    private static PresentadorTrad presentadorTrad = new PresentadorTrad();
    private PresentadorTrad() {}
    public static PresentadorTrad getInstance() {
        return presentadorTrad;
    }

    // Instancia de la clase Datos, Calculos, DatosVI.
    private Datos datos = Datos.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();
    private CalculosVI calculosvi = CalculosVI.getInstance();

    // Generador de Documento PDF.
    Document documento;
    PageDimensions dimensions;
    Float alturaRen, gapTablas, margenIzquierdo, margenDerecho, margenSuperior, margenInferior;

    // Variables modulo.
    Page paginaDoc;
    Table2 tblPresentacion;
    Row2 renPresentacion;
    Integer numPag = 0;
    Float alturaPag;
    Boolean errorPDF = false;
    String nombreArchivo, ruta;
    Image imagen = null;
    Float currentX, currentY;
    Label lblTexto;
    String txtTemp;
    Float posX, posY, anchoRen;
    float anchoTexto;
    TextAlign txtAlineado;
    RgbColor txtColor;
    Float fontSize;
    Line line;
    Rectangle rectangulo;
    Float ancho, alto, largoLinea;
    UnorderedList lista;
    List<Float> anchoTmp = new ArrayList<Float>();

    // Variables de calculo.
    Double tasaISR, cuotaFijaISR, limInferior, ahorroISR;
    List<Double> lstISRcon = new ArrayList<Double>();
    List<Double> lstISRsin = new ArrayList<Double>();
    List<Double> lstPTUcon = new ArrayList<Double>();
    List<Double> lstPTUsin = new ArrayList<Double>();
    Double utilidadBrutaSin, utilidadBrutaCon, tmpDouble, ahorroPTUacumulado, ahorroISRacumulado;

    // Colores.
    RgbColor colorAzul, colorAzulOscuro, colorAzulClaro, colorBlanco, colorGris, colorGrisClaro;
    RgbColor colorNegro, colorVerde, colorAzulPry1, colorAzulPry2, colorRen, colorAzulPresentacion;
    RgbColor colorRojo, colorVerdeAgua, colorVerde1, colorVerde2, colorVerdeAgua1, colorVerdeAgua2;
    RgbColor colorVerdeClaro;
    RgbColor colorGrisClave1, colorGrisClave2, colorGrisClave3, colorGrisClave4;

    // Inicia la generación del pdf para la presentación.
    public void GeneraPresentacionTrad() {
        nombreArchivo = "Presentador";
        // These two calls must come before the first Page, which is built from dimensions and
        // added to documento.
        ValoresConstantes();
        DefineDocumento();
        // Hace la creación de los elementos comunes entre páginas.
        numPag = 0;
        // The first page is created here, not in the plan methods. TotalPag1 draws onto this same
        // page, so it gets the header and footer added below.
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        documento.getPages().add(paginaDoc);
        Header();
        Footer();
        // numPag is reset to 0 above and reaches 1 once the first page has its header and footer.
        numPag++;
        // errorPDF is cleared before drawing, so AbreCotizacion below depends only on the outcome
        // of this run.
        errorPDF = false;
        // Revisar el plan seleccionado de la pantalla principal.
        switch (datosvi.idPlanSel){
            case 2:
                PresentacionTotaLife();
                break;
            case 10:
                // Plan 10 has two presentations, chosen by the personaClave flag.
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
        DibujaPDF();
        if (!errorPDF) {
            AbreCotizacion();
        }
    }
    // Presentación TotaLife.
    private void PresentacionTotaLife() {
        // The order matters. TotalPag1 fills the existing first page and sets txtAlineado and
        // txtColor, which TotalPag2 reuses without setting them again.
        TotalPag1();
        TotalPag2();
        TotalPag3();
        TotalPag4();
    }
    // Primera página de la presentación TotaLife y es la misma para todos los casos.
    private void TotalPag1() {
        // Vamos a definir desde que posición va a empezar a escribir la información.
        currentX = 0f;
        currentY = 0f;
        // Insertamos la imagen de encabezado del logo de TotaLife.
        ruta = "src/ImgTotal/LogoTotal.jpg";
        imagen = genSubs.BuscaImagen("ImgTotal","LogoTotal","jpg",currentX, currentY);
        paginaDoc.getElements().add(imagen);
        currentY += 80f;
        // Insertamos el texto de portada.
        fontSize = 45f;
        txtAlineado = TextAlign.LEFT;
        txtColor = colorNegro;
        txtTemp = "Asegura tu futuro";
        posX = currentX;
        // The four title lines are spaced 45 units apart to match the 45-point font: 65, 110, 155,
        // 200.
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
        posY = 360f;
        imagen = genSubs.BuscaImagen("ImgTotal","FotoPortada","jpg",posX, posY);
        paginaDoc.getElements().add(imagen);

        //Texto de cierre
        currentY += 80f;
        txtTemp = "Descubriendo la vida juntos";
        posX = currentX;
        posY = 705f;
        fontSize = 8f;
        lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);
    }
    // Segunda página de la presentación TotaLife y es la misma para todos los casos.
    private void TotalPag2() {
        // From here on, elements go to this new page. alturaPag is recomputed from it.
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        documento.getPages().add(paginaDoc);

        //Insertar Titulo
        txtTemp = "TotaLife";
        posX = 0f;
        posY = 0f;
        fontSize = 20f;
        // txtAlineado still holds TextAlign.LEFT from TotalPag1.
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
        // The width comes from anchoRen, and the color from txtColor, which still holds colorNegro
        // from TotalPag1.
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
        rectangulo = new Rectangle(posX, posY, ancho, alto, colorVerde, colorVerde);
        paginaDoc.getElements().add(rectangulo);

        //Insertar Linea encima del recuadro verde.
        posX = 0f;
        posY = 165f;
        line = new Line(posX, posY, largoLinea, posY, 0.75F, colorVerde, LineStyle.getSolid());
        paginaDoc.getElements().add(line);

        //Insertar Linea abajo del recuadro verde.
        posX = 0f; posY = posY + alto;
        line = new Line(posX, posY, largoLinea, posY, 0.75F, colorVerde, LineStyle.getSolid());
        paginaDoc.getElements().add(line);

        //Insertar Linea lado derecho del recuadro verde.
        posX = largoLinea; posY = 165f;
        line = new Line(posX, posY, posX, posY+alto, 0.75F, colorVerde, LineStyle.getSolid());
        paginaDoc.getElements().add(line);

        //Insertar texto dentro del recuadro verde
        txtTemp = "No permitas que algún imprevisto detenga tus sueños";
        posX = 10f;
        posY = 195f;
        fontSize = 10f;
        // Starting at x 10 with width 75, the label ends at 85, the right edge of the green box.
        lblTexto = new Label(txtTemp, posX, posY, 75, 300, Font.getHelveticaBold(), fontSize, txtAlineado, colorNegro);
        paginaDoc.getElements().add(lblTexto);

        // The list starts at x 90, just right of the box at 85. It spans y 175–285, inside the
        // box's 165–290 band.
        posX = 90f;
        posY = 175f;
        ancho = 315f;
        // This overwrites the box height, so the border lines must be drawn before this point.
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
        posX = 0f;
        posY = 305f;
        imagen = genSubs.BuscaImagen("ImgTotal","TablaPagina2","jpg",posX, posY);
        paginaDoc.getElements().add(imagen);

        //Texto de fuente página2.
        txtTemp = "Fuente: INEGI(Estudio La discapacidad en México, datos al 2014. 2016)";
        posX = 0f;
        posY = 530f;
        fontSize = 8f;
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
        posY = 600f;
        // This list and the next one span the full anchoRen width. Each is 100 high but starts 40
        // below the previous block (560, 600, 640), so the layout assumes the items take less room
        // than that.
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
}
