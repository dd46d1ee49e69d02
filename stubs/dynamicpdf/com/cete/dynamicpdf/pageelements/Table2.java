// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

import com.cete.dynamicpdf.Canvas;
import com.cete.dynamicpdf.Color;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.Grayscale;
import com.cete.dynamicpdf.TextAlign;
import com.cete.dynamicpdf.VAlign;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid of rows and columns. Each cell setting is looked up in turn on the cell, on its row's
 * cell default, on the row itself (font, size, text colour, background) and on the table's cell
 * default; if none has it: Helvetica 12, black text, no background, left/top, no padding, and 1-pt
 * black borders. Cell spacing leaves that much room around and between the cells, where the
 * table's background shows. Text wraps to the cell width minus padding. The height given when the
 * table is built does not limit or clip the rows.
 */
public class Table2 extends PageElement {

    private final float x;
    private float y;
    private final Column2List columns = new Column2List();
    private final Row2List rows = new Row2List();
    private final CellStyle cellDefault = new CellStyle();
    private final Border border = new Border();
    private float cellSpacing;
    private Color backgroundColor;

    public Table2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
    }

    public Column2List getColumns() {
        return columns;
    }

    public Row2List getRows() {
        return rows;
    }

    public CellStyle getCellDefault() {
        return cellDefault;
    }

    /** The frame around the whole table. */
    public Border getBorder() {
        return border;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setCellSpacing(float cellSpacing) {
        this.cellSpacing = cellSpacing;
    }

    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /** Height of the rows added so far, as laid out. */
    public float getVisibleHeight() {
        float height = cellSpacing;
        for (Row2 row : rows.rows) {
            height += rowHeight(layoutRow(row)) + cellSpacing;
        }
        return height;
    }

    /** A cell placed in its row: left edge and width relative to the table. */
    private record Slot(Row2 row, Cell2 cell, float left, float width) {
    }

    /** Places a row's cells into the columns, left to right; cells past the last column are dropped. */
    private List<Slot> layoutRow(Row2 row) {
        List<Slot> slots = new ArrayList<>();
        List<Float> widths = columns.widths;
        float left = cellSpacing;
        int column = 0;
        for (Cell2 cell : row.getCells().cells) {
            if (column >= widths.size()) {
                break;
            }
            int end = Math.min(column + Math.max(cell.colSpan, 1), widths.size());
            float width = -cellSpacing;
            for (int i = column; i < end; i++) {
                width += widths.get(i) + cellSpacing;
            }
            slots.add(new Slot(row, cell, left, width));
            left += width + cellSpacing;
            column = end;
        }
        return slots;
    }

    private float rowHeight(List<Slot> slots) {
        float height = slots.isEmpty() ? 0 : slots.get(0).row.height;
        for (Slot slot : slots) {
            float padding = padding(slot.row, slot.cell);
            float content = slot.cell.image != null ? slot.cell.image.height
                    : lines(slot, padding).size() * Canvas.lineHeight(fontSize(slot.row, slot.cell));
            height = Math.max(height, content + 2 * padding);
        }
        return height;
    }

    private List<String> lines(Slot slot, float padding) {
        return Canvas.wrap(slot.cell.text, font(slot.row, slot.cell), fontSize(slot.row, slot.cell),
                slot.width - 2 * padding);
    }

    @Override
    public void draw(Canvas canvas) throws IOException {
        float width = cellSpacing;
        for (float column : columns.widths) {
            width += column + cellSpacing;
        }
        float height = getVisibleHeight();
        if (backgroundColor != null) {
            canvas.fill(x, y, width, height, backgroundColor);
        }
        List<Slot> placed = new ArrayList<>();
        List<Float> tops = new ArrayList<>();
        List<Float> heights = new ArrayList<>();
        float top = y + cellSpacing;
        for (Row2 row : rows.rows) {
            List<Slot> slots = layoutRow(row);
            float rowHeight = rowHeight(slots);
            for (Slot slot : slots) {
                drawCell(canvas, slot, top, rowHeight);
                placed.add(slot);
                tops.add(top);
                heights.add(rowHeight);
            }
            top += rowHeight + cellSpacing;
        }
        for (int i = 0; i < placed.size(); i++) {
            Slot slot = placed.get(i);
            BorderSide[][] levels = {slot.cell.border.sides(), slot.row.getCellDefault().border.sides(),
                cellDefault.border.sides()};
            drawBorder(canvas, levels, x + slot.left, tops.get(i), slot.width, heights.get(i));
        }
        if (!rows.rows.isEmpty()) {
            drawBorder(canvas, new BorderSide[][] {border.sides()}, x, y, width, height);
        }
    }

    private void drawCell(Canvas canvas, Slot slot, float top, float height) throws IOException {
        Row2 row = slot.row;
        Cell2 cell = slot.cell;
        float left = x + slot.left;
        Color background = first(null, cell.backgroundColor, row.getCellDefault().backgroundColor,
                row.backgroundColor, cellDefault.backgroundColor);
        if (background != null) {
            canvas.fill(left, top, slot.width, height, background);
        }
        float padding = padding(row, cell);
        TextAlign align = first(TextAlign.LEFT, cell.align, row.getCellDefault().align, cellDefault.align);
        VAlign vAlign = first(VAlign.TOP, cell.vAlign, row.getCellDefault().vAlign, cellDefault.vAlign);
        float innerWidth = slot.width - 2 * padding;
        float innerHeight = height - 2 * padding;
        if (cell.image != null) {
            float dx = align == TextAlign.CENTER ? (innerWidth - cell.image.width) / 2
                    : align == TextAlign.RIGHT ? innerWidth - cell.image.width : 0;
            float dy = vAlign == VAlign.CENTER ? (innerHeight - cell.image.height) / 2
                    : vAlign == VAlign.BOTTOM ? innerHeight - cell.image.height : 0;
            cell.image.drawAt(canvas, left + padding + dx, top + padding + dy);
        } else {
            float fontSize = fontSize(row, cell);
            List<String> lines = lines(slot, padding);
            float textHeight = lines.size() * Canvas.lineHeight(fontSize);
            float dy = vAlign == VAlign.CENTER ? (innerHeight - textHeight) / 2
                    : vAlign == VAlign.BOTTOM ? innerHeight - textHeight : 0;
            Color color = first(Grayscale.getBlack(), cell.textColor, row.getCellDefault().textColor,
                    row.textColor, cellDefault.textColor);
            canvas.text(lines, font(row, cell), fontSize, color, align, left + padding,
                    top + padding + dy, innerWidth);
        }
    }

    /** levels: the sides (top, right, bottom, left) of each level to look in, innermost first. */
    private static void drawBorder(Canvas canvas, BorderSide[][] levels, float left, float top,
            float width, float height) throws IOException {
        float right = left + width;
        float bottom = top + height;
        float[][] ends = {{left, top, right, top}, {right, top, right, bottom},
            {left, bottom, right, bottom}, {left, top, left, bottom}};
        for (int side = 0; side < 4; side++) {
            Float lineWidth = 1f;
            Color color = Grayscale.getBlack();
            for (int level = levels.length - 1; level >= 0; level--) {
                lineWidth = first(lineWidth, levels[level][side].width);
                color = first(color, levels[level][side].color);
            }
            if (lineWidth > 0) {
                float[] e = ends[side];
                canvas.line(e[0], e[1], e[2], e[3], lineWidth, color, null);
            }
        }
    }

    private Font font(Row2 row, Cell2 cell) {
        return first(Font.getHelvetica(), cell.font, row.getCellDefault().font, row.font, cellDefault.font);
    }

    private float fontSize(Row2 row, Cell2 cell) {
        return first(12f, cell.fontSize, row.getCellDefault().fontSize, row.fontSize, cellDefault.fontSize);
    }

    private float padding(Row2 row, Cell2 cell) {
        return first(0f, cell.padding.value, row.getCellDefault().padding.value, cellDefault.padding.value);
    }

    /** The first non-null value, or fallback when all are null. */
    @SafeVarargs
    private static <T> T first(T fallback, T... values) {
        for (T value : values) {
            if (value != null) {
                return value;
            }
        }
        return fallback;
    }
}
