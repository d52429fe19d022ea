package hr.telleza.android.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Xml;

import java.io.StringReader;
import java.io.StringWriter;

import o.ResponseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/** PSKC container elements (RFC 6030): device info written and read back, a key read, a DSKPP server message
 * and its key container read, a client info extension written, the PBKDF2 parameters of a derived key read. */
@RunWith(RobolectricTestRunner.class)
public class KeyContainerXmlTest {

    private static XmlPullParser at(String xml, String tag) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader(xml));
        while (parser.next() != XmlPullParser.START_TAG || !tag.equals(parser.getName())) {
        }
        return parser;
    }

    @Test
    public void deviceInfoIsReadBackAfterWriting() throws Exception {
        String xml = "<DeviceInfo xmlns=\"urn:ietf:params:xml:ns:keyprov:pskc\"><Manufacturer>Manufacturer</Manufacturer>"
                + "<SerialNo>987654321</SerialNo><UserId>DC=example-bank,DC=net</UserId>"
                + "<ExpiryDate>2012-12-31T00:00:00Z</ExpiryDate></DeviceInfo>";
        String written = write((DeviceInfo) new DeviceInfo().parse(at(xml, "DeviceInfo")));
        DeviceInfo again = (DeviceInfo) new DeviceInfo().parse(at(written, "DeviceInfo"));
        assertEquals("987654321", again.getSerialNo());
        assertEquals(2012, again.getExpiryDate().getYear());
        assertEquals(12, again.getExpiryDate().getMonth());
        assertEquals(written, write(again));
    }

    @Test
    public void deviceInfoExtensionIsWrittenBack() throws Exception {
        String xml = "<DeviceInfo xmlns=\"urn:ietf:params:xml:ns:keyprov:pskc\"><SerialNo>987654321</SerialNo>"
                + "<Extensions definition=\"urn:example:ext\"><ApplicationName>mToken</ApplicationName></Extensions></DeviceInfo>";
        String written = write((DeviceInfo) new DeviceInfo().parse(at(xml, "DeviceInfo")));
        assertTrue(written, written.contains("definition=\"urn:example:ext\"><"));
        assertTrue(written, written.contains(">mToken</"));
        assertEquals(written, write((DeviceInfo) new DeviceInfo().parse(at(written, "DeviceInfo"))));
    }

    private static String write(DeviceInfo info) throws Exception {
        StringWriter out = new StringWriter();
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(out);
        serializer.startTag(Namespaces.KEY_CONTAINER, "DeviceInfo");
        info.serialize(serializer).endTag(Namespaces.KEY_CONTAINER, "DeviceInfo").endDocument();
        return out.toString();
    }

    @Test
    public void derivedKeyParametersAreRead() throws Exception {
        String xml = "<xenc11:DerivedKey xmlns:xenc11=\"http://www.w3.org/2009/xmlenc11#\""
                + " xmlns:pkcs5=\"http://www.rsasecurity.com/rsalabs/pkcs/schemas/pkcs-5v2-0#\""
                + " xmlns:xenc=\"http://www.w3.org/2001/04/xmlenc#\">"
                + "<xenc11:KeyDerivationMethod Algorithm=\"http://www.rsasecurity.com/rsalabs/pkcs/schemas/pkcs-5v2-0#pbkdf2\">"
                + "<pkcs5:PBKDF2-params><Salt><Specified>Ej7/PEpyEpw=</Specified></Salt>"
                + "<IterationCount>1000</IterationCount><KeyLength>16</KeyLength><PRF/></pkcs5:PBKDF2-params>"
                + "</xenc11:KeyDerivationMethod>"
                + "<xenc:ReferenceList><xenc:DataReference URI=\"#ED\"/></xenc:ReferenceList>"
                + "<xenc11:MasterKeyName>My Password 1</xenc11:MasterKeyName></xenc11:DerivedKey>";
        KeyAgreementElement derivedKey = (KeyAgreementElement) new KeyAgreementElement().readFrom(at(xml, "DerivedKey"));
        KeyDerivationMethod method = derivedKey.getKeyDerivationMethod();
        assertEquals("http://www.rsasecurity.com/rsalabs/pkcs/schemas/pkcs-5v2-0#pbkdf2", method.getAlgorithm());
        Pbkdf2Parameters params = (Pbkdf2Parameters) ((TypedElement) method.getContent().get(0)).getValue();
        assertArrayEquals(new byte[] {0x12, 0x3e, (byte) 0xff, 0x3c, 0x4a, 0x72, 0x12, (byte) 0x9c},
                params.getSalt().getSaltBytes());
        assertEquals(1000, params.getIterationCount().intValue());
        assertEquals(16, params.getKeyLength().intValue());
    }

    private static final String DERIVED_KEY = "<xenc11:DerivedKey xmlns:xenc11=\"http://www.w3.org/2009/xmlenc11#\""
            + " xmlns:pkcs5=\"http://www.rsasecurity.com/rsalabs/pkcs/schemas/pkcs-5v2-0#\">"
            + "<xenc11:KeyDerivationMethod Algorithm=\"http://www.rsasecurity.com/rsalabs/pkcs/schemas/pkcs-5v2-0#pbkdf2\">"
            + "<pkcs5:PBKDF2-params><Salt><Specified>Ej7/PEpyEpw=</Specified></Salt>"
            + "<IterationCount>1000</IterationCount><KeyLength>16</KeyLength><PRF/></pkcs5:PBKDF2-params>"
            + "</xenc11:KeyDerivationMethod></xenc11:DerivedKey>";

    private static String serverFinished(String status, String macMethod) {
        return "<dskpp:KeyProvServerFinished xmlns:dskpp=\"urn:ietf:params:xml:ns:keyprov:dskpp\""
                + " xmlns:pskc=\"urn:ietf:params:xml:ns:keyprov:pskc\" xmlns:xenc=\"http://www.w3.org/2001/04/xmlenc#\""
                + " Version=\"1.0\" SessionID=\"4114\" Status=\"" + status + "\"><dskpp:KeyPackage>"
                + "<dskpp:ServerID>https://www.somedskppservice.com/</dskpp:ServerID>"
                + "<dskpp:KeyProtectionMethod>urn:ietf:params:xml:ns:keyprov:dskpp:transport</dskpp:KeyProtectionMethod>"
                + "<dskpp:KeyContainer Version=\"1.0\"><pskc:EncryptionKey>" + DERIVED_KEY + "</pskc:EncryptionKey>"
                + "<pskc:MACMethod Algorithm=\"" + macMethod + "\"><pskc:MACKey>"
                + "<xenc:EncryptionMethod Algorithm=\"http://www.w3.org/2001/04/xmlenc#aes128-cbc\"/><xenc:CipherData>"
                + "<xenc:CipherValue>2GTTnLwM3I4e5IO5FkufoOEiOhNj91fhKRQBtBJYluUDsPOLTfUvoU2dStyOwYZx</xenc:CipherValue>"
                + "</xenc:CipherData></pskc:MACKey></pskc:MACMethod><pskc:KeyPackage><pskc:DeviceInfo>"
                + "<pskc:SerialNo>987654321</pskc:SerialNo><pskc:UserId>DC=example-bank,DC=net</pskc:UserId></pskc:DeviceInfo>"
                + KEY + "</pskc:KeyPackage></dskpp:KeyContainer></dskpp:KeyPackage>"
                + "<dskpp:Mac MacAlgorithm=\"urn:ietf:params:xml:ns:keyprov:dskpp:prf-sha256\">"
                + "miidfasde312asder394jw==</dskpp:Mac></dskpp:KeyProvServerFinished>";
    }

    /** The key container of a DSKPP server message is read up to its keys' encryption algorithm, a hidden value. */
    @Test
    public void serverKeyContainerIsReadUpToHiddenAlgorithm() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader(serverFinished("Success", "http://www.w3.org/2000/09/xmldsig#hmac-sha1")));
        ParsedResponse response = new ParsedResponse().parse(parser);
        assertEquals("https://www.somedskppservice.com/", response.getPayload().getServerId());
        KeyPackage keyPackage = response.getPayload().getKeyContainer().getKeyPackages().get(0);
        assertEquals("DC=example-bank,DC=net", keyPackage.getDeviceInfo().getDeviceId());
        assertEquals("12345678", keyPackage.getKey().getId());
        assertEquals(16, response.getMac().getValue().length);
        try {
            new PskcParser().parseContainer(response);
            fail();
        } catch (UnsupportedOperationException stop) {
            // CipherAlgorithm's URIs are blank in this build: the PBKDF2 parameters and the MAC
            // algorithm were read, the MAC key's encryption algorithm is not recognised.
            assertEquals("Unrecognized encryption algorithm", stop.getMessage());
        }
    }

    @Test
    public void unknownMacMethodOrFailedStatusIsRefused() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader(serverFinished("Success", "urn:example:unknown-mac")));
        try {
            new PskcParser().parseContainer(new ParsedResponse().parse(parser));
            fail();
        } catch (UnsupportedOperationException expected) {
            assertEquals("Unrecognized pskc mac algorithm", expected.getMessage());
        }
        parser.setInput(new StringReader(serverFinished("AccessDenied", "http://www.w3.org/2000/09/xmldsig#hmac-sha1")));
        try {
            new ParsedResponse().parse(parser);
            fail();
        } catch (ResponseException expected) {
            assertEquals(28, expected.code);
            assertEquals("AccessDenied", expected.getMessage());
        }
    }

    private static final String KEY = "<pskc:Key xmlns:pskc=\"urn:ietf:params:xml:ns:keyprov:pskc\" xmlns:xenc=\"http://www.w3.org/2001/04/xmlenc#\""
                + " Id=\"12345678\" Algorithm=\"urn:ietf:params:xml:ns:keyprov:pskc:hotp\"><pskc:Issuer>Issuer</pskc:Issuer>"
                + "<pskc:AlgorithmParameters><pskc:ResponseFormat Length=\"8\" Encoding=\"DECIMAL\"/></pskc:AlgorithmParameters>"
                + "<pskc:Data><pskc:Secret><pskc:EncryptedValue>"
                + "<xenc:EncryptionMethod Algorithm=\"http://www.w3.org/2001/04/xmlenc#aes128-cbc\"/><xenc:CipherData>"
                + "<xenc:CipherValue>AAECAwQFBgcICQoLDA0OD+cIHItlB3Wra1DUpxVvOx2lef1VmNPCMl8jwZqIUqGv</xenc:CipherValue>"
                + "</xenc:CipherData></pskc:EncryptedValue><pskc:ValueMAC>Su+NvtQfmvfJzF6bmQiJqoLRExc=</pskc:ValueMAC></pskc:Secret>"
                + "<pskc:Counter><pskc:PlainValue>0</pskc:PlainValue></pskc:Counter></pskc:Data>"
                + "<pskc:Policy><pskc:PINPolicy MinLength=\"4\" MaxLength=\"4\" PINKeyId=\"123456781\" PINEncoding=\"DECIMAL\""
                + " PINUsageMode=\"Local\"/><pskc:KeyUsage>OTP</pskc:KeyUsage></pskc:Policy></pskc:Key>";

    @Test
    public void keyIsRead() throws Exception {
        String xml = KEY;
        PskcKey key = (PskcKey) new PskcKey().parse(at(xml, "Key"));
        assertEquals("12345678", key.getId());
        assertEquals("urn:ietf:params:xml:ns:keyprov:pskc:hotp", key.getAlgorithm());
        assertEquals(8, key.getAlgorithmParameters().getResponseFormat().getLength());
        assertEquals(Encoding.DECIMAL, key.getAlgorithmParameters().getResponseFormat().getEncoding());
        EncryptedData secret = key.getData().getSecret().getEncryptedValue();
        assertEquals("http://www.w3.org/2001/04/xmlenc#aes128-cbc", secret.getEncryptionMethod().getAlgorithm());
        assertEquals(48, secret.getCipherData().getCipherValue().length);
        assertEquals(20, key.getData().getSecret().getValueMac().length);
        assertEquals(Long.valueOf(0), key.getData().getCounter().getValue());
        assertEquals("123456781", key.getPolicy().getPinPolicy().getPinKeyId());
        assertEquals(Integer.valueOf(4), key.getPolicy().getPinPolicy().getMinLength());
        assertEquals(KeyUsage.OTP, key.getPolicy().getKeyUsages().get(0));
    }

    @Test
    public void plainSecretIsKept() throws Exception {
        String xml = "<pskc:Secret xmlns:pskc=\"urn:ietf:params:xml:ns:keyprov:pskc\">"
                + "<pskc:PlainValue>AQID</pskc:PlainValue></pskc:Secret>";
        SecretValue secret = new SecretValue().readXml(at(xml, "Secret"));
        assertArrayEquals(new byte[] {1, 2, 3}, secret.getPlainValue());
    }

    @Test
    public void clientInfoExtensionIsWritten() throws Exception {
        ClientInfo info = new ClientInfo();
        info.setData(new byte[] {1, 2, 3});
        ExtensionList extensions = new ExtensionList();
        extensions.getExtensions().add(info);
        StringWriter out = new StringWriter();
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(out);
        serializer.setPrefix("dskpp", Namespaces.MESSAGE);
        serializer.setPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance");
        serializer.startTag(Namespaces.MESSAGE, "Extensions");
        extensions.serialize(serializer).endTag(Namespaces.MESSAGE, "Extensions").endDocument();
        assertEquals("<dskpp:Extensions xmlns:dskpp=\"urn:ietf:params:xml:ns:keyprov:dskpp\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><dskpp:Extension xsi:type=\"ns4:ClientInfoType\">"
                + "<dskpp:Data>AQID</dskpp:Data></dskpp:Extension></dskpp:Extensions>", out.toString());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void parametersAreOnlyRead() throws Exception {
        new Pbkdf2Parameters().writeTo(Xml.newSerializer());
    }
}
