package com.facebook.react.bridge;

/** Stand-in for React Native's bridge (see README). */
public abstract class ReactContextBaseJavaModule implements NativeModule {
    /**
     * This stub drops the context, unlike React Native, which keeps it for
     * getReactApplicationContext().
     */
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }
}
