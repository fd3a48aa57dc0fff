/*
 * Area wheel change listener for the address screen. It refreshes the activity's area list from
 * the new index, but only when no drag is under way.
 */
package com.app.shanjiang.main;

import com.app.shanjiang.wheel.OnWheelChangedListener;
import com.app.shanjiang.wheel.WheelView;

class AddrAreaChangedListener implements OnWheelChangedListener {
    final UserAddrDetailActivity activity;

    AddrAreaChangedListener(UserAddrDetailActivity userAddrDetailActivity)
    {
        activity = userAddrDetailActivity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue)
    {
        // The scroll listeners raise activity.scrolling during a drag and do this refresh
        // themselves once the drag ends.
        if (!activity.scrolling) {
            activity.updateAreas(activity.area_view, activity.areaList, newValue, 2);
        }
    }
}
