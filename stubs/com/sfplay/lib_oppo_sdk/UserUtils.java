// Small working replacement of the ad SDK's UserUtils: reads an asset's text and shows it in a dialog.
package com.sfplay.lib_oppo_sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class UserUtils {

    private static final Map<String, String> texts = new HashMap<>();

    public static void initAssets(Context context, String file) {
        try (InputStream in = context.getAssets().open(file)) {
            texts.put(file, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("UserUtils", "cannot read asset " + file, e);
        }
    }

    public static void showUserPrivate(Context context, String file, String title) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(texts.get(file))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
