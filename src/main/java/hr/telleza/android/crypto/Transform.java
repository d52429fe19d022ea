/*
 * Reads a transform element from an XmlPullParser, collecting each child element into children
 * through XmlTextReader.readElement. Unlike the parsers beside it, the walk keys on the fixed name
 * TransformType rather than the name of the tag it was called on. Any Throwable is swallowed and
 * the instance returned.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class Transform implements XmlElement
{
	private List<Object> children;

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

	public final Transform parse(XmlPullParser xpp) {
		try {
			int eventType = xpp.getEventType();
			children = new ArrayList<>();

			// Ends at the first TransformType end tag. Any other start tag goes to readElement,
			// including the one parse was called on if its name differs.
			while (eventType != XmlPullParser.END_TAG || !"TransformType".equals(xpp.getName())) {
				switch (eventType) {
					case XmlPullParser.START_TAG: {
						if ("TransformType".equals(xpp.getName())) {
							xpp.getAttributeValue(null, "Algorithm");
						} else {
							children.add(XmlTextReader.readElement(xpp));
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
