/*
 * Dialog click listener that, for any button and dialog, passes its stored
 * developmentPlatformProvider to developmentPlatformProvider$20.read.
 */
package o;

import android.content.DialogInterface;

public final class ProviderClickListener implements DialogInterface.OnClickListener {
    private developmentPlatformProvider provider;

    public ProviderClickListener(developmentPlatformProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        developmentPlatformProvider$20.read(provider);
    }
}
