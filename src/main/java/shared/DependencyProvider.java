/*
 * Lets implementations hand out a result store and a text resolver.
 */
package shared;

public interface DependencyProvider {
    ResultStore getResultStore();

    TextResolver getTextResolver();
}
