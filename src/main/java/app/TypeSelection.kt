/*
 * State that holds an enabled flag and the TypeIdsProvider that supplies the ids.
 */
package app

class TypeSelection(
        val enabled: Boolean,
        val builder: TypeIdsProvider) :
        BaseState()
