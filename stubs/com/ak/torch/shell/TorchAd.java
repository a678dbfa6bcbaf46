/* Stand-in for the 360 Torch ad SDK, which no registry serves: see README.md. */
package com.ak.torch.shell;

import android.app.Activity;
import android.view.ViewGroup;

import com.ak.torch.base.listener.TorchAdRewordLoaderListener;
import com.ak.torch.base.listener.TorchAdViewLoaderListener;
import com.ak.torch.core.loader.view.banner.TorchRenderBannerAdLoader;
import com.ak.torch.core.loader.view.interstitial.TorchRenderInterstitialAdLoader;
import com.ak.torch.core.loader.view.reward.TorchRenderRewardAdLoader;
import com.ak.torch.shell.base.TorchAdSpace;

public class TorchAd {
    public static TorchRenderRewardAdLoader getRenderRewardAdLoader(Activity activity, TorchAdSpace adSpace, TorchAdRewordLoaderListener listener) {
        return new TorchRenderRewardAdLoader(activity, adSpace, listener);
    }

    public static TorchRenderBannerAdLoader getRenderBannerAdLoader(Activity activity, TorchAdSpace adSpace, ViewGroup container, TorchAdViewLoaderListener listener) {
        return new TorchRenderBannerAdLoader(activity, adSpace, container, listener);
    }

    public static TorchRenderInterstitialAdLoader getRenderInterstitialAdLoader(Activity activity, TorchAdSpace adSpace, TorchAdViewLoaderListener listener) {
        return new TorchRenderInterstitialAdLoader(activity, adSpace, listener);
    }
}
