/*
 * Holds a coupon's id, icon and background addresses, and whether the user already received it.
 */
package com.app.shanjiang.bean;

/** A coupon of a special. */
public class CouponBean {
	public String coupon_id;
	public String icon;
	public String bg;
	public boolean receive;

	public boolean isReceive() {
		return receive;
	}

	public void setReceive(boolean receive) {
		this.receive = receive;
	}
}
