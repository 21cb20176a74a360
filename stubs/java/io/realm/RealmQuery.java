// Stand-in for Realm's RealmQuery (see io.realm.Realm): filters the stored objects of one class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final ArrayList<E> objects;

    RealmQuery(Realm realm, Class<E> clazz, ArrayList<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return keep(fieldName, value);
    }

    /**
     * Filters at once, narrowing the list in place, whereas Realm evaluates the query on findAll
     * and its results update live.
     */
    private RealmQuery<E> keep(String fieldName, Object value) {
        Field field = Realm.field(clazz, fieldName);
        for (Iterator<E> iterator = objects.iterator(); iterator.hasNext(); ) {
            if (!Objects.equals(Realm.get(field, iterator.next()), value)) {
                iterator.remove();
            }
        }
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, objects);
    }
}
