/*
 * Holds one app's package name, a byte array and a category, and formats them as text for
 * debugging.
 */
package support;

import java.util.Arrays;

public final class HarmfulAppsData {
    private String apkPackageName;
    private byte[] apkSha256;
    private int apkCategory;

    HarmfulAppsData(String apkPackageName, byte[] apkSha256, int apkCategory) {
        this.apkPackageName = apkPackageName;
        this.apkSha256 = apkSha256;
        this.apkCategory = apkCategory;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each byte as a signed decimal in brackets, and prints null when
        // the array is null.
        StringBuilder builder = new StringBuilder("HarmfulAppsData{apkPackageName='").append(this.apkPackageName).append("', apkSha256=").append(Arrays.toString(this.apkSha256)).append(", apkCategory=").append(this.apkCategory).append('}');
        return builder.toString();
    }
}
