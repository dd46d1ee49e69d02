package com.syverex.lineaindividual;

import com.cete.dynamicpdf.Document;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.LineStyle;
import com.cete.dynamicpdf.Page;
import com.cete.dynamicpdf.PageDimensions;
import com.cete.dynamicpdf.RgbColor;
import com.cete.dynamicpdf.TextAlign;
import com.cete.dynamicpdf.VAlign;
import com.cete.dynamicpdf.pageelements.Image;
import com.cete.dynamicpdf.pageelements.Label;
import com.cete.dynamicpdf.pageelements.Line;
import com.cete.dynamicpdf.pageelements.Row2;
import com.cete.dynamicpdf.pageelements.Table2;
import java.util.ArrayList;
import java.util.List;

public class PresentadorTrad {

    private Datos datos = Datos.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();

    Document documento;
    PageDimensions dimensions;
    Page paginaDoc;
    Table2 tblPresentacion;
    Row2 renPresentacion;

    Float alturaPag;

    String ruta;
    Image imagen = null;

    Float currentX;

    Label lblTexto;
    String txtTemp;
    Float posX;
    Float posY;
    Float anchoRen;
    TextAlign txtAlineado;
    RgbColor txtColor;
    Float fontSize;

    Line line;

    List<Float> anchoTmp = new ArrayList<>();
    Double tasaISR;
    Double cuotaFijaISR;
    Double limInferior;

    RgbColor colorAzul;
    RgbColor colorAzulClaro;
    RgbColor colorBlanco;
    RgbColor colorGris;
    RgbColor colorNegro;
    RgbColor colorVerde;
    RgbColor colorVerdeClaro;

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
        // Adding zero keeps the heading level with the top of the icon just placed.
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
        // Source notes use the full row width, while the body text to their right uses a fixed
        // width of 370.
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
        // The footer restarts at a fixed height. The offsets that follow are relative to this
        // point.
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
        // The divider starts 2 points above the URL line and runs 17 points down, spanning the
        // height of the text.
        posY -= 2F;
        line = new Line(posX, posY, posX, posY + 17F, 1.25F, colorAzul, LineStyle.getSolid());
        paginaDoc.getElements().add(line);

        //Teléfono
        txtTemp = "800 000 0000";
        posX = 255F;
        // This undoes the 2-point lift so the phone number sits on the same line as the URL.
        posY += 2F;
        fontSize = 12F;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
        paginaDoc.getElements().add(lblTexto);

        posX = 0F;
        // The rule sits 23 points below the phone line and runs across the full row width given by
        // anchoRen.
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
        // The negative x places the logo slightly left of the body margin.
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

    private void HorizontePag4() {
        //Crea página
        paginaDoc = new Page(dimensions);
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();

        //Agrega página al documento
        documento.getPages().add(paginaDoc);

        //Línea Horizonte
        ruta = "src/ImgHorizonte/LogoHorizonte.jpg";
        // The logo is drawn at the page origin. The title below starts at 55 to clear it.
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

        // The holder's name shares the line with the "Nombre:" label and is offset to the right of
        // it.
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
        // The index is the number of years until age 65. An age of 40 reads entry 25. The entry
        // must exist in valorEfectivo for the holder's age.
        Integer anoEdad65 = 65 - datosvi.edadReal;
        Double rescateEdad65 = datosvi.valorEfectivo.get(anoEdad65);

        // The cash value at 65 is spread over the payout years and then over months. For example,
        // 1,800,000 / 15 / 12 = 10,000 per month.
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
            txtTemp = "Beneficios fiscales";
            lblTexto = new Label(txtTemp, 0F, posY, anchoRen, 20, Font.getHelveticaBold(), 12F, TextAlign.LEFT, colorAzul);
            paginaDoc.getElements().add(lblTexto);

            posY += 30F;
            txtTemp = "Ingreso anual: $" + genSubs.FormatoNumDouble("###,###", datosvi.ingresoAnual);
            lblTexto = new Label(txtTemp, 0F, posY, anchoRen, 20, Font.getHelvetica(), 11F, TextAlign.LEFT, colorNegro);
            paginaDoc.getElements().add(lblTexto);

            posY += 20F;
            // The table is placed at the current posY, so posY must be advanced before this call.
            // It is also added to the page only after this method has filled it.
            EscribeBeneficiosFiscales();
            paginaDoc.getElements().add(tblPresentacion);
        }

        //Texto inferior
        txtTemp = "Este documento sólo constituye una cotización y, por lo tanto, no representa garantía alguna de que la misma ";
        txtTemp += "será aceptada por Aseguradora Ejemplo, S.A. de C.V.";
        posX = currentX;
        // This is a fixed position, so the footer stays put whether or not the fiscal table was
        // drawn. A long table can overlap it.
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

    private void EscribeBeneficiosFiscales() {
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

        // anchoTmp is a shared field and is cleared so that earlier widths do not leak in. The
        // four columns add up to 430.
        anchoTmp.clear();
        anchoTmp.add(110F);
        anchoTmp.add(130F);
        anchoTmp.add(70F);
        anchoTmp.add(120F);

        tblPresentacion = CreaTabla(0F, posY, 4, anchoTmp, anchoRen, 600F);
        tblPresentacion.getBorder().setWidth(0F);

        // This first row holds the defaults for the header. The colors below apply to whatever row
        // renPresentacion refers to after RenRetiro runs.
        renPresentacion = tblPresentacion.getRows().add(20F, Font.getHelvetica(), 11F, colorAzul, RgbColor.getWhite());
        renPresentacion.getCellDefault().getBorder().setWidth(0F);
        renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);

        //Cabecero de tabla
        RenRetiro("", "Con deducibilidad fiscal", "", "Sin deducibilidad fiscal");
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzul);
        renPresentacion.getCells().getCell2(1).setTextColor(colorBlanco);
        renPresentacion.getCells().getCell2(2).setBackgroundColor(colorVerde);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorVerde);

        //Determina deducción CPEA
        dedCPEA = 1520.00 * 100;
        if (dedCPEA > (datosvi.ingresoAnual - dedPPR)) {
            dedCPEA = datosvi.ingresoAnual - dedPPR;
        }

        txtTemp = genSubs.FormatoNumDouble("####,###", dedCPEA);
        RenRetiro("Deducción CPEA", txtTemp, "", "0");
        ColorRenRetiro();

        //Base gravable
        baseGravable = datosvi.ingresoAnual - dedCPEA;
        RenRetiro("Base gravable",
                genSubs.FormatoNumDouble("###,###", baseGravable),
                "",
                genSubs.FormatoNumDouble("###,###", datosvi.ingresoAnual));
        ColorRenRetiro();

        //Busca tasas ISR
        CalculaISR(baseGravable);
        // CalculaISR writes to shared fields, so these results must be copied before the second
        // call below overwrites them.
        tasaConDed = tasaISR;
        limInfConDed = limInferior;
        // Only the part of the base above the bracket's lower limit is taxed at the rate. For
        // example, a base of 500,000 with a lower limit of 400,000 and a rate of 0.30 gives
        // 30,000, before the fixed fee is added.
        isrConDed = tasaConDed * (baseGravable - limInfConDed);

        cuotaConDed = cuotaFijaISR;
        pagoConDed = isrConDed + cuotaConDed;

        //Busca tasas ISR sin deducción
        CalculaISR(datosvi.ingresoAnual);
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
        // The empty row leaves a visual gap before the savings line.
        RenRetiro("", "", "", "");

        //Ahorro impuestos
        if (datosvi.plazoPago < 99) {
            plazoISR = datosvi.plazoPago;
        } else {
            plazoISR = 20;
        }
        // This is positive only while the deduction lowers the tax. The table shows the difference
        // without a sign check.
        ahorroImpuestos = pagoSinDed - pagoConDed;
        ahorroTotal = ahorroImpuestos * plazoISR;

        RenRetiro("Ahorro en impuestos",
                genSubs.FormatoNumDouble("###,###", ahorroImpuestos),
                "x " + genSubs.FormatoNumInteger("##", plazoISR) + " años =",
                genSubs.FormatoNumDouble("###,###", ahorroTotal));

        // These light colors mark the final savings row, which is the row last written by
        // RenRetiro.
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
        renPresentacion.getCells().getCell2(3).setBackgroundColor(colorVerdeClaro);
    }

    /**
     * Finds the bracket for base in the parallel lists of datos, which must all be the same
     * length. A row with an upper limit above zero matches only when base lies inside its range,
     * ends included, and the first such match returns at once. A row with an upper limit of zero
     * or less counts as open-ended. Its values are stored without returning, so they stand only
     * when no bounded row matches later. If nothing matches, tasaISR, cuotaFijaISR and limInferior
     * keep whatever the previous call left.
     */
    private void CalculaISR(Double base) {
        for (int i = 0; i < datos.lstLimInferior.size(); i++) {
            if (datos.lstLimSuperior.get(i) > 0) {
                if (base >= datos.lstLimInferior.get(i)) {
                    if (base <= datos.lstLimSuperior.get(i)) {
                        tasaISR = datos.lstPorExcedente.get(i);
                        cuotaFijaISR = datos.lstCuotaFija.get(i);
                        limInferior = datos.lstLimInferior.get(i);
                        return;
                    }
                }
            } else {
                tasaISR = datos.lstPorExcedente.get(i);
                cuotaFijaISR = datos.lstCuotaFija.get(i);
                limInferior = datos.lstLimInferior.get(i);
            }
        }
    }
}
