/*
 * Four alignment values, with MIXED alongside LEFT, CENTER and RIGHT.
 */
package app

enum class Alignment {
    LEFT,

    CENTER,

    RIGHT,

    MIXED
}
