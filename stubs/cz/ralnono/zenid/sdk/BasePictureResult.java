/* Stand-in for a class of the ZenID SDK that this tree holds only in part (the SDK is not served): only the members the held part and the app call. */
package cz.ralnono.zenid.sdk;

/** A verifier's result with the signature of the signed image and the file it was written to. */
public abstract class BasePictureResult {
    protected String signature;
    protected String filePath;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
