/*
 * Runnable that rebinds only the item at position 0 of the confirm button adapter when it runs.
 */
package com.prinotix.middleman.module.order.adapter;

class ConfirmButtonAdapterRefreshRunnable implements Runnable {

	final ConfirmButtonAdapter adapter;

	ConfirmButtonAdapterRefreshRunnable(final ConfirmButtonAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void run() {
		this.adapter.notifyItemChanged(0);
	}
}
