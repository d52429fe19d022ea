/*
 * Serializes a client's ID and, if present, its AuthenticationCode wrapped in an
 * AuthenticationCodeMac element; parse only calls Unsupported.fail and returns null.
 */
package hr.telleza.android.crypto;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class ClientAuthentication implements XmlElement {

	private String clientId;

	private AuthenticationCode authenticationCode;

	@Override
	public final XmlElement parse(XmlPullParser xpp) {
		Unsupported.fail();
		return null;
	}

	public final void setClientId(final String clientId) {
		this.clientId = clientId;
	}

	public final void setAuthenticationCode(AuthenticationCode authenticationCode) {
		this.authenticationCode = authenticationCode;
	}

	@Override
	public final XmlSerializer serialize(XmlSerializer xps) throws IOException {
		// Both children are optional: a null field writes no element, so an empty instance adds
		// nothing to the serializer.
		if (clientId != null) {
			xps.startTag(Namespaces.MESSAGE, "ClientID").text(clientId).endTag(Namespaces.MESSAGE, "ClientID");
		}
		if (authenticationCode != null) {
			// The wrapper tag opens and closes here, leaving AuthenticationCode to write only its
			// Nonce, IterationCount and Mac children.
			xps.startTag(Namespaces.MESSAGE, "AuthenticationCodeMac");
			authenticationCode.serialize(xps);
			xps.endTag(Namespaces.MESSAGE, "AuthenticationCodeMac");
		}
		return xps;
	}
}
