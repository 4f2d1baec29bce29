/*
 * Serializable response holding a bank card number, a bankCnaps code, a branch bank name, and a
 * list of account holders. Each account holder has a certNoMark value, a customer ID and a
 * customer name. The nested AccountItem also implements Serializable, which Java serialization
 * needs for the list elements.
 */
package com.prinotix.middleman.module.order.bean;

import java.io.Serializable;
import java.util.List;

public class PayRequestGetInfoResponse implements Serializable {




	private String bankCardNo;
	private String bankCnaps;
	private String branchBankName;
	private List<AccountItem> customerList;

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public void setBankCnaps(String bankCnaps) {
		this.bankCnaps = bankCnaps;
	}

	public void setBranchBankName(String branchBankName) {
		this.branchBankName = branchBankName;
	}

	public void setCustomerList(List<AccountItem> customerList) {
		this.customerList = customerList;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	public String getBankCnaps() {
		return bankCnaps;
	}

	public String getBranchBankName() {
		return branchBankName;
	}

	public List<AccountItem> getCustomerList() {
		return customerList;
	}

	/**
	 * One account holder. Its one-line setters and getters do no checks, so null values are stored
	 * and returned unchanged.
	 */
	public static class AccountItem implements Serializable {
		private String certNoMark;
		private String custId;
		private String custName;

		public void setCertNoMark(String certNoMark) { this.certNoMark = certNoMark; }

		public void setCustId(String custId) { this.custId = custId; }

		public void setCustName(String custName) { this.custName = custName; }

		public String getCertNoMark() { return certNoMark; }

		public String getCustId() { return custId; }

		public String getCustName() { return custName; }
	}
}
