package o

/** A group's descriptor (o.DynamicElements); used only as a type. */
interface ElementDescriptor : ParcelableModel
