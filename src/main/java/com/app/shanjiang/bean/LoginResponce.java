package com.app.shanjiang.bean;

/** The login reply: the logged-in user's values. */
public class LoginResponce extends BaseBean {
	public String user_id;
	public String user_name;
	public String user_chat_name;
	public String user_chat_psw;
	public String head_icon;
	public String price;
	public String user_stock;
	public String user_wealth;
	public String level;
}
