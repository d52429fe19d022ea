package o

/** A document's first-side image (o.DocumentStore); used only as a type. */
class FirstSideImage
