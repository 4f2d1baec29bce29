/*
 * Callbacks CanRefreshLayout sends to the header and footer. onPositionChange comes during moves,
 * onPrepare once the release point is passed, onRefreshing on release, onComplete when the work is
 * done, and onReset back at rest.
 */
package com.prinotix.base.ui.view.canrefresh;

/**
 * A header or footer view of {@link CanRefreshLayout}: told each state of a pull.
 */
public interface RefreshIndicator {
    /** Back at rest, fully hidden. */
    void onReset();

    /** Pulled past its own height: letting go now starts the refresh. */
    void onPrepare();

    void onRefreshing();

    void onComplete();

    /** Pulled distance over the indicator's height: 1.0 is the release point. */
    void onPositionChange(float pullOffsetRatio);

    void setIsHeaderOrFooter(boolean isHeader);
}
