// Stand-in for the PDFWriter library's PaperSize, written from the app's callers: only created.
package com.rootsoft.pdfwriter;

public class PaperSize {
}
