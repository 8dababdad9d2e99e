/*
 * Holds paging parameters with a start time; unlike PublicParamPage, every field here, app
 * included, stays 0 until its setter runs.
 */
package com.alsanix.skymonkey.patient.bean;

public class PublicParamPageWithTimeBean {
	public int app;
	public int page;
	public long startTime;

	public int getApp() {
		return app;
	}

	public int getPage() {
		return page;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setApp(int app) {
		this.app = app;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
}
