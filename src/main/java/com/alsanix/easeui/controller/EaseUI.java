/*
 * Singleton that starts the IM client once and then holds the objects the chat screens share:
 * application context, chat settings, the new-message notifier and the emoji provider. init builds
 * them in order and registers a message listener on the client; the getters return null until init
 * has run, and the emoji provider stays null until setEmojiconInfoProvider.
 */
package com.alsanix.easeui.controller;

import android.content.Context;

import com.alsanix.easeui.domain.EaseEmojicon;
import com.alsanix.easeui.model.EaseNotifier;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

import java.util.Map;

import app.ease.EaseSettingsModel;
import chat.download.ChatMessageListener;

/**
 * EaseUI's controller: init starts the IM client with the given options and sets up what the chat
 * screens share, the new-message notifier, the chat settings and the emoji provider, and registers the
 * app-wide message listener.
 */
public class EaseUI {
    public static EaseUI instance;

    public Context appContext;
    public EaseNotifier notifier;
    public EaseSettingsModel settings;
    public EaseEmojiconInfoProvider emojiconInfoProvider;
    public boolean inited;

    /**
     * Synchronized so two threads asking at the same time still get the same instance.
     */
    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /**
     * Call once, from the Application's onCreate. Returns false if already done.
     */
    public synchronized boolean init(Context context, EMOptions options) {
        // A second call changes nothing: the client is not re-initialised and no second message
        // listener is added.
        if (inited) {
            return false;
        }
        // Prefers the application context so the singleton does not keep an activity alive.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The client must be initialised before its chat manager is used below.
        EMClient.getInstance().init(appContext, options);
        // Settings come before the notifier because the notifier reads them on every message.
        settings = new EaseSettingsModel(appContext);
        notifier = new EaseNotifier(appContext, settings);
        EMClient.getInstance().chatManager().addMessageListener(new ChatMessageListener(this));
        inited = true;
        return true;
    }

    public Context getContext() {
        return appContext;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    public EaseSettingsModel getSettings() {
        return settings;
    }

    public EaseEmojiconInfoProvider getEmojiconInfoProvider() {
        return emojiconInfoProvider;
    }

    public void setEmojiconInfoProvider(EaseEmojiconInfoProvider emojiconInfoProvider) {
        this.emojiconInfoProvider = emojiconInfoProvider;
    }

    /**
     * Supplies the emojis the chat shows: by id (big expressions) and by the text they stand for.
     */
    public interface EaseEmojiconInfoProvider {
        /**
         * Looks up a big expression by the identity code a message carries.
         */
        EaseEmojicon getEmojiconInfo(String emojiconIdentityCode);

        /**
         * Text (e.g. "[smile]") to the drawable resource id (Integer) or image path (String) shown
         * for it.
         */
        Map<String, Object> getTextEmojiconMapping();
    }
}
