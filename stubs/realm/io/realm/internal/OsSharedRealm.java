// Stands in for io.realm.internal.OsSharedRealm (Realm Java): here only the version the proxies
// compare in equals().
package io.realm.internal;

public final class OsSharedRealm {
    private final VersionID versionID;

    public OsSharedRealm(String path) {
        this.versionID = new VersionID(path);
    }

    public VersionID getVersionID() {
        return versionID;
    }

    public static final class VersionID {
        private final String path;

        VersionID(String path) {
            this.path = path;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).path.equals(path);
        }

        @Override
        public int hashCode() {
            return path.hashCode();
        }
    }
}
