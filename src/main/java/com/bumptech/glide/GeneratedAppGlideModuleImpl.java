/*
 * Glide finds this class by name when it initialises and forwards its setup to it. Options and
 * component registration go to one LFTGlideModule instance, and manifest parsing follows that
 * module's answer. No modules are excluded, and every RequestManager that Glide creates is an
 * LftRequestManager built from the same four arguments.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.prinotix.base.other.glide.LFTGlideModule;
import com.prinotix.base.other.glide.LftRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide looks up by name at its start (what its annotation processor makes for an
 * AppGlideModule): it applies the app's LFTGlideModule and has Glide build LftRequestManagers.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Created together with this object, so all three delegating calls reach the same module
     * instance.
     */
    private final LFTGlideModule appGlideModule = new LFTGlideModule();

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // When this is true Glide also reads GlideModules declared in the manifest; the choice
        // stays with LFTGlideModule.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // Empty: no library GlideModule classes are excluded from registration.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                    @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                // Each lifecycle-scoped manager is an LftRequestManager, so its overrides apply to
                // every load started through Glide.with.
                return new LftRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
