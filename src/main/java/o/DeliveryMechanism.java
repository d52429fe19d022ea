/*
 * SharedPreferences extension that adds byte-array reads and a SecureEditor whose typed store,
 * remove and clear methods return the editor, so calls can be chained.
 */
package o;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DeliveryMechanism extends SharedPreferences {
    public interface SecureEditor extends SharedPreferences.Editor {
        SecureEditor storeInt(String key, int value);

        SecureEditor removeKey(String key);

        SecureEditor storeStringSet(String key, Set<String> values);

        SecureEditor storeBytes(String key, byte[] value);

        SecureEditor clearAll();

        SecureEditor storeBoolean(String key, boolean value);

        /**
         * Ends a chain: unlike the store methods, it returns nothing and takes a Kotlin Function0
         * callback.
         */
        void applyWithCallback(Function0<Unit> callback);

        SecureEditor storeString(String key, String value);

        SecureEditor storeFloat(String key, float value);

        SecureEditor storeLong(String key, long value);
    }

    SecureEditor editor();

    byte[] getBytes(String key);
}
