/*
 * Write-only list of algorithm names that serializes each entry as its own Algorithm element in
 * the message namespace; parse only calls Unsupported.fail and returns null.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class AlgorithmList implements XmlElement {

	private List<String> algorithms;

	@Override
	public final XmlElement parse(XmlPullParser xpp) {
		Unsupported.fail();
		return null;
	}

	@Override
	public final XmlSerializer serialize(final XmlSerializer xps) throws IOException {
		for (String algorithm : getAlgorithms()) {
			xps.startTag(Namespaces.MESSAGE, "Algorithm").text(algorithm).endTag(Namespaces.MESSAGE, "Algorithm");
		}
		return xps;
	}

	/**
	 * Created on first access and returned live, so callers add names through this list; an
	 * untouched list writes no elements.
	 */
	public final List<String> getAlgorithms() {
		if (algorithms == null) {
			algorithms = new ArrayList<>();
		}
		return algorithms;
	}
}
