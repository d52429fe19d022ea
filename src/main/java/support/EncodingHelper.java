/*
 * Picks one of six numbered encoding modes by adding a fractional cost per mode for each upcoming
 * character and comparing the rounded-up costs. chooseMode seeds the costs from the current mode
 * and reads characters one at a time. From the fourth character on it may return early, and at the
 * end of the text a separate tie-break decides.
 */
package support;

import java.util.Arrays;

public final class EncodingHelper {

  // Looks ahead from startpos and returns the mode (0-5) that encodes the following characters most compactly.
  static int chooseMode(final CharSequence text, final int startpos, final int currentMode) {
    // Nothing left to read, including a startpos past the end, keeps the current mode.
    if (startpos >= text.length()) {
      return currentMode;
    }
    float[] v;
    if (currentMode == 0) {
      // Starting in mode 0, staying is free and switching costs 1, or 1.25 for mode 5. From
      // another mode, its own cost is 0, mode 0 costs 1, mode 5 costs 2.25 and the rest cost 2.
      v = new float[] {0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f};
    } else {
      v = new float[] {1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
      // Here currentMode must be 1-5, or this index throws.
      v[currentMode] = 0.0f;
    }

    int charsProcessed = 0;
    while (true) {
      int pos = startpos + charsProcessed;

      //end of text reached: decide on the collected costs
      if (pos == text.length()) {
        byte[] intCounts = new byte[6];
        int[] intVs = new int[6];
        int startmostMinimum = minimumIndex(v, intVs, intCounts);
        int minCount = 0;
        for (int ni = 0; ni < 6; ni++) {
          minCount += intCounts[ni];
        }
        // Mode 0 wins any tie for the minimum; after that a mode is chosen only when it alone
        // holds the minimum, and otherwise mode 1.
        if (intVs[0] == startmostMinimum) {
          return 0;
        }
        if (minCount == 1 && intCounts[5] > 0) {
          return 5;
        }
        if (minCount == 1 && intCounts[4] > 0) {
          return 4;
        }
        if (minCount == 1 && intCounts[2] > 0) {
          return 2;
        }
        if (minCount == 1 && intCounts[3] > 0) {
          return 3;
        }
        return 1;
      }

      final char c = text.charAt(pos);
      charsProcessed++;

      if (c >= '0' && c <= '9') {
        // Digits cost half a unit each in mode 0, so two digits share one unit.
        v[0] += 0.5;
      } else if (c >= 128 && c <= 255) {
        // Pending half-units are rounded up first, so "1A" from mode 0 costs 0.5, then ceil to 1
        // plus 1, giving 2.
        v[0] = (int) Math.ceil(v[0]) + 2.0f;
      } else {
        v[0] = (int) Math.ceil(v[0]) + 1.0f;
      }

      if (isUpperCaseOrDigitOrSpace(c)) {
        v[1] += 2.0f / 3.0f;
      } else if (c >= 128 && c <= 255) {
        v[1] += 8.0f / 3.0f;
      } else {
        v[1] += 4.0f / 3.0f;
      }

      if (isLowerCaseOrDigitOrSpace(c)) {
        v[2] += 2.0f / 3.0f;
      } else if (c >= 128 && c <= 255) {
        v[2] += 8.0f / 3.0f;
      } else {
        v[2] += 4.0f / 3.0f;
      }

      if (isSpecialCharacter(c)) {
        v[3] += 2.0f / 3.0f;
      } else if (c >= 128 && c <= 255) {
        v[3] += 13.0f / 3.0f;
      } else {
        v[3] += 10.0f / 3.0f;
      }

      if (c >= ' ' && c <= '^') {
        v[4] += 0.75f;
      } else if (c >= 128 && c <= 255) {
        v[4] += 4.25f;
      } else {
        v[4] += 3.25f;
      }

      v[5] += 1.0f;

      //enough characters seen to compare the modes
      if (charsProcessed >= 4) {
        int[] intVs = new int[6];
        byte[] intCounts = new byte[6];
        minimumIndex(v, intVs, intCounts);
        int minCount = 0;
        for (int ni = 0; ni < 6; ni++) {
          minCount += intCounts[ni];
        }

        if (intVs[0] < intVs[5] && intVs[0] < intVs[1] && intVs[0] < intVs[2]
            && intVs[0] < intVs[3] && intVs[0] < intVs[4]) {
          return 0;
        }
        // Mode 5 wins if it is cheaper than mode 0, or if no mode 1-4 shares the minimum. A
        // minimum held by mode 0 alone has already returned above.
        if (intVs[5] < intVs[0] || intCounts[1] + intCounts[2] + intCounts[3] + intCounts[4] == 0) {
          return 5;
        }
        if (minCount == 1 && intCounts[4] > 0) {
          return 4;
        }
        if (minCount == 1 && intCounts[2] > 0) {
          return 2;
        }
        if (minCount == 1 && intCounts[3] > 0) {
          return 3;
        }
        // Mode 1 needs a margin of one over modes 0, 2, 4 and 5, and a tie with mode 3 is settled
        // by scanning ahead.
        if (intVs[1] + 1 < intVs[0] && intVs[1] + 1 < intVs[5]
            && intVs[1] + 1 < intVs[4] && intVs[1] + 1 < intVs[2]) {
          if (intVs[1] < intVs[3]) {
            return 1;
          }
          if (intVs[1] == intVs[3]) {
            // The scan starts one past the next unread character. A '\r', '*' or '>' met before
            // any character outside mode 3's set picks mode 3, otherwise mode 1. If no rule
            // returns, reading goes on.
            for (int p = startpos + charsProcessed + 1; p < text.length(); p++) {
              char tc = text.charAt(p);
              if (tc == '\r' || tc == '*' || tc == '>') {
                return 3;
              }
              if (!isSpecialCharacter(tc)) {
                break;
              }
            }
            return 1;
          }
        }
      }
    }
  }

  // Rounds the costs up into intbval, counts in bcount the modes sharing the minimum and returns that minimum.
  private static int minimumIndex(float[] bieval, int[] intbval, byte[] bcount) {
    int min = Integer.MAX_VALUE;
    Arrays.fill(bcount, (byte)0);
    for (int ni = 0; ni < 6; ni++) {
      intbval[ni] = (int)Math.ceil(bieval[ni]);
      if (min > intbval[ni]) {
        min = intbval[ni];
        // Resetting at each smaller value leaves counts only on modes equal to the final minimum.
        Arrays.fill(bcount, (byte)0);
      }
      if (min == intbval[ni]) {
        bcount[ni]++;
      }
    }

    return min;
  }

  static void throwIllegalCharacter(char c) {
    final String hex = Integer.toHexString(c);
    final String tmp = "0000";
    // Pads the hex code to four digits, so 0x1f prints as 001f. A char never needs more than four.
    String padhex = tmp.substring(0, 4 - hex.length()) + hex;
    throw new IllegalArgumentException("Illegal character: " +
        c + " (0x" + padhex + ')');
  }

  private static boolean isLowerCaseOrDigitOrSpace(char c) {
    return c == ' ' || c >= '0' && c <= '9' || c >= 'a' && c <= 'z';
  }

  private static boolean isUpperCaseOrDigitOrSpace(char c) {
    return c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
  }

  private static boolean isSpecialCharacter(char c) {
    return c == 13 || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
  }

}
