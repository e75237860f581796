package com.norderex.renaihospital.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norderex.renaihospital.R;
import com.norderex.renaihospital.adapter.RenaishowAdapter;

/**
 * Popup that lists the eight featured services. A pick is reported to OnItemClickLitener, then to
 * the View.OnClickListener given to the constructor.
 */
public class RenPopupWindow extends PopupWindow {
    private View mMenuView;
    private ListView lv_renaishow;
    private OnItemClickLitener mOnItemClickLitener;

    public RenPopupWindow(Activity context, final View.OnClickListener itemsOnClick) {
        super(context);
        mMenuView = LayoutInflater.from(context).inflate(R.layout.popup_renaishow, null);
        lv_renaishow = (ListView) mMenuView.findViewById(R.id.lv_renaishow);
        lv_renaishow.setAdapter(new RenaishowAdapter(context));
        lv_renaishow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(view, position, id);
                }
                itemsOnClick.onClick(view);
            }
        });

        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A background is needed for a touch outside the popup to close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    /**
     * position and id are those of the picked row.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, long id);
    }
}
