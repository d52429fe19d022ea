package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** The entries a secure file holds (see hr.telleza.android.crypto.SecureFileStore2): its core part, then its security domains. */
public final class SecureFileEntries implements Iterable<SecureFilePart> {
    private final List<SecureFilePart> parts = new ArrayList<>();

    public SecureFileEntries(SecureFilePart core, SecureFilePart[] securityDomains) {
        parts.add(core);
        parts.addAll(Arrays.asList(securityDomains));
    }

    @Override
    public final Iterator<SecureFilePart> iterator() {
        return parts.iterator();
    }
}
