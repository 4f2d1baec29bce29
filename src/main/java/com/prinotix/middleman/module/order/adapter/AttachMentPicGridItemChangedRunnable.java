/*
 * Wraps notifyItemChanged for one position in a Runnable, so a single grid cell can be refreshed
 * when the runnable is posted and run.
 */
package com.prinotix.middleman.module.order.adapter;

class AttachMentPicGridItemChangedRunnable implements Runnable {

	final AttachMentPicGridAdapter adapter;

	final int position;

	AttachMentPicGridItemChangedRunnable(final AttachMentPicGridAdapter adapter,
										 int position) {
		this.adapter = adapter;
		// The position is fixed here, so it must still point at the right cell when run()
		// executes.
		this.position = position;
	}

	@Override
	public void run() {
		this.adapter.notifyItemChanged(position);
	}
}
