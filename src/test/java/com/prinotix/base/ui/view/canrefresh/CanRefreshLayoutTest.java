/*
 * Exercises CanRefreshLayout inside the order screen's inflated layout, with listeners that only
 * count refresh and load-more calls. drag synthesizes gestures by feeding a full down, move and up
 * sequence through dispatchTouchEvent. It then advances the main looper a virtual second so
 * release animations finish. autoRefresh and the completion calls are driven directly. Each test
 * reads the counters and the content view's translation to check that a callback fires once per
 * cycle and not again until the matching complete call.
 */
package com.prinotix.base.ui.view.canrefresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.belbetra.app.yl.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CanRefreshLayoutTest {

    /**
     * refreshes and loads count listener calls; JUnit makes a new instance per test, so each test
     * starts them at 0.
     */
    private CanRefreshLayout layout;
    private int refreshes, loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The layout under test comes from the order screen's XML, found by its refresh id, with
        // the attributes set there.
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_order, null);
        layout = root.findViewById(R.id.refresh);
        layout.setOnRefreshListener(new CanRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes++;
            }
        });
        layout.setOnLoadMoreListener(new CanRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        // Attached and the main looper idled, so layout has run before tests read header and
        // footer heights.
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void drag(float fromY, float toY) {
        // All events share one down time; moves come 10 ms apart and the up 120 ms after the down.
        long time = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten even steps ending on toY: from 100 to 700, step 1 is at 160 and step 10 at 700.
            float y = fromY + (toY - fromY) * step / 10;
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, 100, toY, 0));
        // A virtual second lets the animations started by the release, and the callbacks they
        // post, run before the counters are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void autoRefreshCallsTheListenerOnceUntilComplete() {
        layout.autoRefresh();
        // The second call comes while the first refresh is under way and must not call the
        // listener again.
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes);
        // While refreshing, the content view sits shifted down by the header height.
        assertEquals(-layout.headerHeight, (int) -layout.findViewById(R.id.can_content_view).getTranslationY());

        layout.refreshComplete();
        // Completion animates back, so a virtual second passes before the translation is checked
        // to be 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, layout.findViewById(R.id.can_content_view).getTranslationY(), 0f);
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, refreshes);
    }

    @Test
    public void pullingDownPastTheHeaderRefreshes() {
        // Half a header's height is not enough to trigger a refresh.
        drag(100, 100 + layout.headerHeight / 2f);
        assertEquals(0, refreshes);
        // Three header heights plus 50 pixels is well past the header, so this pull refreshes.
        drag(100, 100 + layout.headerHeight * 3 + 50);
        assertEquals(1, refreshes);
        // While refreshing, another pull starts nothing.
        drag(100, 700);
        assertEquals(1, refreshes);
    }

    @Test
    public void pullingUpPastTheFooterLoadsMore() {
        // Pulling up three footer heights plus 50 pixels from y 700 triggers load more and not
        // refresh.
        drag(700, 700 - 3 * layout.findViewById(R.id.can_refresh_footer).getHeight() - 50);
        assertEquals(1, loads);
        assertEquals(0, refreshes);
        // Only after loadMoreComplete does a second pull up load again.
        layout.loadMoreComplete();
        drag(700, 100);
        assertEquals(2, loads);
    }

    @Test
    public void disabledPullsCallNothing() {
        // With both directions disabled, full-length pulls either way reach neither listener.
        layout.setRefreshEnabled(false);
        layout.setLoadMoreEnabled(false);
        drag(100, 700);
        drag(700, 100);
        assertEquals(0, refreshes);
        assertEquals(0, loads);
    }
}
