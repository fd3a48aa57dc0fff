package com.app.shanjiang.net;

/** Base of the login and register requests; by default the shop server stand-in on this machine. */
public class APIManager {
	public static String HTTPS = "http://localhost:8080/?";
}
