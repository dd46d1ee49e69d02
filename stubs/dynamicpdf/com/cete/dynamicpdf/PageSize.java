// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf;

/** Page sizes in points (1/72 inch), portrait. */
public enum PageSize {
    LETTER(612f, 792f);

    final float width;
    final float height;

    PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
