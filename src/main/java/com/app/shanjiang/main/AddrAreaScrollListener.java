/*
 * Tracks a wheel drag through the activity's shared scrolling flag. When the drag ends, it marks
 * the form as changed and rebuilds the area wheel for the selected city.
 */
package com.app.shanjiang.main;

import com.app.shanjiang.wheel.OnWheelScrollListener;
import com.app.shanjiang.wheel.WheelView;

class AddrAreaScrollListener implements OnWheelScrollListener {
    final UserAddrDetailActivity activity;

    AddrAreaScrollListener(UserAddrDetailActivity userAddrDetailActivity)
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
        activity.ischange = true;
        activity.scrolling = false;
        // The city wheel's current item picks the areas, because change events were skipped while
        // scrolling was true.
        activity.updateAreas(activity.area_view, activity.areaList, activity.city_view.getCurrentItem(), 2);
    }
}
