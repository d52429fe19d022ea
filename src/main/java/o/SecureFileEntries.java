package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** The entries a secure file holds (see hr.telleza.android.crypto.SecureFileStore2): its core part, then its security domains. */
public final class SecureFileEntries implements Iterable<ean13NativeGet> {
    private final List<ean13NativeGet> parts = new ArrayList<>();

    public SecureFileEntries(ean13NativeGet core, ean13NativeGet[] securityDomains) {
        parts.add(core);
        parts.addAll(Arrays.asList(securityDomains));
    }

    @Override
    public final Iterator<ean13NativeGet> iterator() {
        return parts.iterator();
    }
}
