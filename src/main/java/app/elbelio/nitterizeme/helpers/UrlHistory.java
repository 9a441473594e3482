package app.elbelio.nitterizeme.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.elbelio.nitterizeme.entities.HistoryEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The logged URLs, kept as a JSON array in the app's preferences. Each entry is an object with
 * "original", "destination", "removed" (an array of parameter names), "redirects" and "time".
 */
public class UrlHistory {

    private static final String PREF_HISTORY = "url_history";

    /** All entries, newest first; empty when none are stored or the stored list does not parse. */
    public static List<HistoryEntry> getAll(Context context) {
        List<HistoryEntry> entries = new ArrayList<>();
        try {
            JSONArray list = new JSONArray(prefs(context).getString(PREF_HISTORY, "[]"));
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                List<String> removed = new ArrayList<>();
                JSONArray params = item.optJSONArray("removed");
                for (int j = 0; params != null && j < params.length(); j++) {
                    removed.add(params.getString(j));
                }
                entries.add(new HistoryEntry(item.optString("original"), item.optString("destination"),
                        removed, item.optInt("redirects"), item.optLong("time")));
            }
        } catch (JSONException e) {
            Log.w("UrlHistory", "history unreadable: " + e);
            entries.clear();
        }
        Collections.sort(entries, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return entries;
    }

    public static void clearAll(Context context) {
        prefs(context).edit().remove(PREF_HISTORY).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }
}
