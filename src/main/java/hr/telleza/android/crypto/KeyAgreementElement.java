/*
 * Reads an element, such as the DerivedKey children that EncryptionMethod passes to it, walking
 * from its start tag to the first end tag of the same name. Child start tags are dispatched by
 * name. Only a KeyDerivationMethod child becomes a kept object, exposed by getKeyDerivationMethod,
 * while the named text children go through XmlTextReader.readText. Failures are rethrown as
 * IllegalStateException, and writeTo is not implemented.
 */
package hr.telleza.android.crypto;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public class KeyAgreementElement implements XmlElement
{
    /**
     * Null until a KeyDerivationMethod child is parsed. A later such child replaces the earlier
     * result.
     */
    private KeyDerivationMethod keyDerivationMethod;

    @Override
	public final XmlElement readFrom(XmlPullParser xpp)
	{
		return this.parse(xpp);
	}

	@Override
	public final XmlSerializer writeTo(XmlSerializer serializer)
	{
		Unsupported.notImplemented();
		return null;
	}

	public final KeyDerivationMethod getKeyDerivationMethod() {
        return keyDerivationMethod;
    }

    /**
     * Reached through readFrom. The loop ends at the first end tag named like the opening
     * tag, so a nested element of the same name ends it early.
     */
    public final KeyAgreementElement parse(XmlPullParser xpp) {
        try {
            int eventType = xpp.getEventType();
            String tagName = xpp.getName();


            while(eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
                switch(eventType) {
                    case XmlPullParser.START_TAG: {
                        // The opening tag itself is skipped. Unknown children are not consumed, so
                        // the loop walks through their inner events and still dispatches any known
                        // name nested inside them.
                        if(!tagName.equals(xpp.getName())) {
                            if ("KeyDerivationMethod".equals(xpp.getName())) {
                                keyDerivationMethod = new KeyDerivationMethod().parse(xpp);
                            }
                            else if ("ReferenceList".equals(xpp.getName())) {
                                new ReferenceList();
                            }
                            else if ("CarriedKeyName".equals(xpp.getName())) {
                                // The returned text is not stored. The same holds for
                                // MasterKeyName, Recipient, Id and Type below.
                                XmlTextReader.readText("CarriedKeyName", xpp);
                            }
                            else if ("MasterKeyName".equals(xpp.getName())) {
                                XmlTextReader.readText("MasterKeyName", xpp);
                            }
                            else if ("Recipient".equals(xpp.getName())) {
                                XmlTextReader.readText("Recipient", xpp);
                            }
                            else if ("Id".equals(xpp.getName())) {
                                XmlTextReader.readText("Id", xpp);
                            }
                            else if ("Type".equals(xpp.getName())) {
                                XmlTextReader.readText("Type", xpp);
                            }
                        }
                        break;
                    }
                }
                eventType = xpp.next();
            }

            return this;
        }
        catch (Throwable e) {
            throw new IllegalStateException("Malformed DerivedKey", e);
        }
    }
}
