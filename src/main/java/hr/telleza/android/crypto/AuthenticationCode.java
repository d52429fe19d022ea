/*
 * Holds the optional parts of an authentication code (a nonce, an iteration count and a MAC),
 * filled through setters and written out as child elements in that fixed order.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class AuthenticationCode implements XmlElement {

	private byte[] nonce;

	private Integer iterationCount;

	private MacValue mac;

	@Override
	public final XmlElement parse(XmlPullParser xpp) {
		Unsupported.fail();
		return null;
	}

	public final void setNonce(byte[] nonce) {
		this.nonce = nonce;
	}

	public final void setIterationCount(Integer iterationCount) {
		this.iterationCount = iterationCount;
	}

	public final void setMac(MacValue mac) {
		this.mac = mac;
	}

	@Override
	public final XmlSerializer serialize(XmlSerializer xps) throws IOException {
		// Each part is written only when set, so a null field drops its element entirely; the
		// nonce goes out as single-line Base64 because NO_WRAP suppresses line breaks.
		if (nonce != null) {
			xps.startTag(Namespaces.MESSAGE, "Nonce").text(Base64.encodeToString(nonce, Base64.NO_WRAP)).endTag(Namespaces.MESSAGE, "Nonce");
		}
		if (iterationCount != null) {
			xps.startTag(Namespaces.MESSAGE, "IterationCount").text(iterationCount.toString()).endTag(Namespaces.MESSAGE, "IterationCount");
		}
		// The Mac wrapper tag is opened and closed here while MacValue writes only the content
		// between them.
		if (mac != null) {
			xps.startTag(Namespaces.MESSAGE, "Mac");
			mac.serialize(xps);
			xps.endTag(Namespaces.MESSAGE, "Mac");
		}
		return xps;
	}
}
