package app;

import java.util.List;

/**
 * Named item whose contents are set as two lists of further named items.
 */
public interface NamedContent {
    String getName();

    void setContents(List<NamedContent> first, List<NamedContent> second);
}
