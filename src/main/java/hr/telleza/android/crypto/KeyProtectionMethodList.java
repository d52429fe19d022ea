/*
 * Serializes a mixed list in list order: strings become SupportedKeyProtectionMethod elements and
 * PayloadValue objects are wrapped in Payload elements; parse only calls Unsupported.fail and
 * returns null.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class KeyProtectionMethodList implements XmlElement {

	// Holds protection method names (String) and payloads (PayloadValue).
	private List<Object> protectionMethods;

	@Override
	public final XmlElement parse(XmlPullParser xpp) {
		Unsupported.fail();
		return null;
	}

	@Override
	public final XmlSerializer serialize(final XmlSerializer xps) throws IOException {
		// Null entries and items of any other type fail both instanceof checks and are left out of
		// the output without an error.
		for (Object item : getItems()) {
			if (item instanceof String) {
				xps.startTag(Namespaces.MESSAGE, "SupportedKeyProtectionMethod").text((String) item).endTag(Namespaces.MESSAGE, "SupportedKeyProtectionMethod");
			} else if (item instanceof PayloadValue) {
				xps.startTag(Namespaces.MESSAGE, "Payload");
				((PayloadValue) item).serialize(xps);
				xps.endTag(Namespaces.MESSAGE, "Payload");

			}
		}
		return xps;
	}

	/**
	 * Lazily created live list; callers add either kind of item, and the interleaving they choose
	 * is the order that gets written.
	 */
	public final List<Object> getItems() {
		if (protectionMethods == null) {
			protectionMethods = new ArrayList<>();
		}
		return protectionMethods;
	}
}
