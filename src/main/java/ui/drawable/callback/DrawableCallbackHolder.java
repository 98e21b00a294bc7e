/*
 * Holds a caller-supplied map, plus the application context of the drawable callback when that
 * callback is a View.
 */
package ui.drawable.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;

public final class DrawableCallbackHolder {
    public static final Object EMPTY_LOCK = new Object();
    public final String key;
    public final HashMap cache;
    public final Context appContext;

    public DrawableCallbackHolder(Drawable.Callback callback, HashMap hashMap) {
        // TextUtils.isEmpty treats null as empty, so the check passes and key always ends up null.
        boolean isEmpty = TextUtils.isEmpty(null);
        String key = null;
        if (!isEmpty) {
            throw null;
        }
        this.key = key;
        // Stores the caller's map itself, so later changes to it are visible here.
        this.cache = hashMap;
        // Any callback that is not a View leaves appContext null.
        this.appContext = !(callback instanceof View) ? null : ((View) callback).getContext().getApplicationContext();
    }
}
