/* Stand-in for the 360 Torch ad SDK, which no registry serves: see README.md. */
package com.ak.torch.base.listener;

import com.ak.torch.core.loader.view.StandInAdLoader;

/** Hears a banner or interstitial ad. */
public interface TorchAdViewLoaderListener extends StandInAdLoader.Listener {
    void onAdClose();
}
