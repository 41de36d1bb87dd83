/*
 * Connects the game's script layer to in-app billing. The constructor builds the billing client
 * and starts a connection, and its setup callback b() turns the comma-separated ids from
 * setPropListStr into a detail query whose answer d() stores as a map keyed by product id.
 * startPayRequest looks a product up in that map, builds the request and starts the buy intent
 * through ProxyBillingActivity, while c() receives purchase updates, reports them through
 * reportPayResult and passes successful lists to processPurchases. processPurchases turns
 * purchases into JSON and calls the script function goolePay on the GL thread, and
 * checkHistoryOrder reloads owned purchases into the same path. State lives in static fields, so
 * setPropListStr must run before setup finishes, the constructor before any static call that needs
 * instance, and the detail map must be filled before startPayRequest.
 */
package org.cocos2dx.javascript.sdk;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;

import c.m.q;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.ProxyBillingActivity;

import d.b.a.a.b0;
import d.b.a.a.b_2;
import d.b.a.a.c0;
import d.b.a.a.c_2;
import d.b.a.a.d_2;
import d.b.a.a.e_2;
import d.b.a.a.f_2;
import d.b.a.a.g_2;
import d.b.a.a.h;
import d.b.a.a.i;
import d.b.a.a.j;
import d.b.a.a.k;
import d.b.a.a.l;
import d.b.a.a.r;
import d.b.a.a.u;
import d.b.a.a.v;
import d.b.a.a.w;
import d.b.a.a.y;
import d.b.a.a.z;
import d.d.b.d.h.j.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with the billing client as its callback object: b() handles connection setup, d()
 * receives product details and c() receives purchase updates, as each one's log text shows.
 */
public class GooglePlaySDK implements j, d_2, l {

    /**
     * Shared by every static entry point and replaced each time the constructor runs; it is cast
     * to c_2 wherever its fields are read.
     */
    public static b_2 billingClient;
    /**
     * Set by startPayRequest from the details map and read later by reportPayResult for price and
     * currency; it stays set after a purchase ends, so later reports reuse the last chosen
     * product.
     */
    public static k selectedSku;
    /**
     * Receives every list passed to processPurchases, null included.
     */
    public q<List<i>> purchasesLiveData = new q<>();
    /**
     * Filled by d() with a map from product id (k.c()) to details; it becomes an empty map when a
     * successful query returns no list.
     */
    public static q<Map<String, k>> skuDetailsLiveData = new q<>();
    /**
     * Comma-separated product ids; b() reads it only when setup succeeds, so it must be set before
     * then.
     */
    public static String propList = "";
    public com.facebook.appevents.i appEventsLogger;
    /**
     * Order id of the current request, used as the Adjust order id and the fb_content_id
     * parameter; an empty value makes reportPayResult send nothing.
     */
    public static String currentPayId;
    /**
     * Last constructed object; checkHistoryOrder does nothing while it is null, and
     * startPayRequest throws.
     */
    public static  GooglePlaySDK instance;

    /**
     * Requires AppActivity.instance; the connection is started only when a() returns false, and
     * its outcome arrives later in b() on this object.
     */
    public GooglePlaySDK(){
        Log.d("==TAG","createBillingClient");
        AppActivity activity = AppActivity.instance;
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        billingClient = new c_2(null, true, activity, this);
        if (!billingClient.a()) {
            Log.d("==TAG","BillingClient: Start connection...");
            billingClient.b(this);
        }
        instance = this;
        appEventsLogger = com.facebook.appevents.i.f(AppActivity.instance);
    }

    public static void setPropListStr(String listStr){
        propList = listStr;
    }

    /**
     * Does nothing until the constructor has run; otherwise reloads owned in-app purchases and
     * sends them through processPurchases to the script side.
     */
    public static void checkHistoryOrder(){
        if(instance != null) {
             Log.d("==TAG","checkHistoryOrder");
            instance.queryPurchases();
        }
    }

    /**
     * Passes the token in a g_2 to task u, and the listener only logs the result. A null token
     * throws before any call; if a() is false the listener gets q.j at once, and if f returns null
     * it gets impl.e() instead.
     */
    public static void confirmPayResult( String purchaseToken){
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        final g_2 params = new g_2();
        params.a = purchaseToken;

        h listener = new h() {
            @Override
            public void a(f_2 result, String purchaseToken){
                Log.i("==TAG","onConsumeResponse: " + purchaseToken);

            }
        };

        final c_2 impl = (c_2) billingClient;
        if (!impl.a()) {
            listener.a(d.b.a.a.q.j, params.a);
            return;
        }
        // f receives the task, a 30000 ms value and the fallback y; a non-null return ends the
        // method here, leaving the listener call to the scheduled work.
        if (impl.f(new u(impl, params, listener), 30000L, new y(listener, params), impl.c()) != null) {
            return;
        }
        listener.a(impl.e(), params.a);
    }


    /**
     * Flow: look up payID, record it as the selected product, report payStarted, check the
     * one-item list, fill e_2, then inside the launch block either pick an error result or build a
     * Bundle and wait for the buy intent, and finally log the f_2. Apart from the argument checks,
     * failures are passed to impl.d and logged, not thrown. The map must already hold payID; a
     * missing id leaves selectedSku null.
     */
    public static void startPayRequest(String payID, String account){
        Object data = skuDetailsLiveData.e;
        // A stored value equal to LiveData.k is treated as no map at all.
        Map<String, k> skuMap = (Map<String, k>) (data == LiveData.k ? null : data);
        GooglePlaySDK.currentPayId  = payID;
        Log.d("==TAG","startPayRequest: " + payID + account);
        selectedSku = skuMap.get(payID);
        // Sent with msg payStarted, so the name derived from code 0 is not used and no revenue
        // event goes out; only the app events logger records it.
        reportPayResult(0,"payStarted");
        Log.d("==TAG",selectedSku.toString());
        final ArrayList<k> skuDetailsParamsList = new ArrayList<k>();
        //只购买一个SKU
        skuDetailsParamsList.add(selectedSku);
        final e_2 flowParams = new e_2();

        if (skuDetailsParamsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        //检查SKU非null
        for (int size = skuDetailsParamsList.size(), i = 0; i < size; ++i) {
            if (skuDetailsParamsList.get(i) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        //限制只能买SKU包含有相同类型和packagename
        if (skuDetailsParamsList.size() > 1) {
            final k firstDetails = skuDetailsParamsList.get(0);
            final String firstType = firstDetails.d();
            final String firstPackage = firstDetails.e();
            for (int size2 = skuDetailsParamsList.size(), index = 0; index < size2; ++index) {
                final k details = skuDetailsParamsList.get(index);
                if (!firstType.equals("play_pass_subs") && !details.d().equals("play_pass_subs") && !firstType.equals(details.d())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            for (int size3 = skuDetailsParamsList.size(), index = 0; index < size3; ++index) {
                final k details = skuDetailsParamsList.get(index);
                if (!firstType.equals("play_pass_subs") && !details.d().equals("play_pass_subs") && !firstPackage.equals(details.e())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        // a is true when the product's e() value is non-empty; that, or a non-null account in b,
        // makes hasExtraParams true below.
        flowParams.a = !selectedSku.e().isEmpty();
        flowParams.b = account;
        flowParams.d = null;
        flowParams.c = null;
        flowParams.e = 0;
        flowParams.f = skuDetailsParamsList;
        flowParams.g = false;

        // Used both to start the proxy activity and to read a PROXY_PACKAGE extra from its launch
        // intent.
        final Activity activity = AppActivity.instance;

        if (instance == null) {
            throw new NullPointerException();
        }
        // Only logs; the same a() test inside the launch block decides the result.
        if (!billingClient.a()) {
            Log.e("==TAG", "launchBillingFlow: BillingClient is not ready");
        }

        f_2 billingResult = null;

        final c_2 impl = (c_2) billingClient;
        // Every normal exit from this block assigns billingResult, so the log after it has a
        // value; break launch leaves mid-way when offer tokens are not supported.
        launch:
        {
            if (!impl.a()) {
                billingResult = d.b.a.a.q.j;
                impl.d(billingResult);
            } else {
                final ArrayList<k> skuList = new ArrayList<k>();
                skuList.addAll(flowParams.f);
                final k firstSku = skuList.get(0);
                final String skuType = firstSku.d();

                // Checks run in order: subscription support (h) for subs, then extra-param support
                // (k), then multi-item support (p); the first failure sets its q result, passes it
                // to impl.d and skips the launch.
                if (!skuType.equals("subs") || impl.h) {
                    //判断是否关联ext参数
                    boolean hasExtraParams = flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a;
                    // Example: account u1 makes flowParams.b non-null, so hasExtraParams is true
                    // and the launch needs impl.k; with a null account and an empty e(), any
                    // client passes this test.
                    if (!hasExtraParams || impl.k) {
                        if (skuList.size() > 1 && !impl.p) {
                            a.f("BillingClient", "Current client doesn't support multi-item purchases.");
                            billingResult = d.b.a.a.q.m;
                            impl.d(billingResult);
                        } else {
                            // Joins the products' toString values with a comma and space for the
                            // log messages, so two products give A, B.
                            final StringBuilder sb = new StringBuilder();
                            for (int m = 0; m < skuList.size(); ++m) {
                                sb.append(skuList.get(m));
                                if (m < skuList.size() - 1) {
                                    sb.append(", ");
                                }
                            }
                            final String skus = sb.toString();
                            final StringBuilder sb2 = new StringBuilder(skus.length() + 41 + skuType.length());
                            sb2.append("Constructing buy intent for ");
                            sb2.append(skus);
                            sb2.append(", item type: ");
                            sb2.append(skuType);
                            a.e("BillingClient", sb2.toString());
                            Future future;
                            // When k is false the v task gets only the product and type, so none
                            // of the Bundle fields built below are sent.
                            if (impl.k) {
                                final boolean pendingSupported = impl.l;
                                final boolean pendingEnabled = impl.q_2;
                                // Each optional key is added only when its value is set, so unset
                                // fields are absent rather than empty.
                                final Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", impl.b);
                                final int prorationMode = flowParams.e;
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    bundle.putString("accountId", flowParams.b);
                                }
                                if (!TextUtils.isEmpty(flowParams.d)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.d);
                                }
                                if (flowParams.g) {
                                    bundle.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[] { null })));
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    bundle.putString("oldSkuPurchaseToken", flowParams.c);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // enablePendingPurchases is sent only when both impl.l and
                                // impl.q_2 are true.
                                if (pendingSupported && pendingEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                final ArrayList<String> skuDetailsTokens = new ArrayList<String>();
                                final ArrayList<String> offerIdTokens = new ArrayList<String>();
                                final ArrayList<String> offerIds = new ArrayList<String>();
                                final ArrayList<Integer> offerTypes = new ArrayList<Integer>();
                                final ArrayList<String> serializedDocids = new ArrayList<String>();
                                boolean hasOfferIdToken = false;
                                boolean hasOfferId = false;
                                boolean hasOfferType = false;
                                boolean hasSerializedDocid = false;
                                // Builds parallel lists with one entry per product in list order,
                                // even for empty values, so positions stay aligned; the has flags
                                // record whether any entry was non-empty, and each list is sent
                                // only then.
                                for (int size4 = skuList.size(), index = 0; index < size4; ++index) {
                                    final k details = skuList.get(index);
                                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                    }
                                    String offerIdToken;
                                    try {
                                        // offer_id_token comes from the raw JSON text in
                                        // details.a; a parse failure becomes an empty token rather
                                        // than an error.
                                        offerIdToken = new JSONObject(details.a).optString("offer_id_token");
                                    }
                                    catch (JSONException ex) {
                                        offerIdToken = "";
                                    }
                                    final String offerId = details.b.optString("offer_id");
                                    final int offerType = details.b.optInt("offer_type");
                                    final String serializedDocid = details.b.optString("serializedDocid");
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(offerType);
                                    hasOfferType |= (offerType != 0);
                                    hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                    serializedDocids.add(serializedDocid);
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (hasOfferIdToken) {
                                    // Products carrying an offer token need impl.n; without it the
                                    // launch stops with q.g and no request is made.
                                    if (!impl.n) {
                                        billingResult = d.b.a.a.q.g;
                                        impl.d(billingResult);
                                        break launch;
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferId) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferType) {
                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                if (hasSerializedDocid) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                }
                                // empty also feeds the API version choice below, where version 15
                                // needs a non-empty e() value.
                                final boolean empty = TextUtils.isEmpty(firstSku.e());
                                if (!empty) {
                                    bundle.putString("skuPackageName", firstSku.e());
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // The first product travels as firstSku, so only entries from
                                // index 1 onward go into the additional lists.
                                if (skuList.size() > 1) {
                                    final ArrayList<String> additionalSkus = new ArrayList<String>(skuList.size() - 1);
                                    final ArrayList<String> additionalSkuTypes = new ArrayList<String>(skuList.size() - 1);
                                    for (int index = 1; index < skuList.size(); ++index) {
                                        additionalSkus.add(skuList.get(index).c());
                                        additionalSkuTypes.add(skuList.get(index).d());
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                                // A PROXY_PACKAGE extra is forwarded with its installed version
                                // name, or with package not found when the package manager has no
                                // such package.
                                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                    final String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion", impl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    }
                                    catch (PackageManager.NameNotFoundException ex2) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                int apiVersion;
                                // Example: impl.o true and a non-empty e() give 15; impl.o false
                                // and impl.l true give 9; otherwise 6, since flowParams.g is false
                                // here.
                                if (impl.o && !empty) {
                                    apiVersion = 15;
                                }
                                else if (impl.l) {
                                    apiVersion = 9;
                                }
                                else {
                                    apiVersion = (flowParams.g ? 7 : 6);
                                }
                                future = impl.f(new b0(impl, apiVersion, firstSku, skuType, flowParams, bundle), 5000L, null, impl.c);
                            }
                            else {
                                future = impl.f(new v(impl, firstSku, skuType), 5000L, null, impl.c);
                            }
                            try {
                                // Blocks the calling thread for up to 5000 ms; code 0 from a.a
                                // leads to reading BUY_INTENT from the same bundle.
                                final Bundle responseBundle = (Bundle)future.get(5000L, TimeUnit.MILLISECONDS);
                                final int responseCode = a.a(responseBundle, "BillingClient");
                                final String debugMessage = a.d(responseBundle, "BillingClient");
                                // A non-zero code builds a result from the bundle's code and debug
                                // message and passes it to impl.d; no activity is started.
                                if (responseCode != 0) {
                                    final StringBuilder sb3 = new StringBuilder(52);
                                    sb3.append("Unable to buy item, Error response code: ");
                                    sb3.append(responseCode);
                                    a.f("BillingClient", sb3.toString());
                                    billingResult = new f_2();
                                    billingResult.a = responseCode;
                                    billingResult.b = debugMessage;
                                    impl.d(billingResult);
                                }
                                else {
                                    // Starts ProxyBillingActivity with the PendingIntent;
                                    // billingResult here only records that the launch was started.
                                    final Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent)responseBundle.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                    billingResult = d.b.a.a.q.i;
                                }
                            }
                            catch (TimeoutException ex3) {

                                // Timeout and cancellation give the same message and q.k; any
                                // other failure gives q.j.
                                final StringBuilder sb4 = new StringBuilder(skus.length() + 68);
                                sb4.append("Time out while launching billing flow: ; for sku: ");
                                sb4.append(skus);
                                sb4.append("; try to reconnect");
                                a.f("BillingClient", sb4.toString());
                                billingResult = d.b.a.a.q.k;
                                impl.d(billingResult);
                            }
                            catch(CancellationException ex3){
                                final StringBuilder sb4 = new StringBuilder(skus.length() + 68);
                                sb4.append("Time out while launching billing flow: ; for sku: ");
                                sb4.append(skus);
                                sb4.append("; try to reconnect");
                                a.f("BillingClient", sb4.toString());
                                billingResult = d.b.a.a.q.k;
                                impl.d(billingResult);
                            }
                            catch (Exception ex4) {
                                final StringBuilder sb5 = new StringBuilder(skus.length() + 69);
                                sb5.append("Exception while launching billing flow: ; for sku: ");
                                sb5.append(skus);
                                sb5.append("; try to reconnect");
                                a.f("BillingClient", sb5.toString());
                                billingResult = d.b.a.a.q.j;
                                impl.d(billingResult);
                            }
                        }
                    }
                    else {
                        a.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        billingResult = d.b.a.a.q.f;
                        impl.d(billingResult);
                    }
                }
                else {
                    a.f("BillingClient", "Current client doesn't support subscriptions.");
                    billingResult = d.b.a.a.q.l;
                    impl.d(billingResult);
                }
            }
        }

        // Logs whichever branch's result was set; nothing is returned to the caller.
        Log.d("==TAG","launchBillingFlow: BillingResponse " + billingResult.a + " " + billingResult.b);
    }



    @Override
    public void b(f_2 billingResult) {
        int responseCode = billingResult.a;
        Log.d("==TAG","onBillingSetupFinished: " + responseCode + " " + billingResult.b);
        if (responseCode == 0) {
            if (billingClient.a()) {
                Log.d("==TAG", "querySkuDetails" );
                // Example: gem1,,gem2 splits into three parts and the empty middle one is dropped,
                // giving [gem1, gem2]; an empty propList yields an empty list.
                String[] strings = propList.split(",");
                Log.e("==TAG", "querySkuDetails: "+ propList );
                //去掉空的SKU包名
                List<String> skuList = new ArrayList<>();
                for (int i=0;i<strings.length;i++) {
                    if (strings[i] != null&&!strings[i].isEmpty()) {
                        skuList.add(strings[i]);
                    }
                }
                Log.i("==TAG","querySkuDetailsAsync");
                final c_2 impl = (c_2) billingClient;
                if (!impl.a()) {
                    d(d.b.a.a.q.j, null);
                    return;
                }
                if (TextUtils.isEmpty("inapp")) {
                    a.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    d(d.b.a.a.q.e, null);
                    return;
                }
                final ArrayList<r> list = new ArrayList<r>();
                for (String sku : skuList) {
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    list.add(new r(sku));
                }

                // If f returns null, d() is called directly with impl.e() and a null list, and d()
                // acts according to that code.
                if (impl.f(new w(impl,"inapp", list, this), 30000L, new z(this), impl.c()) == null) {
                    d(impl.e(), null);
                }
            }
        } else if (responseCode == -1 || responseCode == -3) {
            billingClient.b(this);
        }
    }

    //这个是异步查询指定skulist的回调
    @Override
    public void d(f_2 result, List<k> skuDetailsList) {
        // A non-zero code returns without touching the map, so an earlier map stays in place.
        // Duplicate ids keep the last entry, since put overwrites.
        int responseCode = result.a;
        String debugMessage = result.b;
        if (responseCode != 0) {//查询失败
            Log.wtf("==TAG","onSkuDetailsResponse: " + responseCode + " " + debugMessage);
            return;

        }
        Log.i("==TAG","onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        if (skuDetailsList == null) {
            Log.w("==TAG","onSkuDetailsResponse: null SkuDetails list");
            // A null list with code 0 stores an empty map, so later lookups in startPayRequest
            // find nothing.
            skuDetailsLiveData.i(Collections.emptyMap());
        }
        else {
            final Map<String, k> map = new HashMap<String, k>();
            for (final k details : skuDetailsList) {
                map.put(details.c(), details);
            }
            skuDetailsLiveData.i(map);
            Log.i("==TAG","onSkuDetailsResponse: count " + map.size());

        }
    }

    /**
     * Sends a pay event to the app events logger and, on success, a revenue event to Adjust.
     * Nothing is sent unless a product is selected, its price_amount_micros is positive and
     * currentPayId is non-empty. Any exception, a null instance included, is caught and printed.
     */
    public static void reportPayResult(int code, String msg){
        k selectedSku = GooglePlaySDK.selectedSku;
        if (selectedSku == null || selectedSku.b.optLong("price_amount_micros") <= 0 || TextUtils.isEmpty(GooglePlaySDK.currentPayId)){
            return;
        }
        try {
            String eventName = "";
            // The code-derived name is used only when msg is empty, as from c(): code 1 logs
            // payClosed, code 0 logs paySuccessed, and any other code, such as 7, logs payFailed.
            if (code == 0 ){
                eventName = "paySuccessed";
            }else if (code == 1) {
                eventName = "payClosed";
            } else {
                eventName = "payFailed";
            }
            if (TextUtils.isEmpty(msg)) {
                msg = eventName;
            }

            float price = selectedSku.a();
            String currency = selectedSku.b();
            selectedSku.b.optString("description");
            // True for the success path from c(), where msg holds the literal assigned above.
            // Example: a() of 990000 is sent as revenue 0.99 in the product's currency.
            if (msg == "paySuccessed"){
                AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                adjustEvent.setOrderId(currentPayId);
                adjustEvent.setRevenue(price / 1000000f,currency);
                Adjust.trackEvent(adjustEvent);
            }
            // The same divided price and the order id go into the bundle logged under msg.
            Bundle bundle = new Bundle();
            bundle.putString("fb_currency",currency);//货币类型
            bundle.putDouble("fb_content_type",price / 1000000f);//商品价格
            bundle.putString("fb_content_id",currentPayId);//订单ID


            instance.appEventsLogger.a.j(msg, bundle);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void c(f_2 billingResult, List<i> purchases) {

        if (billingResult == null) {
            Log.wtf("==TAG","onPurchasesUpdated: null BillingResult");
            return;
        }
        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;
        reportPayResult(responseCode,"");
        Log.d("==TAG","onPurchasesUpdated: $responseCode $debugMessage"+":" +responseCode + ", " +debugMessage);
        Log.d("==TAG","onPurchasesUpdated: ###" +responseCode + ", " +debugMessage);

        switch (responseCode) {
            case 0:
                // A null list still reaches processPurchases, which records it and skips the
                // script call.
                if (purchases == null) {
                    Log.d("==TAG","onPurchasesUpdated: null purchase list");
                    processPurchases(null);
                    break;
                }
                processPurchases(purchases);
                break;
            case 7:
                Log.i("==TAG","onPurchasesUpdated: The user already owns this item");
                break;
            case 1:
                Log.i("==TAG","onPurchasesUpdated: User canceled the purchase");
                break;
            case 5:
                Log.e("==TAG","onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                );
                break;
            default:
                break;
        }
    }

    public final boolean isUnchanged() {
        return false;
    }

    /**
     * Stores the list in purchasesLiveData, then, for a non-null list, builds JSON on the GL
     * thread and passes it to the script function goolePay. The runnable reads the list later on
     * that thread, so the caller's list is read after this method returns.
     */
    public final void processPurchases(List<i> purchases) {
        if (purchases != null) {
            Log.d("==TAG", "processPurchases: " + purchases.size() + " purchase(s)");
        } else {
            Log.d("==TAG", "processPurchases: with no purchases");
        }

        if (isUnchanged()) {
            Log.d("==TAG", "processPurchases: Purchase list has not changed");
            return;
        }
        purchasesLiveData.i(purchases);

        if (purchases != null) {

            AppActivity.instance.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                com.alibaba.fastjson.JSONObject purchasesJson = new com.alibaba.fastjson.JSONObject();

                // Keys are the original list positions as strings, so skipped entries leave gaps:
                // three purchases with the second in state 4 give keys 0 and 2, and an empty list
                // sends an empty object.
                for (int i=0;i<purchases.size();i++){
                    i purchase = purchases.get(i);

                    // A missing purchaseState defaults to 1; any value but 4 is mapped to 1 and
                    // kept, while 4 is mapped to 2 and left out.
                    int state = purchase.c.optInt("purchaseState",1);
                    boolean purchased = state != 4;
                    if (purchased == false){
                        state = 2;
                    }else{
                        state = 1;
                    }
                    if (state == 1){

                        com.alibaba.fastjson.JSONObject purchaseJson = new com.alibaba.fastjson.JSONObject();

                        try {
                            String order_id = purchase.c.optString("orderId");
                            purchaseJson.put("orderId", order_id);

                            ArrayList<String> productIds = purchase.a();
                            purchaseJson.put("productId",productIds);

                            // Uses the token field when present, else purchaseToken, else an empty
                            // string.
                            final String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                            purchaseJson.put("purchaseToken",purchaseToken);

                            String accountId = purchase.c.optString("obfuscatedAccountId");
                            String profileId = purchase.c.optString("obfuscatedProfileId");

                            d.b.a.a.a identifiers = null;
                            if (accountId != null || profileId != null) {
                                identifiers = new d.b.a.a.a(accountId, profileId);
                            }
                            String obfuscatedAccountId = null;
                            if (identifiers != null) {
                                obfuscatedAccountId = identifiers.a;
                            }
                            purchaseJson.put("accountId",obfuscatedAccountId);
                        } catch (com.alibaba.fastjson.JSONException jSONException) {
                            jSONException.printStackTrace();
                        }
                        Log.d("==TAG","run: " + purchase.toString());
                        Log.d("==TAG",purchaseJson.toJSONString());
                        purchasesJson.put(Integer.toString(i),purchaseJson);
                    }
                }
                // Called even when no entry qualified; the third argument is an empty string.
                AppActivity.instance.callJavaScriptFunction("goolePay",purchasesJson.toJSONString(),"");
            }});

        }
    }

    /**
     * Fetches owned in-app purchases through task c0, waiting up to 5000 ms on the calling thread,
     * and hands the list to processPurchases; when the first a() check fails nothing is sent.
     */
    public  void queryPurchases() {
        if (billingClient.a()) {
            Log.d("==TAG", "queryPurchases: SUBS");
            c_2 impl = (c_2) billingClient;
            i.a purchasesResult = null;
            if (impl.a()) {
                final String skuType = "inapp";
                if (TextUtils.isEmpty(skuType)) {
                    a.f("BillingClient", "Please provide a valid SKU type.");
                    purchasesResult = new i.a(d.b.a.a.q.e, null);
                } else {
                    Future future = impl.f(new c0(impl, skuType), 5000L, null, impl.c);
                    try {
                        // Timeout or cancellation gives a result built from q.k and other failures
                        // one from q.h, each with a null second argument.
                        purchasesResult = (i.a) future.get(5000L, TimeUnit.MILLISECONDS);
                    } catch (TimeoutException e) {
                        purchasesResult = new i.a(d.b.a.a.q.k, null);
                    } catch (CancellationException e2) {
                        purchasesResult = new i.a(d.b.a.a.q.k, null);
                    } catch (Exception unused) {
                        purchasesResult = new i.a(d.b.a.a.q.h, null);
                    }

                }
            } else {
                purchasesResult = new i.a(d.b.a.a.q.j, null);
            }


            // Both null cases still call processPurchases(null), which records null without
            // calling the script side.
            if (purchasesResult == null) {
                Log.i("==TAG", "queryPurchases: null purchase result");
                processPurchases(null);
                return;
            }
            List<i> list = purchasesResult.a;
            if (list == null) {
                Log.i("==TAG", "queryPurchases: null purchase list");
                processPurchases(null);
                return;
            }
            processPurchases(list);
        } else {
            Log.e("==TAG", "queryPurchases: BillingClient is not ready");
        }

    }
}
