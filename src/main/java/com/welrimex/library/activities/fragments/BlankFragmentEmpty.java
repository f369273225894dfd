/*
 * Shows the empty layout, then fills its banner through loadAdMob, which needs view assigned
 * first.
 */
package com.welrimex.library.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrimex.library.R;

public class BlankFragmentEmpty extends BlankFragmentBase {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.view = (ViewGroup) inflater.inflate(R.layout.blank_fragment_empty, null);
		loadAdMob();
		return this.view;
	}
}
