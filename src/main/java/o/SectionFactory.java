/*
 * Builds a Section either from a SectionSource of T or directly from a T.
 */
package o;

public interface SectionFactory<T extends DigitalSignatureOptions> {
    Section forSource(SectionSource<T> source);

    Section forTarget(T target);
}
