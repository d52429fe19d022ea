package o

/** The data of a popup that a screen event shows (o.ScreenEvent.ShowPopup). */
interface PopupData
