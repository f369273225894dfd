/*
 * Builds a random "First Last" name by drawing a first name and a last name independently from two
 * fixed arrays.
 */
package com.welrimex.library.generator;

import com.welrimex.library.commons.BlankUtils;

/**
 * Random person names, "First Last", for the people the game creates.
 */
public class Names {

	private static final String[] FIRST_NAMES = {"Aaron", "Ben", "Carl", "Dan", "Eric", "Frank", "Glen", "Hugo", "Ivan",
			"Jack", "Kevin", "Leo", "Mark", "Nick", "Oscar", "Paul", "Ray", "Sam", "Tom", "Victor", "Wes", "Zach"};

	private static final String[] LAST_NAMES = {"Adler", "Barker", "Collins", "Dalton", "Ellis", "Fowler", "Grant",
			"Harper", "Irwin", "Jensen", "Keller", "Lawson", "Mercer", "Nolan", "Owens", "Porter", "Quinn", "Reyes",
			"Sutton", "Tucker", "Vance", "Walsh", "Young"};

	public static String getFullName() {
		// Names can repeat: 22 first names and 23 last names allow only 506 combinations, so
		// callers cannot count on them being unique.
		return FIRST_NAMES[BlankUtils.getRandomValue(0, FIRST_NAMES.length - 1)] + " "
				+ LAST_NAMES[BlankUtils.getRandomValue(0, LAST_NAMES.length - 1)];
	}
}
