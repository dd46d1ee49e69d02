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

public class PresentadorTrad {

    private GenSubs genSubs = GenSubs.getInstance();

    Document documento;
    PageDimensions dimensions;
    Page paginaDoc;
    Float alturaPag;
    String ruta;
    Image imagen = null;
    Label lblTexto;
    String txtTemp;
    Float posX, posY, anchoRen;
    TextAlign txtAlineado;
    Float fontSize;
    Line line;
    RgbColor colorAzul, colorGris, colorNegro;


    /**
     * Builds the third page and adds it to documento. The elements are stacked with posY as a
     * running cursor: each block moves it by an offset from the block before, so changing or
     * reordering one block shifts everything below it. With the offsets below, the tagline ends at
     * y 702, counted from the top of the body area.
     */
    private void PerfectPag3() {
        paginaDoc = new Page(dimensions);

        // alturaPag is stored but never read in this method; nothing checks that the stacked
        // content fits inside this height.
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();

        // The page is added to the document first and filled afterwards. Elements added to its
        // element list later still appear on it.
        documento.getPages().add(paginaDoc);

        //'Label
        txtTemp = "Además, te protegemos en cualquiera de estas situaciones:";
        posX = Float.parseFloat("0");
        posY = Float.parseFloat("0");
        fontSize = Float.parseFloat("20");
        // Only this heading takes its alignment from the field txtAlineado; every other label here
        // passes TextAlign.LEFT.
        lblTexto = new Label(txtTemp, posX, posY, Float.parseFloat("370"), Float.parseFloat("300"), Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        //Image
        ruta = "src/Img/Pleca.png";
        posX = Float.parseFloat("0");
        // The cursor starts at 0 and moves down 45, so the Pleca image sits at y 45, below the
        // 20-point heading.
        posY += Float.parseFloat("45");

        imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
        paginaDoc.getElements().add(imagen);

        //Image
        ruta = "src/ImgPerfect/Invalidez.jpg";
        posX = Float.parseFloat("0");
        // Each coverage block follows the same pattern: icon at x 0, bold title at x 70 ten units
        // lower, then the description 15 units below the title. The next icon comes 55 units
        // further down, or 45 after the Funerarios description.
        posY += Float.parseFloat("10");
        //Shape:Invalidez.jpg
        imagen = genSubs.BuscaImagen("ImgPerfect", "Invalidez", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);
        //'Label
        txtTemp = "Invalidez total y permanente";
        posX = Float.parseFloat("70");
        // An offset of 0 leaves the cursor where it was. It is set again to 10 a few lines down,
        // before the title is placed.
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
        posY += Float.parseFloat("45");
        fontSize = Float.parseFloat("8");
        // From here on, labels use anchoRen as their width instead of 370, so the footnotes and
        // the footer span that width.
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
        // The 230 jump places the footer row at y 595. The icons share that row, and the text is
        // lowered by 5 to 600.
        posY += Float.parseFloat("230");
        imagen = genSubs.BuscaImagen("img", "Facebook", "jpg", posX, posY);
        paginaDoc.getElements().add(imagen);

        //Image
        ruta = "src/Img/Tweeter.jpg";
        posX = Float.parseFloat("140");
        // An offset of 0 keeps the Tweeter icon on the same row as the Facebook icon; only x
        // changes, from 125 to 140.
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
        // The vertical separator runs from 2 units above the text row to 15 units below it, so
        // with the row at 600 it covers 598 to 615. Line 209 adds the 2 back, so the phone label
        // sits on the same row as the web label.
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
        posY += Float.parseFloat("23");
        // The rule runs from x 0 to x = anchoRen. Here anchoRen is used as an end coordinate, not
        // as a width.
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
        // A negative x places the logo 18 units left of the body origin.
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

}
