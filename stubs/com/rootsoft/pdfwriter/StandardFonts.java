// Stand-in for the PDFWriter library's StandardFonts, written from the app's callers: only created.
package com.rootsoft.pdfwriter;

public class StandardFonts {
}
