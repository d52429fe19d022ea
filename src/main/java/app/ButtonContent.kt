package app

/** What a button shows: its label, a text in the app's markup. */
typealias ButtonContent = o.MarkupSource
