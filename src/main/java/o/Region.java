/*
 * Empty sub-interface, so implementers satisfy exactly the contract of Country.
 */
package o;

public interface Region extends Country {
}
