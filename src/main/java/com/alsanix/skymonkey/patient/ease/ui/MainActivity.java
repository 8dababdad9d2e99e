/*
 * Shows the IM conversations and opens a chat. initView adds a contact-list fragment to
 * im_container, and initData fills it with one EaseUser per conversation id from the chat manager.
 * Selecting an entry replaces the list with a ChatFragment. initData uses the fragment created in
 * initView, so initView must run first.
 */
package com.alsanix.skymonkey.patient.ease.ui;

import android.content.Intent;
import android.view.View;

import com.alsanix.easeui.domain.EaseUser;
import com.alsanix.easeui.ui.EaseContactListFragment;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 环信会话入口：列出当前账号的会话，点开后进入与该用户的单聊
 */
public class MainActivity extends BaseActivity implements EaseContactListFragment.EaseContactListItemClickListener {

    public EaseContactListFragment contactListFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jk_im;
    }

    @Override
    public void initView() {
        contactListFragment = new EaseContactListFragment();
        contactListFragment.setContactListItemClickListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.im_container, contactListFragment).commit();
    }

    @Override
    public void initData() {
        List<EaseUser> users = new ArrayList<>();
        // Conversation ids are used as user names; with no conversations the list is set empty.
        for (String conversationId : EMClient.getInstance().chatManager().getAllConversations().keySet()) {
            users.add(new EaseUser(conversationId));
        }
        contactListFragment.setContacts(users);
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.rl_back_wrapper).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back_wrapper) {
            onBackPressed();
        }
    }

    /** 单聊 */
    @Override
    public void onUserSelected(EaseUser user) {
        Intent intent = new Intent();
        intent.putExtra("userId", user.getUsername());
        // chatType is passed as 1 for every chat opened from this list.
        intent.putExtra("chatType", 1);
        ChatFragment chatFragment = new ChatFragment();
        // The Intent is used only to build a Bundle through getExtras().
        chatFragment.setArguments(intent.getExtras());
        // Added to the back stack, so back returns to the conversation list instead of leaving the
        // screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.im_container, chatFragment)
                .addToBackStack(null).commit();
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}
