/*
 * Fragment showing contact nicknames in a ListView. setContacts replaces the shared contactList,
 * which the adapter displays directly, and refreshes it when the adapter exists. setUpView
 * attaches the adapter and a click listener that gives the tapped contact to the listener set
 * through setContactListItemClickListener. Contacts may be set before or after the views exist.
 */
package com.alsanix.easeui.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alsanix.easeui.domain.EaseUser;
import com.alsanix.skymonkey.patient.R;

import java.util.ArrayList;
import java.util.List;

import app.chat.listeners.ContactItemClickListener;

/**
 * A list of chat contacts (their nicknames); a tap hands the contact to the item click listener.
 */
public class EaseContactListFragment extends EaseBaseFragment {
    public ListView listView;
    /**
     * Shared with ContactAdapter: ArrayAdapter keeps this list object, so edits here show after
     * notifyDataSetChanged.
     */
    public final List<EaseUser> contactList = new ArrayList<>();
    public EaseContactListItemClickListener itemClickListener;

    /**
     * Static accessor so the item click listener can reach the callback.
     */
    public static EaseContactListItemClickListener getItemClickListener(EaseContactListFragment fragment) {
        return fragment.itemClickListener;
    }

    public void setContactListItemClickListener(EaseContactListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setContacts(List<EaseUser> contacts) {
        contactList.clear();
        contactList.addAll(contacts);
        // Before setUpView the adapter does not exist yet; the contacts are still stored and show
        // once it is created.
        if (listView != null && listView.getAdapter() != null) {
            ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_contact_list, container, false);
    }

    @Override
    public void initView() {
        listView = (ListView) getView().findViewById(R.id.list);
        // Also fills titleBar, so the layout must contain R.id.title_bar for it to be non-null.
        initBaseView();
    }

    @Override
    public void setUpView() {
        listView.setAdapter(new ContactAdapter());
        listView.setOnItemClickListener(new ContactItemClickListener(this));
    }

    public class ContactAdapter extends ArrayAdapter<EaseUser> {
        public ContactAdapter() {
            // Built in setUpView, so getActivity() is already attached here.
            super(getActivity(), android.R.layout.simple_list_item_1, contactList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) super.getView(position, convertView, parent);
            // The nickname replaces the text ArrayAdapter would take from the user's toString.
            view.setText(getItem(position).getNickname());
            return view;
        }
    }

    public interface EaseContactListItemClickListener {
        void onUserSelected(EaseUser user);
    }
}
