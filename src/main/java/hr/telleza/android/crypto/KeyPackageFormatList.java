/*
 * Write-only list of key package format names, each serialized as a separate KeyPackageFormat
 * element in the message namespace; parse only calls Unsupported.fail and returns null.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class KeyPackageFormatList implements XmlElement {

	private List<String> formats;

	@Override
	public final XmlElement parse(XmlPullParser xpp) {
		Unsupported.fail();
		return null;
	}

	@Override
	public final XmlSerializer serialize(final XmlSerializer xps) throws IOException {
		for (String format : getFormats()) {
			xps.startTag(Namespaces.MESSAGE, "KeyPackageFormat").text(format).endTag(Namespaces.MESSAGE, "KeyPackageFormat");
		}
		return xps;
	}

	/**
	 * Created on first access and returned live, so entries are added through it; an empty list
	 * writes no elements.
	 */
	public final List<String> getFormats() {
		if (formats == null) {
			formats = new ArrayList<>();
		}
		return formats;
	}
}
