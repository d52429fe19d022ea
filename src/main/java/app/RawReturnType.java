/*
 * An empty class that declares nothing beyond its own type.
 */
package app;

public class RawReturnType
{
}
