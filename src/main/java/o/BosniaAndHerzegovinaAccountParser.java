/*
 * Interface with three void or Bitmap methods: one takes a string list, one loads a bitmap from a
 * string and flag, and one takes bytes with two strings and a flag.
 */
package o;

import android.graphics.Bitmap;

import java.util.List;

public interface BosniaAndHerzegovinaAccountParser {
    void MediaBrowserCompatCustomActionResultReceiver(List<String> list);

    Bitmap loadBitmap(String str, boolean z);

    void read(byte[] bArr, String str, String str2, boolean z);
}
