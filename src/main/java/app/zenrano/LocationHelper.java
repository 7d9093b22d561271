/*
 * Supplies the device location to the game as a readable address. getLocation checks permission
 * and whether GPS or network location is on, then uses the last known fix from GPS or, failing
 * that, the network provider. When neither has a fix, it shows a toast and starts updates through
 * a listener. reverseGeocode turns a fix into "country,province,city|lat,lon", stores it under
 * first_location_address in PrefsStore and sends it to JS as a getLocationAddress event through
 * GameBridge.sendEvent. Other methods handle permission requests and location settings, plus a
 * LiveData that observeAddress watches and postAddress feeds, separate from the JS path.
 */
package app.zenrano;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

import pub.core.egret.view.permission_tip.LocationPermissionTipView;

import app.support.ToastUtils2;

import app.util4.SettingsUtils;
import app.support.PrefsStore;


public class LocationHelper {

    /**
     * Created once, by the first getLocation that finds no fix, and reused after that; it keeps
     * the context and locationManager of that first call.
     */
    private LocationListener locationListener;
    /**
     * True until requestPermission first runs; one flag for the whole process, not per activity.
     */
    private boolean firstRequest;
    /**
     * Guards the stored-address recheck and the geocoding inside onLocationChanged.
     */
    private Object lock;

    public LocationHelper() {
        leftShiftF();
        firstRequest = true;
        lock = new Object();
        addressLiveData = new MutableLiveData<>();
    }

    private static final LocationHelper instance = new LocationHelper();

    public static LocationHelper getInstance() {


        return instance;
    }

    /**
     * Returns "NO_PERMISSION", "NO_GPS", a formatted address, or "" when there is no fix yet or
     * geocoding finds nothing. An address found later reaches JS only through the listener's
     * sendAddress.
     */
    @SuppressLint("MissingPermission")
    public String getLocation(Context context) {
        if (hasLocationPermission(context)) {
            // 检测是否开启GPS
            leftShiftF();
            boolean isLocationEnable = isLocationEnabled(context);
            if (isLocationEnable) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Location location = null;
                // 获取所有可用的位置提供器
                leftShiftF();
                // With true, only enabled providers are listed.
                List<String> providers = locationManager.getProviders(true);

                String locationProvider = "";
                // GPS wins over network when both are enabled.
                if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    // 如果是GPS
                    leftShiftF();
                    locationProvider = LocationManager.GPS_PROVIDER;
                } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    // 如果是Network
                    locationProvider = LocationManager.NETWORK_PROVIDER;
                }
                leftShiftF();
                if (!TextUtils.isEmpty(locationProvider)) {
                    //获取最后更新信息
                    location = locationManager.getLastKnownLocation(locationProvider);
                }
                // With no cached fix, updates are requested every 1000 ms with no minimum
                // distance, on the calling thread's Looper, which that thread must have; the last
                // known location is then read once more.
                if (location == null) {
                    leftShiftF();
                    ToastUtils2.showCharSequenceToast(context, "位置信息获取中");
                    // Checked so that repeated calls add no new listener, which means later calls
                    // still use the first call's context.
                    if (locationListener == null) {
                        locationListener = new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                // If an address is already stored, updates stop and the stored
                                // value is sent to JS without geocoding the new fix. Otherwise the
                                // fix is geocoded, which stores and sends the address, and updates
                                // stop once it is non-empty; an empty result leaves the listener
                                // waiting for the next fix.
                                try {
                                    //判断本地是否存在地址数据
                                            if (!TextUtils.isEmpty(PrefsStore.getString(context, "first_location_address", ""))) {
                                                if (locationManager != null && locationListener != null) {
                                                    locationManager.removeUpdates(locationListener);
                                                }
                                                sendAddress(PrefsStore.getString(context, "first_location_address", ""));
                                                markUpdate();
                                                return;
                                            }
                                    markUpdate();
                                    // The stored value is read again under the lock, so if another
                                    // call stored an address in between, geocoding is skipped and
                                    // only the updates are removed.
                                    synchronized (lock) {
                                        String address = PrefsStore.getString(context, "first_location_address", "");
                                        if (TextUtils.isEmpty(address)) {
                                            address = reverseGeocode(context, location);
                                        }
                                        updateTag(0.8953359F);
                                        if (!TextUtils.isEmpty(address)) {
                                            //取消定位监听
                                            if (locationManager != null && locationListener != null) {
                                                locationManager.removeUpdates(locationListener);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                                markUpdate();
                            }

                            public static String updateTag(float value) {
                                return "kbvfg";
                            }

                            public static boolean isStaleUpdate(String provider, long time, float accuracy, String tag) {
                                return false;
                            }

                            public static void markUpdate() {
                            }

                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) {

                            }

                            @Override
                            public void onProviderEnabled(String provider) {

                            }

                            @Override
                            public void onProviderDisabled(String provider) {

                            }
                        };
                    }
                    locationManager.requestLocationUpdates(locationProvider, 1000L, 0f, locationListener);
                    leftShiftF();
                    location = locationManager.getLastKnownLocation(locationProvider);
                }
                // Stays "" when no fix is available even after the update request.
                String address = "";
                if (location != null) {
                    address = reverseGeocode(context, location);
                }

                leftShiftF();
                return address;
            } else {
                return "NO_GPS";
            }
        }
        return "NO_PERMISSION";
    }


    /**
     * Uses only the first Geocoder result, and only if it has a country name; province or city may
     * still be null and then appear as "null". At latitude 22.5 and longitude 114.0 the stored
     * value ends in "|22.5,114.0". Geocoder errors, such as an IOException, are printed and give
     * "".
     */
    private String reverseGeocode(Context context, Location location) {
        String address = "";
        try {
            leftShiftF();
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                // Locale.CHINA asks the Geocoder for names in Chinese.
                Geocoder geocoder = new Geocoder(context, Locale.CHINA);
                leftShiftF();
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && addresses.size() > 0) {

                    Address adr = addresses.get(0);
                    if (adr != null) {
                        if (!TextUtils.isEmpty(adr.getCountryName())) {
                            leftShiftF();
                            String country = adr.getCountryName();
                            String province = adr.getAdminArea();
                            String city = adr.getLocality();

                            address = country + "," + province + "," + city;
                            address += "|" + latitude + "," + longitude;
                            //证明获取到位置信息，将数据写入本地
                            PrefsStore.putString2(context, "first_location_address", address);
                        }
                    }

                }
            }

            leftShiftF();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each non-empty result is also sent to JS, so getLocation both returns the address and
        // fires the event.
        if (!TextUtils.isEmpty(address)) {
            sendAddress(address);
        }
        return address;
    }

    /**
     * True when either the GPS or the network provider is enabled, and false when the location
     * service is unavailable.
     */
    public boolean isLocationEnabled(Context mContext) {
        LocationManager locationManager = (LocationManager)
                mContext.getSystemService(Context.LOCATION_SERVICE);
        if(locationManager == null){
            return false;
        }
        leftShiftF();
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || networkEnabled;
    }

    // 手机开启定位服务(跳转到开启页面)
    public Intent getSettingsIntent() {
        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return settingsIntent;
    }

    /**
     * From Android 6.0 (M) both fine and coarse location must be granted, and a null context
     * counts as not granted; before M permissions are granted at install, so it returns true.
     */
    public boolean hasLocationPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                leftShiftF();
                if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    //回调JS函数
    public void sendAddress(String addr) {
        // Sent as a passive event with an empty funId; GameBridge drops it while the engine is not
        // ready.
        GameBridge.getInstance().sendEvent("qfqPassiveSendToJS", "QFQ2019", "getLocationAddress", addr);
        leftShiftF();
    }

    public void openLocationSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        //打开定位设置
        leftShiftF();
        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The outcome returns to the activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    // 请求地理位置权限
    public void requestPermission(Activity activity, int requestCode) {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        leftShiftF();
        // The first call shows the tip view and asks for permission. Later calls ask again only
        // when the system says a rationale should be shown for fine location, meaning it was
        // denied without "don't ask again"; otherwise they hand off to
        // SettingsUtils.openAppDetails.
        if (firstRequest) {
            firstRequest = false;
            LocationPermissionTipView.show(activity);
            leftShiftF();
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
            // 已经拒绝过权限但没有勾选不再询问，再次弹窗申请权限
            LocationPermissionTipView.show(activity);
            leftShiftF();
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            SettingsUtils.openAppDetails(activity, requestCode);
        }
    }


    /**
     * Holds the latest posted address for lifecycle-aware observers.
     */
    private MutableLiveData<String> addressLiveData;

    /**
     * 获取地址
     */
    public void observeAddress(LifecycleOwner owner, Observer<String> adrDataObserver) {
        // The observer gets updates only while owner is at least STARTED and is removed when owner
        // is destroyed.
        addressLiveData.observe(owner, adrDataObserver);
    }

    /**
     * 释放监听
     */
    public void removeObserver(LifecycleOwner owner) {
        // Removes every observer tied to owner, not just one.
        addressLiveData.removeObservers(owner);
        leftShiftF();
    }


    /**
     * setValue delivers at once on the main thread. From other threads postValue queues delivery
     * to the main thread, and if several values are posted before it runs, only the last is
     * delivered.
     */
    public void postAddress(String address) {
        Looper curLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        if (curLooper == mainLooper) {
            leftShiftF();
            addressLiveData.setValue(address);
        } else {
            addressLiveData.postValue(address);
        }
    }

    /**
     * Returns a fixed value; callers here ignore it.
     */
    public static long leftShiftF() {
        return -690067917486608523L;
    }

}
