package o;

/** The fields of an attestation app request (o.AttestationAppRequestTask): where it goes, its key and its body. */
public final class AttestationAppRequest {
    public String url;
    public String accessKey;
    public String requestBody;
    public String androidId;
    public String packageName;

    public AttestationAppRequest(String url, String accessKey, String requestBody, String androidId, String packageName) {
        this.url = url;
        this.accessKey = accessKey;
        this.requestBody = requestBody;
        this.androidId = androidId;
        this.packageName = packageName;
    }
}
