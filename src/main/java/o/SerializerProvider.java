/*
 * Contract for opening a PdfDocument through PdfiumCore with a Context and password, which may
 * throw FileNotFoundException.
 */
package o;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.FileNotFoundException;

public interface SerializerProvider {
    PdfDocument openDocument(Context context, PdfiumCore core, String password) throws FileNotFoundException;
}
