package o

// What o.InitViewModel, the validator of an account-number rule (app.ValueConstraintAccountNumber), names on
// its rule; the check itself is o.AustriaReferenceParserResult1's.

/** The rule's id, as the validator base takes it: a value constraint carries none. */
val AustriaPassportRecognizerResult.MediaBrowserCompatSearchResultReceiver: String? get() = null

/** The rule's type, the name the server gives it. */
val AustriaPassportRecognizerResult.MediaBrowserCompatItemReceiver: String get() = valueName()

/** The message shown when a value fails: the rule's label. */
val AustriaPassportRecognizerResult.MediaDescriptionCompat: String? get() = label
