/*
 * Text view that can draw a filled accent circle behind its text, with the text colour set by
 * pressed and selected states. The selected field is read on every draw. onDraw copies it into the
 * view's selected state, and getContentDescription uses it to add a "selected" suffix.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class CrashlyticsNativeComponentDeferredProxyMissingNativeSessionFileProvider extends setGroupDividerEnabled {

	/**
	 * Package-visible flag; a change takes effect only on the next draw.
	 */
	boolean selected;

	private Paint circlePaint;

	private int accentColor;

	private final String selectedDescriptionFormat;

	public CrashlyticsNativeComponentDeferredProxyMissingNativeSessionFileProvider(Context context, AttributeSet attrs) {
		super(context, attrs);
		circlePaint = new Paint();

		// The accent colour comes from a colour resource; setAccentColor replaces it later.
		accentColor = nulls.getColor(context, 2131100255);

		selectedDescriptionFormat = "%1$s selected";

		circlePaint.setFakeBoldText(true);
		circlePaint.setAntiAlias(true);
		circlePaint.setColor(accentColor);
		circlePaint.setTextAlign(Paint.Align.CENTER);
		circlePaint.setStyle(Paint.Style.FILL);
		circlePaint.setAlpha(255);
	}

	public void setAccentColor(int color, boolean isLightTheme) {
		accentColor = color;
		circlePaint.setColor(accentColor);
		// ColorStateList uses the first row whose states match and treats the empty row as the
		// fallback. So a pressed cell shows the accent colour even while selected.
		final int[][] states = new int[][] {
				new int[] { android.R.attr.state_pressed },
				new int[] { android.R.attr.state_selected },
				new int[] {}
		};
		// Pressed text uses the accent colour and selected text is white. Otherwise the text is
		// black on light themes and white on dark ones.
		final int[] colors = new int[] {
				color,
				Color.WHITE,
				isLightTheme ? Color.BLACK : Color.WHITE
		};
		final ColorStateList colorList = new ColorStateList(states, colors);
		setTextColor(colorList);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (selected) {
			final int width = getWidth();
			final int height = getHeight();
			// The radius is half the shorter side; for example, a 40x30 px view gets a 15 px
			// circle centred at (20, 15).
			int radius = Math.min(width, height) / 2;
			canvas.drawCircle(width / 2, height / 2, radius, circlePaint);
		}
		// Done before super.onDraw so that the ColorStateList resolves the selected text colour
		// for this frame.
		setSelected(selected);
		super.onDraw(canvas);
	}

	@Override
	public CharSequence getContentDescription() {
		CharSequence text = this.getText();
		// For example, the text "12" reads as "12 selected" while selected and as "12" otherwise.
		return selected ? String.format(selectedDescriptionFormat, text) : text;
	}
}
