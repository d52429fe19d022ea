/*
 * Package-private contract that combines two strings into a single string.
 */
package o;

interface StringCombiner {
    String combine(String str, String str2);
}
