package common

import o.MarkupSource

/**
 * The item a modal input (common.ModalInputBinding) shows: its title, caption and description, the
 * header's action, choosing (the action button selects nothing) and closing.
 */
interface ItemData {
    val title: String?
    val caption: String?
    val description: MarkupSource?
    val headerAction: (() -> Unit)?

    fun select(value: String?)

    fun dismiss()
}

/** The view model a modal input binds (common.ModalInputBinding.setItem). */
interface ItemViewModel : ItemData
