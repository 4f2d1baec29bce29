/*
 * Supplies a one-row block for a vlayout DelegateAdapter with the account settings: a
 * gesture-password switch with a row to change it, online service, about and logout. Binding keeps
 * the holder in a field, turns the switch on when GestureStore holds a gesture, and registers the
 * adapter itself as click and check listener. Clicks report an analytics event, then launch an
 * activity or open a two-button dialog. Checking the switch opens a dialog to set or cancel the
 * gesture password. Two boolean flags track that state and decide which dialog may open.
 */
package com.prinotix.middleman.module.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.base.ui.view.SwitchButton;
import com.prinotix.base.util.StatsReporter;
import com.prinotix.middleman.utils.GestureStore;
import com.prinotix.middleman.module.mine.presenter.AboutActivity;
import com.prinotix.middleman.module.mine.presenter.ChangeGesturesPwdActivity;
import com.umeng.analytics.MobclickAgent;
import com.bradania.library.core.common.util.ResUtils;
import com.bradania.library.core.common.util.StringUtils;

/**
 * 类描述：我的模块的列表适配器
 *
 */
public class MineItemAdapter extends DelegateAdapter.Adapter
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

   Activity activity;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a MineItemViewHolder.
        bindItem((MineItemViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    ObservableFactory userInfo;

    public MineItemAdapter(Activity activity, ObservableFactory userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear helper is enough because getItemCount returns 1.
        return new LinearLayoutHelper();
    }

    static class MineItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlayout_change_gestures_pwd) RelativeLayout rlayoutChangeGesturesPwd;
        @BindView(R.id.rlayout_online_service) RelativeLayout rlayoutOnlineService;
        @BindView(R.id.rlayout_about) RelativeLayout rlayoutAbout;
        @BindView(R.id.txt_login_out) CustomFontTextView txtLoginOut;
        @BindView(R.id.switch_button) SwitchButton switchButton;

        public MineItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MineItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself; the
        // parent's context keeps the parent's theme.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mine_item, parent, false);
        return new MineItemViewHolder(view);
    }

    /**
     * Last bound holder; resetGesturesPwdState and enableGesturesPwdState act on it, so calling
     * either before the first bindItem throws NullPointerException.
     */
    private MineItemViewHolder itemViewHolder;

    public void bindItem(MineItemViewHolder holder, int position) {
        this.itemViewHolder = holder;
        // Only switches the row on; with no stored gesture the switch and flags keep their current
        // values rather than being reset.
        if (!StringUtils.isEmpty(GestureStore.getGesture())) {
            enableGesturesPwdState();
        }

        bindClickListeners(holder);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    private void bindClickListeners(MineItemViewHolder holder) {
        holder.rlayoutChangeGesturesPwd.setOnClickListener(this);
        holder.rlayoutOnlineService.setOnClickListener(this);
        holder.rlayoutAbout.setOnClickListener(this);
        holder.txtLoginOut.setOnClickListener(this);
        holder.switchButton.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch reports an analytics event before acting: the online-service row through
        // MobclickAgent with the activity, the others through StatsReporter. Ids with no branch
        // are ignored.
        switch (v.getId()) {
            case R.id.rlayout_change_gestures_pwd:
                StatsReporter.reportEvent("Mine_Gesture");

                ChangeGesturesPwdActivity.launch(activity, ChangeGesturesPwdActivity.class);
                break;
            case R.id.rlayout_online_service:
                MobclickAgent.onEvent(activity, "wode_zaixiankefu");

                showOnlineServiceDialog();
                break;
            case R.id.rlayout_about:
                StatsReporter.reportEvent("Mine_About");

                AboutActivity.launch(activity, AboutActivity.class);
                break;
            case R.id.txt_login_out:
                StatsReporter.reportEvent("Mine_Quit");

                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Needs a prior bindItem. Turns the switch off, sets the flags to the not-enabled state and
     * hides the change-gesture row, so the row takes no space.
     */
    public void resetGesturesPwdState() {
        // 切换为未开启手势密码的状态
        itemViewHolder.switchButton.setChecked(false);
        gesturesPwdEnabled = false;
        gesturesPwdDisabled = true;
        itemViewHolder.rlayoutChangeGesturesPwd.setVisibility(View.GONE);
    }

    public void enableGesturesPwdState() {
        // 切换为已开启手势密码的状态
        gesturesPwdEnabled = true;
        // The flags change before setChecked, so if the switch reports this change to
        // onCheckedChanged, showSetGesturesPwdDialog sees gesturesPwdDisabled false and opens
        // nothing.
        gesturesPwdDisabled = false;
        itemViewHolder.switchButton.setChecked(true);
        itemViewHolder.rlayoutChangeGesturesPwd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flags, not isChecked alone, decide whether a dialog appears. For example, checking
        // while gesturesPwdDisabled is false does nothing visible.
        if (isChecked) {
            showSetGesturesPwdDialog(activity);
        } else {
            showCancelGesturesPwdDialog(activity);
        }
    }

   /**
    * The two state methods always set these flags to opposite values; they start as not enabled
    * and disabled.
    */
   private  boolean gesturesPwdEnabled;
    private  boolean gesturesPwdDisabled = true;

    LftTwoButtonDialog setGesturesPwdDialog;
    LftTwoButtonDialog cancelGesturesPwdDialog;
    LftTwoButtonDialog onlineServiceDialog;
    LftTwoButtonDialog logoutDialog;

    private void showSetGesturesPwdDialog(Activity activity) {
        // A new dialog is built only while none is held, so repeated checks do not stack copies.
        // It is not cancelable, so it closes only through one of its two buttons. It shows a
        // password-entry field for the login password.
        if (gesturesPwdDisabled && setGesturesPwdDialog == null) {
            setGesturesPwdDialog = new LftTwoButtonDialog(activity);
            setGesturesPwdDialog.setTitle(ResUtils.getString(R.string.text_set_gestures_pwd));
            setGesturesPwdDialog.setContent(ResUtils.getString(R.string.text_please_input_login_pwd_to_set_gestures_pwd));
            setGesturesPwdDialog.setPassGuardHint(ResUtils.getString(R.string.text_please_input_login_pwd));
            setGesturesPwdDialog.setPassGuardEnabled(true);
            setGesturesPwdDialog.configureCancelable(false);
            setGesturesPwdDialog.setLeftButton(ResUtils.getString(R.string.cancel), new MinePopupConfirmListener(this));
            setGesturesPwdDialog.setRightButton(ResUtils.getString(R.string.confirm), new MineItemRequestListener(this));
            setGesturesPwdDialog.show();
        }
    }

    /**
     * Clearing the field lets the next check of the switch build a fresh dialog.
     */
    public void dismissSetGesturesPwdDialog() {
        if (setGesturesPwdDialog != null) {
            setGesturesPwdDialog.dismiss();
            setGesturesPwdDialog = null;
        }
    }

    public String getSetPwdDialogText(String encryptKey) {
        // Returns the dialog's typed password encrypted with encryptKey, or an empty string once
        // the dialog has been dismissed through dismissSetGesturesPwdDialog.
        return setGesturesPwdDialog != null ? setGesturesPwdDialog.encryptPassword(encryptKey) : "";
    }

    private void showCancelGesturesPwdDialog(Activity activity) {

        // Opens only while the enabled flag holds and no cancel dialog is held. Its left and right
        // buttons go to MinePopupCancelListener and MineCallbackListener.
        if (gesturesPwdEnabled && cancelGesturesPwdDialog == null) {
            cancelGesturesPwdDialog = new LftTwoButtonDialog(activity);
            cancelGesturesPwdDialog.setContent(ResUtils.getString(R.string.text_confirm_cancel_gestures_pwd_login));
            cancelGesturesPwdDialog.configureCancelable(false);
            cancelGesturesPwdDialog.setLeftButton(ResUtils.getString(R.string.cancel), new MinePopupCancelListener(this));
            cancelGesturesPwdDialog.setRightButton(ResUtils.getString(R.string.confirm), new MineCallbackListener(this));
            cancelGesturesPwdDialog.show();
        }
    }

    private void showLogoutDialog() {
        // Built and shown only while logoutDialog is null; the right button is wired to
        // MineLogoutListener.
        if (logoutDialog == null) {
            logoutDialog = new LftTwoButtonDialog(activity);
            logoutDialog.setContent(ResUtils.getString(R.string.text_confirm_logout_current_account));
            logoutDialog.configureCancelable(false);
            logoutDialog.setLeftButton(ResUtils.getString(R.string.cancel), new MinePopupDismissListener(this));
            logoutDialog.setRightButton(ResUtils.getString(R.string.confirm), new MineLogoutListener(this));
            logoutDialog.show();
        }
    }

    private void showOnlineServiceDialog() {
        // Built only while onlineServiceDialog is null; the right button carries the call label
        // and is wired to MineCallListener.
        if (onlineServiceDialog == null) {

            onlineServiceDialog = new LftTwoButtonDialog(activity);
            onlineServiceDialog.setContent(ResUtils.getString(R.string.text_online_service_dialog_describe));
            onlineServiceDialog.configureCancelable(false);
            onlineServiceDialog.setLeftButton(ResUtils.getString(R.string.cancel), new MinePopupCloseListener(this));
            onlineServiceDialog.setRightButton(ResUtils.getString(R.string.text_call), new MineCallListener(this));
            onlineServiceDialog.show();

        }
    }


}
