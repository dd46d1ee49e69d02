// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf;

import com.cete.dynamicpdf.pageelements.PageElement;

import java.util.ArrayList;
import java.util.List;

/** Elements drawn on every page of the document it is set on, under the page's own elements. */
public class Template {

    private final List<PageElement> elements = new ArrayList<>();

    public List<PageElement> getElements() {
        return elements;
    }
}
