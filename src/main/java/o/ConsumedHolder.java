/*
 * Looks up the ConsumedQuirk once, when each holder is constructed.
 */
package o;

public final class ConsumedHolder {
    public final ConsumedQuirk quirk = Quirks.get(ConsumedQuirk.class);
}
