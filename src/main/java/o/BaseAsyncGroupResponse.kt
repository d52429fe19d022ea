package o

/** The async group model that o.DocumentNumber (AEGroupAsyncProtected) extends: app.GroupAsyncResponse (AEGroupAsync). */
internal typealias BaseAsyncGroupResponse = app.GroupAsyncResponse
