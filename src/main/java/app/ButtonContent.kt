package app

/**
 * What a button shows (its label and icon model).
 */
interface ButtonContent
