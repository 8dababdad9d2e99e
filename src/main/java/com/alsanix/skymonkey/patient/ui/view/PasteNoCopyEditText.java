/*
 * Edit field whose text context menu blocks copy, cut, select-all and start-selecting, and empties
 * the system clipboard before letting a paste run.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PasteNoCopyEditText extends AppCompatEditText {
    public PasteNoCopyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final int copyMenuId = android.R.id.copy;
    public static final int pasteMenuId = android.R.id.paste;
    public static final int selectTextMenuId = android.R.id.startSelectingText;
    public static final int cutMenuId = android.R.id.cut;
    public static final int selectAllMenuId = android.R.id.selectAll;
    @Override
    public boolean onTextContextMenuItem(int id) {
        // Paste is the only listed id that falls through to super. The clipboard text is set to an
        // empty string first, so the paste that super then performs reads that emptied clipboard.
        if(id == pasteMenuId){
            // 粘贴前清空剪贴板
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText("");
        }else if(id == copyMenuId){
            // Returning true marks the item as handled without calling super, so copy, cut,
            // select-all and start-selecting do nothing. Ids not listed here still reach super.
            return true;
        }else if(id == cutMenuId){
            return true;
        }else if(id == selectAllMenuId){
            return true;
        }else if(id == selectTextMenuId){
            return true;
        }

        return super.onTextContextMenuItem(id);
    }
}
