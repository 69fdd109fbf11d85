package com.facebook.react.bridge;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for React Native's bridge (see README). */
@Retention(RetentionPolicy.RUNTIME)
public @interface ReactMethod {
}
