package o;

/** Something with an identity (ResultReader). */
public interface Identifiable {
}
