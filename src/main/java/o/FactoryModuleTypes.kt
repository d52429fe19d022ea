package o

import androidx.lifecycle.ViewModel

// The view models and repositories that o.FactoryModule's Koin factories build, each with the arguments its
// factory hands it (parameters by position, the rest from the scope). No screen of the tree asks for them yet.

/** Where the images of a screen come from (resolved from the scope). */
class ImageRepository

/** Where the results of a session come from (resolved from the scope). */
class ResultRepository

/** Where the history of sessions comes from (resolved from the scope). */
class HistoryRepository

/** The arguments of a result screen (passed in by its caller). */
class ResultArgs

class SessionViewModel(val flag: Boolean, val repository: SessionRepository) : ViewModel()

class SessionStepViewModel(val session: SessionViewModel) : ViewModel()

class ImageSourceViewModel(val source: ImageSource) : ViewModel()

class ImageViewModel(val source: ImageSource, val repository: ImageRepository) : ViewModel()

class ImageOptionsViewModel(
    val first: Boolean,
    val second: Boolean,
    val third: Boolean,
    val repository: ImageRepository,
    val source: ImageSource,
) : ViewModel()

class ResultViewModel(val flag: Boolean, val name: String, val args: ResultArgs, val repository: ResultRepository) : ViewModel()

class ResultDetailsViewModel(val args: ResultArgs, val repository: ResultRepository) : ViewModel()

class InfoViewModel : ViewModel()

class ImageListViewModel(val repository: ImageRepository) : ViewModel()

class HistoryViewModel(val repository: HistoryRepository) : ViewModel()
