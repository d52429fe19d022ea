package hr.telleza.android.crypto;

import javax.xml.namespace.QName;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * An element read as the element type bound to its name; the value is that type's instance.
 */
public final class TypedElement<T> implements XmlElement {

    private final QName name;
    private final Class<T> declaredType;
    private T value;

    public TypedElement(QName name, Class<T> declaredType, T value) {
        this.name = name;
        this.declaredType = declaredType;
        this.value = value;
    }

    @Override
    public final XmlElement readFrom(XmlPullParser xpp) {
        try {
            value = declaredType.cast(((XmlElement) declaredType.newInstance()).readFrom(xpp));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Writes the element: its name, then its value (an element's content, or text). */
    @Override
    public final XmlSerializer serialize(XmlSerializer xps) throws java.io.IOException {
        xps.startTag(name.getNamespaceURI(), name.getLocalPart());
        if (value instanceof XmlElement) {
            ((XmlElement) value).serialize(xps);
        } else if (value != null) {
            xps.text(value.toString());
        }
        return xps.endTag(name.getNamespaceURI(), name.getLocalPart());
    }

    public final T getValue() {
        return value;
    }
}
