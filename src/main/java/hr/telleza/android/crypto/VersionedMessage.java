/*
 * Base for outgoing messages that writes their Version attribute. XmlSerializer accepts attributes
 * only straight after startTag, so this must run before any child element or text is written.
 */
package hr.telleza.android.crypto;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public abstract class VersionedMessage implements XmlElement {

	/**
	 * Version of the message.
	 */
	private String version;

	@Override
	public final XmlElement parse(XmlPullParser xpp) {
		Unsupported.fail();
		return null;
	}

	/**
	 * @param v Version.
	 */
	public final void setVersion(String v) {
		this.version = v;
	}

	@Override
	public XmlSerializer serialize(XmlSerializer xps) throws IOException {
		// An empty namespace puts the attribute in no namespace; the value is whatever setVersion
		// last stored.
		xps.attribute("", "Version", version);
		return xps;
	}
}
