/*
 * Callbacks named after the Android activity lifecycle, plus result, back-press, configuration,
 * new-intent and window-attach events, for a module to implement. Each takes the same arguments as
 * the Activity method of that name.
 */
package cn.norrovia.core.myinterface;

import android.content.Intent;
import android.content.res.Configuration;

/** The game activity's lifecycle, as a module hears it. */
public interface ULILifeCycle {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    void onNewIntent(Intent intent);

    void onAttachedToWindow();
}
