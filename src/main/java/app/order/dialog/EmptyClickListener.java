/*
 * Click handler that does nothing; CommentDialog sets it on its root layout so taps there are
 * consumed.
 */
package app.order.dialog;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public final CommentDialog dialog;

    public EmptyClickListener(CommentDialog evaluateDialog) {
        this.dialog = evaluateDialog;
    }

    @Override
    public void onClick(View v) {
        //Do nothing!!	
    }
}
