// Stand-in for Realm Java 3.x io.realm.internal.LinkView: a list column of the native Realm core.
// The core is not loaded here (see UncheckedRow), so these members stay native.
package io.realm.internal;

public class LinkView {
    private final long nativePtr;

    LinkView(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    /**
     * Calling a native member throws UnsatisfiedLinkError unless a library defining it was loaded.
     */
    public native void add(long rowIndex);

    public native void clear();

    public static native void nativeAdd(long nativeLinkViewPtr, long rowIndex);

    public static native void nativeClear(long nativeLinkViewPtr);
}
