/*
 * Contract to print text, reset, and apply Separators.
 */
package o;

public interface DefaultPrettyPrinter {
    void print(String text);

    void reset();

    void apply(Separators separators);
}
