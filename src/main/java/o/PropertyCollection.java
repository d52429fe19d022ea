package o;

public interface PropertyCollection extends PropertyCollector
{
    /**
     * Returns a collection of this kind for the given capacity.
     */
    PropertyCollection withCapacity(int capacity);


}
