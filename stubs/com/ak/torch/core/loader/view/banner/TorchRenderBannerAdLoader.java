/* Stand-in for the 360 Torch ad SDK, which no registry serves: see README.md. */
package com.ak.torch.core.loader.view.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.ak.torch.base.listener.TorchAdViewLoaderListener;
import com.ak.torch.core.loader.view.StandInAdLoader;
import com.ak.torch.shell.base.TorchAdSpace;

/** A load shows the banner in the container it was given. */
public class TorchRenderBannerAdLoader extends StandInAdLoader<TorchAdViewLoaderListener> {
    private final ViewGroup container;

    public TorchRenderBannerAdLoader(Activity activity, TorchAdSpace adSpace, ViewGroup container, TorchAdViewLoaderListener listener) {
        super(activity, adSpace, listener);
        this.container = container;
    }

    public void loadAds() {
        load();
    }

    @Override
    protected void onLoaded() {
        showView(container);
    }

    @Override
    protected void onClosed() {
        listener.onAdClose();
    }
}
