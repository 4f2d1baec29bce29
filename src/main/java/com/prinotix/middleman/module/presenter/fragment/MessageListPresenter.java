/*
 * Drives a paged message list shown through one adapter. initData shows the user's cached first
 * page from preferences, or, with none, shows loading and requests page one. Refresh asks for the
 * first page with msgTime "0", load-more asks for the page after the last loaded message's
 * msgTime, and onSuccess and onFailure tell the two apart by that msgTime. A three-button dialog
 * built on first use sends update requests with type "1" or "2"; on success these set every loaded
 * message's status to "1" or empty the list.
 */
package com.prinotix.middleman.module.presenter.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ObservableFactory;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftFragmentPresenter;
import com.prinotix.base.ui.dialog.LftBottomTwoButtonDialog;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.StatsReporter;
import com.prinotix.middleman.module.adapter.MessageListAdapter1;
import com.prinotix.middleman.module.bean.GetMessageListRequest;
import com.prinotix.middleman.module.bean.MessageListResponse;
import com.prinotix.middleman.module.bean.UpdateAllMessageStatusRequest;
import com.prinotix.middleman.module.listener.Toggleable;
import com.prinotix.middleman.module.view.fragment.MessageFragmentView;
import com.bradania.library.storage.PrefsManager;
import com.bradania.library.common.util.log.Logger;
import com.bradania.library.core.common.util.ResUtils;

import java.util.LinkedList;
import java.util.List;

public class MessageListPresenter extends BaseLftFragmentPresenter<MessageFragmentView>
        implements ResponseListener, CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener {
    /**
     * Package-private for the retry and reload listeners, which put it back into loading mode.
     */
    MessageListAdapter1 adapter;
    /**
     * The msgTime value that marks a first-page request; any other msgTime is a load-more starting
     * from that time.
     */
    private static final String REFRESH_FLAG = "0";
    /**
     * A page shorter than this ends paging: a response of 7 items sets noMore, while one of 10
     * leaves it open.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Package-private so the dialog button listeners can send update requests.
     */
    ObservableFactory requester;
    /**
     * Set in onMessage for the list request and cleared in its onSuccess or onFailure; while it is
     * true, handleClick does not show the dialog.
     */
    private boolean loading = false;

    @Override
    protected void setupListeners() {
        view.txtTitleCenter.setText(ResUtils.getString(R.string.message_name));
        view.txtBtnRight.setVisibility(View.VISIBLE);
        view.txtBtnRight.setText(ResUtils.getString(R.string.main_message_manage));
        view.refresh.setRefreshEnabled(true);
        view.refresh.setOnRefreshListener(this);
        view.refresh.setLoadMoreEnabled(true);
        view.refresh.setOnLoadMoreListener(this);
        view.refresh.setStyle(CanRefreshLayout.STYLE_CLASSIC, CanRefreshLayout.STYLE_CLASSIC);
        // Routes clicks on the right title button to handleClick.
        view.setClickListeners(this, R.id.txt_btn_right);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout manager and DelegateAdapter must be in place before the message adapter is
        // attached, hence the nested call.
        setupAdapters(createLayoutAdapter());
        requester = new RequestModelImpl(this);
        // First page saved by onSuccess under the user id. The default "[]" parses to an empty
        // list, which triggers a network load instead.
        List<MessageListResponse.MsgListBean> list = JSON
                .parseArray(PrefsManager.getInstance().getString
                        (LoginBean.getLoginBean().getUserId() + "_message_cache", "[]"),
                        MessageListResponse.MsgListBean.class);
        if (list.isEmpty()) {
            adapter.setLoading(true);
            requestList();
        } else {
            adapter.setData(list);
            // Only a Toggleable activity whose flag is enabled triggers a refresh over the cached
            // list. onSuccess sets that flag to false after a refreshed first page and after a
            // type 1 update.
            if (activity instanceof Toggleable) {
                if (((Toggleable) activity).isEnabled()) {
                    view.refresh.autoRefresh();
                }
            }
        }
    }

    LftBottomTwoButtonDialog dialog;

    @Override
    protected void handleClick(int viewId, View view) {
        switch (viewId) {
            case R.id.txt_btn_right:
                StatsReporter.reportEvent("News_Manage");
                // Built once and reused on later clicks; its three buttons send type 1, send type
                // 2, or only dismiss.
                if (dialog == null) {
                    dialog = new LftBottomTwoButtonDialog(activity);
                    dialog.setOneButton(ResUtils
                            .getString(R.string.main_message_all_read), new
                            MessageAllReadListener
                            (this));
                    dialog.setTwoButton(ResUtils
                            .getString(R.string.main_message_clear_list), new
                            MessageClearListener
                            (this));
                    dialog.setThreeButton(ResUtils
                            .getString(R.string.main_message_cancel), new
                            MessageCancelListener
                            (this));
                }
                if (!loading)
                    dialog.show();

                break;
        }
    }

    @NonNull
    private DelegateAdapter createLayoutAdapter() {
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(activity);
        view.canContentView.setLayoutManager(virtualLayoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        view.canContentView.setAdapter(delegateAdapter);
        return delegateAdapter;
    }

    private void setupAdapters(DelegateAdapter delegateAdapter) {
        // One adapter covers the loading, failure and empty states, and both the failure and empty
        // clicks reload the first page through requestList.
        adapter = new MessageListAdapter1(view.refresh);
        adapter.setFailClickListener(new MessageRetryListener(this));
        adapter.setEmptyClickListener(new MessageReloadListener(this));

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(adapter);
        delegateAdapter.setAdapters(adapters);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from the first page.
        requestList();
    }

    final void requestList() {
        GetMessageListRequest request = new GetMessageListRequest();
        // Sent as the string "10".
        request.setPageSize(PAGE_SIZE + "");
        request.setMsgTime(REFRESH_FLAG);
        requester.createObservable(request);
    }

    /**
     * Needs at least one loaded item to page from, so with an empty list it only ends the load-more.
     */
    @Override
    public void onLoadMore() {
        if (adapter.getData().isEmpty()) {
            view.refresh.loadMoreComplete();
            return;
        }
        GetMessageListRequest request = new GetMessageListRequest();
        request.setPageSize(PAGE_SIZE + "");
        // 以最后一条消息的时间作为分页起点
        request.setMsgTime(adapter.getData().get(adapter.getData()
                .size() - 1).getMsgTime());
        requester.createObservable(request);
    }

    @Override
    public void onSuccess(Object request, ResponseInformation information, String url) {
        switch (url) {
            case "https://server.example/broker-server/message/getMessageList": {
                loading = false;
                // Its msgTime is "0" only for first-page requests, which is how a refresh is told
                // from a load-more.
                GetMessageListRequest getRequest = (GetMessageListRequest) request;
                MessageListResponse listResponse = JsonUtils
                        .fromJson(information
                                        .getData(),
                                MessageListResponse.class);
                // The list may be null. It is then passed unchanged to setData or appendData, is
                // not cached, and does not set noMore.
                List<MessageListResponse.MsgListBean> list = listResponse.getMsgList();
                adapter.setLoading(false);
                if (REFRESH_FLAG.equals(getRequest.getMsgTime())) {
                    view.refresh.refreshComplete();
                    adapter.setData(list);
                    // Only a non-null first page is cached, and only under a non-empty user id,
                    // the same key initData reads.
                    if (list != null) {
                        if (activity instanceof Toggleable)
                            ((Toggleable) activity).setEnabled(false);
                        String messageListJsonString = JSON
                                .toJSONString(list);
                        Logger.log("messageListJsonString:" +
                                messageListJsonString);
                        String userId = LoginBean
                                .getLoginBean().getUserId();
                        if (!TextUtils.isEmpty(userId)) {
                            PrefsManager.getInstance().putString(
                                    userId + "_message_cache",
                                    messageListJsonString);
                        }
                    }
                    // Reset before the size check below, so a full refreshed page reopens paging;
                    // a refresh that returns 4 items sets noMore again right after.
                    adapter.setNoMore(false);
                } else {
                    view.refresh.loadMoreComplete();
                    adapter.appendData(list);
                }
                if (list != null && list.size() < PAGE_SIZE) {
                    adapter.setNoMore(true);
                }
                break;
            }
            case "https://server.example/broker-server/message/updateAllMessageStatus": {
                dismissLoadingDialog();
                // The type string comes from the dialog listener. "1" gives every loaded item
                // status "1" and redraws; any other value, such as "2" from the second button,
                // empties the adapter's list.
                int updateType = Integer.parseInt(((UpdateAllMessageStatusRequest) request)
                        .getUpdateType());
                if (updateType == 1) {
                    for (MessageListResponse.MsgListBean bean : adapter.getData()) {
                        bean.setMsgStatus("1");
                    }
                    adapter.notifyDataSetChanged();
                    if (activity instanceof Toggleable)
                        ((Toggleable) activity).setEnabled(false);
                } else {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Object request, @Nullable ResponseInformation information, @Nullable Throwable throwable, String url) {
        switch (url) {
            case "https://server.example/broker-server/message/getMessageList": {
                // Cleared so the dialog can open again after a failed load.
                loading = false;
                adapter.setLoading(false);
                String time = ((GetMessageListRequest) request).getMsgTime();
                // A failed refresh replaces the data with null, and a failed load-more appends
                // null.
                if (REFRESH_FLAG.equals(time)) {
                    view.refresh.refreshComplete();
                    adapter.setData(null);
                } else {
                    view.refresh.loadMoreComplete();
                    adapter.appendData(null);
                }
                break;
            }
            case "https://server.example/broker-server/message/updateAllMessageStatus": {
                // Closes the loading dialog shown in onMessage for this request.
                dismissLoadingDialog();
                break;
            }
        }
    }

    @Override
    public void onMessage(Object request, String url) {
        switch (url) {
            case "https://server.example/broker-server/message/updateAllMessageStatus": {
                showLoadingDialog();
                break;
            }
            case "https://server.example/broker-server/message/getMessageList": {
                // Cleared again in onSuccess and onFailure; handleClick reads it before showing
                // the dialog.
                loading = true;
                break;
            }
        }
    }
}
