package o

/** An input field of a form (o.EditTextExtensions, o.InputFormBinding); its callers use it only as a type. */
interface InputField
