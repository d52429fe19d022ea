/*
 * Context extensions for common UI tasks: building and showing an alert dialog from DialogParams,
 * loading an animation that runs optional start and end callbacks, and reading a drawable or color
 * from the current theme. Each theme reader gets a one-entry TypedArray, reads index 0 and
 * recycles it before returning.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.annotation.AttrRes
import androidx.appcompat.app.AlertDialog

fun Context.showDialog(params: DialogParams) {
    AlertDialog.Builder(this).apply {
        params.run {
            // Each when block tries the CharSequence first and falls back to the resource id. If
            // both are null, that part is left unset, so an all-default DialogParams shows a
            // dialog with no title, message or buttons.
            when {
                title != null -> setTitle(title)
                titleRes != null -> setTitle(titleRes)
            }
            when {
                message != null -> setMessage(message)
                messageRes != null -> setMessage(messageRes)
            }
            when {
                positiveButtonText != null -> setPositiveButton(positiveButtonText, positiveButtonListener)
                positiveButtonTextRes != null -> setPositiveButton(positiveButtonTextRes, positiveButtonListener)
            }
            when {
                negativeButtonText != null -> setNegativeButton(negativeButtonText, negativeButtonListener)
                negativeButtonTextRes != null -> setNegativeButton(negativeButtonTextRes, negativeButtonListener)
            }
            when {
                neutralButtonText != null -> setNeutralButton(neutralButtonText, neutralButtonListener)
                neutralButtonTextRes != null -> setNeutralButton(neutralButtonTextRes, neutralButtonListener)
            }
            // Inside run the implicit receiver is params, so the label makes it plain that this
            // call goes to the builder.
            this@apply.setCancelable(cancelable)
        }
    }.show()
}

fun Context.loadAnimationWithCallbacks(
        @AnimRes animResId: Int,
        onStart: (() -> Unit)?,
        onEnd: (() -> Unit)?
): Animation = AnimationUtils.loadAnimation(this, animResId).apply {
    // Repeats are ignored, and each callback runs only when it is non-null, so passing null for
    // both still returns a usable animation.
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) = Unit
        override fun onAnimationEnd(animation: Animation?) {
            onEnd?.invoke()
        }

        override fun onAnimationStart(animation: Animation?) {
            onStart?.invoke()
        }
    })
}

fun Context.getThemeDrawable(@AttrRes attr: Int): Drawable? {
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    val drawable = typedArray.getDrawable(0)
    // The drawable is read before recycling because the array can't be used afterwards. The result
    // is null when the theme doesn't define the attribute.
    typedArray.recycle()
    return drawable
}

fun Context.getThemeColor(@AttrRes attr: Int, defaultValue: Int): Int {
    // Resolves the given theme attribute, falling back to defaultValue when it is not set.
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    val color = typedArray.getColor(0, defaultValue)
    // Recycled only after the color has been read into a local, since the array is unusable once
    // recycled.
    typedArray.recycle()
    return color
}
