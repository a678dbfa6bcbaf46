/*
 * Fills the shared module list once per game start, then finishes itself. It stays reachable
 * through splashActivity after finishing.
 */
package cn.norrovia.core;

import android.app.Activity;
import android.os.Bundle;

import com.eclipsesource.json.JsonValue;

/** Creates and starts the modules the config lists, then goes back to the game. */
public class ULSplashActivity extends Activity {
    public static Activity splashActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashActivity = this;
        for (JsonValue className : NorroViaManager.getConfig().get("modules").asArray()) {
            ULModuleBaseAdv module;
            try {
                // Each listed name must be a ULModuleBaseAdv subclass with an accessible
                // no-argument constructor. Any failure to build one stops onCreate with an
                // IllegalStateException.
                module = (ULModuleBaseAdv) Class.forName(className.asString()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create module " + className, e);
            }
            // Each module is added before its init calls, so the list order is the config order
            // that showFrom follows.
            ULModuleBaseAdv.modules.add(module);
            module.onInitModule();
            module.initModuleAdv();
        }
        finish();
    }
}
