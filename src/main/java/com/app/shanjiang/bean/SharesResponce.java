/*
 * Carries the sign-in reply's wealth, flash-stock and sign date strings on top of BaseBean's
 * result and message.
 */
package com.app.shanjiang.bean;

/** The sign-in reply. */
public class SharesResponce extends BaseBean {
	public String myWealth;
	public String flashStock;
	public String signDate;

	public String getMyWealth() {
		return myWealth;
	}

	public String getFlashStock() {
		return flashStock;
	}

	public String getSignDate() {
		return signDate;
	}
}
