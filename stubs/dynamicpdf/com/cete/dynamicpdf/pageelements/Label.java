// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

import com.cete.dynamicpdf.Canvas;
import com.cete.dynamicpdf.Color;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.TextAlign;

import java.io.IOException;

/** Text wrapped to a width, drawn downward from its top edge. The height does not clip. */
public class Label extends PageElement {

    private final String text;
    private final float x;
    private final float y;
    private final float width;
    private final Font font;
    private final float fontSize;
    private final TextAlign align;
    private final Color textColor;

    public Label(String text, float x, float y, float width, float height, Font font, float fontSize,
            TextAlign align, Color textColor) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.font = font;
        this.fontSize = fontSize;
        this.align = align;
        this.textColor = textColor;
    }

    @Override
    public void draw(Canvas canvas) throws IOException {
        canvas.text(Canvas.wrap(text, font, fontSize, width), font, fontSize, textColor, align, x, y, width);
    }
}
