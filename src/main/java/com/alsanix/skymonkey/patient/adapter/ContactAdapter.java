package com.alsanix.skymonkey.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.Contact;
import com.alsanix.skymonkey.patient.bean.DeptBean;
import com.alsanix.skymonkey.patient.ui.view.ContactComparator;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.click.ContactItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 科室列表Adapter：按拼音首字母分区，单选
 */
public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Contact types, also the view types. */
    public static final int ITEM_TYPE_CHARACTER = 0;
    public static final int ITEM_TYPE_CONTACT = 1;

    public LayoutInflater inflater;
    public List<Contact> contacts = new ArrayList<>();
    public List<String> sectionLetters = new ArrayList<>();
    public Contact selectedContact;

    public ContactAdapter(Context context, List<DeptBean.Dept> depts) {
        this.inflater = LayoutInflater.from(context);
        buildContacts(depts);
    }

    /**
     * 构建分区数据：科室名转拼音后排序，每个首字母前插入一个分区行，非字母开头的归入 "#"
     */
    private void buildContacts(List<DeptBean.Dept> depts) {
        if (depts == null) {
            return;
        }
        List<String> keys = new ArrayList<>();
        Map<String, DeptBean.Dept> deptMap = new HashMap<>();
        for (DeptBean.Dept dept : depts) {
            // The index keeps keys of equal pinyin apart; it sorts after the letters.
            String key = UiUtils.toPinyinString(dept.getDepartName()) + "\u0000" + keys.size();
            keys.add(key);
            deptMap.put(key, dept);
        }
        Collections.sort(keys, new ContactComparator());
        for (String key : keys) {
            DeptBean.Dept dept = deptMap.get(key);
            String letter = key.isEmpty() ? "#" : (key.charAt(0) + "").toUpperCase(Locale.ENGLISH);
            if (letter.charAt(0) < 'A' || letter.charAt(0) > 'Z') {
                letter = "#";
            }
            if (!sectionLetters.contains(letter)) {
                sectionLetters.add(letter);
                contacts.add(new Contact(letter, ITEM_TYPE_CHARACTER, letter));
            }
            Contact contact = new Contact(dept.getDepartName(), ITEM_TYPE_CONTACT, dept.getDepartCode());
            if (dept.isSelect()) {
                contact.setSelect(true);
                selectedContact = contact;
            }
            contacts.add(contact);
        }
    }

    public Contact getSelectedContact() {
        return selectedContact;
    }

    /** 分区行的位置；没有该分区时为 0 */
    public int getPositionForLetter(String letter) {
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).getmType() == ITEM_TYPE_CHARACTER && contacts.get(i).getmName().equals(letter)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public int getItemViewType(int position) {
        return contacts.get(position).getmType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CHARACTER) {
            return new CharacterHolder(inflater.inflate(R.layout.item_character, parent, false));
        }
        return new ContactHolder(inflater.inflate(R.layout.item_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Contact contact = contacts.get(position);
        if (holder instanceof CharacterHolder) {
            ((CharacterHolder) holder).characterView.setText(contact.getmName());
        } else if (holder instanceof ContactHolder) {
            ((ContactHolder) holder).nameView.setText(contact.getmName());
            ((ContactHolder) holder).statusIcon.setVisibility(contact.isSelect() ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new ContactItemClickListener(this, contact));
        }
    }

    public static Contact getSelectedContact(ContactAdapter adapter) {
        return adapter.selectedContact;
    }

    public static Contact setSelectedContact(ContactAdapter adapter, Contact contact) {
        adapter.selectedContact = contact;
        return contact;
    }

    public class CharacterHolder extends RecyclerView.ViewHolder {
        public TextView characterView;

        public CharacterHolder(View itemView) {
            super(itemView);
            characterView = itemView.findViewById(R.id.character);
        }
    }

    public class ContactHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView statusIcon;

        public ContactHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.contact_name);
            statusIcon = itemView.findViewById(R.id.img_statu);
        }
    }
}
