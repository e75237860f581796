/*
 * Binds a list of RecyclerView_data records into rows that show a name, a department and a photo.
 * onCreateViewHolder inflates recyclerview_item and caches its views in a ViewHolder.
 * onBindViewHolder fills those views and loads the photo with Glide when the record has a
 * non-empty thumb. Otherwise it clears the image and shows a fixed background instead. Taps on the
 * photo and on the ll_yuyue layout both go to one OnItemClickLitener, with a status code that
 * tells the two apart.
 */
package com.norderex.renaihospital.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norderex.renaihospital.R;
import com.norderex.renaihospital.model.RecyclerView_data;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private ArrayList<RecyclerView_data> arrayList;
    private Context context;
    /**
     * Must be set through setOnItemClickLitener before any row can be tapped, because the click
     * handlers call it without checking for null.
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Overwritten with the photo view of each row as that row is bound, so after a bind it refers
     * to the most recently bound row only.
     */
    private ImageView iv_zhuye_yisheng_img;
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public RecyclerViewAdapter(Context context, ArrayList<RecyclerView_data> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null. It is read directly, so later
        // changes to it show up once the adapter is notified.
        return arrayList.size();
    }

    /**
     * The views are found once in onCreateViewHolder and kept here, so binding a recycled row does
     * no id lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_zhuye_yisheng_img;
        TextView tv_zhuye_yisheng_name;
        TextView tv_zhuye_yisheng_department;
        LinearLayout ll_yuyue;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.iv_zhuye_yisheng_img = (ImageView) view.findViewById(R.id.iv_zhuye_yisheng_img);
        viewHolder.tv_zhuye_yisheng_name = (TextView) view.findViewById(R.id.tv_zhuye_yisheng_name);
        viewHolder.tv_zhuye_yisheng_department = (TextView) view.findViewById(R.id.tv_zhuye_yisheng_department);
        viewHolder.ll_yuyue = (LinearLayout) view.findViewById(R.id.ll_yuyue);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_zhuye_yisheng_name.setText(arrayList.get(position).getName());
        holder.tv_zhuye_yisheng_department.setText(arrayList.get(position).getDepartment());
        iv_zhuye_yisheng_img = holder.iv_zhuye_yisheng_img;
        // A thumb that is null or the empty string takes the else branch and shows the fallback
        // background.
        if (arrayList.get(position).getThumb() != null && !arrayList.get(position).getThumb().equals("")){

            // The placeholder shows while the image loads. DiskCacheStrategy.ALL keeps both the
            // source image and the resized result on disk.
            Glide.with(context).load(arrayList.get(position).getThumb())
                    .placeholder(R.drawable.jiazai)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_zhuye_yisheng_img);
        }else {
            // A recycled row may still load or show the previous doctor's photo.
            Glide.clear(iv_zhuye_yisheng_img);
            // Removing the image drawable leaves only the fallback background set on the next line
            // visible.
            iv_zhuye_yisheng_img.setImageDrawable(null);
            iv_zhuye_yisheng_img.setBackgroundResource(R.drawable.jindutiao);
        }

        // The listener reports the position captured when this row was bound, with status 0 for a
        // tap on the photo.
        iv_zhuye_yisheng_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onItemClick(holder.iv_zhuye_yisheng_img, position, 0);
            }
        });

        // A tap on this layout reports status 1 with the same bound position.
        holder.ll_yuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onItemClick(holder.ll_yuyue,position,1);
            }
        });

    }

    /**
     * status is 0 when the photo was tapped and 1 when ll_yuyue was tapped.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position,  int status);
    }

}
