// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

import com.cete.dynamicpdf.Canvas;
import com.cete.dynamicpdf.Color;
import com.cete.dynamicpdf.LineStyle;

import java.io.IOException;

public class Line extends PageElement {

    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;
    private final float width;
    private final Color color;
    private final LineStyle style;

    public Line(float x1, float y1, float x2, float y2, float width, Color color, LineStyle style) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.width = width;
        this.color = color;
        this.style = style;
    }

    @Override
    public void draw(Canvas canvas) throws IOException {
        canvas.line(x1, y1, x2, y2, width, color, style);
    }
}
