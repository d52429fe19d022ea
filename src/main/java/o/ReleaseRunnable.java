/*
 * Runnable that first passes the resource to ResourceOwner.access$1900 with the owner, and only
 * then asks the owner to release the resource's handle.
 */
package o;

final class ReleaseRunnable implements Runnable {
    final ResourceOwner owner;
    final ReleasableResource resource;

    ReleaseRunnable(ResourceOwner owner, ReleasableResource resource) {
        this.owner = owner;
        this.resource = resource;
    }

    @Override
    public final void run() {
        ResourceOwner.access$1900(this.owner, this.resource);
        this.owner.release(this.resource.handle);
    }
}
