package o

/** The status of an o.LoadState; a new state starts QUEUED. */
enum class LoadStatus {
    QUEUED
}
