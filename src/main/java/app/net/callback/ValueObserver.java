/*
 * Generic callback interface that receives a value of type T through onNext.
 */
package app.net.callback;

public interface ValueObserver<T> {
  void onNext(T value);
}
