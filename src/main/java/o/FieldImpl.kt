package o

import android.content.Context

/** The o.Field that o.FieldFactory makes from the app's context. */
class FieldImpl(val context: Context) : Field
