/*
 * Base for the library's fragments: subclasses inflate their layout into view, then call helpers
 * that fill an AdMob banner found in that view, load an interstitial ad that shows itself, or
 * style a ListView's divider and margins. getTitle falls back to the runtime class's simple name.
 */
package com.welrimex.library.activities.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welrimex.library.R;
import com.welrimex.library.commons.BlankUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BlankFragmentBase extends Fragment {

	protected ViewGroup view;

	protected String title;

	protected AdView adView;
	protected InterstitialAd interstitialAd;

	/**
	 * The empty body writes nothing into outState.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
	}

	public String getTitle() {
		if (title == null) {
			title = this.getClass().getSimpleName();
		}
		return title;
	}

	/**
	 * view must already be inflated, since the banner is looked up in it; a banner with no ad unit
	 * id is collapsed to zero height instead of loaded.
	 */
	protected void loadAdMob() {
		adView = (AdView) view.findViewById(R.id.adView);
		if (adView != null) {
			if (BlankUtils.isNullOrEmpty(adView.getAdUnitId())) {
				adView.getLayoutParams().height = 0;
			} else {
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
			}
		}
	}

	protected void updateListViewDivider(ListView listView) {
		// The divider height of 2 and margins of 10 are raw pixel values. Margins are applied only
		// when the layout params support them.
		listView.setDivider(new ColorDrawable(getActivity().getResources().getColor(R.color.adapter_separator)));
		listView.setDividerHeight(2);
		if (listView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			((ViewGroup.MarginLayoutParams) listView.getLayoutParams()).setMargins(10, 10, 10, 10);
			listView.requestLayout();
		}
	}

	protected void loadInterstitialAd() {
		String interstitialAdId = getActivity().getString(R.string.ad_interstitial_id);
		if (!BlankUtils.isNullOrEmpty(interstitialAdId)) {
			interstitialAd = new InterstitialAd(getActivity());
			interstitialAd.setAdUnitId(interstitialAdId);
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
			// The listener shows the ad as soon as it loads, so no further call is needed; an
			// empty id resource skips the whole ad.
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					interstitialAd.show();
				}
			});
		}
	}
}
