package app

interface IdSource
