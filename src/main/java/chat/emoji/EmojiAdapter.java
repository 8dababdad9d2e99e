/*
 * Fills a grid of emoji icons from EaseEmojicon items. getView reuses a recycled row when one is
 * passed in; otherwise it inflates the big-expression or normal layout, depending on the type
 * given at construction. It then sets the name label and picks the image from one of three
 * sources: the delete marker, a drawable resource id, or a file path loaded by Glide.
 */
package chat.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alsanix.easeui.domain.EaseEmojicon;
import com.alsanix.skymonkey.patient.R;

import java.util.List;

public class EmojiAdapter extends ArrayAdapter<EaseEmojicon> {
    public EaseEmojicon.Type type;

    public EmojiAdapter(Context context, int textViewResourceId, List<EaseEmojicon> objects, EaseEmojicon.Type type) {
        super(context, textViewResourceId, objects);
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout is chosen only on first inflation; recycled views are reused as they are.
        if (convertView == null) {
            if (this.type == EaseEmojicon.Type.BIG_EXPRESSION)
                convertView = View.inflate(getContext(), R.layout.ease_row_big_expression, null);
            else
                convertView = View.inflate(getContext(), R.layout.ease_row_expression, null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_expression);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
        EaseEmojicon emojicon = getItem(position);
        // The name label may be absent from the inflated layout, so both a missing view and a null
        // name leave the text untouched.
        if (textView != null && emojicon.getName() != null) {
            textView.setText(emojicon.getName());
        }

        if ("em_delete_delete_expression".equals(emojicon.getIdentityCode())) {
            imageView.setImageResource(R.drawable.ease_delete_expression);
        } else {
            // A resource id of 0 means there is no bundled drawable, so the path is tried next.
            // With neither, the image keeps whatever a recycled row last showed.
            if (emojicon.getIcon() != 0) {
                imageView.setImageResource(emojicon.getIcon());
            } else if (emojicon.getIconPath() != null) {
                Glide.with(getContext()).load(emojicon.getIconPath()).placeholder(R.drawable.ease_default_expression).into(imageView);
            }
        }
        return convertView;
    }
}
