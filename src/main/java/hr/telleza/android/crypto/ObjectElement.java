/*
 * Walks an object element from its start tag to the first end tag of the same name. It reads the
 * opening tag's Id, MimeType and Encoding attributes and passes each child start tag to
 * XmlTextReader.readElement without keeping the result. Any Throwable is swallowed and the
 * instance returned. writeTo is not implemented.
 */
package hr.telleza.android.crypto;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class ObjectElement implements XmlElement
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

	public final ObjectElement parse(XmlPullParser xpp) {
		try {

			int eventType = xpp.getEventType();
			String tagName = xpp.getName();

			while(eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
				switch(eventType) {
					case XmlPullParser.START_TAG: {
						if(!tagName.equals(xpp.getName())) {
							XmlTextReader.readElement(xpp);
						}
						else {
							xpp.getAttributeValue(null, "Id");
							xpp.getAttributeValue(null, "MimeType");
							xpp.getAttributeValue(null, "Encoding");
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
