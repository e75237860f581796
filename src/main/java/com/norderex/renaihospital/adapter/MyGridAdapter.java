/*
 * Feeds the home-page grid with four entries, each a white label and an icon, using the
 * zhuye_gridviwe cell layout. The labels and icons are public parallel arrays. getView reuses
 * recycled cells and finds the views through BaseViewHolder. It then sets the label color and text
 * and the icon background from the arrays at the cell's position.
 */
package com.norderex.renaihospital.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.utils.BaseViewHolder;

public class MyGridAdapter extends BaseAdapter {
    private Context context;
    public MyGridAdapter(Context c){
        context = c;
    }
    /**
     * Public and mutable. Other code can replace entries, but the two arrays must stay the same
     * length, because getCount follows item_text while getView also indexes item_imgs.
     */
    public String[] item_text = {"仁爱特色", "便民服务", "科室大全", "关于仁爱"};
    public int[] item_imgs = {R.mipmap.renaitese, R.mipmap.bianminfuwu, R.mipmap.keshidaquan, R.mipmap.guanyurenai};

    @Override
    public int getCount() {
        return item_text.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zhuye_gridviwe, parent, false);
        }

        TextView textView = BaseViewHolder.get(convertView, R.id.tv_gridview_item);
        ImageView imageView = BaseViewHolder.get(convertView, R.id.iv_gridview_img);

        // The color is applied on every bind, so recycled cells stay white.
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setText(item_text[position]);
        imageView.setBackgroundResource(item_imgs[position]);

        return convertView;
    }
}
