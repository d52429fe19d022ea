package app;

/** The view model of a template screen (TemplateScreenBinding). */
public interface TemplateViewModel {
}
