package app;

/** The base of the app's components that hold listeners (ListenerHost). */
abstract class BaseComponent {
}
