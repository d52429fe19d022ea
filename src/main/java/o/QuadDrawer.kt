package o

import android.opengl.GLES20

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * A helper class that draws a GLES quad covering the whole screen.
 * Its vertex coordinates are written into a vertex buffer in the constructor.
 */
open class QuadDrawer : GlShape() {
    /**
     * A direct, native-order buffer so GL reads the floats without conversion.
     */
    private val vertexBuffer = allocateVertices()

    final override fun getVertexBuffer(): FloatBuffer = vertexBuffer

    final override fun draw() {
        GlErrors.checkGlError("glDrawArrays start")
        GLES20.glDrawArrays(
            GlPrimitives.drawMode(),
            0,
            getVertexBuffer().limit() / getCoordsPerVertex()
        )
        GlErrors.checkGlError("glDrawArrays end")
    }

    private companion object {
        @Deprecated("It is a very strange quad")
        private val VERTICES = floatArrayOf(
                -1.0f, -1.0f, 1.0f, -1.0f,
                -1.0f, 1.0f, 1.0f, 1.0f
        )

        private fun allocateVertices() = ByteBuffer.allocateDirect(VERTICES.size * Float.SIZE_BYTES).run {
            order(ByteOrder.nativeOrder())
            limit(capacity())
            asFloatBuffer()
        }.apply {
            put(VERTICES)
            // Resets the position to 0 and the limit to the capacity after put, so drawing starts
            // at the first vertex.
            clear()
        }
    }
}
