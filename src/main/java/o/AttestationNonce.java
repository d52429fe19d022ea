/*
 * Carries either the inputs of a nonce request (service url, access key, client id, device id,
 * package name and certificate digests) or, through the one-argument constructor, only a returned
 * nonce. toString prints every field except clientId.
 */
package o;

import java.util.List;

public final class AttestationNonce {

    public String nonce;
    public String url;
    public String accessKey;
    public String clientId;
    public String androidId;
    public String packageName;
    public List<String> apkCertificateDigests;

    /**
     * Leaves nonce null; AttestationNonceRequestTask reads these fields to build its request.
     */
    public AttestationNonce(
            String url, String accessKey, String clientId, String androidId, String packageName,
            List<String> apkCertificateDigests) {
        this.url = url;
        this.accessKey = accessKey;
        this.clientId = clientId;
        this.androidId = androidId;
        this.packageName = packageName;
        this.apkCertificateDigests = apkCertificateDigests;
    }

    /**
     * Leaves every request field null, so toString shows them as null.
     */
    public AttestationNonce(String nonce) {
        this.nonce = nonce;
    }

    @Override
    public final String toString() {
        return "Nonce{" +
                "url='" + url + '\'' +
                ", accessKey='" + accessKey + '\'' +
                ", androidId='" + androidId + '\'' +
                ", packageName='" + packageName + '\'' +
                ", apkCertificateDigests=" + apkCertificateDigests +
                ", nonce='" + nonce + '\'' +
                '}';
    }
}
