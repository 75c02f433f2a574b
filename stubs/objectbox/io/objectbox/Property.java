/*
 * Stand-in for ObjectBox (io.objectbox), built only on Arm machines: the objectbox-linux native library is served for
 * x86-64 alone, so there the real objectbox-java is used. It keeps the boxes of a store in memory, with only the
 * members that the app and its checked-in generated classes (MyObjectBox, RfidChipModel_, RfidChipModelCursor) call.
 */
package io.objectbox;

public class Property<ENTITY> {
    public final EntityInfo<ENTITY> entity;
    public final int ordinal;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    public final String dbName;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
    }
}
