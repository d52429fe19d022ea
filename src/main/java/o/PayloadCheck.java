package o;

/** A check that a ResultReader accepts or not. */
public interface PayloadCheck {
}
