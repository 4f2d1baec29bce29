/*
 * Shows one row with a fixed title and a text content, and the content is editable only when the
 * adapter was created with empty content. While the row is editable, a watcher built with this
 * adapter is attached on bind. getContent and isReady both read the content field. content and
 * listener are package-visible, so same-package classes such as that watcher can reach them.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.middleman.module.order.listener.Checkable;
import com.prinotix.middleman.module.order.listener.RefreshCallback;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.common.listener.SimpleTextWatcher;

public class ProtocolInputContentAdapter extends DelegateAdapter.Adapter<ProtocolInputContentAdapter.MyViewHolder> implements Checkable {
    String content;
    private String title;
    private boolean editable;
    private SimpleTextWatcher contentWatcher = new ProtocolInputContentWatcher(this);
    RefreshCallback listener;

    public ProtocolInputContentAdapter(String title, String content) {
        this.title = title;
        this.content = content;
        // Null or empty content makes the row editable. Otherwise editable stays false, and
        // nothing in this class sets it later, so prefilled content stays locked.
        if (TextUtils.isEmpty(content)) {
            editable = true;
        }
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        return layoutHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.item_input_content, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvDescribe.setText(title);
        holder.edittvContent.setText(content);
        // setText runs before the watcher is attached, so on the first bind, writing the initial
        // content does not go through the watcher.
        if (editable) {
            holder.edittvContent.addTextChangedListener(contentWatcher);
            holder.edittvContent.setEnabled(true);
        } else {
            holder.edittvContent.setEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row, which matches the SingleLayoutHelper above.
        return 1;
    }

    @Override
    public boolean isReady() {
        // Ready once content is neither null nor empty; text made only of spaces still counts as
        // ready.
        return !TextUtils.isEmpty(content);
    }

    public void setListener(RefreshCallback listener) {
        this.listener = listener;
    }

    public String getContent() {
        return content;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.edittv_content)
        TextView edittvContent;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
