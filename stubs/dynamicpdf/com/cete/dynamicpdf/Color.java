// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf;

/** Base of RgbColor and Grayscale, so either one can go wherever a colour is taken. */
public abstract class Color {

    /** Red, green and blue, each 0..1. */
    abstract float[] rgb();
}
