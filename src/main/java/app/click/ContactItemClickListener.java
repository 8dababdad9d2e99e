/*
 * Handles a tap on a contact row. It posts the tapped contact on the default EventBus, then moves
 * the adapter's selection flag to it. The event is posted on every tap, even when the contact is
 * already selected.
 */
package app.click;

import android.view.View;

import com.alsanix.skymonkey.patient.adapter.ContactAdapter;
import com.alsanix.skymonkey.patient.bean.Contact;
import com.alsanix.skymonkey.patient.bean.DeptBean;

import org.greenrobot.eventbus.EventBus;

public class ContactItemClickListener implements View.OnClickListener {
    public final ContactAdapter adapter;
    public final Contact contact;

    public ContactItemClickListener(ContactAdapter adapter, Contact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(contact);
        DeptBean.Dept dept = new DeptBean.Dept();
        dept.setDepartName(contact.getmName());
        dept.setDepartCode(contact.getCode());

        // Any previous selection is unmarked before the comparison below.
        if (ContactAdapter.getSelectedContact(adapter) != null) {
            ContactAdapter.getSelectedContact(adapter).setSelect(false);
        }
        // Tapping the current selection returns here. Its flag was already cleared above, there is
        // no redraw, and the stored selection still points to it.
        if (ContactAdapter.getSelectedContact(adapter) == contact) return;
        contact.setSelect(true);
        ContactAdapter.setSelectedContact(adapter, contact);
        adapter.notifyDataSetChanged();
    }
}
