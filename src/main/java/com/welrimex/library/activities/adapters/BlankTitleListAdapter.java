/*
 * Supplies the header rows for sections. add and addSubtitle append a title and a subtitle, and
 * getView shows the pair at the same index. The title text and the divider line are tinted with
 * one color resource given at construction.
 */
package com.welrimex.library.activities.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welrimex.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom List Adapter used to set titles for sections.
 */
public class BlankTitleListAdapter extends ArrayAdapter<String> {
	/**
	 * Activity's views holder to cache on Android memory.
	 */
	static class TitleHolder {
		public TextView textViewTitle;
		public TextView textViewSubTitle;
		public View viewLine;
	}

	private Context context;
	private int layoutId;
	private List<String> titleList = null;
	private List<String> subTitleList = null;
	/**
	 * Color resource id, resolved through the resources on every getView call.
	 */
	private int color;

	public BlankTitleListAdapter(Context context, int color) {
		super(context, R.layout.blank_layout_title);
		this.context = context;
		this.layoutId = R.layout.blank_layout_title;
		this.color = color;
		this.titleList = new ArrayList<String>();
		this.subTitleList = new ArrayList<String>();
	}

	@Override
	public void add(String title) {
		// super.add keeps ArrayAdapter's count in step with titleList, since getCount is not
		// overridden here.
		super.add(title);
		this.titleList.add(title);
	}

	/**
	 * Must be called once after each add, because getView reads the subtitle at the same index as
	 * the title.
	 */
	public void addSubtitle(String subTitle) {
		this.subTitleList.add(subTitle);
	}

	@Override
	public String getItem(int position) {
		return titleList.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		TitleHolder titleHolder = new TitleHolder();

		// Views are looked up once per inflation and kept in the tag, so a reused row skips
		// findViewById.
		if (rowView == null) {
			LayoutInflater layoutInflater = ((Activity) this.context).getLayoutInflater();
			rowView = layoutInflater.inflate(layoutId, parent, false);

			titleHolder.textViewTitle = (TextView) rowView.findViewById(R.id.blankLayoutTitleTextViewTitle);
			titleHolder.textViewSubTitle = (TextView) rowView.findViewById(R.id.blankLayoutTitleTextViewSubTitle);
			titleHolder.viewLine = (View) rowView.findViewById(R.id.blankLayoutTitleViewLine);
			rowView.setTag(titleHolder);
		} else {
			titleHolder = (TitleHolder) rowView.getTag();
		}

		String title = titleList.get(position);
		titleHolder.textViewTitle.setText(title);

		String subTitle = subTitleList.get(position);
		titleHolder.textViewSubTitle.setText(subTitle);

		titleHolder.textViewTitle.setTextColor(this.context.getResources().getColor(this.color));
		titleHolder.viewLine.setBackgroundColor(this.context.getResources().getColor(this.color));

		return rowView;
	}
}
