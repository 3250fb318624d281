// Stand-in for the PDFWriter library, written from the app's callers: one page built with Apache
// PDFBox (PDF coordinates, origin bottom-left), saved to the app's cache dir by ConverseDocument,
// which then raises <eventName>_ConversionDone(path).
package com.rootsoft.pdfwriter;

import android.graphics.Bitmap;
import anywheresoftware.b4a.BA;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Locale;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;

public class myPDFWriter {
	private BA ba;
	private String eventName;
	private PDDocument doc;
	private PDPageContentStream content;
	private PDType1Font font;

	public void Initialize(BA ba, String eventName, int width, int height) throws IOException {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(Locale.ROOT);
		doc = new PDDocument();
		PDPage page = new PDPage(new PDRectangle(width, height));
		doc.addPage(page);
		content = new PDPageContentStream(doc, page);
	}

	// Only the standard Type1 fonts, by name ("Helvetica", ...).
	public void setFont(String type, String name) {
		font = new PDType1Font(Standard14Fonts.getMappedFontName(name));
	}

	public void addText(int x, int y, int size, String text) throws IOException {
		content.beginText();
		content.setFont(font, size);
		content.newLineAtOffset(x, y);
		content.showText(text);
		content.endText();
	}

	public void addRectangle(int x, int y, int width, int height) throws IOException {
		content.addRect(x, y, width, height);
		content.stroke();
	}

	public void addImage2(int x, int y, int width, int height, Bitmap bitmap) throws IOException {
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(0, 0, w, h, pixels, 0, w);
		content.drawImage(LosslessFactory.createFromImage(doc, image), x, y, width, height);
	}

	public void ConverseDocument() throws IOException {
		content.close();
		java.io.File file = new java.io.File(ba.context.getCacheDir(), "document.pdf");
		doc.save(file);
		doc.close();
		ba.raiseEventFromUI(this, eventName + "_conversiondone", file.getAbsolutePath());
	}
}
