package o;

/** A value that identifies something; o.IdentifierValue holds one and compares by it. */
abstract class Identifier {
    public abstract Object getValue();
}
