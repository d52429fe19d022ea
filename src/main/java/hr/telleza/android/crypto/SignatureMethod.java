/*
 * Walks a signature method element from its start tag to the first end tag of the same name,
 * reading the opening tag's Algorithm attribute. Any Throwable is caught and the same instance
 * returned. writeTo is not implemented.
 */
package hr.telleza.android.crypto;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class SignatureMethod implements XmlElement
{

	/**
	 * @see hr.telleza.android.crypto.XmlElement#readFrom(XmlPullParser)
	 */
	@Override
	public final XmlElement readFrom(XmlPullParser xpp)
	{
		return this.parse(xpp);
	}

	/**
	 * @see hr.telleza.android.crypto.XmlElement#writeTo(XmlSerializer)
	 */
	@Override
	public final XmlSerializer writeTo(XmlSerializer serializer)
	{
		/* not implemented */
		Unsupported.notImplemented();
		return null;
	}


	public final SignatureMethod parse(XmlPullParser xpp) {
		try {
			int eventType = xpp.getEventType();
			// Taken from the current event, so the parser must sit on the element's start tag when
			// parse is called.
			String tagName = xpp.getName();

			while(eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
				switch(eventType) {
					case XmlPullParser.START_TAG: {
						if(!tagName.equals(xpp.getName())) {
							XmlTextReader.readElement(xpp);
							throw new NullPointerException();
						}
						else {
							xpp.getAttributeValue(null, "Algorithm");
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
