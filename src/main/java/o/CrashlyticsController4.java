package o;

import java.util.Arrays;

/** Wipes the bytes a secure file was written from (hr.telleza.android.crypto.SecureFileStore2). */
public final class CrashlyticsController4 {
    private CrashlyticsController4() {
    }

    public static void IconCompatParcelizer(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }
}
