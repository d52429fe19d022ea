package app

/**
 * How a digital wallet card's data is fetched.
 */
interface FetchData
