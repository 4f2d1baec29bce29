/*
 * Supplies the footer block of the main screen's delegate list: one holder inflated from
 * fragment_main_foot, whose three rows share one click listener. It also owns a lazily built
 * two-button dialog for online service, whose cancel and call buttons get listeners that hold this
 * adapter.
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
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.bradania.library.core.common.util.ResUtils;

public class MainFragmentBottomAdapter extends BaseDelegateAdapter<MainFragmentBottomAdapter.MainFragmentBottomViewHolder> {

    private static final String WECHAT_URL = "https://mp.weixin.qq.com/mp/homepage?__biz=BIZ_ID_PLACEHOLDER&hid=8&sn=SN_PLACEHOLDER%23wechat_redirect";
    private static final String INTRO_URL = "https://h5.sample-wallet.example/app/app-down/app_introduce.html";

    private static final String QUESTION_URL = "https://h5.sample-wallet.example/app/question/";

    /**
     * Built on the first showOnlineServiceDialog call and reused afterward; it is package-private,
     * so other classes of this package can see it.
     */
    LftTwoButtonDialog onlineServiceDialog;

    // choose the FAQ page by server host
    final String getQuestionUrl() {
        return "https://app.sample-wallet.example".equals("https://app.sample-wallet.example") || "https://gapp.sample-wallet.example".equals("https://app.sample-wallet.example") ?
                QUESTION_URL : "https://devh5.sample-wallet.example/app/question/";
    }

    final void showOnlineServiceDialog() {
        // Content and buttons are set only when the dialog is created, so the strings are read
        // from resources once.
        if (onlineServiceDialog == null) {
            onlineServiceDialog = new LftTwoButtonDialog(activity);
            onlineServiceDialog.setContent(ResUtils.getString(R.string.text_online_service_dialog_describe));
            onlineServiceDialog.setLeftButton(ResUtils.getString(R.string.cancel), new DismissPopupListener(this));
            onlineServiceDialog.setRightButton(ResUtils.getString(R.string.text_call), new CallClickListener(this));
        }
        // This guard stops repeated calls from showing a dialog that is already on screen.
        if (!onlineServiceDialog.isShowing()) {
            onlineServiceDialog.show();
        }
    }

    /**
     * Field initializers run after super(activity) returns, so the listener gets an adapter whose
     * base constructor has finished. This one instance serves all three rows.
     */
    private View.OnClickListener clickListener = new MainBottomClickListener(this);

    public MainFragmentBottomAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public MainFragmentBottomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * attachToRoot is false because the RecyclerView adds the item view itself; parent still
     * supplies the layout params for the inflated root.
     */
    public MainFragmentBottomViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fragment_main_foot, parent, false);
        return new MainFragmentBottomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only makes this holder type. position is
        // unused, since the footer has no per-item data.
        MainFragmentBottomViewHolder holder = (MainFragmentBottomViewHolder) viewHolder;
        holder.rlSysAction.setOnClickListener(clickListener);
        holder.rlCommonProblems.setOnClickListener(clickListener);
        holder.rlServiceOnline.setOnClickListener(clickListener);
    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    static class MainFragmentBottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_sys_action)
        RelativeLayout rlSysAction;
        @BindView(R.id.rl_common_problems)
        RelativeLayout rlCommonProblems;
        @BindView(R.id.rl_service_online)
        RelativeLayout rlServiceOnline;

        public MainFragmentBottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
