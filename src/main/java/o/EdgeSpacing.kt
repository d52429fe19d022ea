package o

/** Space on each side of a view, in dp, that o.ViewSpacing adds to its padding or margins. */
class EdgeSpacing(val start: Int, val top: Int, val end: Int, val bottom: Int)
