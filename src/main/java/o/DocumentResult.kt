package o

/** A document's result (o.DocumentPolicyCallback hands it on); used only as a type. */
interface DocumentResult
