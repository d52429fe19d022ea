package o;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

public final class JpegImageProcessor
{

    JpegImageProcessor(Executor executor, PostProcessor adapter)
    {
        this(executor, adapter, DeviceQuirks.getAll());
    }

    private JpegImageProcessor(Executor executor, PostProcessor adapter, QuirkSet options)
    {
        // When the quirk is present, every task goes through WrappedExecutor.
        if (DeviceQuirks.get(ProcessingQuirk.class) != null)
        {
            this.executor = new WrappedExecutor(executor);
        } else
        {
            this.executor = executor;
        }
        this.adapter = adapter;
        this.options = options;
        // The feature is on only if the quirk set holds FeatureQuirk.
        isEnabled = options.contains(FeatureQuirk.class);
    }

    /**
     * Only JPEG packets (format 256) are accepted; any other format throws IllegalStateException.
     */
    final Packet<byte[]> decode(Packet<byte[]> packet, int quality)
        throws ProcessingException
    {
        if (packet.getFormat() != 256)
        {
            throw new IllegalStateException((String) null);
        }
        Packet<Bitmap> bitmapPacket = bytesToBitmap.apply(packet);
        // The bitmap filter is optional; when it is null the decoded bitmap is encoded unchanged.
        if (bitmapFilter != null)
        {
            bitmapPacket = bitmapFilter.apply(bitmapPacket);
        }
        return decoder.apply(new BitmapEncoderInput(bitmapPacket, quality));
    }

    Source source;
    Operation<Packet<byte[]>, Packet<Bitmap>> bytesToBitmap;
    Operation<Packet<Bitmap>, Packet<Bitmap>> bitmapFilter;
    Operation<Target, Packet<CapturedImage>> targetToAnimation;
    Operation<Packet<CapturedImage>, CapturedImage> animationProcessor;
    Operation<Packet<byte[]>, Packet<CapturedImage>> bytesToAnimationManager;
    Operation<ImageExtractor.Input, Packet<byte[]>> targetToBytes;
    Operation<BitmapEncoder.Input, Packet<byte[]>> decoder;
    Operation<RequestConverter.Input, ProcessingResult.Output> encoder;
    final Executor executor;
    final PostProcessor adapter;
    final QuirkSet options;
    final boolean isEnabled;

    abstract static class Source
    {

        abstract int width();

        abstract int height();

        abstract Edge<Target> targets();

        Source()
        {
        }
    }


    abstract static class Target
    {

        abstract ProcessingRequest prepare();

        abstract CapturedImage create();

        Target()
        {
        }
    }

}
