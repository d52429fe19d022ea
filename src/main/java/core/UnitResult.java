/*
 * Result type whose value type is Kotlin's Unit and which adds no members.
 */
package core;

import kotlin.Unit;

public final class UnitResult implements TypedResult<Unit> {
}
