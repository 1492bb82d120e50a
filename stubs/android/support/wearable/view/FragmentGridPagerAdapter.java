// Stand-in for the Wearable Support Library's FragmentGridPagerAdapter.
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;

public abstract class FragmentGridPagerAdapter {

    final FragmentManager manager;

    public FragmentGridPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    public abstract Fragment getFragment(int row, int column);
}
