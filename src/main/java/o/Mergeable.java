package o;

/**
 * What an o.Overridable pairs with its value and id.
 */
public interface Mergeable {
}
