/*
 * Opens goods detail for a tapped row. The adapter item is converted to DataGoods and handed to
 * MainApp through setTmpDataGoods. GoodsDetailActivity is then started with the fragment's isBrand
 * flag as an extra.
 */
package com.app.shanjiang.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.app.shanjiang.bean.SpecialGoodsResponce;
import com.app.shanjiang.data.DataGoods;
import com.app.shanjiang.data.ParseJsonData;

class SpecialGoodsItemClickListener implements AdapterView.OnItemClickListener {
    final SpecialGoodsFragment fragment;

    SpecialGoodsItemClickListener(SpecialGoodsFragment specialGoodsFragment)
    {
        fragment = specialGoodsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // The adapter's items must be SpecialGoodsResponce.GoodData, or the cast throws
        // ClassCastException.
        DataGoods dataGoods = ParseJsonData.parseSpecialDataGoodsItem((SpecialGoodsResponce.GoodData)adapterView.getAdapter().getItem(position));
        ((MainApp)fragment.mActivity.getApplication()).setTmpDataGoods(dataGoods);
        // The intent carries only isBrand; the goods object was placed on MainApp just before the
        // start.
        Intent intent = new Intent(fragment.mActivity, GoodsDetailActivity.class);
        intent.putExtra("SpecialGoodsActivity_isBrand", fragment.isBrand);
        fragment.getActivity().startActivity(intent);
    }
}
