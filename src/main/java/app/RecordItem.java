package app;

/** A type DataRepository only hands on (its pages, items and records). */
public interface RecordItem {
}
