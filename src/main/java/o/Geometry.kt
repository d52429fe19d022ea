package o

import kotlin.math.sqrt

/** A circle of the bubble chart: its centre (moved when the chart is centred) and radius. */
class Circle(var x: Float, var y: Float, val radius: Float)

/** Plane geometry of the bubble chart's layout. */
object Geometry {
    fun distance(a: Point, b: Point): Float {
        val dx = a.x - b.x
        val dy = a.y - b.y
        return sqrt(dx * dx + dy * dy)
    }

    /** The roots of a·t² + b·t + c = 0: the smaller as x, the larger as y (NaN where there are none). */
    fun solveQuadratic(a: Float, b: Float, c: Float): Point {
        val root = sqrt(b * b - 4f * a * c)
        val t1 = (-b - root) / (2f * a)
        val t2 = (-b + root) / (2f * a)
        return Point(minOf(t1, t2), maxOf(t1, t2))
    }
}
