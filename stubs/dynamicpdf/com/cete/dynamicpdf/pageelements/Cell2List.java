// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

import java.util.ArrayList;
import java.util.List;

/** A row's cells, left to right. Indexes count cells, not columns. */
public class Cell2List {

    final List<Cell2> cells = new ArrayList<>();

    public Cell2 add(String text) {
        return add(text, 1);
    }

    public Cell2 add(String text, int colSpan) {
        Cell2 cell = new Cell2(text, null, colSpan);
        cells.add(cell);
        return cell;
    }

    public Cell2 add(Image image) {
        return add(image, 1);
    }

    /** A null image adds nothing and returns null. */
    public Cell2 add(Image image, int colSpan) {
        if (image == null) {
            return null;
        }
        Cell2 cell = new Cell2(null, image, colSpan);
        cells.add(cell);
        return cell;
    }

    public Cell2 getCell2(int index) {
        return cells.get(index);
    }
}
