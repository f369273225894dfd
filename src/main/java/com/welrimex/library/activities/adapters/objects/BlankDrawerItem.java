/*
 * Holds one entry of a navigation drawer list: an id, an optional icon resource, a section group,
 * a title, secondary text, and a flag for whether picking the entry rebuilds the activity's
 * fragments. The shorter constructors all delegate to the six-argument one, filling missing fields
 * with null and resetFragments with true.
 */
package com.welrimex.library.activities.adapters.objects;

public class BlankDrawerItem {

	public Integer id;
	public Integer icon;

	public String title;
	public String group;
	public String text;

	public Boolean resetFragments;

	public BlankDrawerItem(Integer id, Integer icon, String group, String title, String text) {
		this(id, icon, group, title, text, true);
	}
	public BlankDrawerItem(Integer id, Integer icon, String group, String title, String text, Boolean resetFragments) {

		this.id = id;
		this.icon = icon;

		this.group = group;
		this.title = title;

		this.text = text;
		this.resetFragments = resetFragments;
	}
	public BlankDrawerItem(Integer id, Integer icon, String title) {
		this(id, icon, null, title, null, true);
	}
	public BlankDrawerItem(Integer id, String group, String title, String text) {
		this(id, null, group, title, text, true);
	}
	public BlankDrawerItem(Integer id, String title) {
		this(id, null, null, title, null, true);
	}
}
