/*
 * Vertical carousel that cycles through text items, or title-and-count items, using two stacked
 * item views. setMode creates the view pair, setTexts and setNumbers supply the data, and
 * startCarousel builds the item list, binds the first item and starts the first swap. Each swap
 * binds the next item into the hidden view, slides it in from below and slides the visible view
 * out upward, using animations shared by both views. The carousel restarts when its window becomes
 * visible again after being gone.
 */
package com.prinotix.base.ui;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.prinotix.base.ui.model.BaseModel;
import com.prinotix.base.ui.model.TitledCount;
import com.prinotix.base.ui.model.TitleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播控件,出现和消失时间：1秒，横幅轮播出现消失时间300ms
 */

public class CarouselOnYView extends FrameLayout {
    private static final int START_OFFSET_MS = 1000;
    private static final int ANIMATION_DURATION_MS = 300;
    public static final int MODE_TEXT = 0;
    public static final int MODE_IMAGE = 1;
    /**
     * The two views swap roles on every step; the parity of currentIndex decides which one
     * receives the next item.
     */
    BaseCarouselItemView frontView, backView;
    private Context context;
    private Animation slideUpAnimation;
    private Animation slideDownAnimation;
    /**
     * Counts the items taken so far rather than holding a list position; getNextShowData wraps it
     * with modulo.
     */
    private int currentIndex;
    private List<BaseModel> dataItems;
    /**
     * Set to true at the first VISIBLE window, so the initial attach does not count as a return
     * from GONE.
     */
    private boolean windowShown;
    private int lastVisibility;
    private int mode;
    private List<String> texts;
    private List<Integer> numbers;
    long timestamp;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String name);
    }

    public CarouselOnYView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CarouselOnYView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CarouselOnYView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     */
    public void init(Context ctx) {
        // Called from each constructor, before setMode creates the item views.
        context = ctx;
        windowShown = false;
        lastVisibility = VISIBLE;
        this.texts = new ArrayList<>();
        this.numbers = new ArrayList<>();
        dataItems = new ArrayList<>();
        currentIndex = 0;
        initAnimations();
    }

    public OnItemClickListener getItemClickListener() {
        return listener;
    }

    public CarouselOnYView setItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
        // The views are absent until setMode runs; setMode attaches the stored listener itself at
        // that point.
        if (backView != null && frontView != null) {
            backView.setOnClickListener(new CarouselBackClickListener(this,listener));
            frontView.setOnClickListener(new CarouselFrontClickListener(this,listener));
        }
        return this;
    }

    public CarouselOnYView setMode(int m) {
        this.mode = m;
        // The old item views still hold the shared slide animations. Removing a view with an
        // animation keeps drawing it until the animation ends, and both it and its replacement
        // would then run the same animation and restart it on every frame.
        if (backView != null && backView.getParent() != null) {
            backView.clearAnimation();
            ((ViewGroup) backView.getParent()).removeView(backView);
        }
        if (frontView != null && frontView.getParent() != null) {
            frontView.clearAnimation();
            ((ViewGroup) frontView.getParent()).removeView(frontView);
        }
        // Only MODE_TEXT and MODE_IMAGE create new views. The back view is added before the front
        // view, so the front view draws on top at first.
        switch (mode) {
            case MODE_TEXT:
                backView = new TextCarouselItemView(context);
                frontView = new TextCarouselItemView(context);
                break;
            case MODE_IMAGE:
                backView = new ImageTextCarouselItemView(context);
                frontView = new ImageTextCarouselItemView(context);
                break;
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        addView(backView, params);
        addView(frontView, params);
        if (listener != null) {
            backView.setOnClickListener(new CarouselBackClickListener(this,listener));
            frontView.setOnClickListener(new CarouselFrontClickListener(this,listener));
        }
        return this;
    }

    public CarouselOnYView setTexts(List<String> texts) {
        this.texts.clear();
        if (texts != null) {
            this.texts.addAll(texts);
        }
        return this;
    }

    public CarouselOnYView setNumbers(List<Integer> numbers) {
        this.numbers.clear();
        this.numbers.addAll(numbers);
        return this;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (!windowShown) {
            if (visibility == VISIBLE) {
                windowShown = true;
            }
        }
        if (windowShown) {
            // Only a change from GONE to VISIBLE restarts the carousel; INVISIBLE to VISIBLE does
            // not, and the first showing needs an explicit startCarousel call.
            if (lastVisibility == GONE && visibility == VISIBLE) {
                startCarousel();
            }
        }
        lastVisibility = visibility;
    }

    private Animation createSlideAnimation(float fromYDelta, float toYDelta) {
        // The Y deltas are fractions of the view's own height: 0 to -1 moves it fully out through
        // the top, and 1 to 0 brings it in from below.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(ANIMATION_DURATION_MS);
        animation.setStartOffset(START_OFFSET_MS);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    private void initAnimations() {
        slideUpAnimation = createSlideAnimation(0f, -1f);
        slideDownAnimation = createSlideAnimation(1f, 0f);
        // Only the slide-in animation carries CarouselAnimationListener, so the listener receives
        // one set of callbacks per swap rather than two.
        slideDownAnimation.setAnimationListener(new CarouselAnimationListener(this));
    }

    private BaseModel getNextShowData() {
        // The post-increment returns the count before advancing it, so with three items the counts
        // 0, 1, 2, 3 give indices 0, 1, 2, 0. An empty list makes the modulo throw
        // ArithmeticException.
        int index = currentIndex++ % dataItems.size();
        BaseModel model = dataItems.get(index);
        return model;
    }

    final void showNext() {
        // An even count means the front view is the hidden one. It takes the next item and slides
        // in, the back view slides out, and the outgoing back view is raised so it draws on top.
        // Odd counts do the same with the roles swapped.
        if (currentIndex % 2 == 0) {
            frontView.bind(getNextShowData());
            backView.startAnimation(slideUpAnimation);
            frontView.startAnimation(slideDownAnimation);
            bringChildToFront(backView);
        } else {
            backView.bind(getNextShowData());
            frontView.startAnimation(slideUpAnimation);
            backView.startAnimation(slideDownAnimation);
            bringChildToFront(frontView);
        }
    }

    public void startCarousel() {
        switch (mode) {
            case MODE_TEXT:
                if (null == this.texts || this.texts.size() < 1) {
                    return;
                }
                this.dataItems.clear();
                int iSize = this.texts.size();
                for (int i = 0; i < iSize; i++) {
                    this.dataItems.add(new TitleModel(this.texts.get(i)));
                }
                break;
            case MODE_IMAGE:
                // Texts and numbers are paired by index, so both lists must be non-empty and
                // equally long; otherwise the call returns and leaves the previous items and index
                // as they were.
                if (null == this.numbers || this.numbers.size() < 1 || null == this.texts || this.texts.size() < 1 || this.numbers.size() != this.texts.size()) {
                    return;
                }
                this.dataItems.clear();
                int size = this.numbers.size();
                for (int i = 0; i < size; i++) {
                    TitledCount titledCount = new TitledCount(this.texts.get(i), this.numbers.get(i));
                    this.dataItems.add(titledCount);
                }
                break;
        }
        // Trace with two items: item 0 is bound to the front view (count 1), then showNext sees an
        // odd count, binds item 1 to the back view and starts the swap. A single item is shown
        // without animation.
        currentIndex = 0;
        if (dataItems.size() > 1) {
            frontView.bind(getNextShowData());
            showNext();
        } else if (dataItems.size() == 1) {
            frontView.bind(dataItems.get(0));
        }
    }
}
