package o;

/** The kind of input of a MAC slot (o.MacSlotDetailsInternal; used only as a type). */
public interface MacInputType {
}
