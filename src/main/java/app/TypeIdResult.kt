package app

class TypeIdResult(val typeId: Int)
