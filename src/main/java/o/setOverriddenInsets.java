/*
 * Flags camera characteristics that come from a fixed list of device models and whose lens faces
 * front.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class setOverriddenInsets implements setLayoutManager {
    private static final List<String> MODELS;

    // True for a listed device model whose camera has lens facing 0 (front).
    static boolean isAffectedModel(setMaxHeight characteristics) {
        return setOverriddenInsets.MODELS.contains(Build.MODEL.toLowerCase(Locale.US)) && characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 0;
    }

    static {
        // Entries must be lower case, since the model is lower-cased with Locale.US before the
        // lookup.
        MODELS = Arrays.asList(new String[]{"sm-j700f", "sm-j710f"});
    }
}
