package com.app.shanjiang.bean;

/** A reply that carries one value, such as the id of a saved address. */
public class BaseResponce extends BaseBean {
	public String data;

	public String getData() {
		return data;
	}
}
