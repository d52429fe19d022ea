package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import hr.telleza.android.ae.core.image.CoreAppGlideModule;

import java.util.Collections;
import java.util.Set;

import o.DrawableRequestBuilderFactory;

/**
 * What Glide's annotation processor makes for the app's module, CoreAppGlideModule (Glide finds it by this name): the
 * module's options and components, and the app's request managers from o.DrawableRequestBuilderFactory.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CoreAppGlideModule appGlideModule = new CoreAppGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new DrawableRequestBuilderFactory();
    }
}
