package app

interface ManagedModel
