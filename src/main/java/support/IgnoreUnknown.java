/*
 * Empty abstract class that declares no members or behavior.
 */
package support;

public abstract class IgnoreUnknown { }
