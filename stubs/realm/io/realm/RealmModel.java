// Stands in for io.realm.RealmModel (Realm Java): the marker of classes Realm stores.
package io.realm;

public interface RealmModel {
}
