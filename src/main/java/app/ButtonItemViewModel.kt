package app

/** The model of a button row (ButtonItemBinding): it takes the row's click. */
interface ButtonItemViewModel {
    fun onItemClick()
}
