/*
 * Turns the outcome of one network call into a status on the given entity, then announces the
 * changed entity to EventBus subscribers.
 */
package app.chat.media;

import com.alsanix.skymonkey.patient.bean.AutoCodeEntity;
import com.alsanix.skymonkey.patient.manager.AutoCodeManager;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

/**
 * Maps a status response to entity status 1 or 2 and hands the entity to EventBus.getDefault().post.
 */
public class AutoCodeStatusCallback implements NetworkCallback {
    public final AutoCodeManager manager;
    public final AutoCodeEntity entity;

    public AutoCodeStatusCallback(AutoCodeManager manager,AutoCodeEntity entity) {
        this.manager = manager;
        this.entity=entity;
    }

    @Override
    public void onSuccess(String response) {
        // This is a substring test, so any body containing "success" anywhere, such as
        // "unsuccessful", gives 1. Any other body, including an empty one, gives 2.
        if (response.contains("success")) {
            entity.setStatus(1);
        } else {
            entity.setStatus(2);
        }
        EventBus.getDefault().post(entity);
    }

    @Override
    public void onError(Exception error) {
        // A network failure is handled the same as a body without "success".
        entity.setStatus(2);
        EventBus.getDefault().post(entity);
    }
}
