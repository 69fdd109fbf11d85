package com.facebook.react.bridge;

/** Stand-in for React Native's bridge (see README). */
public class WritableNativeMap extends ReadableNativeMap implements WritableMap {
    @Override
    public void putInt(String key, int value) {
        values.put(key, value);
    }

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }
}
