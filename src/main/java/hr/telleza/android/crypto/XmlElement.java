package hr.telleza.android.crypto;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * An element of the key provisioning XML. Its reader is parse or readFrom, its writer serialize
 * or writeTo: the elements write one name of each pair, and the other name calls it.
 */
public interface XmlElement {

    default XmlElement parse(XmlPullParser parser) {
        return readFrom(parser);
    }

    default XmlElement readFrom(XmlPullParser parser) {
        return parse(parser);
    }

    default XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        return writeTo(serializer);
    }

    default XmlSerializer writeTo(XmlSerializer serializer) throws IOException {
        return serialize(serializer);
    }
}
