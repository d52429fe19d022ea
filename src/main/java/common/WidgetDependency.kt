package common

/** What the app widget takes from Koin (appwidget.WidgetDependencyLookup); no file names its members. */
interface WidgetDependency
