/*
 * Stand-in for ObjectBox (io.objectbox), built only on Arm machines: the objectbox-linux native library is served for
 * x86-64 alone, so there the real objectbox-java is used. It keeps the boxes of a store in memory, with only the
 * members that the app and its checked-in generated classes (MyObjectBox, RfidChipModel_, RfidChipModelCursor) call.
 */
package io.objectbox.query;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final List<Predicate<T>> conditions;

    Query(Box<T> box, List<Predicate<T>> conditions) {
        this.box = box;
        this.conditions = conditions;
    }

    public List<T> find() {
        List<T> found = new ArrayList<>();
        for (T row : box.rows()) {
            if (conditions.stream().allMatch(c -> c.test(row))) found.add(row);
        }
        return found;
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }
}
