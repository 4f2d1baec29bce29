/*
 * A base adapter for a vlayout DelegateAdapter that shows either the caller's data rows or one
 * status row: loading, load failed, empty or blank. It keeps a refresh control's pull and
 * load-more switches in step with that state. setItems, addItems, setRefreshing and
 * setLoadMoreDisabled change the flags or the item list and then call notifyDataSetChanged.
 * getItemCount and getItemViewType then read those same flags to decide what each position shows.
 * Refreshing outranks load failure, which outranks the empty-or-blank check.
 */
package com.prinotix.base.other.vlayout;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prinotix.base.R2;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.SrcAutoAnimationImageView;
import com.prinotix.base.ui.view.canrefresh.control.RefreshEnableControl;
import com.bradania.library.ApplicationHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonVlayoutRecyclerAdapter1<T>
        extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    //数据填充
    public static final int TYPE_DATA = 0;
    //空
    public static final int TYPE_EMPTY = 1;
    //无数据--加载异常
    public static final int TYPE_UNUSUAL = 2;
    //加载中
    public static final int TYPE_LOADING = 3;
    //空白页
    public static final int TYPE_BLANK = 4;

    /**
     * While true, the list collapses to one loading row and both refresh-control gestures are
     * switched off.
     */
    private boolean refreshing;

    private RefreshEnableControl refreshLayout;

    /**
     * Set by the first non-null list passed to setItems and never cleared here; it separates an
     * empty result (TYPE_EMPTY) from nothing loaded yet (TYPE_BLANK).
     */
    private boolean hasData = false;
    //是否加载失败
    private boolean loadFailed = false;

    /**
     * When true, getItemCount adds one row after the data, and getItemViewType reports that row as
     * TYPE_BLANK.
     */
    private boolean loadMoreDisabled = false;

    private View.OnClickListener emptyClickListener;
    private View.OnClickListener failClickListener;

    private LayoutInflater inflater;
    /**
     * Owned by the adapter: setItems copies into this list instead of keeping the caller's list.
     */
    private List<T> items;

    public CommonVlayoutRecyclerAdapter1(RefreshEnableControl refreshLayout) {
        // Inflation uses the application context from ApplicationHolder, not the context of the
        // parent view.
        inflater = LayoutInflater.from(ApplicationHolder.getContext());
        items = new ArrayList<>();
        this.refreshLayout = refreshLayout;
    }

    public void setItems(List<T> items) {
        if (items == null) {
            // A null list marks the load as failed but leaves the current items in place, so a
            // failure after earlier data keeps showing the old rows.
            loadFailed = true;
        } else {
            this.items.clear();
            this.items.addAll(items);
            loadFailed = false;
            hasData = true;
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void setLoadMoreDisabled(boolean loadMoreDisabled) {
        this.loadMoreDisabled = loadMoreDisabled;
        // Load-more is switched off on the control whenever this flag is true.
        refreshLayout.setLoadMoreEnabled(loadMoreDisabled ? false : true);
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        if (items == null) {
            loadFailed = false;
        } else {
            this.items.addAll(items);
            loadFailed = false;
        }
        notifyDataSetChanged();
    }

    public void setRefreshing(boolean refreshing) {
        // Repeating the current state returns early, so the control switches and the notification
        // run only on a real change.
        if (refreshing == this.refreshing) {
            return;
        }
        // Load-more stays off while refreshing or while it is disabled; pull-to-refresh is off
        // only while refreshing. For example, refreshing false with loadMoreDisabled true gives
        // load-more off and refresh on.
        refreshLayout.setLoadMoreEnabled(refreshing || loadMoreDisabled ? false : true);
        refreshLayout.setRefreshEnabled(refreshing ? false : true);
        this.refreshing = refreshing;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType outside the five constants leaves holder null.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_DATA:
                holder = createDataViewHolder(parent);
                break;
            case TYPE_EMPTY:
                view = inflater.inflate(R2.layout.layout_load_empty, parent, false);
                holder = new ViewHolderDataEmpty1(view);
                break;
            case TYPE_UNUSUAL:
                view = inflater.inflate(R2.layout.layout_load_fail, parent, false);
                holder = new ViewHolderDataUnusual1(view);
                break;
            case TYPE_LOADING:
                view = inflater.inflate(R2.layout.layout_load_loading, parent, false);
                holder = new ViewHolderLoading1(view);
                break;
            case TYPE_BLANK:
                view = inflater.inflate(R2.layout.layout_load_blank, parent, false);
                holder = new ViewHolderBlank1(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the current flags. Data rows take the first items.size()
        // positions, so position indexes items directly.
        switch (getItemViewType(position)) {
            case TYPE_DATA:
                bindDataViewHolder(holder, items.get(position), position);
                break;
            case TYPE_EMPTY:
                ViewHolderDataEmpty1 h1 = (ViewHolderDataEmpty1) holder;
                // Listeners are attached on every bind, so a listener set later takes effect on
                // the next notifyDataSetChanged.
                h1.rlLoadEmpty.setOnClickListener(emptyClickListener);
                break;
            case TYPE_UNUSUAL:
                ViewHolderDataUnusual1 h2 = (ViewHolderDataUnusual1) holder;
                h2.rlLoadFail.setOnClickListener(failClickListener);
                break;
            case TYPE_LOADING:
                break;
            case TYPE_BLANK:
                break;
        }
    }

    public void setEmptyClickListener(View.OnClickListener emptyClickListener) {
        this.emptyClickListener = emptyClickListener;
    }

    public void setFailClickListener(View.OnClickListener failClickListener) {
        this.failClickListener = failClickListener;
    }

    /**
     * Called only for TYPE_DATA; the holder it returns is later passed to bindDataViewHolder with
     * items.get(pos).
     */
    protected abstract RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent);

    protected abstract void bindDataViewHolder(RecyclerView.ViewHolder holder, T item, int pos);

    @Override
    public int getItemViewType(int position) {
        // 判断当前位置显示哪一个条目
        if (refreshing) {
            // 正在刷新
            return TYPE_LOADING;
        } else if (loadFailed) {
            // After a failed load with no items, the single row is the failure page. With items,
            // positions before items.size() are data, and the trailing position falls through to
            // TYPE_BLANK.
            if (items.isEmpty()) {
                return TYPE_UNUSUAL;
            } else {
                if (position != items.size()) {
                    // 普通条目
                    return TYPE_DATA;
                }
            }
        } else {
            if (items.isEmpty()) {
                // Before any data has arrived, an empty list yields the blank page rather than the
                // empty page.
                return hasData ? TYPE_EMPTY : TYPE_BLANK;
            } else {
                // Position items.size() is the extra footer row that getItemCount adds when
                // load-more is disabled.
                if (position != items.size()) {
                    // 普通条目
                    return TYPE_DATA;
                }
            }
        }
        // 空白页
        return TYPE_BLANK;
    }

    @Override
    public int getItemCount() {
        // Traced cases: refreshing gives 1. An empty list with hasData or loadFailed gives 1. An
        // empty list before any data gives 0, or 1 blank row when loadMoreDisabled. Three items
        // with loadMoreDisabled give 4, the fourth being TYPE_BLANK.
        return (items.isEmpty() && hasData) || (items.isEmpty() && loadFailed) || refreshing ? 1 : loadMoreDisabled ? items.size() + 1 : items.size();
    }

    /**
     * Empty-page holder; its rlLoadEmpty container receives emptyClickListener on each bind.
     */
    static class ViewHolderDataEmpty1 extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_load_empty_image)
        ImageView tvLoadEmptyImage;
        @BindView(R2.id.tv_load_empty_text)
        CustomFontTextView tvLoadEmptyText;
        @BindView(R2.id.rl_load_empty)
        RelativeLayout rlLoadEmpty;

        ViewHolderDataEmpty1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Failure-page holder; its rlLoadFail container receives failClickListener on each bind.
     */
    static class ViewHolderDataUnusual1 extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_load_fail_image)
        ImageView tvLoadFailImage;
        @BindView(R2.id.tv_load_fail_text)
        CustomFontTextView tvLoadFailText;
        @BindView(R2.id.rl_load_fail)
        RelativeLayout rlLoadFail;

        ViewHolderDataUnusual1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Loading-row holder; the bind step does nothing for it, so its views show whatever the layout
     * sets.
     */
    static class ViewHolderLoading1 extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_load_loading_image)
        SrcAutoAnimationImageView tvLoadLoadingImage;
        @BindView(R2.id.tv_load_loading_text)
        CustomFontTextView tvLoadLoadingText;
        @BindView(R2.id.rl_load_loading)
        RelativeLayout rlLoadLoading;

        ViewHolderLoading1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Blank-row holder with no bound fields.
     */
    static class ViewHolderBlank1 extends RecyclerView.ViewHolder {
        ViewHolderBlank1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
