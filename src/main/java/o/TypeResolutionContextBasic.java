package o;

/** The basic o.TypeResolutionContext that o.VirtualAnnotatedMember.open takes; used only as a type. */
public interface TypeResolutionContextBasic extends TypeResolutionContext {
}
