package o;

/** An item placed on a range by its magnitude and direction (o.FloatResolver, o.InclusionList). */
public interface RangeItem {
    float magnitude();

    float direction();
}
