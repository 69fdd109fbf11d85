package com.facebook.react.bridge;

/** Stand-in for React Native's bridge (see README). */
public interface Callback {
    void invoke(Object... args);
}
