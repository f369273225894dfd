/*
 * Contract for pages that expose their BlankBaseActivity and rebuild themselves through
 * createPage.
 */
package com.welrimex.bm17.activities.fragments.fragmentsUtils;

import com.welrimex.library.activities.BlankBaseActivity;

public interface PlayerInterfaceFilterAndOrder {
	public BlankBaseActivity getBlankActivity();
	public void createPage();
}
