package support

/** The direction a factor (DownFactor) moves in. */
enum class Direction { NONE }

/** A factor that starts in a direction and is told when it changes. */
abstract class DownFactor(val direction: Direction) {
    abstract fun onFactorChanged(direction: Direction, to: String)
}
