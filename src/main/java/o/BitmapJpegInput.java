/*
 * Immutable JPEG conversion input that pairs a bitmap packet with a JPEG quality. Equality and
 * hashing both use the two values, so two inputs match when their packets are equal and their
 * qualities are the same.
 */
package o;

import android.graphics.Bitmap;

final class BitmapJpegInput extends JpegConversion.Input {
    private final int jpegQuality;
    private final Packet<Bitmap> packet;

    BitmapJpegInput(Packet<Bitmap> packet, int jpegQuality) {
        // A null packet throws NullPointerException before any field is set. The quality is stored
        // without any range check.
        if (packet != null) {
            this.packet = packet;
            this.jpegQuality = jpegQuality;
            return;
        }
        throw new NullPointerException("Null packet");
    }

    @Override
    final Packet<Bitmap> packet() {
        return this.packet;
    }

    @Override
    final int jpegQuality() {
        return this.jpegQuality;
    }

    @Override
    public final String toString() {
        return "In{packet=" + this.packet + ", jpegQuality=" + this.jpegQuality + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any JpegConversion.Input can compare equal, since the check reads the other object's
        // accessors rather than its class.
        if (!(o instanceof JpegConversion.Input)) {
            return false;
        }
        JpegConversion.Input input = (JpegConversion.Input) o;
        if (!this.packet.equals(input.packet()) || this.jpegQuality != input.jpegQuality()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The packet hash is XORed with a constant, multiplied by 1000003, then XORed with the
        // quality; int overflow wraps silently.
        return ((this.packet.hashCode() ^ 0xf4243) * 1000003) ^ this.jpegQuality;
    }
}
