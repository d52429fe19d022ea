package app

interface RequestSource
