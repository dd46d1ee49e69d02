// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf;

import com.cete.dynamicpdf.pageelements.PageElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

public class Document {

    private final List<Page> pages = new ArrayList<>();
    private Template template;
    private String creator;
    private String author;
    private String title;

    /** This stand-in needs no licence: it keeps nothing and always answers false. */
    public static boolean addLicense(String key) {
        return false;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Page> getPages() {
        return pages;
    }

    /** The template is drawn on every page; the last one set is the one used. */
    public void setTemplate(Template template) {
        this.template = template;
    }

    /** Writes the PDF to path. An I/O failure comes out as UncheckedIOException. */
    public void draw(String path) {
        try (PDDocument pdf = new PDDocument()) {
            PDDocumentInformation info = pdf.getDocumentInformation();
            info.setCreator(creator);
            info.setAuthor(author);
            info.setTitle(title);
            Map<Object, PDImageXObject> images = new IdentityHashMap<>();
            for (Page page : pages) {
                PageDimensions dimensions = page.getDimensions();
                PDPage pdPage = new PDPage(new PDRectangle(dimensions.width, dimensions.height));
                pdf.addPage(pdPage);
                try (PDPageContentStream stream = new PDPageContentStream(pdf, pdPage)) {
                    Canvas canvas = new Canvas(pdf, stream, dimensions, images);
                    if (template != null) {
                        for (PageElement element : template.getElements()) {
                            element.draw(canvas);
                        }
                    }
                    for (PageElement element : page.getElements()) {
                        element.draw(canvas);
                    }
                }
            }
            pdf.save(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
