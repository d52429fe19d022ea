/*
 * Builds solid-fill rounded-rectangle drawables whose colour and corner radii can be zeroed by
 * flag bits.
 */
package o;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

public final class RoundedRects {

   public static ShapeDrawable roundedRectDrawable(int color, float topLeft, float topRight, float bottomRight, float bottomLeft, int flags) {
      // Bit 1 zeroes the colour, giving a transparent fill, and bits 2, 4, 8 and 16 zero the four
      // radii in argument order; for example, flags 6 keeps the colour and the last two radii but
      // squares the first two corners.
      int col = (flags & 1) == 0?color:0;
      float bl = (flags & 2) == 0?topLeft:0.0F;
      float br = (flags & 4) == 0?topRight:0.0F;
      float tr = (flags & 8) == 0?bottomRight:0.0F;
      float tl = (flags & 16) == 0?bottomLeft:0.0F;
      int gradientColor = 0;
      int gradientDirection = 0;
      return buildRoundedRect(col, bl, br, tr, tl, gradientColor, gradientDirection);
   }

   private static ShapeDrawable buildRoundedRect(int color, float topLeft, float topRight, float bottomRight, float bottomLeft, int gradientColor, int gradientDirection) {
      // RoundRectShape reads eight values as x/y pairs clockwise from the top-left corner, so each
      // radius serves both axes of one corner.
      float[] radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
      // With no inner rectangle the shape is filled, not a ring.
      RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
      ShapeDrawable shapeDrawable = new ShapeDrawable((Shape)roundRectShape);
      shapeDrawable.getPaint().setColor(color);
      shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
      return shapeDrawable;
   }
}
