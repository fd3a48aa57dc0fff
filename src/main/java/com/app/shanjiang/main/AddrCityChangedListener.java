/*
 * City wheel change listener that rebuilds the city list from the newly selected index. It is
 * skipped while the activity's scrolling flag reports a drag.
 */
package com.app.shanjiang.main;

import com.app.shanjiang.wheel.OnWheelChangedListener;
import com.app.shanjiang.wheel.WheelView;

class AddrCityChangedListener implements OnWheelChangedListener {
    final UserAddrDetailActivity activity;

    AddrCityChangedListener(UserAddrDetailActivity userAddrDetailActivity)
    {
        activity = userAddrDetailActivity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue)
    {
        // After a drag, AddrCityScrollListener performs this refresh using the province wheel's
        // position.
        if (!activity.scrolling) {
            activity.updateCities(activity.city_view, activity.cityList, newValue, 1);
        }
    }
}
