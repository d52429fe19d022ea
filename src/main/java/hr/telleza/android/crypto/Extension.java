/*
 * Holds one Extensions entry, with an optional definition attribute and a list of ApplicationName
 * values, and reads it from or writes it to XML.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class Extension implements XmlElement {

    private String definition;

    /**
     * Typed as Object so serialize can write nested XmlElement values as well as plain text;
     * readXml adds only Strings.
     */
    private List<Object> applicationNames;

    @Override
    public XmlElement parse(XmlPullParser parser) {
        return readXml(parser);
    }

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        // An attribute must come before any child or text of the open element, so it is written
        // first. serialize therefore expects the caller to have just called startTag for the
        // enclosing element.
        if (definition != null) {
            serializer.attribute(Namespaces.KEY_CONTAINER, "definition", definition);
        }
        for (Object it : getApplicationNames()) {
            serializer.startTag(Namespaces.APPLICATION, "ApplicationName");
            // An XmlElement writes its own content inside the tag, any other non-null value is
            // written through toString, and a null entry gives an empty ApplicationName element.
            if (it instanceof XmlElement) {
                ((XmlElement) it).serialize(serializer);
            } else if (it != null) {
                serializer.text(it.toString());
            }
            serializer.endTag(Namespaces.APPLICATION, "ApplicationName");
        }
        return serializer;
    }

    public List<Object> getApplicationNames() {
        // Created on first use, so callers can add names to an Extension that was never read.
        if (applicationNames == null) {
            applicationNames = new ArrayList<>();
        }
        return this.applicationNames;
    }

    public Extension readXml(XmlPullParser parser) {
        try {
            int eventType = parser.getEventType();
            String elementName = parser.getName();

            // Replaced on every read, which drops names added before.
            applicationNames = new ArrayList<>();
            while (eventType != XmlPullParser.END_TAG || !elementName.equals(parser.getName())) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (elementName.equals(parser.getName())) {
                        // Read from the element's own start tag. It is null when the attribute is
                        // absent, and serialize then leaves the attribute out.
                        this.definition = parser.getAttributeValue(null, "definition");
                    } else if ("ApplicationName".equals(parser.getName())) {
                        String applicationName = XmlTextReader.readText("ApplicationName", parser);
                        applicationNames.add(applicationName);
                    }
                }
                eventType = parser.next();
            }
        } catch (Throwable ignored) {
        }
        return this;
    }
}
