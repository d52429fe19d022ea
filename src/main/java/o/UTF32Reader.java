package o;

/**
 * A reader a target attaches (o.NamedTarget); o.TimedReader is one.
 */
public interface UTF32Reader {
}
