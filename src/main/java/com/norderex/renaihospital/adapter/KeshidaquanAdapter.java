/*
 * Shows a grid of sixteen departments, each with an icon and a white label, using the
 * keshi_gridview_item layout. The labels and icons are parallel arrays held in the class. getView
 * inflates a cell only when no recycled view is given. It then looks up the image and text views
 * by id and fills them from the arrays at the same position.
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

public class KeshidaquanAdapter extends BaseAdapter {

    private Context context;
    public KeshidaquanAdapter(Context c) {
        context = c;
    }
    /**
     * Sixteen entries in each array. The first fourteen match KeshiListviewAdapter's arrays, and
     * the last two are added here. Index i of the text array pairs with index i of the image
     * array.
     */
    private String[] keshidaquan_text = {"整形美容","美容皮肤","妇科","口腔科","中医康复","内科","外科","儿科","眼科",
            "耳鼻喉科","骨科","泌尿科","皮肤科","男科","4S体检中心","国际部"};
    private int[] keshidaquan_img = {R.mipmap.zhengxingmeirong2,R.mipmap.meirongpifu,R.mipmap.fuke,R.mipmap.kouqiangke,
            R.mipmap.zhongyikangfu,R.mipmap.neike,R.mipmap.waike,R.mipmap.erke,R.mipmap.yanke,R.mipmap.erbihouke,
            R.mipmap.guke,R.mipmap.miniaoke,R.mipmap.pifuke,R.mipmap.nanke,R.mipmap.tijianzhongxin,R.mipmap.guojibu};
    @Override
    public int getCount() {
        // The count follows the text array, so the image array must be at least as long or getView
        // throws ArrayIndexOutOfBoundsException.
        return keshidaquan_text.length;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.keshi_gridview_item, parent, false);
        }

        // Each bind looks the views up again with findViewById, unlike the adapters that use
        // BaseViewHolder.
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_gridview_img);
        TextView  textView = (TextView) convertView.findViewById(R.id.tv_gridview_item);

        imageView.setBackgroundResource(keshidaquan_img[position]);
        textView.setText(keshidaquan_text[position]);
        // The color is set on every bind, so a recycled cell always ends up white whatever its
        // layout default is.
        textView.setTextColor(context.getResources().getColor(R.color.white));
        return convertView;
    }
}
