package com.brilavan.core.common.pattern;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the core SDK's singletons: getInstance(Class) makes one instance of each subclass, through its public
 * no-argument constructor, and hands that one out afterwards.
 */
public class SingletonParent {
    private static final Map<Class<?>, Object> instances = new HashMap<>();

    public static synchronized Object getInstance(Class<?> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                instance = type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            instances.put(type, instance);
        }
        return instance;
    }
}
