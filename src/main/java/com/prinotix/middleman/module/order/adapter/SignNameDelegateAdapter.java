/*
 * vlayout delegate adapter that shows all signers in a single cell. It always reports one item,
 * laid out by a SingleLayoutHelper. Each bind builds a new DelegateSignNameView from the signer
 * list and the enabled flag and adds it to the item's root view group, after removing the one
 * added on the previous bind. The view holder binds ButterKnife and has no fields of its own.
 */
package com.prinotix.middleman.module.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.belbetra.app.yl.R;
import com.prinotix.middleman.module.order.bean.other.DelegateInfoBean;
import com.prinotix.middleman.module.order.ui.DelegateSignNameView;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.core.common.util.ResUtils;

import java.util.List;

public class SignNameDelegateAdapter extends DelegateAdapter.Adapter{
	/**
	 * The list is stored by reference, so changes the caller makes to it show up at the next bind.
	 */
	private List<DelegateInfoBean> signers;
	private boolean enabled;

	public SignNameDelegateAdapter(List<DelegateInfoBean> signInfoBeans, boolean opration) {
		this.signers = signInfoBeans;
		this.enabled = opration;
	}
	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return new SingleLayoutHelper();
	}

	@Override
	public int getItemCount() {
		// Always one cell, whatever the size of signers.
		return 1;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		bindSignNameViewHolder((SignNameViewHolder) viewHolder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		return createSignNameViewHolder(viewGroup, viewType);
	}

	/**
	 * 创建签名
	 */
	public SignNameViewHolder createSignNameViewHolder(ViewGroup parent, int viewType){
		View v = LayoutInflater.from(ApplicationHolder.getContext()).inflate(R.layout.adapter_delegate_sign_name, parent, false);
		return new SignNameViewHolder(v);
	}

	public void bindSignNameViewHolder(SignNameViewHolder holder, int position) {
		// The item's root view must be a ViewGroup, or this cast fails.
		ViewGroup viewGroup = (ViewGroup) holder.itemView;
		// keep only the first child; the sign name view is re-added on each bind
		if(viewGroup.getChildCount() > 1){
			viewGroup.removeViewAt(1);
		}
		// The width comes from the w430 dimension resource, read as a float and cut to an int.
		DelegateSignNameView signNameView = new DelegateSignNameView(ApplicationHolder.getContext(), (int)ResUtils.getDimension(R.dimen.w430));
		signNameView.setData(signers, enabled);
		viewGroup.addView(signNameView);
	}

	class SignNameViewHolder extends RecyclerView.ViewHolder {

		public SignNameViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
