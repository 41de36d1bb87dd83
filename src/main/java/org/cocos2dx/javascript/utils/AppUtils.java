/*
 * Static helpers for the Android side of a Cocos2d-x game. They cover package install and version
 * checks, a channel number from manifest meta-data, the Adjust id, attribution and event tracking,
 * an MD5 device hash, the network type, image sharing and a file upload. Most methods reach the
 * system through AppActivity.s_Activity, appContext or Cocos2dxHelper.getActivity(), so those must
 * be set before use; appContext is only read here, never assigned. channel is read once and
 * cached, while attribution is overwritten on every getAttribution call.
 */
package org.cocos2dx.javascript.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import game.app.common.net.BaseRequest;
import game.app.common.net.UploadCallback;
import game.app.common.net.UploadRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.sdk.GooglePlaySDK;
import org.cocos2dx.lib.Cocos2dxHelper;

public class AppUtils {
    public static AppActivity activity;
    /**
     * -1 marks the channel as not yet read; getChannel replaces it with a value of 0 or more on
     * its first call.
     */
    public static int channel = -1;
    public static Context appContext = null;
    /**
     * Starts as "Organic", the same fallback getAttribution stores when the Adjust lookup fails.
     */
    public static  String attribution="Organic";

    /**
     * Returns true when getPackageInfo finds pkgName and false when it throws
     * NameNotFoundException. The signature data requested by the flag is never read.
     */
    @SuppressLint("WrongConstant")
    public static boolean appInstalled(String pkgName){
        PackageManager packageManager = AppActivity.s_Activity.getPackageManager();
        try {
            packageManager.getPackageInfo(pkgName,
                    PackageManager.GET_SIGNATURES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the meta-data only on the first call and caches the result. A value of "3" gives 3,
     * and "-2" parses to -2, which the second check turns into 0. A missing key keeps -1 and also
     * ends as 0. A missing metaData bundle or an unparsable value lands in the catch and gives 0.
     */
    public static int getChannel() {
        if (channel < 0) {
            try {
                // Missing meta-data or any exception leaves the channel unconfigured
                ApplicationInfo ai = appContext.getPackageManager().getApplicationInfo(
                        appContext.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (ai != null) {
                    Object value = ai.metaData.get("channel");
                    if (value != null) {
                        channel = Integer.parseInt(String.valueOf(value));
                    }

                }
            } catch (Exception e) {
                channel = 0;
            }

            if (channel < 0) {
                channel = 0; // 0 is the default value for channel, i.e. no channel is configured
            }
        }
        return channel;
    }



    /**
     * "none" is used both when Adjust returns null and when the call throws, so callers always get
     * a non-null string.
     */
    public static String getAdjustId(){
        String adjustId = "none";
        try {
            adjustId = Adjust.getAdid();
            if(adjustId==null)
              adjustId = "none";
        }catch (Exception e){
            e.printStackTrace();
        }
        return adjustId;
    }

    /**
     * Stores and returns the network field of Adjust's attribution. A null attribution object
     * makes the field access throw, which also falls back to "Organic"; a null network is returned
     * unchanged.
     */
    public static String getAttribution(){
        try {
            attribution = Adjust.getAttribution().network;
            Log.d("AppUtil====","getAttribution:"+attribution);
        }catch (Exception e){
            Log.d("example==AppUtil====",e.getMessage());
            attribution="Organic";
        }

        return attribution;

    }

    /**
     * Wraps the token in an AdjustEvent with no extra parameters and tracks it at once.
     */
    public static void setAdjustEventToken(final String adjustToken){
        Log.d("AppUtils===","AdjustEventToken: "+ adjustToken);
        AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Hashes, as hex MD5, the concatenation of getDeviceID(), a digit string built from Build
     * fields, ANDROID_ID and the Wi-Fi MAC address. Each Build field adds its length mod 10 as one
     * digit, so a 5-letter BOARD adds 5 and a 12-letter MODEL adds 2, giving "35" followed by 13
     * digits.
     */
    public static String getUserToken() {
        String szDevIDShortBid = "35" +  //we make this look like a valid IMEI
                Build.BOARD.length()%10+
                Build.BRAND.length()%10 +
                Build.CPU_ABI.length()%10 +
                Build.DEVICE.length()%10 +
                Build.DISPLAY.length()%10 +
                Build.HOST.length()%10 +
                Build.ID.length()%10 +
                Build.MANUFACTURER.length()%10 +
                Build.MODEL.length()%10 +
                Build.PRODUCT.length()%10 +
                Build.TAGS.length()%10 +
                Build.TYPE.length()%10 +
                Build.USER.length()%10 ; //13 digits

        String android_id = Settings.Secure.getString(AppActivity.s_Activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        WifiManager wifi = (WifiManager)appContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        String mac = info.getMacAddress();

        // getDeviceID() gives an empty string without the phone-state permission. A null
        // android_id or mac is turned into the text "null" by string concatenation.
        String IDS = getDeviceID()+  szDevIDShortBid + android_id + mac;

        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();
        }
        messageDigest.update(IDS.getBytes(),0,IDS.length());
        byte[] md5Data = messageDigest.digest();
        // hex-encode the digest
        String md5Hex = "";
        // Each byte is masked to 0..255 and padded to two hex digits, so 0x0A becomes "0a" rather
        // than "a". The 16-byte digest yields 32 characters, which are then upper-cased.
        for (int i = 0; i < md5Data.length;i++){
            int tmpInt = md5Data[i] & 0xFF;
            if (tmpInt <= 0xF)
                md5Hex += "0";
            md5Hex += Integer.toHexString(tmpInt);
        }

        md5Hex = md5Hex.toUpperCase();

        return md5Hex;
    }

    //Get the PHONE ID
    public static String getDeviceID(){
        int permState = ContextCompat.checkSelfPermission(AppActivity.s_Activity, android.Manifest.permission.READ_PHONE_STATE);
        // Any result other than PERMISSION_GRANTED returns an empty id without touching TelephonyManager.
        if (permState != PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        String strDevID = "";
        TelephonyManager telephonyManager = (TelephonyManager) AppActivity.s_Activity.getSystemService(Context.TELEPHONY_SERVICE);

        // A null id or any exception from getDeviceId leaves strDevID empty, so the method returns
        // an empty string rather than null.
        try {
            String str = telephonyManager.getDeviceId();
            if (str != null){
                strDevID = str;
            }
        }catch (Exception e) {

        }
        Log.d("getDeviceID:",strDevID);
        return strDevID;
    }


    public static String getDeviceName() {
        // funny example: Samsung SM-A310F
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Joins the two Build fields with one space, so manufacturer "Google" and model "Pixel 7"
        // give "Google Pixel 7".
        return new StringBuffer().append(manufacturer).append(" ").append(model).toString();
    }

    /**
     * Returns the package's versionName as text, or "0" if the package lookup fails. A null
     * versionName becomes the string "null" through String.valueOf.
     */
    public static String getVersionName() {
        String pkName = Cocos2dxHelper.getActivity().getPackageName();
        Log.d("pkName:",pkName);
        String versionName = "0";
        try {
            PackageInfo packageInfo =
                    Cocos2dxHelper.getActivity().getPackageManager().getPackageInfo(pkName, 0);
                    versionName = String.valueOf(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Does the same lookup as getVersionName but returns the int versionCode as decimal text, so
     * 42 becomes "42", with "0" on lookup failure.
     */
    public static String getVersionCode() {
        String pkName = Cocos2dxHelper.getActivity().getPackageName();
        Log.d("pkName:",pkName);
        String versionCode = "0";
        try {
            PackageInfo packageInfo =
                    Cocos2dxHelper.getActivity().getPackageManager().getPackageInfo(pkName, 0);
            versionCode = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * Returns "wifi" for a Wi-Fi connection. A mobile or mobile-DUN connection gives "4G" or "5G"
     * only while connected or connecting on the listed subtypes, and "mobile" otherwise. With no
     * active network or any other type the result is "unknow".
     */
    public static String getNetType(){

        ConnectivityManager connectivityManager = (ConnectivityManager)appContext.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null){

            String type = String.valueOf(networkInfo.getType());
            Log.d("getNetType=======> ",type);
            if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI){
                return "wifi";
            }else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                    ||networkInfo.getType() == ConnectivityManager.TYPE_MOBILE_DUN){
                String netmode = "mobile";

                NetworkInfo.State state = networkInfo.getState();
                networkInfo.getSubtypeName();

                if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)){


                    Log.d("NetworkInfo=======>getSubtype  ",String.valueOf(networkInfo.getSubtype()));

                    // LTE, EHRPD and HSPAP map to "4G" and NR maps to "5G"; every other subtype
                    // keeps "mobile".
                    switch (networkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP: {
                            netmode = "4G";
                            break;
                        }
                        case TelephonyManager.NETWORK_TYPE_NR:{
                            netmode = "5G";
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                return netmode;
            }
        }
        return "unknow";
    }


    /**
     * Replaces any GooglePlaySDK the activity already holds with a new instance.
     */
    public static void initGooglePay() {
        //GooglePlay
        AppActivity.s_Activity.googlePlaySDK = new GooglePlaySDK();
    }

    /**
     * An empty packageName leaves the chooser open to any app that accepts images; any other value
     * targets that package. imageUrl is passed as a file path for insertImage to copy into the
     * media store, and the content URI it returns is what gets shared.
     */
    public static void shareNativeWithImage(String imageUrl, String title, String packageName) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        if(!packageName.equals("")) {
            intent.setPackage(packageName);
        }
        intent.setType("image/*");
        String path = "";
        try {
            path = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), imageUrl, "", "");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // A failed insert, whether it threw or returned null, still yields a Uri parsed from an
        // empty path, so the chooser opens anyway.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path == null ? "" : path));

        AppActivity.s_Activity.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * httpParams is split on ':' and read as key/value pairs, so "a:1:b:2" gives {a=1, b=2}. An
     * odd trailing token is dropped because the loop stops before length - 1, and a repeated key
     * keeps its last value.
     */
    public static void uploadFile(final String url , final String uri , final String httpParams) {
        File file  = new File(uri);
        HashMap<String , String> params = new HashMap<>();
        String[] httpArr = httpParams.split(":");
        for (int i = 0; i < httpArr.length - 1; i=i+2) {
            params.put(httpArr[i],httpArr[i+1]);
        }

        UploadRequest uploadRequest = new UploadRequest("POST" , url , params, file , "file" , "image/*" , null , new BaseRequest.Listener() {
        });

        // The request's client runs the call asynchronously through enqueue, with an
        // UploadCallback built from the same request.
        uploadRequest.client.newCall(uploadRequest.request).enqueue(new UploadCallback(uploadRequest));
    }
}
