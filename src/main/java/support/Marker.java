package support;

/* marker interface */
public interface Marker {
}
