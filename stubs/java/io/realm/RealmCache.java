// Stand-in part of Realm (io.realm.RealmCache): the one store that every Realm instance of a
// configuration shares. It keeps the objects of each model class in memory (keyed by the class's
// @PrimaryKey field where it has one), writes all of them as JSON to the configuration's file at
// each commit, and reads that file back when the first instance is opened.
package io.realm;

import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonDeserializer;
import com.google.gson.ExclusionStrategy;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class RealmCache {
    private static final Map<String, RealmCache> caches = new HashMap<>();

    static final Gson gson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(Ignore.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()))
            .create();

    final RealmConfiguration configuration;
    final ReentrantLock writeLock = new ReentrantLock();
    private final ThreadLocal<Realm> localInstance = new ThreadLocal<>();
    private int openInstances;
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());

    private RealmCache(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    static synchronized Realm getInstance(RealmConfiguration configuration) {
        RealmCache cache = caches.get(configuration.getPath());
        if (cache == null) {
            cache = new RealmCache(configuration);
            cache.load();
            caches.put(configuration.getPath(), cache);
        }
        Realm realm = cache.localInstance.get();
        if (realm == null) {
            realm = new Realm(cache);
            cache.localInstance.set(realm);
            cache.openInstances++;
        }
        realm.references++;
        return realm;
    }

    /** Gives back one reference; the last one closes the thread's instance, the last instance drops the memory. */
    static synchronized boolean release(Realm realm) {
        RealmCache cache = realm.cache;
        if (--realm.references > 0) {
            return false;
        }
        cache.localInstance.remove();
        if (--cache.openInstances == 0) {
            caches.remove(cache.configuration.getPath());
        }
        return true;
    }

    synchronized void load() {
        tables.clear();
        managed.clear();
        File file = new File(configuration.getPath());
        if (!file.exists()) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : root.entrySet()) {
                Class<?> clazz = Class.forName(table.getKey(), true, RealmCache.class.getClassLoader());
                for (JsonElement element : table.getValue().getAsJsonArray()) {
                    add(gson.fromJson(element, clazz));
                }
            }
            // Each file entry holds its own copies of the objects it links to: point them back at
            // the kept objects with the same primary key.
            for (List<Object> rows : new ArrayList<>(tables.values())) {
                for (Object row : new ArrayList<>(rows)) {
                    linkChildren(row, this::relink);
                }
            }
        } catch (Exception e) {
            if (!configuration.deleteRealmIfMigrationNeeded) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
            tables.clear();
            managed.clear();
            file.delete();
        }
    }

    /**
     * Turns every kept object into JSON and rewrites the whole file through a temporary file at
     * each call in this stub, unlike Realm, whose native core writes only the changed data in its
     * own binary format.
     */
    synchronized void save() {
        JsonObject root = new JsonObject();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (Object object : table.getValue()) {
                rows.add(gson.toJsonTree(object));
            }
            root.add(table.getKey().getName(), rows);
        }
        File file = new File(configuration.getPath());
        File temp = new File(file.getPath() + ".tmp");
        file.getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8)) {
            gson.toJson(root, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
        if (!temp.renameTo(file)) {
            throw new IllegalStateException("Cannot write " + file);
        }
    }

    synchronized <E> List<E> all(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        List<Object> table = tables.get(clazz);
        if (table != null) {
            for (Object row : table) {
                rows.add(clazz.cast(row));
            }
        }
        return rows;
    }

    synchronized boolean isManaged(Object object) {
        return managed.contains(object);
    }

    /**
     * Keeps a copy of object and, as Realm does, of the model objects it links to. Where the
     * class has a primary key already kept, update writes the copy's fields into the kept object.
     */
    synchronized <E> E store(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (managed.contains(object)) {
            return object;
        }
        if (update && primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return storeCopy(copy(object), update);
    }

    @SuppressWarnings("unchecked")
    private <E> E storeCopy(E copy, boolean update) {
        linkChildren(copy, child -> storeCopy(child, update));
        Class<?> clazz = copy.getClass();
        Object existing = find(clazz, copy);
        if (existing == null) {
            add(copy);
            return copy;
        }
        if (!update) {
            // A duplicate key throws IllegalArgumentException in this stub, unlike Realm, which
            // throws RealmPrimaryKeyConstraintException, a RuntimeException that is not an
            // IllegalArgumentException, so catch clauses written for one will miss the other.
            throw new IllegalArgumentException("Primary key value already exists: " + get(primaryKey(clazz), copy));
        }
        for (Field field : storedFields(clazz)) {
            set(field, existing, get(field, copy));
        }
        return (E) existing;
    }

    /** The kept object with the same primary key as object, or null. */
    private Object find(Class<?> clazz, Object object) {
        Field key = primaryKey(clazz);
        if (key != null) {
            Object id = get(key, object);
            for (Object row : table(clazz)) {
                if (row != object && Objects.equals(get(key, row), id)) {
                    return row;
                }
            }
        }
        return null;
    }

    private interface Linker {
        Object link(Object child);
    }

    /** Replaces each model object that parent links to, directly or in a list, by linker's answer. */
    @SuppressWarnings("unchecked")
    private static void linkChildren(Object parent, Linker linker) {
        for (Field field : storedFields(parent.getClass())) {
            Object value = get(field, parent);
            if (value instanceof RealmModel) {
                set(field, parent, linker.link(value));
            } else if (value instanceof List) {
                List<Object> list = (List<Object>) value;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) instanceof RealmModel) {
                        list.set(i, linker.link(list.get(i)));
                    }
                }
            }
        }
    }

    private Object relink(Object child) {
        Object kept = find(child.getClass(), child);
        if (kept != null) {
            return kept;
        }
        managed.add(child);
        linkChildren(child, this::relink);
        return child;
    }

    synchronized boolean delete(Object object) {
        List<Object> table = tables.get(object.getClass());
        managed.remove(object);
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    private void add(Object object) {
        table(object.getClass()).add(object);
        managed.add(object);
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        return (E) gson.fromJson(gson.toJsonTree(object), object.getClass());
    }

    static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && field.getAnnotation(Ignore.class) == null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : storedFields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : storedFields(clazz)) {
            if (field.getAnnotation(PrimaryKey.class) != null) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
