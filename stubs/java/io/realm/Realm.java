// Stand-in for Realm (io.realm; the served library needs Android's native libraries). Each realm
// file in the app's files folder holds, as Gson JSON, the objects of every class keyed by their
// @PrimaryKey field, in storing order. A transaction reloads the file under a write lock, and
// commitTransaction writes it back whole.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

public class Realm {
    static Context context;
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static final Gson GSON = new Gson();
    private final RealmConfiguration configuration;
    private JsonObject tables;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        tables = read(configuration.file).getAsJsonObject("tables");
    }

    public static void init(Context context) {
        Realm.context = context.getApplicationContext();
    }

    /**
     * Each call reads the file into a new instance, unlike Realm, which hands out one
     * reference-counted instance per thread and configuration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    /**
     * Runs the migration when an existing file has an older schema version than the
     * configuration.
     */
    public static void migrateRealm(RealmConfiguration configuration, RealmMigration migration) {
        // A missing file returns quietly here, whereas Realm's migrateRealm throws
        // FileNotFoundException.
        if (!configuration.file.exists()) {
            return;
        }
        WRITE_LOCK.lock();
        try {
            JsonObject root = read(configuration.file);
            long oldVersion = root.get("schemaVersion").getAsLong();
            if (oldVersion < configuration.schemaVersion) {
                // The migration gets a DynamicRealm with no schema or object access, so it can
                // change nothing in the stored JSON, unlike Realm's, which can edit both.
                migration.migrate(new DynamicRealm(), oldVersion, configuration.schemaVersion);
                root.addProperty("schemaVersion", configuration.schemaVersion);
                write(configuration.file, root);
            }
        } finally {
            WRITE_LOCK.unlock();
        }
    }

    /**
     * The objects are copies; changes to them are stored through insertOrUpdate.
     */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        ArrayList<E> objects = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : table(clazz).entrySet()) {
            objects.add(GSON.fromJson(entry.getValue(), clazz));
        }
        return new RealmQuery<>(this, clazz, objects);
    }

    public void beginTransaction() {
        WRITE_LOCK.lock();
        tables = read(configuration.file).getAsJsonObject("tables");
    }

    public void commitTransaction() {
        try {
            JsonObject root = new JsonObject();
            root.addProperty("schemaVersion", configuration.schemaVersion);
            root.add("tables", tables);
            write(configuration.file, root);
        } finally {
            WRITE_LOCK.unlock();
        }
    }

    /**
     * An object whose primary key is already stored replaces it in place.
     */
    public void insertOrUpdate(RealmObject object) {
        // No transaction is checked here, while Realm throws IllegalStateException for writes
        // outside a transaction; a change made without beginTransaction is dropped when the next
        // beginTransaction reloads the file.
        table(object.getClass()).add(key(object), GSON.toJsonTree(object));
    }

    void delete(RealmObject object) {
        table(object.getClass()).remove(key(object));
    }

    /**
     * Nothing stays open between calls.
     */
    public void close() {
    }

    private JsonObject table(Class<?> clazz) {
        if (!tables.has(clazz.getName())) {
            tables.add(clazz.getName(), new JsonObject());
        }
        return tables.getAsJsonObject(clazz.getName());
    }

    private static String key(RealmObject object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return String.valueOf(get(field, object));
            }
        }
        throw new IllegalArgumentException(object.getClass().getName() + " has no @PrimaryKey field");
    }

    static Field field(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("No field " + name + " in " + clazz.getName());
        }
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject read(File file) {
        if (!file.exists()) {
            JsonObject root = new JsonObject();
            root.add("tables", new JsonObject());
            return root;
        }
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void write(File file, JsonObject root) {
        try {
            File temporary = new File(file.getPath() + ".tmp");
            Files.write(temporary.toPath(), GSON.toJson(root).getBytes(StandardCharsets.UTF_8));
            Files.move(temporary.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
