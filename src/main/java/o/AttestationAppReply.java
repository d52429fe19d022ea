package o;

/** The server's reply to an attestation app request (o.RequestClient.sendAppRequest), as the text it sent. */
public final class AttestationAppReply {
    public final String body;

    public AttestationAppReply(String body) {
        this.body = body;
    }
}
