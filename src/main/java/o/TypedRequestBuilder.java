/*
 * Narrows a Glide request builder to TypedRequestBuilder so that chained calls keep this subclass
 * type. Every method calls the matching base method and casts the result back to
 * TypedRequestBuilder. Only the typed methods keep the TranscodeType parameter; the overrides of
 * base methods return raw types. Cloning, copying and applying options reuse only the base copy
 * and applyOptions.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class TypedRequestBuilder<TranscodeType> extends BaseRequestBuilder implements Cloneable {
    /**
     * Package-private, so instances are created by code in package o; the arguments pass unchanged
     * to the base builder.
     */
    TypedRequestBuilder(com.bumptech.glide.Glide glide, RequestHost requestHost, Class cls, Context context) {
        super(glide, requestHost, cls, context);
    }

    /**
     * Each typed variant returns TypedRequestBuilder<TranscodeType>, so callers need no cast, and
     * makes the same base call as the untyped override of the same operation below.
     */
    public final TypedRequestBuilder<TranscodeType> typedTransform(RequestTransform transform) {
        return (TypedRequestBuilder) super.transform(transform);
    }

    public final TypedRequestBuilder<TranscodeType> typedDrawable(Drawable drawable) {
        return (TypedRequestBuilder) super.withDrawable(drawable);
    }

    public final TypedRequestBuilder<TranscodeType> typedApply(RequestOptionsBase<?> options) {
        return (TypedRequestBuilder) super.applyOptions(options);
    }

    public final TypedRequestBuilder<TranscodeType> typedListener(LoadListener<TranscodeType> listener) {
        return (TypedRequestBuilder) super.addListener(listener);
    }

    public final TypedRequestBuilder<TranscodeType> typedLoad(Object obj) {
        return (TypedRequestBuilder) super.load(obj);
    }

    @Override
    public final BaseRequestBuilder setListener(LoadListener listener) {
        return (TypedRequestBuilder) super.setListener(listener);
    }

    @Override
    public final BaseRequestBuilder applyOptions(RequestOptionsBase options) {
        return (TypedRequestBuilder) super.applyOptions(options);
    }

    @Override
    public final RequestOptionsBase apply(RequestOptionsBase options) {
        // Routed through the base applyOptions, so apply and applyOptions have the same effect.
        return (TypedRequestBuilder) super.applyOptions(options);
    }

    @Override
    public final BaseRequestBuilder copy() {
        // copy, copyOptions and clone all return the result of the base copy.
        return (TypedRequestBuilder) super.copy();
    }

    @Override
    public final RequestOptionsBase copyOptions() {
        return (TypedRequestBuilder) super.copy();
    }

    @Override
    public final Object clone() {
        // Does not call Object.clone; the copy comes from the base builder.
        return (TypedRequestBuilder) super.copy();
    }

    @Override
    public final RequestOptionsBase decodeAs(Class cls) {
        return (TypedRequestBuilder) super.decodeAs(cls);
    }

    @Override
    public final RequestOptionsBase transform(RequestTransform transform) {
        return (TypedRequestBuilder) super.transform(transform);
    }

    @Override
    public final RequestOptionsBase withSetting(RequestSetting setting) {
        return (TypedRequestBuilder) super.withSetting(setting);
    }

    @Override
    public final RequestOptionsBase withDrawable(Drawable drawable) {
        return (TypedRequestBuilder) super.withDrawable(drawable);
    }

    @Override
    public final BaseRequestBuilder addListener(LoadListener listener) {
        return (TypedRequestBuilder) super.addListener(listener);
    }

    @Override
    public final BaseRequestBuilder loadUri(Uri uri) {
        // Both loadUri and load hand the source unchanged to the base builder.
        return (TypedRequestBuilder) super.loadUri(uri);
    }

    @Override
    public final BaseRequestBuilder load(Object obj) {
        return (TypedRequestBuilder) super.load(obj);
    }

    @Override
    public final RequestOptionsBase defaultTransform() {
        return (TypedRequestBuilder) super.defaultTransform();
    }

    @Override
    public final RequestOptionsBase alternateTransform() {
        return (TypedRequestBuilder) super.alternateTransform();
    }

    @Override
    public final RequestOptionsBase plainTransform() {
        return (TypedRequestBuilder) super.plainTransform();
    }

    @Override
    public final RequestOptionsBase resize(int width, int height) {
        // Width and height are passed unchanged to the base resize.
        return (TypedRequestBuilder) super.resize(width, height);
    }

    @Override
    public final RequestOptionsBase withKey(RequestKey key) {
        return (TypedRequestBuilder) super.withKey(key);
    }

    @Override
    public final RequestOptionsBase withOption(RequestOption option, Object obj) {
        return (TypedRequestBuilder) super.withOption(option, obj);
    }

    @Override
    public final RequestOptionsBase withStrategy(RequestStrategy strategy) {
        return (TypedRequestBuilder) super.withStrategy(strategy);
    }

    @Override
    public final RequestOptionsBase withFlag(boolean z) {
        // withFlag and withSwitch pass their boolean unchanged to the base methods of the same
        // name.
        return (TypedRequestBuilder) super.withFlag(z);
    }

    @Override
    public final RequestOptionsBase withPolicy(RequestPolicy policy) {
        return (TypedRequestBuilder) super.withPolicy(policy);
    }

    @Override
    public final RequestOptionsBase withSwitch(boolean z) {
        return (TypedRequestBuilder) super.withSwitch(z);
    }
}
