// Stand-in for the commercial PDF library this program was written against; it draws through Apache PDFBox.
package com.cete.dynamicpdf;

/** Page size plus margins, in points. Margins start at 0. */
public class PageDimensions {

    final float width;
    final float height;
    float leftMargin;
    float topMargin;
    float rightMargin;
    float bottomMargin;

    public PageDimensions(PageSize size, PageOrientation orientation) {
        this.width = size.width;
        this.height = size.height;
    }

    public void setLeftMargin(float margin) {
        leftMargin = margin;
    }

    public void setTopMargin(float margin) {
        topMargin = margin;
    }

    public void setRightMargin(float margin) {
        rightMargin = margin;
    }

    public void setBottomMargin(float margin) {
        bottomMargin = margin;
    }

    public PageBody getBody() {
        return new PageBody(height - topMargin - bottomMargin);
    }
}
