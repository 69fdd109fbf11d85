/*
 * Checks the error maps MsgCode builds for JS. Each map carries the numeric code and a message;
 * getErrorMap appends its extra arguments in brackets, and getCustomErrorMap uses the given text.
 */
package ran.quzitech.rnthirdpart;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;

public class MsgCodeTest {

    private static String message(WritableMap map, int code) {
        // The cast is how the test reads the map back, through toHashMap.
        assertEquals(code, ((ReadableNativeMap) map).toHashMap().get("code"));
        return (String) ((ReadableNativeMap) map).toHashMap().get("message");
    }

    @Test
    public void errorMapsCarryCodeAndMessage() {
        assertEquals("Request Fail[a,b ]", message(MsgCode.getErrorMap(303, "a", "b"), 303));
        assertEquals("Cancel By User[]", message(MsgCode.getErrorMap(302), 302));
        assertEquals("disk full", message(MsgCode.getCustomErrorMap(201, "disk full"), 201));
    }
}
