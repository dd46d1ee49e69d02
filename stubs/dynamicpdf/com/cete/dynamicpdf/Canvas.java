// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/**
 * One page being drawn. Takes coordinates in points from the top-left of the page body, y
 * downward, and turns them into PDF coordinates. Nothing is clipped.
 */
public final class Canvas {

    private final PDDocument document;
    private final PDPageContentStream stream;
    private final float left;
    private final float top;
    private final float pageHeight;
    /** Image XObjects already put in the document, keyed by the object that asked for them. */
    private final Map<Object, PDImageXObject> images;

    Canvas(PDDocument document, PDPageContentStream stream, PageDimensions dimensions,
            Map<Object, PDImageXObject> images) {
        this.document = document;
        this.stream = stream;
        this.left = dimensions.leftMargin;
        this.top = dimensions.topMargin;
        this.pageHeight = dimensions.height;
        this.images = images;
    }

    private float px(float x) {
        return left + x;
    }

    private float py(float y) {
        return pageHeight - top - y;
    }

    /** Distance from one line of text to the next. */
    public static float lineHeight(float size) {
        return size * 1.2f;
    }

    /**
     * Splits text into lines no wider than width: at each '\n', then between words, and inside a
     * word only when the word alone is too wide. A null text gives one empty line.
     */
    public static List<String> wrap(String text, Font font, float size, float width) {
        List<String> lines = new ArrayList<>();
        String all = text == null ? "" : text.replace("\r", "");
        for (String paragraph : all.split("\n", -1)) {
            String line = null;
            for (String word : font.clean(paragraph).split(" ", -1)) {
                String candidate = line == null ? word : line + " " + word;
                if (line == null || fits(candidate, font, size, width)) {
                    line = candidate;
                } else {
                    lines.add(line);
                    line = word;
                }
                while (line.length() > 1 && !fits(line, font, size, width)) {
                    int n = 1;
                    while (n < line.length() - 1 && fits(line.substring(0, n + 1), font, size, width)) {
                        n++;
                    }
                    lines.add(line.substring(0, n));
                    line = line.substring(n);
                }
            }
            lines.add(line);
        }
        return lines;
    }

    private static boolean fits(String text, Font font, float size, float width) {
        return font.getTextWidth(text, size) <= width + 0.01f;
    }

    /** Draws lines of text downward from y, each aligned inside x .. x + width. */
    public void text(List<String> lines, Font font, float size, Color color, TextAlign align,
            float x, float y, float width) throws IOException {
        float lineHeight = lineHeight(size);
        float ascent = font.ascent(size);
        float baseline = (lineHeight - ascent - font.descent(size)) / 2 + ascent;
        float[] rgb = color.rgb();
        stream.setNonStrokingColor(rgb[0], rgb[1], rgb[2]);
        for (int i = 0; i < lines.size(); i++) {
            String line = font.clean(lines.get(i));
            if (line.isEmpty()) {
                continue;
            }
            float dx = 0;
            if (align == TextAlign.CENTER) {
                dx = (width - font.getTextWidth(line, size)) / 2;
            } else if (align == TextAlign.RIGHT) {
                dx = width - font.getTextWidth(line, size);
            }
            stream.beginText();
            stream.setFont(font.pdFont, size);
            stream.newLineAtOffset(px(x + dx), py(y + i * lineHeight + baseline));
            stream.showText(line);
            stream.endText();
        }
    }

    /** A straight line; style null means solid. */
    public void line(float x1, float y1, float x2, float y2, float width, Color color, LineStyle style)
            throws IOException {
        float[] rgb = color.rgb();
        stream.saveGraphicsState();
        stream.setStrokingColor(rgb[0], rgb[1], rgb[2]);
        stream.setLineWidth(width);
        if (style != null && style.dotted) {
            stream.setLineCapStyle(1);
            stream.setLineDashPattern(new float[] {0, 3 * width}, 0);
        }
        stream.moveTo(px(x1), py(y1));
        stream.lineTo(px(x2), py(y2));
        stream.stroke();
        stream.restoreGraphicsState();
    }

    public void fill(float x, float y, float width, float height, Color color) throws IOException {
        float[] rgb = color.rgb();
        stream.setNonStrokingColor(rgb[0], rgb[1], rgb[2]);
        stream.addRect(px(x), py(y + height), width, height);
        stream.fill();
    }

    public void stroke(float x, float y, float width, float height, float lineWidth, Color color)
            throws IOException {
        float[] rgb = color.rgb();
        stream.setStrokingColor(rgb[0], rgb[1], rgb[2]);
        stream.setLineWidth(lineWidth);
        stream.addRect(px(x), py(y + height), width, height);
        stream.stroke();
    }

    /** Draws image data (PNG, JPEG, ...) scaled to width x height; key identifies the image. */
    public void image(Object key, byte[] data, float x, float y, float width, float height)
            throws IOException {
        PDImageXObject image = images.get(key);
        if (image == null) {
            image = PDImageXObject.createFromByteArray(document, data, "image");
            images.put(key, image);
        }
        stream.drawImage(image, px(x), py(y + height), width, height);
    }
}
