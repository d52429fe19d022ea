/*
 * Holds the mutable state for one app, keyed by an appId fixed at construction, and tracks whether
 * anything has changed since the flag was last reset. Each setter compares the incoming value with
 * the stored one and ORs the result into the dirty flag. A caller can read isDirty() after a batch
 * of updates and reset it with clearDirty(). Every accessor asserts through the host's scheduler
 * that it runs on the worker thread, so all reads and writes are confined to that thread. The
 * host's logger is used only to warn when the bundle index wraps.
 */
package support;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class AppRecord {
    /**
     * Supplies both the scheduler, whose worker-thread check guards every method here, and the
     * logger used by incrementBundleIndex.
     */
    private final ServiceHost host;
    /**
     * Final and without a setter, so a record never changes which app it describes.
     */
    private final String appId;
    // Set whenever a setter changes a value; cleared by clearDirty().
    private boolean dirty;
    private String version;
    /**
     * Holds a private copy made in setEntries, or null.
     */
    private List entries;
    private String origin;
    /**
     * Boxed so that null, "not set", stays distinct from false.
     */
    private Boolean allowed;
    private boolean enabled;
    private long bundleIndex;
    private String source;
    private String label;
    private String token;
    private long counter;
    private String channel;
    private String tag;
    private long buildNumber;
    private String key;
    private long offset;
    private long sequence;
    private long revision;
    private long checksum;
    private long startTime;
    private long createdAt;
    private long duration;
    private long limit;
    private long endTime;
    private long updatedAt;
    private long interval;
    private long expiresAt;
    private boolean active;
    private String pending;

    /**
     * The writer and appId checks run before the thread check, so bad arguments are rejected
     * first. Fields start at Java defaults and dirty starts false, so a fresh record reports no
     * changes.
     */
    AppRecord(ServiceHost writer, String appId) {
        Checks.checkNotNull(writer);
        Checks.checkNotEmpty(appId);
        this.host = writer;
        this.appId = appId;
        this.host.scheduler().checkOnWorkerThread();
    }

    public final String getLabel() {
        this.host.scheduler().checkOnWorkerThread();
        return this.label;
    }

    public final void setExpiresAt(long l) {
        this.host.scheduler().checkOnWorkerThread();
        // The flag is only ever ORed, never cleared, by a setter: with expiresAt 5,
        // setExpiresAt(7) sets dirty, and setExpiresAt(5) afterwards leaves it true.
        this.dirty |= this.expiresAt != l;
        this.expiresAt = l;
    }

    public final void setAllowed(Boolean value) {
        this.host.scheduler().checkOnWorkerThread();
        // Object-typed fields are compared with Equality.equal rather than by reference, so
        // passing an equal value does not mark the record dirty.
        this.dirty |= !Equality.equal(this.allowed, value);
        this.allowed = value;
    }

    public final void setSource(String value) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= !Equality.equal(this.source, value);
        this.source = value;
    }

    public final String getKey() {
        this.host.scheduler().checkOnWorkerThread();
        return this.key;
    }

    public final void setBuildNumber(long l) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.buildNumber != l;
        this.buildNumber = l;
    }

    public final void setVersion(String value) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= !Equality.equal(this.version, value);
        this.version = value;
    }

    public final void setEnabled(boolean enabled) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.enabled != enabled;
        this.enabled = enabled;
    }

    public final long getBuildNumber() {
        this.host.scheduler().checkOnWorkerThread();
        return this.buildNumber;
    }

    public final void setDuration(long l) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.duration != l;
        this.duration = l;
    }

    public final void setLabel(String value) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= !Equality.equal(this.label, value);
        this.label = value;
    }

    /**
     * Always returns 0L and reads no field; only the thread check depends on the record.
     */
    public final long getConstantValue() {
        this.host.scheduler().checkOnWorkerThread();
        return 0L;
    }

    public final void setRevision(long l) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.revision != l;
        this.revision = l;
    }

    public final void setTag(String s) {
        this.host.scheduler().checkOnWorkerThread();
        // An empty tag is stored as null, so with tag null a call to setTag("") leaves dirty
        // unchanged, and getTag never returns "".
        s = TextUtils.isEmpty(s) == true ? null : s;
        this.dirty |= !Equality.equal(this.tag, s);
        this.tag = s;
    }

    public final void setLimit(long l) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.limit != l;
        this.limit = l;
    }

    public final void setPending(String value) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= !Equality.equal(this.pending, value);
        this.pending = value;
    }

    public final boolean isEnabled() {
        this.host.scheduler().checkOnWorkerThread();
        return this.enabled;
    }

    public final long getExpiresAt() {
        this.host.scheduler().checkOnWorkerThread();
        return this.expiresAt;
    }

    public final void setChecksum(long l) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.checksum != l;
        this.checksum = l;
    }

    public final void setInterval(long l) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.interval != l;
        this.interval = l;
    }

    public final boolean isDirty() {
        this.host.scheduler().checkOnWorkerThread();
        return this.dirty;
    }

    public final void setEndTime(long l) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.endTime != l;
        this.endTime = l;
    }

    public final void setKey(String value) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= !Equality.equal(this.key, value);
        this.key = value;
    }

    public final boolean isActive() {
        this.host.scheduler().checkOnWorkerThread();
        return this.active;
    }

    public final long getCreatedAt() {
        this.host.scheduler().checkOnWorkerThread();
        return this.createdAt;
    }

    public final void setBundleIndex(long l) {
        // Negative values are rejected before the thread check; zero is allowed, matching the
        // value that incrementBundleIndex wraps to.
        Checks.checkArgument(l >= 0);
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.bundleIndex != l;
        this.bundleIndex = l;
    }

    public final long getCounter() {
        this.host.scheduler().checkOnWorkerThread();
        return this.counter;
    }

    public final void setOffset(long l) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.offset != l;
        this.offset = l;
    }

    public final long getDuration() {
        this.host.scheduler().checkOnWorkerThread();
        return this.duration;
    }

    public final void setSequence(long l) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.sequence != l;
        this.sequence = l;
    }

    public final long getLimit() {
        this.host.scheduler().checkOnWorkerThread();
        return this.limit;
    }

    public final long getRevision() {
        this.host.scheduler().checkOnWorkerThread();
        return this.revision;
    }

    public final long getInterval() {
        this.host.scheduler().checkOnWorkerThread();
        return this.interval;
    }

    public final long getUpdatedAt() {
        this.host.scheduler().checkOnWorkerThread();
        return this.updatedAt;
    }

    public final void setStartTime(long l) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= !(this.startTime == l);
        this.startTime = l;
    }

    /**
     * Returns the stored list itself, so changes made through it are not recorded in the dirty
     * flag.
     */
    public final List getEntries() {
        this.host.scheduler().checkOnWorkerThread();
        return this.entries;
    }

    public final void setCounter(long l) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.counter != l;
        this.counter = l;
    }

    public final void setToken(String value) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= !Equality.equal(this.token, value);
        this.token = value;
    }

    public final void setEntries(List value) {
        this.host.scheduler().checkOnWorkerThread();
        // The list is copied only when it differs, and only then is dirty set. Later changes to
        // the caller's list therefore do not reach this record.
        if (!Equality.equal(this.entries, value)) {
            this.dirty = true;
            this.entries = value == null ? null : new ArrayList(((List) value));
        }
    }

    public final long getStartTime() {
        this.host.scheduler().checkOnWorkerThread();
        return this.startTime;
    }

    public final long getSequence() {
        this.host.scheduler().checkOnWorkerThread();
        return this.sequence;
    }

    public final Boolean getAllowed() {
        this.host.scheduler().checkOnWorkerThread();
        return this.allowed;
    }

    public final long getOffset() {
        this.host.scheduler().checkOnWorkerThread();
        return this.offset;
    }

    public final long getChecksum() {
        this.host.scheduler().checkOnWorkerThread();
        return this.checksum;
    }

    public final long getBundleIndex() {
        this.host.scheduler().checkOnWorkerThread();
        return this.bundleIndex;
    }

    // Returns the pending value and clears it.
    public final String takePending() {
        this.host.scheduler().checkOnWorkerThread();
        // The value is read before the reset. Going through setPending marks the record dirty only
        // when something non-null was pending; taking an already-null value changes nothing.
        String v = this.pending;
        setPending((String) null);
        return v;
    }

    public final String getVersion() {
        this.host.scheduler().checkOnWorkerThread();
        return this.version;
    }

    public final String getSource() {
        this.host.scheduler().checkOnWorkerThread();
        return this.source;
    }

    public final String getOrigin() {
        this.host.scheduler().checkOnWorkerThread();
        return this.origin;
    }

    public final String getAppId() {
        this.host.scheduler().checkOnWorkerThread();
        return this.appId;
    }

    public final String getToken() {
        this.host.scheduler().checkOnWorkerThread();
        return this.token;
    }

    public final String getPending() {
        this.host.scheduler().checkOnWorkerThread();
        return this.pending;
    }

    public final String getChannel() {
        this.host.scheduler().checkOnWorkerThread();
        return this.channel;
    }

    public final String getTag() {
        this.host.scheduler().checkOnWorkerThread();
        return this.tag;
    }

    public final long getEndTime() {
        this.host.scheduler().checkOnWorkerThread();
        return this.endTime;
    }

    // Wraps the index back to zero once it no longer fits in an int.
    public final void incrementBundleIndex() {
        this.host.scheduler().checkOnWorkerThread();
        // Example: at 2147483647 the sum 2147483648 exceeds Integer.MAX_VALUE, so a warning is
        // logged and the index becomes 0 rather than a value that an int cannot hold.
        long l = this.bundleIndex + 1;
        if (l > 2147483647L) {
            this.host.logger().warn().log("Bundle index overflow. appId", LogArgs.of(this.appId));
            l = 0;
        }
        // Set without comparing, because the index always moves, either up by one or to zero.
        this.dirty = true;
        this.bundleIndex = l;
    }

    public final void setCreatedAt(long l) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.createdAt != l;
        this.createdAt = l;
    }

    public final void setOrigin(String s) {
        this.host.scheduler().checkOnWorkerThread();
        // Normalized like setTag, so an empty origin is stored as null and counts as equal to an
        // unset one.
        s = TextUtils.isEmpty(s) == true ? null : s;
        this.dirty |= !Equality.equal(this.origin, s);
        this.origin = s;
    }

    public final void setActive(boolean value) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.active != value;
        this.active = value;
    }

    /**
     * Resets only the flag; every stored value stays as it is.
     */
    public final void clearDirty() {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty = false;
    }

    public final void setUpdatedAt(long l) {
        this.host.scheduler().checkOnWorkerThread();
        this.dirty |= this.updatedAt != l;
        this.updatedAt = l;
    }

    public final void setChannel(String s) {
        this.host.scheduler().checkOnWorkerThread();
        // Unlike tag and origin, an empty channel is kept as-is, so "" and null count as different
        // values and switching between them sets dirty.
        this.dirty |= !Equality.equal(this.channel, s);
        this.channel = s;
    }
}
