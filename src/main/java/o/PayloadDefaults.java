package o;

/** The default value that o.FactoryCreator reads when it is made (0 until something sets it). */
final class PayloadDefaults {
    static int defaultValue;

    private PayloadDefaults() {
    }
}
