package o;

/** The host that o.TitleBinding keeps for its subclasses to bind; used only as a type. */
public interface TitleHost {
}
