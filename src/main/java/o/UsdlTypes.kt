package o

/** The base of o.UsdlRecognizer1 (the card repository's calls); it adds no members. */
interface ThreadsListSource

/** An entry of the request lists o.UsdlRecognizer1's calls take (used only as a type). */
class Deferral

/** What o.UsdlRecognizer1.signRange answers (used only as a type). */
class SignatureRef

/** What o.UsdlRecognizer1's anonymization calls answer (used only as a type). */
class MacTurnPayer

/** What o.UsdlRecognizer1's sex and view-owner calls answer (used only as a type). */
class FlowSender
