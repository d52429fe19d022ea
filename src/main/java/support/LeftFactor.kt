/*
 * DownFactor fixed to Direction.NONE whose onFactorChanged does nothing.
 */
package support

class LeftFactor : DownFactor(Direction.NONE) {
    override fun onFactorChanged(direction: Direction, to: String) {
    }
}
