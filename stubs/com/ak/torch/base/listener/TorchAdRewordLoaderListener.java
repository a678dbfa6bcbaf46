/* Stand-in for the 360 Torch ad SDK, which no registry serves: see README.md. */
package com.ak.torch.base.listener;

import com.ak.torch.core.loader.view.StandInAdLoader;

/** Hears a reward video ad. */
public interface TorchAdRewordLoaderListener extends StandInAdLoader.Listener {
    void onAdVideoPlay();

    void onAdVideoStop();

    void onAdClose(boolean isPlayCompletion);
}
