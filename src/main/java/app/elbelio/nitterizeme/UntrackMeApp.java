package app.elbelio.nitterizeme;

import android.app.Application;

import app.elbelio.nitterizeme.helpers.RulesUpdater;
import app.elbelio.nitterizeme.helpers.Utils;

/** Application class: updates rules and preloads providers on a background thread. */
public class UntrackMeApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs off the main thread so startup is not blocked; the rules update always finishes
        // before providers preload.
        new Thread(() ->{
            RulesUpdater.updateIfNeeded(getApplicationContext());
            Utils.preloadProviders(getApplicationContext());
        }).start();
    }
}
