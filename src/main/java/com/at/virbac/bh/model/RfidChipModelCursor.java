/*
 * Saves RfidChipModel objects into an ObjectBox store. put reads each field through the model's
 * getters and sends them in three native collect calls. Their slots are keyed by property ids
 * taken from RfidChipModel_. Only the last call receives the model's id and returns the stored id,
 * which is written back into the model. The nested Factory is how ObjectBox obtains a cursor for
 * this entity, via RfidChipModel_.__CURSOR_FACTORY.
 */
package com.at.virbac.bh.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class RfidChipModelCursor extends Cursor<RfidChipModel> {

    /**
     * Reads ids through RfidChipModel_'s id getter, which calls RfidChipModel.getId.
     */
    private static final RfidChipModel_.RfidChipModelIdGetter ID_GETTER = RfidChipModel_.__ID_GETTER;

    /**
     * Property ids are read once from RfidChipModel_ when this class loads, so changing a property
     * there changes which slot each field is written to.
     */
    private final static int __ID_pet_chip_no = RfidChipModel_.pet_chip_no.id;
    private final static int __ID__pet_id = RfidChipModel_._pet_id.id;
    private final static int __ID__vet_id = RfidChipModel_._vet_id.id;
    private final static int __ID__owner_id = RfidChipModel_._owner_id.id;
    private final static int __ID__title_id = RfidChipModel_._title_id.id;
    private final static int __ID_title_name = RfidChipModel_.title_name.id;
    private final static int __ID_owner_first_name = RfidChipModel_.owner_first_name.id;
    private final static int __ID_owner_last_name = RfidChipModel_.owner_last_name.id;
    private final static int __ID_owner_email = RfidChipModel_.owner_email.id;
    private final static int __ID_owner_cell_isd = RfidChipModel_.owner_cell_isd.id;
    private final static int __ID_owner_cell_number = RfidChipModel_.owner_cell_number.id;
    private final static int __ID_isUploaded = RfidChipModel_.isUploaded.id;

    /**
     * Passes RfidChipModel_.__INSTANCE so the base cursor knows the entity's names and properties.
     */
    public RfidChipModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RfidChipModel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RfidChipModel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(RfidChipModel entity) {
        String pet_chip_no = entity.getPet_chip_no();
        // A null string is sent with property id 0 instead of its real id, so that slot carries
        // nothing; the same check is repeated for each string below.
        int __id_pet_chip_no = pet_chip_no != null ? __ID_pet_chip_no : 0;
        String _pet_id = entity.get_pet_id();
        int __id__pet_id = _pet_id != null ? __ID__pet_id : 0;
        String _vet_id = entity.get_vet_id();
        int __id__vet_id = _vet_id != null ? __ID__vet_id : 0;
        String _owner_id = entity.get_owner_id();
        int __id__owner_id = _owner_id != null ? __ID__owner_id : 0;

        // The three collect calls belong to one put: the third argument is 1 here, 0 on the next
        // call and 2 on the last, and each call carries up to four strings.
        collect400000(cursor, 0, 1,
                __id_pet_chip_no, pet_chip_no,
                __id__pet_id, _pet_id,
                __id__vet_id, _vet_id,
                __id__owner_id, _owner_id);


        String _title_id = entity.get_title_id();
        int __id__title_id = _title_id != null ? __ID__title_id : 0;
        String title_name = entity.getTitle_name();
        int __id_title_name = title_name != null ? __ID_title_name : 0;
        String owner_first_name = entity.getOwner_first_name();
        int __id_owner_first_name = owner_first_name != null ? __ID_owner_first_name : 0;
        String owner_last_name = entity.getOwner_last_name();
        int __id_owner_last_name = owner_last_name != null ? __ID_owner_last_name : 0;

        collect400000(cursor, 0, 0,
                __id__title_id, _title_id,
                __id_title_name, title_name,
                __id_owner_first_name, owner_first_name,
                __id_owner_last_name, owner_last_name);

        String owner_email = entity.getOwner_email();
        int __id_owner_email = owner_email != null ? __ID_owner_email : 0;
        String owner_cell_isd = entity.getOwner_cell_isd();
        int __id_owner_cell_isd = owner_cell_isd != null ? __ID_owner_cell_isd : 0;
        String owner_cell_number = entity.getOwner_cell_number();
        int __id_owner_cell_number = owner_cell_number != null ? __ID_owner_cell_number : 0;


        // The last call carries the three remaining strings, one empty string slot, isUploaded as
        // 1L or 0L and zeros in every other numeric slot. It also takes the model's id: an id of 0
        // makes ObjectBox assign a new one, while a nonzero id addresses that existing record.
        long __id = collect313311(cursor, entity.getId(), 2,
                __id_owner_email, owner_email,
                __id_owner_cell_isd, owner_cell_isd,
                __id_owner_cell_number, owner_cell_number,
                0, null,
                __ID_isUploaded, entity.isUploaded() ? 1L : 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0);

        // Writing the id back means a second put of the same model updates its record rather than
        // adding another.
        entity.setId(__id);
        return __id;
    }

    /**
     * Builds a cursor for a given transaction and native cursor handle; RfidChipModel_ holds the
     * one shared instance.
     */
    static final class Factory implements CursorFactory<RfidChipModel> {
        @Override
        public Cursor<RfidChipModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RfidChipModelCursor(tx, cursor, boxStore);
        }
    }
}
