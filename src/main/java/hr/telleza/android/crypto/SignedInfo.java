/*
 * Reads a SignedInfo element from an XmlPullParser, walking from its start tag to its closing tag.
 * CanonicalizationMethod, SignatureMethod and Reference children go to their own parsers. Only the
 * Reference results are kept, in document order. Any Throwable is swallowed, and the instance is
 * returned with the references gathered so far.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class SignedInfo implements XmlElement {
	private List<Reference> references;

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

	public final SignedInfo parse(XmlPullParser xpp) {
		try {
			int eventType = xpp.getEventType();
			// Reset on each parse, so references from an earlier call on the same instance are
			// dropped.
			references = new ArrayList<>();
			String tagName = xpp.getName();

			while (eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
				switch (eventType) {
					case XmlPullParser.START_TAG: {
						if (tagName.equals(xpp.getName())) {
							xpp.getAttributeValue(null, "Id");
						}
						else if ("CanonicalizationMethod".equals(xpp.getName())) {
							(new CanonicalizationMethod()).parse(xpp);
						} else if ("SignatureMethod".equals(xpp.getName())) {
							(new SignatureMethod()).parse(xpp);
						} else if ("Reference".equals(xpp.getName()))
							references.add( (new Reference()).parse(xpp) );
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
