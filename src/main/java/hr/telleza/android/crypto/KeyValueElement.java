/*
 * Reads a key value element from an XmlPullParser. A PlainValue child is parsed as a long and kept
 * for getValue. EncryptedValue and ValueMAC children are parsed or decoded without being kept. Any
 * Throwable is swallowed, and the instance is returned with whatever it had read.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class KeyValueElement implements XmlElement
{
    /**
     * Stays null when no PlainValue child was read, for example in an element that holds only an
     * EncryptedValue.
     */
    private Long value;

    /* (non-Javadoc)
	 * @see hr.telleza.android.crypto.XmlElement#readFrom(XmlPullParser)
	 */
    @Override
    public final XmlElement readFrom(XmlPullParser xpp)
    {
        return parse(xpp);
    }

    /* (non-Javadoc)
	 * @see hr.telleza.android.crypto.XmlElement#writeTo(XmlSerializer)
	 */
    @Override
    public final XmlSerializer writeTo(XmlSerializer serializer)
    {
        /* not implemented */
        Unsupported.notImplemented();
        return null;
    }

    public final Long getValue()
    {
        return this.value;
    }

    public final KeyValueElement parse(XmlPullParser xpp) {
        try {

            int eventType = xpp.getEventType();
            String tagName = xpp.getName();

            while(eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
                switch(eventType) {
                    case XmlPullParser.START_TAG: {
                        if(!tagName.equals(xpp.getName())) {
                            if("PlainValue".equals(xpp.getName())) {
                                // Long.parseLong accepts an optional sign and decimal digits: "42"
                                // gives 42. "4.2" or blank text throws, which leaves value as it
                                // was.
                                value = Long.parseLong(
                                    XmlTextReader.readText("PlainValue", xpp)
                                );
                            }
                            else if("EncryptedValue".equals(xpp.getName())) {
                                (new EncryptedData()).parse(xpp);
                            }
                            else if("ValueMAC".equals(xpp.getName())) {
                                // Flag 0 is Base64.DEFAULT. A malformed MAC throws and ends the
                                // parse through the catch.
                                Base64.decode( XmlTextReader.readText("ValueMAC", xpp), 0);
                            }
                        }
                        break;
                    }
                }
                eventType = xpp.next();
            }

            return this;
        }
        catch (Throwable e) {
            return this;
        }
    }
}
