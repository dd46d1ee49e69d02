// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf;

/** The part of a page inside its margins. */
public class PageBody {

    private final float height;

    PageBody(float height) {
        this.height = height;
    }

    public float getHeight() {
        return height;
    }
}
