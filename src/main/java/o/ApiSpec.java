/*
 * Immutable value holding one optional API string that can be exported as a Bundle. DEFAULT comes
 * from a Builder that never sets a value, so its api is null. equals and hashCode compare only
 * that string, so two specs with the same string are interchangeable.
 */
package o;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ApiSpec implements BundleOptions {

    public static final ApiSpec DEFAULT;
    @Nullable
    private final String api;

    private ApiSpec(String str) {
        this.api = str;
    }

    static {
        Builder builder = new Builder((byte) 0);
        // The builder's api is never assigned, so DEFAULT holds null and its toBundle returns an
        // empty Bundle.
        DEFAULT = new ApiSpec(builder.api);
    }

    public static final class Builder {
        @Nullable
        String api;

        private Builder() {
        }

        Builder(byte b) {
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.api;
        // A null api leaves the "api" key out entirely rather than storing a null entry.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiSpec)) {
            return false;
        }
        ApiSpec other = (ApiSpec) obj;
        String str = this.api;
        String otherApi = other.api;
        // Identical references, including both null, fall through to true; otherwise a null on
        // this side returns false.
        if (str != otherApi) {
            return str != null && str.equals(otherApi);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Stays consistent with equals; for a null api the result is 31 * 1 + 0 = 31.
        return Arrays.hashCode(new Object[]{this.api});
    }
}
