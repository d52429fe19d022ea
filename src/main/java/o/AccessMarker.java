package o;

/** Sets a package constructor apart from a private one (o.BaseNodeDeserializer, o.TypeBase, o.LogResult); never made. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
