/*
 * Reads a canonicalization element from an XmlPullParser, walking from its start tag to the first
 * end tag of the same name. Each child element goes through XmlTextReader.readElement, and the
 * result is collected. readFrom delegates to parse, and writeTo is not implemented. Any Throwable
 * is swallowed, and the instance is returned with whatever it had read.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class CanonicalizationMethod implements XmlElement {
	private List<Object> children;

	/**
	 * @see hr.telleza.android.crypto.XmlElement#readFrom(XmlPullParser)
	 */
	@Override
	public final XmlElement readFrom(XmlPullParser xpp) {
		return parse(xpp);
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

	public final CanonicalizationMethod parse(XmlPullParser xpp) {
		try {
			int eventType = xpp.getEventType();
			String tagName = xpp.getName();
			// The list is replaced on each call, so a second parse on the same object drops the
			// earlier children.
			children = new ArrayList<>();

			while (eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
				switch (eventType) {
					case XmlPullParser.START_TAG: {
						if(tagName.equals(xpp.getName())) {
							xpp.getAttributeValue(null, "Algorithm");
						}
						else {
							this.children.add(XmlTextReader.readElement(xpp));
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
