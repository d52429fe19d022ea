package model

/**
 * Marks an action that an input's icon runs even while the input is disabled (InputTextBinding's click).
 */
interface DirectAction
