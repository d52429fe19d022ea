/*
 * Single-method callback that reports whether some condition currently holds.
 */
package support;

public interface BooleanCondition { 
    boolean check();
}
