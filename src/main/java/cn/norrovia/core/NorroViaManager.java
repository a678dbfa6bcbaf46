/*
 * Starts the SDK from the game's activity and holds what the other classes read: the activity and
 * the parsed config. init must run first, since getConfig returns null until it does. It registers
 * the /c/openAdv listener and then starts the splash. The splash builds the modules that dispose
 * later walks.
 */
package cn.norrovia.core;

import android.app.Activity;
import android.content.Intent;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** The game's way into the SDK. */
public class NorroViaManager {
    private static final String CONFIG_FILE = "norrovia_config.json";
    private static Activity gameActivity;
    private static JsonObject config;

    /**
     * Called from the game activity's onCreate: reads the config from the app's assets and starts
     * the splash, which creates the configured modules.
     */
    public static void init(Activity activity) {
        gameActivity = activity;
        // The asset is read as UTF-8, and try-with-resources closes the reader. A missing or
        // unreadable file ends init with an unchecked exception before the listener is registered
        // or the splash is started.
        try (Reader reader = new InputStreamReader(activity.getAssets().open(CONFIG_FILE), StandardCharsets.UTF_8)) {
            config = Json.parse(reader).asObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + CONFIG_FILE, e);
        }
        ULModuleBaseAdv.listenOpenAdv();
        activity.startActivity(new Intent(activity, ULSplashActivity.class));
    }

    public static Activity getGameActivity() {
        return gameActivity;
    }

    public static JsonObject getConfig() {
        return config;
    }

    /** Called by the game when it closes. */
    public static void dispose() {
        for (ULModuleBaseAdv module : ULModuleBaseAdv.modules) {
            module.onDisposeModule();
        }
    }
}
