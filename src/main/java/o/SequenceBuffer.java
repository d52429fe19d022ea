/*
 * Holds a four-slot int count array and a reusable StringBuilder.
 */
package o;

final class SequenceBuffer {
    private final int[] counts = new int[4];
    private final StringBuilder buffer = new StringBuilder();
}
