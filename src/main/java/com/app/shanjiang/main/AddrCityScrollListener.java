/*
 * Raises the activity's shared scrolling flag during a drag so the change listeners stay idle.
 * When the drag ends, it clears the flag, marks the form as changed and rebuilds the city wheel.
 */
package com.app.shanjiang.main;

import com.app.shanjiang.wheel.OnWheelScrollListener;
import com.app.shanjiang.wheel.WheelView;

class AddrCityScrollListener implements OnWheelScrollListener {
    final UserAddrDetailActivity activity;

    AddrCityScrollListener(UserAddrDetailActivity userAddrDetailActivity)
    {
        activity = userAddrDetailActivity;
    }

    @Override
    public void onScrollingStarted(WheelView wheel)
    {
        activity.scrolling = true;
    }

    @Override
    public void onScrollingFinished(WheelView wheel)
    {
        activity.scrolling = false;
        activity.ischange = true;
        // The province wheel's position selects the cities; 1 is passed here where the area
        // refresh passes 2.
        activity.updateCities(activity.city_view, activity.cityList, activity.province_view.getCurrentItem(), 1);
    }
}
