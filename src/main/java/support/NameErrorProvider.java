/*
 * Exposes two ValueHolder sources: one of name strings and one of ErrorPendingIntent values.
 */
package support;

import app.ValueHolder;

public interface NameErrorProvider {

    ValueHolder<String> getNames();

    ValueHolder<ErrorPendingIntent> getErrors();
}
