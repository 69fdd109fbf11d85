/*
 * Hands the React Native host this library's two native modules, both built on the same context,
 * and no view managers.
 */
package ran.quzitech.rnthirdpart;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The package a React Native app adds to its host to register DBManager and ThirdPartyManager.
 */
public class RNThirdPartPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds new module instances, so the test helper that looks modules up by name
        // gets fresh ones every time.
        return Arrays.<NativeModule>asList(new DBManager(reactContext), new ThirdPartyManager(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
