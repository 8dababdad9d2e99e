/*
 * Holds paging parameters: the constructor sets only page, app starts at 2, and statusCategory
 * stays 0 until setStatusCategory is called.
 */
package com.alsanix.skymonkey.patient.bean;

public class PublicParamPage {
	public int page;
	public int app = 2;

	public PublicParamPage(int page) {
		this.page = page;
	}

	public int getPage() {
		return page;
	}

	public int getStatusCategory() {
		return statusCategory;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setStatusCategory(int statusCategory) {
		this.statusCategory = statusCategory;
	}

	public int statusCategory;
}
