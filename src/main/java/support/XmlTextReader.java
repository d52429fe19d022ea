package support;

import java.io.IOException;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads one element at the parser's start tag up to its end tag, where the callers' loops go on.
 */
public final class XmlTextReader {

    private XmlTextReader() {
    }

    /** The text of element {@code name}, trimmed; empty when it has none. */
    public static String readText(String name, XmlPullParser parser) throws XmlPullParserException, IOException {
        StringBuilder text = new StringBuilder();
        int depth = parser.getDepth();
        int eventType = parser.next();
        while (eventType != XmlPullParser.END_TAG || parser.getDepth() != depth || !name.equals(parser.getName())) {
            if (eventType == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("No end tag of " + name, parser, null);
            }
            if (eventType == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
            eventType = parser.next();
        }
        return text.toString().trim();
    }

    /** An xs:dateTime or xs:date element. */
    public static XMLGregorianCalendar readDate(String name, XmlPullParser parser)
            throws XmlPullParserException, IOException, DatatypeConfigurationException {
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(readText(name, parser));
    }

    /** The whole element, kept raw as XML text. */
    public static String readElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        StringBuilder xml = new StringBuilder();
        int depth = parser.getDepth();
        int eventType = parser.getEventType();
        while (true) {
            if (eventType == XmlPullParser.START_TAG) {
                xml.append('<').append(parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    xml.append(' ').append(parser.getAttributeName(i)).append("=\"")
                            .append(escape(parser.getAttributeValue(i))).append('"');
                }
                xml.append('>');
            } else if (eventType == XmlPullParser.TEXT) {
                xml.append(escape(parser.getText()));
            } else if (eventType == XmlPullParser.END_TAG) {
                xml.append("</").append(parser.getName()).append('>');
                if (parser.getDepth() == depth) {
                    return xml.toString();
                }
            } else if (eventType == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Element not closed", parser, null);
            }
            eventType = parser.next();
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
