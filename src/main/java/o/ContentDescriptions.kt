package o

import android.view.View

/**
 * An extension method that applies a content description to a [View].
 *
 * If the [contentDescription] is null or marks a decorative image, the view will be marked as not
 * important for accessibility and have no content description applied.
 */
fun View.applyDescription(contentDescription: String?) {
  val filteredContentDescription = contentDescription?.let {
    // Matching ignores case, so "decorative_image" also counts as decorative.
    if (contentDescription.equals("DECORATIVE_IMAGE", ignoreCase = true)) {
      null
    } else {
      contentDescription
    }
  }
  if (filteredContentDescription == null) {
    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
  }
  this.contentDescription = filteredContentDescription
}

/**
 * Non-null AccessibilityText text wins; otherwise defaults like ("Play", null, "DECORATIVE_IMAGE",
 * "Song") become "Play Song". Unlike the String overload, accessibility importance is never
 * changed.
 */
fun View.applyDescription(contentDescription: AccessibilityText?,
    vararg defaultText: String?) {
  val text = contentDescription?.text
  if (text != null) {
    this.contentDescription = text
  } else {
    this.contentDescription = defaultText.joinDescriptions()
  }
}

// Joins the non-null, non-decorative entries with spaces; yields null when nothing remains.
private fun Array<out String?>.joinDescriptions(): String? {
  val targetBuilder = StringBuilder()

  forEach {
    if (it != null) {
      val filtered = if (it.equals("DECORATIVE_IMAGE", ignoreCase = true)) {
        null
      } else {
        it
      }
      if (filtered != null) {
        if (targetBuilder.isNotEmpty()) {
          targetBuilder.append(" ")
        }
        targetBuilder.append(filtered)
      }
    }
  }

  // A result of only whitespace yields null, clearing the description.
  return targetBuilder.toString().trim().let {
    if (it.isNotBlank()) {
      it
    } else {
      null
    }
  }
}
