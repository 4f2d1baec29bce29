/*
 * Serializable response carrying one attachStatus string, exposed through a getter and a setter.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;

public class PayRequestResponse implements Serializable {
	private String attachStatus;

	public void setAttachStatus(final String attachStatus) {
		this.attachStatus = attachStatus;
	}

	public String getAttachStatus() {
		return attachStatus;
	}
}
