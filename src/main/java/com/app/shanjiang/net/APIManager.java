package com.app.shanjiang.net;

/** Base of the login and register requests. */
public class APIManager {
	public static String HTTPS = "http://localhost:8080/?";
}
