/*
 * Ties the toolbar's look to how far the home list has scrolled, reading the offset from the
 * presenter's layout manager and setting background and alpha through the presenter and its view.
 */
package com.prinotix.middleman.module.beijing.presenter.fragment;

import android.support.v7.widget.RecyclerView;

import com.belbetra.app.yl.R;
import com.bradania.library.core.common.util.ResUtils;

class HeaderScrollListener extends RecyclerView.OnScrollListener {

    final HomePresenter presenter;

    HeaderScrollListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int offset = presenter.layoutManager.getOffsetToStart();
        // Threshold is twice the w96 dimension; with a threshold of 200 and an offset of 50, alpha
        // becomes 0.25.
        float topAreaHeight = ResUtils.getDimension(R.dimen.w96) * 2;

        // Fade the toolbar in while the top area scrolls away
        if (offset <= topAreaHeight) {
            presenter.setHeaderGradient();
            presenter.view.setToolBarAlpha((float) offset / topAreaHeight);
        } else {
            presenter.view.setToolBarAlpha(1.f);
        }

        // Runs after the branch above, so at the very top the gradient set there is replaced by
        // the transparent background at full alpha.
        if (offset == 0) {
            presenter.setHeaderTransparent();
            presenter.view.setToolBarAlpha(1.f);
        }

    }
}
