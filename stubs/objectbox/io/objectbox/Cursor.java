/*
 * Stand-in for ObjectBox (io.objectbox), built only on Arm machines: the objectbox-linux native library is served for
 * x86-64 alone, so there the real objectbox-java is used. It keeps the boxes of a store in memory, with only the
 * members that the app and its checked-in generated classes (MyObjectBox, RfidChipModel_, RfidChipModelCursor) call.
 */
package io.objectbox;

public abstract class Cursor<T> {
    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStore;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStore = boxStore;
        CURRENT.set(boxStore.boxFor(entityInfo.getEntityClass()));
    }

    private static final ThreadLocal<Box<?>> CURRENT = new ThreadLocal<>();

    public abstract long getId(T entity);

    public abstract long put(T entity);

    /** The values are read back from the entity itself by the box; this hands out the row's id. */
    protected static long collect400000(long cursor, long keyId, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return CURRENT.get().nextId(keyId);
    }

    protected static long collect313311(long cursor, long keyId, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return CURRENT.get().nextId(keyId);
    }
}
