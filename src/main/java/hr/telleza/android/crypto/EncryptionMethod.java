/*
 * Reads an EncryptionMethod element from an XmlPullParser. The Algorithm attribute is kept for
 * getAlgorithm. Each DerivedKey child is read through a TypedElement tied to KeyAgreementElement
 * and added to derivedKeys. Any Throwable is swallowed, and the instance is returned with whatever
 * was set before the failure.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class EncryptionMethod implements XmlElement
{
	private List<Object> derivedKeys;
	private String algorithm;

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

	public final String getAlgorithm()
	{
		return this.algorithm;
	}

	public final EncryptionMethod parse(XmlPullParser xpp) {
		try {
			int eventType = xpp.getEventType();
			// Reset on every parse, so keys from an earlier call on the same instance are dropped.
			derivedKeys = new ArrayList<>();
			String tagName = xpp.getName();

			while (eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
				switch (eventType) {
					case XmlPullParser.START_TAG: {
						if (tagName.equals(xpp.getName())) {
							// Null when the opening tag has no Algorithm attribute, because
							// getAttributeValue returns null then.
							algorithm = xpp.getAttributeValue(null, "Algorithm");
						} else if ("DerivedKey".equals(xpp.getName())) {
							derivedKeys.add(
								new TypedElement(
									new QName("http://www.org.w3.org/2000/09/xmldsig#", "DerivedKey"),
									KeyAgreementElement.class,
									null)
								.readFrom(xpp));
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
