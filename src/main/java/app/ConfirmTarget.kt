package app

interface ConfirmTarget {
    fun applyChoice(dialog: Boolean, choice: Boolean)
}
