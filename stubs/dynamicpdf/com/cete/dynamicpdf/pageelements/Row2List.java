// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

import com.cete.dynamicpdf.Color;
import com.cete.dynamicpdf.Font;

import java.util.ArrayList;
import java.util.List;

public class Row2List {

    final List<Row2> rows = new ArrayList<>();

    /** Adds a row of at least the given height; font and colours apply to its cells. */
    public Row2 add(float height, Font font, float fontSize, Color textColor, Color backgroundColor) {
        Row2 row = new Row2(height, font, fontSize, textColor, backgroundColor);
        rows.add(row);
        return row;
    }

    public Row2 getRow2(int index) {
        return rows.get(index);
    }

    public int size() {
        return rows.size();
    }
}
