package com.app.shanjiang.bean;

/** What every reply of the shop server holds: result "1" on success, and a message to show. */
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
