package common;

/**
 * The rules a new PIN is checked against: its length bounds and the patterns it may not form.
 */
public final class PinPolicy {
    public int minLength;
    public int maxLength;
    public boolean rejectAscending;
    public boolean rejectDescending;
    public boolean rejectAllSame;
    public boolean rejectRepeating;
    public boolean requireDistinct;
}
