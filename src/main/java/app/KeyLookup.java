/*
 * Single-method lookup that maps a string key to an object.
 */
package app;

interface KeyLookup {
    Object lookup(String key);
}
