package app

/** An activity that shows one of the app's screens through a data binding. */
interface BaseScreen
