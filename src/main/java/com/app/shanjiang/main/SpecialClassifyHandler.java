/*
 * Receives the classification JSON for the goods fragment, parses it with ParseJsonData into
 * classifys, and then calls getTypeSeleType(true).
 */
package com.app.shanjiang.main;

import com.app.shanjiang.data.ParseJsonData;
import com.app.shanjiang.net.JsonObjectHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class SpecialClassifyHandler extends JsonObjectHttpResponseHandler {
    final SpecialGoodsFragment fragment;

    SpecialClassifyHandler(SpecialGoodsFragment specialGoodsFragment)
    {
        fragment = specialGoodsFragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
    {
        fragment.classifys = ParseJsonData.parseDataClassify(response);
        // This runs after the assignment, so getTypeSeleType reads the freshly parsed classifys.
        fragment.getTypeSeleType(true);
    }
}
