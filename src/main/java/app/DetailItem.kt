package app

interface DetailItem
