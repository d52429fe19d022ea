/*
 * Plain holder of five package-visible long fields, each starting at zero.
 */
package o;

public final class LongNode {
    long IconCompatParcelizer;
    long MediaBrowserCompatCustomActionResultReceiver;
    long RemoteActionCompatParcelizer;
    long read;
    long write;
}
