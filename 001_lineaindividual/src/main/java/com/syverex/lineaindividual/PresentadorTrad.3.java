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

/**
 * Builds the presentation pages by changing shared fields. Each helper overwrites posX, posY,
 * txtTemp, fontSize and lblTexto, so a value from one step carries into the next unless it is
 * reset.
 */
public class PresentadorTrad {

    private GenSubs genSubs = GenSubs.getInstance();

    Document documento;
    PageDimensions dimensions;
    Page paginaDoc;
    Float alturaPag;
    String ruta;
    Image imagen = null;
    Float currentX, currentY;

    Label lblTexto;
    String txtTemp;
    Float posX, posY, anchoRen;
    TextAlign txtAlineado;
    RgbColor txtColor;
    Float fontSize;
    Line line;

    RgbColor colorAzul, colorGris, colorNegro, colorVerde, colorRojo, colorVerdeAgua;


    /**
     * Draws onto the page paginaDoc already holds and adds no page of its own, so paginaDoc and
     * colorNegro must be set first. It leaves txtAlineado at LEFT and txtColor at colorNegro, and
     * PerfectPag2 reads both.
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

        txtTemp = "Cumple tus";
        posX = currentX;
        // The heading lines sit 45 units apart (65, 110, 155, 200), the same as the 45-point font
        // size, so the lines stack without overlapping.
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
        // This is an absolute position, and currentY does not move any label in this method.
        posY = 705f;
        fontSize = 8f;
        lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);
    }

    /**
     * Creates a new page and adds it to the document before filling it, then keeps adding elements
     * to that same Page object. It reads txtAlineado, txtColor and anchoRen without setting them.
     * If PerfectPag1 has not run, the alignment and colour are whatever the caller left.
     */
    private void PerfectPag2() {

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

        ruta = "src/ImgPerfect/imagen1Pag2.jpg";
        posX = 0f;
        posY = 165f;
        imagen = genSubs.BuscaImagen("ImgPerfect", "imagen1Pag2", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        // Each statistic row is a dotted rule ending at x 135, a 20-point figure starting at x 140
        // and a 225-wide description at x 200. The figure and description sit 10 units above the
        // rule (rule at 195, text at 185).
        posX = 25f;
        posY = 195f;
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
        // From here the rows are placed relative to the image position: the rule goes at 375 + 30
        // = 405, and the figure and text at 405 - 10 = 395.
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
        // This adds nothing, so the description stays at the same y as the figure above it.
        posY += 0;
        fontSize = 10f;
        lblTexto = new Label(txtTemp, posX, posY, 225f, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorVerdeAgua);
        paginaDoc.getElements().add(lblTexto);


        posX = 30f;
        // The next row puts its rule at 395 + 60 = 455 and its figure and text at 445, keeping the
        // same 10-unit offset.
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
        // This is an absolute position near the foot of the page, so the relative posY arithmetic
        // above does not affect it.
        posY = 700f;
        fontSize = 8f;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
        paginaDoc.getElements().add(lblTexto);
    }

}
