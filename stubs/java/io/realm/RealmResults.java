// Stand-in for Realm's RealmResults (see io.realm.Realm): the objects a query found, in storing order.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, ArrayList<E> objects) {
        super(objects);
        this.realm = realm;
    }

    /**
     * Removes these objects from the store; written on commitTransaction.
     */
    public void deleteAllFromRealm() {
        for (E object : this) {
            realm.delete(object);
        }
        clear();
    }
}
