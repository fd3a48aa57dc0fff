/*
 * Confirm button of the region picker: it hides listview_date and has showCity load the three
 * region tiers from the wheel selections.
 */
package com.app.shanjiang.main;

import android.view.View;

class AddrRegionConfirmListener implements View.OnClickListener {
    final UserAddrDetailActivity activity;

    AddrRegionConfirmListener(UserAddrDetailActivity userAddrDetailActivity)
    {
        activity = userAddrDetailActivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.listview_date.setVisibility(View.GONE);
        // Tier 0 loads with id 0, and tiers 1 and 2 load with the selected province's and city's
        // region ids, so both wheel positions must be valid indexes into provinceList and
        // cityList.
        activity.showCity(0, 0);
        activity.showCity(1, activity.provinceList.get(activity.province_view.getCurrentItem()).getRegionId());
        activity.showCity(2, activity.cityList.get(activity.city_view.getCurrentItem()).getRegionId());
    }
}
