// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

import com.cete.dynamicpdf.Color;

/** One side of a border. Anything left unset is taken from the next level out. */
public class BorderSide {

    Float width;
    Color color;

    public void setWidth(float width) {
        this.width = width;
    }

    public void setColor(Color color) {
        this.color = color;
    }
}
