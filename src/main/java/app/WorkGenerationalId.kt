/*
 * Gives a work spec at one generation a value identity: equality and hashing use both workSpecId
 * and generation, so the same spec at generations 0 and 1 are different keys.
 */
package app

public class WorkGenerationalId(
  val workSpecId: String,
  val generation: Int,
) {
  public override fun hashCode(): Int = workSpecId.hashCode() * 31 + generation.hashCode()

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is WorkGenerationalId) {
      return false
    }
    if (workSpecId != other.workSpecId) {
      return false
    }
    return generation == other.generation
  }

  public override fun toString(): String = "WorkGenerationalId(workSpecId=$workSpecId, generation=$generation)"
}
