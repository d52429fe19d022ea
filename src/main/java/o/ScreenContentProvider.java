/*
 * Supplies one screen's colours, icon resource and texts. Each text method receives Resources so
 * that an implementation can resolve strings; resultText also receives the scan data it describes.
 */
package o;

import android.content.res.Resources;

public interface ScreenContentProvider {
    int primaryColor();

    int secondaryColor();

    ScreenText titleText(Resources resources);

    ScreenText subtitleText(Resources resources);

    ScreenText descriptionText(Resources resources);

    ScreenText hintText(Resources resources);

    ScreenText headerText(Resources resources);

    ScreenText footerText(Resources resources);

    ScreenText errorText(Resources resources);

    ScreenText confirmText(Resources resources);

    ScreenText cancelText(Resources resources);

    ScreenText emptyText(Resources resources);

    ScreenText helpText(Resources resources);

    /**
     * The only text that depends on scan output rather than on resources alone.
     */
    ScreenText resultText(ScanResultData result, Resources resources);

    int accentColor();

    int iconResId();
}
