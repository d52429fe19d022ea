/*
 * Extension carrying an opaque byte payload, written after whatever ExtensionBase writes and
 * reporting the ClientInfoType schema type name.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public final class ClientInfo extends ExtensionBase {

	private byte[] data;

	public final void setData(byte[] data) {
		this.data = data;
	}

	@Override
	public final XmlSerializer serialize(final XmlSerializer xps) throws IOException {
		// Base content comes first so that Data follows it; a null payload omits the Data element.
		super.serialize(xps);
		if (data != null) {
			xps.startTag(Namespaces.MESSAGE, "Data").text(Base64.encodeToString(data, Base64.NO_WRAP)).endTag(Namespaces.MESSAGE, "Data");
		}
		return xps;
	}

	@Override
	public final String getTypeName() {
		return "ns4:ClientInfoType";
	}
}
