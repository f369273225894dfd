/*
 * Adapter that renders navigation-drawer items into rows of a single layout, recycling rows
 * through a holder stored in each row's tag. The selected item id is read once from preferences
 * when the adapter is built. The row whose item id matches it gets the selected text color and the
 * selectedColor background; every other row gets the default drawer colors.
 */
package com.welrimex.library.activities.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrimex.library.R;
import com.welrimex.library.activities.adapters.objects.BlankDrawerItem;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;

import java.util.List;

public class BlankDrawerItemListAdapter extends ArrayAdapter<BlankDrawerItem>
{
    /**
     * The same list is passed to the superclass; getItem and getView read it directly.
     */
    private List<BlankDrawerItem> list = null;

    private int layoutId;
    private Context context;
    /**
     * Read only in the constructor, so a later change to the preference shows up only in a new
     * adapter.
     */
    private Integer selectedItem;
    /**
     * A color resource id, applied as a background resource rather than as a color value.
     */
    private int selectedColor;

    public BlankDrawerItemListAdapter(Context context, List<BlankDrawerItem> drawerItemList)
    {
        // The default selected background equals the normal row background, so with this
        // constructor a selected row differs only in text color.
        this(context, drawerItemList, R.color.app_drawer_background);
    }

    public BlankDrawerItemListAdapter(Context context, List<BlankDrawerItem> drawerItemList, Integer appDrawerSelectedColor)
    {
        super(context, R.layout.blank_drawer_item, drawerItemList);

        this.context = context;
        this.layoutId = R.layout.blank_drawer_item;
        this.list = drawerItemList;
        this.selectedColor = appDrawerSelectedColor;
        // 0 is passed as the fallback value for the stored id.
        this.selectedItem = BlankPreferences.getInt(this.context, "BLANK_DRAWER_SELECTED_ITEM", 0);
    }

    @Override
    public BlankDrawerItem getItem(int position)
    {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;
        ItemHolder holder = null;

        // Views are inflated and looked up only for new rows; recycled rows reuse the holder from
        // their tag.
        if (row == null)
        {
            // The context must be an Activity, or this cast throws.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // attachToRoot is false because the list view attaches the row itself.
            row = inflater.inflate(layoutId, parent, false);

            holder = new ItemHolder();

            holder.imageViewIcon = (ImageView) row.findViewById(R.id.blankDrawerItemImageViewIcon);
            holder.textViewId  = (TextView) row.findViewById(R.id.blankDrawerItemTextViewId);
            holder.textViewTitle = (TextView) row.findViewById(R.id.blankDrawerItemTextViewTitle);
            holder.textViewText = (TextView) row.findViewById(R.id.blankDrawerItemTextViewText);

            row.setTag(holder);
        }
        else
        {
            holder = (ItemHolder) row.getTag();
        }

        BlankDrawerItem drawerItem = list.get(position);

        // icon is a drawable resource id; GONE frees the icon's space when there is none.
        if(drawerItem.icon != null)
        {
            holder.imageViewIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), drawerItem.icon, null));
            holder.imageViewIcon.setVisibility(View.VISIBLE);
        }
        else
            holder.imageViewIcon.setVisibility(View.GONE);
        
        holder.textViewId.setText(BlankObj.toString(drawerItem.id));
        holder.textViewTitle.setText(drawerItem.title);

        // Cleared explicitly so a recycled row does not keep the previous item's text.
        if(drawerItem.text != null)
            holder.textViewText.setText(drawerItem.text);
        else
            holder.textViewText.setText("");

        // An item with a null id is never selected. Comparing int values avoids Integer reference
        // comparison; for example, a stored 2 and an item id 2 mark that row selected.
        if(drawerItem.id != null && selectedItem.intValue() == drawerItem.id.intValue())
        {
            holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.app_drawer_text_selected));
            holder.textViewText.setTextColor(context.getResources().getColor(R.color.app_drawer_text_selected));
            
            row.setBackgroundResource(selectedColor);
        }
        else
        {
            // Colors and background are reset in this branch too, because a recycled row may still
            // carry the selected styling.
            holder.textViewTitle.setTextColor(context.getResources().getColor(R.color.app_drawer_text));
            holder.textViewText.setTextColor(context.getResources().getColor(R.color.app_drawer_text));
            
            row.setBackgroundResource(R.color.app_drawer_background);
        }

        return row;
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row.
     */
    private static class ItemHolder
    {
        public ImageView imageViewIcon;
        public TextView textViewId;
        public TextView textViewTitle;
        public TextView textViewText;
    }
}
