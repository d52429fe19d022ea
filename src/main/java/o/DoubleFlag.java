/*
 * Config flag whose value is a double parsed from a string. parseValue returns the parsed Double,
 * or logs the flag name and the raw text and returns null when the text is not a number.
 */
package o;

import android.util.Log;

import javax.annotation.Nullable;

final class DoubleFlag extends ConfigFlag {
    DoubleFlag(FlagSource source, String key, Double defaultValue, boolean flag) {
        super(source, key, defaultValue, flag, null);
    }

    @Override
    @Nullable
    final Object parseValue(Object obj) {
        String str = (String) obj;
        try {
            return Double.valueOf(Double.parseDouble(str));
        } catch (NumberFormatException e) {
            String name = super.getName();
            Log.e("PhenotypeFlag", "Invalid double value for " + name + ": " + str);
            return null;
        }
    }
}
