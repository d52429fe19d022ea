/*
 * A concrete encrypted element: parse, parseElement and readFrom all run the inherited
 * EncryptedType.parseElement on this instance. The cast in parse holds because that method returns
 * this.
 */
package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;

public final class EncryptedData extends EncryptedType
{
	@Override
	public final EncryptedType parseElement(XmlPullParser xpp)
	{
		super.parseElement(xpp);
		return this;
	}

	/*
	* (non-Javadoc)
	* @see hr.telleza.android.crypto.XmlElement#readFrom(XmlPullParser)
	*/
	@Override
	public final XmlElement readFrom(XmlPullParser xpp)
    {
		return super.parseElement(xpp);
	}
	
	public final EncryptedData parse(XmlPullParser xpp) {
		return (EncryptedData) this.parseElement(xpp);
	}
}
