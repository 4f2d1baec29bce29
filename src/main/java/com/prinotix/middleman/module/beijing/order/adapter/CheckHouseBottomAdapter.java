/*
 * Adapter for a single submit-button item. onCreateViewHolder inflates the bottom layout through
 * the inflater inherited from BaseDelegateAdapter. Each bind attaches a click listener again and
 * styles the button from the enabled flag. Callers set the flag and the SubmitListener, and the
 * flag is read only during binding.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.util.TextStyles;
import com.prinotix.middleman.module.main.adapter.BaseDelegateAdapter;

public class CheckHouseBottomAdapter extends BaseDelegateAdapter<CheckHouseBottomAdapter.CheckHouseBottomViewHolder> {

    /**
     * Starts false, so the button is styled as disabled until setEnabled(true) is called and the
     * item is bound again.
     */
    private boolean enabled = false;
    /**
     * Package-private and stored for other code; nothing in this class calls it.
     */
    SubmitListener submitListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckHouseBottomViewHolder(inflater.inflate(R.layout.item_checkhouse_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckHouseBottomViewHolder bottomHolder = (CheckHouseBottomViewHolder) holder;
        // A new listener that holds this adapter is attached on each bind. It goes first, as
        // setting a listener makes the view clickable again.
        bottomHolder.txtBtnSubmit.setOnClickListener(new CheckHouseBottomClickListener(this));
        TextStyles.applyEnabledStyle(bottomHolder.txtBtnSubmit, enabled);
    }

    public CheckHouseBottomAdapter(Activity activity) {
        super(activity);
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * Only stores the flag and makes no notify call, so the new style appears only after the
     * caller has the item bound again.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    static class CheckHouseBottomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_btn_submit)
        CustomFontTextView txtBtnSubmit;

        public CheckHouseBottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface SubmitListener{
        void onSubmit();
    }
}
