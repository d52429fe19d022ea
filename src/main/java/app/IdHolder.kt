package app

interface IdHolder
