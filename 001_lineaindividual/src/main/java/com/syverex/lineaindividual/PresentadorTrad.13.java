package com.syverex.lineaindividual;

import com.cete.dynamicpdf.Document;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.Page;
import com.cete.dynamicpdf.PageDimensions;
import com.cete.dynamicpdf.PageOrientation;
import com.cete.dynamicpdf.PageSize;
import com.cete.dynamicpdf.RgbColor;
import com.cete.dynamicpdf.TextAlign;
import com.cete.dynamicpdf.pageelements.Image;
import com.cete.dynamicpdf.pageelements.Label;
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
 * The methods share the layout cursor (posX, posY), the current row and the working lists as
 * fields, so each method's output depends on the order of the calls.
 */
public class PresentadorTrad {
    private Datos datos = Datos.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();
    private CalculosVI calculosvi = CalculosVI.getInstance();
    Document documento;
    PageDimensions dimensions; //Dimensiones de la hoja  
    Float alturaRen;
    Float gapTablas; //Espacio entre tablas
    Float margenIzquierdo;
    Float margenDerecho;
    Float margenSuperior;
    Float margenInferior;
    Page paginaDoc;
    Table2 tblPresentacion;
    Row2 renPresentacion;
    Boolean errorPDF = false;
    String nombreArchivo;
    String ruta;
    Image imagen = null;
    Label lblTexto;
    String txtTemp;
    Float posX;
    Float posY;
    Float anchoRen;
    Float fontSize;
    Rectangle rectangulo;
    Float ancho,alto;
    Float largoLinea;
    UnorderedList lista;
    List<Float> anchoTmp = new ArrayList<Float>();
    List<Double> lstISRcon = new ArrayList<Double>();
    List<Double> lstISRsin = new ArrayList<Double>();
    List<Double> lstPTUcon = new ArrayList<Double>();
    List<Double> lstPTUsin = new ArrayList<Double>();
    Double utilidadBrutaSin,utilidadBrutaCon,tmpDouble;
    Double ahorroPTUacumulado;
    Double ahorroISRacumulado;
    
    // Definición de colores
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
    RgbColor colorAzulPresentacion;
    RgbColor colorRojo;
    RgbColor colorVerdeAgua; //azul agua verdiado
    
    RgbColor colorVerde1;
    RgbColor colorVerde2;
    RgbColor colorVerdeAgua1;
    RgbColor colorVerdeAgua2;
    RgbColor colorVerdeClaro;
    RgbColor colorGrisClave1;
    RgbColor colorGrisClave2;
    RgbColor colorGrisClave3;
    RgbColor colorGrisClave4;
    
    /**
     * Looks up the tax bracket for an amount and returns the fixed fee plus the rate times the
     * excess over the lower limit. For example, with lower limit 1000, fixed fee 100, rate 0.1 and
     * amount 1500, the result is 100 + 500*0.1 = 150. The rate is used as a fraction, not a
     * percentage. The four bracket lists are read in parallel, so each must have at least as many
     * entries as lstLimInferior.
     */
    private double DeterminaISR(Double importe){
        double impISR = 0;

        //Busca el renglón en la tabla de ISR y hace los cálculos
        for (int i=0;i<datos.lstLimInferior.size();i++){
            // A closed bracket returns at once, so when closed ranges overlap, the first matching
            // row wins.
            if (datos.lstLimSuperior.get(i) > 0){ // Si el rango está cerrado
                if ( importe >= datos.lstLimInferior.get(i) && importe <= datos.lstLimSuperior.get(i)){
                    impISR = datos.lstCuotaFija.get(i) + ( importe-datos.lstLimInferior.get(i))*datos.lstPorExcedente.get(i);
                    return impISR;
                }
            }else{ // Si el rango está abierto
                impISR = datos.lstCuotaFija.get(i) + (importe-datos.lstLimInferior.get(i))*datos.lstPorExcedente.get(i);
            }
        }        
        return impISR;
    }
    
    private void ClavePag4() {
        calculosvi.CalculaVG();
        String anio,pagoPrima,ahorroPTU,ahorroISR,valorGarantizado;
        
        // *****************************************************************
        // ******* GENERACIÓN DE LA 4ta PAGINA DEL DOCUMENTO INICIO ********
        // *****************************************************************
        paginaDoc = new Page(dimensions);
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
        
        // The negative x starts the list 20 points left of the labels above it.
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
        // Skips the 150-point height reserved for the bullet list.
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
        // The five columns add up to 450 while the table is given anchoRen + 10 = 460.
        tblPresentacion = CreaTabla(posX,posY,5,anchoTmp,anchoRen+10F,300F);
        tblPresentacion.getBorder().setWidth(0F);
        
        // Renglón en blanco antes de los encabezados
        renPresentacion = tblPresentacion.getRows().add(15F, Font.getHelvetica(), 10F, colorBlanco, colorBlanco);
        renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
        renPresentacion.getCellDefault().setTextColor(colorBlanco);
        
        // Encabezados de las columnas en blanco sobre fondo azul
        anio="Año";
        pagoPrima="Pago de Prima";
        ahorroPTU="Ahorro en PTU";
        ahorroISR="Ahorro en ISR";
        valorGarantizado="Valor Garantizado";
        EscribeRenCuadroClave(anio,pagoPrima,ahorroPTU,ahorroISR,valorGarantizado,colorAzul,colorBlanco);
        
        CalculaProyeccionISR();
        Double primaAcumulada = 0.0;
        // Ahora ya mete los datos en el cuadro
        for (int i=1;i<11;i++){
            primaAcumulada = primaAcumulada + datosvi.primaAnual.get(i);
            anio = genSubs.FormatoNumInteger("##",i);
            pagoPrima = genSubs.FormatoNumDouble("###,###",datosvi.primaAnual.get(i));
            
            tmpDouble = lstPTUsin.get(i-1) - lstPTUcon.get(i-1);
            ahorroPTU = genSubs.FormatoNumDouble("###,###",tmpDouble);
            
            tmpDouble = lstISRsin.get(i-1) - lstISRcon.get(i-1);
            ahorroISR = genSubs.FormatoNumDouble("###,###",tmpDouble);
            
            valorGarantizado = genSubs.FormatoNumDouble("###,###",datosvi.valorEfectivo.get(i));
            
            // Even years get the lighter grey, so the rows alternate.
            if (i % 2 == 0)
                EscribeRenCuadroClave(anio,pagoPrima,ahorroPTU,ahorroISR,valorGarantizado,colorGrisClave4,colorNegro);
            else
                EscribeRenCuadroClave(anio,pagoPrima,ahorroPTU,ahorroISR,valorGarantizado,colorGrisClave3,colorNegro);
        }
        
        anio = "Acumulado";
        pagoPrima = genSubs.FormatoNumDouble("###,###",primaAcumulada);
        ahorroPTU = genSubs.FormatoNumDouble("###,###",ahorroPTUacumulado); 
        ahorroISR = genSubs.FormatoNumDouble("###,###",ahorroISRacumulado); 
        // The total row shows the year-10 guaranteed value itself, not a sum over the years.
        valorGarantizado = genSubs.FormatoNumDouble("###,###",datosvi.valorEfectivo.get(10));        
        EscribeRenCuadroClave(anio,pagoPrima,ahorroPTU,ahorroISR,valorGarantizado,colorAzulOscuro,colorBlanco);

        paginaDoc.getElements().add(tblPresentacion);
        
        // Moves the cursor below the table using its rendered height, so the boxes follow however
        // many rows were drawn.
        posY = posY + tblPresentacion.getVisibleHeight();

        posX = 10F;
        posY = posY + 10F;
        ancho = 180F;
        alto = 30F;
        rectangulo = new Rectangle(posX, posY, ancho, alto, colorAzul, colorAzul);
        paginaDoc.getElements().add(rectangulo);
        
        // Net premium paid equals the accumulated premiums minus both savings. For example,
        // 100,000 - 30,000 ISR - 10,000 PTU = 60,000.
        txtTemp = "Pago real de primas: $" +  genSubs.FormatoNumDouble("###,###",primaAcumulada - ahorroISRacumulado - ahorroPTUacumulado);
        posX = posX + 0F;
        posY = posY + 8F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, ancho, 300F, Font.getHelvetica(), fontSize, TextAlign.CENTER, colorBlanco);
        paginaDoc.getElements().add(lblTexto);
                
        posX = 200F;
        // Goes back up to the first box's top so the second box sits on the same line. Its x of
        // 200 is 10 + 180 + a 10-point gap.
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
        // The label y is the box top + 8, so +40 puts the next box 48 below the previous top,
        // leaving 18 points under a 30-point box.
        posY = posY + 40F;
        ancho = 410F;
        alto = 30F;
        rectangulo = new Rectangle(posX, posY, ancho, alto, colorAzul, colorAzul);
        paginaDoc.getElements().add(rectangulo);

        // Net benefit equals the year-10 value minus the net premium paid. For example, 80,000 -
        // 60,000 = 20,000.
        txtTemp = "Beneficio real a 10 años: $" +  genSubs.FormatoNumDouble("###,###",datosvi.valorEfectivo.get(10) - (primaAcumulada - ahorroISRacumulado - ahorroPTUacumulado));
        posX = posX + 0F;
        posY = posY + 8F;
        fontSize = 10F;
        lblTexto = new Label(txtTemp, posX, posY, ancho, 300F, Font.getHelvetica(), fontSize, TextAlign.CENTER, colorBlanco);
        paginaDoc.getElements().add(lblTexto);
    }
    
    /**
     * Fills the four yearly lists at positions 0..9 for years 1..10 and resets both accumulated
     * savings. ClavePag4 reads these lists with index i-1 and the accumulated values for its total
     * row, so this must run before those reads. utilidadBrutaCon and utilidadBrutaSin must already
     * hold values, and primaAnual must have entries for indexes 1 through 10.
     */
    private void CalculaProyeccionISR() {
        lstISRcon.clear();
        lstISRsin.clear();
        lstPTUcon.clear();
        lstPTUsin.clear();
        ahorroPTUacumulado = 0.0;
        ahorroISRacumulado = 0.0;
        Double factorMoneda;

        // Only the exact text "Dólares" triggers conversion. Any other currency uses factor 1.
        if(datosvi.monedaSel.equals("Dólares")){
            factorMoneda = datosvi.tipoCambioDolar;
        }
        else{
            factorMoneda = 1D;
        }
        
        // Calcula ISR y PTU con y sin el pago de la prima en cada uno de los 10 años
        for (int i=1;i<11;i++){
            // The amount is converted with the exchange rate before the table lookup, and the tax
            // is converted back afterwards. For example, a utility of 100,000 at a rate of 20 is
            // looked up as 2,000,000, and the tax found is divided by 20.
            tmpDouble = utilidadBrutaCon - datosvi.primaAnual.get(i);
            tmpDouble = tmpDouble*factorMoneda;
            lstISRcon.add(DeterminaISR(tmpDouble)/factorMoneda);
            // The "sin" figures do not depend on the year, so they are the same in every
            // iteration.
            tmpDouble = utilidadBrutaSin*factorMoneda;
            lstISRsin.add(DeterminaISR(tmpDouble)/factorMoneda);
            // PTU is a flat 10% and therefore proportional, so it is computed directly in the
            // selected currency without conversion.
            lstPTUcon.add(0.1 * (utilidadBrutaCon - datosvi.primaAnual.get(i)));
            lstPTUsin.add(0.1 * (utilidadBrutaSin));
            ahorroPTUacumulado += lstPTUsin.get(i-1) - lstPTUcon.get(i-1);
            ahorroISRacumulado += lstISRsin.get(i-1) - lstISRcon.get(i-1);
        }
    }
    
    /**
     * Adds one row at the end of the table and sets it as the current row that ColorBorde acts on.
     * The cells must be added before the border calls, since those look the cells up by index.
     * White right and bottom borders form the grid lines, and the last cell gets no right border.
     */
    private void EscribeRenCuadroClave(String anio,String pagoPrima,String ahorroPTU,String ahorroISR,String valorGarantizado,RgbColor colorRen,RgbColor colorTexto) {
        renPresentacion = tblPresentacion.getRows().add(15F, Font.getHelvetica(), 10F, colorBlanco, colorBlanco);
        renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
        renPresentacion.getCellDefault().setTextColor(colorTexto);
        renPresentacion.getCellDefault().setBackgroundColor(colorRen);
        renPresentacion.getCells().add(anio);
        renPresentacion.getCells().add(pagoPrima);
        renPresentacion.getCells().add(ahorroPTU);
        renPresentacion.getCells().add(ahorroISR);
        renPresentacion.getCells().add(valorGarantizado);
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
        renPresentacion.getCells().getCell2(numCelda).getBorder().getRight().setWidth(0F);
        renPresentacion.getCells().getCell2(numCelda).getBorder().getBottom().setWidth(0F);
        renPresentacion.getCells().getCell2(numCelda).getBorder().getLeft().setWidth(0F);
        // All widths are set to zero first, so only the sides requested here stay visible.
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
     * On failure this prints the exception and returns null, so callers get null instead of an
     * exception.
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
     * The margins are read from fields that ValoresConstantes sets, so that method must run first.
     */
    private void DefineDocumento(){
        documento = new Document();
        documento.setCreator("Empresa Ejemplo");
        documento.setAuthor("Autor Ejemplo");
        documento.setTitle(nombreArchivo);      
        
        dimensions = new PageDimensions(PageSize.LETTER, PageOrientation.PORTRAIT);
        dimensions.setLeftMargin(margenIzquierdo);
        dimensions.setTopMargin(margenSuperior);
        dimensions.setRightMargin(margenDerecho);
        dimensions.setBottomMargin(margenInferior);
        alturaRen = 14.2F;
        gapTablas = 0F;
    }
    
    /**
     * errorPDF is reset at the start, so it reflects only this call. An existing file is deleted
     * before drawing, and a failure to delete it or to draw into it shows a message and sets
     * errorPDF. The path is the same one AbreCotizacion opens.
     */
    private void DibujaPDF() {
        Path pathArchivo;
        errorPDF = false;
        
        String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo + ".pdf";
        pathArchivo = Paths.get(rutaUser);
            
        if (Files.exists(pathArchivo)){
            try {
                Files.delete(pathArchivo);
                documento.draw(rutaUser);                    
            } catch (IOException x) {
                System.err.println(x);
                genSubs.MuestraMensaje("Por favor cierre la cotización anterior");
                errorPDF = true;
            }
        }else{
            documento.draw(rutaUser);
            errorPDF = false;  
        }
    }
    
    /**
     * When the desktop is not supported, nothing is opened and no message is shown.
     */
    private void AbreCotizacion(){
        // Abre el archivo PDF con la aplicación predeterminada del sistema
        String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo + ".pdf";  
        if (Desktop.isDesktopSupported())
        {
            try
            {
                File myFile = new File(rutaUser);
                Desktop.getDesktop().open(myFile);
            } catch (IOException e) {
                genSubs.MuestraMensaje("Es necesario tener instalado Adobe Acrobat Reader");
            }
        }
    }

    /**
     * anchoCol must hold at least numCols widths, and any extra widths are ignored. Every cell
     * gets 2 points of padding.
     */
    private Table2 CreaTabla(Float posX, Float posY, Integer numCols, List<Float> anchoCol, Float anchoTabla, Float altoTabla) {
        Table2 tbl = new Table2(posX, posY, anchoTabla, altoTabla);
        tbl.getCellDefault().getPadding().setValue(2F);
        tbl.getBorder().setWidth(0F);
        
        for (int i = 0; i < numCols;i++){
            tbl.getColumns().add(anchoCol.get(i));
        }
        return tbl;
    }
    
    /**
     * Sets the margins, widths and colors that DefineDocumento and the page builders read, so it
     * must run before both.
     */
    private void ValoresConstantes() {
        margenIzquierdo = 85F;
        margenDerecho = 85F;
        margenSuperior = 43F;
        margenInferior = 28.35F;
        anchoRen = 450F;
        largoLinea = 455F;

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
        
        colorVerde1 = new RgbColor(175, 203, 58);
        colorVerde2 = new RgbColor(224, 234, 184);
        colorVerdeAgua1 = new RgbColor(0, 163, 161);
        colorVerdeAgua2 = new RgbColor(208, 233, 233);
        colorVerdeClaro = new RgbColor(224, 238, 196);
        
        colorGrisClave1 = new RgbColor(225, 226, 224);
        colorGrisClave2 = new RgbColor(240, 240, 240);
        colorGrisClave3 = new RgbColor(208, 216, 232);
        colorGrisClave4 = new RgbColor(233, 237, 244);
        
        colorAzulPresentacion = new RgbColor(0, 50, 215);
    }
}
