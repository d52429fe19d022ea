/*
 * Runs a two-step provisioning exchange. createHelloMessage validates a HelloRequest, builds a
 * container with PskcWriter, serializes it to XML and remembers that text as lastMessage.
 * processRequest parses the server's XML reply and bundles it with the password, key length,
 * payload and remembered lastMessage into a ServerRequestMessage for PskcReader.decryptContainer.
 * processRequest therefore depends on an earlier createHelloMessage or setLastMessage on the same
 * instance. XML errors make both methods return null rather than throw.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.crypto.Cipher;

import common.Checks;
import common.SecureString;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * DSKPP client implementation for parsing requests and creating responses.
 */
public final class KeyProvClient {

    private PskcWriter requestBuilder;
    private PskcReader responseBuilder;
    /**
     * This is the only state shared between the two steps. It is written by createHelloMessage and
     * setLastMessage and read by processRequest.
     */
    private SecureString lastMessage;

    /**
     * @param encryptionCipher Cipher handed to the request builder.
     * @param encryptionKeySize Not used; the request builder always gets a key size of 245.
     */
    public KeyProvClient(final Cipher encryptionCipher, final int encryptionKeySize) {
        this.requestBuilder = new PskcWriter(encryptionCipher, Integer.valueOf(245));
        this.responseBuilder = new PskcReader();
    }

    /**
     * Uses PskcWriter's no-argument constructor, so the cipher and key size are left to that
     * class.
     */
    public KeyProvClient() {
        this.requestBuilder = new PskcWriter();
        this.responseBuilder = new PskcReader();
    }

    /**
     * Parses dskpp request and creates dskpp response
     */
    public KeyProvResponse processRequest(final KeyProvRequest processKeyProvServerRequest) {
        // The checks run in this order and the first failure throws IllegalArgumentException. The
        // message itself is not checked, so a null message throws NullPointerException at the
        // toString call below.
        if (Checks.isNullOrEmpty(processKeyProvServerRequest)) {
            throw new IllegalArgumentException("ProcessKeyProvServerRequest is null!");
        }

        if (Checks.isNullOrEmpty(processKeyProvServerRequest.getClientId())) {
            throw new IllegalArgumentException("ClientId is null!");
        }

        if (Checks.isNullOrEmpty(processKeyProvServerRequest.getPassword())) {
            throw new IllegalArgumentException("Password is null!");
        }

        if (Checks.isNullOrEmpty(processKeyProvServerRequest.getAuthKeyLength())) {
            throw new IllegalArgumentException("AuthAlgorithmsKeyLength is null!");
        }

        try {
            final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            final XmlPullParser xmlPullParser = factory.newPullParser();

            xmlPullParser.setInput(new StringReader(processKeyProvServerRequest.getMessage().toString()));

            ParsedResponse parsedResponse = new ParsedResponse();
            // parse returns the instance to use, and that return value replaces the empty one just
            // created.
            parsedResponse = parsedResponse.parse(xmlPullParser);

            ServerRequestMessage serverRequestMessage = new ServerRequestMessage();
            serverRequestMessage.setPassword(processKeyProvServerRequest.getPassword());
            // If no hello was built and setLastMessage was never called, this passes null.
            serverRequestMessage.setLastRequest(lastMessage);
            serverRequestMessage.setAuthKeyLength(processKeyProvServerRequest.getAuthKeyLength());
            serverRequestMessage.setParsedResponse(parsedResponse);
            serverRequestMessage.setServerPayload(SecureString.of(parsedResponse.getPayload().getText()));

            return this.responseBuilder.decryptContainer(serverRequestMessage);

        } catch (XmlPullParserException e) {
            return null;
        }
    }

    /**
     * Creates DSKPP hello message
     */
    public HelloResult createHelloMessage(final HelloRequest processKeyProvClientRequest) {
        // Seven fields are checked in order, and the first null or empty one throws
        // IllegalArgumentException before any XML is built.
        if (Checks.isNullOrEmpty(processKeyProvClientRequest)) {
            throw new IllegalArgumentException("Create dskpp hello message request is null!");
        }
        if (Checks.isNullOrEmpty(processKeyProvClientRequest.getAuthMacAlgorithm())) {
            throw new IllegalArgumentException("Authentication mac algorithm is null!");
        }

        if (Checks.isNullOrEmpty(processKeyProvClientRequest.getEncryptionAlgorithm())) {
            throw new IllegalArgumentException("Encryption algorithm is null!");
        }

        if (Checks.isNullOrEmpty(processKeyProvClientRequest.getMacAlgorithm())) {
            throw new IllegalArgumentException("Mac algorithm is null!");
        }

        if (Checks.isNullOrEmpty(processKeyProvClientRequest.getClientId())) {
            throw new IllegalArgumentException("Client id is null!");
        }

        if (Checks.isNullOrEmpty(processKeyProvClientRequest.getPassword())) {
            throw new IllegalArgumentException("Password is null!");
        }

        if (Checks.isNullOrEmpty(processKeyProvClientRequest.getServerUrl())) {
            throw new IllegalArgumentException("Server url is null!");
        }

        final VersionedMessage versionedMessage = this.requestBuilder.createContainer(processKeyProvClientRequest);

        XmlSerializer xmlSerializer;
        try {
            // The parser factory is chosen by the system property named by
            // XmlPullParserFactory.PROPERTY_NAME.
            xmlSerializer = XmlPullParserFactory.newInstance(System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null).newSerializer();
            final StringWriter writer = new StringWriter();
            xmlSerializer.setOutput(writer);

            versionedMessage.serialize(xmlSerializer);

            // store last request
            this.lastMessage = SecureString.of(writer.toString());

            // The writer's encryption key goes into the header slot of HelloResult, so getHeader
            // returns that key.
            return new HelloResult(this.lastMessage, this.requestBuilder.getEncryptionKey());

        } catch (XmlPullParserException | IOException e) {
            return null;
        }
    }

    /**
     * Holds the serialized hello and the writer's encryption key. Both are set only by the
     * package-private constructor and have no setters.
     */
    public static final class HelloResult {
        public final SecureString getHeader() {
            return header;
        }

        public final SecureString getMessage() {
            return message;
        }

        private SecureString message;
        private SecureString header;

        HelloResult(final SecureString message, final SecureString header) {
            this.message = message;
            this.header = header;
        }
    }

    /**
     * Replaces the request that processRequest pairs with the server's reply. This allows
     * processRequest to run without calling createHelloMessage on this instance.
     */
    public final void setLastMessage(SecureString request) {
        this.lastMessage = request;
    }
}
