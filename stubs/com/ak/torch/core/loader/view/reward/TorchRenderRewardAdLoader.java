/* Stand-in for the 360 Torch ad SDK, which no registry serves: see README.md. */
package com.ak.torch.core.loader.view.reward;

import android.app.Activity;

import com.ak.torch.base.listener.TorchAdRewordLoaderListener;
import com.ak.torch.core.loader.view.StandInAdLoader;
import com.ak.torch.shell.base.TorchAdSpace;

/** A load makes one video ready; show() plays it over the activity for PLAY_MS. */
public class TorchRenderRewardAdLoader extends StandInAdLoader<TorchAdRewordLoaderListener> {
    private static final long PLAY_MS = 15_000;
    private final Runnable playEnd;
    private boolean ready;
    private boolean played;

    public TorchRenderRewardAdLoader(Activity activity, TorchAdSpace adSpace, TorchAdRewordLoaderListener listener) {
        super(activity, adSpace, listener);
        playEnd = () -> {
            played = true;
            listener.onAdVideoStop();
        };
    }

    public void loadAds() {
        load();
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        played = false;
        showView(null);
        listener.onAdVideoPlay();
        handler.postDelayed(playEnd, PLAY_MS);
    }

    @Override
    protected void onLoaded() {
        ready = true;
    }

    @Override
    protected void onClosed() {
        handler.removeCallbacks(playEnd);
        listener.onAdClose(played);
    }
}
