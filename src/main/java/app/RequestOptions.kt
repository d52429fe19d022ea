package app

interface RequestOptions
