// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

import com.cete.dynamicpdf.Canvas;
import com.cete.dynamicpdf.Font;
import com.cete.dynamicpdf.Grayscale;
import com.cete.dynamicpdf.TextAlign;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Black bulleted items, one under the other, each wrapped beside its bullet. */
public class UnorderedList extends PageElement {

    private final float x;
    private final float y;
    private final float width;
    private final Font font;
    private final float fontSize;
    private final List<String> items = new ArrayList<>();

    /**
     * Height and style are ignored here, so items run past the height; DynamicPDF stops there and
     * keeps the rest for an overflow list.
     */
    public UnorderedList(float x, float y, float width, float height, Font font, float fontSize,
            UnorderedListStyle style) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.font = font;
        this.fontSize = fontSize;
    }

    public List<String> getListItems() {
        return items;
    }

    @Override
    public void draw(Canvas canvas) throws IOException {
        float indent = fontSize;
        float top = y;
        for (String item : items) {
            List<String> lines = Canvas.wrap(item, font, fontSize, width - indent);
            canvas.text(List.of("\u2022"), font, fontSize, Grayscale.getBlack(), TextAlign.LEFT, x, top, indent);
            canvas.text(lines, font, fontSize, Grayscale.getBlack(), TextAlign.LEFT, x + indent, top, width - indent);
            top += lines.size() * Canvas.lineHeight(fontSize);
        }
    }
}
