// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

import com.cete.dynamicpdf.Canvas;
import com.cete.dynamicpdf.Color;

import java.io.IOException;

/** A filled rectangle with a 1-point border. */
public class Rectangle extends PageElement {

    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private final Color borderColor;
    private final Color fillColor;

    public Rectangle(float x, float y, float width, float height, Color borderColor, Color fillColor) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.borderColor = borderColor;
        this.fillColor = fillColor;
    }

    @Override
    public void draw(Canvas canvas) throws IOException {
        canvas.fill(x, y, width, height, fillColor);
        canvas.stroke(x, y, width, height, 1f, borderColor);
    }
}
