/*
 * Inflates the loading layout into view, then fills the banner ad it contains; this order is
 * needed because loadAdMob searches view.
 */
package com.welrimex.library.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrimex.library.R;

public class BlankFragmentLoading extends BlankFragmentBase {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.view = (ViewGroup) inflater.inflate(R.layout.blank_fragment_loading, null);
		loadAdMob();
		return this.view;
	}
}
