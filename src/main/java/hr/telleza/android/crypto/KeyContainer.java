package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * The PSKC KeyContainer (RFC 6030): the key that protects its keys (EncryptionKey), the MAC
 * method of the encrypted values and the key packages.
 */
public final class KeyContainer {

    private KeyInfo encryptionKey;
    private MacAlgorithmElement macMethod;
    private final List<KeyPackage> keyPackages = new ArrayList<>();

    /** Reads from the container's start tag up to its end tag; other children are read past. */
    public final KeyContainer parseBody(XmlPullParser xpp) {
        try {
            int eventType = xpp.getEventType();
            String tagName = xpp.getName();
            while (eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
                if (eventType == XmlPullParser.START_TAG && !tagName.equals(xpp.getName())) {
                    if ("EncryptionKey".equals(xpp.getName())) {
                        encryptionKey = new KeyInfo().parse(xpp);
                    } else if ("MACMethod".equals(xpp.getName())) {
                        macMethod = new MacAlgorithmElement().parse(xpp);
                    } else if ("KeyPackage".equals(xpp.getName())) {
                        keyPackages.add(new KeyPackage().parse(xpp));
                    } else {
                        XmlTextReader.readElement(xpp);
                    }
                }
                eventType = xpp.next();
            }
        } catch (Throwable e) {
            throw new IllegalStateException("Malformed KeyContainer", e);
        }
        return this;
    }

    public final KeyInfo getEncryptionKey() {
        return encryptionKey;
    }

    public final MacAlgorithmElement getMacMethod() {
        return macMethod;
    }

    public final List<KeyPackage> getKeyPackages() {
        return keyPackages;
    }
}
