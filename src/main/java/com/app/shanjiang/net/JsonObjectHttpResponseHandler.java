package com.app.shanjiang.net;

/** A reply handler that gets the body as a JSONObject. */
public class JsonObjectHttpResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {
}
