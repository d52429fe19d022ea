package o;

public interface InstallIdCache {
}
