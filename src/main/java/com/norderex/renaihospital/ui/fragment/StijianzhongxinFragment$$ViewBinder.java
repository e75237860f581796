/*
 * Binds the fragment's image and text fields to their views by id, and clears them again. bind
 * looks up each required view in source and casts it to the field's type; unbind sets both fields
 * back to null.
 */
package com.norderex.renaihospital.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norderex.renaihospital.R;

public class StijianzhongxinFragment$$ViewBinder<T extends StijianzhongxinFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_4stijian, "field 'iv4stijian'");
    target.iv4stijian = finder.castView(view, R.id.iv_4stijian, "field 'iv4stijian'");
    view = finder.findRequiredView(source, R.id.tv_4stijian, "field 'tv4stijian'");
    target.tv4stijian = finder.castView(view, R.id.tv_4stijian, "field 'tv4stijian'");
  }

  @Override
  public void unbind(final T target) {
    target.iv4stijian = null;
    target.tv4stijian = null;
  }
}
