package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/** Stand-in for the channel SDK's core: init, the privacy prompt, exit and the activity events. */
public class Sdk {
    private static final Sdk instance = new Sdk();

    public static Sdk getInstance() {
        return instance;
    }

    /** Answers later on the main thread: success when both the product code and key are given. */
    public void init(Activity activity, String productCode, String productKey) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
                QuickSDK.getInstance().initNotifier.onFailed("-1", "product code and key are required");
            } else {
                QuickSDK.getInstance().initNotifier.onSuccess();
            }
        });
    }

    public void showPrivace(Activity activity, BaseCallBack callBack) {
        new AlertDialog.Builder(activity)
                .setMessage("Privacy policy")
                .setCancelable(false)
                .setPositiveButton("Accept", (dialog, which) -> callBack.onSuccess())
                .setNegativeButton("Refuse", (dialog, which) -> callBack.onFailed())
                .show();
    }

    public void exit(Activity activity) {
        QuickSDK.getInstance().exitNotifier.onSuccess();
    }

    public void onCreate(Activity activity) { Log.i("Sdk", "onCreate"); }
    public void onStart(Activity activity) { Log.i("Sdk", "onStart"); }
    public void onResume(Activity activity) { Log.i("Sdk", "onResume"); }
    public void onPause(Activity activity) { Log.i("Sdk", "onPause"); }
    public void onStop(Activity activity) { Log.i("Sdk", "onStop"); }
    public void onRestart(Activity activity) { Log.i("Sdk", "onRestart"); }
    public void onDestroy(Activity activity) { Log.i("Sdk", "onDestroy"); }
    public void onNewIntent(Intent intent) { Log.i("Sdk", "onNewIntent"); }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i("Sdk", "onActivityResult " + requestCode);
    }
}
