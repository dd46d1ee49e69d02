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
import com.cete.dynamicpdf.pageelements.UnorderedList;
import com.cete.dynamicpdf.pageelements.UnorderedListStyle;

/**
 * Builds report pages with DynamicPDF. Every element goes through shared cursor fields (posX,
 * posY, txtTemp, lblTexto, and others) that each step overwrites, so their values between calls
 * carry no meaning.
 */
public class PresentadorTrad {

	private GenSubs genSubs = GenSubs.getInstance();
	
	Document documento;
	PageDimensions dimensions;
	Page paginaDoc;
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
	
	Rectangle rectangulo; 
	Float ancho;
	Float alto; 
	
	UnorderedList lista;
	
	RgbColor colorAzul; 
	RgbColor	colorBlanco;
	RgbColor colorGris;
	
	/**
	 * Adds the second page to documento. It reads documento, dimensions, anchoRen, currentX,
	 * txtAlineado, txtColor and the three colours, so they must be set before the call. anchoRen
	 * and currentX are Float, so if either is null, unboxing it for a Label or list throws
	 * NullPointerException.
	 */
	private void HorizontePag2() {
		// 2a. Página (Horizonte)
		paginaDoc = new Page(dimensions);
		//Tamaño de la página del documento (altura)
		alturaPag = paginaDoc.getDimensions().getBody().getHeight();
		//Agregamos la página al documento
		documento.getPages().add(paginaDoc);

		txtTemp = "Horizonte MetLife";				
		posX = 0.0f; posY = 0.0f; 
		fontSize = 20.0f;		
		// Titles use a fixed 370-point width, while body text wraps at anchoRen.
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		
		ruta = "src/Img/Pleca.png"; 
		posX = 0.0f; posY = 25.0f; 
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);
		
		txtTemp = "Es un seguro de protección y ahorro pensado en que cuando se llegue a la etapa de retiro, ";
		txtTemp += "se cuente con un capital garantizado o una renta vitalicia, llamada 'protección por supervivencia'.";				
		posX = 0.0f; posY = 30.0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);	
		
		txtTemp = "Se puede utilizar como complemento a una pensión o a la jubilación, derivada de la seguridad social, ";
		txtTemp += "que en la mayoría de los casos es insuficiente.";				
		posX = 0.0f; posY =  70.0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);	
		
		txtTemp = "¿Sabías que...?";				
		posX = 0.0f; posY =  125.0f; 
		fontSize = 20.0f;		
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		
		ruta = "src/Img/Pleca.png"; 
		posX = 0.0f; posY = 150.0f; 
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);		
		
		txtTemp = "En México, la esperanza de vida es de: ";				
		posX = 0.0f; posY =  160.0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);	
		
		ruta = "src/ImgHorizonte/Imagen1Pag2.jpg"; 
		posX = 0.0f; 
		// The life-expectancy block is laid out relative to the label above. The images sit at y
		// 175, the divider runs from 175 to 245, the ages are at 253, the rules are at 268 and
		// 294, and the closing sentence is at 304. Moving the label moves all of them.
		posY = posY + 15.0f;
		imagen = genSubs.BuscaImagen("ImgHorizonte", "Imagen1Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		posX = 100.0f;  posY = posY + 0.0f; 
		// The vertical divider at x 100 separates the two images. It is 70 points tall and starts
		// at their top edge.
		line = new Line(posX, posY, posX, posY+70, 0.75f, colorGris, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		ruta = "src/ImgHorizonte/Imagen2Pag2.jpg"; 
		posX = 135.0f; posY = posY + 0.0f; 
		imagen = genSubs.BuscaImagen("ImgHorizonte", "Imagen2Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		txtTemp = "82 años";				
		posX = 13.0f; 
		posY =  posY + 78.0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);	
		
		txtTemp = "85 años";				
		posX = 145.0f; 
		posY =  posY + 0.0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);	
		
		posX = 0.0f;  posY = posY + 15.0f; 
		line = new Line(posX, posY, posX+200, posY, 0.75f, colorGris, LineStyle.getSolid());
		paginaDoc.getElements().add(line);

		txtTemp = "Edad de retiro 65 años";				
		posX = 0.0f;
		posY =  posY + 8f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);	
		
		posX = 0.0f; posY = posY + 18.0f; 
		line = new Line(posX, posY, posX+200, posY, 0.75f, colorGris, LineStyle.getSolid());
		paginaDoc.getElements().add(line);

		txtTemp = "La expectativa de vida después de la jubilación es de: 18 años.";				
		posX = 0.0f;  
		posY = posY + 10f; 
		fontSize = 10.0f;
		// Width 200 keeps this sentence in the left column, clear of the blue box that starts at x
		// 225.
		lblTexto = new Label(txtTemp, posX, posY, 200, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
		// The blue box is placed absolutely, not chained to the posY above, and spans x 225 to 450
		// and y 160 to 320. Each table row adds 20 points: 15 down to its rule and 5 more to its
		// text. The last row's text starts at y 280.
		posX = 225.0f;  posY = 160.0f; 
		ancho = 225.0f; alto = 160.0f;
		rectangulo = new Rectangle(posX, posY, ancho, alto, colorAzul, colorAzul);
		paginaDoc.getElements().add(rectangulo);
		
		txtTemp = "Por lo tanto, necesitarías...";				
		posX = posX+10;
		posY = posY+10; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	
		
		txtTemp = "Mensualidad";				
		posX = posX + 0.0f;
		posY =  posY + 30f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 200, 300, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	
		
		txtTemp = "Capital";				
		posX = posX + 0f;
		posY =  posY + 0f; 
		fontSize = 10.0f;
		// The Capital column is drawn 100 points right of Mensualidad. posX itself stays at 235,
		// so the rules and amounts below still start at the left column.
		lblTexto = new Label(txtTemp, posX+100f, posY, 200, 300, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	

		posX = posX + 0f; posY = posY + 15.0f; 
		line = new Line(posX, posY, posX+185f, posY, 0.75f, colorBlanco, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		// Each Capital figure is the monthly amount times 12 months times the 18 retirement years
		// stated on the left. For example, 15,000 × 12 × 18 = 3,240,000. The 30,000, 45,000 and
		// 60,000 rows follow the same rule.
		txtTemp = "$ 15,000.00";				
		posX = posX + 0f;
		posY =  posY + 5f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	

		txtTemp = "$ 3,240,000.00";				
		posX = posX + 0f;
		posY =  posY + 0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX+100f, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	

		posX = posX + 0f; posY = posY + 15.0f; 
		line = new Line(posX, posY, posX+185f, posY, 0.75f, colorBlanco, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		

		txtTemp = "$ 30,000.00";				
		posX = posX + 0f;
		posY =  posY + 5f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	

		txtTemp = "$ 6,480,000.00";				
		posX = posX + 0f;
		posY =  posY + 0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX+100f, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);

		posX = posX + 0f; posY = posY + 15.0f; 
		line = new Line(posX, posY, posX+185f, posY, 0.75f, colorBlanco, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
				

		txtTemp = "$ 45,000.00";				
		posX = posX + 0f;
		posY =  posY + 5f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	

		txtTemp = "$ 9,720,000.00";				
		posX = posX + 0f;
		posY =  posY + 0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX+100f, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	

		posX = posX + 0f; posY = posY + 15.0f; 
		line = new Line(posX, posY, posX+185f, posY, 0.75f, colorBlanco, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
				

		txtTemp = "$ 60,000.00";				
		posX = posX + 0f;
		posY =  posY + 5f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);	

		txtTemp = "$ 12,960,000.00";				
		posX = posX + 0f;
		posY =  posY + 0f; 
		fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX+100f, posY, 200, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorBlanco);
		paginaDoc.getElements().add(lblTexto);
		
		// Each fact is its own one-item list with a 50-point box, stepped 40 points down: 340,
		// 380, 420, 460, 500. X of -15 starts the list box left of the other elements, which start
		// at 0.
		posX = -15.0f; posY = 340.0f; 
		ancho = anchoRen; alto = 50.0f;
		fontSize = 10.0f;
		lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "Hay un índice porcentual alto respecto a las personas de la tercera edad con alguna discapacidad.";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);

		posX = posX + 0.0f;
		posY = posY + 40f;
		ancho = anchoRen; alto = 50.0f;
		fontSize = 10.0f;
		lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "1 de cada 2 persona que presentan algún tipo de discapacidad en México son mujeres.";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);

		posX = posX + 0.0f;
		posY = posY + 40f;
		ancho = anchoRen; alto = 50.0f;
		fontSize = 10.0f;
		lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "41% de las discapacidades son generadas por algún padecimiento o enfermedad, 33% ";
		txtTemp += "son a causa de la edad avanzada de las personas.";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);

		posX = posX + 0.0f;
		posY = posY + 40f;
		ancho = anchoRen; alto = 50.0f;
		fontSize = 10.0f;
		lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "22% de los padecimientos de discapacidad son problemas motores.";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);

		posX = posX + 0.0f;
		posY = posY + 40f;
		ancho = anchoRen; alto = 50.0f;
		fontSize = 10.0f;
		lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "Los hogares con al menos una persona mayor con discapacidad tienen un gasto de ";
		txtTemp += "bolsillo tres veces superior  a aquellos con adultos mayores autónomos.";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);

	    // Fuente
	    txtTemp = "Fuente: INEGI (La discapacidad en México, datos al 2014).";				
		// Only this label takes its X from currentX. Its Y of 705 is absolute and does not depend
		// on alturaPag or on where the lists end.
		posX = currentX; posY = 705.0f; 
		fontSize = 8.0f;
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);
	}
}
