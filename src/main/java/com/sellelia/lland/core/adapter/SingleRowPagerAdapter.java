/*
 * Builds a one-row grid pager adapter through a fluent chain: create, then setFragments and
 * optionally setOffscreenPageCount, then attachTo, which applies the offscreen setting and
 * installs the adapter on the pager. setFragments must run before attachTo or any count or
 * fragment query, since the list is only assigned there.
 */
package com.sellelia.lland.core.adapter;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.support.wearable.view.FragmentGridPagerAdapter;
import android.support.wearable.view.GridViewPager;

import java.util.Arrays;
import java.util.List;

/**
 * Convenience wrapper for {@link FragmentGridPagerAdapter} to simplify adding
 * a single row within a {@link android.support.wearable.view.GridViewPager}.
 *
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SingleRowPagerAdapter extends FragmentGridPagerAdapter {

    // -1 keeps the pager's default, -2 keeps every fragment offscreen
    private int offscreenPageCount = -1;

    private List<Fragment> fragments;

    private SingleRowPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public static SingleRowPagerAdapter create(FragmentManager manager) {
        return new SingleRowPagerAdapter(manager);
    }

    @Override
    public int getRowCount() {
        return 1;
    }

    @Override
    public int getColumnCount(int row) {
        // The row argument is ignored because getRowCount reports a single row, so columns map one
        // to one onto fragments.
        return fragments.size();
    }

    @Override
    public Fragment getFragment(int row, int column) {
        return fragments.get(column);
    }

    public SingleRowPagerAdapter attachTo(GridViewPager pager) {
        // With -1 the pager keeps its own offscreen limit; with -2 and three fragments the limit
        // becomes 3, so every fragment stays offscreen.
        if (this.offscreenPageCount != -1) {
            if (this.offscreenPageCount == -2) {
                // Overwriting the field means a later attachTo reuses this resolved count rather
                // than -2.
                this.offscreenPageCount = fragments.size();
            }
            pager.setOffscreenPageCount(this.offscreenPageCount);
        }
        pager.setAdapter(this);
        return this;
    }

    public SingleRowPagerAdapter setFragments(Fragment... fragments) {
        // Arrays.asList gives a fixed-size list backed by the varargs array, so columns follow
        // that array's order.
        this.fragments = Arrays.asList(fragments);
        return this;
    }

    public SingleRowPagerAdapter setOffscreenPageCount(int offscreenPageCount) {
        this.offscreenPageCount = offscreenPageCount;
        return this;
    }
}
