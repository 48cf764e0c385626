// Stand-in for iText 7's html2pdf HtmlConverter (AGPL, not to be used here): lays the HTML out as Android
// styled text (headings, bold, lists and line breaks kept; tables flattened to lines) on A4 pages with the
// platform's PdfDocument, and writes them to the stream, which is closed.
package com.itextpdf.html2pdf;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.IOException;
import java.io.OutputStream;

public final class HtmlConverter {
    private static final int PAGE_WIDTH = 595;  // A4 in points
    private static final int PAGE_HEIGHT = 842;
    private static final int MARGIN = 36;

    private HtmlConverter() {
    }

    public static void convertToPdf(String html, OutputStream pdfStream) throws IOException {
        String body = html.replaceAll("(?is)<(head|style|script)[^>]*>.*?</\\1>", "")
                .replaceAll("(?i)</(tr|table|h[1-6])>", "$0<br>");
        Spanned text = Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY);
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(10);
        int width = PAGE_WIDTH - 2 * MARGIN;
        int height = PAGE_HEIGHT - 2 * MARGIN;
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        PdfDocument document = new PdfDocument();
        try {
            int line = 0;
            int pageNumber = 1;
            do {
                int top = layout.getLineTop(line);
                int last = line;
                while (last < layout.getLineCount() && layout.getLineBottom(last) - top <= height) last++;
                if (last == line) last = line + 1; // a line taller than a page
                PdfDocument.Page page = document.startPage(
                        new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber++).create());
                Canvas canvas = page.getCanvas();
                canvas.translate(MARGIN, MARGIN - top);
                canvas.clipRect(0, top, width, layout.getLineBottom(last - 1));
                layout.draw(canvas);
                document.finishPage(page);
                line = last;
            } while (line < layout.getLineCount());
            document.writeTo(pdfStream);
        } finally {
            document.close();
            pdfStream.close();
        }
    }
}
