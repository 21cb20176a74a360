// Stand-in for Realm's RealmObject (see io.realm.Realm): the base of stored classes.
package io.realm;

public abstract class RealmObject {
}
