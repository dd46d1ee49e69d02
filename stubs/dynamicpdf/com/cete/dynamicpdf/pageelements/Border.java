// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

import com.cete.dynamicpdf.Color;

/** Four border sides; setWidth and setColor here set all four at once. */
public class Border {

    private final BorderSide top = new BorderSide();
    private final BorderSide right = new BorderSide();
    private final BorderSide bottom = new BorderSide();
    private final BorderSide left = new BorderSide();

    public void setWidth(float width) {
        for (BorderSide side : sides()) {
            side.setWidth(width);
        }
    }

    public void setColor(Color color) {
        for (BorderSide side : sides()) {
            side.setColor(color);
        }
    }

    public BorderSide getTop() {
        return top;
    }

    public BorderSide getRight() {
        return right;
    }

    public BorderSide getBottom() {
        return bottom;
    }

    public BorderSide getLeft() {
        return left;
    }

    /** Top, right, bottom, left. */
    BorderSide[] sides() {
        return new BorderSide[] {top, right, bottom, left};
    }
}
