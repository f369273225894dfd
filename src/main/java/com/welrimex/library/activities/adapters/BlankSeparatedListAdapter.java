/*
 * Merges several adapters into one list, with each section preceded by a header row served by a
 * BlankTitleListAdapter. Sections keep insertion order in a LinkedHashMap keyed by title. A flat
 * position is resolved by walking the sections and subtracting each one's size, which is its item
 * count plus one for the header.
 */
package com.welrimex.library.activities.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import com.welrimex.library.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Custom List Adapter used to add sections.
 */
public class BlankSeparatedListAdapter extends BaseAdapter {
	/**
	 * Keyed by title, so adding a section under an existing title replaces that adapter while
	 * headers still gains another entry.
	 */
	public final Map<String, Adapter> sections = new LinkedHashMap<String, Adapter>();
	public final static int TYPE_SECTION_HEADER = 0;
	public final BlankTitleListAdapter headers;

	public BlankSeparatedListAdapter(Context context) {
		this(context, R.color.app_content_text_title);
	}

	public BlankSeparatedListAdapter(Context context, Integer textColorResId) {
		headers = new BlankTitleListAdapter(context, textColorResId);
	}

	public void addSection(Adapter adapter, String title) {
		addSection(adapter, title, "");
	}

	public void addSection(Adapter adapter, String title, String subtitle) {
		this.headers.add(title);
		this.headers.addSubtitle(subtitle);
		this.sections.put(title, adapter);
	}

	public boolean areAllItemsSelectable() {
		return false;
	}

	public int getCount() {
		// total together all sections, plus one for each section header
		int total = 0;
		for (Adapter adapter : this.sections.values()) {
			total += adapter.getCount() + 1;
		}
		return total;
	}

	/**
	 * Example: with sections of 2 and 3 items, position 0 is the first title, 1 and 2 are its
	 * items, 3 is the second title and 4 to 6 are its items; positions past the end give null.
	 */
	public Object getItem(int position) {
		for (Object section : this.sections.keySet()) {
			Adapter adapter = sections.get(section);
			int size = adapter.getCount() + 1;

			// check if position inside this section
			if (position == 0) {
				return section;
			}
			if (position < size) {
				return adapter.getItem(position - 1);
			}

			// otherwise jump into next section
			position -= size;
		}
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Headers use type 0, and each section's item types are shifted by 1 plus the type counts of
	 * the sections before it, e.g. with two sections of one type each, the first section's items
	 * are type 1 and the second's are type 2, which matches getViewTypeCount.
	 */
	public int getItemViewType(int position) {
		int type = 1;
		for (Object section : this.sections.keySet()) {
			Adapter adapter = sections.get(section);
			int size = adapter.getCount() + 1;

			if (position == 0) {
				return TYPE_SECTION_HEADER;
			}
			if (position < size) {
				return type + adapter.getItemViewType(position - 1);
			}

			position -= size;
			type += adapter.getViewTypeCount();
		}
		return -1;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		int sectionnum = 0;
		for (Object section : this.sections.keySet()) {
			Adapter adapter = sections.get(section);
			int size = adapter.getCount() + 1;

			if (position == 0) {
				// sectionnum counts the sections already passed, so it indexes the header titles
				// in the same order.
				return headers.getView(sectionnum, convertView, parent);
			}
			if (position < size) {
				return adapter.getView(position - 1, convertView, parent);
			}

			// otherwise jump into next section
			position -= size;
			sectionnum++;
		}
		return null;
	}

	public int getViewTypeCount() {
		int total = 1;
		for (Adapter adapter : this.sections.values()) {
			total += adapter.getViewTypeCount();
		}
		return total;
	}

	@Override
	public boolean isEnabled(int position) {
		// Header rows are not clickable.
		return (getItemViewType(position) != TYPE_SECTION_HEADER);
	}
}
