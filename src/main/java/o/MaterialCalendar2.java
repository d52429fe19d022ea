/*
 * Abstract holder of public settings: four floats, three flags and several public sets of option
 * objects, read through getters that return either the raw values or read-only views of the sets.
 * containsResource checks one option against the collection that matches its exact runtime class,
 * either one of these sets or the full values() list of that type.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class MaterialCalendar2 {
    public float floatA;
    public float floatB;
    public float floatC;
    public float floatD;
    public boolean flagA;
    public boolean flagB;
    public boolean initViewTreeOwners;
    /**
     * The initial HashSet capacities only size the tables; the sets grow as needed.
     */
    public Set<setExpandedComponentIdHint> expandedComponentIdHints = new HashSet(5);
    public Set<setTextColor> textColors = new HashSet(2);
    public Set<setCompatElevation> compatElevations = new HashSet(4);
    public Set<setCompatHoveredFocusedTranslationZ> compatHoveredFocusedTranslationZs = new HashSet(2);
    public Set<setCounterEnabled> ratingCounters = new HashSet(15);
    public Set<setCounterEnabled> tokenCounters = new HashSet(5);
    public Set<setCounterOverflowTextAppearance> overflowTextAppearances = new HashSet(4);
    public Set<setCounterOverflowTextAppearance> extraBinderOverflowTextAppearances = new HashSet(3);
    public Set<setCompatPressedTranslationZResource> compatPressedTranslationZResources = new HashSet(2);
    public Set<Integer> ids = new HashSet(2);

    /**
     * Returns whether option appears in the collection chosen by its class. For types answered
     * from values(), this asks whether the option is among that type's values; for set-backed
     * types, it asks whether the option was added to the matching field. Classes with no branch,
     * including a subclass of a listed class because equals compares exact classes, get an empty
     * list and return false, and a null option throws NullPointerException at getClass().
     */
    public final boolean containsResource(setExtendMotionSpecResource option) {
        Collection<?> list;
        Class<?> cls = option.getClass();
        if (cls.equals(setShrinkMotionSpecResource.class)) {
            list = Arrays.asList(setShrinkMotionSpecResource.values());
        } else if (cls.equals(setTextColor.class)) {
            list = Collections.unmodifiableSet(this.textColors);
        } else if (cls.equals(setCompatElevation.class)) {
            list = Collections.unmodifiableSet(this.compatElevations);
        } else if (cls.equals(ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior.class)) {
            list = Arrays.asList(ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior.values());
        } else if (cls.equals(setCompatHoveredFocusedTranslationZ.class)) {
            list = Collections.unmodifiableSet(this.compatHoveredFocusedTranslationZs);
        } else if (cls.equals(setCompatHoveredFocusedTranslationZResource.class)) {
            list = Arrays.asList(setCompatHoveredFocusedTranslationZResource.values());
        } else if (cls.equals(setCustomSize.class)) {
            list = Arrays.asList(setCustomSize.values());
        } else if (cls.equals(setShrinkMotionSpec.class)) {
            list = Arrays.asList(setShrinkMotionSpec.values());
        } else if (cls.equals(setExpandedComponentIdHint.class)) {
            list = Collections.unmodifiableSet(this.expandedComponentIdHints);
        } else if (cls.equals(setCompatElevationResource.class)) {
            list = Arrays.asList(setCompatElevationResource.values());
        } else if (cls.equals(setCompatPressedTranslationZ.class)) {
            list = Arrays.asList(setCompatPressedTranslationZ.values());
        } else {
            // ratingCounters, tokenCounters, both overflow-appearance sets and ids are never
            // consulted here.
            list = cls.equals(setCompatPressedTranslationZResource.class) ? Collections.unmodifiableSet(this.compatPressedTranslationZResources) : Collections.emptyList();
        }
        return list.contains(option);
    }

    public final Collection<setCounterEnabled> getRatingCounters() {
        // The view is read-only but reflects later changes made directly to the public set.
        return Collections.unmodifiableSet(this.ratingCounters);
    }

    public final Collection<setCounterEnabled> getTokenCounters() {
        return Collections.unmodifiableSet(this.tokenCounters);
    }

    public final boolean isInitViewTreeOwners() {
        return this.initViewTreeOwners;
    }

    public final boolean isFlagB() {
        return this.flagB;
    }

    public final boolean isFlagA() {
        return this.flagA;
    }

    public final float getFloatC() {
        return this.floatC;
    }

    public final float getFloatB() {
        return this.floatB;
    }

    public final float getFloatA() {
        return this.floatA;
    }

    public final float getFloatD() {
        return this.floatD;
    }
}
