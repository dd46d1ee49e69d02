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
	private GenSubs genSubs = GenSubs.getInstance();
	// Documento
	Document documento;
	PageDimensions dimensions;
	Page paginaDoc;

	Table2 tblPresentacion;
	Row2 renPresentacion;

	Float alturaPag;

	// Imagenes
	String ruta;
	Image imagen = null;

	// Textos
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

	List<Float> anchoTmp = new ArrayList<Float>();

	RgbColor colorAzul;
	RgbColor colorAzulOscuro;
	RgbColor colorAzulClaro;
	RgbColor colorBlanco;
	RgbColor colorGris;
	RgbColor colorNegro;
	RgbColor colorVerde;
	RgbColor colorVerdeAgua;
	RgbColor colorVerdeClaro;

	/********************************************************************************************/
	private void RenRetiro(String texto1, String texto2, String texto3, String texto4) {
		renPresentacion = tblPresentacion.getRows().add(20, Font.getHelvetica(), 11, colorNegro, RgbColor.getWhite());
		renPresentacion.getCellDefault().getBorder().setWidth(0);
		renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());
		renPresentacion.getCellDefault().setVAlign(VAlign.CENTER);
		renPresentacion.getCellDefault().setAlign(TextAlign.RIGHT);

		renPresentacion.getCells().add(texto1);
		renPresentacion.getCells().add(texto2);
		renPresentacion.getCells().add(texto3);
		renPresentacion.getCells().add(texto4);

		// The row default aligns cells right for the amounts, and only the first column is set
		// back to left.
		renPresentacion.getCells().getCell2(0).setAlign(TextAlign.LEFT);
	}

	/********************************************************************************************/
	private void ColorRenRetiro() {
		// Must run right after RenRetiro, since it colors cells 0 to 3 of the row that call left
		// in renPresentacion.
		renPresentacion.getCells().getCell2(0).setBackgroundColor(colorAzulOscuro);
		renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulClaro);
		renPresentacion.getCells().getCell2(2).setBackgroundColor(colorVerde);
		renPresentacion.getCells().getCell2(3).setBackgroundColor(colorVerdeClaro);
		renPresentacion.getCells().getCell2(0).setTextColor(colorBlanco);
	}

	/********************************************************************************************/
	private void PresentacionEducaLife() {
		// ********** Portada **********
		EducaPag1();
		// ********** Información del seguro **********
		EducaPag2();
		EducaPag3();
		EducaPag4();

	}

	// ********** Portada **********
	/********************************************************************************************/
	private void EducaPag1() {
		// Logo principal
		currentX = 0f;
		currentY = 0f;
		ruta = "src/ImgEducaLife/LogoEducaLife.jpg";
		imagen = genSubs.BuscaImagen("ImgEducaLife", "LogoEducaLife", "jpg", 0f, currentY);
		paginaDoc.getElements().add(imagen);

		currentY += 80;
		// Párrafo
		fontSize = 45f;
		txtAlineado = TextAlign.LEFT;
		txtColor = colorNegro;

		txtTemp = "Tu mejor";
		posX = currentX;
		posY = 65f;
		// The four title lines sit 45 points apart (65, 110, 155, 200), the same as fontSize, so
		// they stack without gaps. Change the steps along with the size.
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "inversi\u00f3n siempre";
		posX = currentX;
		posY = 110f;
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "ser\u00e1 la educaci\u00f3n";
		posX = currentX;
		posY = 155f;
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "de tus hijos";
		posX = currentX;
		posY = 200f;
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);

		// Fotografía
		ruta = "src/ImgEducaLife/FotoPortada.jpg";
		posX = 0f;
		posY = 360f;
		imagen = genSubs.BuscaImagen("ImgEducaLife", "FotoPortada", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		currentY += 80;
		// Párrafo Educalife
		txtTemp = "Descubriendo la vida juntos";
		posX = currentX;
		posY = 705f;
		fontSize = 8f;
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);
	}

	/********************************************************************************************/
	private void EducaPag2() {
		// Starts a new page from dimensions and adds it to the document. EducaPag1 instead draws
		// on whatever paginaDoc already holds, so that page must exist before
		// PresentacionEducaLife runs.
		paginaDoc = new Page(dimensions);
		alturaPag = paginaDoc.getDimensions().getBody().getHeight();
		documento.getPages().add(paginaDoc);

		// ********** Seguro EducaLife **********
		txtTemp = "EducaLife";
		posX = 0f;
		posY = 0f;
		fontSize = 20f;
		// txtAlineado is not set in this method. It keeps the LEFT value EducaPag1 left, and
		// txtColor likewise keeps colorNegro, so this page depends on EducaPag1 running first.
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
		paginaDoc.getElements().add(lblTexto);

		ruta = "src/Img/Pleca.png";
		posX = 0f;
		posY = 25f;
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);

		txtTemp = "Es un seguro que otorga una previsi\u00f3n financiera para la educaci\u00f3n de tus hijos en caso de fallecimiento.";
		posX = 0f;
		posY = 30f;

		fontSize = 10f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "Te ofrece protecci\u00f3n durante el plazo contratado y tendr\u00e1s el respaldo financiero necesario, ";
		txtTemp += "para poder atender cualquier imprevisto para que tu hijo alcance sus metas de estudio ";
		txtTemp += "sin que el dinero sea un factor determinante.";
		posX = 0f;
		posY = 70f;

		fontSize = 10f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, txtAlineado, txtColor);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "\u00bfSab\u00edas que...?";
		posX = 0f;
		posY = 125f;
		fontSize = 20f;
		lblTexto = new Label(txtTemp, posX, posY, 370, 300, Font.getTimesBold(), fontSize, txtAlineado, colorAzul);
		paginaDoc.getElements().add(lblTexto);

		ruta = "src/Img/Pleca.png";
		posX = 0f;
		posY = 150f;
		imagen = genSubs.BuscaImagen("img", "Pleca", "png", posX, posY);
		paginaDoc.getElements().add(imagen);

		// ********** Imagen 1 **********
		ruta = "src/ImgEducaLife/Imagen1Pag2.jpg";
		posX = 0f;
		posY = 170f;
		imagen = genSubs.BuscaImagen("ImgEducaLife", "Imagen1Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);
		// Párrafo 1
		txtTemp = "7 de cada 10 j\u00f3venes abandonan sus estudios por falta de recursos.";
		posX = 145f;
		// Positions below are relative to the image top at 170. The paragraph goes 5 lower (175),
		// the divider 55 further (230), and the next image 20 below that (250).
		posY += 5f;
		fontSize = 10f;
		lblTexto = new Label(txtTemp, posX, posY, 240, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

		// Línea 1
		posX = 0f;
		posY += 55;
		line = new Line(posX, posY, posX + anchoRen, posY, 0.75f, colorGris, LineStyle.getSolid());
		paginaDoc.getElements().add(line);

		// ********** Imagen 2 **********
		ruta = "src/ImgEducaLife/Imagen2Pag2.jpg";
		posX = 0f;
		posY += 20f;
		imagen = genSubs.BuscaImagen("ImgEducaLife", "Imagen2Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		// Párrafo 2
		txtTemp = "Costo promedio de una carrera universitaria en escuela privada: $ 930,000.00 pesos.";
		posX = 145f;
		// Paragraph 2 sits 10 below its image (260), and the next divider 60 further at 320, just
		// above the table at 340.
		posY += 10f;
		fontSize = 10f;
		lblTexto = new Label(txtTemp, posX, posY, 240, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

		// Línea 2
		posX = 0f;
		posY += 60;
		line = new Line(posX, posY, posX + anchoRen, posY, 0.75f, colorGris, LineStyle.getSolid());
		paginaDoc.getElements().add(line);

		// Tabla de gastos posibles
		anchoTmp.clear();
		anchoTmp.add(70f);
		anchoTmp.add(70f);
		anchoTmp.add(70f);
		anchoTmp.add(70f);

		posX = 170f;
		posY = 340f;

		// The column count 4 must match both the size of anchoTmp and the number of cells added
		// per row.
		tblPresentacion = CreaTabla(posX, posY, 4, anchoTmp, 285f, 600f);
		tblPresentacion.getBorder().setWidth(0);
		tblPresentacion.getCellDefault().setAlign(TextAlign.CENTER);

		// Header row. Its first cell is blank and takes colorBlanco for background and border,
		// unlike the colored label cells of the rows below.
		RenGastosEstudiante("", "Diario", "Semanal", "Mensual", colorBlanco);
		RenGastosEstudiante("Alimentos", "$ 100.00", "$ 500.00", "$ 2,000.00", colorAzul);
		RenGastosEstudiante("Transporte", "$ 50.00", "$ 250.00", "$ 1,000.00", colorVerdeAgua);
		RenGastosEstudiante("Materiales", "$ 200.00", "$ 1,000.00", "$ 4,000.00", colorVerde);
		paginaDoc.getElements().add(tblPresentacion);

		// Renglón de totales
		renPresentacion = tblPresentacion.getRows().add(15, Font.getHelvetica(), 10, colorNegro, colorNegro);
		renPresentacion.getCellDefault().getBorder().setWidth(0);
		renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());

		txtTemp = "";
		renPresentacion.getCells().add(txtTemp);
		txtTemp = "$ 350.00";
		renPresentacion.getCells().add(txtTemp);
		txtTemp = "$ 1,750.00";
		renPresentacion.getCells().add(txtTemp);
		txtTemp = " 7,000.00";
		renPresentacion.getCells().add(txtTemp);
		ColorBorde(1, colorBlanco, false, true, false, false, 0.5f);
		ColorBorde(2, colorBlanco, false, true, false, false, 0.5f);
		ColorBorde(3, colorBlanco, false, true, false, false, 0.5f);
		renPresentacion.getCells().getCell2(1).setBackgroundColor(colorAzulOscuro);
		renPresentacion.getCells().getCell2(2).setBackgroundColor(colorAzulOscuro);
		renPresentacion.getCells().getCell2(3).setBackgroundColor(colorAzulOscuro);
		renPresentacion.getCells().getCell2(1).setTextColor(colorBlanco);
		renPresentacion.getCells().getCell2(2).setTextColor(colorBlanco);
		renPresentacion.getCells().getCell2(3).setTextColor(colorBlanco);

		txtTemp = "Adem\u00e1s, un estudiante universitario en M\u00e9xico puede llegar a gastar adicional a la colegiatura hasta:";
		posX = 0f;
		posY = 375f;
		fontSize = 10f;
		// Narrow 115-point width so this text wraps in the space left of the table, which starts
		// at x = 170.
		lblTexto = new Label(txtTemp, posX, posY, 115, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

		// Línea 3
		posX = 0f;
		posY = 500f;
		line = new Line(posX, posY, posX + anchoRen, posY, 0.75f, colorGris, LineStyle.getSolid());
		paginaDoc.getElements().add(line);

		// ********** Imagen 3 **********
		ruta = "src/ImgEducaLife/Imagen3Pag2.jpg";
		posX = 0f;
		// Image 3 and its first text line share the top at 520. The next lines follow at 535 and
		// 565, leaving room for the 12- and 22-point fonts.
		posY += 20f;
		imagen = genSubs.BuscaImagen("ImgEducaLife", "Imagen3Pag2", "jpg", posX, posY);
		paginaDoc.getElements().add(imagen);

		// Párrafo Imagen 3
		txtTemp = "J\u00f3venes con estudios universitarios";
		posX = 130f;
		posY += 0f;
		fontSize = 12f;
		lblTexto = new Label(txtTemp, posX, posY, 300, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "ganan 78% m\u00e1s";
		posX = 130f;
		posY += 15f;
		fontSize = 22f;
		lblTexto = new Label(txtTemp, posX, posY, 300, 300, Font.getHelveticaBold(), fontSize, TextAlign.LEFT,
				colorNegro);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "que aquellos que no los concluyen";
		posX = 130f;
		posY += 30f;
		fontSize = 12f;
		lblTexto = new Label(txtTemp, posX, posY, 300, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT, colorNegro);
		paginaDoc.getElements().add(lblTexto);

		txtTemp = "Fuente: OCDE (Organizaci\u00f3n para la cooperaci\u00f3n y el Desarrollo Econ\u00f3micos).";
		posX = 0f;
		posY = 700f;
		fontSize = 8f;
		lblTexto = new Label(txtTemp, posX, posY, anchoRen, 300, Font.getHelvetica(), fontSize, TextAlign.LEFT,
				colorNegro);
		paginaDoc.getElements().add(lblTexto);
	}

	/********************************************************************************************/
	private void RenGastosEstudiante(String texto1, String texto2, String texto3, String texto4, RgbColor color) {
		renPresentacion = tblPresentacion.getRows().add(15, Font.getHelvetica(), 10, colorNegro, colorNegro);
		renPresentacion.getCellDefault().getBorder().setWidth(0);
		renPresentacion.getCellDefault().setBackgroundColor(RgbColor.getWhite());

		// Textos
		txtTemp = texto1;
		renPresentacion.getCells().add(txtTemp);
		txtTemp = texto2;
		renPresentacion.getCells().add(txtTemp);
		txtTemp = texto3;
		renPresentacion.getCells().add(txtTemp);
		txtTemp = texto4;
		renPresentacion.getCells().add(txtTemp);

		// Col 1
		ColorBorde(0, color, true, true, true, true, 0.5f);
		renPresentacion.getCells().getCell2(0).setBackgroundColor(color);
		renPresentacion.getCells().getCell2(0).setTextColor(colorBlanco);
		// Col 2 - 4
		ColorBorde(1, color, true, true, true, false, 0.5f);
		ColorBorde(2, color, true, true, true, false, 0.5f);
		ColorBorde(3, color, true, true, true, false, 0.5f);

		paginaDoc.getElements().add(tblPresentacion);

		// Adds an empty 10-point row after every data row, so the colored bands are separated by a
		// gap. The next data row or the totals row is appended below it.
		renPresentacion = tblPresentacion.getRows().add(10, Font.getHelvetica(), 10, colorNegro, colorNegro);
	}

}
