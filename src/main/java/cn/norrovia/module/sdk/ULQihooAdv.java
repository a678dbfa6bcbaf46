/*
 * Connects Torch rewarded video, interstitial and banner loaders to the module's ad framework.
 * Splash, embedded, gift, icon and URL requests are disabled in the constructor hook, and their
 * show methods are empty. Requests arrive through the showXxxAdv methods, either called directly
 * or through the events registered in addListener, and each one is posted to the main looper
 * before it touches loaders or views. Loader callbacks report back through the base-class hooks
 * and dispatch "eventULAccountTask" records tagged branchAdvRequest, success, failed or clicked.
 * One reward loader is built once and reused, and its callbacks share videoJson and isVideoClick;
 * banners are tracked per advId in three maps that removeBannerView clears.
 */
package cn.norrovia.module.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.norrovia.core.ULLog;
import cn.norrovia.core.ULModuleBaseAdv;
import cn.norrovia.core.ULRequestManager;
import cn.norrovia.core.NorroViaManager;
import cn.norrovia.core.ULSplashActivity;
import cn.norrovia.core.myinterface.ULILifeCycle;
import cn.norrovia.events.ULEvent;
import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.utils.ULTool;

import com.ak.torch.base.listener.TorchAdRewordLoaderListener;
import com.ak.torch.base.listener.TorchAdViewLoaderListener;
import com.ak.torch.core.loader.view.banner.TorchRenderBannerAdLoader;
import com.ak.torch.core.loader.view.interstitial.TorchRenderInterstitialAdLoader;
import com.ak.torch.core.loader.view.reward.TorchRenderRewardAdLoader;
import com.ak.torch.shell.TorchAd;
import com.ak.torch.shell.base.TorchAdSpace;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.util.HashMap;

/**
 * Every ULILifeCycle callback below has an empty body, so this module does nothing in response to
 * activity lifecycle events.
 */
public class ULQihooAdv extends ULModuleBaseAdv implements ULILifeCycle {
    private static final String TAG = "ULQihooAdv";

    // 视频
    private TorchRenderRewardAdLoader videoAdLoader;
    /**
     * Json of the video request being served. The reward loader's listener reads this field when
     * each callback fires, so callbacks report against the latest request, not the one that
     * created the loader.
     */
    private JsonObject videoJson;
    /**
     * Set by onAdClick and cleared on each new video request. An early close after a click is then
     * counted as a success instead of a failure.
     */
    private boolean isVideoClick;
    /**
     * The request's isStopDispatch flag, false when absent. It is passed to showNextAdv whenever
     * the video falls through to another provider.
     */
    private boolean isStopDispatch;

    /**
     * Ad space id from config key s_sdk_adv_qihoo_videoid. It must be set before preLoadVideo,
     * because the reward loader is built only once, using this value.
     */
    private String videoId;

    /**
     * A new loader replaces this field on every interstitial request, so onDisposeModule destroys
     * only the latest one.
     */
    private TorchRenderInterstitialAdLoader interAdLoader;

    // banner
    // <advId,bannerlayout>
    private HashMap<String, FrameLayout> bannerLayoutMap = new HashMap<>();
    // <advId,bannerloader>
    private HashMap<String, TorchRenderBannerAdLoader> bannerLoaderMap = new HashMap<>();
    // <advId,bannerjson>
    private HashMap<String, JsonObject> bannerJsonMap = new HashMap<>();




    /**
     * Order matters: addListener hooks the show events, and videoId is read before preLoadVideo
     * builds the reward loader with it. The loader is bound to the splash activity here. Later
     * preLoadVideo calls pass the game activity, but they do not rebuild the loader.
     */
    @Override
    public void initModuleAdv() {
        addListener();
        videoId = ULTool.getCopOrConfigString("s_sdk_adv_qihoo_videoid", "");
        preLoadVideo(ULSplashActivity.splashActivity);
    }

    /**
     * Passes the five types whose show methods below are empty to setDisableAdvPriority.
     */
    @Override
    public void onConstructorAdv() {
        // 禁用开屏、原生、礼包、图标、链接广告
        setDisableAdvPriority(advType.typeSplash, advType.typeEmbedded, advType.typeGift, advType.typeIcon, advType.typeUrl);
    }

    @Override
    public void showSplashAdv(JsonValue advJson) {

    }
    @Override
    public void showVideoAdv(final JsonValue advJson) {

        // Work is posted to the main looper, so the video fields and the loader are touched from
        // the main thread rather than from the caller's thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Set when this request runs, so a second request queued behind it keeps its own json.
                videoJson = advJson.asObject();
                String advId = videoJson.get("advId").asString();
                String advGroupId = getBaseAdvInfoGroupIdById(advId);
                String advEventDesc = ULTool.GetJsonVal(videoJson, "tag", "");
                // Record layout used by every report in this class: a literal 3, TAG, ad kind,
                // stage, reason, group id, advId, the request's tag (empty if absent), and an
                // empty last field.
                ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                        ULTool.getStrArray(String.valueOf(3), TAG, "video", "branchAdvRequest", "", advGroupId, advId, advEventDesc, ""));

                isStopDispatch = ULTool.GetJsonValBoolean(videoJson, "isStopDispatch", false);
                // Reset for each request, so a click on an earlier video cannot turn this
                // request's early close into a success.
                isVideoClick = false;
                // Builds the reward loader only if none exists yet. Normally initModuleAdv has
                // already built it, and this call does nothing.
                preLoadVideo(NorroViaManager.getGameActivity());

                // Nothing waits for a load here. If the preloaded ad is not ready, the request
                // falls straight through to the next provider and a failure is reported.
                if(videoAdLoader.isReady()){
                    videoAdLoader.show();
                }else{
                    showNextAdv(advType.typeVideo, videoJson, isStopDispatch);
                    ULEventDispatcher.getInstance().dispatchEventWith("eventShowQihooAdvCallBack", "广告加载失败");
                    ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                            ULTool.getStrArray(String.valueOf(3), TAG, "video", "failed", "广告加载失败", advGroupId, advId, advEventDesc, ""));
                }
                // Runs in both branches, so a load starts for the next request whether or not an
                // ad was shown now.
                videoAdLoader.loadAds();
            }
        });
    }

    /**
     * 预加载
     */
    private void preLoadVideo(Activity activity) {
        // The null check keeps a single loader for the module's lifetime. Its listener reads
        // videoJson at callback time instead of capturing a request.
        if (videoAdLoader == null) {
            videoAdLoader = TorchAd.getRenderRewardAdLoader(activity, new TorchAdSpace(videoId), new TorchAdRewordLoaderListener() {
                @Override
                public void onAdLoadSuccess(String s) {
                    ULLog.i(TAG, "showVideoAdv----onAdLoadSuccess:预加载广告");
                }

                @Override
                public void onAdLoadFailed(int errorCode, String errorMsg) {
                    ULLog.e(TAG, "showVideoAdv----onAdLoadFailed:" + errorMsg);
                }

                @Override
                public void onAdVideoPlay() {
                    ULLog.i(TAG, "showVideoAdv----onAdVideoPlay:");
                    // The show is reported when playback starts, not when the load succeeds; the
                    // load callbacks only log.
                    showAdv(advType.typeVideo, videoJson);
                }

                @Override
                public void onAdVideoStop() {
                    ULLog.i(TAG, "showVideoAdv----onAdVideoStop:");

                }

                @Override
                public void onAdClick() {
                    ULLog.i(TAG, "showVideoAdv----onAdClick:");
                    isVideoClick = true;
                    showClicked(advType.typeVideo, videoJson);
                    String advId = videoJson.get("advId").asString();
                    String advGroupId = getBaseAdvInfoGroupIdById(advId);
                    String advEventDesc = ULTool.GetJsonVal(videoJson, "tag", "");
                    ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                            ULTool.getStrArray(String.valueOf(3), TAG, "video", "clicked", "", advGroupId, advId, advEventDesc, ""));
                }

                @Override
                public void onAdClose(boolean isPlayCompletion) {
                    ULLog.i(TAG, "showVideoAdv----onAdClose:");

                    String advId = videoJson.get("advId").asString();
                    String advGroupId = getBaseAdvInfoGroupIdById(advId);
                    String advEventDesc = ULTool.GetJsonVal(videoJson, "tag", "");
                    if (isPlayCompletion) {
                        showClose(advType.typeVideo, videoJson);
                        ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                                ULTool.getStrArray(String.valueOf(3), TAG, "video", "success", "", advGroupId, advId, advEventDesc, ""));
                    } else {
                        if (isVideoClick) {
                            isVideoClick = false;
                            showClose(advType.typeVideo, videoJson);
                            ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                                    ULTool.getStrArray(String.valueOf(3), TAG, "video", "success", "", advGroupId, advId, advEventDesc, ""));
                        } else {
                            ULLog.e(TAG, "showVideoAdv----onAdClose:视频未播放完就关闭");
                            showNextAdv(advType.typeVideo, videoJson, isStopDispatch);
                            ULEventDispatcher.getInstance().dispatchEventWith("eventShowQihooAdvCallBack", "视频未播放完就关闭");
                            ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                                    ULTool.getStrArray(String.valueOf(3), TAG, "video", "failed", "adv not play complete", advGroupId, advId, advEventDesc, ""));
                        }
                    }

                }

                @Override
                public void onAdShow() {
                    ULLog.i(TAG, "showVideoAdv----onAdShow:");
                }
            });
            // The first load right after creation is the preload that showVideoAdv later checks
            // with isReady.
            videoAdLoader.loadAds();
        }


    }

    @Override
    public void showBannerAdv(JsonValue advJson) {
        // The json and isStopDispatch are captured before posting, so the runnable and this
        // banner's callbacks keep this request's values even if another banner request follows.
        final JsonObject bannerJson = advJson.asObject();
        final boolean isStopDispatch = ULTool.GetJsonValBoolean(bannerJson, "isStopDispatch", false);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String advId = bannerJson.get("advId").asString();
                // Only the first json seen for an advId is stored. closeAdv looks it up to report
                // a failure when a banner request is interrupted.
                if (bannerJsonMap.get(advId) == null) {
                    bannerJsonMap.put(advId, bannerJson);
                }

                String advGroupId = getBaseAdvInfoGroupIdById(advId);
                String advEventDesc = ULTool.GetJsonVal(bannerJson, "tag", "");
                ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                        ULTool.getStrArray(String.valueOf(3), TAG, "banner", "branchAdvRequest", "", advGroupId, advId, advEventDesc, ""));

                // A container already in bannerLayoutMap means this advId has a banner shown or
                // loading. The request fails instead of stacking a second container.
                if (bannerLayoutMap.get(advId) != null) {
                    ULLog.e(TAG, "当前已有banner展示,请关闭后重新请求");
                    ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                            ULTool.getStrArray(String.valueOf(3), TAG, "banner", "failed", "banner is currently on display", advGroupId, advId, advEventDesc, ""));
                    showFailed(advType.typeBanner, bannerJson);
                    ULEventDispatcher.getInstance().dispatchEventWith("eventShowQihooAdvCallBack", "当前已有banner展示,请关闭后重新请求");
                    return;
                }

                // 开始展示
                String bannerId = ULTool.getCopOrConfigString("s_sdk_adv_qihoo_bannerid", "");
                final TorchAdSpace bannerTorch = new TorchAdSpace(bannerId);

                JsonObject advCopObj = ULModuleBaseAdv.getBaseAdvInfoObjById(advId);
                // Placement comes from the gravity field of the ad's config object, which defaults
                // to bottom. Only the exact value bottom docks the banner at the bottom; any other
                // value puts it at the top.
                String gravity = ULTool.GetJsonVal(advCopObj, "gravity", "bottom");
                // 创建容器
                final FrameLayout mBannerContainer = new FrameLayout(NorroViaManager.getGameActivity());
                // The container spans the full width and takes the height of its content.
                FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                if ("bottom".equals(gravity)) {
                    bannerParams.gravity = Gravity.BOTTOM;
                } else {
                    bannerParams.gravity = Gravity.TOP;
                }
                NorroViaManager.getGameActivity().addContentView(mBannerContainer, bannerParams);
                // The container is registered before loading starts, so the duplicate check above
                // also blocks a second request while this one is still loading.
                bannerLayoutMap.put(advId, mBannerContainer);

                // The loader renders into mBannerContainer. Its callbacks capture this request's
                // bannerJson, advId, group id and tag.
                final TorchRenderBannerAdLoader bannerLoader = TorchAd.getRenderBannerAdLoader(NorroViaManager.getGameActivity(), bannerTorch, mBannerContainer, new TorchAdViewLoaderListener() {
                    @Override
                    public void onAdLoadSuccess(String s) {
                        ULLog.i(TAG, "s:" + s);
                        showReady(advType.typeBanner, bannerJson);
                    }

                    @Override
                    public void onAdLoadFailed(int errorCode, String errorMsg) {

                        ULLog.e(TAG, "showBannerAdv----onAdLoadFailed: errorCode=" + errorCode + " ;errorMsg=" + errorMsg);

                        // Passing false means no close result is reported. The removal is posted,
                        // so it runs after this callback returns.
                        removeBannerView(bannerJson, false);
                        showNextAdv(advType.typeBanner, bannerJson, isStopDispatch);
                        ULEventDispatcher.getInstance().dispatchEventWith("eventShowQihooAdvCallBack", "errorCode:" + errorCode + ";errorMsg:" + errorMsg);
                        ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                                ULTool.getStrArray(String.valueOf(3), TAG, "banner", "failed", "errorCode:" + errorCode + ";errorMsg:" + errorMsg, advGroupId, advId, advEventDesc, ""));
                    }

                    @Override
                    public void onAdShow() {
                        // A banner counts as a success only when it is shown; onAdLoadSuccess
                        // reports it only as ready.
                        showAdv(advType.typeBanner, bannerJson);
                        ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                                ULTool.getStrArray(String.valueOf(3), TAG, "banner", "success", "", advGroupId, advId, advEventDesc, ""));
                    }

                    @Override
                    public void onAdClose() {
                        showClose(advType.typeBanner, bannerJson);
                        // Closed through the ad's own control: free the advId for the next request.
                        removeBannerView(bannerJson, false);
                    }

                    @Override
                    public void onAdClick() {
                        showClicked(advType.typeBanner, bannerJson);
                        ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                                ULTool.getStrArray(String.valueOf(3), TAG, "banner", "clicked", "", advGroupId, advId, advEventDesc, ""));
                    }
                });
                // Stored by advId so that removeBannerView can destroy the loader together with
                // its container.
                bannerLoaderMap.put(advId, bannerLoader);
                bannerLoader.loadAds();
            }
        });
    }

    /**
     * isClientCloseBanner is true only when called from closeAdv, and it decides whether a close
     * result is sent back. Internal removals after a load failure or the ad's own close pass false
     * and stay silent, even when no container exists.
     */
    private void removeBannerView(final JsonObject bannerJson, final boolean isClientCloseBanner) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String advId = ULTool.GetJsonVal(bannerJson, "advId", "");
                FrameLayout mBannerContainer = bannerLayoutMap.get(advId);
                final TorchRenderBannerAdLoader bannerLoader = bannerLoaderMap.get(advId);
                if (mBannerContainer != null) {
                    mBannerContainer.removeAllViews();
                    // The container was attached with addContentView, so removing it from its
                    // parent takes the banner off the screen.
                    ViewGroup parent = (ViewGroup) mBannerContainer.getParent();
                    parent.removeView(mBannerContainer);
                    bannerLayoutMap.remove(advId);
                    // The loader is destroyed only when a container was found. Removing the advId
                    // from both maps lets the next showBannerAdv for it pass the duplicate check.
                    if (bannerLoader != null) {
                        bannerLoader.destroy();
                        bannerLoaderMap.remove(advId);
                    }
                    if (isClientCloseBanner) {
                        showCloseResultSuccess(bannerJson);
                    }
                } else {
                    if (isClientCloseBanner) {
                        ULLog.e(TAG, "当前无banner展示,关闭消息直接返回失败!");
                        showCloseResultFailed(bannerJson);
                    }
                }
            }
        });
    }


    @Override
    public void showInterstitialAdv(JsonValue advJson) {
        // Captured before posting, so every callback of this interstitial reports against this
        // request.
        final JsonObject interJson = advJson.asObject();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String advId = interJson.get("advId").asString();
                String advGroupId = getBaseAdvInfoGroupIdById(advId);
                String advEventDesc = ULTool.GetJsonVal(interJson, "tag", "");
                ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                        ULTool.getStrArray(String.valueOf(3), TAG, "interstitial", "branchAdvRequest", "", advGroupId, advId, advEventDesc, ""));

                // Read per request and captured by the listener, unlike the video path, which
                // keeps this flag in a field.
                final boolean isStopDispatch = ULTool.GetJsonValBoolean(interJson, "isStopDispatch", false);
                String interId = ULTool.getCopOrConfigString("s_sdk_adv_qihoo_interid", "");

                // A fresh loader is built for every request, with no preload. A failure moves on
                // through showNextAdv from onAdLoadFailed.
                interAdLoader = TorchAd.getRenderInterstitialAdLoader(NorroViaManager.getGameActivity(), new TorchAdSpace(interId), new TorchAdViewLoaderListener() {

                    @Override
                    public void onAdShow() {
                        ULLog.i(TAG, "showInterstitialAdv----onAdShow:");
                        // The interstitial reports success when it is shown; closing it only calls
                        // showClose and sends no account record.
                        showAdv(advType.typeInterstitial, interJson);
                        ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                                ULTool.getStrArray(String.valueOf(3), TAG, "interstitial", "success", "", advGroupId, advId, advEventDesc, ""));
                    }

                    @Override
                    public void onAdClick() {
                        ULLog.i(TAG, "showInterstitialAdv----onAdClick:");
                        showClicked(advType.typeInterstitial, interJson);
                        ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                                ULTool.getStrArray(String.valueOf(3), TAG, "interstitial", "clicked", "", advGroupId, advId, advEventDesc, ""));
                    }

                    @Override
                    public void onAdClose() {
                        ULLog.i(TAG, "showInterstitialAdv----onAdClose:");
                        showClose(advType.typeInterstitial, interJson);
                    }

                    @Override
                    public void onAdLoadFailed(int errorCode, String errorMsg) {
                        ULLog.e(TAG, "showInterstitialAdv----onAdLoadFailed:" + errorMsg);
                        showNextAdv(advType.typeInterstitial, interJson, isStopDispatch);
                        ULEventDispatcher.getInstance().dispatchEventWith("eventShowQihooAdvCallBack", errorMsg);
                        ULEventDispatcher.getInstance().dispatchEventWith("eventULAccountTask",
                                ULTool.getStrArray(String.valueOf(3), TAG, "interstitial", "failed", "errorCode = " + errorCode + "; errorMsg = " + errorMsg, advGroupId, advId, advEventDesc, ""));
                    }

                    @Override
                    public void onAdLoadSuccess(String s) {
                        ULLog.i(TAG, "showInterstitialAdv----onAdLoadSuccess:");
                    }
                });
                // show is called right after the loader is built; this method has no separate
                // loadAds call.
                interAdLoader.show();
            }
        });
    }

    @Override
    public void showEmbeddedAdv(JsonValue advJson) {

    }

    @Override
    public void showGiftAdv(JsonValue advJson) {

    }

    @Override
    public void showIconAdv(JsonValue advJson) {

    }

    @Override
    public void showUrlAdv(JsonValue advJson) {

    }

    @Override
    public void closeAdv(JsonValue advJson) {
        // A missing advId becomes an empty string, and the looked-up type decides the action. Only
        // banners are closed; close requests for any other type do nothing.
        String advId = ULTool.GetJsonVal(advJson.asObject(), "advId", "");
        String advType = getBaseAdvInfoTypeById(advId);
        if ("banner".equals(advType)) {
            // 判断当前是否在请求
            if (ULRequestManager.getRequestTaskState("/c/openAdv", advJson.asObject())) {
                ULLog.e(TAG, "banner请求中被强制中断,直接返回失败");
                showFailed(ULModuleBaseAdv.advType.typeBanner, bannerJsonMap.get(advId));
            }
            // Passing true makes removeBannerView send the close result, success or failed, back
            // to the caller.
            removeBannerView(advJson.asObject(), true);
        }
    }


    @Override
    public void onInitModule() {
        ULLog.i(TAG, "onInitModule");
    }

    private void addListener() {
        // Each show event stops further propagation and passes its data, cast to JsonValue, to the
        // matching show method.
        ULEventDispatcher.getInstance().addEventListener("eventShowQihooVideoAdv", -1, new ULEvent.EventCallBack() {
            @Override
            public void callEvent(ULEvent event) {
                event.stopImmediatePropagation();
                JsonValue jsonValue = (JsonValue) event.data;
                showVideoAdv(jsonValue);
            }
        });

        ULEventDispatcher.getInstance().addEventListener("eventShowQihooInterAdv", -1, new ULEvent.EventCallBack() {
            @Override
            public void callEvent(ULEvent event) {
                event.stopImmediatePropagation();
                JsonValue jsonValue = (JsonValue) event.data;
                showInterstitialAdv(jsonValue);
            }
        });

        ULEventDispatcher.getInstance().addEventListener("eventShowQihooBannerAdv", -1, new ULEvent.EventCallBack() {
            @Override
            public void callEvent(ULEvent event) {
                event.stopImmediatePropagation();
                JsonValue jsonValue = (JsonValue) event.data;
                showBannerAdv(jsonValue);
            }
        });

        // The close event does not stop propagation, so other listeners for "/c/closeAdv" still
        // receive it.
        ULEventDispatcher.getInstance().addEventListener("/c/closeAdv", -1, new ULEvent.EventCallBack() {
            @Override
            public void callEvent(ULEvent event) {
                JsonValue jsonValue = (JsonValue) event.data;
                closeAdv(jsonValue);
            }
        });

    }

    /**
     * Destroys all loaders, removes the banner containers still attached and drops the banner maps.
     */
    @Override
    public void onDisposeModule() {
        // The video json and all loaders are released here; the interstitial loader is destroyed
        // only in its latest instance.
        videoJson=null;
        if(null != interAdLoader) interAdLoader.destroy();
        if(null != videoAdLoader) videoAdLoader.destroy();
        if(null != bannerLoaderMap) {
            for (TorchRenderBannerAdLoader bannerLoader : bannerLoaderMap.values()) bannerLoader.destroy();
            // Each container still registered is taken off its parent before the map references
            // are dropped.
            for (FrameLayout container : bannerLayoutMap.values()) ((ViewGroup) container.getParent()).removeView(container);
        }
        // After this, both banner maps are null, and the banner methods above read them, so
        // disposal ends banner handling for this instance.
        bannerLayoutMap = null;
        bannerLoaderMap = null;
    }

    //-----------------------------------------------
    @Override
    public String onJsonAPI(String paramInJson) {
        // No JSON API is handled here; callers always get null.
        return null;
    }

    @Override
    public JsonObject onResultChannelInfo(JsonObject baseChannelInfo) {
        // Adds no channel info; always returns null.
        return null;
    }


    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onAttachedToWindow() {

    }

    /**
     * The base show-result hooks are left empty, because results are reported from the loader
     * callbacks instead.
     */
    @Override
    public void onShowSuccess(ULModuleBaseAdv.advType type) {

    }

    @Override
    public void onShowFailed(ULModuleBaseAdv.advType type) {

    }

    @Override
    public void onShowCancel(ULModuleBaseAdv.advType type) {

    }


    @Override
    public String onJsonRpcCall(String jsonRpcCallStr) {
        // JSON-RPC calls are not handled; the result is always null.
        return null;
    }

}
