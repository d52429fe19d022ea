/*
 * Holds two shared Mutator singletons, one for fields and one for constructor parameters, returned
 * by the static accessors; subclasses implement mutate and seal at an offset.
 */
package o;

abstract class Mutator {
    private static final Mutator fieldMutator = new FieldMutator((MutatorAccess)null);
    private static final Mutator constructorMutator = new ConstructorParameterMutator((MutatorAccess)null);

    Mutator(MutatorAccess access) {}
    abstract void mutate(Object target, Object source, long offset);

    abstract void seal(Object target, long offset);

    static Mutator forField() {
        return fieldMutator;
    }

    static Mutator forConstructorParameter() {
        return constructorMutator;
    }
}
