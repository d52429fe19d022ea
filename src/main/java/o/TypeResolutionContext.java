package o;

/** The context o.VirtualAnnotatedMember is opened with; used only as a type. */
public interface TypeResolutionContext {
}
