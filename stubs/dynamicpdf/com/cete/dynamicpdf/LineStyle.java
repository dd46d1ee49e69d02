// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf;

public final class LineStyle {

    private static final LineStyle SOLID = new LineStyle(false);
    private static final LineStyle DOTS = new LineStyle(true);

    final boolean dotted;

    private LineStyle(boolean dotted) {
        this.dotted = dotted;
    }

    public static LineStyle getSolid() {
        return SOLID;
    }

    public static LineStyle getDots() {
        return DOTS;
    }
}
