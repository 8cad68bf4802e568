// Part of the Realm stand-in: the in-memory Realm keeps no native tables, rows or lists, so the
// generated proxies' native paths (which it never takes) report that when reached.
package io.realm.internal;

final class NoNativeCore {
    private NoNativeCore() {
    }

    static UnsupportedOperationException reached() {
        return new UnsupportedOperationException("The in-memory Realm keeps no native tables; models are stored as objects.");
    }
}
