/*
 * Shows a list of Keshi_doctor records as rows with a thumbnail, a title and a pro_title. Taps on
 * the picture or on the booking area go to one registered listener, along with the row position.
 * The adapter keeps the caller's list itself, so getCount and getView always read its current
 * contents.
 */
package com.norderex.renaihospital.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norderex.renaihospital.R;
import com.norderex.renaihospital.model.Keshi_doctor;
import com.norderex.renaihospital.utils.BaseViewHolder;

import java.util.ArrayList;

public class YishengLisitviewAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Keshi_doctor> arrayList;
    /**
     * Receives both kinds of tap. It must be set before any row is tapped, because both click
     * handlers call it directly.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public YishengLisitviewAdapter(Context context, ArrayList<Keshi_doctor> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    /**
     * status is 0 for a tap on the thumbnail and 1 for a tap on the booking area, as getView
     * passes them.
     */
    public interface OnItemClickLitener {
        // v 点击事件控件，position 具体位置，status 标签
        void onItemClick(View v, int position, int status);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as it is, and only a missing one is inflated. The new row is
        // not attached to parent, because the list view adds it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recyclerview_item, parent, false);
        }
        final TextView tv_zhuye_yisheng_name = BaseViewHolder.get(convertView, R.id.tv_zhuye_yisheng_name);
        final TextView tv_zhuye_yisheng_department = BaseViewHolder.get(convertView, R.id.tv_zhuye_yisheng_department);
        final ImageView imageView = BaseViewHolder.get(convertView, R.id.iv_zhuye_yisheng_img);
        // Listeners are set on every bind, not only at inflation, so a recycled row drops its old
        // handler and reports the position it now shows. For example, a row moved from position 2
        // to 9 reports 9.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onItemClick(imageView, position, 0);
            }
        });
        final LinearLayout ll_yuyue = BaseViewHolder.get(convertView, R.id.ll_yuyue);
        ll_yuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onItemClick(ll_yuyue, position, 1);
            }
        });
        // Glide shows the placeholder until the thumb image is loaded and caches on disk with
        // DiskCacheStrategy.ALL. Loading into a reused ImageView replaces the earlier request for
        // that view.
        Glide.with(context)
                .load(arrayList.get(position).getThumb())
                .placeholder(R.drawable.jiazai)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        tv_zhuye_yisheng_name.setText(arrayList.get(position).getTitle());
        tv_zhuye_yisheng_department.setText(arrayList.get(position).getPro_title());
        return convertView;
    }
}
