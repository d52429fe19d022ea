package o

import android.text.InputFilter
import android.widget.EditText

/** Filters what is typed into the field through [transform] (o.HungaryAccountParserTemplateResult's ASCII filter). */
fun EditText.addInputFilter(transform: (String?) -> String) =
    EditTextExtensions.addInputFilter(this, InputFilter { source, start, end, _, _, _ ->
        transform(source?.subSequence(start, end)?.toString())
    })
