/*
 * Consumer that casts each incoming object to a Result and then fires the stored callback, if
 * there is one.
 */
package o;

public final class JsonAnyGetter implements isBigEndian {
    public final JacksonInjectValue.Callback callback;

    @Override
    public final void accept(Object obj) {
        final JacksonInjectValue.Callback callback = this.callback;
        // 只做类型检查，结果本身不使用
        performContextItemSelected.Result result = (performContextItemSelected.Result) obj;
        // With a null callback, the cast still runs but nothing else happens.
        if (callback != null) {
            callback.onEvent();
        }
    }

    public JsonAnyGetter(JacksonInjectValue.Callback callback) {
        this.callback = callback;
    }
}
