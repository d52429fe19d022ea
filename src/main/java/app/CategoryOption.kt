package app

/**
 * One option of a category.
 */
interface CategoryOption
