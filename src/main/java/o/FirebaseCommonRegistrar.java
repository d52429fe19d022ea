package o;

/** The server's reply to an attestation app request (o.RequestClient.sendAppRequest), as the text it sent. */
public final class FirebaseCommonRegistrar {
    public final String body;

    public FirebaseCommonRegistrar(String body) {
        this.body = body;
    }
}
