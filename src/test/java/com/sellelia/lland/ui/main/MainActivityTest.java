/*
 * Drives the real activity under Robolectric with a paused choreographer, so game frames advance
 * only as the test moves the main looper's clock. Taps go to the activity, and the state is read
 * through the GameFragment's world, score and welcome views. play keeps the player near the top
 * until a target score or game over, giving one string per round to assert on.
 */
package com.sellelia.lland.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;

import com.sellelia.lland.core.widget.MyViewPager;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance for each test, so every test gets a freshly launched activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class, RuntimeEnvironment
            .getApplication().getPackageManager().getLaunchIntentForPackage("com.sellelia.lland")).setup().get();

    private final GameFragment game = (GameFragment) activity.getFragmentManager().getFragments().get(0);

    @Before
    public void oneFramePer16Ms() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    private void tap() {
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 200, 0));
    }

    private static void frames(int count) {
        // Advances the clock by 16 ms per frame.
        ShadowLooper.idleMainLooper(16L * count, TimeUnit.MILLISECONDS);
    }

    // Taps to start, then frame by frame taps to keep the player high over the obstacles.
    private String play(String until) {
        tap();
        // The 999-frame cap ends a run that never reaches its target.
        for (int i = 0; i < 999 && !game.welcome.isShown() && !game.score.getText().toString().equals(until); i++) {
            // Obstacles are at most 60% of the height, so keeping the player in the top fifth
            // stays clear of them.
            if (game.world.getChildAt(0).getY() > game.world.getHeight() / 5) {
                tap();
            }
            frames(1);
        }
        return game.score.getText() + " " + game.welcome.isShown();
    }

    @Test
    public void launcherStartsThePagerWithTheGame() {
        assertEquals("android.intent.action.MAIN", activity.getIntent().getAction());
        assertTrue(game.getView().getParent() instanceof MyViewPager);
        assertTrue(game.world.isShown() && game.score.isShown() && game.welcome.isShown());
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
    }

    @Test
    public void aGameScoresUntilThePlayerFallsOut() {
        assertEquals("2 false", play("2"));
        // With no taps, gravity carries the player out at the bottom, which is why its Y is
        // positive.
        frames(99);
        assertTrue(game.welcome.isShown() && game.world.getChildAt(0).getY() > 0);
        // The restart tap resets the score to 0, so the loop stops at once with the game running.
        assertEquals("0 false", play("0"));
    }

    @Test
    public void touchingAnObstacleEndsTheGame() {
        tap();
        frames(1);
        final View player = game.world.getChildAt(0);
        // The obstacle exists after one frame because one spawns as soon as there is none; moving
        // it onto the player makes the next frame's overlap check end the game.
        game.world.getChildAt(1).setX(player.getX());
        game.world.getChildAt(1).setY(player.getY());
        frames(1);
        assertTrue(game.welcome.isShown());
    }
}
