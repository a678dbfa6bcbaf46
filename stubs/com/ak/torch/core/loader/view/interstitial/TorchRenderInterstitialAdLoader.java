/* Stand-in for the 360 Torch ad SDK, which no registry serves: see README.md. */
package com.ak.torch.core.loader.view.interstitial;

import android.app.Activity;

import com.ak.torch.base.listener.TorchAdViewLoaderListener;
import com.ak.torch.core.loader.view.StandInAdLoader;
import com.ak.torch.shell.base.TorchAdSpace;

/** show() loads an ad and shows it over the whole activity. */
public class TorchRenderInterstitialAdLoader extends StandInAdLoader<TorchAdViewLoaderListener> {
    public TorchRenderInterstitialAdLoader(Activity activity, TorchAdSpace adSpace, TorchAdViewLoaderListener listener) {
        super(activity, adSpace, listener);
    }

    public void show() {
        load();
    }

    @Override
    protected void onLoaded() {
        showView(null);
    }

    @Override
    protected void onClosed() {
        listener.onAdClose();
    }
}
