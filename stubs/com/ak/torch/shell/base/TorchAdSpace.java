/* Stand-in for the 360 Torch ad SDK, which no registry serves: see README.md. */
package com.ak.torch.shell.base;

/** The ad space an ad is loaded for. */
public class TorchAdSpace {
    private final String adSpaceId;

    public TorchAdSpace(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }
}
