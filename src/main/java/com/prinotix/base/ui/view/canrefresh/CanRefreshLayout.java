/*
 * Lays the content in the padding box, with the header just above it and the footer just below.
 * After that all three move only by translationY, driven by the one scroll field that applyScroll
 * writes. A touch is intercepted once it passes touch slop toward an edge the content cannot
 * scroll past. Moves then change scroll by half the finger distance. On release the pull either
 * springs back, or parks the indicator in view and calls the listener. While refreshing or
 * loading, touches go to the content, and refreshComplete, loadMoreComplete or stopRefresh must be
 * called to leave that state.
 */
package com.prinotix.base.ui.view.canrefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.prinotix.base.R;
import com.prinotix.base.ui.view.canrefresh.control.RefreshEnableControl;

/**
 * Pull to refresh and pull to load more. Holds a header (id can_refresh_header), the content
 * (can_content_view) and a footer (can_refresh_footer); header and footer are RefreshIndicator
 * views laid out above and below the content and pulled into sight. The scroll value is negative
 * while the header shows and positive while the footer shows.
 */
public class CanRefreshLayout extends ViewGroup implements RefreshEnableControl {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** Header and footer move with the content. */
    public static final int STYLE_CLASSIC = 0;
    /** Header and footer stay put behind the content, which slides off them. */
    public static final int STYLE_BEHIND = 1;

    /**
     * The pull moves half as far as the finger: a 100-pixel drag changes the scroll by 50.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Milliseconds for each animated move between two scroll values.
     */
    private static final int MOVE_DURATION = 300;

    /** Background set while refreshing. */
    int refreshBackground = android.R.color.transparent;
    /**
     * Measured header height, 0 until the first onMeasure. It is both the pull needed to start a
     * refresh and the scroll held while refreshing.
     */
    int headerHeight;
    private int footerHeight;

    private View headerView, contentView, footerView;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshEnabled = true, loadMoreEnabled = true;
    /**
     * isPrepared records that onPrepare was already sent for this crossing of the release point,
     * so it fires once per crossing.
     */
    private boolean isRefreshing, isLoadingMore, isPrepared;
    private int headerStyle = STYLE_CLASSIC, footerStyle = STYLE_CLASSIC;

    /**
     * Minimum finger travel in pixels before a move counts as a pull, so taps and small jitters
     * stay with the content.
     */
    private final int touchSlop;
    private float downY, lastY;
    /** 1 while the header is pulled, -1 while the footer is, 0 otherwise. */
    private int dragging;
    /**
     * Current offset: -headerHeight while refreshing, +footerHeight while loading more, 0 at rest.
     */
    private int scroll;
    /**
     * The one running move. Each new move or drag cancels the previous one, so two animators never
     * write scroll at the same time.
     */
    private ValueAnimator animator;

    public CanRefreshLayout(Context context) {
        this(context, null);
    }

    public CanRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are found by id. A missing header or footer leaves its field null, and the null
        // checks below then turn off that pull.
        headerView = findViewById(R.id.can_refresh_header);
        contentView = findViewById(R.id.can_content_view);
        footerView = findViewById(R.id.can_refresh_footer);
        // The casts assume the header and footer implement RefreshIndicator; any other view throws
        // ClassCastException here.
        if (headerView != null) getHeaderInterface().setIsHeaderOrFooter(true);
        if (footerView != null) ((RefreshIndicator) footerView).setIsHeaderOrFooter(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This layout's size follows the content plus padding. The header and footer are measured
        // only to read their heights, since they sit outside the visible area.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        headerHeight = headerView == null ? 0 : headerView.getMeasuredHeight();
        footerHeight = footerView == null ? 0 : footerView.getMeasuredHeight();
        int contentHeight = contentView == null ? 0 : contentView.getMeasuredHeight();
        int contentWidth = contentView == null ? 0 : contentView.getMeasuredWidth();
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = b - t - getPaddingBottom();
        if (contentView != null) {
            // The content reaches down to the bottom padding edge rather than to its measured
            // height, so it always fills the layout.
            contentView.layout(left, top, left + contentView.getMeasuredWidth(), bottom);
        }
        if (headerView != null) {
            // The header sits entirely above the top padding edge and the footer entirely below
            // the bottom one; the scroll translation brings them into view.
            headerView.layout(left, top - headerHeight, left + headerView.getMeasuredWidth(), top);
        }
        if (footerView != null) {
            footerView.layout(left, bottom, left + footerView.getMeasuredWidth(), bottom + footerHeight);
        }
        // Re-applies the current scroll after layout, so a refresh that is running stays in view
        // across a relayout.
        applyScroll(scroll);
    }

    @Override
    public void setRefreshEnabled(boolean enable) {
        refreshEnabled = enable;
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        loadMoreEnabled = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** STYLE_CLASSIC or STYLE_BEHIND for the header and the footer. */
    public void setStyle(int headerStyle, int footerStyle) {
        this.headerStyle = headerStyle;
        this.footerStyle = footerStyle;
        // Re-applied at once, so a style change shows without waiting for the next move.
        applyScroll(scroll);
    }

    public RefreshIndicator getHeaderInterface() {
        return (RefreshIndicator) headerView;
    }

    /** Shows the header refreshing and calls the refresh listener, once the layout is measured. */
    public void autoRefresh() {
        // Ignored while a refresh or load is running, or when there is no header.
        if (isRefreshing || isLoadingMore || headerView == null) {
            return;
        }
        // Set before posting, so a second call made before the post runs is ignored, and touches
        // are not intercepted in the meantime.
        isRefreshing = true;
        // The start is deferred to the message queue through RefreshStarter, which is given this
        // layout.
        post(new RefreshStarter(this));
    }

    void notifyRefresh() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public void refreshComplete() {
        // Does nothing unless a refresh is running, so a repeated call has no effect.
        if (isRefreshing) {
            isRefreshing = false;
            getHeaderInterface().onComplete();
            // Animates back to 0 with reset on, so onReset reaches the indicators when the move
            // ends.
            smoothMove(true, true, scroll, 0);
        }
    }

    public void loadMoreComplete() {
        if (isLoadingMore) {
            isLoadingMore = false;
            ((RefreshIndicator) footerView).onComplete();
            smoothMove(false, true, scroll, 0);
        }
    }

    /** Ends a refresh or a load at once, with no animation back. */
    public void stopRefresh() {
        // Cancelling runs the end listener of a resetting move while the flags may still be set,
        // and that listener then skips the reset; resetIndicators is therefore called explicitly
        // at the end.
        if (animator != null) {
            animator.cancel();
        }
        if (isRefreshing) {
            getHeaderInterface().onComplete();
        }
        if (isLoadingMore) {
            ((RefreshIndicator) footerView).onComplete();
        }
        isRefreshing = isLoadingMore = false;
        applyScroll(0);
        resetIndicators();
    }

    /**
     * Moves the scroll from startY to endY; with reset, the indicator is told it is back at rest
     * when the move ends.
     */
    void smoothMove(final boolean isHeader, final boolean reset, int startY, int endY) {
        if (animator != null) {
            animator.cancel();
        }
        // Jumps to startY first, so the views already match the animation's first value before its
        // first frame.
        applyScroll(startY);
        animator = ValueAnimator.ofInt(startY, endY);
        // A zero-length move is still started, so its end listener, and with it the reset, still
        // fires.
        animator.setDuration(startY == endY ? 0 : MOVE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyScroll((Integer) animation.getAnimatedValue());
                notifyPosition(isHeader);
            }
        });
        if (reset) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Skipped if a refresh or load began during the move, so that indicator is not
                    // reset under it.
                    if (!isRefreshing && !isLoadingMore) {
                        resetIndicators();
                    }
                }
            });
        }
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing or loading, every touch goes to the content, so a second pull cannot
        // begin.
        if (contentView == null || isRefreshing || isLoadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // downY stays fixed for the whole gesture, so the slop test measures total travel
                // from the press rather than from the last move.
                downY = lastY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A positive dy is a downward pull. It starts a header drag only when the content
                // cannot scroll further up. Example: with a slop of 8, a move 10 pixels below the
                // press with the content at its top starts the drag.
                if (dy > touchSlop && refreshEnabled && headerView != null && !contentView.canScrollVertically(-1)) {
                    startDrag(1, ev.getY());
                } else if (dy < -touchSlop && loadMoreEnabled && footerView != null && !contentView.canScrollVertically(1)) {
                    startDrag(-1, ev.getY());
                }
                break;
            default:
                break;
        }
        // Once a drag has begun, the rest of the gesture is routed to onTouchEvent.
        return dragging != 0;
    }

    private void startDrag(int direction, float y) {
        dragging = direction;
        // lastY starts where the pull begins, so the distance covered by the slop does not move
        // the content.
        lastY = y;
        // Also cancels a spring-back that is still running, so the new pull starts from the
        // current scroll.
        isPrepared = false;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging == 0) {
            // A touch that no child took: it may still become a pull.
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN || onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A downward finger move makes scroll more negative. Example: at scroll -40, a
                // 20-pixel downward move gives -40 - 10 = -50.
                int next = scroll - (int) ((ev.getY() - lastY) * DRAG_RATE);
                lastY = ev.getY();
                // Clamped to the drag's own side of 0, so pulling back past rest does not bring in
                // the other indicator.
                applyScroll(dragging > 0 ? Math.min(0, next) : Math.max(0, next));
                notifyPosition(dragging > 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both up and cancel end the pull, and release decides the outcome from the final
                // scroll.
                release(dragging > 0);
                dragging = 0;
                break;
            default:
                break;
        }
        return true;
    }

    private void release(boolean isHeader) {
        int height = isHeader ? headerHeight : footerHeight;
        // A pull shorter than the indicator, or any pull of a zero-height indicator, springs back.
        // Example: with a header of 120, scroll -100 springs back, while -130 starts a refresh and
        // settles at -120.
        if (Math.abs(scroll) < height || height == 0) {
            smoothMove(isHeader, true, scroll, 0);
        } else if (isHeader) {
            isRefreshing = true;
            setBackgroundResource(refreshBackground);
            // Reset is off, so the parked indicator keeps its refreshing state when the move ends.
            smoothMove(true, false, scroll, -headerHeight);
            getHeaderInterface().onRefreshing();
            // The listener is called last, after the state and the indicator are set, so it may
            // call refreshComplete straight away.
            notifyRefresh();
        } else {
            isLoadingMore = true;
            smoothMove(false, false, scroll, footerHeight);
            ((RefreshIndicator) footerView).onRefreshing();
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
        }
    }

    private void notifyPosition(boolean isHeader) {
        View view = isHeader ? headerView : footerView;
        int height = isHeader ? headerHeight : footerHeight;
        if (view == null || height == 0) {
            return;
        }
        // Example: a header of 120 at scroll -60 gives a ratio of 0.5. The ratio goes above 1 when
        // the pull goes further.
        float ratio = Math.abs(scroll) / (float) height;
        RefreshIndicator indicator = (RefreshIndicator) view;
        indicator.onPositionChange(ratio);
        // onPrepare is sent only during a finger drag, never during animated moves, and only once
        // until the ratio falls back below 1.
        if (dragging != 0 && ratio >= 1f && !isPrepared) {
            isPrepared = true;
            indicator.onPrepare();
        } else if (ratio < 1f) {
            isPrepared = false;
        }
    }

    private void resetIndicators() {
        if (headerView != null) getHeaderInterface().onReset();
        if (footerView != null) ((RefreshIndicator) footerView).onReset();
    }

    private void applyScroll(int y) {
        scroll = y;
        if (contentView != null) {
            // A negative scroll moves the content down: scroll -50 translates it by +50.
            contentView.setTranslationY(-y);
        }
        if (headerView != null) {
            // Classic: the header follows the content. Behind: while the scroll is negative, the
            // header is shifted down by its own height onto the top of the content area and stays
            // there; at 0 or above it returns to its place above.
            headerView.setTranslationY(headerStyle == STYLE_CLASSIC ? -y : (y < 0 ? headerHeight : 0));
        }
        if (footerView != null) {
            // Mirror of the header: in the behind style, while the scroll is positive, the footer
            // is raised by its own height onto the bottom of the content area.
            footerView.setTranslationY(footerStyle == STYLE_CLASSIC ? -y : (y > 0 ? -footerHeight : 0));
        }
    }
}
