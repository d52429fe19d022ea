/*
 * Mutable holder for encoder size, bit rate, MIME type, frame rate, codec name and key frame
 * interval.
 */
package app;

public class EncoderSettings {
    public int width;
    public int height;
    public int bitRate;
    public String mimeType;
    public int frameRate;
    public String codecName;
    public int keyFrameInterval;
}
