package com.welrimex.library.dao;

import com.welrimex.library.dao.annotations.BlankId;

import java.lang.reflect.Field;
import java.util.Comparator;

/**
 * Fixed column order: the id first, then the other fields by name.
 */
public class BlankComparatorField implements Comparator<Field> {

	@Override
	public int compare(Field f1, Field f2) {
		boolean id1 = f1.isAnnotationPresent(BlankId.class);
		boolean id2 = f2.isAnnotationPresent(BlankId.class);
		// The id column sorts first whatever its name.
		if (id1 != id2) {
			return id1 ? -1 : 1;
		}
		// The rest go by case-sensitive name, so upper-case letters sort before lower-case ones.
		return f1.getName().compareTo(f2.getName());
	}
}
