package o;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Koin's members that the project's modules call and that Koin publishes only to its own inline
 * functions, so Kotlin code cannot name them: the root scope's qualifier and the indexing of a
 * definition in its module.
 */
public final class KoinModules {
    private KoinModules() {
    }

    public static Qualifier rootScopeQualifier() {
        return ScopeRegistry.Companion.getRootScopeQualifier();
    }

    /** Indexes the factory under its definition's type, qualifier and scope. */
    public static void index(Module module, InstanceFactory<?> factory) {
        BeanDefinition<?> definition = factory.getBeanDefinition();
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), definition.getQualifier(),
                definition.getScopeQualifier()), factory, false);
    }
}
