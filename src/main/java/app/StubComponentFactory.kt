/*
 * Passes its dependencies to ComponentFactory and always returns the StubComponent object from
 * createComponent.
 */
package app

class StubComponentFactory(str: ComponentDependencies) :
	ComponentFactory(str) {
		
	public override fun createComponent(): Component {
		return StubComponent as Component
	}
}
