package app.elbelio.nitterizeme.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.elbelio.nitterizeme.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a copy of the rules document: a JSON object with one array of instance domains per
 * service, under the service's payload key. The copy lives in the app's preferences with the time
 * it was downloaded.
 */
public class RulesUpdater {

    private static final String TAG = "RulesUpdater";
    private static final String PREF_RULES = "rules_json";
    private static final String PREF_RULES_TIME = "rules_updated";
    private static final long MAX_AGE_MS = 24L * 60 * 60 * 1000;
    private static final int TIMEOUT_MS = 10_000;

    /**
     * Downloads the rules when none are stored or the stored copy is older than a day. Blocks, so
     * it must not run on the main thread. A failed download or a document that does not parse
     * keeps the stored rules.
     */
    public static void updateIfNeeded(Context context) {
        SharedPreferences prefs = prefs(context);
        long updated = prefs.getLong(PREF_RULES_TIME, 0);
        if (prefs.getString(PREF_RULES, null) != null && System.currentTimeMillis() - updated < MAX_AGE_MS) {
            return;
        }
        try {
            String body = download(context.getString(R.string.rules_url));
            new JSONObject(body);
            prefs.edit()
                    .putString(PREF_RULES, body)
                    .putLong(PREF_RULES_TIME, System.currentTimeMillis())
                    .apply();
        } catch (IOException | JSONException e) {
            Log.w(TAG, "rules not updated: " + e);
        }
    }

    /** The first domain listed under payloadKey in the stored rules, or null. */
    public static String getFirstInstance(Context context, String payloadKey) {
        List<String> domains = getDomains(context, payloadKey);
        return domains.isEmpty() ? null : domains.get(0);
    }

    /** The domains listed under payloadKey in the stored rules; empty when there are none. */
    public static List<String> getDomains(Context context, String payloadKey) {
        List<String> domains = new ArrayList<>();
        String rules = prefs(context).getString(PREF_RULES, null);
        if (rules == null) {
            return domains;
        }
        try {
            JSONArray list = new JSONObject(rules).optJSONArray(payloadKey);
            for (int i = 0; list != null && i < list.length(); i++) {
                domains.add(list.getString(i));
            }
        } catch (JSONException e) {
            Log.w(TAG, "stored rules unreadable: " + e);
        }
        return domains;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    private static String download(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + address);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
