/*
 * Loads the special goods page data into the fragment. A successful reply is stored as
 * spGoodsResponce and its dates go through phpFormatJavaDate. currentTime is then copied, and the
 * parent title is updated when updateTitleImpl is set. Finally, the top image is loaded.
 * onFailureClick retries by calling initGoodsData.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.bean.SpecialGoodsResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.tool.Util;

import org.apache.http.Header;

class SpecialGoodsHandler extends FastJsonHttpResponseHandler {
    final SpecialGoodsFragment fragment;

    SpecialGoodsHandler(SpecialGoodsFragment specialGoodsFragment, Context context, Class cls, View view)
    {
        super(context, cls, view);
        fragment = specialGoodsFragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, Object obj)
    {
        handleGoodsResponse(statusCode, headers, (SpecialGoodsResponce)obj);
    }

    @Override
    public void onFailureClick()
    {
        fragment.initGoodsData();
    }

    public void handleGoodsResponse(int statusCode, Header[] headers, SpecialGoodsResponce response)
    {
        // A null or unsuccessful reply leaves every fragment field unchanged.
        if ((response != null) && (response.success()))
        {
            fragment.spGoodsResponce = response;
            fragment.phpFormatJavaDate(response);
            fragment.currentTime = response.getCurrentTime();
            if (fragment.updateTitleImpl != null) {
                fragment.updateTitleImpl.setParentTitleImg(fragment.spGoodsResponce.getTitle());
            }
            // An empty top image in the reply keeps the previous topImgUrl, so loadTopImg still
            // receives the last known URL.
            if (!Util.isEmpty(fragment.spGoodsResponce.getTopImg())) {
                fragment.topImgUrl = fragment.spGoodsResponce.getTopImg();
            }
            fragment.loadTopImg(fragment.topImgUrl);
        }
    }
}
