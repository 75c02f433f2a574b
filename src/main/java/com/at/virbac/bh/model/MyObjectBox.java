/*
 * Describes an ObjectBox database schema with a single entity, RfidChipModel, and returns a
 * BoxStoreBuilder ready to open the store. getModel encodes the model into bytes through
 * ModelBuilder. builder then passes those bytes to BoxStoreBuilder and registers
 * RfidChipModel_.__INSTANCE. Each numeric id is paired with a long identifier that ObjectBox uses
 * to match entities and properties against data already stored, so those pairs must stay
 * unchanged.
 */
package com.at.virbac.bh.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyType;

public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(RfidChipModel_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(1, 7585038145923868374L);
        // Zero ids here mean the model declares no indexes and no relations.
        modelBuilder.lastIndexId(0, 0);
        modelBuilder.lastRelationId(0, 0);
        buildEntityRfidChipModel(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityRfidChipModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RfidChipModel");
        // lastPropertyId must name the highest property id in use, here 15 with its paired
        // identifier, which matches pet_chip_no below.
        entityBuilder.id(1, 7585038145923868374L).lastPropertyId(15, 5526124546497237102L);
        entityBuilder.flags(1);
        // Properties are listed in a different order from their ids (1, 15, 14, 12, then 4 to 11,
        // then 13). ObjectBox matches them by id, not by position, and ids 2 and 3 are not used.
        entityBuilder.property("id", PropertyType.Long).id(1, 8103677272742996515L).flags(1);
        entityBuilder.property("pet_chip_no", PropertyType.String).id(15, 
        5526124546497237102L);
        entityBuilder.property("_pet_id", PropertyType.String).id(14, 445180401882038820L);
        entityBuilder.property("_vet_id", PropertyType.String).id(12, 571759627966104979L);
        entityBuilder.property("_owner_id", PropertyType.String).id(4, 4942570773312002827L);
        entityBuilder.property("_title_id", PropertyType.String).id(5, 4042934724927682068L);
        entityBuilder.property("title_name", PropertyType.String).id(6, 1629055996939024275L);
        entityBuilder.property("owner_first_name", PropertyType.String).id(7, 7704832102453800217L);
        entityBuilder.property("owner_last_name", PropertyType.String).id(8, 1453708247760642254L);
        entityBuilder.property("owner_email", PropertyType.String).id(9, 2832965044328252790L);
        entityBuilder.property("owner_cell_isd", PropertyType.String).id(10, 3829122260995484551L);
        entityBuilder.property("owner_cell_number", PropertyType.String).id(11, 5543608859615031720L);
        entityBuilder.property("isUploaded", PropertyType.Bool).id(13, 494224609764406261L);

        // Closes the entity definition before getModel calls build().
        entityBuilder.entityDone();
    }
}
