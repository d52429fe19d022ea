/*
 * A function object that maps a NamedValue to its name.
 */
package o

object ValueNameFunction : (NamedValue) -> CharSequence {
  override fun invoke(value: NamedValue): CharSequence =
    value.run {
      name
    }
}
