package app.ease.di;

import app.ease.binding.Binding;

/**
 * Binding that keeps a reference to its {@link ViewHolder}.
 */
public class ComponentBinding implements Binding {
	public final ViewHolder container;

	/**
	 * The holder is stored as given; null is not rejected.
	 */
	public ComponentBinding(ViewHolder componentContainer) {
		this.container = componentContainer;
	}
}
