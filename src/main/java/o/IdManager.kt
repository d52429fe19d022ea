package o

/** The id source a token store hands for a name (o.TokenStore); named only. */
interface IdManager
