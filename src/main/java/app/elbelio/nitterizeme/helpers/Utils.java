package app.elbelio.nitterizeme.helpers;

import android.content.Context;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.elbelio.nitterizeme.entities.Instance;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Utils {

    /** The instance providers built from the stored rules; null until first loaded. */
    private static volatile Map<Instance.instanceType, List<Instance>> providers;

    /**
     * Builds the instance lists of every type from the stored rules and keeps them in memory.
     * Synchronized, so that a load from getProviders that read no rules yet cannot overwrite the
     * lists of the start-up thread.
     */
    public static synchronized void preloadProviders(Context context) {
        Map<Instance.instanceType, List<Instance>> map = new EnumMap<>(Instance.instanceType.class);
        for (Instance.instanceType type : Instance.instanceType.values()) {
            List<Instance> instances = new ArrayList<>();
            for (String domain : RulesUpdater.getDomains(context, type.name().toLowerCase(Locale.ROOT))) {
                instances.add(new Instance(domain));
            }
            map.put(type, instances);
        }
        providers = map;
    }

    /** The preloaded instance providers, loaded here when the start-up thread has not done it yet. */
    public static Map<Instance.instanceType, List<Instance>> getProviders(Context context) {
        if (providers == null) {
            preloadProviders(context);
        }
        return providers;
    }

    /** Adds the system bars' bottom inset to the view's own bottom padding. */
    public static void applyBottomInset(View view) {
        int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom + bars.bottom);
            return insets;
        });
    }
}
