/*
 * Implements the key-value store on a SharedPreferences file. Byte arrays are kept as Base64
 * strings in the same key space as plain strings. So getString on a putBytes key returns the
 * Base64 text, and getBytes decodes whatever string is stored under the key. Each write is
 * committed synchronously before the method returns.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

public final class CrashlyticsCore4 implements CrashlyticsCore3 {

    private final SharedPreferences prefs;

    /**
     * Built once at class load by a chain of nested wrapper objects; the resulting string is the
     * preferences file name used by every instance.
     */
    private static String prefsName = new ean8NativeSet(new ean8NativeGet(new getRecognizers(new itfNativeGet(
            new getImages(new getRecognizers(new nativeRequiresLandscapeMode(new ean13NativeSet(new itfNativeGet(
            new RecognizerResultState(new qrcodeNativeSet(new readAsExtendedDataNativeSet(new ean13NativeSet(
            new qrcodeNativeSet(new ean13NativeSet(new readAsExtendedDataNativeGet(new setNumMsBeforeTimeout(
            new RecognizerResultState(new qrcodeNativeSet(new ean8NativeSet(new ImageReturnProcessorTemplate(
            new isNullQuietZoneAllowed(itfNativeSet.MediaBrowserCompatCustomActionResultReceiver()))))))))))))))))))))))
            .addOnConfigurationChangedListener().toString();

    @Override
    public final void putBytes(String key, byte[] value) {
        // Flag 0 is Base64.DEFAULT, which inserts line breaks in long output; getBytes decodes
        // with the same flag, which accepts them.
        this.prefs.edit().putString(key, Base64.encodeToString(value, 0)).commit();
    }

    @Override
    public final void putString(String key, String value) {
        this.prefs.edit().putString(key, value).commit();
    }

    @Override
    public final boolean remove(String key) {
        try {
            // true only means no exception was thrown; the boolean returned by commit() is not
            // checked.
            this.prefs.edit().remove(key).commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final String getString(String key) {
        return this.prefs.getString(key, null);
    }

    @Override
    public final byte[] getBytes(String key) {
        String string = this.prefs.getString(key, null);
        // A missing key gives null; a stored string that is not valid Base64, such as one written
        // by putString, makes Base64.decode throw IllegalArgumentException.
        return string == null ? null : Base64.decode(string, 0);
    }

    @Override
    public final boolean contains(String key) {
        return this.prefs.contains(key);
    }

    public CrashlyticsCore4(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences(prefsName, 0);
    }
}
