package com.app.shanjiang.data;

/** A goods item as the goods screens show it. */
public class DataGoods {
	public String goodsId;
	public String name;
	public String price;
	public String imgUrl;
}
