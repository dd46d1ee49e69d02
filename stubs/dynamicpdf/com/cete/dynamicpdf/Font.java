// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

/** One of the standard PDF fonts, in WinAnsi encoding. */
public final class Font {

    private static final Font HELVETICA = new Font(Standard14Fonts.FontName.HELVETICA);
    private static final Font HELVETICA_BOLD = new Font(Standard14Fonts.FontName.HELVETICA_BOLD);
    private static final Font HELVETICA_OBLIQUE = new Font(Standard14Fonts.FontName.HELVETICA_OBLIQUE);
    private static final Font TIMES_BOLD = new Font(Standard14Fonts.FontName.TIMES_BOLD);

    final PDType1Font pdFont;

    private Font(Standard14Fonts.FontName name) {
        pdFont = new PDType1Font(name);
    }

    public static Font getHelvetica() {
        return HELVETICA;
    }

    public static Font getHelveticaBold() {
        return HELVETICA_BOLD;
    }

    public static Font getHelveticaOblique() {
        return HELVETICA_OBLIQUE;
    }

    public static Font getTimesBold() {
        return TIMES_BOLD;
    }

    /** Width in points of the text as it would be drawn at the given size. */
    public float getTextWidth(String text, float size) {
        try {
            return pdFont.getStringWidth(clean(text)) / 1000f * size;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Height above the baseline, in points. */
    float ascent(float size) {
        return pdFont.getFontDescriptor().getAscent() / 1000f * size;
    }

    /** Depth below the baseline, in points (positive). */
    float descent(float size) {
        return -pdFont.getFontDescriptor().getDescent() / 1000f * size;
    }

    /** The text with tabs made spaces and every character the font cannot encode made '?'. */
    String clean(String text) {
        StringBuilder out = new StringBuilder();
        text.codePoints().forEach(cp -> {
            String ch = cp == '\t' ? " " : new String(Character.toChars(cp));
            try {
                pdFont.encode(ch);
                out.append(ch);
            } catch (IOException | IllegalArgumentException e) {
                out.append('?');
            }
        });
        return out.toString();
    }
}
