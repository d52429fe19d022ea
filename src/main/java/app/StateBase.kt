package app

open class StateBase
