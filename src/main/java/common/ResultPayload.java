package common;

/**
 * What a DataSource's loadResult hands back inside its Outcome (named only by DataSource).
 */
public interface ResultPayload {
}
