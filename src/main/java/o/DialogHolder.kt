package o

/** The holder that o.HolderDialogClickListener passes to its hidden handler; used only as a type. */
class DialogHolder
