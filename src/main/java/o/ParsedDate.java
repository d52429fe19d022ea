package o;

/** A date that o.TextDateParser reads from text; its callers use it only as a type. */
public final class ParsedDate {
}
