package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import hr.telleza.android.jimba.mUCI.sk.R

/** The view binding of input_view, the text input layout of o.CzechiaVariabilniSymbolParserResult1. */
class InputBinding private constructor(val layout: TextInputLayout) : ViewBinding {

    override fun getRoot(): View = layout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): InputBinding {
            val root = inflater.inflate(R.layout.input_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return InputBinding(root as TextInputLayout)
        }
    }
}
