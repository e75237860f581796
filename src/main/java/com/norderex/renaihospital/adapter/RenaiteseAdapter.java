/*
 * Shows the same eight entries as RenaishowAdapter as grid cells, each with an icon and a label,
 * using the gridview_item layout. getView inflates a cell only when no recycled view is given. It
 * then finds the text and image views by id on every bind and fills them from the parallel arrays
 * at the cell's position.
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

public class RenaiteseAdapter extends BaseAdapter {

    private Context context;
    public RenaiteseAdapter(Context c) {
        context = c;
    }
    private String[] renaitese_text = {"4S体检中心","体检报告查询","仁爱医保","国际部","国际医保","健康商城","1元微店","仁爱App推荐"};
    /**
     * Parallel to renaitese_text. getCount uses this array's length, so the label array must have
     * at least as many entries.
     */
    private int[] renaitese_img = {R.mipmap.tijianzhongxin, R.mipmap.tijianbaogaochaxun, R.mipmap.renaiyibao, R.mipmap.guojibu, R.mipmap.guojiyibao, R.mipmap.jiankangshangcheng, R.mipmap.yiyuanweidian, R.mipmap.renaituijian};
    @Override
    public int getCount() {
        return renaitese_img.length;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item, parent, false);
        }

        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_gridview_img);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_gridview_item);

        // The text color is not set here, unlike MyGridAdapter and KeshidaquanAdapter, so the
        // label keeps whatever color the gridview_item layout gives it.
        textView.setText(renaitese_text[position]);
        imageView.setBackgroundResource(renaitese_img[position]);
        return convertView;
    }
}
