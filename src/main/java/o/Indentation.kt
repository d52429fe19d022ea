/*
 * Holds an indent string and a line-feed string together as read-only values.
 */
package o

class Indentation(val indent: String, val lineFeed: String)
