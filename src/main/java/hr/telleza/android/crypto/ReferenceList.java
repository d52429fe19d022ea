package hr.telleza.android.crypto;

/**
 * The XML-Enc ReferenceList of a key agreement: its children are walked past by the element
 * that holds it.
 */
public final class ReferenceList implements XmlElement {
}
