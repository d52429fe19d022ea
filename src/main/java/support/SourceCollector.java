package support;

/** The collector that support.NamedSource binds (used only as a type). */
public interface SourceCollector {
}
