/*
 * Reads PBKDF2 parameters (salt, iteration count, key length) from an XML pull parser. The outer
 * loop steps through child start tags, handing Salt to the nested Salt class and PRF to
 * AlgorithmParser. Each of these advances the same parser to its own end tag before the loop moves
 * on. Serialization only calls Unsupported.raise, and parse failures surface as
 * IllegalStateException.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import java.math.BigInteger;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public class Pbkdf2Parameters implements XmlElement
{
	@Override
	public final XmlSerializer serialize(final XmlSerializer xmlSerializer)
	{
		Unsupported.raise();
		return null;
	}

	/**
	 * Each getter returns null when the matching child element was absent, because the fields are
	 * only assigned inside the parse loop.
	 */
	public final Salt getSalt()
	{
		return this.salt;
	}

	public final BigInteger getIterationCount()
	{
		return this.iterationCount;
	}

	public final BigInteger getKeyLength()
	{
		return this.keyLength;
	}

	/**
	 * Expects the parser on the parameters element's start tag; it keeps that name and loops until
	 * the matching end tag, consuming nested children in place.
	 */
	private Pbkdf2Parameters parseParameters(final XmlPullParser xmlPullParser) {
		while (true) {
			try {
				int eventType = xmlPullParser.getEventType();
				final String name = xmlPullParser.getName();
				while (eventType != XmlPullParser.END_TAG || !name.equals(xmlPullParser.getName())) {
					if (eventType != XmlPullParser.START_TAG || name.equals(xmlPullParser.getName())) {
						eventType = xmlPullParser.next();
					}
					else if ("Salt".equals(xmlPullParser.getName())) {
						// parseSalt returns with the parser on the Salt end tag, so the next()
						// that follows moves past it instead of re-reading the child.
						this.salt = new Salt().parseSalt(xmlPullParser);
						eventType = xmlPullParser.next();
					}
					else if ("IterationCount".equals(xmlPullParser.getName())) {
						// The text goes through Long.valueOf, so "10000" yields 10000. Non-numeric
						// text, or text beyond the long range, raises NumberFormatException, which
						// the catch below wraps.
						this.iterationCount = BigInteger.valueOf(Long.valueOf(XmlTextReader.readText("IterationCount", xmlPullParser)));
						eventType = xmlPullParser.next();
					}
					else if ("KeyLength".equals(xmlPullParser.getName())) {
						this.keyLength = BigInteger.valueOf(Long.valueOf(XmlTextReader.readText("KeyLength", xmlPullParser)));
						eventType = xmlPullParser.next();
					}
					else {
						// The PRF element is parsed but its result is not kept
						if ("PRF".equals(xmlPullParser.getName())) {
							new AlgorithmParser().parseAlgorithm(xmlPullParser);
						}
						eventType = xmlPullParser.next();
					}
				}
			}
			catch (Throwable t)
			{
				throw new IllegalStateException("Invalid PBKDF2 parameters", t);
			}
			return this;
		}
	}

	@Override
	public final XmlElement parse(final XmlPullParser xmlPullParser) {
		return parseParameters(xmlPullParser);
	}

	private Salt salt;
	private BigInteger iterationCount;
	private BigInteger keyLength;

	public static final class Salt implements XmlElement
	{
		public final Salt parseSalt(final XmlPullParser xmlPullParser) {
			try {
				int eventType = xmlPullParser.getEventType();
				final String name = xmlPullParser.getName();
				while (eventType != XmlPullParser.END_TAG || !name.equals(xmlPullParser.getName())) {
					if (eventType == XmlPullParser.START_TAG) {
						if ("Specified".equals(xmlPullParser.getName())) {
							// Flag 0 is Base64.DEFAULT; malformed input raises
							// IllegalArgumentException, which is rethrown as IllegalStateException
							// by the catch.
							this.saltBytes = Base64.decode(XmlTextReader.readText("Specified", xmlPullParser), 0);
						}
						else if ("OtherSource".equals(xmlPullParser.getName())) {
							new AlgorithmParser().parseAlgorithm(xmlPullParser);
						}
					}
					eventType = xmlPullParser.next();
				}
			}
			catch (Throwable t)
			{
				throw new IllegalStateException("Invalid salt", t);
			}
			return this;
		}

		public final byte[] getSaltBytes()
		{
			return this.saltBytes;
		}

		@Override
		public final XmlSerializer serialize(final XmlSerializer xmlSerializer)
		{
			Unsupported.raise();
			return null;
		}

		@Override
		public final XmlElement parse(final XmlPullParser xmlPullParser) {
			return parseSalt(xmlPullParser);
		}

		private byte[] saltBytes;
	}
}
