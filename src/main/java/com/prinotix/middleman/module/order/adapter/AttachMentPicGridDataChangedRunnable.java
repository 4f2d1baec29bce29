/*
 * Wraps a full notifyDataSetChanged on the grid adapter in a Runnable, so the refresh can be
 * posted and run later.
 */
package com.prinotix.middleman.module.order.adapter;

class AttachMentPicGridDataChangedRunnable implements Runnable {

	final AttachMentPicGridAdapter adapter;

	AttachMentPicGridDataChangedRunnable(final AttachMentPicGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void run() {
		this.adapter.notifyDataSetChanged();
	}
}
