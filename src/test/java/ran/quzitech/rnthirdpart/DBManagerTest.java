/*
 * Checks DBManager's storage methods under Robolectric: text and maps saved by key are read back
 * through the JS callback, and keys that are missing or empty answer an error. Each test gets a
 * DBManager from the package and two recording callbacks, one for the save and one for the read.
 */
package ran.quzitech.rnthirdpart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static ran.quzitech.rnthirdpart.RNThirdPartPackageTest.module;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ran.quzitech.rnthirdpart.RNThirdPartPackageTest.Answer;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    private final DBManager db = (DBManager) module("DBManager");
    private final Answer saved = new Answer();
    private final Answer read = new Answer();

    @Test
    public void savedTextReadsBack() {
        db.saveLocally("name", "Tom", saved);
        db.readLocally("name", read);
        // A successful save answers its callback with no arguments.
        assertArrayEquals(new Object[0], saved.args);
        // A successful read answers in error-first style: null for the error, then the stored
        // string.
        assertArrayEquals(new Object[]{null, "Tom"}, read.args);
    }

    @Test
    public void savedMapReadsBackAsJson() {
        WritableMap map = Arguments.createMap();
        map.putString("city", "Paris");
        map.putInt("age", 30);
        db.saveDictLocally("profile", map, saved);
        db.readLocally("profile", read);
        assertArrayEquals(new Object[0], saved.args);
        assertNull(read.args[0]);
        // A saved map comes back as a JSON string, so it is parsed and checked field by field
        // rather than compared as text.
        JSONObject json = JSON.parseObject((String) read.args[1]);
        assertEquals("Paris", json.getString("city"));
        assertEquals(30, json.getIntValue("age"));
    }

    @Test
    public void missingOrEmptyKeyAnswersError() {
        db.readLocally("never", read);
        assertArrayEquals(new Object[]{"error"}, read.args);
        // An empty string is saved here to show that it reads back as an error, just like a key
        // that was never saved.
        db.saveLocally("blank", "", saved);
        // Clearing the recorded args ensures the next assertion sees the answer to the second
        // read, not the one left over from the first.
        read.args = null;
        db.readLocally("blank", read);
        assertArrayEquals(new Object[]{"error"}, read.args);
    }
}
