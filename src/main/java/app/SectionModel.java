package app;

/** The model of a section (SectionModelBinding). */
public interface SectionModel {
}
