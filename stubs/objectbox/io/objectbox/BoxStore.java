/*
 * Stand-in for ObjectBox (io.objectbox), built only on Arm machines: the objectbox-linux native library is served for
 * x86-64 alone, so there the real objectbox-java is used. It keeps the boxes of a store in memory, with only the
 * members that the app and its checked-in generated classes (MyObjectBox, RfidChipModel_, RfidChipModelCursor) call.
 */
package io.objectbox;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, EntityInfo<?>> entities;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(Map<Class<?>, EntityInfo<?>> entities) {
        this.entities = entities;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return (Box<T>) boxes.computeIfAbsent(entityClass, c -> new Box<>(this, info));
    }

    /** Nothing is kept on disk by this stand-in. */
    public static boolean deleteAllFiles(File objectStoreDirectory) {
        return true;
    }
}
