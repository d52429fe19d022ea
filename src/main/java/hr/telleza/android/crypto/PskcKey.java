/*
 * Reads one key element. Id and Algorithm come from attributes on the key's own start tag. Its
 * children go to nested readers for algorithm parameters, key data, policy and extensions. Issuer,
 * KeyProfileId, KeyReference, FriendlyName and UserId are read with XmlTextReader.readText. Each
 * nested reader stops on its child's end tag and the loop's next() moves past it, so children may
 * come in any order. Serialization goes through Unsupported.fail().
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class PskcKey implements XmlElement {

    private List<Extension> extensions;

    private KeyPolicyElement policy;

    private String id;

    private KeyData data;

    private String algorithm;

    /**
     * Null unless the key had an AlgorithmParameters child.
     */
    private AlgorithmParameters algorithmParameters;

    public String getAlgorithm() {
        return algorithm;
    }

    public String getId() {
        return id;
    }

    public List<Extension> getExtensions() {
        // Created lazily, so a key that was never read still returns a usable list; readXml
        // replaces it with a new one.
        if (extensions == null) {
            extensions = new ArrayList<>();
        }
        return extensions;
    }

    public KeyPolicyElement getPolicy() {
        return policy;
    }

    @Override
    public XmlElement parse(XmlPullParser parser) {
        return readXml(parser);
    }

    public KeyData getData() {
        return data;
    }

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) {
        Unsupported.fail();
        return null;
    }

    /**
     * Expects the parser on the key's start tag and stops at the first end tag with the same name.
     * An exception anywhere ends parsing and is rethrown as an unchecked exception.
     */
    public PskcKey readXml(XmlPullParser parser) {
        try {
            int eventType = parser.getEventType();
            extensions = new ArrayList<>();
            String elementName = parser.getName();
            while (eventType != XmlPullParser.END_TAG || !elementName.equals(parser.getName())) {
                if (eventType == XmlPullParser.START_TAG) {
                    // The key's own start tag, seen on the first pass, carries the Id and
                    // Algorithm attributes; each is null when absent.
                    if (elementName.equals(parser.getName())) {
                        this.id = parser.getAttributeValue(null, "Id");
                        this.algorithm = parser.getAttributeValue(null, "Algorithm");
                    } else if ("Issuer".equals(parser.getName())) {
                        XmlTextReader.readText("Issuer", parser);
                    } else if ("AlgorithmParameters".equals(parser.getName())) {
                        AlgorithmParameters algorithmParameters = new AlgorithmParameters();
                        // AlgorithmParameters.readXml catches its own errors, so they never reach
                        // the catch below. A KeyData failure arrives here as IllegalStateException
                        // and is wrapped again.
                        this.algorithmParameters = algorithmParameters.readXml(parser);
                    } else if ("KeyProfileId".equals(parser.getName())) {
                        XmlTextReader.readText("KeyProfileId", parser);
                    } else if ("KeyReference".equals(parser.getName())) {
                        XmlTextReader.readText("KeyReference", parser);
                    } else if ("FriendlyName".equals(parser.getName())) {
                        XmlTextReader.readText("FriendlyName", parser);
                    } else if ("Data".equals(parser.getName())) {
                        KeyData keyData = new KeyData();
                        this.data = keyData.readXml(parser);
                    } else if ("UserId".equals(parser.getName())) {
                        XmlTextReader.readText("UserId", parser);
                    } else if ("Policy".equals(parser.getName())) {
                        KeyPolicyElement keyPolicyElement = new KeyPolicyElement();
                        policy = keyPolicyElement.parse(parser);
                    } else if ("Extensions".equals(parser.getName())) {
                        Extension extension = new Extension();
                        extension.readXml(parser);

                        extensions.add(extension);
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Malformed key element", e);
        }
        return this;
    }

    public AlgorithmParameters getAlgorithmParameters() {
        return algorithmParameters;
    }
}
