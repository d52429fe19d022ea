/*
 * Four fixed value kinds, with ordinals running from AUTO to NUMERIC.
 */
package app;

public enum ValueType {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC;
}
