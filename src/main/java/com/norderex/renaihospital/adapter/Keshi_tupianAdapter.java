/*
 * Feeds a grid with one cell per Keshi_doctor of the list it is given, in list order. getView
 * reuses a recycled cell when it is offered one, finds the cell's photo and title views through
 * BaseViewHolder's per-cell cache, has Glide load the doctor's thumb into the photo, and sets the
 * title.
 */
package com.norderex.renaihospital.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norderex.renaihospital.R;
import com.norderex.renaihospital.model.Keshi_doctor;
import com.norderex.renaihospital.utils.BaseViewHolder;

import java.util.ArrayList;

/**
 * Experts grid of a department. Each cell shows the doctor's photo and title.
 */
public class Keshi_tupianAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is kept by reference, not copied, so the caller's later changes to it show here.
     */
    private ArrayList<Keshi_doctor> arrayList;

    public Keshi_tupianAdapter(Context context, ArrayList<Keshi_doctor> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the doctor, so callers read the doctor from the list
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the grid adds the returned view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.keshi_tupian_item, parent, false);
        }
        ImageView imageView = BaseViewHolder.get(convertView, R.id.iv_keshi_tupian_img);
        TextView textView = BaseViewHolder.get(convertView, R.id.tv_keshi_tupian_title);

        // The placeholder shows until the thumb loads.
        Glide.with(context)
                .load(arrayList.get(position).getThumb())
                .placeholder(R.drawable.jiazai)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        textView.setText(arrayList.get(position).getTitle());
        return convertView;
    }
}
