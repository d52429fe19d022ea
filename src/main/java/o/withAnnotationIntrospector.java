/*
 * Draws horizontal bars: an entry's x gives the bar's vertical span and its values give the
 * horizontal span, with optional shadows, borders and value labels. RemoteActionCompatParcelizer()
 * must run before drawing, because it sizes the per-data-set buffers in read that drawBars and
 * drawLabels index by data-set position. drawBars fills a buffer and maps it in place, and
 * drawLabels reuses those mapped floats. Each rectangle takes four consecutive floats: left, top,
 * right, bottom.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class withAnnotationIntrospector extends getTypeResolverBuilder {
    private RectF MediaSessionCompatToken = new RectF();

    public withAnnotationIntrospector(contentUsing lottieAnimationView, defaultSerializeDateKey lottieDrawable, getVisibility lottieValueAnimator) {
        super(lottieAnimationView, lottieDrawable, lottieValueAnimator);
        // Labels are drawn at right plus an offset, with the text's left edge as the anchor, so an
        // offset of -(textWidth + valueOffset) ends the text just before the bar's end; another
        // alignment would shift every label.
        MediaBrowserCompatItemReceiver.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Allocates one buffer per data set, with four floats for each rectangle the data set can
     * yield, and a null data-set list gives an empty array. Example: 10 entries stacked three deep
     * need (10 << 2) * 3 = 120 floats, while the same 10 entries unstacked need 40.
     */
    @Override // o.getTypeResolverBuilder
    public final void RemoteActionCompatParcelizer() {
        JacksonStdImpl barData = this.IconCompatParcelizer.write();
        int size = barData.IconCompatParcelizer == null ? 0 : barData.IconCompatParcelizer.size();
        this.read = new _handleResolvable[size];
        for (int i2 = 0; i2 < this.read.length; i2++) {
            buildMethodName layer = (buildMethodName) barData.read(i2);
            int entryCount = layer.getActivityResultRegistry();
            int stackSize = layer.MediaBrowserCompatSearchResultReceiver() ? layer.MediaBrowserCompatItemReceiver() : 1;
            int dataSetCount = barData.IconCompatParcelizer == null ? 0 : barData.IconCompatParcelizer.size();
            this.read[i2] = new _handleResolvable((entryCount << 2) * stackSize, dataSetCount, layer.MediaBrowserCompatSearchResultReceiver());
        }
    }

    /**
     * Builds one bar's rectangle, with x ± halfBarWidth as the vertical span and the two values as
     * the horizontal span, then maps it using the Y phase. Example: x 3, halfBarWidth 0.4 and
     * values 0 to 5 give left 0, top 2.6, right 5, bottom 3.4 before mapping.
     */
    @Override // o.getTypeResolverBuilder
    protected final void read(float x, float fromValue, float toValue, float halfBarWidth, getSetterInfo lottieInterpolatedIntegerValue) {
        MediaBrowserCompatCustomActionResultReceiver.set(fromValue, x - halfBarWidth, toValue, x + halfBarWidth);
        lottieInterpolatedIntegerValue.mapRectHorizontal(MediaBrowserCompatCustomActionResultReceiver, MediaBrowserCompatMediaItem.IconCompatParcelizer);
    }

    /**
     * Anchors the highlight at the bar's vertical centre and right edge, writing them into the two
     * fields of the given object.
     */
    @Override // o.getTypeResolverBuilder
    protected final void fillRectF(keyUsing lottieTimelineKeyframeAnimation, RectF rectF) {
        float centerY = rectF.centerY();
        float f = rectF.right;
        lottieTimelineKeyframeAnimation.RemoteActionCompatParcelizer = centerY;
        lottieTimelineKeyframeAnimation.read = f;
    }

    /**
     * Gate for drawLabels: true only when the count from addContentView() is below the other value
     * times MediaSessionCompatQueueItem.MediaBrowserCompatItemReceiver; for instance 20 against 10
     * × 2.5 = 25 passes, while 30 fails.
     */
    @Override // o.getTypeResolverBuilder
    protected final boolean read(JsonNaming translateParent) {
        return translateParent.addContentView().MediaBrowserCompatCustomActionResultReceiver() < translateParent.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() * MediaSessionCompatQueueItem.MediaBrowserCompatItemReceiver;
    }

    /**
     * Draws the data set whose buffer sits at index i of read, so that array must already be sized
     * past i. Shadows are painted first, then fills, then borders.
     */
    @Override // o.getTypeResolverBuilder
    protected final void drawBars(Canvas canvas, buildMethodName lottieLayerModel, int i) {
        getSetterInfo trans = this.IconCompatParcelizer.read(lottieLayerModel.MediaBrowserCompatMediaItem());
        this.write.setColor(lottieLayerModel.write());
        this.write.setStrokeWidth(ConfigOverrides.RemoteActionCompatParcelizer(lottieLayerModel.RemoteActionCompatParcelizer()));
        boolean drawBorder = lottieLayerModel.RemoteActionCompatParcelizer() > 0.0f;
        float phaseX = MediaBrowserCompatMediaItem.MediaBrowserCompatCustomActionResultReceiver;
        float phaseY = MediaBrowserCompatMediaItem.IconCompatParcelizer;
        if (this.IconCompatParcelizer.read()) {
            RemoteActionCompatParcelizer.setColor(lottieLayerModel.MediaBrowserCompatCustomActionResultReceiver());
            float halfBarWidth = this.IconCompatParcelizer.write().RemoteActionCompatParcelizer / 2.0f;
            // Shadows cover only the share of entries that the X phase allows, rounded up and
            // capped at the entry count: 7 entries at phase 0.5 give ceil(3.5) = 4.
            int min = Math.min((int) Math.ceil(lottieLayerModel.getActivityResultRegistry() * phaseX), lottieLayerModel.getActivityResultRegistry());
            for (int i2 = 0; i2 < min; i2++) {
                float x = lottieLayerModel.write(i2).write();
                this.MediaSessionCompatToken.top = x - halfBarWidth;
                this.MediaSessionCompatToken.bottom = x + halfBarWidth;
                trans.mapRect(this.MediaSessionCompatToken);
                // shadows above the content area are skipped, the first one below it ends the loop
                if (MediaSessionCompatQueueItem.RemoteActionCompatParcelizer.top <= this.MediaSessionCompatToken.bottom) {
                    // The top is truncated to two decimals before the comparison, so a top past
                    // the content bottom by less than 0.01 still counts as visible: 500.004
                    // becomes 500.0 and passes against a bottom of 500.
                    if (!(MediaSessionCompatQueueItem.RemoteActionCompatParcelizer.bottom >= ((int) (this.MediaSessionCompatToken.top * 100.0f)) / 100.0f)) {
                        break;
                    }
                    // Each shadow spans the whole content width whatever the entry's value,
                    // overriding the left and right that mapping produced.
                    this.MediaSessionCompatToken.left = MediaSessionCompatQueueItem.RemoteActionCompatParcelizer.left;
                    this.MediaSessionCompatToken.right = MediaSessionCompatQueueItem.RemoteActionCompatParcelizer.right;
                    canvas.drawRect(this.MediaSessionCompatToken, RemoteActionCompatParcelizer);
                }
            }
        }
        // The buffer takes both phases, the inversion flag, the bar width and the entries, then is
        // mapped in place, so the loop below and drawLabels read drawing coordinates.
        _handleContextualResolvable buffer = this.read[i];
        buffer.write(phaseX, phaseY);
        buffer.RemoteActionCompatParcelizer(this.IconCompatParcelizer.IconCompatParcelizer(lottieLayerModel.MediaBrowserCompatMediaItem()));
        buffer.MediaBrowserCompatCustomActionResultReceiver(this.IconCompatParcelizer.write().RemoteActionCompatParcelizer);
        buffer.RemoteActionCompatParcelizer(lottieLayerModel);
        trans.RemoteActionCompatParcelizer(buffer.RemoteActionCompatParcelizer);
        // With a single colour the paint is set once; otherwise each rectangle takes the colour at
        // j / 4, so floats 8 to 11 form rectangle 2 and use colour index 2.
        boolean singleColor = lottieLayerModel.MediaSessionCompatQueueItem().size() == 1;
        if (singleColor) {
            MediaDescriptionCompat.setColor(lottieLayerModel.MediaMetadataCompat());
        }
        for (int j = 0; j < buffer.RemoteActionCompatParcelizer.length; j += 4) {
            // Here a rectangle whose bottom lies above the content top ends the loop, while one
            // whose rounded top falls below the content bottom is only skipped; the shadow pass
            // treats these two cases the other way round.
            if (!(MediaSessionCompatQueueItem.RemoteActionCompatParcelizer.top <= buffer.RemoteActionCompatParcelizer[j + 3])) {
                break;
            }
            if (MediaSessionCompatQueueItem.RemoteActionCompatParcelizer.bottom >= ((int) (buffer.RemoteActionCompatParcelizer[j + 1] * 100.0f)) / 100.0f) {
                if (!singleColor) {
                    MediaDescriptionCompat.setColor(lottieLayerModel.RemoteActionCompatParcelizer(j / 4));
                }
                canvas.drawRect(buffer.RemoteActionCompatParcelizer[j], buffer.RemoteActionCompatParcelizer[j + 1], buffer.RemoteActionCompatParcelizer[j + 2], buffer.RemoteActionCompatParcelizer[j + 3], MediaDescriptionCompat);
                if (drawBorder) {
                    canvas.drawRect(buffer.RemoteActionCompatParcelizer[j], buffer.RemoteActionCompatParcelizer[j + 1], buffer.RemoteActionCompatParcelizer[j + 2], buffer.RemoteActionCompatParcelizer[j + 3], this.write);
                }
            }
        }
    }

    /**
     * Draws value labels for each data set that passes
     * MediaBrowserCompatCustomActionResultReceiver(layer), reading the rectangles that drawBars
     * left in its buffer, and draws nothing when read(...) rejects the chart.
     */
    @Override // o.getTypeResolverBuilder
    public final void drawLabels(Canvas canvas) {
        if (read(this.IconCompatParcelizer)) {
            List<buildMethodName> dataSets = this.IconCompatParcelizer.write().IconCompatParcelizer;
            float valueOffset = ConfigOverrides.RemoteActionCompatParcelizer(5.0f);
            boolean drawValueAboveBar = this.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver();
            int i = 0;
            while (true) {
                List<buildMethodName> current = this.IconCompatParcelizer.write().IconCompatParcelizer;
                if (i >= (current == null ? 0 : current.size())) {
                    return;
                }
                buildMethodName layer = dataSets.get(i);
                if (MediaBrowserCompatCustomActionResultReceiver(layer)) {
                    boolean inverted = this.IconCompatParcelizer.IconCompatParcelizer(layer.MediaBrowserCompatMediaItem());
                    IconCompatParcelizer(layer);
                    // Half the height of the fixed sample "10" serves every label, so all labels
                    // share one vertical offset from their anchor whatever their own text.
                    float halfTextHeight = ConfigOverrides.calcTextHeight(MediaBrowserCompatItemReceiver, "10") / 2.0f;
                    contentAs formatter = layer.ParcelableVolumeInfo();
                    _reportIncompatibleRootType group = this.read[i];
                    float phaseY = MediaBrowserCompatMediaItem.IconCompatParcelizer;
                    getIncludeAsProperty offset = getIncludeAsProperty.read(layer.getOffsetPoint());
                    offset.write = ConfigOverrides.RemoteActionCompatParcelizer(offset.write);
                    offset.MediaBrowserCompatCustomActionResultReceiver = ConfigOverrides.RemoteActionCompatParcelizer(offset.MediaBrowserCompatCustomActionResultReceiver);
                    if (!layer.MediaBrowserCompatSearchResultReceiver()) {
                        // Unstacked case: one rectangle per entry, with the float limit scaled by
                        // the X phase, so 40 floats at phase 0.5 stop before index 20 and only the
                        // first five bars get labels, each centred on its bar's midpoint.
                        for (int j = 0; j < group.RemoteActionCompatParcelizer.length * MediaBrowserCompatMediaItem.MediaBrowserCompatCustomActionResultReceiver; j += 4) {
                            float y = (group.RemoteActionCompatParcelizer[j + 1] + group.RemoteActionCompatParcelizer[j + 3]) / 2.0f;
                            // A bar whose top lies above the content top ends the loop; otherwise
                            // its left edge must pass the content-area check on
                            // MediaSessionCompatQueueItem, and its rounded top must not fall below
                            // the content bottom.
                            if (!(MediaSessionCompatQueueItem.RemoteActionCompatParcelizer.top <= group.RemoteActionCompatParcelizer[j + 1])) {
                                break;
                            }
                            if (MediaSessionCompatQueueItem.MediaBrowserCompatCustomActionResultReceiver(group.RemoteActionCompatParcelizer[j])) {
                                if (MediaSessionCompatQueueItem.RemoteActionCompatParcelizer.bottom >= ((int) (group.RemoteActionCompatParcelizer[j + 1] * 100.0f)) / 100.0f) {
                                    serializerInstance entry = layer.write(j / 4);
                                    float value = entry.RemoteActionCompatParcelizer();
                                    String text = formatter.read(value);
                                    float textWidth = ConfigOverrides.calcTextWidth(MediaBrowserCompatItemReceiver, text);
                                    // Worked offsets for textWidth 30 and valueOffset 5: drawing
                                    // above gives posOffset 5 and negOffset -35, so positive
                                    // values start 5 right of the rectangle's right edge and
                                    // negative ones end 5 left of it. Inversion turns these into
                                    // -35 and 5, swapping the sides.
                                    float posOffset = drawValueAboveBar ? valueOffset : -(textWidth + valueOffset);
                                    float negOffset = drawValueAboveBar ? -(textWidth + valueOffset) : valueOffset;
                                    if (inverted) {
                                        posOffset = -posOffset - textWidth;
                                        negOffset = -negOffset - textWidth;
                                    }
                                    if (layer.addOnConfigurationChangedListener()) {
                                        float right = group.RemoteActionCompatParcelizer[j + 2];
                                        // Values of zero or more use posOffset; only negative
                                        // values keep negOffset.
                                        if (value >= 0.0f) {
                                            negOffset = posOffset;
                                        }
                                        MediaBrowserCompatItemReceiver.setColor(layer.read(j / 4));
                                        canvas.drawText(text, negOffset + right, y + halfTextHeight, MediaBrowserCompatItemReceiver);
                                    }
                                    Drawable icon = entry.MediaBrowserCompatCustomActionResultReceiver;
                                }
                            }
                        }
                    } else {
                        this.IconCompatParcelizer.read(layer.MediaBrowserCompatMediaItem());
                        int index = 0;
                        int bufferIndex = 0;
                        // Walks entries, not rects. bufferIndex moves one rect (4 floats) per
                        // stack value, or one per entry without values, and the count is scaled
                        // by phaseX as above.
                        while (index < layer.getActivityResultRegistry() * MediaBrowserCompatMediaItem.MediaBrowserCompatCustomActionResultReceiver) {
                            serializerInstance entry = layer.write(index);
                            int color = layer.read(index);
                            float[] values = entry.write;
                            if (!(MediaSessionCompatQueueItem.RemoteActionCompatParcelizer.top <= group.RemoteActionCompatParcelizer[bufferIndex + 1])) {
                                break;
                            }
                            if (MediaSessionCompatQueueItem.MediaBrowserCompatCustomActionResultReceiver(group.RemoteActionCompatParcelizer[bufferIndex])) {
                                if (MediaSessionCompatQueueItem.RemoteActionCompatParcelizer.bottom >= ((int) (group.RemoteActionCompatParcelizer[bufferIndex + 1] * 100.0f)) / 100.0f) {
                                    // Each stacked entry gets one label, from the entry's
                                    // RemoteActionCompatParcelizer() value, anchored on the top
                                    // edge of its first rectangle rather than on a midpoint.
                                    float value = entry.RemoteActionCompatParcelizer();
                                    String text = formatter.read(value);
                                    float textWidth = ConfigOverrides.calcTextWidth(MediaBrowserCompatItemReceiver, text);
                                    float posOffset = drawValueAboveBar ? valueOffset : -(textWidth + valueOffset);
                                    float negOffset = drawValueAboveBar ? -(textWidth + valueOffset) : valueOffset;
                                    if (inverted) {
                                        posOffset = -posOffset - textWidth;
                                        negOffset = -negOffset - textWidth;
                                    }
                                    if (layer.addOnConfigurationChangedListener()) {
                                        float right = group.RemoteActionCompatParcelizer[bufferIndex + 2];
                                        if (entry.RemoteActionCompatParcelizer() >= 0.0f) {
                                            negOffset = posOffset;
                                        }
                                        float top = group.RemoteActionCompatParcelizer[bufferIndex + 1];
                                        MediaBrowserCompatItemReceiver.setColor(color);
                                        canvas.drawText(text, right + negOffset, top + halfTextHeight, MediaBrowserCompatItemReceiver);
                                    }
                                    Drawable icon = entry.MediaBrowserCompatCustomActionResultReceiver;
                                }
                            }
                            bufferIndex += values == null ? 4 : 4 * values.length;
                            index++;
                        }
                    }
                    getIncludeAsProperty.MediaBrowserCompatCustomActionResultReceiver(offset);
                }
                i++;
            }
        }
    }
}
