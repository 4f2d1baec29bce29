/*
 * Provides a base adapter for one vlayout section that shows either a list of items or a single
 * status row. The loading, loadFailed and noMore flags, plus whether items is empty, drive it:
 * getItemCount and getItemViewType read them together to decide how many rows exist and which kind
 * each is. Every setter calls notifyDataSetChanged so the list re-reads them, and some also switch
 * the refresh control's gestures. Subclasses only create and bind the data rows.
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
import com.prinotix.base.R;
import com.prinotix.base.R2;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.view.canrefresh.control.RefreshEnableControl;
import com.bradania.library.ApplicationHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonVlayoutRecyclerAdapter<T> extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_DEFAULT is only returned for the extra row at position items.size(), which exists only
     * when noMore is set.
     */
    public static final int TYPE_DATA = 0;
    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_UNUSUAL = 2;
    public static final int TYPE_LOADING = 3;
    public static final int TYPE_DEFAULT = 4;
    private boolean loadFailed = false;
    private boolean noMore = false;
    private boolean loading;

    private RefreshEnableControl refreshLayout;

    private View.OnClickListener emptyClickListener;
    private View.OnClickListener failClickListener;

    private LayoutInflater inflater = LayoutInflater.from(ApplicationHolder.getContext());
    /**
     * Owned by the adapter: setData and appendData copy the caller's elements into it, so later
     * changes to the caller's list do not show up.
     */
    private List<T> items = new ArrayList<>();

    public CommonVlayoutRecyclerAdapter(RefreshEnableControl refreshEnableControl) {
        this.refreshLayout = refreshEnableControl;
    }

    /**
     * A null list marks the load as failed but keeps the previous items; while items remain they
     * stay visible as data rows, and the failure row appears only when the list is empty.
     */
    public void setData(List<T> items) {
        if (items == null) {
            loadFailed = true;
        } else {
            this.items.clear();
            this.items.addAll(items);
            loadFailed = false;
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return items;
    }

    /**
     * Also enables load-more on the refresh control only while more data may come. Example: with
     * 10 items, true makes getItemCount 11 and row 10 the default footer.
     */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        refreshLayout.setLoadMoreEnabled(!noMore);
        notifyDataSetChanged();
    }

    public void appendData(List<T> items) {
        // A null list adds nothing but still clears loadFailed.
        if (items == null) {
            loadFailed = false;
        } else {
            this.items.addAll(items);
            loadFailed = false;
        }
        notifyDataSetChanged();
    }

    /**
     * While loading, refresh and load-more are both disabled and the list collapses to one loading
     * row. When loading ends, refresh comes back, and load-more comes back only if noMore is
     * false.
     */
    public void setLoading(boolean loading) {
        if (loading == this.loading) {
            return;
        }
        refreshLayout.setLoadMoreEnabled(!loading && !noMore);
        refreshLayout.setRefreshEnabled(!loading);
        this.loading = loading;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        // An unknown viewType falls through and returns null.
        switch (viewType) {
            case TYPE_DATA:
                viewHolder = createDataViewHolder(parent);
                break;
            case TYPE_EMPTY:
                view = inflater.inflate(R.layout.item_data_empty, parent, false);
                viewHolder = new ViewHolderDataEmpty(view);
                break;
            case TYPE_UNUSUAL:
                view = inflater.inflate(R.layout.item_data_unusual, parent, false);
                viewHolder = new ViewHolderDataUnusual(view);
                break;
            case TYPE_LOADING:
                view = inflater.inflate(R.layout.item_data_loading, parent, false);
                viewHolder = new ViewHolderLoading(view);
                break;
            case TYPE_DEFAULT:
                view = inflater.inflate(R.layout.item_data_default, parent, false);
                viewHolder = new ViewHolderDefault(view);
                break;
        }
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_DATA:
                // Only reached for positions below items.size(), so items.get cannot go past the
                // end.
                bindDataViewHolder(holder, items.get(position),position);
                break;
            case TYPE_EMPTY:
                ViewHolderDataEmpty empty = (ViewHolderDataEmpty) holder;
                // Listeners are set again on every bind, so a listener changed with
                // setEmptyClickListener or setFailClickListener takes effect only after the next
                // notify rebinds the row.
                empty.rlLoadEmpty.setOnClickListener(emptyClickListener);
                break;
            case TYPE_UNUSUAL:
                ViewHolderDataUnusual unusual = (ViewHolderDataUnusual) holder;
                unusual.rlLoadFail.setOnClickListener(failClickListener);
                break;
            case TYPE_LOADING:
                break;
            case TYPE_DEFAULT:
                break;
        }
    }
    protected abstract RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent);

    protected abstract void bindDataViewHolder(RecyclerView.ViewHolder holder, T item,int position);

    /**
     * Example with 3 items and nothing loading: positions 0 to 2 are TYPE_DATA, and position 3,
     * present only with noMore, is TYPE_DEFAULT. With no items, the single row is TYPE_EMPTY, or
     * TYPE_UNUSUAL after a failed setData; while loading every row is TYPE_LOADING.
     */
    @Override
    public int getItemViewType(int position) {
        int type = TYPE_DEFAULT;
        if (loading) {
            type = TYPE_LOADING;
        } else if (loadFailed) {
            if (items.isEmpty()) {
                type = TYPE_UNUSUAL;
            } else if (position != items.size()) {
                type = TYPE_DATA;
            }
        } else {
            if (items.isEmpty()) {
                type = TYPE_EMPTY;
            } else if (position != items.size()) {
                type = TYPE_DATA;
            }
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // An empty list or an active load always yields exactly one status row; otherwise there is
        // one row per item, plus the footer when noMore is set.
        if (!items.isEmpty() && !loading) {
            return noMore ? items.size() + 1 : items.size();
        } else {
            return 1;
        }
    }

    /**
     * Scroll listener for this adapter's list: it logs the last visible position.
     */
    public RecyclerView.OnScrollListener createLoadMoreListener() {
        return new ScrollPositionLogger(this);
    }

    public void setEmptyClickListener(View.OnClickListener emptyClickListener) {
        this.emptyClickListener = emptyClickListener;
    }

    public void setFailClickListener(View.OnClickListener failClickListener) {
        this.failClickListener = failClickListener;
    }

    static class ViewHolderLoading extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_load_loading_image)
        ImageView tvLoadLoadingImage;
        @BindView(R2.id.tv_load_loading_text)
        CustomFontTextView tvLoadLoadingText;
        @BindView(R2.id.rl_load_loading)
        RelativeLayout rlLoadLoading;

        ViewHolderLoading(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderDataUnusual extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_load_fail_image)
        ImageView tvLoadFailImage;
        @BindView(R2.id.tv_load_fail_text)
        CustomFontTextView tvLoadFailText;
        @BindView(R2.id.rl_load_fail)
        RelativeLayout rlLoadFail;

        ViewHolderDataUnusual(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderDataEmpty extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_load_empty_image)
        ImageView tvLoadEmptyImage;
        @BindView(R2.id.tv_load_empty_text)
        CustomFontTextView tvLoadEmptyText;
        @BindView(R2.id.rl_load_empty)
        RelativeLayout rlLoadEmpty;

        ViewHolderDataEmpty(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has no bound fields; it serves the footer row, which onBindViewHolder leaves untouched.
     */
    static class ViewHolderDefault extends RecyclerView.ViewHolder {
        ViewHolderDefault(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
