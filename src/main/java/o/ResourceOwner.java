package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Owns releasable resources (o.ReleaseRunnable): a released resource is forgotten, then its handle released.
 */
class ResourceOwner {
    private final List<ReleasableResource> resources = new ArrayList<>();

    void add(ReleasableResource resource) {
        synchronized (resources) {
            resources.add(resource);
        }
    }

    private void forget(ReleasableResource resource) {
        synchronized (resources) {
            resources.remove(resource);
        }
    }

    /** The owner-side step of a release, as o.ReleaseRunnable calls it. */
    static void access$1900(ResourceOwner owner, ReleasableResource resource) {
        owner.forget(resource);
    }

    void release(long handle) {
        ResourceHandle.release(handle);
    }
}

/** A resource its owner releases by its handle. */
class ReleasableResource {
    final long handle;

    ReleasableResource(ResourceHandle handle) {
        this.handle = ResourceHandle.getHandle(handle);
    }
}

/** A numbered handle of an open resource; released once (o.ReleaseOnFinalize). */
final class ResourceHandle {
    private static final Set<Long> OPEN = ConcurrentHashMap.newKeySet();
    private static long next = 1;

    private final long value;

    ResourceHandle() {
        synchronized (OPEN) {
            value = next++;
        }
        OPEN.add(value);
    }

    static long getHandle(ResourceHandle handle) {
        return handle.value;
    }

    static void release(long handle) {
        OPEN.remove(handle);
    }
}

/** The tag a delegate hands o.ReleaseOnFinalize with its handle. */
final class DelegateTag {
}
