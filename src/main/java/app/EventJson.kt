package app

/** The event data that VerificationEventProvider asks Koin for. */
interface EventJson
