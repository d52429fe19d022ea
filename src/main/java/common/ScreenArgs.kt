package common

/**
 * The arguments a screen is opened with (DemoTokenLoadBiometricsArgs is one; the screen interactor takes them).
 */
interface ScreenArgs
