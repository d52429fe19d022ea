package app;

/**
 * Annotates a field with a numeric tag and an encoding, which is DEFAULT unless given.
 */
public @interface FieldTag {

    public enum Encoding {
        DEFAULT,
        SIGNED,
        FIXED
    }

    int tag();

    Encoding encoding() default Encoding.DEFAULT;
}
