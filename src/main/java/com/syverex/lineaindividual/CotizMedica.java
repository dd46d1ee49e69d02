/*
 * Builds a medical insurance quotation PDF with the DynamicPDF library and saves it as
 * datosgm.nombrePDF in the user's home folder, then asks the desktop to open it. Plan choices,
 * insured people, totals and description texts come from shared singletons (DatosGM, Datos,
 * DatosVI, Tablas, GenSubs). ImprimeCotizacion sets margins and colors, creates the first page
 * with header and footer, lays out the plan and premium tables side by side, then coverage
 * descriptions, notes and the agent block, and finally draws the file. Layout state sits in
 * instance fields that helpers read and overwrite: the string/nCol lists feed RenNcolumnas,
 * currentX/currentY are the write cursor, and renSeccion is the last row added. A page break
 * rebuilds header, footer, top tables and the descriptions heading on the new page.
 */
package com.syverex.lineaindividual;

import com.cete.dynamicpdf.Document;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.LineStyle;
import com.cete.dynamicpdf.Page;
import com.cete.dynamicpdf.PageDimensions;
import com.cete.dynamicpdf.PageOrientation;
import com.cete.dynamicpdf.PageSize;
import com.cete.dynamicpdf.RgbColor;
import com.cete.dynamicpdf.Template;
import com.cete.dynamicpdf.TextAlign;
import com.cete.dynamicpdf.VAlign;
import com.cete.dynamicpdf.pageelements.Image;
import com.cete.dynamicpdf.pageelements.Label;
import com.cete.dynamicpdf.pageelements.Line;
import com.cete.dynamicpdf.pageelements.Row2;
import com.cete.dynamicpdf.pageelements.Table2;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Eagerly created singleton; every call to ImprimeCotizacion reuses the same instance and rewrites
 * its layout fields from scratch.
 */
public class CotizMedica {

    // Invocación instancias de clases
    private static CotizMedica cotizMedica = new CotizMedica();
    /**
     * Private so getInstance is the only way to reach the shared instance.
     */
    private CotizMedica() {}
    public static CotizMedica getInstance() {
        return cotizMedica;
    }
    /**
     * Data holders captured once when the singleton is built; the quotation reads whatever they
     * hold at print time.
     */
    private DatosGM datosgm = DatosGM.getInstance();
    private GenSubs genSubs = GenSubs.getInstance();
    private Tablas tablas = Tablas.getInstance();
    private DatosVI datosvi = DatosVI.getInstance();
    private Datos datos = Datos.getInstance();
    
    /**
     * Page margins in points, filled by ValoresConstantes before the page dimensions are created.
     */
    Float margenIzquierdo;
    Float margenDerecho;
    Float margenSuperior;
    Float margenInferior;
    /**
     * Label height used by the description and notes code; different sections overwrite it, so its
     * value depends on which section ran last.
     */
    Float alturaRen;
    Float gapTablas;
    Float posHeader;
    /**
     * Count of pages added so far, reset to 0 at the start of each print.
     */
    Integer numPag = 0;
    /**
     * Usable body height of a page; RevisaEspacioDisponible compares it with currentY to decide on
     * a page break.
     */
    Float alturaPag;
    /**
     * currentX is the horizontal offset where description text continues after a title, and
     * currentY is the next free vertical position on the current page.
     */
    Float currentX;
    Float currentY;
    /**
     * Set by DibujaPDF when the old file cannot be replaced, so the viewer is not launched.
     */
    Boolean errorPDF = false;

    /**
     * Origin of the premiums table, and the Y where it ends once its visible height is known.
     */
    Float Xprimas;
    Float Yprimas;
    Float XfinPrimas;
    Float YfinPrimas;
    Float posFooter;
    /**
     * Scratch list of column widths passed to CreaTabla; each table builder clears and refills it.
     */
    List<Float> anchoTmp = new ArrayList<>();
    String txtTemp;
    Image logo1Met = null;
    Float YfinHeader;
    Float XdatosPlan;
    Float YdatosPlan;
    Float XfinDatosPlan;
    Float YfinDatosPlan;
    Float XdesCoberturas;
    Float YdesCoberturas;
    Integer colorAnterior;
    /**
     * True when at least one optional coverage is selected; set by RevisaCoberturasAdicionales and
     * read while building the plan table.
     */
    Boolean hayAdicionales;
    /**
     * Font and size applied to the next row built by RenNcolumnas.
     */
    Font idFont;
    Integer numCol;
    Integer idColor;
    Float fontSize;
    /**
     * Parallel lists: entry i holds the text and column span of cell i for RenNcolumnas; a span of
     * 0 skips that cell. Example: texts ["Residencia: X", "", ""] with spans [3, 0, 0] give one
     * cell across all three columns.
     */
    List<String> string = new ArrayList<>();
    List<Integer> nCol = new ArrayList<>();
    /**
     * Geometry of the next Label added to the page.
     */
    Float posX;
    Float posY;
    Float anchoRen;
    TextAlign txtAlineado;
    RgbColor txtColor;
    float anchoTexto;
    /**
     * Width left on the current line for wrapped description text.
     */
    float anchoDisponible;
    
    // Colores
    RgbColor colorAzul;
    RgbColor colorAzulOscuro;
    RgbColor colorAzulClaro;
    RgbColor colorBlanco;
    RgbColor colorGris;
    RgbColor colorNegro;
    RgbColor colorVerde;
    RgbColor colorAzulPry1;
    RgbColor colorAzulPry2;
    /**
     * Background color of the next row built by RenNcolumnas.
     */
    RgbColor colorRen;
    /**
     * Palette chosen by SeleccionaColor; 1 and 5 serve as heading backgrounds and 2 to 4 are set
     * to white.
     */
    RgbColor MedicaLifeColor1;
    RgbColor MedicaLifeColor2;
    RgbColor MedicaLifeColor3;
    RgbColor MedicaLifeColor4;
    RgbColor MedicaLifeColor5;
    
    
    // Objetos del documento PDF
    Document docCotiz;
    /**
     * Shared by every page, including pages added on a break, so all pages get the same Letter
     * portrait size and margins.
     */
    PageDimensions dimensions;
    Table2 tblHeader;
    Table2 tblFooter;
    Row2 renHeader;
    Row2 renFooter;
    /**
     * Current page; every element is added to the most recently created page.
     */
    Page paginaDoc;
    Label lblTexto;
    /**
     * tblSeccion is reused for the header, the descriptions heading and the agent block;
     * renSeccion always points at the last row added to any table, and the alignment helpers act
     * on it.
     */
    Table2 tblSeccion;
    Table2 tblPlan;
    Table2 tblPrimas;
    Row2 renSeccion;
    
    /**
     * Entry point: prepares constants, builds the first page and every section in order, writes
     * the file and opens it only if writing succeeded.
     */
    public void ImprimeCotizacion() {
        // baseDatos records which data set applies to this quotation.
        if (datos.esGManterior) {
            datos.baseDatos = "Anterior";
        } else
            datos.baseDatos = "Actual";
        
        // Must run before the page dimensions are built, since it supplies the margins and all
        // colors.
        ValoresConstantes();

        docCotiz = new Document();
        docCotiz.setCreator("Empresa Ejemplo, S.C.");
        docCotiz.setAuthor("Autor Ejemplo");
        docCotiz.setTitle("MedicaLife");

        dimensions = new PageDimensions(PageSize.LETTER, PageOrientation.PORTRAIT);
        dimensions.setLeftMargin(margenIzquierdo);
        dimensions.setTopMargin(margenSuperior);
        dimensions.setRightMargin(margenDerecho);
        dimensions.setBottomMargin(margenInferior);

        // Starting row height; sections later change it to 15 and 12, and the last value is what
        // the wrapped text and notes use.
        alturaRen = 14.2f;
        gapTablas = 0f;
        numPag = 0;
        
        paginaDoc = new Page(dimensions);
        // Read from a fresh page so it reflects the margins set above.
        alturaPag = paginaDoc.getDimensions().getBody().getHeight();
        
        // The page is added before Header so the header table lands on it; Footer installs the
        // document template that carries the footer.
        docCotiz.getPages().add(paginaDoc);
        Header();
        Footer();
        numPag++;

        // The quotation body is built before FormatoCarta so all content exists before the
        // document is drawn.
        FormatoMedicaLife();
        FormatoCarta();



        // Dibuja el pdf generado
        errorPDF = false;
        DibujaPDF();
        if (!errorPDF)
            AbreCotizacion();
    }
    
    /**
     * The additional-coverage flag must be computed first because SeccionDatosPlan chooses between
     * the coverage rows and "Ninguna" from it.
     */
    private void FormatoMedicaLife() {
        RevisaCoberturasAdicionales();

        SeccionInicial();
        SeccionDesCoberturas();
        SeccionNotas();
        SeccionDatosAgente();
    }

    /**
     * Builds the plan table (x 0, width 250) and the premiums table (x 252, width 270) side by
     * side, both starting at y 30. It measures both, draws a 0.5 divider on the inner edge of the
     * taller one, and sets YdesCoberturas to the lower bottom so descriptions start below both.
     * RevisaEspacioDisponible calls it again on each new page, so the top section repeats there.
     */
    private void SeccionInicial() {
        // Datos del plan y primas por solicitante
        SeccionDatosPlan();
        YfinDatosPlan = NuevaCoordenadaY(YdatosPlan, tblPlan);
        SeccionPrimas();
        YfinPrimas = NuevaCoordenadaY(Yprimas, tblPrimas);
        XdesCoberturas = XdatosPlan;
        // When both tables end at the same height, the else branch draws the divider on the
        // premiums table's left border.
        if (YfinDatosPlan > YfinPrimas) {
            tblPlan.getBorder().getRight().setWidth(0.50f);
            YdesCoberturas = YfinDatosPlan;
        } else {
            tblPrimas.getBorder().getLeft().setWidth(0.50f);
            YdesCoberturas = YfinPrimas;
        }

        // Added only after the borders are set, once the taller table is known.
        paginaDoc.getElements().add(tblPlan);
        paginaDoc.getElements().add(tblPrimas);
    }

    /**
     * Fills the three-column plan table (widths 100 + 80 + 70 = 250) row by row through the shared
     * string/nCol lists.
     */
    private void SeccionDatosPlan() {
        string.clear();
        nCol.clear();
        // Pre-sizes the lists to three entries so the set calls below never go out of range.
        for (int i=0; i<3; i++) {
            string.add("");
            nCol.add(1);
        }
        anchoTmp.clear();
        anchoTmp.add(100f);
        anchoTmp.add(80f);
        anchoTmp.add(70f);

        XdatosPlan = 0f;
        // Starts 30 points down so the table sits below the header table at y 0.
        YdatosPlan = 30f;
        tblPlan = CreaTabla(XdatosPlan,YdatosPlan,anchoTmp,250f,500f);
        tblPlan.getBorder().setWidth(0f);

        // Encabezado de la tabla
        txtTemp = "Características del plan " + datosgm.lstPlan.get(datosgm.indexPlan);
        // Heading row spans all three columns; its color is palette 1 when esNN is set and palette
        // 5 otherwise.
        string.set(0,txtTemp);
        nCol.set(0,3);
        nCol.set(1,0);
        nCol.set(2,0);
        if  (datos.esNN)
            colorRen = SeleccionaColor(1);
        else
            colorRen = SeleccionaColor(5);
        idFont = Font.getHelveticaBold();
        fontSize = 11f;
        RenNcolumnas(tblPlan);

        
        // Contratante row only when a name is given: label in one column, name across the other
        // two.
        if (!datosgm.nombreContratante.equals("")) {
            colorRen = colorBlanco;
            idFont = Font.getHelvetica();
            fontSize = 9f;
            string.set(0,"Contratante");
            nCol.set(0,1);
            string.set(1,datosgm.nombreContratante);
            nCol.set(1,2);
            string.set(2,"");
            nCol.set(2,0);
            RenNcolumnas(tblPlan);
        }

        colorRen = colorBlanco;
        idFont = Font.getHelvetica();
        fontSize = 9f;
        string.set(0,"SumaAsegurada");
        nCol.set(0,1);
        // Renewals and conversions by Protección Garantizada take the text from the renewal sum
        // list; both lists use the same indexSuma. The third cell shows sumaEquiv.
        if (datosgm.esRenovacion)
            string.set(1,datosgm.lstTxtSumaAsegRen.get(datosgm.indexSuma));
        else
            if (datosgm.selConversionPG == true)
                string.set(1,datosgm.lstTxtSumaAsegRen.get(datosgm.indexSuma));
            else
                string.set(1,datosgm.lstTxtSumaAseg.get(datosgm.indexSuma));
        nCol.set(1,1);
        string.set(2,datosgm.sumaEquiv);
        nCol.set(2,1);
        RenNcolumnas(tblPlan);

        // Span 0 on the third cell gives this row two cells covering two of the three columns;
        // later rows keep that 0 until a row resets it.
        string.set(0,"Deducible Nacional");
        nCol.set(0,1);
        string.set(1,genSubs.FormatoNumInteger("###,###",datosgm.lstDedNal.get(datosgm.indexDedNal))+" pesos");
        nCol.set(1,1);
        string.set(2,"");
        nCol.set(2,0);
        RenNcolumnas(tblPlan);

        // Foreign deductible and foreign coinsurance rows appear only for the plan at index 0.
        if (datosgm.indexPlan == 0) {
            string.set(0,"Deducible Extranjero");
            nCol.set(0,1);
            string.set(1,genSubs.FormatoNumInteger("###,###",datosgm.lstDedExt.get(datosgm.indexDedExt))+" dólares");
            nCol.set(1,1);
            RenNcolumnas(tblPlan);
        }

        string.set(0,"Coaseguro Nacional");
        nCol.set(0,1);
        string.set(1,genSubs.FormatoNumDouble("#0%",datosgm.lstCoasNal.get(datosgm.indexCoasNal)));
        nCol.set(1,1);
        RenNcolumnas(tblPlan);

        if (datosgm.indexPlan == 0) {
            string.set(0,"Coaseguro Extranjero");
            nCol.set(0,1);
            string.set(1,genSubs.FormatoNumDouble("#0%",datosgm.coasExt));
            nCol.set(1,1);
            RenNcolumnas(tblPlan);
        }

        colorRen = colorBlanco;
        idFont = Font.getHelvetica();
        fontSize = 9f;
        string.set(0,"Forma de pago");
        nCol.set(0,1);
        string.set(1,datosgm.lstFormaPago.get(datosgm.indexFormaPago));
        nCol.set(1,1);
        RenNcolumnas(tblPlan);

        txtTemp = "Residencia: ";
        txtTemp = txtTemp + datosgm.nombreEstado;
        if (!datosgm.nombreMunicipio.equals("Todos"))
            txtTemp = txtTemp + ", " + datosgm.nombreMunicipio;
        string.set(0,txtTemp);
        nCol.set(0,3);
        nCol.set(1,0);
        RenNcolumnas(tblPlan);

        // Renewal flag picks the wording of this full-width row.
        txtTemp = "Cotización para ";
        if (datosgm.esRenovacion)
            txtTemp = txtTemp + "renovación";
        else
            txtTemp = txtTemp + "póliza nueva";
        string.set(0,txtTemp);
        nCol.set(0,3);
        RenNcolumnas(tblPlan);

        // Second heading row, colored the same way as the first.
        if  (datos.esNN)
            colorRen = SeleccionaColor(1);
        else
            colorRen = SeleccionaColor(5);
        idFont = Font.getHelveticaBold();
        fontSize = 11f;
        string.set(0,"Coberturas adicionales solicitadas");
        nCol.set(0,3);
        RenNcolumnas(tblPlan);

        colorRen = colorBlanco;
        idFont = Font.getHelvetica();
        fontSize = 10f;
        // Each selected coverage adds a row in this fixed order; with nothing selected a single
        // "Ninguna" row is written instead.
        if (hayAdicionales) {
            EscribeCoberturaAdicional("MetDental Plus","",datosgm.selDentalPlus);
            EscribeCoberturaAdicional("Visión","",datosgm.selVision);
            EscribeCoberturaAdicional("Emergencia en el extranjero","",datosgm.selEmergencia);
            EscribeCoberturaAdicional("Enfermedades catastróficas en el extranjero","",datosgm.selCatastroficas);
            EscribeCoberturaAdicional("Incremento en suma asegurada","", datosgm.selIncSuma);
            EscribeCoberturaAdicional("Reducción de deducible por accidente","", datosgm.selDeducibleCero);
            EscribeCoberturaAdicional("Estudiantes en el extranjero","", datosgm.selEstudiantesExtranjero);
            EscribeCoberturaAdicional("Franja fronteriza","", datosgm.selFranjaFronteriza);
            EscribeCoberturaAdicional("Incremento al tabulado",genSubs.FormatoNumDouble("#0%",datosgm.lstIncTabulador.get(datosgm.indexIncTabulador)), datosgm.selIncTabulador);
            EscribeCoberturaAdicional("Últimos gastos",datosgm.lstTxtSumaUG.get(datosgm.indexUltimosGastos)+" pesos", datosgm.selUG);
            EscribeCoberturaAdicional("Muerte accidental",datosgm.lstTxtSumaMA.get(datosgm.indexMuerteAccidental)+" pesos", datosgm.selMA);
            EscribeCoberturaAdicional("Renta diaria por hospitalización",datosgm.lstTxtSumaRD.get(datosgm.indexRentaDiaria)+" pesos", datosgm.selRD);
            EscribeCoberturaAdicional("Protección garantizada","", datosgm.selPG);
            // With Protección Garantizada, group policy and company rows follow it when those
            // values are non-empty; the 9-point size set here stays in effect for the two
            // conversion rows after them.
            if (datosgm.selPG) {
                if (!datosgm.polizaGrupo.equals("")) {
                    colorRen = colorBlanco;
                    idFont = Font.getHelvetica();
                    fontSize = 9f;
                    string.set(0,"Póliza Grupo");
                    nCol.set(0,1);
                    string.set(1,datosgm.polizaGrupo);
                    nCol.set(1,2);
                    string.set(2,"");
                    nCol.set(2,0);
                    RenNcolumnas(tblPlan);

                }
                if (!datosgm.nombreEmpresa.equals("")) {
                    colorRen = colorBlanco;
                    idFont = Font.getHelvetica();
                    fontSize = 9f;
                    string.set(0,"Empresa");
                    nCol.set(0,1);
                    string.set(1,datosgm.nombreEmpresa);
                    nCol.set(1,2);
                    string.set(2,"");
                    nCol.set(2,0);
                    RenNcolumnas(tblPlan);
                }
            }
            EscribeCoberturaAdicional("Conversión por Protección Garantizada","", datosgm.selConversionPG);
            EscribeCoberturaAdicional("Conversión por Endoso Colectivo","", datosgm.selConversionCol);
        } else {
            EscribeCoberturaAdicional("Ninguna","", true);
        }
    }
    
    /**
     * Writes nothing when the flag is false. Without an amount the name spans all three columns;
     * with one the name spans two and the amount takes the third. cobSel is unboxed by the
     * comparison, so a null flag throws NullPointerException.
     */
    private void EscribeCoberturaAdicional(String cobertura, String importe, Boolean cobSel) {
        if (cobSel == true) {
            string.set(0, cobertura);
            if (importe.equals("")) {
                nCol.set(0, 3);
                nCol.set(1, 0);
            } else {
                nCol.set(0, 2);
                string.set(1, importe);
                nCol.set(1, 1);
            }
            RenNcolumnas(tblPlan);
        }
    }

    /**
     * Fills the four-column premiums table (130 + 50 + 30 + 60 = 270): a heading, one row per
     * insured person in listaAseg order, then the totals.
     */
    private void SeccionPrimas() {
        string.clear();
        nCol.clear();
        for (int i=0; i<4; i++) {
            string.add("");
            nCol.add(1);
        }
        anchoTmp.clear();
        // Ancho disponble en columnas
        anchoTmp.add(130f);
        anchoTmp.add(50f);
        anchoTmp.add(30f);
        anchoTmp.add(60f);

        Xprimas = 252f;
        Yprimas = 30f;
        tblPrimas = CreaTabla(Xprimas,Yprimas,anchoTmp,270f,500f);
        tblPrimas.getBorder().setWidth(0f);
        
        // Encabezado de la tabla
        string.set(0,"Solicitantes");
        nCol.set(0,1);
        string.set(1,"Sexo");
        nCol.set(1,1);
        string.set(2,"Edad");
        nCol.set(2,1);
        string.set(3,"PrimaAnual");
        nCol.set(3,1);
        // Heading color follows the same esNN rule as the plan table; sex and age are centered and
        // the premium is right-aligned.
        if (datos.esNN)
            colorRen = SeleccionaColor(1);
        else
            colorRen = SeleccionaColor(5);
        idFont = Font.getHelveticaBold();
        fontSize = 10f;
        RenNcolumnas(tblPrimas);
        CentraColumna(1);
        CentraColumna(2);
        AlineaDerecha(3);

        colorRen = colorBlanco;
        idFont = Font.getHelvetica();
        fontSize = 10f;
        // Any sex code other than "M" prints as "Femenino". Spans carry over from the heading, so
        // each person row has four single-column cells.
        for (int i=0; i<datosgm.listaAseg.size(); i++) {
            string.set(0, datosgm.listaAseg.get(i).getNombreAseg());
            nCol.set(0, 1);
            if (datosgm.listaAseg.get(i).getSexoAseg().equals("M")) {
                string.set(1, "Masculino");
            } else {
                string.set(1, "Femenino");
            }
            string.set(2, datosgm.listaAseg.get(i).getEdadAseg());
            nCol.set(2, 1);
            string.set(3, datosgm.listaAseg.get(i).getPrimaAseg());
            nCol.set(3, 1);
            RenNcolumnas(tblPrimas);
            CentraColumna(1);
            CentraColumna(2);
            AlineaDerecha(3);
        }
        // Underlines the last person row, or the heading if listaAseg is empty, to separate people
        // from totals.
        renSeccion.getCellDefault().getBorder().getBottom().setWidth(0.5f);
        // The payment-surcharge row and the first/subsequent payment rows appear only when
        // indexFormaPago is above 0.
        EscribeTotales("Prima Neta Anual",datosgm.primaNeta);
        if (datosgm.indexFormaPago > 0)
            EscribeTotales("Recargo por forma de pago",datosgm.recargoFP);
        EscribeTotales("Derecho de póliza",datosgm.derPolTotal);
        EscribeTotales("Subtotal",datosgm.subTotal);
        EscribeTotales("IVA",datosgm.IVA);
        EscribeTotales("Prima Total",datosgm.primaTotal);
        if (datosgm.indexFormaPago > 0) {
            EscribeTotales("Primer pago", datosgm.primerPago);
            EscribeTotales("Subsecuentes", datosgm.subsecuentes);
        }
    }
    
    /**
     * Label spans the first three columns (130 + 50 + 30 = 210 points) and the amount sits in the
     * 60-point last column; both are right-aligned. The alignment indexes count added cells, so
     * index 1 is the amount even though it sits in the fourth column.
     */
    private void EscribeTotales(String txtTotal, Double importe) {
        string.set(0,txtTotal);
        nCol.set(0,3);
        string.set(1,genSubs.FormatoNumDouble("###,###",importe));
        nCol.set(1,1);
        nCol.set(2,0);
        nCol.set(3,0);
        RenNcolumnas(tblPrimas);
        AlineaDerecha(0);
        AlineaDerecha(1);
    }

    /**
     * Writes the coverage descriptions below the top tables by moving currentY down label by
     * label. Each description is a title loaded by EscribeTituloDescripcion followed by its text
     * from EscribeTextoDescripcion, so the text must be written before the next title is loaded.
     */
    private void SeccionDesCoberturas() {
        EncabezadoDescripcionCoberturas();

        posX = 0f;
        posY = currentY;
        anchoRen = 520f;
        alturaRen = 15f;
        idFont = Font.getHelveticaBold();
        fontSize = 12f;
        txtAlineado = TextAlign.LEFT;
        txtColor = colorNegro;

        txtTemp = "Estas coberturas únicamente aplican para pólizas de ";
        if  (datos.esNN)
            txtTemp = txtTemp + "venta nueva.";
        else
            txtTemp = txtTemp + "renovación.";
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, alturaRen, idFont, fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);
        // Moves down by the 15-point label plus a 5-point gap.
        currentY = currentY + (alturaRen + 5);

        txtTemp = "COBERTURA BÁSICA:";
        fontSize = 10f;
        posY = currentY;
        alturaRen = 12f;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, alturaRen, idFont, fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);
        currentY = currentY + alturaRen;
        // Sets the wrap width to the full 520-point line.
        anchoDisponible = anchoRen;
        // The first plan descriptions are keyed by indexPlan; the Protección Garantizada flag
        // picks text 3 over text 2. The remaining descriptions use the fixed key 9.
        EscribeTituloDescripcion(datosgm.indexPlan,1, Font.getHelveticaBold(), 10f);
        EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        if (datosgm.selPG == true)
            EscribeTituloDescripcion(datosgm.indexPlan,3, Font.getHelveticaBold(), 10f);
        else
            EscribeTituloDescripcion(datosgm.indexPlan, 2, Font.getHelveticaBold(), 10f);
        EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        EscribeTituloDescripcion(9,18, Font.getHelveticaBold(), 10f);
        EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        // Escribe Título Descripción
        EscribeTituloDescripcion(9,11, Font.getHelveticaBold(), 10f);
        EscribeTextoDescripcion(Font.getHelvetica(), 10f);

        // Loads topeCoas0 and topeCoas1 for the sentence built below.
        tablas.CargaTopeCoaseguro();
        // Escribe Título Descripción
        EscribeTituloDescripcion(9,20,Font.getHelveticaBold(), 10f);
        // A first cap of 0 prints as "no coinsurance", and a second cap of 999999 prints as no
        // limit; any other value is formatted as an amount with the $###,### pattern.
        if (datosgm.topeCoas0 == 0)
            txtTemp = "Sin coaseguro en hospital del Plan Contratado o inferior,";
        else {
            txtTemp = "De "+genSubs.FormatoNumInteger("$###,###",datosgm.topeCoas0);
            txtTemp = txtTemp + " en Hospital de Plan Contratado o inferior, ";
        }
        if (datosgm.topeCoas1 == 999999) {
            txtTemp = txtTemp + "sin límite para Niveles Hospitalarios superiores al Plan Contratado ";
            txtTemp = txtTemp + " y sin límite en Plan Internacional";
        }else{
            txtTemp = txtTemp + "de " + genSubs.FormatoNumInteger("$###,###", datosgm.topeCoas1);
            txtTemp = txtTemp + " para un Nivel Hospitalario superior al Plan Contratado, ";
            txtTemp = txtTemp + "sin límite para Niveles Hospitalarios superiores ";
            txtTemp = txtTemp + " y sin límite en Plan Internacional";
        }
        datosgm.txtDescripcion = txtTemp;
        // Escribe Descripción
        EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        
        // Label starting the optional coverage list, then one title and text per selected coverage
        // in the same order as the plan table rows.
        txtTemp = "COBERTURAS ADICIONALES:";
        posX = 0f;
        posY = currentY;
        anchoRen = 520f;
        alturaRen = 12f;
        idFont = Font.getHelveticaBold();
        fontSize = 10f;
        txtAlineado = TextAlign.LEFT;
        txtColor = colorNegro;
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, alturaRen, idFont, fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);
        currentY = currentY + alturaRen;
        
        if (datosgm.selDentalPlus == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9,1, Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
        if (datosgm.selVision == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9,2, Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
        if (datosgm.selEmergencia == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9,4, Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
        if (datosgm.selCatastroficas == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9,5, Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
        if (datosgm.selIncSuma == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9,15, Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
        if (datosgm.selDeducibleCero == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9,10, Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
        if (datosgm.selEstudiantesExtranjero == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9,14, Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
        if (datosgm.selFranjaFronteriza == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9,9, Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
        if (datosgm.selIncTabulador == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9,12, Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
        if (datosgm.selUG == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9,6, Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
        if (datosgm.selMA == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9,7, Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
        if (datosgm.selRD == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9,8, Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
        if (datosgm.selPG == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9, 13, Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
        if (datosgm.selConversionPG == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9,16,Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
        if (datosgm.selConversionCol == true) {
            // Escribe Título Descripción
            EscribeTituloDescripcion(9,17, Font.getHelveticaBold(), 10f);
            EscribeTextoDescripcion(Font.getHelvetica(), 10f);
        }
    }
    
    /**
     * One-column, 520-wide heading placed at YdesCoberturas with a thin top border; currentY is
     * set 3 points below it. Also called after each page break so the heading repeats.
     */
    private void EncabezadoDescripcionCoberturas() {
        string.clear();
        nCol.clear();
        // Single entry, so the heading row has one cell.
        for (int i=0; i<1; i++) {
            string.add("");
            nCol.add(1);
        }
        anchoTmp.clear();
        anchoTmp.add(520f);

        XdesCoberturas = 0f;
        tblSeccion = CreaTabla(XdesCoberturas,YdesCoberturas,anchoTmp,520f,500f);
        tblSeccion.getBorder().setWidth(0f);
        
        // Encabezado de la tabla
        txtTemp = "Descripción del Plan y Coberturas Solicitadas ";
        string.set(0,txtTemp);
        nCol.set(0,1);
        if  (datos.esNN)
            colorRen = SeleccionaColor(1);
        else
            colorRen = SeleccionaColor(5);
        idFont = Font.getHelveticaBold();
        fontSize = 11f;
        RenNcolumnas(tblSeccion);
        tblSeccion.getBorder().getTop().setWidth(0.5f);

        paginaDoc.getElements().add(tblSeccion);
        currentY = NuevaCoordenadaY(YdesCoberturas, tblSeccion) + 3;
    }
    
    /**
     * Needs 55 points left, or a new page is started first. The title label is exactly as wide as
     * its text, and currentX is set to that width so the description continues on the same line;
     * currentY is not advanced.
     */
    private void EscribeTituloDescripcion(Integer idPlan, Integer idTexto, Font font, Float fontSize) {
        RevisaEspacioDisponible(55f);
        posX = 0f;
        posY = currentY;

        // Fills datosgm.tituloDescripcion and datosgm.txtDescripcion for this plan and text id.
        tablas.CargaDescripcion(idPlan, idTexto);
        txtTemp = datosgm.tituloDescripcion;
        anchoTexto = font.getTextWidth(txtTemp,fontSize);
        lblTexto = new Label(txtTemp, posX, posY, anchoTexto, alturaRen, font, fontSize, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);
        currentX = anchoTexto;
    }
    
    /**
     * Wraps datosgm.txtDescripcion into labels. The first line starts at currentX with anchoRen -
     * currentX points; for example, a 120-point title leaves 400 of 520. Text that fits goes on
     * one label; otherwise the line is cut at a space and the rest continues at x 0 with the full
     * width. An empty text writes nothing but the 5-point gap.
     */
    private void EscribeTextoDescripcion(Font font, Float fontSize) {
        txtTemp = datosgm.txtDescripcion;
        String txtRemanente = txtTemp;
        anchoTexto = font.getTextWidth(txtTemp,fontSize);
        anchoDisponible = anchoRen - currentX;
        posX = currentX;
        posY = currentY;
        Integer totalChar = txtRemanente.length();
        while (!txtRemanente.equals("")) {
            // Checked before every line, so a long description can continue on the next page.
            RevisaEspacioDisponible(alturaRen);
            txtTemp = txtRemanente;
            posX = currentX;
            posY = currentY;
            // anchoTexto is the width of the whole remaining text, recomputed after every cut.
            if (anchoDisponible > anchoTexto) {
                lblTexto = new Label(txtTemp, posX , posY, anchoDisponible, alturaRen, font, fontSize, txtAlineado, txtColor);
                paginaDoc.getElements().add(lblTexto);
                currentX = currentX + anchoTexto;
                currentY = currentY + alturaRen;
                txtRemanente = "";
            } else {
                totalChar = txtRemanente.length();
                txtTemp = txtRemanente;
                String lastChar = txtTemp.substring(totalChar-1, totalChar);
                Integer finStr = totalChar -1;
                // Recorta el texto hasta un espacio que quepa en el ancho disponible
                for (int i=totalChar;i>1;i--) {
                    txtTemp = txtTemp.substring(0,i-1);
                    lastChar = txtTemp.substring(i-2,i-1);
                    anchoTexto = font.getTextWidth(txtTemp,fontSize);
                    if (anchoTexto < anchoDisponible) {
                        if (lastChar.equals(" ")) {
                            break;
                        }
                    }
                }
                // The remainder starts right after the kept text, which keeps its trailing space.
                txtRemanente = txtRemanente.substring(txtTemp.length(), txtRemanente.length());
                lblTexto = new Label(txtTemp, posX, posY, anchoDisponible, alturaRen, font, fontSize, txtAlineado, txtColor);
                paginaDoc.getElements().add(lblTexto);
                // Later lines start at the left edge with the full width.
                currentX = 0f;
                currentY = currentY + alturaRen;
                anchoDisponible = anchoRen;
                txtTemp = txtRemanente;
                anchoTexto = font.getTextWidth(txtTemp,fontSize);
            }
            totalChar = txtTemp.length();
        }
        // Gap between one description and the next title.
        currentY = currentY + 5f;
    }
    
    /**
     * When less than espacioMinimo remains below currentY, adds a page with the shared dimensions
     * and rebuilds header, footer, plan and premium tables and the descriptions heading. This
     * leaves currentY just under that heading. The rebuild overwrites txtTemp, the string/nCol
     * lists, fonts and colors, so callers set their label values after this check.
     */
    private void RevisaEspacioDisponible(Float espacioMinimo) {
        if ((alturaPag - currentY) < espacioMinimo) {
            // Nueva página
            numPag++;
            paginaDoc = new Page(dimensions);
            docCotiz.getPages().add(paginaDoc);
            Header();
            Footer();
            SeccionInicial();
            EncabezadoDescripcionCoberturas();
        }
    }
    
    /**
     * Needs 60 points. With the 12-point alturaRen left by the descriptions, the block uses 5 + 7
     * + 30 + 12 + 3 = 57 points: a rule, the 30-point disclaimer, the payment note and a closing
     * rule.
     */
    private void SeccionNotas() {
        RevisaEspacioDisponible(60f);

        currentY = currentY + 5f;
        posX = 0f;
        posY = currentY;
        Line line = new Line(posX,posY,anchoRen,posY,1f,colorNegro,LineStyle.getSolid());
        paginaDoc.getElements().add(line);

        currentY = currentY + 7f;
        posX = 0f;
        posY = currentY;
        txtTemp = "NOTA: La descripción del Plan y Coberturas solicitadas tienen carácter general e informativo ";
        txtTemp = txtTemp + "apegándose a las Condiciones Generales  de la póliza que en su caso se emita, ";
        txtTemp = txtTemp + "por lo tanto este documento sólo cnstituye una cotización de seguro, no representa garantía ";
        txtTemp = txtTemp + "alguna de aceptación y, por tanto, no representa garantía legal.";
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, 30f, Font.getHelvetica(), 8f, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);
        
        currentY = currentY + 30f;
        posX = 0f;
        posY = currentY;
        txtTemp = "(*)Si usted realiza su pago con cargo automático a tarjeta de crédito Visa o Mastercard, ";
        txtTemp = txtTemp + "el Recargo por forma de pago será eliminado.";
        lblTexto = new Label(txtTemp, posX, posY, anchoRen, alturaRen, Font.getHelvetica(), 8f, txtAlineado, txtColor);
        paginaDoc.getElements().add(lblTexto);

        currentY = currentY + alturaRen;
        posX = 0f;
        posY = currentY;
        Line line2 = new Line(posX,posY,anchoRen,posY,1f,colorNegro,LineStyle.getSolid());
        paginaDoc.getElements().add(line2);

        currentY = currentY + 3f;
    }

    /**
     * Agent block placed 5 points below posY, which SeccionNotas left at the closing rule;
     * currentY is not used here. Three columns of 150 + 150 + 200 fill the 500-point table.
     */
    private void SeccionDatosAgente() {
        // Month abbreviation comes from the default locale of SimpleDateFormat.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy");
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        
        anchoTmp.clear();
        anchoTmp.add(150f);
        anchoTmp.add(150f);
        anchoTmp.add(200f);
        
        tblSeccion = CreaTabla(0f, posY + 5f,anchoTmp,500f,400f);
        tblSeccion.getBorder().setWidth(0f);
        // Two rows are added back to back: the first gets no cells and only adds space, and the
        // cells below go into the second.
        AgregaRenglon(8f, 8f, 2f);
        AgregaRenglon(8f, 8f, 2f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        String string1 = "Elaborado por: " + datosvi.nombreAgente;
        // Author spans two columns and the date takes the third.
        renSeccion.getCells().add(string1,2);
        string1 = "Fecha de elaboración: " + sdf.format(c.getTime());
        renSeccion.getCells().add(string1);
        
        AgregaRenglon(8f, 8f, 1f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        string1 = "Teléfono: " + datosvi.telefonoAgente;
        renSeccion.getCells().add(string1);
        string1 = "Cel: " + datosvi.telefonoAgente;
        renSeccion.getCells().add(string1);
        string1 = "Versión: " + datosvi.numVersion;
        renSeccion.getCells().add(string1);

        AgregaRenglon(8f, 8f, 1f);
        renSeccion.getCellDefault().setAlign(TextAlign.LEFT);
        // Validity note spans all three columns.
        string1 = "La presente cotización tiene una vigencia de 30 días naturales a partir de la fecha de elaboración ";
        string1 = string1 + "y puede sufrir variación al momento de la suscripción.";
        renSeccion.getCells().add(string1,3);
        
        paginaDoc.getElements().add(tblSeccion);
    }
    
    /**
     * Adds a borderless white row to tblSeccion with the given height, font size and padding, and
     * makes it renSeccion so the following cell adds go into it.
     */
    private void AgregaRenglon(Float renHeight, Float fontSize, Float padding) {
        renSeccion = tblSeccion.getRows().add(renHeight, Font.getHelvetica(), fontSize, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renSeccion.getCellDefault().getPadding().setValue(padding);
    }

    private void FormatoCarta() {
        HeaderCarta();
        FooterCarta();

        DatosTitularCarta();
        PlanCarta();
        BeneficiosCarta();
        AgenteCarta();
    }

    private void HeaderCarta() {
    }

    private void FooterCarta() {
    }

    private void DatosTitularCarta() {
    }

    private void PlanCarta() {

    }

    private void BeneficiosCarta() {

    }

    private void AgenteCarta() {
    }

    /**
     * Two-column header (120 + 400 = 520) at the top of the body, holding the logo and the
     * quotation title; YfinHeader records where it ends.
     */
    private void Header() {
        posHeader = 0f;
        anchoTmp.clear();
        anchoTmp.add(120f);
        anchoTmp.add(400f);
        tblSeccion = CreaTabla(0f,posHeader,anchoTmp,520f,50f);
        tblSeccion.getBorder().setWidth(0f);
        
        ConstruyeTblHeader();
        paginaDoc.getElements().add(tblSeccion);
        YfinHeader = NuevaCoordenadaY(0f,tblSeccion);
    }
    
    /**
     * Writes to user.home plus the file separator plus nombrePDF. An existing file is deleted
     * first. An IOException in that branch prints the error, asks the user to close the previous
     * quotation and sets errorPDF, leaving nothing drawn.
     */
    private void DibujaPDF() {
        String nombreArchivo = datosgm.nombrePDF;
        // Revisa si existe el archivo y lo borra
        errorPDF = false;

        String rutaUser = System.getProperty("user.home") + File.separator + nombreArchivo;
        Path pathArchivo = Paths.get(rutaUser);
        if (Files.exists(pathArchivo)) {
            try {
                Files.delete(pathArchivo);
                docCotiz.draw(rutaUser);
            } catch (IOException x) {
                System.err.println(x);
                genSubs.MuestraMensaje("Por favor cierre la cotización anterior");
                errorPDF = true;
            }
        } else {
            docCotiz.draw(rutaUser);
            errorPDF = false;
        }
    }
    
    /**
     * Creates a table at the given position and size with 2-point cell padding and no border,
     * adding one column per width in list order. The widths are read during the call, so anchoTmp
     * can be cleared for the next table.
     */
    private Table2 CreaTabla(Float posX, Float posY, List<Float> anchoCol, Float anchoTabla, Float altoTabla) {
        Table2 tbl = new Table2(posX, posY, anchoTabla, altoTabla);
        tbl.getCellDefault().getPadding().setValue(2f);
        tbl.getBorder().setWidth(0f);
        
        Integer numCols = anchoCol.size();
        for (int i=0; i<numCols; i++) {
            tbl.getColumns().add(anchoCol.get(i));
        }
        
        return tbl;
    }
    
    /**
     * One row: logo image on the left, bold 14-point title bottom-right on white.
     */
    private void ConstruyeTblHeader() {
        String carpetaLogo = "ImgMedica";
        String archivoLogo = "";
        renSeccion = tblSeccion.getRows().add(10f,Font.getHelvetica(),12f, colorNegro, colorNegro);
        renSeccion.getCellDefault().getBorder().setWidth(0f);

        // Logo
        archivoLogo = "LogoMedicaLife";
        // If loading fails, a message is shown and logo1Met keeps its previous value (null if no
        // load has succeeded), which is still passed to the row.
        try {
            logo1Met = genSubs.BuscaImagen(carpetaLogo, archivoLogo, "jpg", 0f, 0f);
        } catch (Exception e) {
            System.out.println("Mensaje: "+ e);
            genSubs.MuestraMensaje("No encuentra imagen Logo FlexiLife");
        }
        renSeccion.getCells().add(logo1Met);
        
        // Title wording follows the esNN flag, like the heading colors.
        txtTemp = "Cotización";
        if  (datos.esNN)
            txtTemp = txtTemp + " de Venta Nueva";
        else
            txtTemp = txtTemp + " de Renovación";
        renSeccion.getCells().add(txtTemp);
        
        // Cell indexes follow the order the logo and title were added.
        renSeccion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
        renSeccion.getCells().getCell2(1).setAlign(TextAlign.RIGHT);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(1).setFontSize(14f);
        renSeccion.getCells().getCell2(0).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(1).setBackgroundColor(colorBlanco);
        renSeccion.getCells().getCell2(0).setVAlign(VAlign.CENTER);
        renSeccion.getCells().getCell2(1).setVAlign(VAlign.BOTTOM);
        renSeccion.getCells().getCell2(1).setTextColor(colorNegro);
        renSeccion.getCells().getCell2(1).setFont(Font.getHelveticaBold());
    }
    
    /**
     * The footer lives in a document template rather than on a page, placed at y 700 of the body;
     * each new page calls this again and replaces the template with an equal one.
     */
    private void Footer() {
        Template template = new Template();
        TablaFooter();
        tblFooter.setY(700f);
        template.getElements().add(tblFooter);
        docCotiz.setTemplate(template);
    }
    
    /**
     * Single 520-wide column for the footer text.
     */
    private void TablaFooter() {
        posFooter = 0f;

        anchoTmp.clear();
        anchoTmp.add(520f);
        tblFooter = CreaTabla(0f,posFooter,anchoTmp,520f,200f);
        tblFooter.getBorder().setWidth(0f);
        ConstruyeTblFooter();
    }
    
    /**
     * One 40-point row with 7-point gray text, left-aligned and vertically centered.
     */
    private void ConstruyeTblFooter() {
        renFooter = tblFooter.getRows().add(40f, Font.getHelvetica(),7f, colorGris, RgbColor.getWhite());
        renFooter.getCellDefault().getBorder().setWidth(0f);
        renFooter.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        txtTemp = "Aseguradora Ejemplo, S.A. de C.V., ";
        txtTemp = txtTemp + "Teléfono 55 0000 0000. Lada sin costo 800 000 0000. www.aseguradora.example";
        renFooter.getCells().add(txtTemp);
        renFooter.getCells().getCell2(0).setAlign(TextAlign.LEFT);
        renFooter.getCells().getCell2(0).setVAlign(VAlign.CENTER);
    } 

    /**
     * Adds a row with the current idFont, fontSize and colorRen, then one cell per list entry
     * whose span is above 0. colorRen is set after white, so it decides the background. The new
     * row becomes renSeccion for the alignment helpers.
     */
    private void RenNcolumnas(Table2 tbl) {
        renSeccion = tbl.getRows().add(10f, idFont, fontSize, colorNegro, RgbColor.getWhite());
        renSeccion.getCellDefault().getBorder().setWidth(0f);
        renSeccion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
        renSeccion.getCellDefault().getPadding().setValue(1.5f);
        renSeccion.getCellDefault().setBackgroundColor(colorRen);
        for (int i=0; i<string.size(); i++) {
            if (nCol.get(i) > 0) {
                renSeccion.getCells().add(string.get(i), nCol.get(i));
            }
        }
    }

    /**
     * Levels 1 to 5 map to the palette; any other value falls back to MedicaLifeColor1.
     */
    private RgbColor SeleccionaColor(Integer nivelColor) {
        RgbColor colorRen = MedicaLifeColor1;
        switch (nivelColor) {
            case 1:
                colorRen = MedicaLifeColor1;        // Encabezado principal
                break;
            case 2:
                colorRen = MedicaLifeColor2;
                break;
            case 3:
                colorRen = MedicaLifeColor3;
                break;
            case 4:
                colorRen = MedicaLifeColor4;
                break;
            case 5:
                colorRen = MedicaLifeColor5;        // Encabezado secundaro
                break;
        }
        return colorRen;
    }

    /**
     * Bottom of a table that starts at yActual, based on its visible height.
     */
    private Float NuevaCoordenadaY(Float yActual, Table2 tabla) {
        return yActual + tabla.getVisibleHeight();
    }

    /**
     * Indexes count cells actually added to renSeccion, not table columns.
     */
    private void CentraColumna(Integer numColumna) {
        renSeccion.getCells().getCell2(numColumna).setAlign(TextAlign.CENTER);
    }
    
    private void AlineaIzquierda(Integer numColumna) {
        renSeccion.getCells().getCell2(numColumna).setAlign(TextAlign.LEFT);
    }

    private void AlineaDerecha(Integer numColumna) {
        renSeccion.getCells().getCell2(numColumna).setAlign(TextAlign.RIGHT);
    }

    /**
     * True when any of the 15 coverage flags is set; these are the same flags the plan table
     * writes rows for, so "Ninguna" appears only when none is selected.
     */
    private void RevisaCoberturasAdicionales() {
        hayAdicionales = false;
        if (datosgm.selDentalPlus == true)
            hayAdicionales = true;
        if (datosgm.selVision == true)
            hayAdicionales = true;
        if (datosgm.selEmergencia == true)
            hayAdicionales = true;
        if (datosgm.selCatastroficas == true)
            hayAdicionales = true;
        if (datosgm.selIncSuma == true)
            hayAdicionales = true;
        if (datosgm.selDeducibleCero == true)
            hayAdicionales = true;
        if (datosgm.selEstudiantesExtranjero == true)
            hayAdicionales = true;
        if (datosgm.selFranjaFronteriza == true)
            hayAdicionales = true;
        if (datosgm.selIncTabulador == true)
            hayAdicionales = true;
        if (datosgm.selMA == true)
            hayAdicionales = true;
        if (datosgm.selRD == true)
            hayAdicionales = true;
        if (datosgm.selUG == true)
            hayAdicionales = true;
        if (datosgm.selPG == true)
            hayAdicionales = true;
        if (datosgm.selConversionPG == true)
            hayAdicionales = true;
        if (datosgm.selConversionCol == true)
            hayAdicionales = true;
    }

    /**
     * Margins in points and the RGB colors used across the document; runs at the start of every
     * print.
     */
    private void ValoresConstantes() {
        margenIzquierdo = 42.5f;
        margenDerecho = 42.5f;
        margenSuperior = 43f;
        margenInferior = 28.35f;

        // Códigos de colores
        colorAzul = new RgbColor(0, 144, 218);
        colorAzulOscuro = new RgbColor(0, 197, 160);
        colorAzulClaro = new RgbColor(229, 244, 251);
        colorBlanco = new RgbColor(255, 255, 255);
        colorGris = new RgbColor(117,120,123);
        colorNegro = new RgbColor(0, 0, 0);
        colorVerde = new RgbColor(164, 206, 78);
        colorAzulPry1 = new RgbColor(240, 246, 252);
        colorAzulPry2 = new RgbColor(228, 239, 250);

        // Palettes 1 and 5 are the heading backgrounds picked by SeleccionaColor; 2 to 4 are
        // white.
        MedicaLifeColor1 = new RgbColor(171, 206, 237);
        MedicaLifeColor2 = new RgbColor(255, 255, 255);
        MedicaLifeColor3 = new RgbColor(255, 255, 255);
        MedicaLifeColor4 = new RgbColor(255, 255, 255);
        MedicaLifeColor5 = new RgbColor(255, 232, 153);
    }

    /**
     * Rebuilds the path used by DibujaPDF and hands the file to the desktop's default application.
     * Nothing happens if the desktop API is unsupported; an IOException shows a message asking for
     * a PDF reader.
     */
    private void AbreCotizacion() {
        String nombreArchivo = datosgm.nombrePDF;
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
}
