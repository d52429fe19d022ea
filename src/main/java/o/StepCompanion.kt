/*
 * Has no members, and its private constructor prevents outside instantiation.
 */
package o

class StepCompanion private constructor() {
}
