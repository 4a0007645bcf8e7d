// Stand-in for MPAndroidChart's ObjectPool (com.github.PhilJay:MPAndroidChart, not on Maven Central):
// reuses instances; an empty pool makes a new one from its model.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;

public class ObjectPool<T extends ObjectPool.Poolable> {
    private final ArrayList<T> objects = new ArrayList<>();
    private final T modelObject;

    private ObjectPool(T modelObject) {
        this.modelObject = modelObject;
    }

    public static <T extends Poolable> ObjectPool<T> create(int withCapacity, T object) {
        return new ObjectPool<>(object);
    }

    @SuppressWarnings("unchecked")
    public synchronized T get() {
        return objects.isEmpty() ? (T) modelObject.instantiate() : objects.remove(objects.size() - 1);
    }

    public synchronized void recycle(T object) {
        objects.add(object);
    }

    public abstract static class Poolable {
        protected abstract Poolable instantiate();
    }
}
