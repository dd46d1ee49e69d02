// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf;

public class Grayscale extends Color {

    /** 0 is black, 1 is white. */
    private final float level;

    private Grayscale(float level) {
        this.level = level;
    }

    public static Grayscale getBlack() {
        return new Grayscale(0f);
    }

    @Override
    float[] rgb() {
        return new float[] {level, level, level};
    }
}
