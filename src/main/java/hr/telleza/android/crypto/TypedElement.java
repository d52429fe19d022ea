package hr.telleza.android.crypto;

import javax.xml.namespace.QName;

import org.xmlpull.v1.XmlPullParser;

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

    public final T getValue() {
        return value;
    }
}
