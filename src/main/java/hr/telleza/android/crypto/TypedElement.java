package hr.telleza.android.crypto;

import javax.xml.namespace.QName;

import org.xmlpull.v1.XmlPullParser;

/**
 * An element read as the element type bound to its name; the value is that type's instance.
 */
public final class TypedElement implements XmlElement {

    private final QName name;
    private final Class<? extends XmlElement> declaredType;
    private XmlElement value;

    public TypedElement(QName name, Class<? extends XmlElement> declaredType, XmlElement value) {
        this.name = name;
        this.declaredType = declaredType;
        this.value = value;
    }

    @Override
    public final XmlElement readFrom(XmlPullParser xpp) {
        try {
            value = declaredType.newInstance().readFrom(xpp);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }
}
