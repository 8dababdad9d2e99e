// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// picks the member an exclusive packet goes to: "everyone" first, then the group's members from
// the host app (RedPacket's RPGroupMemberListener); the pick is returned as group_member, the list
// as group_members.
package com.easemob.redpacketui.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.easemob.redpacketsdk.RPValueCallback;
import com.easemob.redpacketsdk.RedPacket;
import com.easemob.redpacketsdk.bean.RPUserBean;
import com.easemob.redpacketui.R;

import java.util.ArrayList;

public class RPGroupMemberActivity extends Activity {
    private ArrayList<RPUserBean> members = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        setContentView(list);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("group_member", members.get(position));
            data.putParcelableArrayListExtra("group_members", members);
            setResult(RESULT_OK, data);
            finish();
        });
        ArrayList<RPUserBean> known = getIntent().getParcelableArrayListExtra("group_members");
        if (known != null && !known.isEmpty()) {
            show(known);
        } else if (RedPacket.getInstance().getRPGroupMemberListener() != null) {
            RedPacket.getInstance().getRPGroupMemberListener().getGroupMember(getIntent().getStringExtra("group_id"),
                    new RPValueCallback<ArrayList<RPUserBean>>() {
                        @Override
                        public void onSuccess(ArrayList<RPUserBean> value) {
                            RPUserBean everyone = new RPUserBean();
                            everyone.userNickname = getString(R.string.tv_all_person);
                            value.add(0, everyone);
                            show(value);
                        }

                        @Override
                        public void onError(String code, String message) {
                            finish();
                        }
                    });
        }
    }

    private void show(ArrayList<RPUserBean> list) {
        members = list;
        adapter.clear();
        for (RPUserBean user : list) adapter.add(user.userNickname);
    }
}
