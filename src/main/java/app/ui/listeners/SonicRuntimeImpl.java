/*
 * SonicRuntime subclass that adds nothing beyond passing the given context to the SDK's base
 * constructor.
 */
package app.ui.listeners;

import android.content.Context;

import com.tencent.sonic.sdk.SonicRuntime;

/**
 * The app's Sonic runtime: hands the engine the application context.
 */
public class SonicRuntimeImpl extends SonicRuntime {

    public SonicRuntimeImpl(Context context) {
        super(context);
    }
}
