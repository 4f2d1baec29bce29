/*
 * Lets callers switch pull-to-refresh and load-more on or off separately.
 */
package com.prinotix.base.ui.view.canrefresh.control;

public interface RefreshEnableControl {
    void setLoadMoreEnabled(boolean enable);

    void setRefreshEnabled(boolean enable);
}
