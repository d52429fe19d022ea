package o;

/** The typeface o.TypefaceHolder holds; used only as a type. */
public interface TypefaceSpec {
}
