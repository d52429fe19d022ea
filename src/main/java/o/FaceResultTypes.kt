package o

// The presenters and views of o.FaceResultHolder's Koin module (configuredResult): each presenter is built from the
// view (or the result) its caller passes as parameter 0. No screen of the tree asks for them yet.

/** The screen of the reports; used only as a type. */
interface ReportsView

class ReportsPresenter(val view: ReportsView)

/** The screen of a task; used only as a type. */
interface TaskView

class TaskPresenter(val view: TaskView, val tracker: AustriaReferenceParser1)

class LogFilePresenter(val result: AustraliaDlBackRecognizerResult)

/** The screen of the app's exit information; used only as a type. */
interface ExitInfoView

class ExitInfoPresenter(val view: ExitInfoView)
