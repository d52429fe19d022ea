/*
 * Abstract typed key/value entry with label, name, and creation and expiry times, built through an
 * abstract Builder whose concrete form is TimedValueImpl.Builder.
 */
package o;

public abstract class TimedValue
{
    public static Builder create() {
        // createdAt is set on the field directly rather than through setCreatedAt; the defaults
        // are type ATTEMPT_MIGRATION and both timestamps zero.
        final TimedValueImpl.Builder builder = new TimedValueImpl.Builder();
        builder.createdAt = 0L;
        return builder.setType(EntryStore.Type.ATTEMPT_MIGRATION).setExpiresAt(0L);
    }
    
    public abstract EntryStore.Type getType();
    
    public abstract String getKey();
    
    public abstract String getValue();
    
    public abstract String getLabel();
    
    public abstract String getName();
    
    public abstract long getCreatedAt();
    
    public abstract long getExpiresAt();
    
    public abstract Builder toBuilder();
    
    static {
        // Builds and discards a default instance during class initialization, so a failing build
        // surfaces the first time the class is used.
        create().build();
    }
    
    public abstract static class Builder
    {
        public abstract Builder setLabel(final String label);
        
        public abstract Builder setName(final String name);
        
        public abstract Builder setKey(final String key);
        
        public abstract Builder setValue(final String value);
        
        public abstract Builder setCreatedAt(final long createdAt);
        
        public abstract Builder setExpiresAt(final long expiresAt);
        
        public abstract Builder setType(final EntryStore.Type type);
        
        public abstract TimedValue build();
    }
}
