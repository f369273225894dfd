/*
 * Holds one displayed cell: a layout weight, a title, a value of any type, and an optional color
 * and gravity; the shorter constructors pass null for whichever of color and gravity they omit.
 */
package com.welrimex.library.activities.adapters.objects;

public class BlankElement {

	public Integer weight;
	public String title;
	public Object value;
	public Integer color;
	public Integer gravity;

	public BlankElement(Integer weight, String title, Object value, Integer color, Integer gravity) {
		this.weight = weight;
		this.title = title;
		this.value = value;
		this.color = color;
		this.gravity = gravity;
	}

	public BlankElement(Integer weight, String title, Object value, Integer color) {
		this(weight, title, value, color, null);
	}
	public BlankElement(Integer weight, String title, Object value) {
		this(weight, title, value, null, null);
	}
}
