/*
 * Wraps the ObjectBox store, taken from the application object, with helpers for two entity types.
 * OtherContact records are listed or removed by owner id, and RfidChipModel records are matched by
 * chip number without regard to case. getInstance hands out a lazily created shared instance, and
 * every construction also reassigns the static store reference. Every chip write goes through
 * putRfidChipModel, which the list and string-list variants call once per item.
 * getRfidChipNosToUpload returns the chip numbers of records whose isUploaded flag is false.
 * clearAllData removes chip records only.
 */
package com.at.virbac.bh.database;

import com.at.virbac.bh._debug.DebugLog;
import com.at.virbac.bh.application.VirbacBH;
import com.at.virbac.bh.model.OtherContact;
import com.at.virbac.bh.model.RfidChipModel;
import com.at.virbac.bh.model.RfidChipModel_;
import com.at.virbac.bh.util.CommonUtil;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class DBHelper {
    private static DBHelper mInstance = null;
    private static BoxStore boxStore;

    /**
     * synchronized ensures that concurrent first calls create only one instance.
     */
    public synchronized static DBHelper getInstance() {
        if (mInstance == null) {
            mInstance = new DBHelper();
        }
        return mInstance;
    }

    /**
     * The constructor is public, so `new DBHelper()` also works; it overwrites the static boxStore
     * shared by all instances.
     */
    public DBHelper() {
        boxStore = (VirbacBH.getAppContext()).getBoxStore();
    }

    // OTHER CONTACT
    public List<OtherContact> getAllOtherContacts() {
        return boxStore.boxFor(OtherContact.class).query().build().find();
    }

    /**
     * All contacts are loaded and then filtered in memory by an exact owner id match. If
     * CommonUtil.checkIfNotNull rejects ownerID, the method returns every contact rather than
     * none.
     */
    public List<OtherContact> getOtherContactsByOwnerID(String ownerID) {
        if (CommonUtil.checkIfNotNull(ownerID)) {
            QueryBuilder query = boxStore.boxFor(OtherContact.class).query();
            return ((List<OtherContact>) query.build().find()).stream()
                    .filter(contact -> ownerID.equals(contact.getOwner_id()))
                    .collect(Collectors.toList());
        }
        return getAllOtherContacts();
    }

    public void putOtherContact(OtherContact objContact) {
    }

    public void deleteOtherContacts() {
        boxStore.boxFor(OtherContact.class).removeAll();
    }

    /**
     * Unlike getOtherContactsByOwnerID, a rejected ownerID here removes nothing instead of acting
     * on all contacts.
     */
    public void deleteOtherContactsByOwnerID(String ownerID) {
        if (CommonUtil.checkIfNotNull(ownerID)) {
            final Box box = boxStore.boxFor(OtherContact.class);
            QueryBuilder query = boxStore.boxFor(OtherContact.class).query();
            List<OtherContact> contactList = ((List<OtherContact>) query.build().find()).stream()
                    .filter(contact -> ownerID.equals(contact.getOwner_id()))
                    .collect(Collectors.toList());
            if (contactList != null && !contactList.isEmpty()) {
                box.remove(contactList);
            }
        }
    }

    /**
     * Upserts one chip record keyed by chip number. A null model or a blank chip number is
     * ignored.
     */
    public void putRfidChipModel(RfidChipModel objRfidChipModel) {
        if (objRfidChipModel == null || objRfidChipModel.getPet_chip_no().trim().isEmpty()) {
            return;
        }
        final Box box = boxStore.boxFor(RfidChipModel.class);
        QueryBuilder builder = box.query();
        // The match ignores case, so "ab12" and "AB12" resolve to the same stored record.
        builder.equal(RfidChipModel_.pet_chip_no,
                objRfidChipModel.getPet_chip_no(), QueryBuilder.StringOrder.CASE_INSENSITIVE);
        try {
            RfidChipModel target = (RfidChipModel) builder.build().findFirst();
            if (target != null) {
                // If the incoming model has an owner id, it takes the stored record's id, so put
                // overwrites that record. Otherwise the stored record is deleted and the incoming
                // model is saved with the id it already carries.
                if (!objRfidChipModel.get_owner_id().isEmpty()) {
                    objRfidChipModel.setId(target.getId());
                } else {
                    deleteRfidChipModelByObj(target);
                }
            } else {
                // In ObjectBox, an id of 0 means the entity is new, so put assigns it a fresh id.
                objRfidChipModel.setId(0);
            }
            box.put(objRfidChipModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each model is upserted on its own through putRfidChipModel, not within one shared
     * transaction.
     */
    public void putRfidChipModels(List<RfidChipModel> objRfidChipModels) {
        if (objRfidChipModels == null || objRfidChipModels.isEmpty()) {
            return;
        }

        for (RfidChipModel objRfidChipModel : objRfidChipModels) {
            putRfidChipModel(objRfidChipModel);
        }
    }

    public void putRfidChipNos(List<String> chipNoList) {
        for (String no : chipNoList) {
            // Each chip number is wrapped in a new model and sent through the same upsert rules.
            RfidChipModel rfidChipModel = new RfidChipModel(no);
            putRfidChipModel(rfidChipModel);
        }
    }

    public List<RfidChipModel> getAllRfidChipModel() {
        return boxStore.boxFor(RfidChipModel.class).getAll();
    }

    /**
     * If the query throws, the error is printed and an empty list is returned.
     */
    public List<String> getRfidChipNosToUpload() {
        final Box box = boxStore.boxFor(RfidChipModel.class);
        QueryBuilder builder = box.query();
        builder.equal(RfidChipModel_.isUploaded, false);
        List<String> chipNoList = new ArrayList<>();
        try {
            chipNoList = ((List<RfidChipModel>) builder.build().find())
                    .stream()
                    .map(RfidChipModel::getPet_chip_no)
                    .collect(Collectors.toList());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chipNoList;
    }

    public void deleteRfidChipModelByObj(RfidChipModel rfidChipModel) {
        if (Objects.isNull(rfidChipModel)) return;
        final Box box = boxStore.boxFor(RfidChipModel.class);
        box.remove(rfidChipModel);
    }

    /**
     * Only the first case-insensitive match is removed. When there is no match, findFirst returns
     * null, which deleteRfidChipModelByObj ignores.
     */
    public void deleteAllRfidChipModelByChipNo(String chipNo) {
        if (Objects.isNull(chipNo)) return;
        final Box box = boxStore.boxFor(RfidChipModel.class);
        QueryBuilder builder = box.query();
        builder.equal(RfidChipModel_.pet_chip_no, chipNo, QueryBuilder.StringOrder.CASE_INSENSITIVE);
        try {
            RfidChipModel target = (RfidChipModel) builder.build().findFirst();
            deleteRfidChipModelByObj(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteAllRfidChipModel() {
        boxStore.boxFor(RfidChipModel.class).removeAll();
    }

    /**
     * Removes every chip record but leaves OtherContact records in place.
     */
    public void clearAllData() {
        DebugLog.d("DBHelper", "clearAllData");
        deleteAllRfidChipModel();
    }
}
