package app;

/** The model of the five rows of a RowsBinding. */
public interface RowModel {
}
