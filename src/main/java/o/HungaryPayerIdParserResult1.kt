/*
 * Draws the view with its corners rounded off by rendering it into an offscreen bitmap and erasing
 * the corners with a cached mask. The constructor reads cornerRadius from attributes, defaulting
 * to 4 dp scaled by screen density, sets up a DST_OUT paint for cutting the mask out, and clears
 * the will-not-draw flag so the draw pass runs.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import hr.telleza.android.jimba.mUCI.sk.R

class HungaryPayerIdParserResult1 : EnumValues {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
            : super(context, attrs, defStyle) {
        val density = context.resources.displayMetrics.density
        // Initialize attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HungaryPayerIdParserResult1, defStyle, 0)
        cornerRadius = typedArray.getDimension(R.styleable.HungaryPayerIdParserResult1_cornerRadius,
                RADIUS_DP * density)
        typedArray.recycle()
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        maskPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_OUT))
        setWillNotDraw(false)
    }

    private var cachedMask: Bitmap? = null

    private var cornerRadius = 0f

    private var maskPaint: Paint
    private var bitmapPaint: Paint

    override fun draw(canvas: Canvas) {
        val width = measuredWidth
        val height = measuredHeight
        // With no size yet there is nothing to mask, and createBitmap rejects a zero width or
        // height, so plain drawing is used.
        if (width <= 0 || height <= 0) {
            super.draw(canvas)
            return
        }
        val offscreen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val offscreenCanvas = Canvas(offscreen)
        super.draw(offscreenCanvas)

        // The mask is built at the current size and rebuilt whenever the size changes.
        val currentMask = cachedMask
        if (currentMask == null || currentMask.width != width || currentMask.height != height) {
            // The mask is opaque white outside the rounded rectangle and clear inside it: a full
            // white rect is drawn, then CLEAR erases the rounded shape, leaving only the four
            // corners.
            val mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val maskCanvas = Canvas(mask)
            val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            maskPaint.setColor(-0x1)

            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            maskCanvas.drawRect(rect, maskPaint)
            maskPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
            maskCanvas.drawRoundRect(rect, cornerRadius, cornerRadius, maskPaint)
            cachedMask = mask
        }

        // This uses the DST_OUT field paint: pixels under the opaque mask corners are removed from
        // the offscreen image while the inside is kept, and the result is then drawn onto the real
        // canvas.
        offscreenCanvas.drawBitmap(cachedMask!!, 0f, 0f, maskPaint)
        canvas.drawBitmap(offscreen, 0f, 0f, bitmapPaint)
    }

    companion object {
        private const val RADIUS_DP: Float = 4f
    }
}
