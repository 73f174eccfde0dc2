// Stand-in for Realm Java (not served by the registry): a small object store in memory, one per
// configuration name.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The store keeps one managed object per primary key and class. Queries hand out those managed
 * objects, so what was stored and read back shows later updates, and deleteFromRealm takes it out
 * of the store. Changes apply at once; a transaction only brackets them.
 */
public class Realm {

    /** Stores by configuration name: class, then primary key, then the managed object. */
    private static final Map<String, Map<Class<?>, LinkedHashMap<Object, RealmObject>>> STORES = new HashMap<>();

    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> store;

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            store = STORES.computeIfAbsent(configuration.getName(), name -> new HashMap<>());
        }
    }

    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        // Without setDefaultConfiguration this throws NullPointerException, because init sets
        // nothing here; in Realm, init alone already sets a default configuration.
        return new Realm(defaultConfiguration);
    }

    /**
     * Nothing is checked here, so writes also work outside a transaction, where Realm throws
     * IllegalStateException.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /**
     * Stores the values of object under its primary key: into the object already managed under
     * that key, or into a new managed object. Returns the managed object.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Class<?> clazz = object.getClass();
        LinkedHashMap<Object, RealmObject> table = table(clazz);
        try {
            Object key = primaryKey(clazz).get(object);
            @SuppressWarnings("unchecked")
            E managed = (E) table.get(key);
            if (managed == null) {
                @SuppressWarnings("unchecked")
                E created = (E) clazz.getDeclaredConstructor().newInstance();
                managed = created;
                managed.realm = this;
                table.put(key, managed);
            }
            if (managed != object) {
                for (Field field : fields(clazz)) {
                    field.set(managed, field.get(object));
                }
            }
            return managed;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot store " + clazz.getName(), e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Removes every object of every class. */
    public void deleteAll() {
        for (LinkedHashMap<Object, RealmObject> table : store.values()) {
            for (RealmObject object : table.values()) {
                object.realm = null;
            }
            table.clear();
        }
    }

    /** The managed objects of a class, in the order they were first stored. */
    <E extends RealmObject> List<E> objects(Class<E> clazz) {
        List<E> objects = new ArrayList<>();
        for (RealmObject object : table(clazz).values()) {
            objects.add(clazz.cast(object));
        }
        return objects;
    }

    void delete(RealmObject object) {
        table(object.getClass()).values().removeIf(stored -> stored == object);
        object.realm = null;
    }

    private LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
        return store.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    /** The field annotated with @PrimaryKey. */
    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
    }

    /** The stored fields of a model: its instance fields below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** Reads a stored field by name. */
    static Object value(RealmObject object, String fieldName) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(fieldName)) {
                try {
                    return field.get(object);
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException(fieldName, e);
                }
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + object.getClass().getName());
    }
}
