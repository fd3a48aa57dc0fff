package com.app.shanjiang.bean;

/** A reply of the shop server: result "1" on success, and a message. */
public class BaseBean {
	public String result;
	public String message;

	public String getResult() {
		return result;
	}

	public String getMessage() {
		return message;
	}

	public boolean success() {
		return "1".equals(result);
	}
}
