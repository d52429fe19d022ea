/*
 * Holds the inputs for one key derivation or cipher operation as a mutable bean: salt, iteration
 * count, input and output formats, a cipher choice and two digest choices, IV, data and a public
 * key. A key name and an algorithm profile start from fixed strings and have no setters. Callers
 * fill the object through setters and read it back through getters. Nothing is checked or
 * defaulted apart from those two strings, so unset object fields stay null and iterations stays 0.
 */
package hr.telleza.android.crypto;

import support.aztecNativeGet;

@SuppressWarnings("JavaDoc")
public final class KeyDerivationParams {

    /**
     * The array setters store the caller's array reference itself, so later changes the caller
     * makes to that array show through the getters.
     */
    private byte[] salt;
    private int iterations;

    private InputFormat inputFormat;
    private OutputFormat outputFormat;

    private CipherAlgorithm cipherAlgorithm;
    /**
     * Separate from digestAlgorithm; the two are set and read independently.
     */
    private DigestAlgorithm keyDerivationAlgorithm;
    private DigestAlgorithm digestAlgorithm;

    private byte[] iv;
    private byte[] data;

    private aztecNativeGet publicKey;

    /**
     * This field and algorithmProfile are only read here, with no setter, so every instance
     * reports these initial values.
     */
    private String keyName = "telleza.keyName.ACPassword";
    private String algorithmProfile = "telleza.algorithmProfile.any";

    public byte[] getSalt() {
        return salt;
    }

    public void setSalt(final byte[] salt) {
        this.salt = salt;
    }

    public int getIterations() {
        return iterations;
    }

    public void setIterations(final int iterations) {
        this.iterations = iterations;
    }

    public InputFormat getInputFormat() {
        return inputFormat;
    }

    public void setInputFormat(final InputFormat inputFormat) {
        this.inputFormat = inputFormat;
    }

    public OutputFormat getOutputFormat() {
        return outputFormat;
    }

    public void setOutputFormat(final OutputFormat outputFormat) {
        this.outputFormat = outputFormat;
    }

    public CipherAlgorithm getCipherAlgorithm() {
        return cipherAlgorithm;
    }

    public void setCipherAlgorithm(final CipherAlgorithm cipherAlgorithm) {
        this.cipherAlgorithm = cipherAlgorithm;
    }

    public DigestAlgorithm getDigestAlgorithm() {
        return digestAlgorithm;
    }

    public void setDigestAlgorithm(final DigestAlgorithm digestAlgorithm) {
        this.digestAlgorithm = digestAlgorithm;
    }

    public byte[] getIv() {
        return iv;
    }

    public void setIv(final byte[] iv) {
        this.iv = iv;
    }

    public aztecNativeGet getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(final aztecNativeGet publicKey) {
        this.publicKey = publicKey;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(final byte[] data) {
        this.data = data;
    }

    public void setKeyDerivationAlgorithm(DigestAlgorithm keyDerivationAlgorithm) {
        this.keyDerivationAlgorithm = keyDerivationAlgorithm;
    }

    public DigestAlgorithm getKeyDerivationAlgorithm() {
        return keyDerivationAlgorithm;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getAlgorithmProfile() {
        return algorithmProfile;
    }

}
