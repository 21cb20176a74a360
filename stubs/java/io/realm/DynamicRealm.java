// Stand-in for Realm's DynamicRealm (see io.realm.Realm): handed to a migration.
package io.realm;

public class DynamicRealm {
    DynamicRealm() {
    }
}
