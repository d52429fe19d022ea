/*
 * Walks a signature value element from its start tag to the first end tag of the same name. It
 * reads the opening tag's Id attribute and base64-decodes the text of a SignatureValueType child
 * without keeping the bytes. Any Throwable, including a decode failure, is swallowed and the
 * instance returned.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class SignatureValue implements XmlElement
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

	public final SignatureValue parse(XmlPullParser xpp) {
		try {
			int eventType = xpp.getEventType();
			String tagName = xpp.getName();

			while(eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
				switch(eventType) {
					case XmlPullParser.START_TAG: {
						if(tagName.equals(xpp.getName())) {
							xpp.getAttributeValue(null, "Id");
						}
						else if("SignatureValueType".equals(xpp.getName())) {
							// Flag 0 is Base64.DEFAULT.
							Base64.decode( XmlTextReader.readText("SignatureValueType", xpp), 0 );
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
