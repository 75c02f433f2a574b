/*
 * Stand-in for ObjectBox (io.objectbox), built only on Arm machines: the objectbox-linux native library is served for
 * x86-64 alone, so there the real objectbox-java is used. It keeps the boxes of a store in memory, with only the
 * members that the app and its checked-in generated classes (MyObjectBox, RfidChipModel_, RfidChipModelCursor) call.
 */
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final Map<Long, T> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    /** Id 0 inserts a new row with the next id; another id writes that row. The entity gets its id, as with ObjectBox. */
    public synchronized long put(T entity) {
        long id = info.getCursorFactory().createCursor(new Transaction(), 0, store).put(entity);
        rows.put(id, copy(entity));
        return id;
    }

    synchronized long nextId(long keyId) {
        if (keyId != 0) {
            lastId = Math.max(lastId, keyId);
            return keyId;
        }
        return ++lastId;
    }

    public synchronized List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (T row : rows.values()) {
            all.add(copy(row));
        }
        return all;
    }

    public synchronized void remove(T entity) {
        rows.remove(info.getIdGetter().getId(entity));
    }

    public synchronized void removeAll() {
        rows.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** Reads a property of a stored row, by the property's field name. */
    public static Object valueOf(Object entity, Property<?> property) {
        try {
            Field field = entity.getClass().getDeclaredField(property.name);
            field.setAccessible(true);
            return field.get(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private T copy(T entity) {
        try {
            T copy = (T) entity.getClass().getDeclaredConstructor().newInstance();
            for (Field field : entity.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                field.set(copy, field.get(entity));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows of this box, read by queries. */
    public synchronized List<T> rows() {
        return getAll();
    }
}
