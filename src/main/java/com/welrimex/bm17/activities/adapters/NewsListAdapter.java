/*
 * Shows news items as list rows, reusing each row's views through a holder kept in the row tag.
 * Every row takes its icon resource from ManagerNews by news type, its title and body from the
 * item, and a label made of the matchday string and the number.
 */
package com.welrimex.bm17.activities.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.core.ManagerNews;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.library.commons.BlankObj;

import java.util.List;

/**
 * News rows: the icon of the news type, title, body and matchday.
 */
public class NewsListAdapter extends ArrayAdapter<News> {

    private List<News> list;
    private int layoutId;
    private Context context;

    /**
     * The unchecked cast accepts a list of any type. Its elements must still be News, or reading
     * one in getView throws a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public NewsListAdapter(Context context, int layoutId, List<?> list) {
        super(context, layoutId, (List<News>) list);
        this.context = context;
        this.layoutId = layoutId;
        this.list = (List<News>) list;
    }

    @Override
    public News getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        NewsHolder holder;

        // Only a fresh row is inflated and looked up; a recycled row reuses the holder kept in its
        // tag.
        if (row == null) {
            // The context must be an Activity for this cast to succeed.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);

            holder = new NewsHolder();
            holder.imageView = (ImageView) row.findViewById(R.id.spinnerNewsImageView);
            holder.textViewTitle = (TextView) row.findViewById(R.id.spinnerNewsTextViewTitle);
            holder.textViewBody = (TextView) row.findViewById(R.id.spinnerNewsTextViewBody);
            holder.textViewMatchday = (TextView) row.findViewById(R.id.spinnerNewsTextViewMatchday);
            row.setTag(holder);
        } else {
            holder = (NewsHolder) row.getTag();
        }

        News news = list.get(position);
        // The drawable is resolved without a theme from the resource id that ManagerNews.getImage
        // returns for the type.
        holder.imageView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), ManagerNews.getImage(news.type), null));
        holder.textViewTitle.setText(news.title);
        holder.textViewBody.setText(news.body);
        // For example, matchday 12 reads as the matchday string, a space, then 12.
        holder.textViewMatchday.setText(context.getString(R.string.matchday) + " " + BlankObj.toString(news.matchday));

        // Backgrounds alternate: even indexes take one colour and odd indexes the other.
        row.setBackgroundResource(position % 2 == 0 ? R.color.adapter_even : R.color.adapter_odd);

        return row;
    }

    private static class NewsHolder {
        public ImageView imageView;
        public TextView textViewTitle;
        public TextView textViewBody;
        public TextView textViewMatchday;
    }
}
