package support

/** The dialog's owner that ConfirmClickListener hands to its hidden handler. */
interface DialogOwner

/** The confirm callback ConfirmClickListener hands to its hidden handler. */
interface DialogCallback

/** The cancel callback ConfirmClickListener hands to its hidden handler. */
interface DialogCancelCallback
