/*
 * Reads a key policy element from an XmlPullParser, walking from its start tag to its closing tag.
 * PINPolicy goes to its own parser, and KeyUsage texts become KeyUsage values. The date and
 * transaction-count children are read, and every other child is kept in otherElements through
 * XmlTextReader.readElement. Failures become IllegalStateException.
 */
package hr.telleza.android.crypto;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class KeyPolicyElement implements XmlElement
{
	private List<Object> otherElements;
	private PinPolicy pinPolicy;
	private List<KeyUsage> keyUsages;

	/**
	 * @return the keyUsages
	 */
	public final List<KeyUsage> getKeyUsages() {
		// Creates an empty list on first use, so callers get a list rather than null even before
		// parse runs.
		if(this.keyUsages == null)
			this.keyUsages = new ArrayList<>();
		return keyUsages;
	}

	/* (non-Javadoc)
	 * @see hr.telleza.android.crypto.XmlElement#readFrom(XmlPullParser)
	 */
	@Override
	public final XmlElement readFrom(XmlPullParser xpp)
	{
		return parse(xpp);
	}

	/* (non-Javadoc)
	 * @see hr.telleza.android.crypto.XmlElement#writeTo(XmlSerializer)
	 */
	@Override
	public final XmlSerializer writeTo(XmlSerializer serializer)
	{
		/* not implemented */
		Unsupported.notImplemented();
		return null;
	}

	public final KeyPolicyElement parse(XmlPullParser xpp) {
		try {
			int eventType = xpp.getEventType();
			// parse replaces both lists, so values from an earlier parse on the same instance are
			// dropped.
			keyUsages = new ArrayList<>();
			otherElements = new ArrayList<>();
			String tagName = xpp.getName();

			while (eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
				switch(eventType) {
					case XmlPullParser.START_TAG: {
						if(!tagName.equals(xpp.getName())) {
							if("StartDate".equals(xpp.getName())) {
								XmlTextReader.readDate("StartDate", xpp);
							}
							else if("ExpiryDate".equals(xpp.getName())) {
								XmlTextReader.readDate("ExpiryDate", xpp);
							}
							else if("PINPolicy".equals(xpp.getName())) {
								pinPolicy = (new PinPolicy()).parse(xpp);
							}
							else if("KeyUsage".equals(xpp.getName())) {
								// Usages are added in document order, and a repeated KeyUsage
								// value is added again.
								this.keyUsages.add(
									KeyUsage.fromValue(
										XmlTextReader.readText("KeyUsage", xpp)
									)
								);
							}
							else if ("NumberOfTransactions".equals(xpp.getName())) {
								// The text must parse as a long. "25" passes, while "2.5", blank
								// text or a number past Long.MAX_VALUE throws
								// NumberFormatException, which the catch wraps.
								BigInteger.valueOf(
									Long.valueOf(
										XmlTextReader.readText("NumberOfTransactions", xpp)
									)
								);
							}
							else
								this.otherElements.add(XmlTextReader.readElement(xpp));
						}
						break;
					}
				}
				eventType = xpp.next();
			}

			return this;
		}
		catch (Throwable e) {
			throw new IllegalStateException("Key policy could not be parsed", e);
		}
	}

	public final PinPolicy getPinPolicy() {
		return this.pinPolicy;
	}
}
