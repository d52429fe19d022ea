/*
 * Reads a MAC algorithm element from an XmlPullParser. The opening tag's Algorithm attribute is
 * kept. A MACKey child is parsed as EncryptedData and kept for getMacKey, and a MACKeyReference
 * child is read as text. Every other child is collected through XmlTextReader.readElement.
 * Failures are rethrown as IllegalStateException.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class MacAlgorithmElement implements XmlElement
{
	/**
	 * Null when the opening tag has no Algorithm attribute.
	 */
	private String algorithm;
	private List<Object> otherElements;
	private EncryptedData macKey;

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

	public final EncryptedData getMacKey() {
		return macKey;
	}

	/**
	 * Each call resets otherElements.
	 */
	public final MacAlgorithmElement parse(XmlPullParser xpp) {
		try {
			int eventType = xpp.getEventType();
			String tagName = xpp.getName();
			otherElements = new ArrayList<>();

			while (eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
				switch(eventType) {
					case XmlPullParser.START_TAG: {
						if(tagName.equals(xpp.getName())) {
							algorithm = xpp.getAttributeValue(null,"Algorithm");
						}
						else if("MACKey".equals(xpp.getName())) {
							// EncryptedData throws IllegalArgumentException on malformed content,
							// and the catch below rewraps it as IllegalStateException.
							macKey = (new EncryptedData()).parse(xpp);
						}
						else if("MACKeyReference".equals(xpp.getName())) {
							XmlTextReader.readText("MACKeyReference", xpp);
						}
						else {
							// Reached for any other child name, in document order, including
							// unknown extensions.
							this.otherElements.add(XmlTextReader.readElement(xpp));
						}
						break;
					}
				}
				eventType = xpp.next();
			}

			return this;
		}
		catch (Throwable e) {
			throw new IllegalStateException("Malformed MACMethod", e);
		}
	}
}
