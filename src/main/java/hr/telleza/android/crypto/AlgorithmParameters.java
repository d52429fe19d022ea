/*
 * Reads a key's algorithm parameters from an XML pull parser: the Suite text, a challenge format,
 * a response format and any number of Extensions children. Each complex child goes to its own
 * nested reader, which takes the child up to its end tag. Every readXml here expects the parser on
 * the element's start tag. It advances until the end tag with that same name, so the caller's
 * parser is left on that end tag. Serialization goes through Unsupported.fail(). A Throwable
 * raised while reading is caught, and the object is returned with the fields set before it.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class AlgorithmParameters implements XmlElement {

    /**
     * A new empty list is made at the start of each readXml, so reading the same object twice does
     * not add to entries from the earlier read.
     */
    private List<Extension> extensions;

    /**
     * Null until a ResponseFormat child has been read.
     */
    private ResponseFormat responseFormat;

    private String suite;

    @Override
    public XmlElement parse(XmlPullParser parser) {
        return readXml(parser);
    }

    public ResponseFormat getResponseFormat() {
        return responseFormat;
    }

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) {
        Unsupported.fail();
        return null;
    }

    public String getSuite() {
        return suite;
    }

    public AlgorithmParameters readXml(XmlPullParser parser) {
        try {
            int eventType = parser.getEventType();
            extensions = new ArrayList<>();
            String elementName = parser.getName();

            // Ends only on an END_TAG whose name equals the name captured at entry. Child end tags
            // with other names keep the loop going, and the captured name must be non-null, so the
            // parser has to sit on a start tag when this is called.
            while (eventType != XmlPullParser.END_TAG || !elementName.equals(parser.getName())) {
                if (eventType == XmlPullParser.START_TAG) {
                    // On the first pass the current event is the element's own start tag, and this
                    // test keeps it from being treated as a child.
                    if (!elementName.equals(parser.getName())) {
                        if ("Suite".equals(parser.getName())) {
                            suite = XmlTextReader.readText("Suite", parser);
                        } else if ("ChallengeFormat".equals(parser.getName())) {
                            ChallengeFormat challengeFormat = new ChallengeFormat();
                            challengeFormat.readXml(parser);
                        } else if ("ResponseFormat".equals(parser.getName())) {
                            ResponseFormat responseFormat = new ResponseFormat();
                            // The nested readXml returns the same instance after filling it, so
                            // the filled object is stored.
                            this.responseFormat = responseFormat.readXml(parser);
                        } else if ("Extensions".equals(parser.getName())) {
                            Extension extension = new Extension();
                            extension.readXml(parser);
                            extensions.add(extension);
                        }
                    }
                }

                // After a nested reader returns on its child's end tag, this call moves past that
                // end tag, so children may come in any order.
                eventType = parser.next();
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    /**
     * Checks a challenge format's attributes on its own start tag. Encoding goes through
     * Encoding.fromName, and Min and Max, when non-empty, must parse as long values, or the
     * NumberFormatException ends the read.
     */
    public static final class ChallengeFormat implements XmlElement {
        @Override
        public XmlElement parse(XmlPullParser parser) {
            return readXml(parser);
        }

        @Override
        public XmlSerializer serialize(XmlSerializer serializer) {
            Unsupported.fail();
            return null;
        }

        public ChallengeFormat readXml(XmlPullParser parser) {
            try {
                int eventType = parser.getEventType();
                String elementName = parser.getName();

                while (eventType != XmlPullParser.END_TAG || !elementName.equals(parser.getName())) {
                    if (eventType == XmlPullParser.START_TAG) {
                        if (elementName.equals(parser.getName())) {
                            Encoding encoding = Encoding.fromName(parser.getAttributeValue(null, "Encoding"));

                            //Value Min
                            String elementMin = parser.getAttributeValue(null, "Min");
                            if (!elementMin.isEmpty()) {
                                Long.parseLong(elementMin);
                            }

                            //Value Max
                            String elementMax = parser.getAttributeValue(null, "Max");
                            if (!elementMax.isEmpty()) {
                                Long.parseLong(elementMax);
                            }

                            String checkDigits = parser.getAttributeValue(null, "CheckDigits");
                        }
                    }
                    eventType = parser.next();
                }
            } catch (Throwable ignored) {
            }
            return this;
        }
    }

    /**
     * Takes the response encoding and length only from attributes on its own start tag, so child
     * elements pass by unread.
     */
    public static final class ResponseFormat implements XmlElement {

        private Encoding encoding;

        /**
         * Stays 0 unless a non-empty Length attribute was read; Length="8" gives 8.
         */
        private long length;

        @Override
        public XmlElement parse(XmlPullParser parser) {
            return readXml(parser);
        }

        public long getLength() {
            return length;
        }

        @Override
        public XmlSerializer serialize(XmlSerializer serializer) {
            Unsupported.fail();
            return null;
        }

        public Encoding getEncoding() {
            return encoding;
        }

        public ResponseFormat readXml(XmlPullParser parser) {
            try {
                int eventType = parser.getEventType();
                String elementName = parser.getName();

                while (eventType != XmlPullParser.END_TAG || !elementName.equals(parser.getName())) {
                    if (eventType == XmlPullParser.START_TAG) {
                        if (elementName.equals(parser.getName())) {
                            encoding = Encoding.fromName(parser.getAttributeValue(null, "Encoding"));

                            //Value Length
                            String elementLength = parser.getAttributeValue(null, "Length");
                            // An absent Length attribute yields null, so isEmpty throws and the
                            // catch ends the read; encoding is already set and length stays 0.
                            if (!elementLength.isEmpty()) {
                                length = Long.parseLong(elementLength);
                            }

                            String checkDigits = parser.getAttributeValue(null, "CheckDigits");
                        }
                    }
                    eventType = parser.next();
                }
            } catch (Throwable ignored) {
            }
            return this;
        }
    }
}
