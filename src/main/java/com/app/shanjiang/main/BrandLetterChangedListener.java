/*
 * Side bar touch listener that scrolls the brand list, using the reported string as a list
 * position.
 */
package com.app.shanjiang.main;

import com.app.shanjiang.sortview.SideBar;

class BrandLetterChangedListener implements SideBar.OnTouchingLetterChangedListener {
    final BrandWallFragment fragment;

    BrandLetterChangedListener(BrandWallFragment brandWallFragment)
    {
        fragment = brandWallFragment;
    }

    @Override
    public void onTouchingLetterChanged(String letter)
    {
        // The string must be a decimal integer: "12" selects row 12.
        fragment.sortListView.setSelection(Integer.parseInt(letter));
    }
}
