/*
 * Binds the three GameFragment views by id from a source view; each lookup is required, so a
 * missing id fails there. reset nulls the same fields.
 */
package com.sellelia.lland.ui.main;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.sellelia.lland.R;
import com.sellelia.lland.ui.main.view.LLand;

public class GameFragment$$ViewInjector {

    public static void inject(Finder finder, GameFragment target, Object source) {
        target.world = (LLand) finder.findRequiredView(source, R.id.world, "field 'world'");
        target.score = (TextView) finder.findRequiredView(source, R.id.score, "field 'score'");
        target.welcome = (TextView) finder.findRequiredView(source, R.id.welcome, "field 'welcome'");
    }

    public static void reset(GameFragment target) {
        target.world = null;
        target.score = null;
        target.welcome = null;
    }
}
