/*
 * Updates the sale reminder button from the reply to a reminder request, using the remindType
 * given at construction. On result "1", type 1 shows sale_reminded_selector with "已设提醒" and sets
 * enabl to 0, and type 0 shows sale_remind_selector with "开售提醒" and sets enabl to 1. The server
 * message is toasted for every non-null reply.
 */
package com.app.shanjiang.main;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.R;
import com.app.shanjiang.bean.BaseBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

class SaleRemindHandler extends FastJsonHttpResponseHandler {
    private final int remindType;
    final SpecialGoodsFragment fragment;

    SaleRemindHandler(SpecialGoodsFragment specialGoodsFragment, Context context, Class cls, int type)
    {
        super(context, cls);
        fragment = specialGoodsFragment;
        remindType = type;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, Object obj)
    {
        updateRemindView(statusCode, headers, (BaseBean)obj);
    }

    public void updateRemindView(int statusCode, Header[] headers, BaseBean bean)
    {
        if (bean != null)
        {
            // Any other result, or a remindType other than 0 or 1, leaves the button as it was.
            if (bean.getResult().equals("1"))
            {
                if (remindType == 1)
                {
                    fragment.tvSaleRemind.setBackgroundResource(R.drawable.sale_reminded_selector);
                    fragment.tvSaleRemind.setText("已设提醒");
                    fragment.enabl = 0;
                } else if (remindType == 0)
                {
                    fragment.tvSaleRemind.setBackgroundResource(R.drawable.sale_remind_selector);
                    fragment.tvSaleRemind.setText("开售提醒");
                    fragment.enabl = 1;
                }
            } else if (bean.getResult().equals("2"))
            {
                // Result "2" gives the reminded state whatever remindType is.
                fragment.tvSaleRemind.setBackgroundResource(R.drawable.sale_reminded_selector);
                fragment.tvSaleRemind.setText("已设提醒");
                fragment.enabl = 0;
            }
            Toast.makeText(fragment.mActivity, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
