/*
 * Collects the Extensions children of an element into a list of Extension objects, and stops at
 * the end tag that carries the element's own name. An Id child is read with
 * XmlTextReader.readText. Serialization goes through Unsupported.fail(), and any Throwable during
 * reading is caught, with the list kept as far as it got.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class ExtensionSet implements XmlElement {

    private List<Extension> extensions;

    @Override
    public XmlElement parse(XmlPullParser parser) {
        return readXml(parser);
    }

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) {
        Unsupported.fail();
        return null;
    }

    public ExtensionSet readXml(XmlPullParser parser) {
        try {
            int eventType = parser.getEventType();
            // A fresh list on each read, so a second read does not add to the first.
            extensions = new ArrayList<>();
            String elementName = parser.getName();
            while (eventType != XmlPullParser.END_TAG || !elementName.equals(parser.getName())) {
                if (eventType == XmlPullParser.START_TAG) {
                    // The element's own start tag, current on the first pass, is not dispatched as
                    // a child.
                    if (!elementName.equals(parser.getName())) {
                        if ("Id".equals(parser.getName())) {
                            XmlTextReader.readText("Id", parser);
                        } else if ("Extensions".equals(parser.getName())) {
                            Extension extension = new Extension();
                            extension.readXml(parser);
                            extensions.add(extension);
                        }
                    }
                }
                eventType = parser.next();
            }
        } catch (Throwable ignored) {
        }
        return this;
    }
}
