// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

import com.cete.dynamicpdf.Color;
import com.cete.dynamicpdf.Font;

/** A table row. Its height is a minimum: it grows to fit its tallest cell. */
public class Row2 {

    final float height;
    final Font font;
    final float fontSize;
    final Color textColor;
    final Color backgroundColor;
    private final Cell2List cells = new Cell2List();
    private final CellStyle cellDefault = new CellStyle();

    Row2(float height, Font font, float fontSize, Color textColor, Color backgroundColor) {
        this.height = height;
        this.font = font;
        this.fontSize = fontSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public Cell2List getCells() {
        return cells;
    }

    public CellStyle getCellDefault() {
        return cellDefault;
    }
}
