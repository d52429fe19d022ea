/*
 * A single AppData object with no members of its own.
 */
package support

object EmptyAppData : AppData
