/*
 * Feeds a fixed grid or list of four service entries, each shown with a label and an icon. The
 * entries come from two parallel arrays built into the class. getView inflates a row layout only
 * when no recycled view is given, then fills its text and background image from the arrays at the
 * same index.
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

public class BianminfuwuAdapter extends BaseAdapter {

    private Context context;
    public BianminfuwuAdapter(Context c) {
        context = c;
    }
    /**
     * Parallel to bianminfuwu_img: index i pairs label i with icon i. getCount uses the image
     * array's length, so both arrays must stay the same size or getView will index past the text
     * array.
     */
    private String[] bianminfuwu_text = {"医保查询","空气质量检测","体重指数测试","女性安全期测试"};
    private int[] bianminfuwu_img = {R.mipmap.yibaochaxun, R.mipmap.kongqizhiliangjiance, R.mipmap.tizhongzhishuceshi, R.mipmap.nvxinganquanqiceshi};

    @Override
    public int getCount() {
        return bianminfuwu_img.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than a data object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses a recycled row when one is given. Views are still looked up by id on every call,
        // so each bind costs two lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bianminfuwu_item, parent, false);
        }
        TextView tv_bianminfuwu_item = (TextView) convertView.findViewById(R.id.tv_bianminfuwu_item);
        ImageView iv_bianminfuwu_img = (ImageView) convertView.findViewById(R.id.iv_bianminfuwu_img);

        tv_bianminfuwu_item.setText(bianminfuwu_text[position]);
        iv_bianminfuwu_img.setBackgroundResource(bianminfuwu_img[position]);

        return convertView;
    }
}
