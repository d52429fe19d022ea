package app

open class BaseState
