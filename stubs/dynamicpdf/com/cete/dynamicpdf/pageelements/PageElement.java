// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

import com.cete.dynamicpdf.Canvas;

import java.io.IOException;

/** Anything that can go in a page's or a template's element list. */
public abstract class PageElement {

    /** Draws the element; its coordinates are points from the top-left of the page body. */
    public abstract void draw(Canvas canvas) throws IOException;
}
