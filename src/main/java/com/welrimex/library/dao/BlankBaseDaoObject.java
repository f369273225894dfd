package com.welrimex.library.dao;

import android.content.Context;

import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.dao.annotations.BlankId;
import com.welrimex.library.dao.annotations.BlankTransient;

/**
 * Base of every stored object. Only id is a column: the query settings and flags below are
 * transient, and subclasses leave their columns null until they are set or loaded, because BlankDao
 * filters by every non-null column and loads only null ones.
 */
public abstract class BlankBaseDaoObject extends BlankObj {

	/**
	 * Autoincrement, so ids are never reused within a table.
	 */
	@BlankId(autoincrement = true)
	public Integer id;

	@BlankTransient
	public Context context;
	/**
	 * Defaults: order by id ascending, filters joined with AND.
	 */
	@BlankTransient
	public String orderBy = "id";
	@BlankTransient
	public String orderType = "ASC";
	@BlankTransient
	public String filterType = "AND";
	@BlankTransient
	public String where;
	@BlankTransient
	public Integer limit;

	@BlankTransient
	private boolean loaded = false;
	/**
	 * Only saved() sets it and only save() clears it: new and loaded objects stay pending, so a
	 * clever save writes every change that was not marked saved.
	 */
	@BlankTransient
	private boolean saved = false;

	public BlankBaseDaoObject(Context context) {
		this.context = context;
	}

	public abstract BlankBaseDaoManager getBlankDaoManager();

	public void setOrderTypeAsc() {
		orderType = "ASC";
	}

	public void setOrderTypeDesc() {
		orderType = "DESC";
	}

	public void setFilterTypeOr() {
		filterType = "OR";
	}

	public void loaded() {
		loaded = true;
	}

	public boolean isNotLoaded() {
		return !loaded;
	}

	public void saved() {
		saved = true;
	}

	public boolean isNotSaved() {
		return !saved;
	}

	/**
	 * Marks the object for the next clever save; it is called before the changes are made.
	 */
	public void save() {
		saved = false;
	}

	/**
	 * Identity by table and id, so a reference read from the database equals its loaded copy,
	 * and a player never equals a draft round of the same id.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// The exact class must match, so a MatchPlayoffs never equals a Match of the same id. Two
		// objects without an id are equal only to themselves.
		return o != null && o.getClass() == getClass() && id != null && id.equals(((BlankBaseDaoObject) o).id);
	}

	@Override
	public int hashCode() {
		// The hash changes once an id is set, so an object must not sit in a hash set or map key
		// from before it gets its id.
		return id != null ? id.hashCode() : System.identityHashCode(this);
	}
}
