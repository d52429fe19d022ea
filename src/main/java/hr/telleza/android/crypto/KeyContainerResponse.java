/*
 * Reads a server's key container response from a pull parser positioned on the response's start
 * tag, keeping the server ID and the parsed KeyContainer and skipping every other child. parse and
 * parseBody fill and return this same instance, so the getters only hold values after parsing;
 * serialize only calls Unsupported.fail.
 */
package hr.telleza.android.crypto;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Response from server containing key container information.
 */
public final class KeyContainerResponse implements XmlElement {

	/**
	 * Key container with data about key.
	 */
	private KeyContainer keyContainer;

	/**
	 * Server id.
	 */
	private String serverId;

	public final KeyContainer getKeyContainer() {
		return keyContainer;
	}

	@Override
	public final XmlElement parse(final XmlPullParser xpp) {
		return parseBody(xpp);
	}

	@Override
	public final XmlSerializer serialize(final XmlSerializer xps) {
		Unsupported.fail();
		return null;
	}

	/** The payload's text that KeyProvClient hands on as the server's part of the exchange: its server id. */
	public final String getText() {
		return serverId;
	}

	public final String getServerId() {
		return serverId;
	}

	public final KeyContainerResponse parseBody(final XmlPullParser xpp){

		try
		{
			int type = xpp.getEventType();
			// Name of the element where parsing starts; the loop ends at the end tag with this
			// name, and the same name check keeps the opening tag itself from being handled as a
			// child.
			final String text = xpp.getName();

			while(type != XmlPullParser.END_TAG || !text.equals(xpp.getName())) {

				if (type == XmlPullParser.START_TAG && !text.equals(xpp.getName()))
				{
					if ("ServerID".equals(xpp.getName())) {
						serverId = XmlTextReader.readText("ServerID", xpp);
					} else if("KeyProtectionMethod".equals(xpp.getName())){
						// The protection method's text is read to move the parser past the
						// element, and the value is dropped.
						XmlTextReader.readText("KeyProtectionMethod", xpp);
					} else if("KeyContainer".equals(xpp.getName())) {
						keyContainer = (new KeyContainer()).parseBody(xpp);
					} else
					{
						// Children with any other name are passed to readElement so the loop can
						// carry on after them.
						XmlTextReader.readElement(xpp);
					}
				}
				type = xpp.next();
			}

			return this;

		} catch(Throwable ex){
			throw new IllegalStateException("Could not read key container response", ex);
		}
	}
}
