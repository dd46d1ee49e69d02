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
import com.cete.dynamicpdf.pageelements.UnorderedList;
import com.cete.dynamicpdf.pageelements.UnorderedListStyle;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds PDF pages by adding elements at fixed coordinates. The fields are shared scratch state
 * that every method overwrites, so one instance should build only one document at a time.
 */
public class PresentadorTrad {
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
	Float currentY;
	Label lblTexto;
	String txtTemp;
	Float posX;
	Float posY;
	Float anchoRen;
	TextAlign txtAlineado;
	RgbColor txtColor;
	Float fontSize;
	Line line;
	Float ancho;
	Float alto;
	UnorderedList lista;
	List<Float> anchoTmp = new ArrayList<Float>();

	RgbColor colorAzul;
	RgbColor colorBlanco;
	RgbColor colorGris;
	RgbColor colorGrisClaro;
	RgbColor colorNegro;
	RgbColor colorVerde;
	
	
	/**
	 * Reads documento, dimensions, anchoRen, txtAlineado and the colors, none of which are
	 * assigned here, so they must be set before this runs. anchoRen is a Float and is unboxed for
	 * each Label, so a null width throws a NullPointerException.
	 */
	private void TotalPag3(){
		// The page is added to the document before it is filled, so pages appear in the order the
		// builder methods are called.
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
		posY=155f;
		fontSize=20f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, com.cete.dynamicpdf.Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
		paginaDoc.getElements().add(lblTexto);

		ruta = "src/Img/Pleca.png";
		posX=0f;
		posY=200f;
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);

		ruta = "src/ImgTotal/Invalidez.jpg";
		posX=0f;
		posY=210f;
		imagen = genSubs.BuscaImagen("ImgTotal", "Invalidez", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		txtTemp = "Invalidez total y permanente";
		// Body text starts at x=70 to sit to the right of the icon drawn at x=0 in the same block.
		posX=70f;
		posY=210f;
		fontSize=10f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, com.cete.dynamicpdf.Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		
		// Positions are fixed, not measured. If a description wraps to more lines, it can run into
		// the next icon block, which starts 70 units lower (210 to 280).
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
		
		// A 17-unit vertical divider from y=593 to y=610. It sits at x=250, between the web label
		// at x=170 and the phone number at x=255.
		posX=250f;
		posY=593f;
		line = new Line(posX, posY, posX, posY + 17, 1.25f,  colorAzul, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		txtTemp = "800 000 0000";
		posX=255f;
		posY=595f;
		fontSize=12f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, com.cete.dynamicpdf.Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		
        // A horizontal rule across the full row width, just above the legal text at y=625.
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
		// The negative x places the logo 18 units left of every other element on the page.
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
	
	/**
	 * Each RenPagoTotal call advances from the posY set just before it, so these three blocks
	 * start 100 units apart. Changing one posY shifts only that block.
	 */
	private void TotalPag4(){
		currentX = 0f;
		currentY = 0f;
		paginaDoc = new Page(dimensions);
		alturaPag = paginaDoc.getDimensions().getBody().getHeight();
		documento.getPages().add(paginaDoc);

		ruta = "src/ImgTotal/LogoTotal.jpg";
		imagen = genSubs.BuscaImagen("ImgTotal", "LogoTotal", "jpg", 0f, currentY);
		paginaDoc.getElements().add(imagen);
		
		posY=30f;
		String string1 ="Posibilidad de pago del seguro a edad alcanzada 65 años y continúa protegido de por vida.";
		String string2 = "Pago a edad alcanzada 65 años";
		String string3 ="Continúa protegido de por vida";
		String string4 ="";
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
		string4 = "Cancelación de la póliza: termina la protección";
		RenPagoTotal(string1, string2, string3, string4, 3);
		
		txtTemp = "Este documento sólo constituye una cotización y, por lo tanto, no representa garantía alguna de que la misma ";
		txtTemp = txtTemp + "será aceptada por Aseguradora Ejemplo México, S.A. de C.V.";
		posX=currentX;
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
		// Precondition: posY holds the block's top. The list is drawn 55 below it and the table 30
		// or 50 below the list. For example, posY=30 puts the list at 85 and the table at 115,
		// while numRen 3 with posY=230 gives 285 and 335.
		posX=-15f;
		posY=posY + 55f;
		ancho=anchoRen;
		alto=110f;
		fontSize=10f;
		lista = new UnorderedList(posX, posY, ancho, alto, com.cete.dynamicpdf.Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		lista.getListItems().add(texto1);
		paginaDoc.getElements().add(lista);
		

		// anchoTmp is a shared field. Clearing it keeps an earlier row's widths from carrying into
		// this table.
		anchoTmp.clear();
		if (numRen == 1){
			// Column widths always sum to anchoRen. For example, anchoRen=500 gives 270 and 230.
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
			anchoTmp.add(115f);
			anchoTmp.add(200f);
			// The third width stays positive only while anchoRen exceeds 315. For example,
			// anchoRen=500 gives 115, 200 and 185.
			anchoTmp.add(anchoRen - 315f);
			posX=0f;
			posY = posY + 50f;
			tblPresentacion = CreaTabla(posX, posY, 3, anchoTmp, anchoRen, 200f);
		}
		
		// Borders are zeroed on both the table and the row's cells, so the only visible shape is
		// the colored cell backgrounds.
		tblPresentacion.getBorder().setWidth(0f);
		tblPresentacion.getCellDefault().setAlign(TextAlign.LEFT);
		// Row defaults are blue text on white; the per-cell colors below replace them.
		renPresentacion = tblPresentacion.getRows().add(15f, Font.getHelvetica(), 10f, colorAzul, colorBlanco);
	    renPresentacion.getCellDefault().getBorder().setWidth(0f);
	    renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);

		renPresentacion.getCells().add(texto2);

		renPresentacion.getCells().add(texto3);
		

		if (numRen == 3) renPresentacion.getCells().add(texto4);

		// Cell indexes follow the order the cells were added. getCell2(2) exists only when texto4
		// was added, which is why it is guarded by the same numRen == 3 test.
		renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzul);
		renPresentacion.getCells().getCell2(0).setTextColor(colorBlanco);

		renPresentacion.getCells().getCell2(1).setBackgroundColor(colorVerde);
		renPresentacion.getCells().getCell2(1).setTextColor(colorNegro);

		if (numRen == 3){
		 renPresentacion.getCells().getCell2(2).setBackgroundColor(colorGrisClaro);
		 renPresentacion.getCells().getCell2(2).setTextColor(colorNegro);
		}

		paginaDoc.getElements().add(tblPresentacion);
	}
	private void PresentacionPerfectLife(){
		PerfectPag1();
		PerfectPag2();
		PerfectPag3();
		PerfectPag4();	
	}
}
