package o

/** A document's encoded first-side image (o.DocumentStore); used only as a type. */
class EncodedFirstSideImage
