package com.facebook.react.bridge;

import java.util.HashMap;

/** Stand-in for React Native's bridge (see README). */
public class ReadableNativeMap implements ReadableMap {
    protected final HashMap<String, Object> values = new HashMap<>();

    public HashMap<String, Object> toHashMap() {
        // Numbers come back as the Integer that was put in, whereas React Native's class returns
        // every number as a Double.
        return new HashMap<>(values);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
