/*
 * Holds two option states that are read once at construction and never change afterward.
 */
package core;

public final class OptionFlags {
    public final boolean primaryEnabled;
    public final boolean secondaryRegistered;

    public OptionFlags(FlagSet flagSet) {
        this.primaryEnabled = flagSet.contains(PrimaryOption.class);
        // Reads global registry state rather than the flagSet argument, so a later registration
        // does not update this flag.
        this.secondaryRegistered = OptionRegistry.lookup(SecondaryOption.class) != null;
    }
}
