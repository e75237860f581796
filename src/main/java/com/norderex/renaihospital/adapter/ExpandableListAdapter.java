/*
 * Fills an expandable list with seven fixed group headers and child rows built from a list of
 * Tijianbaogao records. Child count and child lookup both ignore groupPosition, so every group
 * that is expanded shows the same full list of records. With the one-argument constructor, or a
 * null list, the groups still render and have no children. The two-argument constructor warns the
 * user with a Toast when the list is null or empty, and still builds the adapter. Group and child
 * ids are plain positions, and hasStableIds reports them as stable.
 */
package com.norderex.renaihospital.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.model.Tijianbaogao;
import com.norderex.renaihospital.utils.BaseViewHolder;

import java.util.ArrayList;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    // 组列表
    private String[] group_title_arry = {"外科","心电图科","内科","检验科","放射科DR","一般检查","彩超"};
    /**
     * Stays null when the one-argument constructor is used. Group headers still render, and an
     * expanded group shows no items.
     */
    private ArrayList<Tijianbaogao> arrayList; //数据源
    public ExpandableListAdapter(Context c) {
        context = c;
    }

    /**
     * The Toast appears as soon as the adapter is built. Toast.makeText needs a thread with a
     * Looper, so construct this adapter on the main thread.
     */
    public ExpandableListAdapter(Context context, ArrayList<Tijianbaogao> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        if (arrayList == null || arrayList.isEmpty()){
            Toast.makeText(context,"查询失败，请稍后重试....", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public int getGroupCount() {
        return group_title_arry.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count is the same for each group. For example, a list of 5 records gives each of the
        // 7 groups 5 children, which is 35 child rows when all groups are expanded.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return group_title_arry[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only childPosition is used. With a null list the child count is 0, so no child positions
        // exist to ask for.
        return arrayList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are indexes, so they stay tied to the same items only while the title array and
        // the record list are not reordered or changed.
        return true;
    }

    //设置组视图的显示文字
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.group, parent, false);
        }
        // BaseViewHolder.get takes the row view and an id and returns a view typed to the
        // assignment, so no cast is written here.
        TextView tv_tijiankeshi = BaseViewHolder.get(convertView, R.id.tv_tijiankeshi);
        tv_tijiankeshi.setText(group_title_arry[groupPosition]);
        return convertView;
    }


    /*子视图显示文字*/
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.child, parent, false);
        }

        // Each TextView shows one getter of the record at childPosition. Because groupPosition is
        // not used, the same record appears at that child index in every group.
        TextView tv_tijianbianhao_title = BaseViewHolder.get(convertView, R.id.tv_tijianbianhao_title);
        tv_tijianbianhao_title.setText(arrayList.get(childPosition).getXMMC());

        TextView tv_keshibianhao = BaseViewHolder.get(convertView, R.id.tv_keshibianhao);
        tv_keshibianhao.setText(arrayList.get(childPosition).getKSBM());

        TextView tv_jieguo1 = BaseViewHolder.get(convertView, R.id.tv_jieguo1);
        tv_jieguo1.setText(arrayList.get(childPosition).getJG());

        TextView tv_cankaoshangxian = BaseViewHolder.get(convertView, R.id.tv_cankaoshangxian);
        tv_cankaoshangxian.setText(arrayList.get(childPosition).getCKSX());

        TextView tv_cankaoxiaxian = BaseViewHolder.get(convertView, R.id.tv_cankaoxiaxian);
        tv_cankaoxiaxian.setText(arrayList.get(childPosition).getCKXX());

        TextView tv_cankaofanwei = BaseViewHolder.get(convertView, R.id.tv_cankaofanwei);
        tv_cankaofanwei.setText(arrayList.get(childPosition).getCKFW());

        TextView tv_danwei = BaseViewHolder.get(convertView, R.id.tv_danwei);
        tv_danwei.setText(arrayList.get(childPosition).getDW());

        TextView tv_jianchayisheng = BaseViewHolder.get(convertView, R.id.tv_jianchayisheng);
        tv_jianchayisheng.setText(arrayList.get(childPosition).getJCYS());

        TextView tv_jianchariqi = BaseViewHolder.get(convertView, R.id.tv_jianchariqi);
        tv_jianchariqi.setText(arrayList.get(childPosition).getJCRQ());

        TextView tv_yichangbeizhu = BaseViewHolder.get(convertView, R.id.tv_yichangbeizhu);
        tv_yichangbeizhu.setText(arrayList.get(childPosition).getYCBZ());

        TextView tv_yichangtishi = BaseViewHolder.get(convertView, R.id.tv_yichangtishi);
        tv_yichangtishi.setText(arrayList.get(childPosition).getYCTS());



        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive clicks from the list's child click listener.
        return true;
    }
}
