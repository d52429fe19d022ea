package support;

/**
 * How message instances are created; the lite schema is the plain one.
 */
public class Schema {
}
