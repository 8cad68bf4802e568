// Stands in for io.realm.internal.OsObjectSchemaInfo (Realm Java): the expected columns of one
// model class, as the generated proxies describe them.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OsObjectSchemaInfo {
    private final String className;
    private final boolean embedded;
    private final List<Property> properties;

    private OsObjectSchemaInfo(String className, boolean embedded, List<Property> properties) {
        this.className = className;
        this.embedded = embedded;
        this.properties = Collections.unmodifiableList(properties);
    }

    public String getClassName() {
        return className;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public Property getProperty(String propertyName) {
        for (Property p : properties) {
            if (p.internalName.equals(propertyName) || p.publicName.equals(propertyName)) return p;
        }
        throw new IllegalStateException("Property '" + propertyName + "' cannot be found in " + className);
    }

    public Property getPrimaryKeyProperty() {
        for (Property p : properties) if (p.isPrimaryKey) return p;
        return null;
    }

    public static class Builder {
        private final String className;
        private final boolean embedded;
        private final List<Property> properties = new ArrayList<>();

        /**
         * The two capacities are ignored here, and properties go into a list that grows as they
         * are added, whereas Realm's builder sizes its native property arrays by these capacities.
         */
        public Builder(String publicClassName, String internalClassName, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = internalClassName;
            this.embedded = embedded;
        }

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this(className, className, false, persistedPropertyCapacity, computedPropertyCapacity);
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(new Property(publicName.isEmpty() ? internalName : publicName, internalName, type, null, isPrimaryKey, isIndexed, isRequired, properties.size()));
            return this;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(name, name, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder addPersistedValueListProperty(String publicName, String internalName, RealmFieldType type, boolean isRequired) {
            properties.add(new Property(publicName.isEmpty() ? internalName : publicName, internalName, type, null, false, false, isRequired, properties.size()));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(publicName.isEmpty() ? internalName : publicName, internalName, type, linkedClassName, false, false, false, properties.size()));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(name, name, type, linkedClassName);
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, embedded, properties);
        }
    }
}
