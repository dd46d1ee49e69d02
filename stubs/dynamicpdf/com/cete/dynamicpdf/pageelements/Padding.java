// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

/** Space between a cell's edges and its content, the same on all four sides. */
public class Padding {

    Float value;

    public void setValue(float value) {
        this.value = value;
    }
}
