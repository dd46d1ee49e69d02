// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf;

public class RgbColor extends Color {

    private final int red;
    private final int green;
    private final int blue;

    /** Each component is 0..255. */
    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public static RgbColor getWhite() {
        return new RgbColor(255, 255, 255);
    }

    @Override
    float[] rgb() {
        return new float[] {red / 255f, green / 255f, blue / 255f};
    }
}
