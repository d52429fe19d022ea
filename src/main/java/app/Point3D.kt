/*
 * Point with mutable x and y and a read-only z coordinate.
 */
package app

class Point3D(
    var x: Float,
    var y: Float,
    val z: Float
)
