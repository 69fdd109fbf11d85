/*
 * Defines numeric error codes grouped by hundreds: 1xx for Bluetooth failures, 2xx for saving and
 * reading, and 3xx for requests. A static table pairs each code with readable text. The two
 * builders turn a code into a bridge WritableMap with "code" and "message" entries, ready to pass
 * to a JavaScript callback.
 */
package ran.quzitech.rnthirdpart;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.util.HashMap;
import java.util.Map;

public class MsgCode {
    public static final int BLE_Not_Support = 101;
    public static final int BLE_Not_Enable = 102;
    public static final int Invalid_Peripheral = 103;
    public static final int Peripheral_Not_Found =104;
    public static final int BluetoothGatt_Is_Null =105;
    public static final int Connection_Fail =106;
    public static final int Reading_Fail =107;
    public static final int Writing_Fail =108;
    public static final int SetNotify_Fail =109;
    public static final int BluetoothGattService_Not_Found =110;
    public static final int Characteristic_Not_Found =111;
    public static final int Send_SMS_Fail =112;
    public static final int Parser_Fail =113;
    public static final int BLE_Is_Busy =114;

    public static final int Fail_to_Save =201;
    public static final int Fail_to_read =202;

    public static final int Unsupport_Request_method =301;
    public static final int Cancel_By_User =302;
    public static final int Request_Fail =303;


    /**
     * The keys repeat the constant values as literals, so a new code needs an entry here as well.
     * For an unknown code, map.get returns null and the message starts with "null".
     */
    private static final HashMap<Integer,String> map=new HashMap<>();

    static {
        map.put(101,"BLE Not Support");
        map.put(102, "BLE Not Enable");
        map.put(103, "Invalid Peripheral");
        map.put(104, "Peripheral Not Found");
        map.put(105, "BluetoothGatt Is Null");
        map.put(106, "Connection Fail");
        map.put(107, "Reading Fail");
        map.put(108, "Writing Fail");
        map.put(109, "SetNotify Fail");
        map.put(110, "BluetoothGattService Not Found");
        map.put(111, "Characteristic Not Found");
        map.put(112, "Send SMS Fail");
        map.put(113, "Parser Fail");
        map.put(114, "BLE Is Busy");

        map.put(201, "Fail to Save");
        map.put(202, "Fail to read");

        map.put(301, "Unsupport Request method");
        map.put(302, "Cancel By User");
        map.put(303, "Request Fail");
    }
    private  Map successMap;

    private static final String MapCode = "code";
    private static final String MapMsg = "message";
    /**
     * Appends the optional details in brackets, separated by commas, with a trailing space after
     * the last one. Code 303 with "timeout" gives "Request Fail[timeout ]", with "a" and "b" it
     * gives "Request Fail[a,b ]", and with no details it gives "Request Fail[]".
     */
    private static String getErrorMapMsg(int ErrorCode,String... customInfo){
        StringBuilder sb=new StringBuilder();
        sb.append("[");
        for (int i = 0; i < customInfo.length; i++) {
            sb.append(customInfo[i]+(i==customInfo.length-1?" ":","));
        }
        sb.append("]");
       return map.get(ErrorCode)+sb.toString();
    }

    public static WritableMap getErrorMap(int ErrorCode,String... customInfo){
        WritableMap errorMap= Arguments.createMap();
        errorMap.putInt(MapCode,ErrorCode);
        errorMap.putString(MapMsg,getErrorMapMsg(ErrorCode,customInfo));
        return errorMap;
    }

    /**
     * Uses customInfo as the whole message instead of the table text, while still sending the
     * numeric code.
     */
    public static WritableMap getCustomErrorMap(int ErrorCode,String customInfo){
        WritableMap errorMap= Arguments.createMap();
        errorMap.putInt(MapCode,ErrorCode);
        errorMap.putString(MapMsg,customInfo);
        return errorMap;
    }


}
