// Stand-in for the Wearable Support Library's GridViewPager: it shows the adapter's first page.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GridViewPager extends FrameLayout {

    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Only the shown page is ever added, so no other page is kept offscreen.
    public void setOffscreenPageCount(int count) {
    }

    public void setAdapter(FragmentGridPagerAdapter adapter) {
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        adapter.manager.beginTransaction().add(getId(), adapter.getFragment(0, 0)).commitNow();
    }
}
