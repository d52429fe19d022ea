/*
 * Write-only list of ExtensionBase entries, each written inside its own Extension element in
 * insertion order; parse only calls Unsupported.fail and returns null.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class ExtensionList implements XmlElement {

	private List<ExtensionBase> extensions;

	@Override
	public final XmlElement parse(XmlPullParser xpp) {
		Unsupported.fail();
		return null;
	}

	@Override
	public final XmlSerializer serialize(final XmlSerializer xps) throws IOException {
		for (ExtensionBase extension : getExtensions()) {
			xps.startTag(Namespaces.MESSAGE, "Extension");
			// The extension writes only its content, so the surrounding Extension tag must be
			// opened before and closed after this call.
			extension.serialize(xps);
			xps.endTag(Namespaces.MESSAGE, "Extension");
		}
		return xps;
	}

	/**
	 * Lazily created and returned live so callers append extensions directly; with no extensions
	 * nothing is written.
	 */
	public final List<ExtensionBase> getExtensions() {
		if (extensions == null) {
			extensions = new ArrayList<>();
		}
		return extensions;
	}
}
