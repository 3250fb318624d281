// Stand-in for the RSImageProcessing library, written from the app's callers: only created.
package com.rootsoft.imageprocessing;

public class RSImageProcessing {
}
