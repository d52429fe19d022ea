package o;

/** A test on an int value; o.Java7Support is one. */
interface _resolveAnnotatedClass {
    boolean matches(int i);
}
