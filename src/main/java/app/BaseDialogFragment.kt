package app

/** The app's dialog base is the support one. */
typealias BaseDialogFragment = support.BaseDialogFragment
