package app.chat.media;

import com.alsanix.skymonkey.patient.bean.AutoCodeEntity;
import com.alsanix.skymonkey.patient.manager.AutoCodeManager;

import org.greenrobot.eventbus.EventBus;

import app.net.NetworkCallback;

/**
 * Sets status 3 on success and 4 on error, whatever the body says, then hands the entity to
 * EventBus.getDefault().post.
 */
public class AutoCodeFinishCallback implements NetworkCallback {
    public final AutoCodeManager manager;
    public final AutoCodeEntity entity;

    public AutoCodeFinishCallback(AutoCodeManager manager, AutoCodeEntity entity) {
        this.manager = manager;
        this.entity = entity;
    }

    @Override
    public void onSuccess(String response) {
        entity.setStatus(3);
        EventBus.getDefault().post(entity);
    }

    @Override
    public void onError(Exception error) {
        entity.setStatus(4);
        EventBus.getDefault().post(entity);
    }
}
