/*
 * Declares the contract for a named, labelled source of text and results. The load methods take a
 * query, a coroutine scope and a continuation and return Object, the compiled form of a Kotlin
 * suspend function, so their real result arrives as an Outcome. The remaining members read and
 * write label, value, text, title and count state.
 */
package common;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import o.Outcome;

public interface DataSource {
    String getName();
    void setName(String name) ;
    Object loadText(String targetQuery, CoroutineScope targetNotifier, Continuation<? super Outcome<String>>  targetQueryStartTimestamp);

    public String getText();

    public void setText(String text);

    Object loadResult(String query, CoroutineScope coroutineScope, Continuation<? super Outcome<? extends ResultPayload>> continuation);

    String getTitle();

    void setValues(String labels, String texts, String tags, String values, int count);

    int getCount();

    boolean isEnabled();

    void setLabelIndex(int oldLabelIndex);

    void setLabel(String label);

    void setValue(String value) ;

    String getValue();;

    String getLabel();

    void clear();

    void append(String str);
}
