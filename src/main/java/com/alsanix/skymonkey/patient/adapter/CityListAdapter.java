/*
 * Builds an alphabetical city picker with letter headers. The constructor turns the cities into
 * contacts: each name is converted to pinyin, sorted with ContactComparator, and grouped under an
 * upper-case first-letter header, or under "#" when the first letter is not A–Z. The city with an
 * empty code is kept aside, put at index 0 and stored as selectedContact. Header and city rows use
 * the two ITEM_TYPE view types. While binding, the adapter marks one city as selected once, either
 * the row matching initialName or row 0, and each city row passes its Contact to
 * CityItemClickListener.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.CityBean;
import com.alsanix.skymonkey.patient.bean.Contact;
import com.alsanix.skymonkey.patient.ui.view.ContactComparator;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.click.CityItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * 城市列表Adapter
 */

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One-shot flag: the row-0 selection runs only on the first bind that reaches it.
     */
    public boolean autoSelectFirst = true;
    public String initialName;
    public Context context;
    public LayoutInflater inflater;
    public List<Contact> contacts;
    /**
     * Header letters already emitted, in sorted order, with "#" added at most once.
     */
    public List<String> sectionLetters;
    /**
     * Unique pinyin keys of the cities, used to look up each name and code in the maps inside
     * buildContacts.
     */
    public List<String> names;
    public ChangeListener listener;
    public List<CityBean.City> cities;
    /**
     * One-shot flag: only the first bound row that matches initialName is selected.
     */
    public boolean pendingNameSelect = true;
    public Contact selectedContact;

    public CityListAdapter(Context context, List<CityBean.City> cities, String initialName) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.cities = cities;
        this.initialName = initialName;
        //构建联系人数据
        buildContacts();

    }

    /**
     * 构建联系人
     */
    private void buildContacts() {
        names = new ArrayList<>();
        Map<String, String> nameMap = new HashMap<>();
        Map<String, String> pyMap = new HashMap<>();
        // Holds the city with an empty code; if several have one, the last one wins.
        CityBean.City city = null;
        Log.d("CityListAdapter", cities.toString());
        //先抽取城市数据
        for (int i = 0; i < cities.size(); i++) {
            String name = cities.get(i).getName();
            String code = cities.get(i).getCode();
            //先不处理全国数据
            if ("".equals(code)) {
                city = cities.get(i);
                continue;
            }
            //把汉字转换为拼音
            String py = UiUtils.toPinyinString(name);
            // The pinyin also serves as the map key, so each city needs a distinct key. For a
            // duplicate, digits from a Random seeded with 1000 are appended until the key is
            // unused.
            if (!names.contains(py)) {
                names.add(py);
            } else {
                //要处理出现相同名字的问题，以便后面显示首字母分区
                while (true) {
                    py += new Random(1000).nextInt();
                    if (!names.contains(py)) {
                        names.add(py);
                        break;
                    }
                }
            }
            nameMap.put(py, name);
            pyMap.put(py, code);
        }
        // 按首字母排序
        Collections.sort(names, new ContactComparator());
        //构造成展示的形式
        contacts = new ArrayList<>();
        sectionLetters = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            final String py = names.get(i);
            String code = pyMap.get(py);
            final String name = nameMap.get(py);
            // The header letter is the first pinyin letter in upper case; the header row stores
            // the first character of the city code as its code.
            String sectionLetter = (py.charAt(0) + "").toUpperCase(Locale.ENGLISH);
            String pyString = (code.charAt(0) + "").toUpperCase(Locale.ENGLISH);
            //处理分区
            if (!sectionLetters.contains(sectionLetter)) {
                // For a one-character string, hashCode equals the char value, so this is a range
                // check: "B" gives 66, which lies in 65..90. Anything else, such as a digit, goes
                // under a single "#" header created the first time it is needed.
                if (sectionLetter.hashCode() >= ("A".hashCode()) && sectionLetter.hashCode() <= "Z".hashCode()) {
                    sectionLetters.add(sectionLetter);
                    contacts.add(new Contact(sectionLetter, ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal(), pyString));
                } else if (!sectionLetters.contains("#")) {
                    sectionLetters.add("#");
                    contacts.add(new Contact("#", ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal(), "#"));
                }
            }
            //添加城市数据(名称、类型、编码)
            contacts.add(new Contact(name, ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal(), code));
        }

        //最后加上全国
        if (city != null) {
            // Created as a city row and inserted at index 0, ahead of all headers, and taken as
            // the initial selection.
            selectedContact = new Contact(city.getName(), ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal(), city.getCode());
            contacts.add(0, selectedContact);
        }
    }

    public Contact getSelectedContact() {
        return selectedContact;
    }

    /** 分区行的位置；没有该分区时为 0 */
    public int getPositionForLetter(String letter) {
        // Matches only header rows, so a city with the same name is never returned.
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).getmType() == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal() && contacts.get(i).getmName().equals(letter)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the ITEM_TYPE ordinal stored in each Contact; onCreateViewHolder maps
        // it back to a layout.
        return contacts.get(position).getmType();
    }

    /**
     * Rebuilds a flat city list from contacts in display order. Entries whose name is one
     * character long, such as the "A" and "#" headers, are left out, and each city keeps the code
     * from its Contact.
     */
    public ArrayList<CityBean.City> buildCityList() {
        ArrayList<CityBean.City> cities = new ArrayList<>();
        if (contacts == null || contacts.size() == 0) {
            return cities;
        }
        for (Contact contact : contacts) {
            if (contact.getmName().length() > 1) {
                CityBean.City city = new CityBean.City();
                city.setCode(contact.getCode());
                city.setName(contact.getmName());
                cities.add(city);
            }
        }
        return cities;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CharacterHolder) {
            ((CharacterHolder) holder).characterView.setText(contacts.get(position).getmName());
        } else if (holder instanceof ContactHolder) {
            final Contact contact = contacts.get(position);
            ((ContactHolder) holder).nameView.setText(contacts.get(position).getmName());
            // Selection happens once, while rows are bound. With no initialName, row 0 is
            // selected; it is a city row only when the empty-code city was inserted there.
            // Otherwise the first bound row whose name equals initialName is selected.
            if (TextUtils.isEmpty(initialName)) {
                if (position == 0 && autoSelectFirst) {
                    autoSelectFirst = false;
                    if (selectedContact != null) {
                        selectedContact.setSelect(false);
                    }
                    contact.setSelect(true);
                    selectedContact = contact;
                }
            } else {
                if (TextUtils.equals(contact.getmName(), initialName) && pendingNameSelect) {
                    pendingNameSelect = false;
                    // For "全国", the previous selection is cleared before this row is selected, so
                    // the row ends up selected even when it is already selectedContact.
                    if (initialName.equals("全国")) {
                        if (selectedContact != null) {
                            selectedContact.setSelect(false);
                        }
                        contact.setSelect(true);
                        selectedContact = contact; // 记录被选中的对象
                    } else {

                        if (selectedContact != null) {
                            selectedContact.setSelect(false);
                        }
                        if (selectedContact == contact) {
                            return;
                        }
                        contact.setSelect(true);
                        selectedContact = contact; // 记录被选中的对象

                    }
                }
            }
            ((ContactHolder) holder).statusIcon.setVisibility(contacts.get(position).isSelect() ? View.VISIBLE : View.GONE);
            // 设置点击事件
            holder.itemView.setOnClickListener(new CityItemClickListener(CityListAdapter.this, contact));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows use item_character; every other type uses item_contact.
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            return new CharacterHolder(inflater.inflate(R.layout.item_character, parent, false));
        } else {
            return new ContactHolder(inflater.inflate(R.layout.item_contact, parent, false));
        }
    }

    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the index of the first row named s, but only when s is a known header letter;
     * otherwise it returns -1, including for letters that have no cities.
     */
    public int indexOfName(String s) {
        if (sectionLetters.contains(s)) {
            for (int i = 0; i < contacts.size(); i++) {
                if (contacts.get(i).getmName().equals(s)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Callback type stored by setListener in the listener field.
     */
    public interface ChangeListener {
        void onChanged();
    }

    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER,
        ITEM_TYPE_CONTACT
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


    /**
     * Static setter that replaces selectedContact without clearing or setting any select flag and
     * without notifying, then returns the same contact.
     */
    public static Contact setSelectedContact(CityListAdapter adapter, Contact contact) {
        adapter.selectedContact = contact;
        return contact;
    }

    /**
     * Static accessor for the listener set by setListener; it is null until setListener is called.
     */
    public static ChangeListener getListener(CityListAdapter adapter) {
        return adapter.listener;
    }
}
