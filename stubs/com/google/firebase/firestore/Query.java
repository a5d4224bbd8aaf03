package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.InMemoryStore;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for Cloud Firestore's Query over the in-memory documents of one collection: filters,
 * orders (documents without the field are left out, ties go by document id) and limits for real.
 */
public class Query {
    public enum Direction { DESCENDING }

    final String path;
    private final Predicate<Map<String, Object>> filter;
    private final Comparator<Map<String, Object>> order;
    private final long limit;

    Query(String path, Predicate<Map<String, Object>> filter, Comparator<Map<String, Object>> order, long limit) {
        this.path = path;
        this.filter = filter;
        this.order = order;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        Object wanted = InMemoryStore.stored(value);
        // Objects.equals means a Long never matches a Double here, unlike Firestore, where 1
        // equals 1.0.
        return new Query(path, filter.and(fields -> Objects.equals(fields.get(field), wanted)), order, limit);
    }

    @SuppressWarnings("unchecked")
    public Query orderBy(String field, Direction direction) {
        // Values of mixed types throw ClassCastException here, where Firestore orders them by
        // type.
        Comparator<Map<String, Object>> byField = Comparator.comparing(fields -> (Comparable<Object>) fields.get(field));
        return new Query(path, filter.and(fields -> fields.containsKey(field)),
                order.thenComparing(direction == Direction.DESCENDING ? byField.reversed() : byField), limit);
    }

    public Query limit(long limit) {
        return new Query(path, filter, order, limit);
    }

    public Task<QuerySnapshot> get() {
        return InMemoryStore.task(new QuerySnapshot(InMemoryStore.get().documents.entrySet().stream()
                .filter(document -> document.getKey().lastIndexOf('/') == path.length() && document.getKey().startsWith(path + "/")
                        && filter.test(document.getValue()))
                .sorted((a, b) -> order.compare(a.getValue(), b.getValue()))
                .limit(limit)
                .map(document -> new DocumentSnapshot(document.getValue()))
                .collect(Collectors.toList())), null);
    }
}
