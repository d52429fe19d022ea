package common;

/** Base type of common.JsonStringBridge (used only as a type). */
public class GenericValue<T> {
}
