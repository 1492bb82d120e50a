/*
 * Hosts the game view. onCreateView inflates the layout and injects world, score and welcome, and
 * onActivityCreated then routes volume keys to music and hands both text views to the world.
 * bindViews relies on that injection, which the fragment lifecycle runs before onActivityCreated.
 */
package com.sellelia.lland.ui.main;

import android.app.Activity;
import android.app.Fragment;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sellelia.lland.R;
import com.sellelia.lland.ui.main.view.LLand;

public class GameFragment extends Fragment {

    protected LLand world;

    protected TextView score;

    protected TextView welcome;

    private Callbacks callbacks;

    private void bindViews() {
        world.setScoreField(score);
        world.setSplash(welcome);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hardware volume keys adjust the music stream while this activity is in front.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        bindViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that does not implement Callbacks leaves callbacks null.
        if (activity instanceof Callbacks) {
            this.callbacks = (Callbacks) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the inflater from attaching the view; the fragment framework adds
        // the returned view to the container itself.
        final View v = inflater.inflate(R.layout.fragment_game, container, false);
        ButterKnife.inject(this, v);
        return v;
    }

    public void onDifficultyChanged(int position, LLand.Difficulty d) {
    }
    public void onDifficultySelected(LLand.Difficulty d) {
    }

    interface Callbacks {
    }
}
