/*
 * Contract that maps a font name to a typeface with optional letter spacing, and to a numeric
 * weight.
 */
package o

import android.graphics.Typeface

interface FontResolver{
    data class TypefaceData(val typeface: Typeface, var letterSpacing: Float?)
    fun defaultLetterSpacing(): Float
    fun resolve(fontName: String): TypefaceData
    fun weightOf(fontName: String): Int
}
