/*
 * Lazily created singleton converter for the PII category, backed by a fixed cache file name.
 */
package o;

final class PiiConverter extends Converter
{
    /**
     * Guards creation so that concurrent first calls to instance() build only one object.
     */
    private static final Object LOCK;
    private static PiiConverter instance;
    
    static {
        LOCK = new Object();
    }
    
    protected PiiConverter() {
    }
    
    @Override
    protected final String getName() {
        return "PII";
    }
    
    @Override
    protected final String getFileName() {
        return "ADBMobilePIICache.sqlite";
    }
    
    protected static PiiConverter instance() {
        synchronized (PiiConverter.LOCK) {
            if (PiiConverter.instance == null) {
                PiiConverter.instance = new PiiConverter();
            }
            return PiiConverter.instance;
        }
    }
    
    @Override
    protected final Converter getConverter() {
        return instance();
    }
}
