/*
 * Binds each BlankElementContainer to one list row whose layout is chosen once, from the element
 * count of the first container, and which holds an optional leading first element plus numbered
 * element slots. For each row, getView inflates a view or reuses the one offered, then
 * ElementHolder.load finds a slot's views by id and sets its horizontal weight or hides it.
 * setTitleAndValue then fills each slot's text, color, gravity and margins. The row background
 * alternates by position unless the container names its own color.
 */
package com.welrimex.library.activities.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrimex.library.R;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom List Adapter used to add portions of data with titles and default
 * instantaneous viewing {@link BlankElementContainer}
 */
public class BlankElementContainerListAdapter extends ArrayAdapter<BlankElementContainer> {
	/**
	 * Activity's views holder to cache on Android memory.
	 */
	static class ElementContainerHolder {
		/**
		 * Collects a holder for each element slot filled by getView; entries are only appended, in
		 * slot order.
		 */
		public List<ElementHolder> list = new ArrayList<ElementHolder>();
	}

	/**
	 * Activity's views holder to cache on Android memory.
	 */
	static class ElementHolder {
		/**
		 * Views of one slot, found by load; each stays null when the index has no matching branch,
		 * and imageView is only looked up for the first element (index -1).
		 */
		public TextView textViewTitle = null;
		public TextView textViewValue = null;
		public ImageView imageView = null;

		/**
		 * Finds the views for slot rowIndex inside rowView and sizes that slot: -1 selects the
		 * first-element views including the image, 0 to 15 select the numbered slots, and any
		 * other index leaves every field null and changes nothing. A null or zero weight hides the
		 * slot with GONE; otherwise it gets width 0 and that weight, so visible slots share the
		 * row width in proportion, e.g. weights 1 and 3 give a quarter and three quarters.
		 */
		public void load(int rowIndex, View rowView, Integer weight) {
			RelativeLayout relativeLayout = null;

			// Cleared first so that a holder loaded again for another index never keeps views from
			// an earlier call.
			textViewTitle = null;
			textViewValue = null;
			imageView = null;

			if (rowIndex == -1) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayoutFirstElement);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitleFirstElement);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValueFirstElement);
				imageView = (ImageView) rowView.findViewById(R.id.blankListContainerImageViewFirstElement);

			} else if (rowIndex == 0) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout0);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle0);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue0);

			} else if (rowIndex == 1) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout1);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle1);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue1);

			} else if (rowIndex == 2) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout2);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle2);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue2);

			} else if (rowIndex == 3) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout3);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle3);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue3);

			} else if (rowIndex == 4) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout4);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle4);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue4);

			} else if (rowIndex == 5) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout5);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle5);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue5);

			} else if (rowIndex == 6) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout6);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle6);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue6);

			} else if (rowIndex == 7) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout7);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle7);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue7);

			} else if (rowIndex == 8) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout8);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle8);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue8);

			} else if (rowIndex == 9) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout9);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle9);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue9);

			} else if (rowIndex == 10) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout10);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle10);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue10);

			} else if (rowIndex == 11) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout11);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle11);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue11);

			} else if (rowIndex == 12) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout12);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle12);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue12);

			} else if (rowIndex == 13) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout13);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle13);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue13);

			} else if (rowIndex == 14) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout14);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle14);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue14);

			} else if (rowIndex == 15) {
				relativeLayout = (RelativeLayout) rowView.findViewById(R.id.blankListContainerRelativeLayout15);
				textViewTitle = (TextView) rowView.findViewById(R.id.blankListContainerTextViewTitle15);
				textViewValue = (TextView) rowView.findViewById(R.id.blankListContainerTextViewValue15);
			}

			// Size and visibility change only when a slot layout was found, so an out-of-range
			// index is a no-op.
			if (relativeLayout != null) {
				if (weight == null || weight == 0) {
					relativeLayout.setVisibility(View.GONE);
				} else {
					// Width 0 with a weight lets LinearLayout split the width among visible slots
					// by weight alone, and MATCH_PARENT fills the row height; these params only
					// take effect when the slot's parent is a LinearLayout.
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
					relativeLayout.setLayoutParams(lp);
					relativeLayout.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	private Context context;
	/**
	 * Layout resource picked by loadLayout for the first container and used to inflate every row.
	 */
	private int layoutId;
	private List<BlankElementContainer> elementContainerList = null;

	public BlankElementContainerListAdapter(Context context, List<BlankElementContainer> list) {
		// super needs the layout id before any field can be set, so the static loadLayout is
		// called here and again below with the same list, which gives the same id.
		super(context, loadLayout(list), list);
		this.context = context;
		this.layoutId = loadLayout(list);
		this.elementContainerList = list;
	}

	/**
	 * Alternates row backgrounds: even positions (0, 2, ...) get adapter_even and odd ones get
	 * adapter_odd.
	 */
	private void changeBackgroundColor(View rowView, int position) {
		if (position % 2 == 0) {
			rowView.setBackgroundResource(R.color.adapter_even);
		} else {
			rowView.setBackgroundResource(R.color.adapter_odd);
		}
	}

	/**
	 * Maps the element count n of the first container to layout blank_list_container_(n-1) for n
	 * from 1 to 15, e.g. 3 elements give blank_list_container_02. A null or empty list, a first
	 * container with zero elements, or more than 15 elements all fall through to
	 * blank_list_container_15. Only the first container is inspected, so every row uses the layout
	 * sized for it.
	 */
	private static int loadLayout(List<BlankElementContainer> list) {
		if (list != null && !list.isEmpty()) {
			if (list.get(0).list.size() == 1) {
				return R.layout.blank_list_container_00;
			} else if (list.get(0).list.size() == 2) {
				return R.layout.blank_list_container_01;
			} else if (list.get(0).list.size() == 3) {
				return R.layout.blank_list_container_02;
			} else if (list.get(0).list.size() == 4) {
				return R.layout.blank_list_container_03;
			} else if (list.get(0).list.size() == 5) {
				return R.layout.blank_list_container_04;
			} else if (list.get(0).list.size() == 6) {
				return R.layout.blank_list_container_05;
			} else if (list.get(0).list.size() == 7) {
				return R.layout.blank_list_container_06;
			} else if (list.get(0).list.size() == 8) {
				return R.layout.blank_list_container_07;
			} else if (list.get(0).list.size() == 9) {
				return R.layout.blank_list_container_08;
			} else if (list.get(0).list.size() == 10) {
				return R.layout.blank_list_container_09;
			} else if (list.get(0).list.size() == 11) {
				return R.layout.blank_list_container_10;
			} else if (list.get(0).list.size() == 12) {
				return R.layout.blank_list_container_11;
			} else if (list.get(0).list.size() == 13) {
				return R.layout.blank_list_container_12;
			} else if (list.get(0).list.size() == 14) {
				return R.layout.blank_list_container_13;
			} else if (list.get(0).list.size() == 15) {
				return R.layout.blank_list_container_14;
			}
		}

		return R.layout.blank_list_container_15;
	}

	/**
	 * Changes margins only when the view's current layout params support margins; other params are
	 * left as they are, and requestLayout makes the new margins take effect.
	 */
	private static void setMargins(View view, int left, int top, int right, int bottom) {
		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			p.setMargins(left, top, right, bottom);
			view.requestLayout();
		}
	}

	/**
	 * Fills one slot's title and value. A slot whose text views were not found is skipped. When
	 * the value turns into a null or empty string, both texts are blanked and the slot keeps
	 * whatever color, gravity and margins it already had.
	 */
	private void setTitleAndValue(ElementHolder holder, BlankElement element, Boolean isFirstElement, Integer textSize) {
		if (holder.textViewTitle == null || holder.textViewValue == null) {
			return;
		}

		if (textSize != null) {
			// textSize is a dimension resource id; getDimension returns pixels, so the size is
			// applied in px units, and only to the value, not the title.
			holder.textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSize));
		}

		if (BlankObj.isNullOrEmpty(BlankObj.toString(element.value))) {
			holder.textViewTitle.setText("");
			holder.textViewValue.setText("");

		} else {
			holder.textViewTitle.setText(element.title);
			holder.textViewValue.setText(BlankObj.toString(element.value));

			// Both texts take the element's color resource, or app_content_text_first when none is
			// set, so a recycled row does not keep an earlier element's color.
			if (element.color != null) {
				holder.textViewTitle.setTextColor(context.getResources().getColor(element.color.intValue()));
				holder.textViewValue.setTextColor(context.getResources().getColor(element.color.intValue()));
			} else {
				holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.app_content_text_first));
				holder.textViewValue.setTextColor(context.getResources().getColor(R.color.app_content_text_first));
			}

			// A left margin of 10 pixels goes only with left-aligned text.
			int margin = 0;

			// An explicit gravity wins; without one, the first numbered slot is left aligned with
			// the margin and the rest are centered, e.g. a three-slot row reads left, center,
			// center.
			if (element.gravity != null) {
				holder.textViewTitle.setGravity(element.gravity);
				holder.textViewValue.setGravity(element.gravity);

				if (element.gravity == Gravity.LEFT) {
					margin = 10;
				}
			} else {
				if (isFirstElement) {
					holder.textViewTitle.setGravity(Gravity.LEFT);
					holder.textViewValue.setGravity(Gravity.LEFT);
					margin = 10;
				} else {
					holder.textViewTitle.setGravity(Gravity.CENTER);
					holder.textViewValue.setGravity(Gravity.CENTER);
				}
			}

			// Margins are set on every call, so a slot that goes from left to centered gravity
			// returns to a 0 margin.
			setMargins(holder.textViewTitle, margin, 0, 0, 0);
			setMargins(holder.textViewValue, margin, 0, 0, 0);

			// With no title, the value gets 5 pixels of padding above and below.
			if (BlankUtils.isNullOrEmpty(element.title)) {
				holder.textViewValue.setPadding(0, 5, 0, 5);
			}
		}
	}

	@Override
	public BlankElementContainer getItem(int position) {
		// Reads the list passed to the constructor directly.
		return elementContainerList.get(position);
	}

	/**
	 * Builds one row: the view is inflated from layoutId when none is offered, otherwise the
	 * offered view is used and its tag read. The first element is then sized and shown as an image
	 * or as text depending on the container. After that the numbered slots are filled in list
	 * order, and the background is set last.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ElementContainerHolder elementContainerHolder = new ElementContainerHolder();
		BlankElementContainer elementContainer = elementContainerList.get(position);
		ElementHolder firstElementHolder = new ElementHolder();

		if (rowView == null) {
			// The context must be an Activity here, since its inflater is reached through a cast.
			LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
			rowView = layoutInflater.inflate(layoutId, parent, false);
			rowView.setTag(elementContainerHolder);

		} else {
			elementContainerHolder = (ElementContainerHolder) rowView.getTag();
		}

		if (elementContainer.firstElement == null) {
			// With no first element, weight 0 hides its layout.
			firstElementHolder.load(-1, rowView, 0);

		} else {
			firstElementHolder.load(-1, rowView, elementContainer.firstElement.weight);
			// All three first-element views are hidden before one kind is shown again, so a reused
			// row never shows both image and text.
			firstElementHolder.textViewTitle.setVisibility(View.GONE);
			firstElementHolder.textViewValue.setVisibility(View.GONE);
			firstElementHolder.imageView.setVisibility(View.GONE);

			if (elementContainer.getIsImage()) {
				// For image containers the first element's value is read as a drawable resource
				// id.
				Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), BlankObj.toInteger(elementContainer.firstElement.value), null);
				firstElementHolder.imageView.setImageDrawable(drawable);
				firstElementHolder.imageView.setVisibility(View.VISIBLE);

			} else if (elementContainer.getIsText()) {
				// A text first element passes false, so without its own gravity it is centered
				// rather than left aligned.
				setTitleAndValue(firstElementHolder, elementContainer.firstElement, false, elementContainer.textSize);
				firstElementHolder.textViewTitle.setVisibility(View.VISIBLE);
				firstElementHolder.textViewValue.setVisibility(View.VISIBLE);
			}
		}

		// Slot i of the layout gets element i; load only knows slots 0 to 15, so any element
		// beyond that gets no views and setTitleAndValue skips it.
		for (int i = 0; i < elementContainer.list.size(); i++) {
			BlankElement element = elementContainer.list.get(i);
			ElementHolder elementHolder = new ElementHolder();
			elementHolder.load(i, rowView, element.weight);
			setTitleAndValue(elementHolder, element, i == 0, elementContainer.textSize);
			elementContainerHolder.list.add(elementHolder);
		}

		// A container's own background color resource overrides the even/odd alternation.
		if (elementContainer.backgroundColor == null) {
			changeBackgroundColor(rowView, position);
		} else {
			rowView.setBackgroundResource(elementContainer.backgroundColor);
		}

		return rowView;
	}
}
