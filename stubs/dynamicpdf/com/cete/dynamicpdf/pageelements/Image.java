// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf.pageelements;

import com.cete.dynamicpdf.Canvas;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

/**
 * A picture file (PNG, JPEG, GIF, BMP), read when built and drawn at one point per pixel. A file
 * that is missing or unreadable throws UncheckedIOException.
 */
public class Image extends PageElement {

    private final byte[] data;
    private final float x;
    private final float y;
    final float width;
    final float height;

    public Image(String path, float x, float y) {
        this.x = x;
        this.y = y;
        try {
            data = Files.readAllBytes(Path.of(path));
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
            if (image == null) {
                throw new IOException("Not a readable image: " + path);
            }
            width = image.getWidth();
            height = image.getHeight();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void draw(Canvas canvas) throws IOException {
        drawAt(canvas, x, y);
    }

    void drawAt(Canvas canvas, float left, float top) throws IOException {
        canvas.image(this, data, left, top, width, height);
    }
}
