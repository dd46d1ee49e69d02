package com.syverex.lineaindividual;

import com.cete.dynamicpdf.Document;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.Page;
import com.cete.dynamicpdf.PageDimensions;
import com.cete.dynamicpdf.RgbColor;
import com.cete.dynamicpdf.TextAlign;
import com.cete.dynamicpdf.pageelements.Image;
import com.cete.dynamicpdf.pageelements.Label;
import com.cete.dynamicpdf.pageelements.Rectangle;
import com.cete.dynamicpdf.pageelements.UnorderedList;
import com.cete.dynamicpdf.pageelements.UnorderedListStyle;

public class PresentadorTrad
{
	//Se reutiliza una instancia de la clase GenSubs
	private GenSubs genSubs = GenSubs.getInstance();
	
	// Variables de DynamicPdf
	Document documento;
	PageDimensions dimensions;
	Page paginaDoc;
	
	String ruta;
	// Imagen
	Image imagen = null;
	//Texto
	Label lblTexto;
	String txtTemp;
	/**
	 * Shared scratch values, overwritten at every step; after the method they still hold the last
	 * element's values.
	 */
	Float posX, posY, anchoRen, fontSize;
	//Lineas
	Rectangle rectangulo;
	Float ancho, alto;
	//Listas
	UnorderedList lista;
		
	//Colores
	RgbColor colorAzul;	
	RgbColor colorGrisClaro;	
	RgbColor colorNegro;
	
	/**
	 * Appends one page built from fields set elsewhere: documento and dimensions must be assigned
	 * first, and anchoRen must be non-null because unboxing it for Label and Rectangle throws
	 * NullPointerException. Each call adds another page.
	 */
	private void ClavePag2()
	{
		paginaDoc = new Page(dimensions);
		documento.getPages().add(paginaDoc);
		
		//			RECUADRO IZQUIERDA
		ruta = "src/ImgClave/Imagen1Pag2.jpg";
		// The first three elements use absolute coordinates at the top of the page and do not feed
		// the running posY.
		posX = 0.0f; posY = 0.0f;
		imagen = genSubs.BuscaImagen("ImgClave", "Imagen1Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		//			COMILLAS
		ruta = "src/ImgClave/Comillas.jpg";
		posX = 100.0f; posY = 0.0f;
		imagen = genSubs.BuscaImagen("ImgClave", "Comillas", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		//			CITA
		txtTemp = "El éxito de todo negocio depende de los hombres y mujeres que trabajan ";
		txtTemp = txtTemp + "en él. Sus habilidades, talento y experiencia son activos intangibles.\"";
		posX = 100.0f; posY = 40.0f; fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		//			FUENTE CITA
		txtTemp = "Fuente: Pymempresario (Hombre clave... toda empresa tiene uno, 1015). ";
		posX = 100.0f; posY = 70.0f; fontSize = 8.0f;
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		//			SUBTITULO
		txtTemp = "¿Sabes quién es una persona clave dentro de tu empresa?";
		// This absolute posY anchors everything below. From here on posY only grows by +=, so
		// changing or reordering one offset shifts every later element.
		posX = 0.0f; posY = 110.0f; fontSize = 20.0f;
		lblTexto = new Label(txtTemp, posX, posY, 360f, 300f, Font.getTimesBold(), fontSize, TextAlign.LEFT, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		//			LINEA PLECA
		ruta = "src/Img/Pleca.png";
		// Worked positions from the 110 anchor: pleca 160, description 175, title 1 at 215, box 1
		// at 230, title 2 at 275, box 2 at 290, question image 325, list 350, warning 450,
		// subtitle 490, pleca 515, description 530, image 3 and its list 565.
		posX = 0.0f; posY += 50.0f;
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);
		//			DESCRIPCION
		txtTemp = "Es la persona que por sus capacidades y habilidades contribuye sustancialmente en la  ";
		txtTemp = txtTemp + "operación y funcionamiento de tu negocio o empresa, así como en la generación de utilidades.";
		posX = 0.0f; posY += 15.0f; fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		//			TITULO 1
		txtTemp = "¿Quién considerarías que es una persona clave dentro de tu empresa?";
		posX = 0.0f; posY += 40.0f; fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		//			RECTANGULO 1
		posX = 0.0f; posY += 15.0f; ancho = anchoRen; alto = 20.0f;
		rectangulo = new Rectangle(posX, posY, ancho, alto, colorGrisClaro, colorGrisClaro);
		paginaDoc.getElements().add(rectangulo);
		//			TITULO 2
		txtTemp = "¿Sabes qué pasaría con tu empresa si esta persona llega a faltar?";
		posX = 0.0f; posY += 45.0f; fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		//			RECTANGULO 2
		posX = 0.0f; posY += 15.0f; ancho = anchoRen; alto = 20.0f;
		rectangulo = new Rectangle(posX, posY, ancho, alto, colorGrisClaro, colorGrisClaro);
		paginaDoc.getElements().add(rectangulo);
		//			INTERROGRACION
		ruta = "src/ImgClave/Imagen2Pag2.jpg";
		posX = 0.0f; posY += 35.0f; 
		imagen = genSubs.BuscaImagen("ImgClave", "Imagen2Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		//			DETALLES INTERROGRACION
		txtTemp = "¿Sabías que con la pérdida de una persona clave las empresas sufren...?";
		// Adding zero keeps this label on the same row as the image just placed; the x of 80 puts
		// it beside the image instead of over it.
		posX = 80.0f; posY += 0.0f; fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		//			LISTA DETALLES INTERROGRACION
		posX = 65.0f; posY += 25.0f; ancho = 350.0f; alto = 100.0f; fontSize = 10.0f;
		lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "Disminución de ventas y utilidades                                                                               ";
		lista.getListItems().add(txtTemp);
		txtTemp = "Problemas por falta de talento                                                                                   ";
		lista.getListItems().add(txtTemp);
		txtTemp = "Cierre de líneas de crédito                                                                                      ";
		lista.getListItems().add(txtTemp);
		txtTemp = "Gastos extraordinarios por la búsqueda y capacitación de un sustituto                                            ";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);
		//			DETALLES INTERROGRACION
		txtTemp = "¡Se pone en riesgo la continuidad de tu empresa!";
		posX = 80.0f; posY += 100.0f; fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelveticaBold(), fontSize, TextAlign.LEFT, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		//			SUBTITULO
		txtTemp = "Persona Clave";
		posX = 0.0f; posY += 40.0f; fontSize = 20.0f;
		lblTexto = new Label(txtTemp, posX, posY, 360f, 300f, Font.getTimesBold(), fontSize, TextAlign.LEFT, colorAzul);
		paginaDoc.getElements().add(lblTexto);
		//			LINEA PLECA
		ruta = "src/Img/Pleca.png";
		posX = 0.0f; posY += 25; 
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);
		//			DESCRIPCION
		txtTemp = "Sabemos que pera ti tu negocio no es sólo una empresa sino un patrimonio, por ello con ";
		txtTemp = txtTemp + "nuestro producto Persona Clave te ayudamos a:";
		posX = 0.0f; posY += 15.0f; fontSize = 10.0f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		//		   IMAGEN 3
		ruta = "src/ImgClave/Imagen3Pag2.jpg";
		posX = 0.0f; posY += 35.0f; 
		imagen = genSubs.BuscaImagen("ImgClave", "Imagen3Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		//		   LISTA IMAGEN 3
		posX = 65.0f; posY += 0.0f; ancho = 350.0f; alto = 100.0f; fontSize = 10.0f;
		lista = new UnorderedList(posX, posY, ancho, alto, Font.getHelvetica(), fontSize, UnorderedListStyle.DISC);
		txtTemp = "Proteger y garantizar el correcto funcionamiento de tu empresa en caso de sufrir la pérdida de la Persona Clave.";
		txtTemp = txtTemp + "                                                                                                         ";
		lista.getListItems().add(txtTemp);
		txtTemp = "Asegurar la permanencia de tu Persona Clave en la empresa a través de ";
		txtTemp = txtTemp + "este instrumento, que podrás otorgar como una compensación adicional.";
		txtTemp = txtTemp + "                                                                                                          ";
		lista.getListItems().add(txtTemp);
		paginaDoc.getElements().add(lista);
		
		paginaDoc.getElements().add(lblTexto);
	}
}
