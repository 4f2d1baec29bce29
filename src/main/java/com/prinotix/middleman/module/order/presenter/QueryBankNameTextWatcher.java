/*
 * Text watcher for the branch bank search field that filters typed characters and drives the
 * search. Non-empty text sends a BranchBankListRequest through queryRequest; empty text clears the
 * results and shows the start hint.
 */
package com.prinotix.middleman.module.order.presenter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.prinotix.middleman.module.order.bean.BranchBankListRequest;
import com.bradania.library.core.common.util.StringUtils;
import com.bradania.library.common.listener.SimpleTextWatcher;

class QueryBankNameTextWatcher extends SimpleTextWatcher {

    final QueryBankNameForPayRequestActivity activity;

    QueryBankNameTextWatcher(QueryBankNameForPayRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String inputed = editable.toString();
        if (!StringUtils.isEmpty(inputed)) {
            // Only the last character is checked. That covers typing one character at a time, but
            // pasted text is judged by its final character alone.
            char inputChar = inputed.charAt(inputed.length() - 1);
            if (!activity.isBankNameChar(inputChar)) {
                // Deleting from the Editable inside afterTextChanged calls this watcher again with
                // the shorter text, and that call does the querying. The return stops a query for
                // the rejected text.
                editable.delete(editable.length() - 1, editable.length());
                return;
            }
        }
        if (!TextUtils.isEmpty(inputed)) {
            activity.queryRequest.createObservable(new BranchBankListRequest(inputed, "10"));
            activity.view.txtStartHint.setVisibility(View.INVISIBLE);
        } else {
            // branchBankAdapter can be null here, so it is only cleared when present.
            if (null != activity.branchBankAdapter) {
                activity.branchBankAdapter.updateData(null);
            }
            activity.view.listCountrySearched.setVisibility(View.INVISIBLE);
            activity.view.txtStartHint.setVisibility(View.VISIBLE);
        }
    }
}
