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

public class PresentadorTrad
{
    private GenSubs genSubs = GenSubs.getInstance ( );
    Document documento;
    PageDimensions dimensions;
    Page paginaDoc;
    Float alturaPag;
    String ruta;
    Image imagen = null;
    Label lblTexto;
    String txtTemp;
    Float posX;
    Float posY;
    Float anchoRen;
    TextAlign txtAlineado;
    Float fontSize;
    Line line;
    RgbColor colorAzul;
    RgbColor colorGris;
    RgbColor colorNegro;

    /**
     * Builds the third educational page of the document: coverage situations with their images,
     * footnotes, contact lines and footer text.
     */
    private void EducaPag3 ( )
    {
        this.paginaDoc = new Page ( this.dimensions );
        // This needs documento, dimensions, the three colours, anchoRen and txtAlineado set
        // beforehand. anchoRen is unboxed into the Label and Line constructors, so a null there
        // throws.
        this.alturaPag = this.paginaDoc.getDimensions ( ).getBody ( ).getHeight ( );
        // The page is added before it is filled. Its position among the document's pages depends
        // on this being called after the first two pages are added.
        this.documento.getPages ( ).add ( this.paginaDoc );
        /* Titulo de pagina 3 */
        this.txtTemp = "Además, te protegemos en cualquiera de estas situaciones:";
        this.posX = 0.0F;
        // posY is a field shared with the other page builders, so it must be reset here. Every
        // later element is placed by adding a fixed offset to it, which means inserting, removing
        // or resizing a block shifts everything below it.
        this.posY = 0.0F;
        this.fontSize = 20.0F;
        // The cursor advances by fixed amounts and never by the rendered size of the text. A
        // label's text that wraps past the gap before the next offset will overlap the element
        // below it, even though the label box is 300 high.
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , 370 , 300 , Font.getTimesBold ( ) , this.fontSize , this.txtAlineado ,
                this.colorAzul );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        /* Pleca */
        this.ruta = "src/Img/Pleca.png";
        this.posX = 0.0F;
        this.posY += 45.0F;
        // ruta is assigned before each image, but only the folder, name and extension arguments
        // passed here choose the file.
        this.imagen = genSubs.BuscaImagen ( "img" , "Pleca" , "png" , this.posX , this.posY );
        this.paginaDoc.getElements ( ).add ( this.imagen );
        this.ruta = "src/ImgEducaLife/Invalidez.jpg";
        this.posX = 0.0F;
        this.posY += 10.0F;
        this.imagen = genSubs.BuscaImagen ( "ImgEducaLife" , "Invalidez" , "jpg" , this.posX , this.posY );
        this.paginaDoc.getElements ( ).add ( this.imagen );
        this.txtTemp = "Invalidez total y permanente";
        this.posX = 70.0F;
        // Adding 0 keeps the heading level with the top of its icon. The text column starts at
        // x=70, leaving the left side for the image.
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
        // Each situation repeats the same pattern: image, heading +10, body +15, next image +55.
        // Before Funerarios the gap is +45 instead, because the Enfermedades text is on one
        // shorter block.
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
        // The numbers 1–3 match the (1), (2) and (3) markers in the situation texts above. Keep
        // both sides in step if a text or source changes.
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
        // The footer's height comes from the accumulated offsets, not from the page height.
        // Tracing the cursor from 0 gives: the title at 0, the situations ending with the
        // Funerarios body at 300, the footnotes at 345/355/365, and the social icons at
        // 365+230=595.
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
        // Lifting by 2 starts the 17-point separator at 598, so it spans 598–615 around the
        // 10-point site label at 600.
        this.posY -= 2.0F;
        this.line = new Line ( this.posX , this.posY , this.posX , this.posY + 17.0F , 1.25F , this.colorAzul , LineStyle.getSolid ( ) );
        this.paginaDoc.getElements ( ).add ( this.line );
        this.txtTemp = "800 555 0100";
        this.posX = 255.0F;
        // This returns to 600 so the phone number shares its top edge with the site label, even
        // though it uses a larger 12-point font.
        this.posY += 2.0F;
        this.fontSize = 12.0F;
        this.lblTexto = new Label ( this.txtTemp , this.posX , this.posY , this.anchoRen , 300 , Font.getHelveticaBold ( ) , this.fontSize , TextAlign.LEFT , this.colorAzul );
        this.paginaDoc.getElements ( ).add ( this.lblTexto );
        this.posX = 0.0F;
        this.posY += 23.0F;
        // This rule spans the full row width from x=0 to anchoRen, at 623.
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
        // The negative x places the logo 18 points left of the column origin used by every other
        // element.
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
}
