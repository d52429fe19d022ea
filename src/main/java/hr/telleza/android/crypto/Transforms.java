/*
 * Reads a transforms container from an XmlPullParser, walking from its start tag to the first end
 * tag of the same name. Matching start tags go to Transform.parse, and the results are kept in
 * document order. Any Throwable is swallowed and the instance returned.
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class Transforms implements XmlElement {
	private List<Transform> transforms;

	/**
	 * @see hr.telleza.android.crypto.XmlElement#readFrom(XmlPullParser)
	 */
	@Override
	public final XmlElement readFrom(XmlPullParser xpp) {
		return this.parse(xpp);
	}

	/**
	 * @see hr.telleza.android.crypto.XmlElement#writeTo(XmlSerializer)
	 */
	@Override
	public final XmlSerializer writeTo(XmlSerializer serializer) {
		/* not implemented */
		Unsupported.notImplemented();
		return null;
	}

	public final Transforms parse(XmlPullParser xpp) {
		try {
			int eventType = xpp.getEventType();
			transforms = new ArrayList<>();
			String tagName = xpp.getName();

			while (eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
				// Matches the container's own name, so the opening tag itself goes to Transform on
				// the first pass. All other events are only stepped over.
				if (eventType == XmlPullParser.START_TAG && tagName.equals(xpp.getName())) {
					transforms.add( (new Transform()).parse(xpp) );
				}
				eventType = xpp.next();
			}

			return this;
		}
		catch (Throwable e) {
			return this;
		}
	}
}
