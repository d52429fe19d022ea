/*
 * Formats a card number for display according to its issuer. Each issuer maps to a spacing: the
 * positions in the formatted text where a space goes. `format` removes existing spaces from the
 * input and rebuilds the string with a space after each leading group. `forIssuer` picks the
 * spacing, falling back to the `Other` entry, and `isGroupEnd` tests whether a formatted position
 * holds a separator.
 */
package com.microblink.view.blinkcard;

import com.microblink.entities.recognizers.blinkcard.Issuer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class IssuerSpacing {

    /**
     * Filled once in the static block and only read afterwards; issuers missing from it resolve to
     * the `Other` entry.
     */
    private static final Map<Issuer, IssuerSpacing> issuerSpacings = new HashMap<>();

    // lengths of the leading groups; the last group is open-ended
    static {
        issuerSpacings.put(Issuer.Other, new IssuerSpacing(4, 4, 4));
        issuerSpacings.put(Issuer.Visa, new IssuerSpacing(4, 4, 4));
        issuerSpacings.put(Issuer.AmericanExpress, new IssuerSpacing(4, 6));
        issuerSpacings.put(Issuer.ChinaUnionPay, new IssuerSpacing(4, 4, 4));
        issuerSpacings.put(Issuer.Mastercard, new IssuerSpacing(4, 4, 4));
        issuerSpacings.put(Issuer.Maestro, new IssuerSpacing(4, 4));
        issuerSpacings.put(Issuer.Diners, new IssuerSpacing(4, 4, 4));
        issuerSpacings.put(Issuer.DiscoverCard, new IssuerSpacing(4, 4, 4));
        issuerSpacings.put(Issuer.Jcb, new IssuerSpacing(4, 4, 4));
    }

    /**
     * `HashMap` accepts a null key, so a null issuer also misses here and gets the `Other`
     * spacing.
     */
    static IssuerSpacing forIssuer(Issuer issuer) {
        if(issuerSpacings.containsKey(issuer)) {
            return issuerSpacings.get(issuer);
        } else {
            return issuerSpacings.get(Issuer.Other);
        }
    }

    /**
     * Positions, counted in the formatted text, of the space after each leading group, ending with
     * 100 so the remaining digits form the open-ended last group.
     */
    private final List<Integer> groupEnds = new ArrayList<>();

    IssuerSpacing(Integer... groupLengths) {
        int lastGroupEnd = 0;
        for (int i = 0; i < groupLengths.length; ++i) {
            lastGroupEnd += groupLengths[i];

            groupEnds.add(lastGroupEnd);
            // Each end moves past the space it introduces: lengths 4, 4, 4 give ends 4, 9, 14,
            // then 100; lengths 4, 6 give 4, 11, 100.
            lastGroupEnd += 1;
        }
        groupEnds.add(100);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        IssuerSpacing that = (IssuerSpacing) other;
        if (that.groupEnds.size() != groupEnds.size()) {
            return false;
        }

        for(int i = 0; i < groupEnds.size(); i++) {
            if(!that.groupEnds.get(i).equals(groupEnds.get(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * True only at separator positions of the formatted text, for example 4, 9, 14 or 100 for the
     * 4, 4, 4 spacing.
     */
    boolean isGroupEnd(int position) {
        return groupEnds.contains(position);
    }

    String format(String unformattedInput) {
        String input = unformattedInput.replaceAll(" ", "");
        int inputLen = input.length();

        StringBuilder formattedBuilder = new StringBuilder();

        int lastGroupEnd = 0;
        int shift = 0;
        int groupStart = 0;
        // Traced for 16 digits with ends 4, 9, 14, 100: the cuts land at 4, 8 and 12, then 97
        // exceeds the length, so the tail is appended, giving "1234 5678 9012 3456".
        for(int i : groupEnds) {
            // group ends are positions in the formatted text, so subtract the spaces inserted so far
            lastGroupEnd = i - shift;

            // Input that ends exactly on a boundary stops here, and the trailing space already
            // appended is removed by the `trim` below.
            if(groupStart >= inputLen) {
                break;
            }

            if(lastGroupEnd > inputLen) {
                formattedBuilder.append(input.substring(groupStart, inputLen));
                break;
            } else {
                formattedBuilder.append(input.substring(groupStart, lastGroupEnd));
                formattedBuilder.append(" ");
                shift += 1;
                groupStart = lastGroupEnd;
            }
        }

        return formattedBuilder.toString().trim();
    }
}
