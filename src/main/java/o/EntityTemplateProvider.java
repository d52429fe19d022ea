/*
 * Contract that exposes an entity template, a parser result for each string, a target class and
 * integer ids.
 */
package o;

import java.util.List;

public interface EntityTemplateProvider {
    EntityTemplate getEntityTemplate();

    AustriaReferenceParserResult1 getReferenceParserResult(String str);

    Class<?> getTargetClass();

    List<Integer> getIds(boolean flag);
}
