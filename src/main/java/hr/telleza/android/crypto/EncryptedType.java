/*
 * Shared parser for encrypted elements. parseElement walks from the element's start tag to its
 * closing tag and sends each child start tag, by name, to the EncryptionMethod, KeyInfo,
 * CipherData or EncryptionProperties parser. Only the EncryptionMethod and CipherData results are
 * kept and read back through the getters. readFrom delegates to parseElement, and subclasses may
 * override both.
 */
package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public abstract class EncryptedType implements XmlElement
{
	private EncryptionMethod encryptionMethod;
	private CipherData cipherData;

	public EncryptedType parseElement(XmlPullParser xpp) {
		try {

			int eventType = xpp.getEventType();
			String tagName = xpp.getName();

			while(eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
				switch(eventType) {
					case XmlPullParser.START_TAG: {
						if(tagName.equals(xpp.getName())) {
							xpp.getAttributeValue(null, "Id");
							xpp.getAttributeValue(null, "Type");
							xpp.getAttributeValue(null, "MimeType");
							xpp.getAttributeValue(null, "Encoding");
						}
						else if("EncryptionMethod".equals(xpp.getName())) {
							// Each nested parser starts on its child's start tag and returns at
							// that child's end tag, so the next call here moves past the child. A
							// repeated child replaces the stored result.
							this.encryptionMethod = (new EncryptionMethod()).parse(xpp);
						}
						else if("KeyInfo".equals(xpp.getName())) {
							(new KeyInfo()).parse(xpp);
						}
						else if("CipherData".equals(xpp.getName())) {
							this.cipherData = (new CipherData()).parse(xpp);
						}
						else if("EncryptionProperties".equals(xpp.getName())) {
							(new EncryptionProperties()).parse(xpp);
						}
						break;
					}
				}
				eventType = xpp.next();
			}

			return this;

		}
		catch (Throwable e) {
			// Failures from this parser or any nested parser reach the caller as
			// IllegalArgumentException, with the cause attached.
			throw new IllegalArgumentException("Malformed encrypted element", e);
		}
	}

	/**
	 * @return the cipherData
	 */
	public final CipherData getCipherData() {
		return cipherData;
	}

	/*
	 * (non-Javadoc)
	 * @see hr.telleza.android.crypto.XmlElement#readFrom(XmlPullParser)
	 */
	@Override
	public XmlElement readFrom(XmlPullParser xpp)
	{
		return this.parseElement(xpp);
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

	/**
	 * @return the encryptionMethod
	 */
	public final EncryptionMethod getEncryptionMethod() {
		return encryptionMethod;
	}
}
