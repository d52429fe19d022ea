package app

open class ViewState
