package o;

import android.view.ViewGroup;
import java.util.List;

// Types that Java files of package o name, written from their callers.

/** Where o.SectionFactory builds a section from; used only as a type. */
interface SectionSource<T extends DigitalSignatureOptions> {
}

/** Told of o.SettingsCache's changes; used only as a type. */
interface SettingsCacheListener {
}

/** Creates the view of a model in a session (o.SettingsSessionData). */
interface ViewFactory {
    ViewHandle createView(ViewSession session, model.BlinkCardProcessingStatus status, ViewGroup parent);
}

/** A created view (o.ViewFactory); used only as a type. */
interface ViewHandle {
}

/** The session a view is created in (o.ViewFactory); used only as a type. */
interface ViewSession {
}

/** A resolver (o.NamedResolver gives one back); used only as a type. */
interface Resolver {
}

/** What a resolver resolves in (o.SilentNumberDeserializer); used only as a type. */
final class ResolutionContext {
}

/** The configuration a resolver is made with (o.SilentNumberDeserializer); used only as a type. */
final class ResolverConfig {
}

/** A resolver known by its name, which resolves to a resolver, recording what fails. */
abstract class NamedResolver implements Resolver {
    final String name;

    NamedResolver(String name) {
        this.name = name;
    }

    public abstract Resolver resolve(ResolutionContext ctxt, List failures);

    @Override
    public String toString() {
        return name;
    }
}

/** The logger the lifecycle callback of o._optimizedStreamFromURL gets; used only as a type. */
final class _decodeBase64Escape {
}

/** A provider of components (o.SessionContextProvider's first role); used only as a type. */
interface ComponentProvider {
}

/** A provider of the application's target class (o.SessionContextProvider's second role). */
interface ApplicationProvider {
    Class<?> getTargetClass();
}

/** The data that o.SessionContextProvider hands out; each used only as a type. */
interface OrientationHandle {
}

interface DeviceData {
}

interface NativeReport {
}

interface SessionData {
}

interface DeviceInfo {
}

interface OsData {
}

interface OsRelease {
}

interface IndexMarker {
}

interface ThreadBuilder {
}

interface KeyInfo {
}

interface ScanFlow<T> {
}

interface ContentStream {
}

interface StreamSettings {
}
