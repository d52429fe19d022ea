/*
 * Consumes one algorithm element from a shared pull parser, advancing it to that element's own end
 * tag so the caller's loop can continue past it; parse delegates to parseAlgorithm, and serialize
 * only calls Unsupported.raise.
 */
package hr.telleza.android.crypto;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public class AlgorithmParser implements XmlElement
{
	@Override
	public final XmlSerializer serialize(final XmlSerializer xmlSerializer)
	{
		Unsupported.raise();
		return null;
	}

	// Walks the element up to its end tag; the Algorithm attribute and Parameters text are read but not kept
	public AlgorithmParser parseAlgorithm(final XmlPullParser xmlPullParser) {
		try {
			int i = xmlPullParser.getEventType();
			final String s = xmlPullParser.getName();
			// Expects the parser on the element's start tag, since its name becomes the stop
			// marker; any failure along the way, a null name included, is rethrown as
			// IllegalStateException.
			while (i != XmlPullParser.END_TAG || !s.equals(xmlPullParser.getName())) {
				if (i == XmlPullParser.START_TAG) {
					if (s.equals(xmlPullParser.getName())) {
						xmlPullParser.getAttributeValue(null, "Algorithm");
					}
					else if ("Parameters".equals(xmlPullParser.getName())) {
						XmlTextReader.readText("Parameters", xmlPullParser);
					}
				}
				i = xmlPullParser.next();
			}
		}
		catch (Throwable t)
		{
			throw new IllegalStateException("Failed to parse algorithm element", t);

		}
		return this;
	}

	@Override
	public XmlElement parse(final XmlPullParser xmlPullParser) {
		return parseAlgorithm(xmlPullParser);
	}
}
