package com.syverex.lineaindividual;

import com.cete.dynamicpdf.Document;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.Page;
import com.cete.dynamicpdf.PageDimensions;
import com.cete.dynamicpdf.RgbColor;
import com.cete.dynamicpdf.TextAlign;
import com.cete.dynamicpdf.VAlign;
import com.cete.dynamicpdf.pageelements.Image;
import com.cete.dynamicpdf.pageelements.Label;
import com.cete.dynamicpdf.pageelements.Row2;
import com.cete.dynamicpdf.pageelements.Table2;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds presentation pages with DynamicPDF. Layout state such as the current page, table, row,
 * position and font size lives in fields that every method reads and overwrites, so the order of
 * calls matters.
 */
public class PresentadorTrad {

    private DatosVI datosvi = DatosVI.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();

    // Datos y formatos del documento
    Document documento;
    PageDimensions dimensions;
    Page paginaDoc;
    Table2 tblPresentacion;
    Row2 renPresentacion;
    Float alturaPag;

    String ruta;
    Image imagen = null;
    Float currentX;
    Float currentY;
    Label lblTexto;
    String txtTemp;
    Float posX;
    Float posY;
    Float anchoRen;
    TextAlign txtAlineado;
    RgbColor txtColor;
    Float fontSize;
    List<Float> anchoTmp = new ArrayList<Float>();

    // Colores pre definidos
    RgbColor colorAzul;
    RgbColor colorAzulOscuro;
    RgbColor colorAzulClaro;
    RgbColor colorBlanco;
    RgbColor colorNegro;
    RgbColor colorVerde1;
    RgbColor colorVerde2;
    RgbColor colorVerdeAgua1;
    RgbColor colorVerdeAgua2;

    private void EducaPag4(){

        // documento and dimensions must be set before this runs. Each call appends a new page to
        // the document.
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        documento.getPages().add(paginaDoc);
        currentX = 0f;
        currentY = 0f;

        ruta = "src/ImgEducaLife/LogoEducaLife.jpg";
        imagen = genSubs.BuscaImagen("ImgEducaLife", "LogoEducaLife", "jpg", currentX, currentY);
        paginaDoc.getElements().add(imagen);
        currentY+=80;

        Integer edadUniversidad = 18;

        // Years until the child reaches 18. For example, a child aged 5 gives 13. At 18 or older
        // the result is zero or less, and the page keeps only the logo.
        Integer anosUni = edadUniversidad - datosvi.edadRealMenor;
        if( anosUni > 0) {

            txtTemp = "Nombre del asegurado: " + datosvi.nombreTitular;
            posX = 0f;
            posY = 40f;
            fontSize = 10f;
            lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
            paginaDoc.getElements().add(lblTexto);

            String sexo;
            // Any value other than "M" shows as Femenino. A null sexo throws here because equals
            // is called on it.
            if (datosvi.sexo.equals("M")){
                sexo = "Masculino";
            } else{
                sexo = "Femenino";
            }
            txtTemp = "Sexo: " + sexo;
            posX = 0f;
            // posY builds up from 40: the name is at 40, the sex, age and term row is at 70, and
            // the message is at 110 after the next step.
            posY += 30;
            fontSize = 10f;
            lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
            paginaDoc.getElements().add(lblTexto);

            txtTemp = "Edad: " + genSubs.FormatoNumInteger("##", datosvi.edadReal) ;
            // Places the label in the same row 140 units further right. Age lands at x = 140 and
            // the savings term at x = 280.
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


            // With a child aged 5, this reads "En 13 años, tu hijo … de 5 años de edad,".
            txtTemp = "En " + genSubs.FormatoNumInteger("##", anosUni) + " años," + "tu hijo " + datosvi.nombreMenor + " de " + genSubs.FormatoNumInteger("##", datosvi.edadRealMenor) + " años de edad,";
            txtTemp += " comenzará a estudiar su carrera universitaria. ¿Y tú, ya comenzaste a ahorrar?";
            posX = 0f;
            posY += 30;
            fontSize = 10f;
            lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
            paginaDoc.getElements().add(lblTexto);


            // anchoTmp is a shared field, so it is cleared before reuse. The column widths 40 + 70
            // + 70 + 70 = 250 fit inside the table width of 255.
            anchoTmp.clear();
            anchoTmp.add(40f);
            anchoTmp.add(70f);
            anchoTmp.add(70f);
            anchoTmp.add(70f);

            posX = 0f;
            posY = 160f;
            tblPresentacion = CreaTabla(posX, posY, 4, anchoTmp, 255f, 600f);

            tblPresentacion.getBorder().setWidth(1);
            tblPresentacion.getBorder().setColor(colorBlanco);
            tblPresentacion.getCellDefault().setAlign(TextAlign.CENTER);

            // The header row is 30 high. The rows after it are 20 high.
            renPresentacion = tblPresentacion.getRows().add(30f, Font.getHelvetica(), 10f, colorBlanco, colorBlanco);
            renPresentacion.getCellDefault().getBorder().setWidth(1);
            renPresentacion.getCellDefault().setBackgroundColor(colorBlanco);
            renPresentacion.getCellDefault().getBorder().setColor(colorBlanco);

            txtTemp = "";
            renPresentacion.getCells().add(txtTemp);
            txtTemp = "Costos universitarios";
            // This cell spans the three amount columns. Index 1 is therefore the header, and index
            // 0 is the empty corner above the name column.
            renPresentacion.getCells().add(txtTemp, 3);
            renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulOscuro);
            renPresentacion.getCells().getCell2(1).setTextColor(colorBlanco);
            renPresentacion.getCells().getCell2(1).setVAlign(VAlign.CENTER);

            paginaDoc.getElements().add(tblPresentacion);


            renPresentacion = tblPresentacion.getRows().add(20f, Font.getHelvetica(), 10f, colorNegro, colorNegro);
            renPresentacion.getCellDefault().getBorder().setWidth(1);
            renPresentacion.getCellDefault().setBackgroundColor(colorBlanco);
            renPresentacion.getCellDefault().getBorder().setColor(colorBlanco);


            txtTemp = "";
            renPresentacion.getCells().add(txtTemp);
            renPresentacion.getCells().getCell2(0).setBackgroundColor(colorBlanco);

            // The year column headings are fixed and do not depend on datosvi.
            Integer ano1 = 2017;
            Integer ano2 = 2027;
            Integer ano3 = 2036;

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
            // Each call appends a row to whatever tblPresentacion holds now. These calls must stay
            // after the 4-column table is created and before the field is reassigned at line 204.
            RenCostoUniversitario("ITAM", importe1, importe2, importe3);

            importe1 = 922643.00;
            importe2 = 1502888.00;
            importe3 = 2220451.00;
            RenCostoUniversitario("IBERO", importe1, importe2, importe3);

            importe1 = 936370.00;
            importe2 = 1525248.00;
            importe3 = 2253486.00;
            RenCostoUniversitario("TEC", importe1, importe2, importe3);


            anchoTmp.clear();
            anchoTmp.add(95f);
            anchoTmp.add(95f);

            posX = 255f;
            posY = 160f;
            // Starts at x = 255, exactly where the first table's width ends. The widths 95 + 95 =
            // 190 fit inside 195.
            tblPresentacion = CreaTabla(posX, posY, 2, anchoTmp, 195f, 600f);

            tblPresentacion.getBorder().setWidth(1);
            tblPresentacion.getBorder().setColor(colorBlanco);
            tblPresentacion.getCellDefault().setAlign(TextAlign.CENTER);

            renPresentacion = tblPresentacion.getRows().add(30f, Font.getHelvetica(), 10f, colorBlanco, colorBlanco);
            renPresentacion.getCellDefault().getBorder().setWidth(1);
            renPresentacion.getCellDefault().setBackgroundColor(colorBlanco);
            renPresentacion.getCellDefault().getBorder().setColor(colorBlanco);

            txtTemp = "Ahorro anual necesario";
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

            importe1 = 99458.00;
            importe2 = 45305.00;
            // Appends to the 2-column table built at line 204, so these calls must come after that
            // assignment.
            RenAhorroNecesario(importe1, importe2);

            importe1 = 123358.00;
            importe2 = 83099.00;
            RenAhorroNecesario(importe1, importe2);

            importe1 = 125193.00;
            importe2 = 84372.00;
            RenAhorroNecesario(importe1, importe2);

            paginaDoc.getElements().add(tblPresentacion);


            // The insured sum uses the same "$###,###" pattern as the table amounts.
            txtTemp = "Con EducaLife, dejas a tus beneficiarios con una Suma Asegurada de: " + genSubs.FormatoNumInteger("$###,###", datosvi.sumaBASedu) ;
            posX = 0f;
            posY = 300f;
            fontSize = 10f;
            lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
            paginaDoc.getElements().add(lblTexto);


            txtTemp = "Este documento sólo constituye una cotización y, por lo tanto, no representa garantía alguna de que la misma ";
            txtTemp += "será aceptada por MetLife México, S.A. de C.V.";

            // currentX is still 0 from the start of the method, so the notice is aligned to the
            // left edge.
            posX = currentX;
            posY = 650f;
            fontSize = 8f;

            // Uses whatever color txtColor last held. This method never sets it.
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
     * Appends one row to the current tblPresentacion: a name cell plus three amounts formatted as
     * "$###,###". The table needs four columns, because cells 0 to 3 are styled by index in the
     * order they are added.
     */
    private void RenCostoUniversitario(String escuela, Double importe1, Double importe2, Double importe3){

        renPresentacion = tblPresentacion.getRows().add(20f, Font.getHelvetica(), 10f, colorNegro, colorNegro);
        renPresentacion.getCellDefault().getBorder().setColor(colorBlanco);

        renPresentacion.getCells().add(escuela);
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzul);
        renPresentacion.getCells().getCell2(0).setTextColor(colorBlanco);
        renPresentacion.getCells().getCell2(0).setVAlign(VAlign.CENTER) ;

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
     * Appends one row of two "$###,###" amounts to the current tblPresentacion. The table needs
     * two columns, because cells 0 and 1 are styled by index in the order they are added.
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
     * Runs the four page builders in this fixed order.
     */
    private void PresentacionPersonaClave() {
        ClavePag1();
        ClavePag2();
        ClavePag3();
        ClavePag4();
    }

    /**
     * Creates no page of its own. It draws on whatever page paginaDoc currently holds, so a page
     * must already be assigned.
     */
    private void ClavePag1(){
        currentX = 0f;
        currentY = 0f;

        ruta = "src/ImgClave/LogoClave.jpg";
        imagen = genSubs.BuscaImagen("ImgClave", "LogoClave", "jpg", posX, currentY);
        paginaDoc.getElements().add(imagen);
        currentY+=80;

        fontSize = 45f;
        txtAlineado = TextAlign.LEFT;
        txtColor = colorNegro;

        txtTemp = "Asegura tu futuro";
        posX = currentX;
        posY = 65f;
        // The title lines sit 45 apart (65, 110, 155, 200), which matches the font size of 45.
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
        // The cover photo sits below the fourth title line, which starts at y = 200.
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

}
