package hr.telleza.android.crypto;

/**
 * One key of a key container as the client keeps it: its type, OCRA suite and response length,
 * usage, application, PIN policy, the encrypted secret with its MAC, and its counter and time.
 */
public final class RequestItem {

    private PskcKeyType keyType;
    private String suite;
    private Integer responseLength;
    private String id;
    private KeyUsage keyUsage;
    private String applicationName;
    private PinPolicyInfo pinPolicy;
    private CipherAlgorithm encryptionAlgorithm;
    private byte[] encryptedValue;
    private byte[] valueMac;
    private Long counter;
    private Long time;
    private Long timeInterval;

    public final void setKeyType(PskcKeyType keyType) {
        this.keyType = keyType;
    }

    public final PskcKeyType getKeyType() {
        return keyType;
    }

    public final void setSuite(String suite) {
        this.suite = suite;
    }

    public final void setResponseLength(Integer responseLength) {
        this.responseLength = responseLength;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    public final void setKeyUsage(KeyUsage keyUsage) {
        this.keyUsage = keyUsage;
    }

    public final void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public final void setPinPolicy(PinPolicyInfo pinPolicy) {
        this.pinPolicy = pinPolicy;
    }

    public final void setEncryptionAlgorithm(CipherAlgorithm encryptionAlgorithm) {
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    public final CipherAlgorithm getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public final void setEncryptedValue(byte[] encryptedValue) {
        this.encryptedValue = encryptedValue;
    }

    public final byte[] getEncryptedValue() {
        return encryptedValue;
    }

    public final void setValueMac(byte[] valueMac) {
        this.valueMac = valueMac;
    }

    private java.security.Key key;

    /** The key once decrypted, then derived (PskcReader). */
    public final void setKey(java.security.Key key) {
        this.key = key;
    }

    public final java.security.Key getKey() {
        return key;
    }

    public final byte[] getValueMac() {
        return valueMac;
    }

    public final void setCounter(Long counter) {
        this.counter = counter;
    }

    public final void setTime(Long time) {
        this.time = time;
    }

    public final void setTimeInterval(Long timeInterval) {
        this.timeInterval = timeInterval;
    }

    /*
     * The names SecureExchangeClient reads the item by (as a KeyProvItem): its algorithm (the key type's label), its key
     * bytes, its name (getKeyInfo().getName(): the application name), id, start time, counter, response length and suite.
     */
    public final String getAlgorithm() {
        return keyType == null ? null : keyType.getLabel();
    }

    public final byte[] getData() {
        return key == null ? null : key.getEncoded();
    }

    public final RequestItem getKeyInfo() {
        return this;
    }

    public final String getName() {
        return applicationName;
    }

    public final byte[] getKeyId() {
        return id == null ? null : id.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public final Long getStartValue() {
        return time;
    }

    public final Long getCounter() {
        return counter;
    }

    public final Integer getLength() {
        return responseLength;
    }

    public final String getParameters() {
        return suite;
    }
}
