package cn.com.xy.sms.sdk.Iservice;

public class ParseUtilCommon {
    // True for null and for text that is empty once surrounding whitespace is trimmed.
    public static boolean isNull(String s){
        // Null is checked first, so trim() is never called on null.
        return s==null||s.trim().length()==0;
    }
}
