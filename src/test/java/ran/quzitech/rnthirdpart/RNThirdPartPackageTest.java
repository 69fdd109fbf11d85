/*
 * Holds shared helpers for the module tests and checks that the package registers each module
 * under the name JS uses. module builds the modules on a Robolectric application context, and
 * Answer records a callback's arguments for later assertions.
 */
package ran.quzitech.rnthirdpart;

import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableNativeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class RNThirdPartPackageTest {

    /** Creates the modules as the host does and finds one by the name that JS uses. */
    static NativeModule module(String name) {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        for (NativeModule module : new RNThirdPartPackage().createNativeModules(context)) {
            if (module.getName().equals(name)) {
                return module;
            }
        }
        // Null when no module has that name; callers cast the result, so a misspelled name fails
        // only when the module is first used.
        return null;
    }

    /** A JS callback that keeps the arguments it was invoked with. */
    static class Answer implements Callback {
        Object[] args;

        @Override
        public void invoke(Object... args) {
            // Each invocation replaces the previous arguments, so only the last answer is kept.
            this.args = args;
        }

        HashMap<String, Object> map(int index) {
            // Works only where that argument is a ReadableNativeMap, such as an error or user map;
            // a null or a string at that index fails.
            return ((ReadableNativeMap) args[index]).toHashMap();
        }
    }

    @Test
    public void registersBothModulesByName() {
        assertTrue(module("DBManager") instanceof DBManager);
        assertTrue(module("ThirdPartyManager") instanceof ThirdPartyManager);
    }
}
