/*
 * Holds an AppComponents reference supplied at construction.
 */
package o;

import support.AppComponents;

public final class WrapHolder {
    private AppComponents wrap;

    public WrapHolder(AppComponents wrapIfHasIntentSender) {
        this.wrap = wrapIfHasIntentSender;
    }
}
