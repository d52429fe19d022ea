package app;

/** The model of the scan screen (ScanScreenBinding). */
public interface ScanScreenModel {
}
