package o;

/** An item that an o.JniNativeApi processes; used only as a type. */
public interface extractSexNativeSet {
}
