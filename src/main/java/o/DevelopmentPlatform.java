/*
 * Interface with six getters, each handing out one collaborator object; how each is created or
 * shared is left to implementers.
 */
package o;

import support.BreadcrumbHandler;

public interface DevelopmentPlatform {
    populateTime getPopulateTime();
    firebaseCrashExists getFirebaseCrashExists();
    MarkupTagScope getNativeSessionFiles();
    BreadcrumbHandler getBreadcrumbHandler();
    TemplateFormatter getLogger();
    ignoreResult getIgnoreResult();
}
