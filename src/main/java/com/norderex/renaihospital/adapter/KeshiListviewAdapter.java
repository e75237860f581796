/*
 * Shows a fixed list of fourteen departments, each with an icon and a label, using the
 * keshi_listview row layout. The labels and icons are two parallel arrays in the class. getView
 * reuses recycled rows, finds the image and text through BaseViewHolder, and fills them from the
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

public class KeshiListviewAdapter extends BaseAdapter {

    private Context context;
    public KeshiListviewAdapter(Context c) {
        context = c;
    }
    /**
     * Holds the same first fourteen entries as the arrays in KeshidaquanAdapter, which adds two
     * more entries. The index of each label must match the index of its icon in keshidaquan_img.
     */
    private String[] keshidaquan_text = {"整形美容","美容皮肤","妇科","口腔科","中医康复","内科","外科","儿科","眼科",
            "耳鼻喉科","骨科","泌尿科","皮肤科","男科"};
    private int[] keshidaquan_img = {R.mipmap.zhengxingmeirong2,R.mipmap.meirongpifu,R.mipmap.fuke,R.mipmap.kouqiangke,
            R.mipmap.zhongyikangfu,R.mipmap.neike,R.mipmap.waike,R.mipmap.erke,R.mipmap.yanke,R.mipmap.erbihouke,
            R.mipmap.guke,R.mipmap.miniaoke,R.mipmap.pifuke,R.mipmap.nanke};

    @Override
    public int getCount() {
        // The count comes from the image array, so a longer image array than text array would make
        // getView read past the end of keshidaquan_text.
        return keshidaquan_img.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.keshi_listview, parent, false);
        }

        ImageView imageView = BaseViewHolder.get(convertView, R.id.iv_yishengliebiao_img);
        TextView textView = BaseViewHolder.get(convertView, R.id.tv_yishengliebiao_text);
        // The icon is set as the view's background, so it stretches to the view's bounds instead
        // of following the ImageView's scaleType.
        imageView.setBackgroundResource(keshidaquan_img[position]);
        textView.setText(keshidaquan_text[position]);

        return convertView;
    }
}
