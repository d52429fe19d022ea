/*
 * Base for server responses that check the Status attribute of the current element before anything
 * else is read; serialize only calls Unsupported.fail.
 */
package hr.telleza.android.crypto;

import o.ResponseException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Response containing information regarding response status.
 */
public abstract class StatusResponse implements XmlElement {

	private StatusCode status;

	@Override
	public XmlElement parse(XmlPullParser xpp) throws ResponseException {
		return parseStatus(xpp);
	}

	@Override
	public final XmlSerializer serialize(XmlSerializer xps) {
		Unsupported.fail();
		return null;
	}

	public StatusResponse parseStatus(final XmlPullParser xpp) throws ResponseException
	{
		// Reads attributes of the element the parser currently points at, so the parser must sit
		// on that element's start tag.
		this.status = StatusCode.fromValue(xpp.getAttributeValue(null, "Status"));
		// Parsing continues only for SUCCESS or CONTINUE; any other status raises
		// ResponseException carrying the status value.
		if (!StatusCode.SUCCESS.value().equals(status.value()) &&
				!StatusCode.CONTINUE.value().equals(status.value())) {
			throw new ResponseException(28, status.value());
		}
		xpp.getAttributeValue(null, "Version");
		xpp.getAttributeValue(null, "SessionID");
		return this;
	}
}
