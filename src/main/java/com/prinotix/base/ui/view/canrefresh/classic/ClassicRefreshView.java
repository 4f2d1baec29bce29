/*
 * Pull-to-refresh indicator with a flipping arrow, a progress bar, a title and a "last updated"
 * line. The host layout drives it through the RefreshIndicator callbacks. onPositionChange swaps
 * between the pull and release texts and flips the arrow once at each crossing of ratio 1.
 * onRefreshing shows the progress bar. onComplete records the time that later pulls turn into a
 * "minutes/hours/days ago" text. The four state texts come from string resources and can be
 * replaced through the setters before the next callback uses them.
 */
package com.prinotix.base.ui.view.canrefresh.classic;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinotix.base.R2;
import com.prinotix.base.ui.view.canrefresh.RefreshIndicator;

import java.util.Calendar;

public class ClassicRefreshView extends FrameLayout implements RefreshIndicator {
    private ImageView arrowView;
    private CharSequence pullStr, releaseStr ,refreshingStr,completeStr;
    private ProgressBar progressBar;
    private TextView timeView;
    private TextView titleView;
    private Animation rotateUpAnimation,rotateDownAnimation;
    /**
     * True while the arrow has been rotated to the release position, so each rotate animation
     * starts only once per crossing rather than on every position change.
     */
    private boolean isFlipped=false;
    /**
     * Stays -1 until the first onComplete, and while it is negative every pull shows the "just
     * now" text.
     */
    private long lastUpdateTime = -1;

    public ClassicRefreshView(Context context) {
        this(context, null);
    }

    public ClassicRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.rotateUpAnimation = AnimationUtils.loadAnimation(context, R2.anim.rotate_up);
        this.rotateDownAnimation = AnimationUtils.loadAnimation(context, R2.anim.rotate_down);
        loadStrings();
        // The layout is inflated without a parent and then added as the only child of this
        // FrameLayout.
        View contentView = LayoutInflater.from(getContext()).inflate(R2.layout.classic_refresh_view, null);
        addView(contentView);
    }

    private void loadStrings(){
        Resources res = getContext().getResources();
        this.completeStr = res.getString(R2.string.refresh_complete);
        this.refreshingStr = res.getString(R2.string.refreshing);
        this.pullStr = res.getString(R2.string.pull_to_refresh);
        this.releaseStr = res.getString(R2.string.release_to_refresh);
    }

    public CharSequence getReleaseStr() {
        return releaseStr;
    }

    public void setReleaseStr(CharSequence releaseStr) {
        this.releaseStr = releaseStr;
    }

    public CharSequence getPullStr() {
        return pullStr;
    }

    public void setPullStr(CharSequence pullStr) {
        this.pullStr = pullStr;
    }

    public CharSequence getRefreshingStr() {
        return refreshingStr;
    }

    public void setRefreshingStr(CharSequence refreshingStr) {
        this.refreshingStr = refreshingStr;
    }

    public CharSequence getCompleteStr() {
        return completeStr;
    }

    public void setCompleteStr(CharSequence completeStr) {
        this.completeStr = completeStr;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views are looked up only here, so the indicator callbacks rely on this view
        // having been inflated from XML before they run.
        this.titleView = findViewById(R2.id.title);
        this.arrowView = findViewById(R2.id.arrow);
        this.progressBar = findViewById(R2.id.progress);
        this.timeView = findViewById(R2.id.update_time);
    }

    @Override
    public void onReset() {
        this.isFlipped=false;
        this.arrowView.clearAnimation();
        this.arrowView.setVisibility(GONE);
        this.progressBar.setVisibility(GONE);
    }


    @Override
    public void onPrepare() {
    }

    @Override
    public void onComplete() {
        this.isFlipped=false;
        this.arrowView.clearAnimation();
        this.arrowView.setVisibility(GONE);
        this.progressBar.setVisibility(GONE);
        titleView.setText(completeStr);
        // Marks the end of this refresh; the next pull measures the elapsed time from this moment.
        lastUpdateTime = Calendar.getInstance().getTimeInMillis();
    }

    @Override
    public void onRefreshing() {
        this.isFlipped=false;
        this.arrowView.clearAnimation();
        this.arrowView.setVisibility(GONE);
        this.progressBar.setVisibility(VISIBLE);
        titleView.setText(refreshingStr);
    }

    @Override
    public void onPositionChange(float pullOffsetRatio) {
        this.arrowView.setVisibility(VISIBLE);
        this.progressBar.setVisibility(GONE);
        // Below 1 the pull has not reached the release point; at 1 or above the release text is
        // shown and the arrow turns up.
        if (pullOffsetRatio < 1.0F) {
            // Only a pull that goes back under the threshold after passing it rotates the arrow
            // down again.
            if (this.isFlipped) {
                this.arrowView.clearAnimation();
                this.arrowView.startAnimation(this.rotateDownAnimation);
                this.isFlipped=false;
            }
            titleView.setText(pullStr);

            long updateTime = Calendar.getInstance().getTimeInMillis();
            long duration = lastUpdateTime >= 0 ? updateTime - lastUpdateTime : 0;
            // Integer division truncates, so 119 seconds gives minutes 1 and 90 minutes later
            // gives 90.
            int minutes = (int) (duration / 1000 / 60);
            String timeStr = null;
            Resources resources = getContext().getResources();
            // For example, 90 minutes falls in the second band and becomes 90 / 60 = 1 hour, and
            // 3000 minutes becomes 3000 / 60 / 24 = 2 days.
            if (minutes<1) {
                timeStr = resources.getString(R2.string.updated_just_now);
            } else if (minutes<60){
                timeStr = formatTime(resources.getString(R2.string.updated_minutes_ago),minutes);
            }else if (minutes<60*24){
                timeStr = formatTime(resources.getString(R2.string.updated_hours_ago),minutes/60);
            }else{
                timeStr = formatTime(resources.getString(R2.string.updated_days_ago),minutes/60/24);
            }
            timeView.setText(timeStr);
        }else{
            titleView.setText(releaseStr);
            if (!this.isFlipped) {
                this.arrowView.clearAnimation();
                this.arrowView.startAnimation(this.rotateUpAnimation);
                this.isFlipped=true;
            }
        }
    }

    /**
     * Despite the parameter name, the value may be a count of minutes, hours or days; it fills the
     * format placeholder of the given resource string.
     */
    public String formatTime(String formatStr, int minutes){
        return String.format(formatStr,minutes);
    }

    @Override
    public void setIsHeaderOrFooter(boolean isHeader) {
        // A footer turns the arrow by 180 degrees so it points the opposite way; a header keeps
        // the arrow as laid out.
        if (!isHeader) {
            ViewCompat.setRotation(arrowView, 180F);
        }
    }
}
