package com.norderex.renaihospital.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * View holder for adapter rows. The child views of a row are kept in a SparseArray stored as the
 * row view's tag, so each child is looked up only once per row view.
 */
public class BaseViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
