/*
 * Tracks open requests as a set of keys, each built as path, a space and the advId, so lookups
 * match by value. Any object with the same advId counts as the same request. Adding it twice keeps
 * one entry, which a single remove clears.
 */
package cn.norrovia.core;

import cn.norrovia.utils.ULTool;

import com.eclipsesource.json.JsonObject;

import java.util.HashSet;
import java.util.Set;

/** The game's requests still in flight, by path and advId. */
public class ULRequestManager {
    private static final Set<String> openRequests = new HashSet<>();

    public static void addRequestTask(String path, JsonObject json) {
        openRequests.add(requestKey(path, json));
    }

    public static void removeRequestTask(String path, JsonObject json) {
        openRequests.remove(requestKey(path, json));
    }

    public static boolean getRequestTaskState(String path, JsonObject json) {
        return openRequests.contains(requestKey(path, json));
    }

    private static String requestKey(String path, JsonObject json) {
        return path + " " + ULTool.GetJsonVal(json, "advId", "");
    }
}
