/*
 * Shows eight fixed entries, each with an icon and a label, in the renaishow_listview row layout.
 * The entries are the same as in RenaiteseAdapter, drawn as a list instead of a grid. getView
 * reuses recycled rows, finds the views through BaseViewHolder, and fills them from the parallel
 * arrays at the row's position.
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

public class RenaishowAdapter extends BaseAdapter {
    private Context context;
    public RenaishowAdapter(Context c){
        context = c;
    }
    private String[] renaitese_text = {"4S体检中心", "体检报告查询", "仁爱医保", "国际部", "国际医保", "健康商城", "1元微店", "仁爱App推荐"};
    /**
     * Index i of this array pairs with index i of renaitese_text. getCount uses this array's
     * length, so the two arrays must stay the same size.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.renaishow_listview, parent, false);
        }

        ImageView imageView = BaseViewHolder.get(convertView, R.id.iv_ranaishow_listview);
        TextView textView = BaseViewHolder.get(convertView, R.id.tv_ranaishow_listview);

        // Unlike the grid adapters, the icon is set as the ImageView's content, so it follows the
        // view's scaleType instead of stretching as a background would.
        imageView.setImageResource(renaitese_img[position]);
        textView.setText(renaitese_text[position]);

        return convertView;
    }

}
