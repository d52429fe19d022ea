/*
 * Naming strategy for the PII category that uses the shared PII converter.
 */
package o;

import org.json.JSONObject;

final class PiiNamingStrategy extends NamingStrategy
{
    @Override
    protected final boolean validate(final JSONObject jsonObject) {
        if (!super.validate(jsonObject)) {
            return false;
        }
        if (this.url.length() > 0 && this.url.toLowerCase().trim().startsWith("https")) {
            return true;
        }
        (new Object[1])[0] = this.name;
        TaskRunner.init();
        return false;
    }
    
    @Override
    protected final String getCategory() {
        return "PII";
    }
    
    @Override
    protected final Converter getConverter() {
        return PiiConverter.instance();
    }
}
