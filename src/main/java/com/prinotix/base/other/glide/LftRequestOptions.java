/*
 * Glide request options subclass whose every setter returns LftRequestOptions, so chained calls
 * keep the subclass type. The overridden parent setters delegate to apply* methods, and each
 * apply* calls the parent implementation and casts the result back. The static *Of factories build
 * a fresh instance on each call, while the *Options() factories build one shared instance on first
 * use and lock it with autoClone. The casts hold as long as the parent returns this object or a
 * clone of it, since a clone keeps the runtime class.
 */
package com.prinotix.base.other.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 请求配置，所有方法都返回本类以便链式调用
 */
public final class LftRequestOptions extends RequestOptions {
    /**
     * Shared instances built by the matching static factories; each starts null, is assigned on
     * the first call, and is then returned unchanged.
     */
    private static LftRequestOptions centerCropOptions;
    private static LftRequestOptions centerInsideOptions;
    private static LftRequestOptions fitCenterOptions;
    private static LftRequestOptions circleCropOptions;
    private static LftRequestOptions noTransformOptions;
    private static LftRequestOptions noAnimationOptions;

    // 父类方法统一委托给本类返回 LftRequestOptions 的方法

    @Override
    public RequestOptions theme(Resources.Theme theme) {
        // Overrides must delegate to apply* methods that call super. Calling this.theme or the like
        // there would recurse into these overrides.
        return applyTheme(theme);
    }

    @Override
    public RequestOptions apply(BaseRequestOptions<?> options) {
        // Goes through applyOptions, so merging another options object still yields this subclass.
        return applyOptions(options);
    }

    @Override
    public RequestOptions transform(Class resourceClass, Transformation transformation) {
        // The raw class and transformation reach the generic applyTransformForType unchecked, so a
        // class and transformation that do not match still compile here.
        return applyTransformForType(resourceClass, transformation);
    }

    @Override
    public RequestOptions sizeMultiplier(float sizeMultiplier) {
        // Glide rejects a multiplier outside 0 to 1 with IllegalArgumentException; 0.5 loads the
        // image at half the target's size.
        return applySizeMultiplier(sizeMultiplier);
    }

    @Override
    public RequestOptions override(int width, int height) {
        // Fixes the target width and height in pixels instead of using the view's measured size.
        return applyOverride(width, height);
    }

    @Override
    public RequestOptions frame(long value) {
        // Frame time for decoding a still from a video, in microseconds as Glide's frame option
        // takes it.
        return applyFrame(value);
    }

    @Override
    public RequestOptions encodeFormat(Bitmap.CompressFormat format) {
        return applyEncodeFormat(format);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return applyPriority(priority);
    }

    @Override
    public RequestOptions format(DecodeFormat format) {
        return applyDecodeFormat(format);
    }

    @Override
    public RequestOptions signature(Key signature) {
        // The signature becomes part of the cache key, so changing it makes Glide load again
        // instead of reusing cached entries.
        return applySignature(signature);
    }

    @Override
    public RequestOptions set(Option option, Object value) {
        // The raw Option here lets any value type through; setOptionOf and applyOption keep option
        // and value typed together.
        return applyOption(option, value);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return applyDiskCacheStrategy(strategy);
    }

    @Override
    public RequestOptions transform(Transformation transformation) {
        // The raw Transformation is passed on to a Transformation<Bitmap> parameter unchecked, so a non-Bitmap
        // transformation compiles through this path.
        return applyTransform(transformation);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy strategy) {
        return applyDownsample(strategy);
    }

    @Override
    public RequestOptions decode(Class resourceClass) {
        // Sets the resource class to decode into, such as Bitmap.class.
        return applyResourceClass(resourceClass);
    }

    @Override
    public RequestOptions optionalTransform(Class resourceClass, Transformation transformation) {
        return applyTransformOnlyForType(resourceClass, transformation);
    }

    @Override
    public RequestOptions onlyRetrieveFromCache(boolean flag) {
        // With true, a load that is not already in the memory or disk cache fails instead of
        // fetching the source.
        return applyOnlyRetrieveFromCache(flag);
    }

    @Override
    public RequestOptions placeholder(Drawable drawable) {
        return applyPlaceholder(drawable);
    }

    @Override
    public RequestOptions optionalTransform(Transformation transformation) {
        // Goes to applyMultiTransform, which sets an optional Bitmap transformation through
        // super.optionalTransform.
        return applyMultiTransform(transformation);
    }

    @Override
    public RequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return applyUnlimitedPool(flag);
    }

    @Override
    public RequestOptions fallback(Drawable drawable) {
        return applyFallback(drawable);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean skipMemoryCache) {
        // With true, results are neither read from nor written to the memory cache; the disk cache
        // is governed separately by diskCacheStrategy.
        return applySkipMemoryCache(skipMemoryCache);
    }

    @Override
    public RequestOptions placeholder(int resourceId) {
        // Resource id of the drawable shown while the load is in progress.
        return applyPlaceholderRes(resourceId);
    }

    @Override
    public RequestOptions error(Drawable drawable) {
        return applyError(drawable);
    }

    @Override
    public RequestOptions fallback(int resourceId) {
        return applyFallbackRes(resourceId);
    }

    /**
     * clone() returns cloneOptions(), which copies through the parent's clone().
     */
    @Override
    public RequestOptions clone() {
        // Object cloning keeps the runtime class, so the copy from super.clone is an
        // LftRequestOptions and the cast in cloneOptions holds.
        return cloneOptions();
    }

    @Override
    public RequestOptions error(int resourceId) {
        return applyErrorRes(resourceId);
    }

    @Override
    public RequestOptions override(int value) {
        // One value sets both sides, so override(300) is the same as override(300, 300).
        return applyOverride(value);
    }

    @Override
    public RequestOptions encodeQuality(int value) {
        // Quality used when a Bitmap is encoded with Bitmap.compress, which takes 0 to 100;
        // lossless formats such as PNG ignore it.
        return applyEncodeQuality(value);
    }

    @Override
    public RequestOptions optionalFitCenter() {
        // The optional form skips resource types that have no matching transformation, while
        // fitCenter makes the load fail for them.
        return applyOptionalFitCenter();
    }

    @Override
    public RequestOptions fitCenter() {
        return applyFitCenter();
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return applyOptionalCenterCrop();
    }

    @Override
    public RequestOptions centerCrop() {
        return applyCenterCrop();
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return applyOptionalCenterInside();
    }

    @Override
    public RequestOptions centerInside() {
        return applyCenterInside();
    }

    @Override
    public RequestOptions optionalCircleCrop() {
        return applyOptionalCircleCrop();
    }

    @Override
    public RequestOptions circleCrop() {
        return applyCircleCrop();
    }

    @Override
    public RequestOptions dontTransform() {
        // Removes every transformation set so far on this object.
        return applyNoTransform();
    }

    @Override
    public RequestOptions dontAnimate() {
        // Sets Glide's option that keeps animated resources such as GIFs from playing.
        return applyDontAnimate();
    }

    @Override
    public RequestOptions lock() {
        // Once locked, further changes throw IllegalStateException in Glide; clone first to change
        // a locked instance.
        return lockOptions();
    }

    @Override
    public RequestOptions autoClone() {
        // autoClone locks too, but a later change is made on a fresh clone instead of throwing,
        // leaving this object unchanged.
        return lockAndFreeze();
    }

    /**
     * Each *Of factory returns a new, unlocked instance, so the caller may keep changing it
     * without touching anyone else's options.
     */
    public static LftRequestOptions sizeMultiplierOf(float value) {
        return new LftRequestOptions().applySizeMultiplier(value);
    }

    public static LftRequestOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return new LftRequestOptions().applyDiskCacheStrategy(strategy);
    }

    public static LftRequestOptions priorityOf(Priority priority) {
        return new LftRequestOptions().applyPriority(priority);
    }

    public static LftRequestOptions placeholderOf(Drawable drawable) {
        return new LftRequestOptions().applyPlaceholder(drawable);
    }

    public static LftRequestOptions placeholderResOf(int resourceId) {
        return new LftRequestOptions().applyPlaceholderRes(resourceId);
    }

    public static LftRequestOptions errorOf(Drawable drawable) {
        return new LftRequestOptions().applyError(drawable);
    }

    public static LftRequestOptions errorResOf(int resourceId) {
        return new LftRequestOptions().applyErrorRes(resourceId);
    }

    public static LftRequestOptions skipMemoryCacheOf(boolean skip) {
        return new LftRequestOptions().applySkipMemoryCache(skip);
    }

    public static LftRequestOptions overrideOf(int width, int height) {
        return new LftRequestOptions().applyOverride(width, height);
    }

    public static LftRequestOptions overrideOf(int size) {
        return new LftRequestOptions().applyOverride(size);
    }

    public static LftRequestOptions signatureOf(Key signature) {
        return new LftRequestOptions().applySignature(signature);
    }

    /**
     * 共享的配置只创建一次，并在创建后锁定
     */
    public static LftRequestOptions centerCropOptions() {
        // A caller that chains a setter onto the returned object gets a new clone back, so the
        // shared instance keeps its center-crop setting for every other caller.
        if (centerCropOptions == null) {
            centerCropOptions = new LftRequestOptions().applyCenterCrop().lockAndFreeze();
        }
        return centerCropOptions;
    }

    public static LftRequestOptions centerInsideOptions() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new LftRequestOptions().applyCenterInside().lockAndFreeze();
        }
        return centerInsideOptions;
    }

    public static LftRequestOptions fitCenterOptions() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new LftRequestOptions().applyFitCenter().lockAndFreeze();
        }
        return fitCenterOptions;
    }

    public static LftRequestOptions circleCropOptions() {
        if (circleCropOptions == null) {
            circleCropOptions = new LftRequestOptions().applyCircleCrop().lockAndFreeze();
        }
        return circleCropOptions;
    }

    /**
     * Takes only a Bitmap transformation; use applyTransformForType for other resource classes.
     */
    public static LftRequestOptions transformOf(Transformation<Bitmap> transformation) {
        return new LftRequestOptions().applyTransform(transformation);
    }

    /**
     * Shared like the other locked options, so adding a transformation to the result returns a
     * copy and leaves this instance without transformations.
     */
    public static LftRequestOptions noTransformOptions() {
        if (noTransformOptions == null) {
            noTransformOptions = new LftRequestOptions().applyNoTransform().lockAndFreeze();
        }
        return noTransformOptions;
    }

    /**
     * T ties the option to its value type, so a mismatched pair fails to compile, unlike the raw
     * set override.
     */
    public static <T> LftRequestOptions setOptionOf(Option<T> option, T value) {
        return new LftRequestOptions().applyOption(option, value);
    }

    /**
     * Fresh instance that decodes into resourceClass, such as GifDrawable.class for animated
     * images.
     */
    public static LftRequestOptions decodeTypeOf(Class<?> resourceClass) {
        return new LftRequestOptions().applyResourceClass(resourceClass);
    }

    public static LftRequestOptions decodeFormatOf(DecodeFormat format) {
        return new LftRequestOptions().applyDecodeFormat(format);
    }

    public static LftRequestOptions frameOf(long value) {
        return new LftRequestOptions().applyFrame(value);
    }

    public static LftRequestOptions downsampleOf(DownsampleStrategy strategy) {
        return new LftRequestOptions().applyDownsample(strategy);
    }

    /**
     * value is passed on unchanged; Bitmap.compress expects 0 to 100.
     */
    public static LftRequestOptions encodeQualityOf(int value) {
        return new LftRequestOptions().applyEncodeQuality(value);
    }

    public static LftRequestOptions encodeFormatOf(Bitmap.CompressFormat format) {
        return new LftRequestOptions().applyEncodeFormat(format);
    }

    /**
     * Shared locked instance with animation turned off; chaining onto it returns a copy.
     */
    public static LftRequestOptions noAnimationOptions() {
        if (noAnimationOptions == null) {
            noAnimationOptions = new LftRequestOptions().applyDontAnimate().lockAndFreeze();
        }
        return noAnimationOptions;
    }

    public LftRequestOptions applySizeMultiplier(float sizeMultiplier) {
        // super reaches the parent's method and not this class's override; the parent returns this
        // object or its clone, so narrowing the result to LftRequestOptions holds.
        return (LftRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    public LftRequestOptions applyOnlyRetrieveFromCache(boolean flag) {
        return (LftRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    public LftRequestOptions applyUnlimitedPool(boolean unlimitedSourceGeneratorsPoolFlag) {
        return (LftRequestOptions) super.useUnlimitedSourceGeneratorsPool(unlimitedSourceGeneratorsPoolFlag);
    }

    public LftRequestOptions applyDiskCacheStrategy(DiskCacheStrategy strategy) {
        return (LftRequestOptions) super.diskCacheStrategy(strategy);
    }

    public LftRequestOptions applyPriority(Priority priority) {
        return (LftRequestOptions) super.priority(priority);
    }

    public LftRequestOptions applyPlaceholder(Drawable placeholderDrawable) {
        return (LftRequestOptions) super.placeholder(placeholderDrawable);
    }

    public LftRequestOptions applyPlaceholderRes(int placeholderId) {
        // placeholderId is a drawable resource id shown while loading.
        return (LftRequestOptions) super.placeholder(placeholderId);
    }

    public LftRequestOptions applyFallback(Drawable fallbackDrawable) {
        // A fallback shows when the model to load is null, while an error drawable shows when a
        // load fails.
        return (LftRequestOptions) super.fallback(fallbackDrawable);
    }

    public LftRequestOptions applyFallbackRes(int fallbackId) {
        return (LftRequestOptions) super.fallback(fallbackId);
    }

    public LftRequestOptions applyError(Drawable errorDrawable) {
        return (LftRequestOptions) super.error(errorDrawable);
    }

    public LftRequestOptions applyErrorRes(int errorId) {
        return (LftRequestOptions) super.error(errorId);
    }

    public LftRequestOptions applyTheme(Resources.Theme theme) {
        return (LftRequestOptions) super.theme(theme);
    }

    public LftRequestOptions applySkipMemoryCache(boolean skipMemoryCache) {
        return (LftRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    public LftRequestOptions applyOverride(int width, int height) {
        return (LftRequestOptions) super.override(width, height);
    }

    public LftRequestOptions applyOverride(int size) {
        // Same as applyOverride(size, size).
        return (LftRequestOptions) super.override(size);
    }

    public LftRequestOptions applySignature(Key signature) {
        return (LftRequestOptions) super.signature(signature);
    }

    public LftRequestOptions cloneOptions() {
        // Returns a separate copy; changes to it do not reach this object.
        return (LftRequestOptions) super.clone();
    }

    public <T> LftRequestOptions applyOption(Option<T> option, T value) {
        // Typed counterpart of the raw set override; Glide looks up the value by option when
        // decoding and encoding.
        return (LftRequestOptions) super.set(option, value);
    }

    public LftRequestOptions applyResourceClass(Class<?> resourceClass) {
        return (LftRequestOptions) super.decode(resourceClass);
    }

    public LftRequestOptions applyEncodeFormat(Bitmap.CompressFormat format) {
        return (LftRequestOptions) super.encodeFormat(format);
    }

    public LftRequestOptions applyEncodeQuality(int value) {
        return (LftRequestOptions) super.encodeQuality(value);
    }

    public LftRequestOptions applyDecodeFormat(DecodeFormat decodeFormat) {
        return (LftRequestOptions) super.format(decodeFormat);
    }

    public LftRequestOptions applyFrame(long value) {
        return (LftRequestOptions) super.frame(value);
    }

    public LftRequestOptions applyDownsample(DownsampleStrategy strategy) {
        return (LftRequestOptions) super.downsample(strategy);
    }

    public LftRequestOptions applyOptionalFitCenter() {
        return (LftRequestOptions) super.optionalFitCenter();
    }

    public LftRequestOptions applyFitCenter() {
        return (LftRequestOptions) super.fitCenter();
    }

    public LftRequestOptions applyOptionalCenterCrop() {
        return (LftRequestOptions) super.optionalCenterCrop();
    }

    public LftRequestOptions applyCenterCrop() {
        return (LftRequestOptions) super.centerCrop();
    }

    public LftRequestOptions applyOptionalCenterInside() {
        return (LftRequestOptions) super.optionalCenterInside();
    }

    public LftRequestOptions applyCenterInside() {
        return (LftRequestOptions) super.centerInside();
    }

    public LftRequestOptions applyOptionalCircleCrop() {
        return (LftRequestOptions) super.optionalCircleCrop();
    }

    public LftRequestOptions applyCircleCrop() {
        return (LftRequestOptions) super.circleCrop();
    }

    public LftRequestOptions applyTransform(Transformation<Bitmap> transformation) {
        return (LftRequestOptions) super.transform(transformation);
    }

    public LftRequestOptions applyMultiTransform(Transformation<Bitmap> transformation) {
        // Optional variant of applyTransform: resource types without a matching Bitmap
        // transformation are passed through instead of failing.
        return (LftRequestOptions) super.optionalTransform(transformation);
    }

    public <T> LftRequestOptions applyTransformForType(Class<T> resourceType, Transformation<T> transformation) {
        // Restricts the transformation to resources of resourceType, such as Bitmap.class paired
        // with a Bitmap transformation.
        return (LftRequestOptions) super.transform(resourceType, transformation);
    }

    public <T> LftRequestOptions applyTransformOnlyForType(Class<T> resourceType, Transformation<T> transformation) {
        // Like applyTransformForType, but a resource that is not of resourceType is left as is
        // instead of failing the load.
        return (LftRequestOptions) super.optionalTransform(resourceType, transformation);
    }

    public LftRequestOptions applyNoTransform() {
        return (LftRequestOptions) super.dontTransform();
    }

    public LftRequestOptions applyDontAnimate() {
        return (LftRequestOptions) super.dontAnimate();
    }

    /**
     * This merges other options into this one through super.apply.
     */
    public LftRequestOptions applyOptions(BaseRequestOptions<?> other) {
        // Settings present in other replace the same settings here, and the rest of this object is
        // kept.
        return (LftRequestOptions) super.apply(other);
    }

    public LftRequestOptions lockOptions() {
        return (LftRequestOptions) super.lock();
    }

    public LftRequestOptions lockAndFreeze() {
        // Uses autoClone, so the shared factories lock their instances with the copy-on-change
        // behaviour rather than the throwing lock.
        return (LftRequestOptions) super.autoClone();
    }
}
