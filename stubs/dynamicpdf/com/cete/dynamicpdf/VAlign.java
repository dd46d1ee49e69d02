// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf;

public enum VAlign {
    TOP, CENTER, BOTTOM
}
