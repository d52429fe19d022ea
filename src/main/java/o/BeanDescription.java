/*
 * Interface that combines Described and Introspectable and adds no members of its own.
 */
package o;

public interface BeanDescription extends Described, Introspectable {}
