package o

import androidx.lifecycle.LiveData

/** The view model of the generate-code screen as its layout (o.GeneratorBinding) binds it: two texts and the taps on its two options. */
interface GeneratorViewModel {
    val primaryText: LiveData<String>
    val secondaryText: LiveData<String>
    fun onFirstOptionClick()
    fun onSecondOptionClick()
}
