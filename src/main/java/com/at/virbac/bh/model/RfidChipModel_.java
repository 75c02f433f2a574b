/*
 * Describes RfidChipModel to ObjectBox: its database and entity names, entity id 1, one Property
 * descriptor per stored field, how to read an object's id and which cursor factory writes it. Each
 * interface method returns one of these static constants. RfidChipModelCursor reads __ID_GETTER
 * and each property's id from here.
 */
package com.at.virbac.bh.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class RfidChipModel_ implements EntityInfo<RfidChipModel> {

    /**
     * Reads the id through RfidChipModel.getId; RfidChipModelCursor keeps it as its ID_GETTER.
     */
    static final class RfidChipModelIdGetter implements IdGetter<RfidChipModel> {
        @Override
        public long getId(RfidChipModel entity) {
            return entity.getId();
        }
    }

    public static final String __DB_NAME = "RfidChipModel";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "RfidChipModel";

    public static final Class<RfidChipModel> __ENTITY_CLASS = RfidChipModel.class;

    public static final CursorFactory<RfidChipModel> __CURSOR_FACTORY = new RfidChipModelCursor.Factory();

    static final RfidChipModelIdGetter __ID_GETTER = new RfidChipModelIdGetter();

    /**
     * Must stay above the properties: static fields initialise in source order, so each Property
     * below receives this non-null instance, while moving this line below them would hand them
     * null.
     */
    public final static RfidChipModel_ __INSTANCE = new RfidChipModel_();

    /**
     * The only property built with the extra id arguments; __ID_PROPERTY points to it and
     * getIdProperty returns it.
     */
    public final static Property<RfidChipModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The id of each descriptor is what RfidChipModelCursor caches as its __ID_ constant for that
     * field.
     */
    public final static Property<RfidChipModel> pet_chip_no = new Property<>(__INSTANCE, 1, 15, String.class, "pet_chip_no");

    public final static Property<RfidChipModel> _pet_id = new Property<>(__INSTANCE, 2, 14, String.class, "_pet_id");

    public final static Property<RfidChipModel> _vet_id = new Property<>(__INSTANCE, 3, 12, String.class, "_vet_id");

    public final static Property<RfidChipModel> _owner_id = new Property<>(__INSTANCE, 4, 4, String.class, "_owner_id");

    public final static Property<RfidChipModel> _title_id = new Property<>(__INSTANCE, 5, 5, String.class, "_title_id");

    public final static Property<RfidChipModel> title_name = new Property<>(__INSTANCE, 6, 6, String.class, "title_name");

    public final static Property<RfidChipModel> owner_first_name = new Property<>(__INSTANCE, 7, 7, String.class, "owner_first_name");

    public final static Property<RfidChipModel> owner_last_name = new Property<>(__INSTANCE, 8, 8, String.class, "owner_last_name");

    public final static Property<RfidChipModel> owner_email = new Property<>(__INSTANCE, 9, 9, String.class, "owner_email");

    public final static Property<RfidChipModel> owner_cell_isd = new Property<>(__INSTANCE, 10, 10, String.class, "owner_cell_isd");

    public final static Property<RfidChipModel> owner_cell_number = new Property<>(__INSTANCE, 11, 11, String.class, "owner_cell_number");

    /**
     * Declared boolean; RfidChipModelCursor stores it as 1L for true and 0L for false.
     */
    public final static Property<RfidChipModel> isUploaded = new Property<>(__INSTANCE, 12, 13, boolean.class, "isUploaded");

    /**
     * Lists all 13 properties in declaration order, id first; getAllProperties returns this same
     * array.
     */
    public final static Property<RfidChipModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            pet_chip_no,
            _pet_id,
            _vet_id,
            _owner_id,
            _title_id,
            title_name,
            owner_first_name,
            owner_last_name,
            owner_email,
            owner_cell_isd,
            owner_cell_number,
            isUploaded
    };

    public final static Property<RfidChipModel> __ID_PROPERTY = id;

    @Override
    public Class<RfidChipModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<RfidChipModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RfidChipModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RfidChipModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RfidChipModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
}
