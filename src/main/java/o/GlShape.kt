package o

import android.opengl.GLES20
import java.nio.FloatBuffer

/** A shape drawn with OpenGL ES from a buffer of 2-D vertices (QuadDrawer). */
abstract class GlShape {
    abstract fun getVertexBuffer(): FloatBuffer

    abstract fun draw()

    open fun getCoordsPerVertex(): Int = 2
}

object GlErrors {
    /** Throws when OpenGL reports an error after [operation]. */
    @JvmStatic
    fun checkGlError(operation: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            throw RuntimeException("$operation: glError $error")
        }
    }
}

object GlPrimitives {
    /** Four vertices in the order QuadDrawer gives them make a quad as a triangle strip. */
    @JvmStatic
    fun drawMode(): Int = GLES20.GL_TRIANGLE_STRIP
}
