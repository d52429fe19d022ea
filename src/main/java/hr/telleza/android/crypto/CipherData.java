/*
 * Reads a CipherData element from an XmlPullParser. The base64-decoded bytes of a CipherValue
 * child are kept for getCipherValue, and a CipherReference child goes to its own parser. Unlike
 * the parsers beside it that swallow errors, this one lets failures reach the caller as
 * IllegalArgumentException.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class CipherData implements XmlElement {
	/**
	 * Stays null until a CipherValue child is decoded, and a second CipherValue overwrites the
	 * first.
	 */
	private byte[] cipherValue;

	/**
	 * @see hr.telleza.android.crypto.XmlElement#readFrom(XmlPullParser)
	 */
	@Override
	public final XmlElement readFrom(XmlPullParser xpp) {
		return this.parse(xpp);
	}

	public final byte[] getCipherValue() {
        return cipherValue;
    }

	/**
	 * @see hr.telleza.android.crypto.XmlElement#writeTo(XmlSerializer)
	 */
	@Override
	public final XmlSerializer writeTo(XmlSerializer serializer) {
		/* not implemented */
		Unsupported.notImplemented();
		return null;
	}

	public final CipherData parse(XmlPullParser xpp) {
		try {

			int eventType = xpp.getEventType();
			String tagName = xpp.getName();

			while (eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
				switch (eventType) {
					case XmlPullParser.START_TAG: {
						// The element's own start tag is skipped. Children with other names are
						// not dispatched, so the loop just steps over their events.
						if (!tagName.equals(xpp.getName())) {
							if ("CipherValue".equals(xpp.getName())) {
								// Flag 0 is Base64.DEFAULT. Malformed base64 throws, which ends
								// the parse through the catch below with an exception to the caller.
								cipherValue = Base64.decode(XmlTextReader.readText("CipherValue", xpp), 0);
							} else if ("CipherReference".equals(xpp.getName())) {
								(new CipherReference()).parse(xpp);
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
			throw new IllegalArgumentException("Malformed CipherData element", e);
		}
	}
}
