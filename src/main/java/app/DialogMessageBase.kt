package app

open class DialogMessageBase
