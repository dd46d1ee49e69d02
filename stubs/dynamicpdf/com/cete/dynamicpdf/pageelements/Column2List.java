// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

import java.util.ArrayList;
import java.util.List;

/** Column widths in points, left to right. */
public class Column2List {

    final List<Float> widths = new ArrayList<>();

    public void add(float width) {
        widths.add(width);
    }
}
