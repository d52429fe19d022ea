/*
 * A mutable builder for a DataMessage that starts from DataMessage.defaultInstance. Each setter,
 * adder or clear call first runs copyOnWrite() and then changes this.instance through one of
 * DataMessage's access$ methods, returning this so calls can be chained. Getters read
 * this.instance directly and never call copyOnWrite(). Besides a list of DataItem entries, there
 * are setters for two longs, a string and an int, and getters for the longs, the string and a
 * flag.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class DataMessageBuilder extends MessageBuilder {
    private DataMessageBuilder() {
        super(DataMessage.defaultInstance);
    }

    public final long getLongValue() {
        return ((DataMessage) this.instance).getLongValue();
    }

    public final DataItem getItem(int key) {
        return ((DataMessage) this.instance).getItem(key);
    }

    public final DataMessageBuilder setLongValue(long value) {
        // copyOnWrite() must run before the access method so that the write lands on the instance
        // it prepares; every mutator below keeps this order.
        copyOnWrite();
        DataMessage.access$2800((DataMessage) this.instance, value);
        return this;
    }

    public final DataMessageBuilder setStringValue(String value) {
        copyOnWrite();
        DataMessage.access$2600((DataMessage) this.instance, value);
        return this;
    }

    public final int getItemCount() {
        return ((DataMessage) this.instance).getItemCount();
    }

    public final String getStringValue() {
        return ((DataMessage) this.instance).getStringValue();
    }

    public final DataMessageBuilder setSecondLongValue(long offset) {
        copyOnWrite();
        DataMessage.access$2900((DataMessage) this.instance, offset);
        return this;
    }

    public final long getSecondLongValue() {
        return ((DataMessage) this.instance).getSecondLongValue();
    }

    public final DataMessageBuilder clearItems() {
        copyOnWrite();
        DataMessage.access$2200((DataMessage) this.instance);
        return this;
    }

    public final List getItemList() {
        // This returns a read-only view, so add or set calls on it throw
        // UnsupportedOperationException; changes go through addItem, setItem or clearItems.
        return Collections.unmodifiableList(((DataMessage) this.instance).getItemList());
    }

    public final DataMessageBuilder setItem(int paramIndex, DataItem objectLitText) {
        copyOnWrite();
        DataMessage.access$2400((DataMessage) this.instance, paramIndex, objectLitText);
        return this;
    }

    public final DataMessageBuilder setItem(int paramIndex, DataItemBuilder holder) {
        copyOnWrite();
        DataMessage.access$2400((DataMessage) this.instance, paramIndex, (DataItem) holder.build());
        return this;
    }

    public final DataMessageBuilder addItem(DataItem valueTextLit) {
        copyOnWrite();
        DataMessage.access$2700((DataMessage) this.instance, valueTextLit);
        return this;
    }

    public final DataMessageBuilder addItem(DataItemBuilder holder) {
        copyOnWrite();
        DataMessage.access$2700((DataMessage) this.instance, (DataItem) holder.build());
        return this;
    }

    public final DataMessageBuilder addAllItems(Iterable xmlContentTypeText) {
        copyOnWrite();
        // One copyOnWrite() call covers the whole Iterable handed to access$1900.
        DataMessage.access$1900((DataMessage) this.instance, xmlContentTypeText);
        return this;
    }

    public final DataMessageBuilder setIntValue(int paramIndex) {
        copyOnWrite();
        DataMessage.access$2000((DataMessage) this.instance, paramIndex);
        return this;
    }

    public final boolean getFlag() {
        return ((DataMessage) this.instance).getFlag();
    }

    /**
     * This ignores x0 and starts from the default instance just as the private constructor does;
     * the marker only gives the constructor a distinct signature.
     */
    DataMessageBuilder(ConstructorMarker x0) {
        super(DataMessage.defaultInstance);
    }
}
