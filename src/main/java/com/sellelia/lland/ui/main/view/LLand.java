/*
 * Runs a one-button game inside a FrameLayout whose child 0 is the player. A tap gives the player
 * an upward speed and, while the TimeAnimator is stopped, clears the children and starts a new
 * game. Each animator tick applies gravity, spawns obstacles at the right edge, scrolls them left,
 * counts passed obstacles and ends the game on collision or on leaving the view. setScoreField and
 * setSplash must be called before the first tap, since both views are used when a game starts.
 */
package com.sellelia.lland.ui.main.view;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Child 0 is the player, the others are obstacles on the ground. */
public class LLand extends FrameLayout implements TimeAnimator.TimeListener {

    private final TimeAnimator animator = new TimeAnimator();

    private TextView scoreField;

    private TextView splash;

    private View player;

    /**
     * Pixels per second; positive values move the player down.
     */
    private float velocity;

    private int score;

    public LLand(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setTimeListener(this);
    }

    public void setScoreField(TextView scoreField) {
        this.scoreField = scoreField;
    }

    public void setSplash(TextView splash) {
        this.splash = splash;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // This replaces the current speed rather than adding to it: with a height of 1200,
            // each tap sets -720 px/s.
            velocity = -0.6f * getHeight();
            if (!animator.isStarted()) {
                // Clearing old obstacles here keeps the new player at index 0.
                removeAllViews();
                final int size = getHeight() / 12;
                player = block(size, size, Color.MAGENTA, getWidth() / 4, (getHeight() - size) / 2);
                score = 0;
                scoreField.setText("0");
                splash.setVisibility(GONE);
                animator.start();
            }
        }
        return true;
    }

    private View block(int width, int height, int color, int x, int y) {
        final View v = new View(getContext());
        v.setBackgroundColor(color);
        v.setX(x);
        v.setY(y);
        addView(v, width, height);
        return v;
    }

    @Override
    public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        final float dt = deltaTime / 1000f;
        final int h = getHeight();
        final float x = player.getX();
        // Gravity is two view heights per second squared: with h 1200 and dt 0.016, velocity grows
        // by 38.4.
        velocity += 2 * h * dt;
        player.setY(player.getY() + velocity * dt);
        // A new obstacle once the last one has reached the player; at once while there is none.
        if (getChildAt(getChildCount() - 1).getX() <= x) {
            // Between 25% and 60% of the height, standing on the bottom edge.
            final int height = (int) (h * (0.25 + 0.35 * Math.random()));
            block(getWidth() / 6, height, Color.GREEN, getWidth(), h - height);
        }
        final float bottom = player.getY() + player.getHeight();
        boolean over = player.getY() < 0 || bottom > h;
        final float step = getWidth() / 2f * dt;
        // Going backwards means that removeViewAt does not shift children still to be visited, and
        // stopping above 0 leaves the player in place.
        for (int i = getChildCount() - 1; i > 0; i--) {
            final View o = getChildAt(i);
            o.setX(o.getX() - step);
            final float right = o.getX() + o.getWidth();
            // True only on the single frame in which this obstacle's right edge crosses the
            // player's left edge, so each obstacle scores once.
            if (right < x && right + step >= x) {
                scoreField.setText(String.valueOf(++score));
            }
            if (right < 0) {
                removeViewAt(i);
            }
            // Obstacles reach the bottom edge, so overlapping horizontally and having a top above
            // the player's bottom is enough for a hit.
            over |= x < right && o.getX() < x + player.getWidth() && o.getY() < bottom;
        }
        if (over) {
            // This stops further ticks; the next tap starts a new game.
            animator.end();
            splash.setVisibility(VISIBLE);
        }
    }

    public enum Difficulty {
    }
}
