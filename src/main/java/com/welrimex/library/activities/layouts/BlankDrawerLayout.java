package com.welrimex.library.activities.layouts;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

/**
 * The activity's drawer. On tablets a supplied drawer stays open; an activity without a drawer of
 * its own keeps it closed.
 */
public class BlankDrawerLayout extends DrawerLayout {

	public BlankDrawerLayout(Context context) {
		super(context);
	}

	public BlankDrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BlankDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public boolean getIsTabletDevice() {
		// Screen size constants rise with size, so large and xlarge screens both count as tablets.
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * showDrawer tells whether the activity supplied a drawer.
	 */
	public void setDrawerLocked(Boolean showDrawer) {
		// showDrawer is unboxed, so null throws.
		if (!showDrawer) {
			setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
		} else if (getIsTabletDevice()) {
			// On tablets the drawer stays open and cannot be swiped away.
			setDrawerLockMode(LOCK_MODE_LOCKED_OPEN);
		} else {
			// On phones the drawer is closed by default and opens by swipe.
			setDrawerLockMode(LOCK_MODE_UNLOCKED);
		}
	}
}
