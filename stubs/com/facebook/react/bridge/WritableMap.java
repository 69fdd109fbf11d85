package com.facebook.react.bridge;

/** Stand-in for React Native's bridge (see README). */
public interface WritableMap extends ReadableMap {
    void putInt(String key, int value);

    void putString(String key, String value);
}
