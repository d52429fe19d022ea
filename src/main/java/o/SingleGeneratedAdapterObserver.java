/*
 * Abstract holder exposing a value through getValue; get wraps the given object in a new
 * PresentValue on each call.
 */
package o;

public abstract class SingleGeneratedAdapterObserver {
	public abstract Object getValue();

	public static SingleGeneratedAdapterObserver get(Object observer) {
		return new PresentValue(observer);
	}
}
