/*
 * Checked I/O exception type that adds no fields or behaviour of its own.
 */
package support;

import java.io.IOException;

public final class AdditionalAddressInformationException extends IOException {}
