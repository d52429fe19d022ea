/*
 * Builds a Gradient from a flat run of numbers, read bare or inside one array. The first count×4
 * numbers are colour stops (position, red, green, blue, each colour from 0 to 1). Any numbers
 * after them are position/opacity pairs, blended into each stop's alpha.
 */
package o;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class GradientDeserializer implements ValueDeserializer {
    private int count;

    public GradientDeserializer(int count) {
        this.count = count;
    }

    @Override
    public final Object deserialize(TokenReader tokenReader, float f) {
        List<Float> values = new ArrayList<>();
        boolean inArray = tokenReader.peek() == TokenReader.Token.BEGIN_ARRAY;
        if (inArray) {
            tokenReader.beginArray();
        }
        while (tokenReader.hasNext()) {
            values.add(Float.valueOf((float) tokenReader.nextDouble()));
        }
        if (inArray) {
            tokenReader.endArray();
        }
        // A count of -1 means it is inferred from the input: ten numbers give two stops. The field
        // is overwritten, so later calls reuse this count, and the input must hold at least
        // count×4 numbers.
        if (this.count == -1) {
            this.count = values.size() / 4;
        }
        float[] positions = new float[this.count];
        int[] colors = new int[this.count];
        int red = 0;
        int green = 0;
        // Each color stop is stored as position, red, green, blue.
        for (int i = 0; i < this.count << 2; i++) {
            int stop = i / 4;
            double value = values.get(i);
            int component = i % 4;
            if (component == 0) {
                // Positions must rise. A position not above the previous one is nudged by 0.01
                // from its own value, e.g. 0.5 after 0.5 becomes 0.51.
                if (stop <= 0 || positions[stop - 1] < ((float) value)) {
                    positions[stop] = (float) value;
                } else {
                    positions[stop] = ((float) value) + 0.01f;
                }
            } else if (component == 1) {
                // Components are scaled to 0–255 by truncation, so 0.5 becomes 127.
                red = (int) (value * 255.0d);
            } else if (component == 2) {
                green = (int) (value * 255.0d);
            } else if (component == 3) {
                // Blue completes a stop, and the colour starts fully opaque.
                colors[stop] = Color.argb(255, red, green, (int) (value * 255.0d));
            }
        }
        Gradient gradient = new Gradient(positions, colors);
        // i resumes right after the colour-stop numbers. Because count×4 is even, even indices
        // from here are opacity positions and odd ones are opacities.
        int i = this.count << 2;
        if (values.size() > i) {
            // Remaining values are pairs of position and opacity.
            int opacityCount = (values.size() - i) / 2;
            double[] opacityPositions = new double[opacityCount];
            double[] opacities = new double[opacityCount];
            int pair = 0;
            for (; i < values.size(); i++) {
                if (i % 2 == 0) {
                    opacityPositions[pair] = values.get(i);
                } else {
                    opacities[pair] = values.get(i);
                    pair++;
                }
            }
            // For each stop, find the first opacity segment whose end is at or beyond the stop's
            // position. Smoothstep the fraction within that segment and lerp its two opacities. A
            // stop past every segment takes the last opacity.
            for (int k = 0; k < gradient.colors.length; k++) {
                int color = gradient.colors[k];
                double position = gradient.positions[k];
                int stop = 1;
                double opacity;
                while (true) {
                    if (stop >= opacityCount) {
                        opacity = opacities[opacityCount - 1];
                        break;
                    }
                    double start = opacityPositions[stop - 1];
                    double end = opacityPositions[stop];
                    if (end >= position) {
                        double progress = MathUtils.smoothStep((position - start) / (end - start));
                        opacity = MathUtils.lerp(opacities[stop - 1], opacities[stop], progress);
                        break;
                    }
                    stop++;
                }
                // Red, green and blue are kept, and alpha becomes opacity×255, truncated.
                gradient.colors[k] = Color.argb((int) (opacity * 255.0d), Color.red(color), Color.green(color), Color.blue(color));
            }
        }
        return gradient;
    }
}
