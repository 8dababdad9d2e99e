package app.ease.binding;

/**
 * What a dependency-injection holder hands out for what it holds (see app.ease.di.ComponentBinding).
 */
public interface Binding {
}
