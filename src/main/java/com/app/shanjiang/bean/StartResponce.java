package com.app.shanjiang.bean;

/** The start data: the take-stock and flash-stock pages. */
public class StartResponce extends BaseBean {
	public String takeStockUrl;
	public String flashStockUrl;

	public String getTakeStockUrl() {
		return takeStockUrl;
	}

	public String getFlashStockUrl() {
		return flashStockUrl;
	}
}
