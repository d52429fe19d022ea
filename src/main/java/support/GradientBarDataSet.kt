package support

class GradientBarDataSet(length: List<BarEntryPoint>, label: String?) : BarEntrySet(length, label) {

    fun setBarColors(colors: List<Int>) {
        this.colors = colors
    }

    var secondaryColors: List<Int>? = null

    /**
     * The index wraps around the list. With 3 colors, index 4 gives colors[1]. An empty list
     * throws ArithmeticException.
     */
    fun colorAt(index: Int): Int {
        return colors[index % colors.size]
    }


    /**
     * Start color of the bar gradient at the given index.
     *
     * @return null if no gradient color set for index.
     */
    fun secondaryColorAt(index: Int): Int? {
        // This wraps by the primary list's size; a wrapped index past the end of secondaryColors
        // gives null.
        return secondaryColors?.getOrNull(index % colors.size)
    }
}
