package hr.telleza.android.crypto;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * A PSKC KeyPackage (RFC 6030): the device and the key provisioned to it.
 */
public final class KeyPackage implements XmlElement {

    private DeviceInfo deviceInfo;
    private PskcKey key;

    @Override
    public final KeyPackage parse(XmlPullParser xpp) {
        try {
            int eventType = xpp.getEventType();
            String tagName = xpp.getName();
            while (eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
                if (eventType == XmlPullParser.START_TAG && !tagName.equals(xpp.getName())) {
                    if ("DeviceInfo".equals(xpp.getName())) {
                        deviceInfo = new DeviceInfo().readXml(xpp);
                    } else if ("Key".equals(xpp.getName())) {
                        key = new PskcKey().readXml(xpp);
                    } else {
                        XmlTextReader.readElement(xpp);
                    }
                }
                eventType = xpp.next();
            }
        } catch (Throwable e) {
            throw new IllegalStateException("Malformed KeyPackage", e);
        }
        return this;
    }

    public final DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public final PskcKey getKey() {
        return key;
    }
}
