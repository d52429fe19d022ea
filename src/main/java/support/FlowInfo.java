package support;

/**
 * What a FlowLauncher hands out and launches a flow with. Declares no members.
 */
public interface FlowInfo {
}
