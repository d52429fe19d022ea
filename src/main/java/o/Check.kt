package o

/** One of o.CheckSuite's checks; o.SimpleNameMapper names a failing one by its class (used only as a type). */
interface Check<T>
