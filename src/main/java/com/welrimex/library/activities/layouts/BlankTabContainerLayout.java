/*
 * A horizontally scrolling tab strip bound to a ViewPager. setViewPager rebuilds one bold TextView
 * per page inside a TabStrip and links the two both ways. Tapping a tab sets the pager's current
 * item, and a page change updates the strip's selected index, redraws the underline and scrolls
 * that tab into view.
 */
package com.welrimex.library.activities.layouts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip over a ViewPager: one tab per page, titled by the adapter; a tap shows that page and
 * the selected tab is underlined in the colorizer's colour.
 */
public class BlankTabContainerLayout extends HorizontalScrollView {

	public interface TabColorizer {
		int getIndicatorColor(int position);
	}

	/**
	 * This is the scroll view's only child, and tabs are added to it in page order, so a child's
	 * index equals its page index.
	 */
	private final TabStrip tabStrip;
	/**
	 * It is read only inside setViewPager, so it must be set before the pager is attached to take
	 * effect.
	 */
	private boolean distributeEvenly;
	private ViewPager viewPager;

	public BlankTabContainerLayout(Context context) {
		this(context, null);
	}

	public BlankTabContainerLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BlankTabContainerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setHorizontalScrollBarEnabled(false);
		// Filling the viewport lets the strip stretch to the full width when its tabs are narrower
		// than the screen.
		setFillViewport(true);
		tabStrip = new TabStrip(context);
		addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public void setDistributeEvenly(boolean distributeEvenly) {
		this.distributeEvenly = distributeEvenly;
	}

	public void setCustomTabColorizer(TabColorizer tabColorizer) {
		// Until a colorizer is set, TabStrip draws no underline.
		tabStrip.tabColorizer = tabColorizer;
		tabStrip.invalidate();
	}

	public void setViewPager(ViewPager viewPager) {
		// Old tabs are cleared first so that binding again does not stack duplicate tabs.
		tabStrip.removeAllViews();
		this.viewPager = viewPager;
		if (viewPager == null) {
			return;
		}
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectTab(position);
			}
		});
		// The pager must already have an adapter, because getCount is called on it with no null
		// check.
		PagerAdapter adapter = viewPager.getAdapter();
		// This is 12 dp in pixels; at a density of 2.0 it is 24 px on each side.
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setTypeface(Typeface.DEFAULT_BOLD);
			tab.setPadding(padding, padding, padding, padding);
			final int position = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					BlankTabContainerLayout.this.viewPager.setCurrentItem(position);
				}
			});
			if (distributeEvenly) {
				// A zero width with weight 1 gives every tab an equal share of the strip's width.
				tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			} else {
				tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			}
		}
		// The current page is marked at once, because the listener fires only on later page
		// changes.
		selectTab(viewPager.getCurrentItem());
	}

	private void selectTab(int position) {
		// The index lives on the strip because TabStrip.onDraw reads it to place the underline.
		tabStrip.selectedPosition = position;
		tabStrip.invalidate();
		View tab = tabStrip.getChildAt(position);
		// An index with no tab only updates the field and redraws.
		if (tab != null) {
			// Scrolls so that the tab's left edge meets the view's left edge.
			smoothScrollTo(tab.getLeft(), 0);
		}
	}

	private static class TabStrip extends LinearLayout {

		private final Paint paint = new Paint();
		private final int thickness;
		private TabColorizer tabColorizer;
		private int selectedPosition;

		TabStrip(Context context) {
			super(context);
			// LinearLayout skips onDraw by default, and without this the underline would never be
			// painted.
			setWillNotDraw(false);
			// The underline is 3 dp thick, converted to pixels once.
			thickness = (int) (3 * getResources().getDisplayMetrics().density);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			View tab = getChildAt(selectedPosition);
			if (tab != null && tabColorizer != null) {
				paint.setColor(tabColorizer.getIndicatorColor(selectedPosition));
				// Draws the underline along the strip's bottom edge, spanning the selected tab's
				// width.
				canvas.drawRect(tab.getLeft(), getHeight() - thickness, tab.getRight(), getHeight(), paint);
			}
		}
	}
}
