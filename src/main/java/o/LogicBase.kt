package o

/** The type of o's server-sent logic parts (o.LogicAbstract and its subclasses). */
interface LogicBase
