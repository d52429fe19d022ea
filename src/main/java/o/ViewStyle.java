/*
 * Immutable style values for a view: three colors, stroke width, corner radius and a background.
 * They are copied from a Builder whose constructor loads defaults from app resources.
 */
package o;

import android.content.Context;

import hr.telleza.android.jimba.mUCI.sk.R;

public final class ViewStyle {

  final int primaryColor;
  final int secondaryColor;
  final int tertiaryColor;
  final int strokeWidth;
  final int cornerRadius;
  final int background;

  ViewStyle(Builder builder, byte ignored) {
    this(builder);
  }

  private ViewStyle(Builder builder) {
    primaryColor = builder.primaryColor;
    secondaryColor = builder.secondaryColor;
    tertiaryColor = builder.tertiaryColor;
    strokeWidth = builder.strokeWidth;
    cornerRadius = builder.cornerRadius;
    background = builder.background;
  }

  /**
   * Fields are package-level, so code in this package can change the defaults before ViewStyle
   * copies them.
   */
  public static final class Builder {

    int primaryColor;
    int secondaryColor;
    int tertiaryColor;
    int strokeWidth;
    int cornerRadius;
    int background;

    public Builder(Context context) {
      this.primaryColor = ColorResources.getColor(context, R.color.selectedTintColor);
      this.secondaryColor = ColorResources.getColor(context, R.color.normalTintColor);
      this.tertiaryColor = ColorResources.getColor(context, R.color.disabledTintColor);
      // Converted to whole pixels for the current display density.
      this.strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.viewStrokeWidth);
      this.cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.viewCornerRadius);
      // Kept as a drawable resource id rather than a resolved drawable, unlike the values above.
      this.background = R.drawable.view_background;
    }
  }

}
