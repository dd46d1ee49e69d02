// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

import com.cete.dynamicpdf.Color;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.TextAlign;
import com.cete.dynamicpdf.VAlign;

/**
 * Cell settings, used for a cell itself and for the cell defaults of a row or a table. Whatever is
 * left unset (null) comes from the next level out; see Table2.
 */
public class CellStyle {

    Font font;
    Float fontSize;
    Color textColor;
    Color backgroundColor;
    TextAlign align;
    VAlign vAlign;
    final Padding padding = new Padding();
    final Border border = new Border();

    public Border getBorder() {
        return border;
    }

    public Padding getPadding() {
        return padding;
    }

    public void setAlign(TextAlign align) {
        this.align = align;
    }

    public void setVAlign(VAlign vAlign) {
        this.vAlign = vAlign;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextColor(Color textColor) {
        this.textColor = textColor;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }
}
