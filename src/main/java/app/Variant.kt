package app

open class Variant
