package app.ease.di;

/**
 * Generic contract for injecting dependencies into a ViewHolder subtype.
 */
public interface ViewInjector<M extends ViewHolder> {

    void inject(M plugin);
}
