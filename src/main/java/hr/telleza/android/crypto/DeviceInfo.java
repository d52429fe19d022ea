/*
 * Maps a device description between XML and fields. readXml fills the manufacturer, serial number,
 * model, issue number, binding, start and expiry dates and extensions from child elements.
 * serialize writes the same values back as child elements in the Namespaces.KEY_CONTAINER
 * namespace. serialize emits only children, so the caller must already have opened the enclosing
 * element. Reading expects the parser on the element's start tag and stops on the end tag with the
 * same name; any exception is rethrown as IllegalStateException with the cause attached.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class DeviceInfo implements XmlElement {

    private String manufacturer;

    private List<Extension> extensions;

    private String serialNo;

    private String model;

    private String issueNo;

    private String deviceBinding;

    private XMLGregorianCalendar startDate;

    private XMLGregorianCalendar expiryDate;

    public XMLGregorianCalendar getExpiryDate() {
        return expiryDate;
    }

    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    @Override
    public XmlElement parse(XmlPullParser parser) {
        return readXml(parser);
    }

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        // Each value is written only when it is non-null, in a fixed order: Manufacturer,
        // SerialNo, Model, IssueNo, DeviceBinding, StartDate, ExpiryDate, then Extensions. A value
        // read from UserId is written back under DeviceBinding.
        if (manufacturer != null) {
            serializer.startTag(Namespaces.KEY_CONTAINER, "Manufacturer");
            serializer.text(manufacturer);
            serializer.endTag(Namespaces.KEY_CONTAINER, "Manufacturer");
        }
        if (serialNo != null) {
            serializer.startTag(Namespaces.KEY_CONTAINER, "SerialNo");
            serializer.text(serialNo);
            serializer.endTag(Namespaces.KEY_CONTAINER, "SerialNo");
        }
        if (model != null) {
            serializer.startTag(Namespaces.KEY_CONTAINER, "Model");
            serializer.text(model);
            serializer.endTag(Namespaces.KEY_CONTAINER, "Model");
        }
        if (issueNo != null) {
            serializer.startTag(Namespaces.KEY_CONTAINER, "IssueNo");
            serializer.text(issueNo);
            serializer.endTag(Namespaces.KEY_CONTAINER, "IssueNo");
        }
        if (deviceBinding != null) {
            serializer.startTag(Namespaces.KEY_CONTAINER, "DeviceBinding");
            serializer.text(deviceBinding);
            serializer.endTag(Namespaces.KEY_CONTAINER, "DeviceBinding");
        }
        if (startDate != null) {
            serializer.startTag(Namespaces.KEY_CONTAINER, "StartDate");
            // XMLGregorianCalendar.toString returns the calendar's XML lexical representation.
            serializer.text(startDate.toString());
            serializer.endTag(Namespaces.KEY_CONTAINER, "StartDate");
        }

        if (expiryDate != null) {
            serializer.startTag(Namespaces.KEY_CONTAINER, "ExpiryDate");
            serializer.text(expiryDate.toString());
            serializer.endTag(Namespaces.KEY_CONTAINER, "ExpiryDate");
        }

        // A DeviceInfo that was never read from XML has a null list, and replacing it with an
        // empty one lets the loop below run with no null check.
        if (extensions == null) {
            extensions = new ArrayList<>();
        }

        // Each extension gets its own Extensions wrapper. Extension.serialize writes its
        // definition attribute first, which an XmlSerializer accepts only straight after startTag,
        // so the startTag here must stay right before that call.
        for (Extension it : extensions) {
            serializer.startTag(Namespaces.KEY_CONTAINER, "Extensions");
            it.serialize(serializer);
            serializer.endTag(Namespaces.KEY_CONTAINER, "Extensions");
        }
        return serializer;
    }

    /**
     * Returns whichever of DeviceBinding or UserId was read last, or null if neither was present.
     */
    public String getDeviceId() {
        return deviceBinding;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public DeviceInfo readXml(XmlPullParser parser) {
        try {
            int eventType = parser.getEventType();
            // Reset on every read, so extensions from an earlier read are dropped.
            extensions = new ArrayList<>();
            String elementName = parser.getName();
            // The element's own start tag is not skipped by name here. It matches none of the
            // names below, unless the element is itself named like one of its children.
            while (eventType != XmlPullParser.END_TAG || !elementName.equals(parser.getName())) {
                if (eventType == XmlPullParser.START_TAG) {
                    if ("Manufacturer".equals(parser.getName())) {
                        manufacturer = XmlTextReader.readText("Manufacturer", parser);
                    } else if ("SerialNo".equals(parser.getName())) {
                        this.serialNo = XmlTextReader.readText("SerialNo", parser);
                    } else if ("Model".equals(parser.getName())) {
                        this.model = XmlTextReader.readText("Model", parser);
                    } else if ("IssueNo".equals(parser.getName())) {
                        this.issueNo = XmlTextReader.readText("IssueNo", parser);
                    } else if ("DeviceBinding".equals(parser.getName())) {
                        this.deviceBinding = XmlTextReader.readText("DeviceBinding", parser);
                    } else if ("StartDate".equals(parser.getName())) {
                        this.startDate = XmlTextReader.readDate("StartDate", parser);
                    } else if ("ExpiryDate".equals(parser.getName())) {
                        this.expiryDate = XmlTextReader.readDate("ExpiryDate", parser);
                    } else if ("UserId".equals(parser.getName())) {
                        // UserId shares the field with DeviceBinding
                        this.deviceBinding = XmlTextReader.readText("UserId", parser);
                    } else if ("Extensions".equals(parser.getName())) {
                        Extension extension = new Extension();
                        extension.readXml(parser);
                        extensions.add(extension);
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not read DeviceInfo element", e);
        }
        return this;
    }
}
