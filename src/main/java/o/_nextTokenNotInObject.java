/*
 * Records a view's visibility and the on-screen point of its centre in the context's write map,
 * under the two keys it reports as its property names.
 */
package o;

import android.view.View;

public abstract class _nextTokenNotInObject extends getDupDetector {

   private static final String[] PROPERTIES = {
      "android:visibilityPropagation:visibility", "android:visibilityPropagation:center",
   };

   @Override
   public final void RemoteActionCompatParcelizer(JsonWriteContext context) {
      View view = context.IconCompatParcelizer;
      // A visibility already stored under the plain visibility key wins; the live view value is
      // only a fallback.
      Integer visibility = (Integer) context.write.get("android:visibility:visibility");
      if (visibility == null) {
         visibility = view.getVisibility();
      }
      context.write.put("android:visibilityPropagation:visibility", visibility);
      int[] center = new int[2];
      view.getLocationOnScreen(center);
      // Translation is added so the centre is where the view is drawn; for example, location x
      // 100, translationX 10.4 and width 50 give 100 + 10 + 25 = 135.
      center[0] = center[0] + Math.round(view.getTranslationX());
      center[0] = center[0] + view.getWidth() / 2;
      center[1] = center[1] + Math.round(view.getTranslationY());
      center[1] = center[1] + view.getHeight() / 2;
      context.write.put("android:visibilityPropagation:center", center);
   }

   @Override
   public final String[] RemoteActionCompatParcelizer() {
      return PROPERTIES;
   }
}
