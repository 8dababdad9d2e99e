/*
 * Generic holder for a paged reply: count, start and total describe the page, title labels it and
 * subjects carries the payload of type T. The fields are public and can also be reached through
 * plain accessors, and toString prints all five for logging.
 */
package com.alsanix.skymonkey.patient.base;

/**
 * 网络请求基础类
 */
public class BaseHttpBean<T> {

	public int count;
	public int start;
	public int total;
	public String title;
	public T subjects;

	public T getSubjects() {
		return subjects;
	}

	public void setSubjects(T subjects) {
		this.subjects = subjects;

	}

	public String getTitle() {
		return title;
	}

	@Override
	public String toString() {
		return "BaseHttpBean{" +
				"count=" + count +
				", start=" + start +
				", total=" + total +
				", title='" + title + '\'' +
				", subjects=" + subjects +
				'}';
	}

	public int getStart() {
		return start;
	}

	public int getTotal() {
		return total;
	}


	public void setTotal(int total) {
		this.total = total;
	}

	public int getCount() {
		return count;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
