/*
 * Stand-in for the 360 Torch ad SDK, which no registry serves: see README.md. Not a class of that
 * SDK: the part its three stand-in loaders share. A load takes LOAD_MS on the main looper and fails
 * when the ad space id is empty. A shown ad is a placeholder view: an "AD" area to tap and a "Close"
 * control.
 */
package com.ak.torch.core.loader.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ak.torch.shell.base.TorchAdSpace;

public abstract class StandInAdLoader<L extends StandInAdLoader.Listener> {
    private static final long LOAD_MS = 300;

    /** The callbacks every loader's listener has. */
    public interface Listener {
        void onAdLoadSuccess(String adSpaceId);

        void onAdLoadFailed(int errorCode, String errorMsg);

        void onAdShow();

        void onAdClick();
    }

    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String adSpaceId;
    protected final L listener;
    private View adView;

    protected StandInAdLoader(Activity activity, TorchAdSpace adSpace, L listener) {
        this.activity = activity;
        this.adSpaceId = adSpace.getAdSpaceId();
        this.listener = listener;
    }

    /** Called once a load has succeeded. */
    protected abstract void onLoaded();

    /** Called once the user has closed the ad. */
    protected abstract void onClosed();

    protected void load() {
        handler.postDelayed(() -> {
            if (adSpaceId.isEmpty()) {
                listener.onAdLoadFailed(1, "no ad space id");
            } else {
                listener.onAdLoadSuccess(adSpaceId);
                onLoaded();
            }
        }, LOAD_MS);
    }

    /** Shows the ad in the container, or over the whole activity when it is null. */
    protected void showView(ViewGroup container) {
        FrameLayout view = new FrameLayout(activity);
        view.setBackgroundColor(Color.rgb(21, 101, 192));
        TextView adArea = new TextView(activity);
        adArea.setText("AD");
        adArea.setTextColor(Color.WHITE);
        adArea.setTextSize(24);
        adArea.setGravity(Gravity.CENTER);
        adArea.setPadding(0, 24, 0, 24);
        adArea.setOnClickListener(v -> listener.onAdClick());
        view.addView(adArea, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            removeView();
            onClosed();
        });
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        if (container == null) {
            activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        adView = view;
        listener.onAdShow();
    }

    private void removeView() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }

    /** Drops any load or play still pending and removes the ad it shows. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeView();
    }
}
