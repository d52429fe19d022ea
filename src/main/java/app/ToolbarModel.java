package app;

/** The model of a toolbar (ToolbarModelBinding). */
public interface ToolbarModel {
}
