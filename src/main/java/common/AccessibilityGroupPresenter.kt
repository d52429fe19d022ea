package common

import model.AccessibilityDecorationChild

/**
 * A group presenter that handles the accessibility decorations of its elements itself
 * (AEDecoratorAccessibilityPresenter hands them to it).
 */
interface AccessibilityGroupPresenter {
    fun addChild(decoration: AccessibilityDecorationChild)

    fun isAccessibilityEnabled(): Boolean
}
