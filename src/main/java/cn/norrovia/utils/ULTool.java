/*
 * Small JSON helpers over the minimal-json types, used for config and request lookups.
 */
package cn.norrovia.utils;

import cn.norrovia.core.NorroViaManager;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

public class ULTool {
    /** The string under key in the SDK's config, def when it is missing. */
    public static String getCopOrConfigString(String key, String def) {
        // Before init the config is null, so this returns "" rather than def.
        return GetJsonVal(NorroViaManager.getConfig(), key, def);
    }

    /** The string under key, def when the key is missing, and "" when there is no object at all. */
    public static String GetJsonVal(JsonObject json, String key, String def) {
        if (json == null) {
            return "";
        }
        JsonValue value = json.get(key);
        // A present value that is not a string makes asString throw instead of falling back to
        // def.
        return value == null ? def : value.asString();
    }

    public static boolean GetJsonValBoolean(JsonObject json, String key, boolean def) {
        JsonValue value = json.get(key);
        return value == null ? def : value.asBoolean();
    }

    public static String[] getStrArray(String... strings) {
        // Returns the varargs array itself, which lets callers build a String[] inline.
        return strings;
    }
}
