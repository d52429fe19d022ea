package hr.telleza.android.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Xml;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/** PSKC container elements (RFC 6030): device info written and read back, the PBKDF2 parameters of a derived key read. */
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
        Pbkdf2Parameters params = (Pbkdf2Parameters) method.getContent().get(0);
        assertArrayEquals(new byte[] {0x12, 0x3e, (byte) 0xff, 0x3c, 0x4a, 0x72, 0x12, (byte) 0x9c},
                params.getSalt().getSaltBytes());
        assertEquals(1000, params.getIterationCount().intValue());
        assertEquals(16, params.getKeyLength().intValue());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void parametersAreOnlyRead() throws Exception {
        new Pbkdf2Parameters().writeTo(Xml.newSerializer());
    }
}
