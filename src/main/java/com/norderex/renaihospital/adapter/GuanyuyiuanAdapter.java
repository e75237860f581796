package com.norderex.renaihospital.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the about screen: one page per fragment of the list, in list order.
 */
public class GuanyuyiuanAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public GuanyuyiuanAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
