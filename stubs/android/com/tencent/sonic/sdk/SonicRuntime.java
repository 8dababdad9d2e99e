// Stand-in for Tencent VasSonic (com.tencent.sonic:sdk), which is not served. The runtime is
// the app's bridge to the platform; the app subclasses it (app.ui.listeners.SonicRuntimeImpl). The
// stand-in's sessions load pages plainly, so they ask the runtime for nothing but the context.
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
