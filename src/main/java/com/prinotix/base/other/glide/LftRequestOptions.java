package com.prinotix.base.other.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.g.f;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.e;
import com.bumptech.glide.load.engine.i;
import com.bumptech.glide.load.j;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * 请求配置，所有方法都返回本类以便链式调用
 */
public final class LftRequestOptions extends f {
    /**
     * These are filled on first use without locking. Concurrent first calls may each build an
     * instance, and all of them are configured alike.
     */
    private static LftRequestOptions centerCropOptions;
    private static LftRequestOptions centerInsideOptions;
    private static LftRequestOptions fitCenterOptions;
    private static LftRequestOptions circleCropOptions;
    private static LftRequestOptions noTransformOptions;
    private static LftRequestOptions noAnimationOptions;

    // 父类方法统一委托给本类返回 LftRequestOptions 的方法

    @Override
    public f a(Resources.Theme theme) {
        // Overrides must delegate to apply* methods that call super. Calling this.a or this.b
        // there would recurse into these overrides.
        return applyTheme(theme);
    }

    @Override
    public f a(f options) {
        return applyOptions(options);
    }

    @Override
    public f a(Class resourceClass, j transformation) {
        // This is a raw Class and a raw j, so the compile-time check that both share T is lost
        // when called through this override.
        return applyTransformForType(resourceClass, transformation);
    }

    @Override
    public f b(float sizeMultiplier) {
        return applySizeMultiplier(sizeMultiplier);
    }

    @Override
    public f b(int width, int height) {
        return applyOverride(width, height);
    }

    @Override
    public f b(long value) {
        return applyFrame(value);
    }

    @Override
    public f b(Bitmap.CompressFormat format) {
        return applyEncodeFormat(format);
    }

    @Override
    public f b(Priority priority) {
        return applyPriority(priority);
    }

    @Override
    public f b(DecodeFormat format) {
        return applyDecodeFormat(format);
    }

    @Override
    public f b(com.bumptech.glide.load.c signature) {
        return applySignature(signature);
    }

    /**
     * value is an Object here. Use setOptionOf or applyOption to keep the value's type tied to the
     * option's type.
     */
    @Override
    public f b(e option, Object value) {
        return applyOption(option, value);
    }

    @Override
    public f b(i strategy) {
        return applyDiskCacheStrategy(strategy);
    }

    @Override
    public f b(j transformation) {
        // The raw j is passed on to a j<Bitmap> parameter unchecked, so a non-Bitmap
        // transformation compiles through this path.
        return applyTransform(transformation);
    }

    @Override
    public f b(DownsampleStrategy strategy) {
        return applyDownsample(strategy);
    }

    @Override
    public f b(Class resourceClass) {
        return applyResourceClass(resourceClass);
    }

    @Override
    public f b(Class resourceClass, j transformation) {
        return applyTransformOnlyForType(resourceClass, transformation);
    }

    @Override
    public f b(boolean flag) {
        return applyOnlyRetrieveFromCache(flag);
    }

    @Override
    public f c(Drawable drawable) {
        return applyPlaceholder(drawable);
    }

    @Override
    public f c(j transformation) {
        return applyMultiTransform(transformation);
    }

    @Override
    public f c(boolean flag) {
        return applyUnlimitedPool(flag);
    }

    /**
     * clone() and g() both return cloneOptions(), which goes through super.g(), not super.clone().
     * Nothing here throws the declared exception.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneOptions();
    }

    @Override
    public f d(Drawable drawable) {
        return applyError(drawable);
    }

    @Override
    public f d(boolean skipMemoryCache) {
        return applySkipMemoryCache(skipMemoryCache);
    }

    @Override
    public f e(int resourceId) {
        return applyPlaceholderRes(resourceId);
    }

    @Override
    public f e(Drawable drawable) {
        return applyFallback(drawable);
    }

    @Override
    public f f(int resourceId) {
        return applyErrorRes(resourceId);
    }

    @Override
    public f g() {
        return cloneOptions();
    }

    @Override
    public f g(int resourceId) {
        return applyFallbackRes(resourceId);
    }

    @Override
    public f h(int value) {
        return applyTimeout(value);
    }

    @Override
    public f i(int value) {
        return applyRetry(value);
    }

    @Override
    public f k() {
        return applyOptionalFitCenter();
    }

    @Override
    public f l() {
        return applyFitCenter();
    }

    @Override
    public f m() {
        return applyOptionalCenterCrop();
    }

    @Override
    public f n() {
        return applyCenterCrop();
    }

    @Override
    public f o() {
        return applyOptionalCenterInside();
    }

    @Override
    public f p() {
        return applyCenterInside();
    }

    @Override
    public f q() {
        return applyOptionalCircleCrop();
    }

    @Override
    public f r() {
        return applyCircleCrop();
    }

    @Override
    public f s() {
        return applyNoTransform();
    }

    @Override
    public f t() {
        return applyDontAnimate();
    }

    @Override
    public f u() {
        return lockOptions();
    }

    @Override
    public f v() {
        return lockAndFreeze();
    }

    /**
     * Each static factory starts from a fresh, unlocked instance per call, unlike the shared
     * *Options() methods.
     */
    public static LftRequestOptions sizeMultiplierOf(float value) {
        return new LftRequestOptions().applySizeMultiplier(value);
    }

    public static LftRequestOptions diskCacheStrategyOf(i strategy) {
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
        return new LftRequestOptions().applyFallback(drawable);
    }

    public static LftRequestOptions errorResOf(int resourceId) {
        return new LftRequestOptions().applyFallbackRes(resourceId);
    }

    public static LftRequestOptions skipMemoryCacheOf(boolean skip) {
        return new LftRequestOptions().applySkipMemoryCache(skip);
    }

    public static LftRequestOptions overrideOf(int width, int height) {
        return new LftRequestOptions().applyOverride(width, height);
    }

    public static LftRequestOptions timeoutOf(int timeout) {
        return new LftRequestOptions().applyTimeout(timeout);
    }

    public static LftRequestOptions signatureOf(com.bumptech.glide.load.c signature) {
        return new LftRequestOptions().applySignature(signature);
    }

    /**
     * 共享的配置只创建一次，并在创建后锁定
     */
    public static LftRequestOptions centerCropOptions() {
        // The returned object is shared by all callers. Derive variants from cloneOptions()
        // instead of changing it.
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
     * This builds a new, unlocked instance each call, so it is safe to keep configuring.
     */
    public static LftRequestOptions transformOf(j<Bitmap> transformation) {
        return new LftRequestOptions().applyTransform(transformation);
    }

    public static LftRequestOptions noTransformOptions() {
        if (noTransformOptions == null) {
            noTransformOptions = new LftRequestOptions().applyNoTransform().lockAndFreeze();
        }
        return noTransformOptions;
    }

    /**
     * T ties the value's type to the option's type at compile time.
     */
    public static <T> LftRequestOptions setOptionOf(e<T> option, T value) {
        return new LftRequestOptions().applyOption(option, value);
    }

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

    public static LftRequestOptions retryOf(int value) {
        return new LftRequestOptions().applyRetry(value);
    }

    public static LftRequestOptions encodeFormatOf(Bitmap.CompressFormat format) {
        return new LftRequestOptions().applyEncodeFormat(format);
    }

    public static LftRequestOptions noAnimationOptions() {
        if (noAnimationOptions == null) {
            noAnimationOptions = new LftRequestOptions().applyDontAnimate().lockAndFreeze();
        }
        return noAnimationOptions;
    }

    public LftRequestOptions applySizeMultiplier(float sizeMultiplier) {
        // Each apply* casts super's result back. The cast holds only while the parent returns an
        // instance of this class, and anything else throws ClassCastException.
        return (LftRequestOptions) super.b(sizeMultiplier);
    }

    /**
     * This is the boolean overload of b, reached from the override b(boolean) as well.
     */
    public LftRequestOptions applyOnlyRetrieveFromCache(boolean flag) {
        return (LftRequestOptions) super.b(flag);
    }

    public LftRequestOptions applyUnlimitedPool(boolean unlimitedSourceGeneratorsPoolFlag) {
        return (LftRequestOptions) super.c(unlimitedSourceGeneratorsPoolFlag);
    }

    public LftRequestOptions applyDiskCacheStrategy(i strategy) {
        return (LftRequestOptions) super.b(strategy);
    }

    public LftRequestOptions applyPriority(Priority priority) {
        return (LftRequestOptions) super.b(priority);
    }

    public LftRequestOptions applyPlaceholder(Drawable placeholderDrawable) {
        return (LftRequestOptions) super.c(placeholderDrawable);
    }

    public LftRequestOptions applyPlaceholderRes(int placeholderId) {
        return (LftRequestOptions) super.e(placeholderId);
    }

    public LftRequestOptions applyError(Drawable errorDrawable) {
        return (LftRequestOptions) super.d(errorDrawable);
    }

    public LftRequestOptions applyErrorRes(int errorId) {
        return (LftRequestOptions) super.f(errorId);
    }

    public LftRequestOptions applyFallback(Drawable fallbackDrawable) {
        return (LftRequestOptions) super.e(fallbackDrawable);
    }

    public LftRequestOptions applyFallbackRes(int fallbackId) {
        return (LftRequestOptions) super.g(fallbackId);
    }

    public LftRequestOptions applyTheme(Resources.Theme theme) {
        return (LftRequestOptions) super.a(theme);
    }

    public LftRequestOptions applySkipMemoryCache(boolean skipMemoryCache) {
        return (LftRequestOptions) super.d(skipMemoryCache);
    }

    public LftRequestOptions applyOverride(int width, int height) {
        return (LftRequestOptions) super.b(width, height);
    }

    public LftRequestOptions applyTimeout(int timeout) {
        return (LftRequestOptions) super.h(timeout);
    }

    public LftRequestOptions applySignature(com.bumptech.glide.load.c signature) {
        return (LftRequestOptions) super.b(signature);
    }

    public LftRequestOptions cloneOptions() {
        // Copy before altering an instance that was locked by lockAndFreeze.
        return (LftRequestOptions) super.g();
    }

    public <T> LftRequestOptions applyOption(e<T> option, T value) {
        return (LftRequestOptions) super.b(option, value);
    }

    /**
     * Class<?> here is reached from the raw b(Class) override too.
     */
    public LftRequestOptions applyResourceClass(Class<?> resourceClass) {
        return (LftRequestOptions) super.b(resourceClass);
    }

    public LftRequestOptions applyEncodeFormat(Bitmap.CompressFormat format) {
        return (LftRequestOptions) super.b(format);
    }

    public LftRequestOptions applyRetry(int value) {
        return (LftRequestOptions) super.i(value);
    }

    public LftRequestOptions applyDecodeFormat(DecodeFormat decodeFormat) {
        return (LftRequestOptions) super.b(decodeFormat);
    }

    public LftRequestOptions applyFrame(long value) {
        return (LftRequestOptions) super.b(value);
    }

    public LftRequestOptions applyDownsample(DownsampleStrategy strategy) {
        return (LftRequestOptions) super.b(strategy);
    }

    public LftRequestOptions applyOptionalFitCenter() {
        return (LftRequestOptions) super.k();
    }

    public LftRequestOptions applyFitCenter() {
        return (LftRequestOptions) super.l();
    }

    public LftRequestOptions applyOptionalCenterCrop() {
        return (LftRequestOptions) super.m();
    }

    public LftRequestOptions applyCenterCrop() {
        return (LftRequestOptions) super.n();
    }

    public LftRequestOptions applyOptionalCenterInside() {
        return (LftRequestOptions) super.o();
    }

    public LftRequestOptions applyCenterInside() {
        return (LftRequestOptions) super.p();
    }

    public LftRequestOptions applyOptionalCircleCrop() {
        return (LftRequestOptions) super.q();
    }

    public LftRequestOptions applyCircleCrop() {
        return (LftRequestOptions) super.r();
    }

    /**
     * applyTransform maps to super.b and applyMultiTransform to super.c, and both take a Bitmap
     * transformation.
     */
    public LftRequestOptions applyTransform(j<Bitmap> transformation) {
        return (LftRequestOptions) super.b(transformation);
    }

    public LftRequestOptions applyMultiTransform(j<Bitmap> transformation) {
        return (LftRequestOptions) super.c(transformation);
    }

    /**
     * ForType maps to super.a and OnlyForType to super.b. The class and the transformation must
     * share T.
     */
    public <T> LftRequestOptions applyTransformForType(Class<T> resourceType, j<T> transformation) {
        return (LftRequestOptions) super.a(resourceType, transformation);
    }

    public <T> LftRequestOptions applyTransformOnlyForType(Class<T> resourceType, j<T> transformation) {
        return (LftRequestOptions) super.b(resourceType, transformation);
    }

    public LftRequestOptions applyNoTransform() {
        return (LftRequestOptions) super.s();
    }

    public LftRequestOptions applyDontAnimate() {
        return (LftRequestOptions) super.t();
    }

    /**
     * This merges another f into this one through super.a.
     */
    public LftRequestOptions applyOptions(f other) {
        return (LftRequestOptions) super.a(other);
    }

    public LftRequestOptions lockOptions() {
        return (LftRequestOptions) super.u();
    }

    /**
     * The shared instances above are finished with this call, not with lockOptions.
     */
    public LftRequestOptions lockAndFreeze() {
        return (LftRequestOptions) super.v();
    }
}
