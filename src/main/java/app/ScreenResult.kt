package app

/** A result a screen hands back to the program that opened the app, under its key. */
class ScreenResult(val key: String, val value: String?)
