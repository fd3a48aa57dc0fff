package com.app.shanjiang.bean;

/** The start data: the pages of the take-stock and flash-stock buttons. */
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
