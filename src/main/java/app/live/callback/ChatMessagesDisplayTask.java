/*
 * Runs on the UI thread and appends the messages built by ChatHistoryLoadThread to the list held
 * by its ChatHistoryCallback, reached through owner.owner.
 */
package app.live.callback;

import java.util.List;

public class ChatMessagesDisplayTask implements Runnable {
      public final ChatHistoryLoadThread owner;
      public final List messages;

public ChatMessagesDisplayTask(ChatHistoryLoadThread owner, List messages) {
        this.owner = owner;
        this.messages = messages;
      }
      @Override
      public void run() {
        owner.owner.list.addMessages(messages);
      }
    }
