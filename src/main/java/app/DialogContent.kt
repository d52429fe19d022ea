package app

open class DialogContent
