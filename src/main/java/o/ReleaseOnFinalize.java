/*
 * Holds a ResourceHandle and, when the garbage collector finalizes this object, passes the value
 * from ResourceHandle.getHandle to ResourceHandle.release.
 */
package o;

final class ReleaseOnFinalize {
    final ResourceHandle handle;

    @Override
    protected final void finalize() throws Throwable {
        ResourceHandle.release(ResourceHandle.getHandle(this.handle));
        super.finalize();
    }

    ReleaseOnFinalize(ResourceHandle resourceHandle, DelegateTag delegateTag) {
        this.handle = resourceHandle;
    }
}
