package o

/** A document's encoded second-side image (o.DocumentStore); used only as a type. */
class EncodedSecondSideImage
