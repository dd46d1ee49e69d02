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
import com.cete.dynamicpdf.pageelements.Row2;
import com.cete.dynamicpdf.pageelements.Table2;
import java.util.ArrayList;
import java.util.List;

public class PresentadorTrad {

	private DatosVI datosvi = DatosVI.getInstance();
	private GenSubs genSubs = GenSubs.getInstance();
	private CalculosVI calculosvi = CalculosVI.getInstance();

	//Atributos para el manejo del documento
	Document documento;
	PageDimensions dimensions;
	Page paginaDoc;
	Table2 tblPresentacion;
	Row2 renPresentacion;
	Float alturaPag;
		
	//Atributos para manejo de imagenes
	String ruta;
	Image imagen = null;
	
	//Atributos para manejo de la posicion
	Float currentX;
	Float currentY;
	
	//Atributos para manejo del texto
	Label lblTexto;
	String txtTemp;
	Float posX;
	Float posY;
	Float anchoRen;
	TextAlign txtAlineado;
	RgbColor txtColor;
	Float fontSize;
	Line line;
	
	//Atributos para manejo de arreglos
	List<Float> anchoTmp = new ArrayList<Float>();
	
	//Atributos para manejo de color
	RgbColor colorAzul;
	RgbColor colorAzulOscuro;
	RgbColor colorBlanco;
	RgbColor colorNegro;
	RgbColor colorVerde;
	RgbColor colorRojo;
	RgbColor colorVerdeAgua;
	
	/**
	 * Builds the fourth page and appends it to documento. It needs documento, dimensions,
	 * anchoRen, currentX, txtColor and the colour fields set beforehand. currentX is a boxed Float
	 * that starts null, so this page fails if it is built before currentX is assigned.
	 */
	private void PerfectPag4(){
		
		paginaDoc = new Page(dimensions);
		alturaPag = paginaDoc.getDimensions().getBody().getHeight();
		documento.getPages().add(paginaDoc);
		
		ruta = "src/ImgPerfect/LogoPerfect.jpg";
		posX = 0f;
		posY = 00f;
		imagen = genSubs.BuscaImagen("ImgPerfect", "LogoPerfect", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		
		ruta = "src/ImgPerfect/Imagen1Pag4.jpg";
		posX = 0f;
		// The picture sits 85 points below the logo (posY goes from 0 to 85).
		posY = posY + 85;
		imagen = genSubs.BuscaImagen("ImgPerfect", "Imagen1Pag4", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		
		//Linea vertical 1
		posX = 77f;
		posY = 60f;
		line = new Line(posX, posY, posX, (posY + 20f), 0.75f, colorVerdeAgua, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		//Linea horizontal 1
		posX = 77f;
		posY = 60f;
		line = new Line(posX, posY, (posX + 70f), posY, 0.75f, colorVerdeAgua, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		txtTemp = "En M\u00e9xico la edad ideal para iniciarse en temas del ahorro es a los 20 a\u00f1os.";
		posX = 160f;
		posY = 50f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 270f, 300f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
				
		//Linea vertical 2
		posX = 165f;
		posY = 80f;
		// The end point assigns posY, so posY is left at 100. Nothing depends on that, because the
		// next block resets posY.
		line = new Line(posX, posY, posX, (posY = posY + 20f), 0.75f, colorVerdeAgua, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		//Linea horizontal 2
		posX = 100f;
		posY = 115f;
		line = new Line(posX, posY, (posX + 47f), posY, 0.75f, colorVerdeAgua, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		txtTemp = "Las estad\u00edsticas dicen que la mayor\u00eda de los mexicanos "
				+ "ahorran a partir de los 30 a\u00f1os.";
		posX = 160f;
		posY = 105f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 270f, 300f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		//Linea vertical 3
		posX = 165f;
		posY = 135f;
		// The same in-argument assignment leaves posY at 155, which the next block sets again
		// anyway.
		line = new Line(posX, posY, posX, (posY = posY + 20f), 0.75f, colorVerdeAgua, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		//Linea vertical 4
		posX = 77f;
		posY = 155f;
		line = new Line(posX, posY, posX, (posY + 20f), 0.75f, colorVerdeAgua, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		//Linea horizontal 3
		posX = 77f;
		posY = 175f;
		line = new Line(posX, posY, (posX + 70f), posY, 0.75f, colorVerdeAgua, LineStyle.getSolid());
		paginaDoc.getElements().add(line);
		
		txtTemp = "En conclusi\u00f3n, los j\u00f3venes pierden 10 a\u00f1os"
				+ " de posible ahorro, lo que puede originar el incumplimiento ";
		txtTemp += "de alguna de sus metas.";
		posX = 160f;
		posY = 170f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 270f, 300f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "Fuente: Previsi\u00f3n Financiera Integral (A los 20 a\u00f1os, la edad ideal para empezar a ahorrar, 2012).";
		posX = 0f;
		// Positions from here on are relative to the last label: 170 + 50 = 220 for the source
		// note, then 265 for Nombre and 305 for Sexo.
		posY = posY + 50f;
		fontSize = 8f;
		
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "Nombre";
		posX = 0f;
		posY = posY + 45f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 100f, 100f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = datosvi.nombreTitular;
		posX = 55f;
		// Adding zero keeps the value on the same line as its caption.
		posY = posY + 0f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 100f, 100f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "Sexo";
		posX = 0f;
		posY = posY + 40f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 100f, 100f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		// Any value other than "M" prints Femenino. A null sexo throws here.
		if(datosvi.sexo.equals("M")){
			txtTemp = "Masculino";
		}else{
			txtTemp = "Femenino";
		}
		
		posX = 55f;
		posY = posY + 0f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 100f, 100f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "Edad";
		posX = 125f;
		posY = posY + 0f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 100f, 100f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = genSubs.FormatoNumInteger("##", datosvi.edadReal);
		posX = 155f;
		posY = posY + 0f;
		fontSize = 10f;
		
		lblTexto = new Label(txtTemp, posX, posY, 100f, 100f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);
		
		// anchoTmp is a shared field, so it is cleared before new widths are added. The first four
		// widths total 445, and the fifth takes anchoRen minus 270.
		anchoTmp.clear();
		anchoTmp.add(115f);
		anchoTmp.add(100f);
		anchoTmp.add(100f);
		anchoTmp.add(130f);
		anchoTmp.add(anchoRen - 270f);
		
		posX = 0f;
		posY = 340f;
		tblPresentacion = CreaTabla(posX, posY, 4, anchoTmp, anchoRen, 200f);
		tblPresentacion.getBorder().setWidth(0);
		
		// Rows default to white text on a white background; each cell then gets its own background
		// colour.
		renPresentacion = tblPresentacion.getRows().add(15f, Font.getHelvetica(),
				10f, colorBlanco, colorBlanco);
		renPresentacion.getCellDefault().getBorder().setWidth(0);
		renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
		
		String string1 = "";
		String string2 = "";	
		String string3 = "Ahorro anual necesario";
		String string4 = "";
		
		renPresentacion.getCells().add(string1);
		renPresentacion.getCells().add(string2);
		// The heading spans two columns, so this row holds three cells. Index 2 is that spanning
		// cell, and it sits over the two saving columns.
		renPresentacion.getCells().add(string3, 2);
		renPresentacion.getCells().getCell2(2).setBackgroundColor(colorRojo);
		ColorBorde(2, colorBlanco, false, false, true, false, 0.5f);
		
		renPresentacion = tblPresentacion.getRows().add(15f, Font.getHelvetica(),
				10f, colorBlanco, colorBlanco);
		renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
		
		string1 = "Meta de ahorro";
		string2 = "Plazo de ahorro";	
		string3 = "Sin PerfectLife";
		string4 = "Con PerfectLife";
		
		renPresentacion.getCells().add(string1);
		renPresentacion.getCells().add(string2);
		renPresentacion.getCells().add(string3);
		renPresentacion.getCells().add(string4);
		// The per-column colours are repeated in the data row and must stay in step with this
		// header.
		renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzulOscuro);
		renPresentacion.getCells().getCell2(1).setBackgroundColor(colorVerde);
		renPresentacion.getCells().getCell2(2).setBackgroundColor(colorVerdeAgua);
		renPresentacion.getCells().getCell2(3).setBackgroundColor(colorAzul);
		// The green column gets black text because the row default is white.
		renPresentacion.getCells().getCell2(1).setTextColor(colorNegro);
		
		ColorBorde(0, colorBlanco, false, true, true, false, 0.5f);
		ColorBorde(1, colorBlanco, false, true, true, false, 0.5f);
		ColorBorde(2, colorBlanco, false, true, true, false, 0.5f);
		ColorBorde(3, colorBlanco, false, false, true, false, 0.5f);
		
		renPresentacion = tblPresentacion.getRows().add(15f, Font.getHelvetica(),
				10f, colorBlanco, colorBlanco);
		renPresentacion.getCellDefault().setAlign(TextAlign.CENTER);
		
		string1 = genSubs.FormatoNumInteger("###,###", datosvi.sumaBAS);
		string2 = genSubs.FormatoNumInteger("##", datosvi.plazoSel);	
		// The yearly saving without the product is the goal spread evenly over the term. For
		// example, 500,000 over 20 years gives 25,000. plazoSel must not be zero.
		string3 = genSubs.FormatoNumInteger("###,###", (datosvi.sumaBAS / datosvi.plazoSel));
		string4 = genSubs.FormatoNumDouble("###,###", datosvi.primaTOT);
		
		renPresentacion.getCells().add(string1);
		renPresentacion.getCells().add(string2);
		renPresentacion.getCells().add(string3);
		renPresentacion.getCells().add(string4);
		renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzulOscuro);
		renPresentacion.getCells().getCell2(1).setBackgroundColor(colorVerde);
		renPresentacion.getCells().getCell2(2).setBackgroundColor(colorVerdeAgua);
		renPresentacion.getCells().getCell2(3).setBackgroundColor(colorAzul);
		renPresentacion.getCells().getCell2(1).setTextColor(colorNegro);
		
		ColorBorde(0, colorBlanco, false, true, true, false, 0.5f);
		ColorBorde(1, colorBlanco, false, true, true, false, 0.5f);
		ColorBorde(2, colorBlanco, false, true, true, false, 0.5f);
		ColorBorde(3, colorBlanco, false, false, true, false, 0.5f);
		
		txtTemp = "Este documento s\u00f3lo constituye una cotizaci\u00f3n y, por "
				+ "lo tanto, no representa garant\u00eda alguna de que la misma ";
		txtTemp += "ser\u00e1 aceptada por MetLife M\u00e9xico, S.A. de C.V.";
		// currentX and txtColor come from state left by an earlier page.
		posX = currentX;
		posY = 650f;
		fontSize = 8f;
		
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
		txtTemp = "Descubriendo la vida juntos";
		posX = currentX;
		posY = 705f;
		fontSize = 8f;
		
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getHelvetica(),
				fontSize, TextAlign.LEFT, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
		// The table is added after all the labels, so it is the last element on the page.
		paginaDoc.getElements().add(tblPresentacion);
		
	}
	
	/**
	 * Tariffs are looked up before CalculaVG runs. The fourth page is only produced for a term of
	 * 65.
	 */
	private void PresentacionHorizonte() {
		
		calculosvi.BuscaTarifas();
		calculosvi.CalculaVG();
		HorizontePag1();
		HorizontePag2();
		HorizontePag3();
		if(datosvi.plazoSel == 65){
			HorizontePag4();
		}
		
	}
	
	/**
	 * Draws on the existing paginaDoc without creating a page, so the page must already exist and
	 * be in the document. Resets currentX and currentY to 0.
	 */
	private void HorizontePag1(){
		
		currentX = 0f;
		currentY = 0f;
		
		ruta = "src/ImgHorizonte/LogoHorizonte.jpg";
		imagen = genSubs.BuscaImagen("ImgHorizonte", "LogoHorizonte", "jpg", 0f, currentY);
		paginaDoc.getElements().add(imagen);
		
		// The labels below use fixed posY values, so currentY does not move them.
		currentY = currentY + 80f;
		fontSize = 45f;
		txtAlineado = TextAlign.LEFT;
		txtColor = colorNegro;
		
		//1er renglon
		txtTemp = "\u00bfHas pensado";
		posX = currentX;
		posY = 65f;
		
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getTimesBold(),
				fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
		//2do renglon
		txtTemp = "c\u00f3mo ser\u00e1 tu";
		posX = currentX;
		posY = 110f;
		
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getTimesBold(),
				fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
		//3er renglon
		txtTemp = "vida en el futuro?";
		posX = currentX;
		posY = 155f;
		
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getTimesBold(),
				fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
		//FotoPortada
		ruta = "src/ImgHorizonte/FotoPortada.jpg";
		posX = 0f;
		posY = 360f;
		imagen = genSubs.BuscaImagen("ImgHorizonte", "FotoPortada", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		
		currentY = currentY + 80f;
		txtTemp = "Descubriendo la vida juntos";
		posX = currentX;
		posY = 705f;
		fontSize = 8f;
		
		lblTexto = new Label(txtTemp, posX, posY, 370f, 300f, Font.getHelvetica(),
				fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);
		
	}

}
