/*
 * Central dispatcher for order actions named by string keys. handleAction either opens a screen
 * for the given id or shows a dialog. The delete path runs from the confirm dialog through
 * DeleteConfirmListener, sendDeleteAgreement and DeleteAgreementCallback to notifyListeners.
 * Registered OrderActionListener objects sit in one static list shared by all callers, and each
 * gets every notified action until removed.
 */
package com.prinotix.middleman.module.order.actions;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.ui.dialog.LftOneButtonDialog;
import com.prinotix.base.ui.dialog.LftTwoButtonDialog;
import com.prinotix.middleman.module.bean.DeleteOrderRequest;
import com.prinotix.middleman.module.order.presenter.ChooseFundTypeActivity;
import com.prinotix.middleman.module.order.presenter.ContractStatusActivity;
import com.prinotix.middleman.module.order.presenter.MergePayActivity;
import com.prinotix.middleman.module.order.presenter.RealNameStateActivity;
import com.prinotix.middleman.module.order.presenter.UploadAttachMentActivity;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderActions {

	/**
	 * 业务操作监听
	 */
	private static List<OrderActionListener> listeners = new ArrayList<>();

	public interface OrderActionListener {
		/**
		 * @param protocolId 协议ID
		 */
		void onAction(String actionKey, String protocolId);
	}

	/**
	 * 增加订单操作监听
	 */
	public static void addListener(OrderActionListener listener) {
		// contains compares with equals, so registering the same listener twice keeps one entry
		// and it is notified once per action.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * 移除订单操作监听
	 */
	public static void removeListener(OrderActionListener listener) {
		// Removing a listener that was never added changes nothing; because the list is static, a
		// listener not removed here stays reachable and keeps receiving actions.
		listeners.remove(listener);
	}

	/**
	 * A switch on a String calls hashCode on action, so a null action throws NullPointerException;
	 * any key not matched below does nothing.
	 */
	public static void handleAction(Activity activity, String action, @NonNull String id) {
		switch (action) {
			case "mergePay":
				// 合并支付
				MergePayActivity.start(activity, id);
				break;
			case "openFileUploadPage":
				// 打开文件上传
				UploadAttachMentActivity.start(activity, id);
				break;
			case "editProtocol":
				// 编辑协议
				ChooseFundTypeActivity.start(activity, id);
				break;
			case "signStatus":
				// 签署状态
				ContractStatusActivity.start(activity, id);
				break;
			case "certStatus":
				// 实名认证
				RealNameStateActivity.start(activity, id);
				break;
			// Opens the same screen as editProtocol, with the same id.
			case "editAgreement":
				ChooseFundTypeActivity.start(activity, id);
				break;
			case "editAgreementGray":
				// The null checks guard each step of getLoginBean().getUserInfo(); only a user
				// level equal to the string "10" skips the dialog, while missing login or user
				// info shows it.
				if (LoginBean.getLoginBean() != null && LoginBean.getLoginBean().getUserInfo() != null && "10".equals(LoginBean.getLoginBean().getUserInfo().getUserLevel())) {
					// 用户等级为10时不提示
				} else {
					LftOneButtonDialog dialog = new LftOneButtonDialog(activity);
					dialog.setContentText(ResUtils.getString(R.string.text_already_apply_no_edit_please_contact_shanghai));
					dialog.configureCancelable(false);
					dialog.setButton(ResUtils.getString(R.string.confirm), new DismissOneButtonListener(dialog));
					dialog.show();
				}
				break;
			case "deleteAgreement":
				// 确认删除
				LftTwoButtonDialog twoButtonDialog = new LftTwoButtonDialog(activity);
				twoButtonDialog.setContent(ResUtils.getString(R.string.text_sure_delete_protocol));
				twoButtonDialog.configureCancelable(false);
				twoButtonDialog.setLeftButton(ResUtils.getString(R.string.cancel), new DismissTwoButtonListener(twoButtonDialog));
				// Only the right button leads to a network call; the left one dismisses the dialog
				// and nothing is sent.
				twoButtonDialog.setRightButton(ResUtils.getString(R.string.confirm), new DeleteConfirmListener(twoButtonDialog, activity, id));
				twoButtonDialog.show();
				break;
		}
	}

	/**
	 * The id becomes the request's serial number and is also handed to the callback, so listeners
	 * get the same id back on success.
	 */
	static void sendDeleteAgreement(Activity activity, String id) {
		DeleteOrderRequest request = new DeleteOrderRequest();
		request.setSerialNo(id);
		RequestModelImpl impl = new RequestModelImpl(new DeleteAgreementCallback(
				activity, id
		));
		impl.createObservable(request);
	}

	/**
	 * 通知所有监听者
	 */
	public static void notifyListeners(String action, @NonNull String id) {
		// Listeners must not call addListener or removeListener from onAction, since changing the
		// ArrayList during this for-each loop makes its iterator throw
		// ConcurrentModificationException.
		for (OrderActionListener listener : listeners) {
			listener.onAction(action, id);
		}
	}
}
