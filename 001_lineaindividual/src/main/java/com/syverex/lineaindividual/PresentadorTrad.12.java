package com.syverex.lineaindividual;

import com.cete.dynamicpdf.Document;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.Page;
import com.cete.dynamicpdf.PageDimensions;
import com.cete.dynamicpdf.RgbColor;
import com.cete.dynamicpdf.TextAlign;
import com.cete.dynamicpdf.pageelements.Image;
import com.cete.dynamicpdf.pageelements.Label;
import com.cete.dynamicpdf.pageelements.Row2;
import com.cete.dynamicpdf.pageelements.Table2;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds page 3 of the PDF from the data in the DatosVI singleton. Layout state (position, font
 * size, current label, row and table) is kept in fields and overwritten step by step, so one
 * instance should build one document at a time.
 */
public class PresentadorTrad {
    // Datos de entrada
    private DatosVI datosvi = DatosVI.getInstance();
    // Métodos auxiliares
    private GenSubs genSubs = GenSubs.getInstance();
    // Documento PDF, dimensiones de página y página actual
    Document documento;
    /**
     * Must be set before ClavePag3 runs, because every new page is built with these dimensions.
     */
    PageDimensions dimensions;
    /**
     * Replaced at the start of each page method. Labels, images and the table are always added to
     * the most recent page.
     */
    Page paginaDoc;
    // Componente tabla (insertado en el documento)
    Table2 tblPresentacion;
    // Componente fila (agregado a la tabla)
    Row2 renPresentacion;
    // Ruta de la imagen a insertar en el documento PDF
    String ruta;
    // Imagen que será insertada en el documento PDF
    Image imagen = null;
    // Componente etiqueta (label)
    Label lblTexto;
    // Variable auxiliar, usada para asignar el texto al label
    String txtTemp;
    // Posición X del label a colocar en el documento PDF
    Float posX;
    // Posición Y del label a colocar en el documento PDF
    Float posY;
    // Ancho del renglón
    Float anchoRen;
    // Ancho del texto dentro de la etiqueta
    float anchoTexto;
    // Tamaño de letra de la etiqueta
    Float fontSize;
    // Ancho de las columnas al crear la tabla
    List<Float> anchoTmp = new ArrayList<Float>();
    // Variables de uso interno para cálculos
    Double ahorroISR;
    /**
     * utilidadBrutaSin and utilidadBrutaCon are only assigned inside ClavePag3, so they stay null
     * until that method has run.
     */
    Double utilidadBrutaSin;
    Double utilidadBrutaCon;
    // Definición de los colores para cada formato
    RgbColor colorAzul;
    /**
     * ClavePag3 reads these colours but never assigns them, so they are expected to be set before
     * the page is built.
     */
    RgbColor colorAzulOscuro;
    RgbColor colorBlanco;
    RgbColor colorNegro;
    RgbColor colorGrisClave1;
    RgbColor colorGrisClave2;

    //***************** Página 3 del documento **********************************************************************//
    private void ClavePag3() {
        // Se crea una nueva página dentro del documento
        paginaDoc = new Page(dimensions);
        // Se agrega la página a la lista de páginas existentes dentro del documento
        documento.getPages().add(paginaDoc);
        // Texto
        txtTemp = "Recuerda que nuestro seguro es, además, un instrumento inembargable e indisputable, ";
        // This paragraph is one label of width anchoRen that wraps within its 300-point height.
        // The next label starts 35 points lower, which leaves room for a few wrapped lines at size
        // 10.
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
        // There are four fixed column widths adding up to 430 points, and every header cell spans
        // two of them. The rows are added with height 15, so the nine rows make 135 points. The
        // later 160-point step down to the legal section depends on this to clear the table, as
        // long as no row grows taller.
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
        String string2 = "Ejercicio contratando seguro para";
        String string3 = "";
        String string4 = "";
        // Each of these cells spans two columns, so this row holds only two cells. getCell2 index
        // 0 covers columns 1–2 and index 1 covers columns 3–4.
        renPresentacion.getCells().add(string1, 2);
        renPresentacion.getCells().add(string2, 2);
        // Color de celda
        renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzul);
        renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzul);
        // Color de letras de la celda
        renPresentacion.getCells().getCell2(1).setTextColor(colorBlanco);
        // Bordes
        ColorBorde(0, colorBlanco, false, true, false, false, 0.5F);
        ColorBorde(1, colorBlanco, false, false, false, false, 0.5F);

        // Se crea un nuevo renglón de la tabla
        renPresentacion = tblPresentacion.getRows().add(
                15.0F, Font.getHelvetica(), 10.0F, colorBlanco, colorBlanco);
        // Alineación por default en cada celda de la fila
        renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
        // Se agregan las columnas a la fila
        string1 = "Persona Clave";
        string2 = "Persona Clave";
        string3 = "";
        string4 = "";
        // These cells span two columns as in the first header row, so indexes 0 and 1 below are
        // the only cells in this row.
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
        // The income figure is identical in both halves of the table. Only the premium row, and
        // what derives from it, differs between the sides.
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
        // In every body row, column 3 passes false where columns 0–2 pass true, so the rightmost
        // cell is bordered differently from the others. The header and total rows use their own
        // patterns.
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
        string1 = "Egresos";
        // Expenses are also shown unchanged on both sides. ventaAnual, gastoAnual and primaTOT are
        // combined directly, so they must be in the same currency units.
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
        // Gross profit is the same on both sides. The premium does not reduce it here; it is only
        // subtracted later, inside the ISR and PTU bases.
        utilidadBrutaCon = utilidadBrutaSin;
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
        string1 = "Pago de prima";
        // The without-insurance side always shows a premium of zero.
        string2 = genSubs.FormatoNumDouble("###,###", 0.0D);
        string3 = "Pago de prima";
        // primaTOT is the only input that separates the two halves of the table. It is subtracted
        // from gross profit in the ISR and PTU bases below.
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
        // isrSin and isrCon are declared here because the currency branch assigns them. Both are
        // needed later for ahorroISR and for net profit.
        string1 = "ISR";
        Double isrCon;
        Double isrSin;
        // Si seleccionó Dólares
        if (datosvi.monedaSel.equals("Dólares")) {
            // For Dólares, DeterminaISR receives the amount multiplied by tipoCambioDolar, and its
            // result is divided by the same rate. The ISR shown therefore stays in the units of
            // the selected currency. For example, 20,000 at a rate of 20 is passed as 400,000, and
            // the result is divided by 20. A tipoCambioDolar of zero would make this division give
            // infinity or NaN.
            isrSin = DeterminaISR(utilidadBrutaSin * datosvi.tipoCambioDolar) / datosvi.tipoCambioDolar;
        } else {
            // Any monedaSel other than exactly "Dólares" falls here, so DeterminaISR gets the
            // amount unconverted. The comparison is case- and accent-sensitive, and a null
            // monedaSel throws before either branch runs.
            isrSin = DeterminaISR(utilidadBrutaSin);
        }
        string2 = genSubs.FormatoNumDouble("###,###", isrSin);
        string3 = "ISR";
        // Si seleccionó Dólares
        if (datosvi.monedaSel.equals("Dólares")) {
            // The with-insurance base is gross profit minus the total premium, converted in the
            // same way as the without-insurance side. If primaTOT exceeds utilidadBrutaCon, the
            // base handed to DeterminaISR is negative.
            isrCon = DeterminaISR((utilidadBrutaCon - datosvi.primaTOT) * datosvi.tipoCambioDolar) /
                    datosvi.tipoCambioDolar;
        } else {
            isrCon = DeterminaISR(utilidadBrutaCon - datosvi.primaTOT);
        }
        // Variable global
        ahorroISR = (isrSin - isrCon);
        // ahorroISR, assigned just above, is isrSin minus isrCon. It is the only figure from this
        // table that stays on the instance after the method returns, and it is positive when the
        // premium lowers the ISR.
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
        string1 = "PTU";
        // Cálculo del PTU
        Double ptuSin = utilidadBrutaSin * 0.10D;
        // Cálculo del PTU
        Double ptuCon = (utilidadBrutaCon - datosvi.primaTOT) * 0.10D;
        // PTU is a flat 10% of its base, with no floor at zero. For example, with a gross profit
        // of 400,000 and a premium of 50,000, ptuSin is 40,000 and ptuCon is 35,000. A premium
        // larger than gross profit gives a negative ptuCon.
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
        string1 = "Utilidad neta";
        // Cálculo de los valores
        Double utilidadNetaSin = (utilidadBrutaSin - isrSin - ptuSin);
        // Net profit is gross profit minus ISR minus PTU. For example, 400,000 − isrSin − 40,000.
        string2 = genSubs.FormatoNumDouble("###,###", utilidadNetaSin);
        string3 = "Utilidad neta";
        // This uses the same formula on the with-insurance side, starting from utilidadBrutaCon
        // rather than from gross profit minus the premium. Only isrCon and ptuCon carry the effect
        // of primaTOT into this figure.
        Double utilidadNetaCon = (utilidadBrutaCon - isrCon - ptuCon);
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
        string1 = "Diferencia en utilidad";
        // Variable de trabajo
        Double tmpDouble = (utilidadNetaCon - utilidadNetaSin);
        // This is the yearly difference in net profit, with-insurance minus without. It is
        // negative whenever the insured side ends lower.
        string2 = genSubs.FormatoNumDouble("###,###", tmpDouble);
        // plazoSel is concatenated as it stands, so the label shows its value in the same form
        // used in the multiplication below.
        string3 = "Beneficio a " + datosvi.plazoSel + " años";
        // The yearly difference is multiplied by plazoSel with no discounting or growth. For
        // example, 5,000 per year over 10 years shows 50,000. A plazoSel of zero shows 0.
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
        // The three fragments form one paragraph inside a single label. The footnote below is
        // placed 45 points further down to leave room for its wrapped lines.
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
        // The "(*)" prefix matches the marker at the end of the first paragraph on this page.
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
}
