/*
 * Holds one BaseView value; toBinding wraps this holder in a ComponentBinding that keeps a
 * reference back to it.
 */
package app.ease.di;

import app.ease.binding.Binding;
import doctor.view.BaseView;

public class ViewHolder<V extends BaseView> {

	public V value;

	public ViewHolder(V value) {
		this.value = value;
	}

	public Binding toBinding() {
		return new ComponentBinding(this);
	}
}
