// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf;

import com.cete.dynamicpdf.pageelements.PageElement;

import java.util.ArrayList;
import java.util.List;

public class Page {

    private final PageDimensions dimensions;
    private final List<PageElement> elements = new ArrayList<>();

    public Page(PageDimensions dimensions) {
        this.dimensions = dimensions;
    }

    public PageDimensions getDimensions() {
        return dimensions;
    }

    /** Elements in drawing order, placed from the top-left of the page body. */
    public List<PageElement> getElements() {
        return elements;
    }
}
