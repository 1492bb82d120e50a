/*
 * Builds its screen in code: a MyViewPager becomes the content view, a SingleRowPagerAdapter puts
 * a single GameFragment into it and attaches to the pager, and touch on the pager is then
 * disabled.
 */
package com.sellelia.lland.ui.main;

import android.app.Activity;
import android.os.Bundle;

import com.sellelia.lland.core.adapter.SingleRowPagerAdapter;
import com.sellelia.lland.core.widget.MyViewPager;

public class MainActivity extends Activity implements GameFragment.Callbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MyViewPager pager = new MyViewPager(this);
        setContentView(pager);
        SingleRowPagerAdapter.create(getFragmentManager()).setFragments(new GameFragment()).attachTo(pager);
        pager.disableTouch();
    }
}
