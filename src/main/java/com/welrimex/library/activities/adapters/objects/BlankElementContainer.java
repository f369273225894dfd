/*
 * Groups the elements shown for one DAO object, with an optional background color and text size, a
 * first element stored on its own, and a list of further elements. getIsImage and getIsText
 * classify only the first element by its value's type: an Integer value counts as an image, a
 * String value as text, and anything else as neither.
 */
package com.welrimex.library.activities.adapters.objects;

import com.welrimex.library.dao.BlankBaseDaoObject;

import java.util.ArrayList;
import java.util.List;

public class BlankElementContainer {

	public Integer textSize;
	public Integer backgroundColor;

	public BlankElement firstElement;
	public BlankBaseDaoObject object;
	public List<BlankElement> list;

	public BlankElementContainer(BlankBaseDaoObject object, Integer backgroundColor, Integer textSize) {
		this.object = object;
		this.backgroundColor = backgroundColor;
		this.textSize = textSize;
		this.firstElement = null;
	}

	public BlankElementContainer(BlankBaseDaoObject object) {
		this(object, null, null);
	}

	public void add(BlankElement element) {
		// The list stays null until the first add, so code reading list directly must handle null.
		if (list == null) {
			list = new ArrayList<BlankElement>();
		}
		list.add(element);
	}

	public void addFirstElement(BlankElement element) {
		firstElement = element;
	}

	public Boolean getIsImage() {
		return firstElement != null && firstElement.value != null && firstElement.value instanceof Integer;
	}

	public Boolean getIsText() {
		return firstElement != null && firstElement.value != null && firstElement.value instanceof String;
	}
}
