/*
 * Opens the app's Realm, file airtel_my_net.realm at schema version 1, after running a migration
 * that changes nothing. A failing migration is only printed, and the Realm is opened regardless.
 */
package com.torriren.airtelmyplan.viewmodel.db;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

public class RealmConfig {

    public static Realm getConfig(Context context) {

        // Initializing on every call lets any caller open the Realm without earlier setup.
        Realm.init(context);
        RealmConfiguration config = new RealmConfiguration.Builder().name("airtel_my_net.realm")
                .schemaVersion(1)
                .build();

        try {

            Realm.migrateRealm(config, new RealmMigration() {
                @Override
                public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
                    // no schema changes to migrate
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return Realm.getInstance(config);
    }




}
