/*
 * Styles TextView buttons from a ConfigurableButtonStyle, either RoundedButtonStyle or
 * LinkButtonStyle. applyButtonBackground builds a StateListDrawable and a parallel ColorStateList
 * entry by entry, choosing a stroked, layered or solid GradientDrawable for each state through the
 * private create helpers, which share applyStroke for optional borders. applyButtonLayout
 * separately sets text size, font, padding, width and minimum height by style and variant. Colors
 * arrive as hex strings in ButtonStateColors, and Color.parseColor throws IllegalArgumentException
 * on a malformed one.
 */
package app

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import hr.telleza.android.jimba.mUCI.sk.R
import java.util.LinkedList
import androidx.core.content.res.ResourcesCompat
import o.LinkButtonStyle
import com.google.android.material.color.MaterialColors
import support.RoundedButtonStyle
import support.ColorParser
import support.ConfigurableButtonStyle

object ButtonStyler {

    /**
     * getDimension already returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid
     * scaling it a second time.
     */
    private fun applyTextStyle(textView: TextView, @FontRes font: Int, @DimenRes textSize: Int) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.context.getResources().getDimension(textSize))
        textView.setTypeface(ResourcesCompat.getFont(textView.context, font))
    }

    /**
     * Drawable states and text colors are appended in the same order, so background and text color
     * change together. StateListDrawable and ColorStateList each use the first entry whose states
     * the view matches, so the more specific combinations come first: focused and pressed,
     * pressed, focused, hovered, enabled, then not enabled.
     */
    @JvmStatic
    fun applyButtonBackground(button: TextView, buttonStyle: ConfigurableButtonStyle) {

        val drawablesList = StateListDrawable()

        var statesList = LinkedList<IntArray>()
        var colorsList = LinkedList<Int>()

        // Only RoundedButtonStyle variant 20 and LinkButtonStyle get a focused-and-pressed entry;
        // other rounded variants start with the plain pressed entry.
        when (buttonStyle) {
            is RoundedButtonStyle -> {
                when (buttonStyle.variant) {
                    20 -> {
                        buttonStyle.pressed?.let {
                            drawablesList.addState(intArrayOf(android.R.attr.state_focused, android.R.attr.state_pressed), createLayeredDrawable(button.context, buttonStyle, it))
                            statesList.add(intArrayOf(android.R.attr.state_focused,android.R.attr.state_pressed))
                            colorsList.add(Color.parseColor(it.textColor))
                        }
                    }
                }
            }
            is LinkButtonStyle -> {
                buttonStyle.pressed?.let {
                    drawablesList.addState(intArrayOf(android.R.attr.state_focused, android.R.attr.state_pressed), createStrokeDrawable(button.context, buttonStyle, it))
                    statesList.add(intArrayOf(android.R.attr.state_focused, android.R.attr.state_pressed))
                    colorsList.add(Color.parseColor(it.textColor))
                }
            }
        }

        // Pressed uses a solid fill for every style, including those that got a layered or stroked
        // focused-and-pressed entry above.
        buttonStyle.pressed?.let{
            drawablesList.addState(intArrayOf(android.R.attr.state_pressed), createSolidDrawable(button.context, buttonStyle, it))
            statesList.add(intArrayOf(android.R.attr.state_pressed))
            colorsList.add(Color.parseColor(it.textColor))
        }

        // Focused and hovered reuse the normal colors, but with the layered or stroked shape
        // instead of the plain solid shape used for the enabled entry.
        when (buttonStyle) {
            is RoundedButtonStyle -> {
                when (buttonStyle.variant) {
                    20 -> {

                        drawablesList.addState(intArrayOf(android.R.attr.state_focused), createLayeredDrawable(button.context, buttonStyle, buttonStyle.normal))
                        statesList.add(intArrayOf(android.R.attr.state_focused))
                        colorsList.add(Color.parseColor(buttonStyle.normal.textColor))

                        drawablesList.addState(intArrayOf(android.R.attr.state_hovered), createLayeredDrawable(button.context, buttonStyle, buttonStyle.normal))
                        statesList.add(intArrayOf(android.R.attr.state_hovered))
                        colorsList.add(Color.parseColor(buttonStyle.normal.textColor))

                    }
                }
            }
            is LinkButtonStyle -> {
                drawablesList.addState(intArrayOf(android.R.attr.state_focused), createStrokeDrawable(button.context, buttonStyle, buttonStyle.normal))
                statesList.add(intArrayOf(android.R.attr.state_focused))
                colorsList.add(Color.parseColor(buttonStyle.normal.textColor))

                drawablesList.addState(intArrayOf(android.R.attr.state_hovered), createStrokeDrawable(button.context, buttonStyle, buttonStyle.normal))
                statesList.add(intArrayOf(android.R.attr.state_hovered))
                colorsList.add(Color.parseColor(buttonStyle.normal.textColor))
            }
        }

        buttonStyle.normal.let{
            drawablesList.addState(intArrayOf(android.R.attr.state_enabled), createSolidDrawable(button.context, buttonStyle, it))
            statesList.add(intArrayOf(android.R.attr.state_enabled))
            colorsList.add(Color.parseColor(it.textColor))
        }

        // A leading minus on a state attribute means the state must be absent, so this entry
        // matches disabled buttons.
        buttonStyle.disabled?.let{
            drawablesList.addState(intArrayOf(-android.R.attr.state_enabled), createSolidDrawable(button.context, buttonStyle, it))
            statesList.add(intArrayOf(-android.R.attr.state_enabled))
            colorsList.add(Color.parseColor(it.textColor))
        }

        // With variant 20 and both pressed and disabled set, six entries reach here; with variant
        // 10, pressed set and disabled null, only two remain, pressed then enabled.
        button.setTextColor(ColorStateList(statesList.toTypedArray(),colorsList.toIntArray()))

        button.setBackground(drawablesList)
    }

    /**
     * Rounded styles assign width on the existing layout params, so the button must already have
     * them. The style name string picks the branch, so it must agree with the casts below.
     */
    @JvmStatic
    fun applyButtonLayout(button: TextView, buttonStyle: ConfigurableButtonStyle) {

        val params = button.layoutParams
        // minHeight stays 0 for link styles and unmatched rounded variants. Both
        // View.setMinimumHeight and TextView.setMinHeight receive it, since they are separate
        // limits.
        var minHeight = 0

        // Raw numbers below are font and dimension resource ids
        when (buttonStyle.styleName()) {
            "RoundedButtonStyle" -> {
                (buttonStyle as RoundedButtonStyle).let {
                    when (it.variant) {
                        10 -> {
                            applyTextStyle(button, R.font.button_font, R.dimen.button_text_size_rounded_small)
                            // Removing the state list animator and the elevation gives the small
                            // rounded variant no press lift and no shadow.
                            button.stateListAnimator = null
                            button.elevation = 0f
                            button.setPaddingRelative(button.paddingStart, button.paddingTop, button.context.resources.getDimensionPixelSize(R.dimen.button_padding), button.paddingBottom)
                            minHeight = button.context.resources.getDimensionPixelSize(R.dimen.button_min_height_rounded_small)
                        }
                        20 -> {
                            applyTextStyle(button, R.font.button_font, R.dimen.button_text_size_rounded)
                            // Letter spacing is measured in ems, so 0.111 adds about a ninth of
                            // the text size between letters.
                            button.setLetterSpacing(0.111f)
                            minHeight = button.context.resources.getDimensionPixelSize(R.dimen.button_min_height_rounded)
                        }
                    }
                    params.width = if (it.wrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT

                }
            }
            "LinkButtonStyle" -> {
                (buttonStyle as LinkButtonStyle).let {
                    when (it.variant) {
                        10 -> {
                            applyTextStyle(button, R.font.button_font, R.dimen.button_text_size_link_small)
                        }
                        20 -> {
                            applyTextStyle(button, R.font.button_font, R.dimen.button_text_size_link)

                        }
                    }
                    // Link buttons get the same padding on all four sides and keep a minimum
                    // height of 0.
                    val padding = button.context.resources.getDimensionPixelSize(R.dimen.button_padding)
                    button.setPadding(padding, padding, padding, padding)
                }
            }
        }
        button.setLayoutParams(params)
        button.setMinimumHeight(minHeight)
        button.setMinHeight(minHeight)
        button.setGravity(Gravity.CENTER)
    }

    /**
     * Outline-only shape: the stroke takes the state's text color, and because no fill is set the
     * interior stays transparent. A null variant skips the radius call and leaves square corners;
     * 10 and 20 pick the small and outer radii.
     */
    private fun createStrokeDrawable(context: Context, buttonStyle: LinkButtonStyle, borderColor: ButtonStateColors): Drawable {

        val drawable = GradientDrawable()

        drawable.setStroke(context.resources.getDimensionPixelSize(R.dimen.button_stroke_width), Color.parseColor(borderColor.textColor))
        drawable.setShape(GradientDrawable.RECTANGLE)

        buttonStyle.variant?.let {
            when(it) {
                10 -> drawable.setCornerRadius(context.resources.getDimension(R.dimen.button_corner_radius_small))
                20 -> drawable.setCornerRadius(context.resources.getDimension(R.dimen.button_corner_radius_outer))
                else -> drawable.setCornerRadius(0f)
            }
        }
        return drawable
    }

    // Outer stroked shape with a filled shape inset inside it
    private fun createLayeredDrawable(context: Context, buttonStyle: ConfigurableButtonStyle, borderColor: ButtonStateColors): Drawable {

        // The outer ring is stroked in the state's background color. Only the exact string
        // "#FFFFFF" switches to the theme's controlStrokeColor, so "#ffffff" takes the parsed
        // path; the theme lookup yields 0 if the attribute does not resolve.
        val outsideDrawable = GradientDrawable()

        outsideDrawable.setStroke(
                context.resources.getDimensionPixelSize(R.dimen.button_stroke_width),
                if(borderColor.backgroundColor == "#FFFFFF") {
                    MaterialColors.getColor(context, R.attr.controlStrokeColor, 0)
                }
                else{
                    ColorParser.parseColor(borderColor.backgroundColor, 0)
                }
        )
        outsideDrawable.setShape(GradientDrawable.RECTANGLE)

        // Variant 20 uses the outer radius here, while the inner layer below uses the plain
        // radius; a null variant leaves the outer corners square.
        if(buttonStyle.styleName() == "RoundedButtonStyle")
        {
            (buttonStyle as RoundedButtonStyle).variant?.let {
                when(it) {
                    10 -> outsideDrawable.setCornerRadius(context.resources.getDimension(R.dimen.button_corner_radius_small))
                    20 -> outsideDrawable.setCornerRadius(context.resources.getDimension(R.dimen.button_corner_radius_outer))
                    else -> outsideDrawable.setCornerRadius(0f)
                }
            }
        }

        // The inner layer is filled with the same background color and may carry its own solid or
        // dashed border through applyStroke.
        val insideDrawable = GradientDrawable()
        applyStroke(insideDrawable, context, borderColor)
        insideDrawable.setColor(ColorParser.parseColor(borderColor.backgroundColor, 0))
        insideDrawable.setShape(GradientDrawable.RECTANGLE)
        if (buttonStyle.styleName() == "RoundedButtonStyle") {
            when ((buttonStyle as RoundedButtonStyle).variant) {
                10 -> insideDrawable.setCornerRadius(
                    context.resources.getDimension(
                        R.dimen.button_corner_radius_small
                    )
                )
                20 -> insideDrawable.setCornerRadius(
                    context.resources.getDimension(
                        R.dimen.button_corner_radius
                    )
                )
                else -> insideDrawable.setCornerRadius(0f)
            }
        }


        val layers = arrayOf(outsideDrawable, insideDrawable)
        val layerDrawable = LayerDrawable(layers)
        // The inner layer is inset 5dp on every side, leaving a band where only the outer stroke
        // shows. toInt truncates, so at density 2.0 the offset is 10px and at 1.5 it is 7px rather
        // than 7.5.
        val offset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5f,
                context.resources.displayMetrics
        ).toInt()

        layerDrawable.setLayerInset(1, offset, offset, offset, offset)
        return layerDrawable
    }

    /**
     * Builds the solid shape for one state: an optional border, a fill from backgroundColor when
     * present, and corners by variant for rounded styles only, so link styles always get square
     * corners here.
     */
    private fun createSolidDrawable(context: Context, buttonStyle: ConfigurableButtonStyle, backgroundColor: ButtonStateColors): Drawable {

        val drawable = GradientDrawable()

        applyStroke(drawable, context, backgroundColor)

        backgroundColor.backgroundColor?.let {
            drawable.setColor(Color.parseColor(it))
        }

        drawable.setShape(GradientDrawable.RECTANGLE)
        if(buttonStyle.styleName() == "RoundedButtonStyle")
        {
            (buttonStyle as RoundedButtonStyle).variant?.let {
                when(it) {
                    10 -> drawable.setCornerRadius(context.resources.getDimension(R.dimen.button_corner_radius_small))
                    20 -> drawable.setCornerRadius(context.resources.getDimension(R.dimen.button_corner_radius))
                    else -> drawable.setCornerRadius(0f)
                }
            }
        }

        return drawable
    }
    
    /**
     * Does nothing when borderColor is null. The width is 1dp truncated to whole pixels, for
     * example 3px at density 3.0. The value "dashed" adds 8dp dashes with 8dp gaps, and any other
     * borderStyle, null included, gives a solid line.
     */
    private fun applyStroke(drawable: GradientDrawable, context: Context, backgroundColor: ButtonStateColors)
    {
        backgroundColor.borderColor?.let {

            if(backgroundColor.borderStyle == "dashed") {
                drawable.setStroke(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        context.resources.displayMetrics
                    ).toInt(),
                    Color.parseColor(it),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics))
            }
            else {

                drawable.setStroke(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1f,
                        context.resources.displayMetrics
                    ).toInt(),
                    Color.parseColor(it)
                )
            }
        }
    }
}
