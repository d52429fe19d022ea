/*
 * Records the name of a DateSerializer's source and a time read from its clock at construction;
 * offset stays mutable.
 */
package o;

final class CollectionSerializer
{
    final String name;
    long offset;
    
    CollectionSerializer(final DateSerializer dateSerializer, final DateTimeSerializerBase dateTimeSerializerBase) {
        this(dateSerializer, dateSerializer.getSource().getName());
    }
    
    private CollectionSerializer(final DateSerializer dateSerializer, final String name) {
        this.name = name;
        offset = dateSerializer.getClock().getTime();
    }
}
