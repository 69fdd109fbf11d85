/*
 * Gives React Native JavaScript a small string store. saveLocally and saveDictLocally write values
 * through SpUtils under keys prefixed with "user_", and readLocally reads them back from the same
 * prefixed keys. Maps are converted to Java collections and stored as JSON text, so every read
 * returns a string that JavaScript must parse itself. Callbacks put an error argument first and
 * the value second.
 */
package ran.quzitech.rnthirdpart;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;

import java.util.Map;

public class DBManager extends ReactContextBaseJavaModule {

    private Context context;
    private ReactContext reactContext;
    /**
     * Every JavaScript key gets this prefix, so a key "token" is stored and read as "user_token".
     * Both save methods and readLocally must use the same prefix, or stored values are not found.
     */
    private final String userPrefix="user_";
    private final String requestPrefix="request_";
    private final String request_id="request_id";

    public DBManager(ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;

        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "DBManager";
    }

    @ReactMethod
    public void saveLocally(String key, String info, Callback callback) {
        Log.v("DBManager", "into saveLocally");
        Log.v("DBManager", info);
            SpUtils.put(context,userPrefix+key,info);
        callback.invoke();
        Log.v("DBManager", "out saveLocally");
    }

    @ReactMethod
    public void saveDictLocally(String key, ReadableMap info, Callback callback) {
        Log.v("DBManager", "into saveDictLocally");
        Log.v("DBManager", info+"");

        // The cast throws ClassCastException if the map is not a ReadableNativeMap. toHashMap
        // turns nested bridge maps and arrays into plain Java collections that fastjson can
        // serialize.
        Map map= ((ReadableNativeMap) info).toHashMap();

        Log.v("DBManager", "tomap==="+JSON.toJSONString(map));
        SpUtils.put(context,userPrefix+key,JSON.toJSONString(map));

            callback.invoke();

        Log.v("DBManager", "out saveDictLocally");
    }

    @ReactMethod
    public void readLocally( String key, Callback callback) {
        Log.v("DBManager", "into readLocally");

        // The empty default makes a missing key and a stored empty string look the same: both
        // answer "error" as the first callback argument.
        if (SpUtils.get(context, userPrefix+key, "").equals("")){
            callback.invoke("error");
        }else{
            Log.v("DBManager", SpUtils.get(context, userPrefix+key, ""));
            String  stored=SpUtils.get(context, userPrefix+key, "");
            if(stored.contains("NativeMap")){
                Log.v("DBManager", "contain nativemap");
                // Logs the "NativeMap" entry of a stored JSON object; other text only logs that.
                try {
                    Log.v("DBManager", "" + JSON.parseObject(stored).get("NativeMap"));
                } catch (RuntimeException e) {
                    Log.v("DBManager", "not json");
                }
            }else{
                Log.v("DBManager", "not  contain nativemap");
            }
                // A null first argument marks success, and the raw stored text, JSON or plain, is
                // the second.
                callback.invoke(null,SpUtils.get(context, userPrefix+key, ""));

        }

        Log.v("DBManager", "out readLocally");
    }

}
