/*
 * Serializes objects through one shared encoder that is built once at class load from a builder
 * configured by Status.CONFIG.
 */
package app;

public abstract class PayloadRecord {
    private static final ObjectEncoder encoder;

    static {
        ObjectEncoder.Builder builder = new ObjectEncoder.Builder();
        Status.CONFIG.configure(builder);
        encoder = builder.build();
    }
    
    public abstract UserAddress getAddress();

    /**
     * Because the constructor is private, only classes nested in this one can extend it.
     */
    private PayloadRecord() {
    }

    public static byte[] serialize(Object obj) {
        return encoder.encode(obj);
    }
}
