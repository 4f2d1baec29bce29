/*
 * Supplies a load-failure item for a delegate-based list, with a RetryListener that can be
 * registered through setListener. onCreateViewHolder inflates the load_fail layout with the base
 * class's inflater, sizes it to the parent's measured area and wraps it in a holder whose
 * rlLoadFail field ButterKnife fills. onBindViewHolder then gives that layout a
 * NetErrorRetryListener built around this adapter.
 */
package com.prinotix.middleman.module.main.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;

public class NetErrorAdapter extends BaseDelegateAdapter<NetErrorAdapter.NetErrorViewHolder> {

    public static interface RetryListener {
        void onRetry();
    }

    /**
     * Package-visible and null until setListener is called; it is the only state this adapter adds
     * to its base class.
     */
    RetryListener listener;

    public NetErrorAdapter(Activity activity) {
        super(activity);
    }

    public void setListener(RetryListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    public NetErrorViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.load_fail, parent, false);
        // Width and height come from the parent's last measurement, so the error view fills the
        // list's area; if the parent has not been measured yet, both are 0.
        view.setLayoutParams(new ViewGroup.LayoutParams(parent.getMeasuredWidth(), parent.getMeasuredHeight()));
        return new NetErrorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NetErrorViewHolder viewHolder = (NetErrorViewHolder) holder;
        // Each bind sets a new click listener, which replaces any listener left on a recycled
        // holder.
        viewHolder.rlLoadFail.setOnClickListener(new NetErrorRetryListener(this));
    }

    static class NetErrorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_load_fail)
        RelativeLayout rlLoadFail;

        public NetErrorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
