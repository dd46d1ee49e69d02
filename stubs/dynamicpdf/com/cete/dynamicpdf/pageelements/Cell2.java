// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

/** A table cell holding text or an image, spanning one or more columns. */
public class Cell2 extends CellStyle {

    final String text;
    final Image image;
    final int colSpan;

    Cell2(String text, Image image, int colSpan) {
        this.text = text;
        this.image = image;
        this.colSpan = colSpan;
    }
}
