package support;

/**
 * Listens to an ActivityResultRegistry. Declares no members.
 */
public interface RegistryListener {
}
