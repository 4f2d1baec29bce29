/*
 * Shows one text box whose length is capped at maxLength, with a live count of the characters
 * typed. Binding installs the length filter and the hint, then attaches a watcher that keeps text,
 * the count label and the optional listener current, and last loads text into the box.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontEditText;
import com.prinotix.base.ui.CustomFontTextView1;
import com.bradania.library.ApplicationHolder;

/**
 * @Description:输入内容，字数不超过 maxLength
 */
public class InputContentAdapter extends DelegateAdapter.Adapter<InputContentAdapter.MyViewHolder>{

    /**
     * Text shown on bind. Edits are stored back here and also reported through
     * listener.
     */
    private String text;
    /**
     * The cap passed to InputFilter.LengthFilter; with 0, every typed character is rejected.
     */
    int maxLength;
    /**
     * Set through setListener; while it is null, edits only update text and the count.
     */
    OnTextChangedListener listener;

    public InputContentAdapter(String content, int maxLength) {
        this.text = content;
        this.maxLength = maxLength;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        return singleLayoutHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.adapter_input_content, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Built on every bind from the current maxLength, so the hint and the filter always show
        // the same limit.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        holder.editContent.setHint("请输入不要超过"+maxLength+"个字");
        holder.editContent.setFilters(filters);
        holder.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Updated on each change, so a rebind restores what the user typed last.
                text = charSequence.toString();
                int length = charSequence.toString().length();
                // Shows the current length, so "hello" gives 5. length+"" turns the int into a
                // string, because an int passed to setText would be read as a resource id.
                holder.tvContentNum.setText(length+"");
                if (listener != null){
                    listener.onTextChanged(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Runs after the watcher is attached, so the count label and the listener reflect the
        // initial text straight away.
        holder.editContent.setText(text);
    }

    @Override
    public int getItemCount() {
        // One row holds the whole input.
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.edit_content)
        CustomFontEditText editContent;
        @BindView(R.id.tv_content_num)
        CustomFontTextView1 tvContentNum;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTextChangedListener{
        void onTextChanged(String content);
    }

    /**
     * Can be called before or after binding, since the watcher reads the field each time it fires.
     */
    public void setListener(OnTextChangedListener listener) {
        this.listener = listener;
    }
}
