/*
 * Lets the user search for a branch bank and pick one, then returns its name and CNAPS code to the
 * caller through setResult. The activity is started for result with a caller-supplied code, and
 * typing in the search box goes to QueryBankNameTextWatcher. Branch list responses arrive in
 * onSuccess, which fills or updates the RecyclerView adapter. Tapping a row calls onResult through
 * the ResultCallback interface, which sets the result extras and finishes. While the search box
 * has focus, the back key first clears and unfocuses it instead of leaving.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONException;
import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.MyEditText;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.base.util.TextConvertUtils;
import com.prinotix.middleman.module.order.bean.PayRequestQuerySubBankResponse;
import com.prinotix.middleman.module.order.listener.ResultCallback;
import com.prinotix.middleman.module.order.view.QueryBankNameForPayRequestDelegate;
import com.bradania.library.common.utils.AppUtils;
import com.bradania.library.common.util.log.Logger;

import java.util.List;

public class QueryBankNameForPayRequestActivity extends BaseLftActivity<QueryBankNameForPayRequestDelegate> implements ResponseListener, ResultCallback {

    /**
     * Request code that PayRequestActivity passes to start() and checks again in its
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SUB_BANK = 1000;
    /**
     * Result extra keys for the branch name and CNAPS code set in onResult.
     */
    public static final String EXTRA_SUB_BANK_NAME = "pay_request_sub_bank_name";
    public static final String EXTRA_SUB_BANK_NO = "pay_request_sub_bank_no";

    private static final String QUERY_TYPE_BANK = "10";

    RequestModelImpl queryRequest;
    /**
     * Created on the first non-empty result and reused afterwards, so the list keeps a single
     * adapter.
     */
    QueryCountryAdapter branchBankAdapter;

    public static void start(Activity activity, int requestCode) {
        Intent starter = new Intent(activity, QueryBankNameForPayRequestActivity.class);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    public void setupViews() {
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.txtTitleCenter.setText(getString(R.string.text_bank_name));

        viewDelegate.setClickListeners(this, R.id.img_btn_left, R.id.tv_sendcard_city_cancel_search);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        queryRequest = new RequestModelImpl(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewDelegate.listCountrySearched.setLayoutManager(linearLayoutManager);
        viewDelegate.editCountrySearch.addTextChangedListener(new QueryBankNameTextWatcher(this));

        viewDelegate.editCountrySearch.setOnMyFocusChangeLister(new MyEditText.OnMyFocusChangeListener() {
            @Override
            public void onFocusChange(EditText editText, boolean hasFocus) {
                // The cancel button is shown only while the search box has focus.
                viewDelegate.tvSendcardCityCancelSearch.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void handleClick(int id, View widget) {
        switch (id) {
            case R.id.img_btn_left:
                finish();
                break;

            case R.id.tv_sendcard_city_cancel_search:
                // Cancel empties the search, clears focus and closes the keyboard.
                viewDelegate.editCountrySearch.setText("");
                viewDelegate.editCountrySearch.clearFocus();
                AppUtils.hideKeyboard(activity);
                break;
        }
    }

    // Allows Chinese characters, letters and digits
    boolean isBankNameChar(char c) {
        // A character counts as Chinese when TextConvertUtils.removeChinese leaves its
        // one-character string empty; otherwise it must be a letter or a digit.
        return TextUtils.isEmpty(TextConvertUtils.removeChinese(String.valueOf(c)))
                || TextConvertUtils.isLetter(c)
                || TextConvertUtils.isDigit(c);
    }

    private void handleBranchBankResult(ResponseInformation info) {
        try {
            PayRequestQuerySubBankResponse subBankResponse = JsonUtils.fromJson(info.getData(), PayRequestQuerySubBankResponse.class);
            if (subBankResponse != null) {
                // An empty branch list hides the list and shows the start hint; the previous
                // results stay in the adapter but are not visible.
                if (subBankResponse.getBranchBankList().size() >= 1) {

                    viewDelegate.listCountrySearched.setVisibility(View.VISIBLE);
                    viewDelegate.txtStartHint.setVisibility(View.INVISIBLE);

                    // The first adapter takes the response's own list; later calls copy new
                    // results into that same list through updateData.
                    if (branchBankAdapter == null) {
                        branchBankAdapter =
                                new QueryCountryAdapter(activity, this, subBankResponse.getBranchBankList());
                        viewDelegate.listCountrySearched.setAdapter(branchBankAdapter);
                    } else {
                        branchBankAdapter.updateData(subBankResponse.getBranchBankList());
                    }
                } else {
                    viewDelegate.listCountrySearched.setVisibility(View.INVISIBLE);
                    viewDelegate.txtStartHint.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException e) {
            // Parse failures are only logged, and the visible list stays as it was.
            Logger.log("Json to FundTypeListResponse is failed!");
        }
    }

    @Override
    public void onSuccess(Object tag, ResponseInformation info, String url) {
        // Only the branch list URL is handled here; since onFailure and onMessage are empty,
        // failures and progress messages change nothing on screen.
        switch (url) {
            case "https://api.broker.example/broker-server/orderPay/queryBrancheBankList":
                handleBranchBankResult(info);
                break;
        }
    }

    @Override
    public void onFailure(Object tag, @android.support.annotation.Nullable ResponseInformation info,
            @android.support.annotation.Nullable Throwable throwable, String url) {

    }

    @Override
    public void onMessage(Object tag, String msg) {

    }

    @Override
    public void onResult(String bankName, String bankNo) {
        // Name and code go back under EXTRA_SUB_BANK_NAME and EXTRA_SUB_BANK_NO with RESULT_OK,
        // and then the picker closes.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SUB_BANK_NAME, bankName);
        intent.putExtra(EXTRA_SUB_BANK_NO, bankNo);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the search box has focus only clears and unfocuses it, returning true to
        // consume the event; the next back, with no focus, leaves through the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewDelegate.editCountrySearch.hasFocus()) {
                viewDelegate.editCountrySearch.setText("");
                viewDelegate.editCountrySearch.clearFocus();
                AppUtils.hideKeyboard(activity);
            } else {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Holds the branch list and reports a tapped row's name and CNAPS code to the ResultCallback.
     */
    static class QueryCountryAdapter extends RecyclerView.Adapter<QueryCountryAdapter.QueryCountryViewHolder> {

        private LayoutInflater layoutInflater;
        ResultCallback listener;
        List<PayRequestQuerySubBankResponse.SubBankInfo> subBankList;

        public QueryCountryAdapter(Context context, ResultCallback resultCallback, List<PayRequestQuerySubBankResponse.SubBankInfo> list) {
            layoutInflater = LayoutInflater.from(context);
            listener = resultCallback;
            subBankList = list;
        }

        public void updateData(List<PayRequestQuerySubBankResponse.SubBankInfo> list) {

            // New data replaces the contents of the list the adapter already holds. If either list
            // is null, nothing is copied, but the view is still refreshed.
            if (subBankList != null && list != null) {
                subBankList.clear();
                subBankList.addAll(list);
            }

            notifyDataSetChanged();
        }

        @Override
        public QueryCountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = layoutInflater.inflate(R.layout.item_sub_bank, parent, false);
            return new QueryCountryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(QueryCountryViewHolder holder, final int position) {
            holder.txtCountryName.setText(subBankList.get(position).getBranchBankName());
            // The click reads the list when it happens, so after updateData the row reports
            // whatever entry now sits at its bound position.
            holder.llCountry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onResult(subBankList.get(position).getBranchBankName(), subBankList.get(position).getBankCnaps());
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows.
            return subBankList == null ? 0 : subBankList.size();
        }

        static class QueryCountryViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_country_name)
            CustomFontTextView txtCountryName;
            @BindView(R.id.ll_country)
            LinearLayout llCountry;

            public QueryCountryViewHolder(View itemView) {
                super(itemView);
                // The fields are filled by the generated ViewBinding for this holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
