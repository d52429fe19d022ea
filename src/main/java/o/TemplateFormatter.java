package o;

import java.util.List;

public interface TemplateFormatter {

    /**
     * Returns text produced from the template and the given parameters.
     */
    String IconCompatParcelizer(String template, List<? extends rpc.DataItem> parameters);
}
