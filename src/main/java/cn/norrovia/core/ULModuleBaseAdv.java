/*
 * Routes the game's ad requests to the modules and turns the modules' outcomes into result events.
 * The listener that init registers marks each /c/openAdv request in flight, maps its advId to an
 * advType through the config's "advs" entry, and hands it to showFrom. A module then reports back
 * through the show* result methods, or passes the ad on with showNextAdv. ULSplashActivity fills
 * the static modules list, and NorroViaManager.dispose walks it.
 */
package cn.norrovia.core;

import cn.norrovia.events.ULEventDispatcher;
import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The base of every ad module. The game's /c/openAdv requests go to the modules in config order,
 * each skipping the ad types it disabled, and the results go back to the game as /c/openAdvResult
 * and /c/closeAdvResult events.
 */
public abstract class ULModuleBaseAdv {
    private static final String OPEN_ADV = "/c/openAdv";
    /** The modules that the splash created, in config order. */
    static final List<ULModuleBaseAdv> modules = new ArrayList<>();

    public enum advType {
        typeSplash, typeVideo, typeBanner, typeInterstitial, typeEmbedded, typeGift, typeIcon, typeUrl;

        /** The type's name in the ad config: typeVideo is "video". */
        String configName() {
            // typeInterstitial loses its first four letters and is lowercased to "interstitial".
            // These names are compared with the "type" strings of the config's ads.
            return name().substring("type".length()).toLowerCase(Locale.ROOT);
        }
    }

    /**
     * Filled by setDisableAdvPriority and read by showFrom. An EnumSet keeps one entry per type,
     * so disabling a type twice changes nothing.
     */
    private final Set<advType> disabledTypes = EnumSet.noneOf(advType.class);

    public ULModuleBaseAdv() {
        // This call runs inside the base constructor. disabledTypes already exists, so an override
        // can call setDisableAdvPriority. The subclass's own field initializers and constructor
        // body have not run yet, so an override cannot rely on them.
        onConstructorAdv();
    }

    /** This module is never handed ads of these types. */
    protected void setDisableAdvPriority(advType... types) {
        disabledTypes.addAll(Arrays.asList(types));
    }

    static void listenOpenAdv() {
        ULEventDispatcher.getInstance().addEventListener(OPEN_ADV, 0, event -> {
            // The event data must be a JsonValue holding an object. That same request object goes
            // on unchanged to the module and into every result event.
            JsonObject json = ((JsonValue) event.data).asObject();
            ULRequestManager.addRequestTask(OPEN_ADV, json);
            // An advId missing from the request or from the config's "advs" gives an empty type.
            // An empty type matches no advType, so the request falls to the failure below with
            // type "".
            String type = getBaseAdvInfoTypeById(ULTool.GetJsonVal(json, "advId", ""));
            for (advType t : advType.values()) {
                if (t.configName().equals(type)) {
                    // The search always starts at the first module. This listener never stops
                    // propagation, so lower-priority /c/openAdv listeners still receive the
                    // request.
                    showFrom(0, t, json);
                    return;
                }
            }
            showResult(json, type, "failed");
        });
    }

    /** Hands the ad to the first module from index on that takes its type; with none it fails. */
    private static void showFrom(int index, advType type, JsonObject json) {
        // Example: with modules [A, B] and A disabling typeVideo, a video request skips A and goes
        // to B. If B disables it too, the loop ends and the request fails.
        for (int i = index; i < modules.size(); i++) {
            ULModuleBaseAdv module = modules.get(i);
            if (!module.disabledTypes.contains(type)) {
                module.show(type, json);
                return;
            }
        }
        showResult(json, type.configName(), "failed");
    }

    private void show(advType type, JsonObject json) {
        switch (type) {
            case typeSplash: showSplashAdv(json); break;
            case typeVideo: showVideoAdv(json); break;
            case typeBanner: showBannerAdv(json); break;
            case typeInterstitial: showInterstitialAdv(json); break;
            case typeEmbedded: showEmbeddedAdv(json); break;
            case typeGift: showGiftAdv(json); break;
            case typeIcon: showIconAdv(json); break;
            case typeUrl: showUrlAdv(json); break;
        }
    }

    /** Hands the ad to the next module after this one, or fails it when isStopDispatch is set. */
    protected void showNextAdv(advType type, JsonObject json, boolean isStopDispatch) {
        if (isStopDispatch) {
            showFailed(type, json);
        } else {
            // indexOf finds this module's place in the shared list, so the search resumes right
            // after it. With two modules, a failure in the first goes on to the second, and a
            // failure in the second fails the request.
            showFrom(modules.indexOf(this) + 1, type, json);
        }
    }

    protected void showReady(advType type, JsonObject json) {
        showResult(json, type.configName(), "ready");
    }

    protected void showAdv(advType type, JsonObject json) {
        showResult(json, type.configName(), "show");
    }

    protected void showClicked(advType type, JsonObject json) {
        showResult(json, type.configName(), "click");
    }

    protected void showClose(advType type, JsonObject json) {
        showResult(json, type.configName(), "close");
    }

    protected void showFailed(advType type, JsonObject json) {
        showResult(json, type.configName(), "failed");
    }

    /** "show" and "failed" answer the request, so it is no longer in flight. */
    private static void showResult(JsonObject json, String type, String result) {
        // ready, click and close leave the request in flight; only show and failed end it.
        if ("show".equals(result) || "failed".equals(result)) {
            ULRequestManager.removeRequestTask(OPEN_ADV, json);
        }
        // The result event is /c/openAdvResult. Its type is the advType's config name, or the raw
        // config string when no advType matched.
        ULEventDispatcher.getInstance().dispatchEventWith(OPEN_ADV + "Result", new JsonObject()
                .add("advId", ULTool.GetJsonVal(json, "advId", "")).add("type", type).add("result", result));
    }

    protected void showCloseResultSuccess(JsonObject json) {
        showCloseResult(json, "success");
    }

    protected void showCloseResultFailed(JsonObject json) {
        showCloseResult(json, "failed");
    }

    private static void showCloseResult(JsonObject json, String result) {
        ULEventDispatcher.getInstance().dispatchEventWith("/c/closeAdvResult", new JsonObject()
                .add("advId", ULTool.GetJsonVal(json, "advId", "")).add("result", result));
    }

    /** The ad's object in the config's "advs", null when the advId is unknown. */
    public static JsonObject getBaseAdvInfoObjById(String advId) {
        JsonValue info = NorroViaManager.getConfig().get("advs").asObject().get(advId);
        return info == null ? null : info.asObject();
    }

    public static String getBaseAdvInfoGroupIdById(String advId) {
        // Both lookups give "" for an unknown advId, because GetJsonVal returns "" for a null
        // object rather than its default.
        return ULTool.GetJsonVal(getBaseAdvInfoObjById(advId), "groupId", "");
    }

    public static String getBaseAdvInfoTypeById(String advId) {
        return ULTool.GetJsonVal(getBaseAdvInfoObjById(advId), "type", "");
    }

    public abstract void onConstructorAdv();

    public abstract void onInitModule();

    public abstract void initModuleAdv();

    public abstract void onDisposeModule();

    public abstract void showSplashAdv(JsonValue advJson);

    public abstract void showVideoAdv(JsonValue advJson);

    public abstract void showBannerAdv(JsonValue advJson);

    public abstract void showInterstitialAdv(JsonValue advJson);

    public abstract void showEmbeddedAdv(JsonValue advJson);

    public abstract void showGiftAdv(JsonValue advJson);

    public abstract void showIconAdv(JsonValue advJson);

    public abstract void showUrlAdv(JsonValue advJson);

    public abstract void closeAdv(JsonValue advJson);

    public abstract String onJsonAPI(String paramInJson);

    public abstract JsonObject onResultChannelInfo(JsonObject baseChannelInfo);

    public abstract String onJsonRpcCall(String jsonRpcCallStr);

    public abstract void onShowSuccess(advType type);

    public abstract void onShowFailed(advType type);

    public abstract void onShowCancel(advType type);
}
