/*
 * Shows the exam catalogue and locks most of it behind a one-time purchase. When
 * PrefsHelper.getConnectionType returns 1 or 2, onCreate creates billingClient and binds the Play
 * Store billing service. It then fills an expandable list of seven categories with their exam
 * titles. Tapping an exam stores the choice and opens taniim_kapak_sayfasi, but while
 * "test_response_L" is empty only the first exam of each group opens and the others start
 * startBuyFlow. The purchase result arrives in a(int, List), which consumes each purchase and, on
 * success, stores "ok_L" under "test_response_L", the key every gate here reads.
 */
package com.quadetia.sorubil_app_NNAT_nonverball_ability_test.CLASS_UI;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Toast;

import c.a.a.a.b_2;
import c.a.a.a.c_2;
import c.a.a.a.d_2;
import c.a.a.a.f;
import c.a.a.a.g;
import c.a.a.a.h;
import c.a.a.a.i;
import c.a.a.a.j;

import com.android.billingclient.api.ProxyBillingActivity;
import com.quadetia.sorubil_app_NNAT_nonverball_ability_test.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

 public class MainActivity extends Activity implements j {
    /**
     * Set only in onCreate, and only for connection types 1 and 2. startBuyFlow and the purchase
     * callback cast it to c_2 and read its members directly.
     */
    public b_2 billingClient;
    public List<String> categoryNames;
    public HashMap<String, List<String>> examsByCategory;
    public ExpandableListAdapter categoryAdapter;
    public ExpandableListView categoryList;
    public Button startButton;
    /**
     * Nothing here changes score, so every save of it writes "0" and resets the three answer
     * counters that sonuclar reads.
     */
    public Integer score = 0;

    /**
     * Takes a View so it can act as a click handler; it only forwards to startBuyFlow.
     */
    public void st(View view) {
        startBuyFlow();
    }

    /**
     * Requests a buy intent for product "bilsem_zeb" of type "inapp" and, on success, starts
     * ProxyBillingActivity with it. Each failed check logs a line and returns without telling the
     * user. When the connection type is 0 or lower, it shows R.string.interneterr instead.
     */
    public final void startBuyFlow() {
        if (com.quiz.app.prefs.PrefsHelper.getConnectionType(this)>0){
            f purchaseParams = new f();
            purchaseParams.a = "bilsem_zeb";
            purchaseParams.b = "inapp";
            c_2 client = (c_2) billingClient;
            // When client.a() is false, nothing happens at all: no toast and no log.
            if (client.a()) {
                String skuType = purchaseParams.b;
                String skuToken = purchaseParams.a;
                if (skuToken == null) {
                    c.a.a.b.a_2.c("BillingClient", "Please fix the input params. SKU can't be null.");
                    return;
                }
                if (skuType == null) {
                    c.a.a.b.a_2.c("BillingClient", "Please fix the input params. SkuType can't be null.");
                    return;
                }
                // A non-null c with no entries is rejected; a null c means no previous SKUs.
                if (purchaseParams.c != null && purchaseParams.c.size() < 1) {
                    c.a.a.b.a_2.c("BillingClient", "Please fix the input params. OldSkus size can't be 0.");
                    return;
                }
                // A "subs" type needs client.g, a non-null c needs client.h, and any of d, e or f
                // needs client.i. Each unmet requirement stops the flow with a log line.
                if (skuType.equals("subs") && !client.g) {
                    c.a.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions.");
                    return;
                }
                boolean hasOldSkus = purchaseParams.c != null;
                if (hasOldSkus && !client.h) {
                    c.a.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions update.");
                    return;
                }
                boolean extraParamsSet = purchaseParams.d || purchaseParams.e != null || purchaseParams.f;
                if (extraParamsSet && !client.i) {
                    c.a.a.b.a_2.c("BillingClient", "Current client doesn't support extra params for buy intent.");
                    return;
                }
                try {
                    c.a.a.b.a_2.b("BillingClient", "Constructing buy intent for " + skuToken + ", item type: " + skuType);
                    Bundle buyIntentBundle;
                    // The request shape is chosen in this order. With client.i, the bundle from
                    // client.a(purchaseParams) plus "libraryVersion" is sent, with 7 or 6 as the
                    // first argument depending on purchaseParams.a(). Otherwise a non-null c sends
                    // the old-SKU list with 5 and type "subs". Otherwise the short form with 3 is
                    // sent.
                    if (client.i) {
                        Bundle extraParams = client.a(purchaseParams);
                        extraParams.putString("libraryVersion", "1.0");
                        buyIntentBundle = ((c.a.c.a.a_2.a_3.a_4) client.e).a(
                                purchaseParams.a() ? 7 : 6, client.d.getPackageName(), skuToken, skuType, null, extraParams);
                    } else if (hasOldSkus) {
                        buyIntentBundle = ((c.a.c.a.a_2.a_3.a_4) client.e).a(
                                5, client.d.getPackageName(), purchaseParams.c, skuToken, "subs", null);
                    } else {
                        buyIntentBundle = ((c.a.c.a.a_2.a_3.a_4) client.e).a(3, client.d.getPackageName(), skuToken, skuType, null);
                    }
                    // Any code other than 0 ends the flow after logging, so "BUY_INTENT" is read
                    // only from a bundle that reported 0.
                    int responseCode = c.a.a.b.a_2.a(buyIntentBundle, "BillingClient");
                    if (responseCode != 0) {
                        c.a.a.b.a_2.c("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        return;
                    }
                    // This method returns right after starting the proxy activity and does not
                    // wait for the purchase outcome.
                    Intent intent = new Intent(this, ProxyBillingActivity.class);
                    Parcelable buyIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                    intent.putExtra("BUY_INTENT", buyIntent);
                    startActivity(intent);
                    return;
                } catch (RemoteException e) {
                    c.a.a.b.a_2.c("BillingClient", "RemoteException while launching launching replace subscriptions flow: ; for sku: " + skuToken + "; try to reconnect");
                    return;
                }
            }
        }else {
            Toast.makeText(this, getString(R.string.interneterr), Toast.LENGTH_SHORT).show();
        }
    }


     @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startButton = findViewById(R.id.st);
        // Only types 1 and 2 get a billing client. Any other value skips billing, and the start
        // button's visibility then follows the stored purchase flag.
        int connectionType = com.quiz.app.prefs.PrefsHelper.getConnectionType(this);
        if(connectionType == 1 || connectionType == 2){
            // this fills both constructor arguments, so this activity serves as both the Activity
            // and the j callback implemented below.
            billingClient = new c_2(this, this);

                        com.quiz.app.billing.BillingSetupListener setupListener = new com.quiz.app.billing.BillingSetupListener(this);
                        c_2 client = (c_2) billingClient;
            // A client whose a() is already true skips binding and reports 0 straight to
            // setupListener.
            if (client.a()) {
                c.a.a.b.a_2.b("BillingClient", "Service connection is valid. No need to re-initialize.");
                setupListener.a(0);
            } else {
                // Bind to the Play Store billing service unless already connecting or closed
                switch (client.a) {
                    // client.a is set to 1 below before binding and reset to 0 when binding fails.
                    // A call made while a bind is pending (1) or after close (3) therefore reports
                    // 5 without binding.
                    case 1:
                        c.a.a.b.a_2.c("BillingClient", "Client is already in the process of connecting to billing service.");
                        setupListener.a(5);
                        break;
                    case 3:
                        c.a.a.b.a_2.c("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                        setupListener.a(5);
                        break;
                    default:
                        client.a = 1;
                        // Both receivers, the purchase-update broadcast and the proxy response
                        // action through h, are registered before the bind starts.
                        client.c_4.a.registerReceiver(client.c_4.b, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
                        IntentFilter intentFilter = new IntentFilter("proxy_activity_response_intent_action");
                        h.a(client.d).a(client.k, intentFilter);
                        c.a.a.b.a_2.b("BillingClient", "Starting in-app billing setup.");
                        // client.f is the connection object handed to bindService below, and it
                        // carries setupListener.
                        client.f = client.new e_2(setupListener, null);
                        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                        intent.setPackage("com.android.vending");
                        // Only the first resolved service is checked. It must come from the
                        // "com.android.vending" package and have a name; otherwise the device is
                        // logged as lacking a valid Play Store.
                        List intentServices = client.d.getPackageManager().queryIntentServices(intent, 0);
                        if (intentServices != null && !intentServices.isEmpty()) {
                            ResolveInfo resolveInfo = (ResolveInfo) intentServices.get(0);
                            if (resolveInfo.serviceInfo != null) {
                                String packageName = resolveInfo.serviceInfo.packageName;
                                String serviceName = resolveInfo.serviceInfo.name;
                                if (!"com.android.vending".equals(packageName) || serviceName == null) {
                                    c.a.a.b.a_2.c("BillingClient", "The device doesn't have valid Play Store.");
                                } else {
                                    ComponentName componentName = new ComponentName(packageName, serviceName);
                                    Intent bindIntent = new Intent(intent);
                                    bindIntent.setComponent(componentName);
                                    bindIntent.putExtra("libraryVersion", "1.0");
                                    // A successful bind leaves client.a at 1 and leaves the
                                    // switch. Every other outcome below resets it to 0 and reports
                                    // 3.
                                    if (client.d.bindService(bindIntent, client.f, 1)) {
                                        c.a.a.b.a_2.b("BillingClient", "Service was bonded successfully.");
                                        break;
                                    }
                                    c.a.a.b.a_2.c("BillingClient", "Connection to Billing service is blocked.");
                                }
                            }
                            // Reached when the first service had no serviceInfo, a wrong package
                            // or no name, or when the bind returned false.
                            client.a = 0;
                            c.a.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
                            setupListener.a(3);
                            break;
                        }
                        // Reached when no service answers the bind action at all, or the query
                        // returned null.
                        client.a = 0;
                        c.a.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
                        setupListener.a(3);
                        break;
                }
            }
        }else {
            // Without billing, a non-empty "test_response_L" means the purchase flag is already
            // stored, so the start button is hidden; an empty value shows it.
            if (!com.quiz.app.prefs.PrefsHelper.read(getApplicationContext(),"test_response_L").equals("")){
                startButton.setVisibility(View.GONE);
            }else {
                startButton.setVisibility(View.VISIBLE);
            }

        }
        // Runs on every open of the catalogue, so a value left by sonuclar ("0") is cleared here.
        com.quiz.app.prefs.PrefsHelper.save(getApplicationContext(),"hasmap_next","");
        categoryList = findViewById(R.id.expandableListView);
        categoryNames = new ArrayList<String>();
        // Categories are keyed by their display text. If two string resources had the same text,
        // they would share one entry, and the later put would replace the earlier list.
        examsByCategory = new HashMap<String, List<String>>();
        // This order is the on-screen group order (m4, m1, m2, m3, m5, m6, m7), and groupPosition
        // indexes into it.
        categoryNames.add(getString(R.string.m4));
        categoryNames.add(getString(R.string.m1));
        categoryNames.add(getString(R.string.m2));
        categoryNames.add(getString(R.string.m3));
        categoryNames.add(getString(R.string.m5));
        categoryNames.add(getString(R.string.m6));
        categoryNames.add(getString(R.string.m7));

        //cat2
        List<String> exams2 = new ArrayList<String>();
        exams2.add("exam 1");
        exams2.add("exam 2");
        exams2.add("exam 3");
        exams2.add("exam 4");
        exams2.add("exam 5");
        exams2.add("exam 6");
        exams2.add("exam 7");
        exams2.add("exam 8");
        exams2.add("exam 9");
        exams2.add("exam 10");
        exams2.add("exam 11");
        exams2.add("exam 12");
        exams2.add("exam 13");
        exams2.add("exam 14");
        exams2.add("exam 15");
        exams2.add("exam 16");
        exams2.add("exam 17");


        //cat3
        List<String> exams3 = new ArrayList<String>();
        exams3.add("exam 1");
        exams3.add("exam 2");
        exams3.add("exam 3");
        exams3.add("exam 4");
        exams3.add("exam 5");
        exams3.add("exam 6");
        exams3.add("exam 7");
        exams3.add("exam 8");
        exams3.add("exam 9");
        exams3.add("exam 10");
        //cat4
        List<String> exams4 = new ArrayList<String>();
        exams4.add("exam 1");
        exams4.add("exam 2");
        exams4.add("exam 3");
        exams4.add("exam 4");
        exams4.add("exam 5");
        exams4.add("exam 6");
        exams4.add("exam 7");
        exams4.add("exam 8");
        exams4.add("exam 9");
        exams4.add("exam 10");
        exams4.add("exam 11");
        exams4.add("exam 12");
        exams4.add("exam 13");
        exams4.add("exam 14");
        exams4.add("exam 15");
        exams4.add("exam 16");
        exams4.add("exam 17");
        exams4.add("exam 18");
        exams4.add("exam 19");
        exams4.add("exam 20");
        exams4.add("exam 21");
        exams4.add("exam 22");


        //cat1
        List<String> exams5 = new ArrayList<String>();
        exams5.add("exam 1");
        exams5.add("exam 2");
        exams5.add("exam 3");
        exams5.add("exam 4");
        exams5.add("exam 5");
        exams5.add("exam 6");
        exams5.add("exam 7");
        exams5.add("exam 8");
        exams5.add("exam 9");
        exams5.add("exam 10");
        exams5.add("exam 11");
        exams5.add("exam 12");
        exams5.add("exam 13");
        exams5.add("exam 14");
        exams5.add("exam 15");
        exams5.add("exam 16");
        exams5.add("exam 17");
        exams5.add("exam 18");
        exams5.add("exam 19");
        exams5.add("exam 20");
        exams5.add("exam 21");
        exams5.add("exam 22");
        exams5.add("exam 23");
        exams5.add("exam 24");

        //cat5
        List<String> exams6 = new ArrayList<String>();
        exams6.add("exam 1");
        exams6.add("exam 2");
        exams6.add("exam 3");
        exams6.add("exam 4");
        exams6.add("exam 5");
        exams6.add("exam 6");
        exams6.add("exam 7");
        exams6.add("exam 8");

        //cat6
        List<String> exams7 = new ArrayList<String>();
        exams7.add("exam 1");
        exams7.add("exam 2");
        exams7.add("exam 3");
        exams7.add("exam 4");
        exams7.add("exam 5");
        exams7.add("exam 6");
        exams7.add("exam 7");
        exams7.add("exam 8");

        //putting data into hashmap
        //cat7 --exams1
        List<String> exams1 = new ArrayList<String>();
        exams1.add("exam 1");
        exams1.add("exam 2");
        exams1.add("exam 3");
        exams1.add("exam 4");
        exams1.add("exam 5");
        exams1.add("exam 6");
        exams1.add("exam 7");
        exams1.add("exam 8");
        exams1.add("exam 9");
        exams1.add("exam 10");
        exams1.add("exam 11");
        exams1.add("exam 12");
        exams1.add("exam 13");
        exams1.add("exam 14");
        // Lists are paired with groups by index, so the //catN labels above do not match the group
        // order. For example, group 0 (m4) gets exams5 with 24 entries, group 1 (m1) gets exams2
        // with 17, and group 6 (m7) gets exams1 with 14.
        examsByCategory.put(categoryNames.get(0), exams5);
        examsByCategory.put(categoryNames.get(1), exams2);
        examsByCategory.put(categoryNames.get(2), exams3);
        examsByCategory.put(categoryNames.get(3), exams4);
        examsByCategory.put(categoryNames.get(4), exams6);
        examsByCategory.put(categoryNames.get(5), exams7);
        examsByCategory.put(categoryNames.get(6), exams1);


        // The adapter gets the same list and map, so a new category needs both a name in
        // categoryNames and a list put under that exact name.
        categoryAdapter = new com.quiz.app.adapter.ExamListAdapter(this, categoryNames, examsByCategory);
        categoryList.setAdapter(categoryAdapter);




        categoryList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // A stored purchase flag unlocks every exam in every group.
                if (!com.quiz.app.prefs.PrefsHelper.read(getApplicationContext(),"test_response_L").equals("")){

                    // The stored id is one-based: tapping the third exam (childPosition 2) saves
                    // "3" under "categori_name_id". "categori_name" gets the group's display text,
                    // which sonuclar later compares with m4, m3 and m8.
                    Integer categoryId = Integer.valueOf(childPosition) + 1;
                    com.quiz.app.prefs.PrefsHelper.save(getApplication(), "categori_name", categoryNames.get(groupPosition));
                    com.quiz.app.prefs.PrefsHelper.save(getApplication(), "categori_name_id", String.valueOf(categoryId));
                    // The temp id starts at "0", and the three counters are reset to score (0)
                    // before the cover page opens.
                    com.quiz.app.prefs.PrefsHelper.save(getApplication(), "categori_name_id_temp", String.valueOf(0));
                    com.quiz.app.prefs.PrefsHelper.save(getApplication(),"test_response_err", String.valueOf(score));
                    com.quiz.app.prefs.PrefsHelper.save(getApplication(),"test_response_ok", String.valueOf(score));
                    com.quiz.app.prefs.PrefsHelper.save(getApplication(),"test_response_pas", String.valueOf(score));

                    startActivityForResult(new Intent(getApplicationContext(), taniim_kapak_sayfasi.class), 0);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    finish();
                }else {

                        // Without the purchase, only childPosition 0 is free. Any other exam shows
                        // R.string.details, starts startBuyFlow and leaves the user on this
                        // screen.
                        if (childPosition != 0) {
                            Toast.makeText(MainActivity.this, getString(R.string.details), Toast.LENGTH_SHORT).show();
                            startBuyFlow();

                            return false;
                    }else {
                            // Same saves as the purchased branch; here childPosition is 0, so
                            // categoryId is 1.
                            Integer categoryId = Integer.valueOf(childPosition) + 1;
                            com.quiz.app.prefs.PrefsHelper.save(getApplication(), "categori_name", categoryNames.get(groupPosition));
                            com.quiz.app.prefs.PrefsHelper.save(getApplication(), "categori_name_id", String.valueOf(categoryId));
                            com.quiz.app.prefs.PrefsHelper.save(getApplication(), "categori_name_id_temp", String.valueOf(0));
                            com.quiz.app.prefs.PrefsHelper.save(getApplication(), "test_response_err", String.valueOf(score));
                            com.quiz.app.prefs.PrefsHelper.save(getApplication(), "test_response_ok", String.valueOf(score));
                            com.quiz.app.prefs.PrefsHelper.save(getApplication(), "test_response_pas", String.valueOf(score));

                            startActivityForResult(new Intent(getApplicationContext(), taniim_kapak_sayfasi.class), 0);
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            finish();
                        }

                }

                return false;
            }
        });
    }

     @Override
     public void a(int responseCode, List<i> purchases) {
         if (responseCode == 0 && purchases != null) {
             for (i purchase : purchases) {

                 g listener = new g() {
                     @Override
                     public void a(int responseCode, String purchaseToken) {
                         if (responseCode == 0) {
                             com.quiz.app.prefs.PrefsHelper.save(getApplicationContext(),"test_response_L","ok_L");
                             startButton.setVisibility(View.GONE);
                         }
                     }
                 };
                 b_2 billingClient1= this.billingClient;

                 if (!((c_2) billingClient1).a()) {
                     listener.a(-1, null);
                 }
                 JSONObject jsonPurchase = purchase.c_4;
                 // Reads "token" and falls back to "purchaseToken". optString returns "" when both
                 // are missing, so the emptiness check below catches it.
                 String token = jsonPurchase.optString("token", jsonPurchase.optString("purchaseToken"));
                 // An empty token reports 5 to g, which ignores non-zero codes, and the loop moves
                 // to the next purchase.
                 if (TextUtils.isEmpty(token)) {
                     c.a.a.b.a_2.c("BillingClient", "Please provide a valid purchase token got from queryPurchases result.");
                     listener.a(5, token);
                     continue;
                 }
                 d_2 consumeTask = new d_2((c_2) billingClient1, token, listener);
                 // The pool is created once, with a_2.a threads, and reused by later consumes on
                 // the same client.
                 if (((c_2) billingClient1).j == null) {
                     ((c_2) billingClient1).j = Executors.newFixedThreadPool(c.a.a.b.a_2.a);
                 }
                 ((c_2) billingClient1).j.submit(consumeTask);

             }
         } else {
             String err;
                 // Code 1 shows R.string.islemiptal, and any other value shows the bare number.
                 // For example, 7 appears as "7", and code 0 with a null list appears as "0".
                 if (responseCode==1){
                     err= getResources().getString(R.string.islemiptal);
                 }else {
                     err=String.valueOf(responseCode);
                 }
                 Toast.makeText(this, err, Toast.LENGTH_SHORT).show();

         }
     }


     @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears "hasmap_next" on leaving, as onCreate does on entry.
        com.quiz.app.prefs.PrefsHelper.save(getApplicationContext(),"hasmap_next","");
        finish();
    }

}
