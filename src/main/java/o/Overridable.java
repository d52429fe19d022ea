/*
 * Abstract holder exposing an id, a mergeable and a typed value.
 */
package o;

public abstract class Overridable<T>
{
    public abstract Integer getId();
    
    public abstract Mergeable getMergeable();
    
    public abstract T getValue();
}
