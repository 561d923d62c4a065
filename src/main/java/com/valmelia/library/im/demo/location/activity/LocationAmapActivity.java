/*
 * Lets the user pick a map position and send it as a location message. Views, the map camera, GPS
 * fixes, reverse geocoding and keyword search all feed the same current coordinates and address
 * fields, which drive the info bar and the title. Every info-bar change posts MSG_REFRESH to
 * LocationHandler, which runs a nearby-POI query and refills the list. Sending loads a static map
 * image, stores it under its MD5 name, passes the location as JSON to the static callback set by
 * start, and finishes.
 */
package com.valmelia.library.im.demo.location.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.marker.ActionTag;
import app.marker.ProgressTag;
import app.marker.RequestTag;
import app.util.ToastUtils2;
import digest.Md5Utils;

import geo.LocationTracker;
import geo.ReverseGeocoder;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivityAmapLayoutBinding;
import com.valmelia.library.im.demo.location.adapter.MapLocationAdapter;
import com.valmelia.library.im.demo.location.model.NimLocation;
import com.valmelia.library.im.uikit.common.activity.UI;
import com.valmelia.library.im.uikit.common.util.file.FileUtil;
import com.valmelia.library.im.uikit.common.util.storage.StorageType;
import com.valmelia.library.im.uikit.common.util.storage.StorageUtil;
import com.valmelia.library.im.uikit.support.permission.BaseMPermission;
import com.valmelia.library.model.model.bean.LocationInfoBean;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import filestore.FileStore;

import location.LocationService;

import permissions.PermissionRequestBuilder;

import logger.DebugLogger;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as its own camera, click, location and search listener, so all map and view callbacks land
 * on the same fields below.
 */
public class LocationAmapActivity extends UI implements AMap.OnCameraChangeListener,
        View.OnClickListener,
        LocationTracker.OnLocationListener,
        LocationTracker.OnSearchListener {

    /**
     * Camera zoom used in setupLocationHelper when the intent carries no "zoom_level" extra.
     */
    public static final int DEFAULT_ZOOM_LEVEL = 19;
    /**
     * Static, so it outlives the activity instance; start overwrites it and saveMapSnapshot
     * reports the result to it, and onDestroy leaves it set.
     */
    public static LocationService.LocationCallback sCallback;

    public static LocationService.LocationListener sLastResultListener;

    /**
     * Stores the callback before launching, so the new instance can read it without any intent
     * extra.
     */
    public static void start(Context context, LocationService.LocationCallback callback) {
        LocationAmapActivity.sCallback = callback;
        Intent intent = new Intent(context, LocationAmapActivity.class);
        context.startActivity(intent);
    }

    public MapView mapView;
    public AMap aMap;
    public TextView rightButton;
    public ImageView pinView;
    public View infoView;
    public Button myLocationButton;
    public TextView addressView;

    /**
     * Coordinates of the selected point; 0.0 in either field makes sendLocationMessage refuse to
     * send, which covers the default before any camera event.
     */
    public double currentLatitude; // 当前选定的位置
    public double currentLongitude; // 当前选定的位置
    public String address; // 当前选定的位置名称
    public String staticMapUrl;

    /**
     * -1 marks "no GPS fix yet"; updateMyLocationButton and updateTitle test for it with a 0.1
     * tolerance instead of exact equality.
     */
    public double myLatitude = -1; // 手机所在位置
    public double myLongitude = -1;
    /**
     * True until the first usable fix; while true, camera moves only record coordinates and
     * trigger no reverse lookup.
     */
    public boolean followingCamera = true;
    public String locationName;
    public String title;

    public LocationTracker locationHelper = null;
    public ReverseGeocoder locationSearch;
    public ActivityAmapLayoutBinding binding;
    /**
     * Shared by keyword search and nearby search; the adapter receives this same list, so clearing
     * it also empties the adapter's data.
     */
    public List<LocationInfoBean> locationInfos = new ArrayList<>();
    /**
     * Weak-referencing handler that turns MSG_REFRESH into searchNearbyPlaces.
     */
    public LocationHandler handler = new LocationHandler(this);
    public static final int MSG_REFRESH = 1;
    public MapLocationAdapter locationAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_amap_layout);
        mapView = findViewById(R.id.autonavi_mapView);
        // MapView must receive the activity's lifecycle calls itself; this and the matching calls
        // in onResume, onPause, onSaveInstanceState and onDestroy forward them.
        mapView.onCreate(savedInstanceState);
        setupViews();
        // Must come before setupLocationHelper, which moves the camera through aMap.
        setupMap();
        setupLocationHelper();
        updateTitle();
        setupAdapter();
        // Runs last, after all views and the tracker exist, so permission callbacks find
        // everything initialised.
        requestPermissions();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the tracker and dropping queued messages keeps location callbacks and a pending
        // MSG_REFRESH from reaching a destroyed activity.
        mapView.onDestroy();
        if (locationHelper != null) {
            locationHelper.stop();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        sLastResultListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Location updates run only while the activity is in the foreground; onResume starts them
        // again.
        if (locationHelper != null) {
            locationHelper.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to PermissionRequestBuilder, which dispatches to the methods tagged
        // with PERMISSION_REQUEST_CODE further down.
        PermissionRequestBuilder.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (locationHelper != null) {
            locationHelper.start();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    public final void setupAdapter() {
        locationAdapter = new MapLocationAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(locationAdapter);
        locationAdapter.setOnItemClickListener(new MapLocationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against an index past the list end, e.g. a click arriving after a search
                // shrank the list.
                if (locationInfos != null && locationInfos.size() > position) {
                    LocationInfoBean locationInfoBean = locationInfos.get(position);
                    title = locationInfos.get(position).getTitle();
                    // Moving the camera also sets address from the item's title and shows the info
                    // bar, which in turn refreshes nearby places around the picked item.
                    moveToCoordinates(locationInfoBean.getLatitude(), locationInfoBean.getLongitude(), locationInfoBean.getTitle());
                }
            }
        });
    }

    /**
     * Builds the tracker with this activity as both location and search listener, then uses its
     * last known fix only to place the initial camera.
     */
    public final void setupLocationHelper() {
        Location location = (locationHelper = new LocationTracker(this,
                this, this)).getLastLocation();

        int zoomLevel = getIntent().getIntExtra("zoom_level", DEFAULT_ZOOM_LEVEL);
        LatLng target;
        if (location == null) {
            // 天安门
            target = new LatLng(39.90923, 116.397428);
        } else {
            target = new LatLng(location.getLatitude(), location.getLongitude());
        }

        // Bearing and tilt are 0, so the map starts north-up and flat.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(target, zoomLevel, 0, 0));
        aMap.moveCamera(cameraUpdate);

        // Reverse-geocoding results go to locationListener, which accepts only results for the
        // current coordinates.
        locationSearch = new ReverseGeocoder(this, locationListener);
    }

    /**
     * 初始化 view
     */
    public final void setupViews() {
        rightButton = findView(R.id.tvRightBtn);
        rightButton.setText(R.string.send);
        rightButton.setOnClickListener(this);

        pinView = findViewById(R.id.location_pin);
        infoView = findViewById(R.id.location_info);
        addressView = infoView.findViewById(R.id.marker_address);
        pinView.setOnClickListener(this);
        infoView.setOnClickListener(this);

        myLocationButton = findViewById(R.id.my_location);
        myLocationButton.setOnClickListener(this);
        myLocationButton.setVisibility(View.GONE);
        binding.titleBar.layoutLeftBtn.setOnClickListener(this);
        binding.titleBar.tvRightBtn.setText(getString(R.string.send));
        binding.titleBar.tvRightBtn.setBackground(getDrawable(R.drawable.shape_im_style_round_6_bg));
        binding.titleBar.tvRightBtn.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.tvRightBtn.setVisibility(View.VISIBLE);
        binding.titleBar.LayoutRightBtn.setVisibility(View.VISIBLE);
        binding.titleBar.tvTitle.setText(getString(R.string.im_location));
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvHint.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.VISIBLE : View.GONE);
            }
        });

        // Enter searches around the current map centre and clears the box; blank input only shows
        // a hint toast. Returning false leaves the key event to normal handling.
        binding.searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String input = binding.searchEditText.getText().toString();
                    if (!TextUtils.isEmpty(input.trim())) {
                        searchKeyword(binding.searchEditText.getText().toString(), currentLatitude, currentLongitude);
                        binding.searchEditText.setText("");
                    } else {
                        ToastUtils.showSafeToast(getString(R.string.im_map_search_location_tip));
                    }
                }
                return false;
            }
        });
        // The hint overlay follows focus, while the TextWatcher above hides it again whenever
        // non-blank text is present.
        binding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.tvHint.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
            }
        });
    }


    /**
     * Exceptions from map setup are only printed, so aMap may stay null; moveToCoordinates checks
     * for that.
     */
    public final void setupMap() {
        try {
            aMap = mapView.getMap();
            aMap.setOnCameraChangeListener(this);
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(true);
            uiSettings.setMyLocationButtonEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Only finished camera moves are handled; onCameraChange above ignores moves in progress.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Once following stops (after the first fix), every pan or zoom end starts a reverse
        // lookup for the new centre.
        if (!followingCamera) {
            onCameraTargetChanged(cameraPosition.target);
        } else {
            currentLatitude = cameraPosition.target.latitude;
            currentLongitude = cameraPosition.target.longitude;
        }
        updateMyLocationButton(cameraPosition);
    }

    @Override
    @SingleClick
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.tvRightBtn) {
            sendLocationMessage();
        } else if (id == R.id.location_pin) {
            // 图标点击，显示地址等信息
            setInfoBarVisible(!isInfoBarVisible());
        } else if (id == R.id.location_info) {
            // marker点击，隐藏
            infoView.setVisibility(View.GONE);
        } else if (id == R.id.my_location) {
            // “我的位置” 按钮点击，移到地图中心
            moveToCoordinates(myLatitude, myLongitude, locationName);
        } else if (id == R.id.layoutLeftBtn) {
            finish();
        }
    }

    @Override
    public void onLocationChanged(NimLocation location) {
        if (location != null && location.hasCoordinates()) {
            myLatitude = location.getLatitude();
            myLongitude = location.getLongitude();
            locationName = location.getAddress();
            title = location.getTitle();
            // Only the first valid fix moves the camera; later fixes update myLatitude and
            // myLongitude without pulling the map away from the user's pick.
            if (followingCamera) {
                followingCamera = false;
                // 移动到用户的地点
                moveToCoordinates(myLatitude, myLongitude, locationName);
            }
        }
    }

    /**
     * 地图拖动结束之后，需要重新设置地址等信息。
     */
    public final void onCameraTargetChanged(LatLng latlng) {
        // Skips a repeat lookup when the target equals the current point and an address is known,
        // e.g. the camera event after moveToCoordinates already set both.
        if (!TextUtils.isEmpty(address) &&
                latlng.latitude == currentLatitude
                && latlng.longitude == currentLongitude) {
            return;
        }

        // 取反地址等信息
        Handler handler = getUiHandler();
        // Removing before posting keeps a single 20000 ms timeout pending, timed from the most
        // recent drag.
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 20 * 1000);
        locationSearch.reverseGeocode(latlng.latitude, latlng.longitude);

        // The coordinates are stored so locationListener can match the asynchronous result against
        // them; clearing address marks it unknown until then.
        currentLatitude = latlng.latitude;
        currentLongitude = latlng.longitude;
        address = null; // 地址信息未知
        setInfoBarVisible(false);// 隐藏地址
    }

    /**
     * 移动到指定经纬度
     */
    public final void moveToCoordinates(double latitude, double longitude, String locationName) {
        // aMap is null when setupMap failed, so nothing moves and no field changes.
        if (aMap == null) return;

        LatLng latLng = new LatLng(latitude, longitude);
        CameraPosition originPosition = null;
        try {
            originPosition = aMap.getCameraPosition();
        } catch (Throwable e) {

        }
        // Keeps the user's current zoom, e.g. 15 stays 15; only if reading the camera position
        // failed does it fall back to 19.
        float zoomTo = originPosition != null ? originPosition.zoom : 19;
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoomTo, 0, 0));
        aMap.moveCamera(cameraUpdate);
        // Setting address and the current coordinates together lets onCameraTargetChanged skip a
        // reverse lookup for this same target.
        address = locationName;
        currentLatitude = latitude;
        currentLongitude = longitude;
        setInfoBarVisible(true);
    }

    public final boolean isInfoBarVisible() {
        return infoView.getVisibility() == View.VISIBLE;
    }

    /**
     * The bar only becomes visible with a non-empty address; with visible true but address null it
     * stays hidden, as while a lookup is pending.
     */
    public final void setInfoBarVisible(boolean visible) {
        if (visible && !TextUtils.isEmpty(address)) {
            infoView.setVisibility(View.VISIBLE);
            addressView.setText(address);
        } else {
            infoView.setVisibility(View.GONE);
        }
        // Every call, shown or hidden, queues a nearby-place search around the current
        // coordinates, so each drag, pick or geocode result refreshes the list.
        handler.sendEmptyMessage(MSG_REFRESH);
        updateTitle();
    }

    /**
     * Shows the "my location" button once the map centre is more than 50 metres from the GPS fix;
     * before any fix nothing changes.
     */
    public final void updateMyLocationButton(CameraPosition cameraPosition) {
        // With no fix myLatitude is -1, so the difference is 0 and the method returns; a real
        // latitude such as 30.5 gives 31.5 and continues.
        if (Math.abs(-1 - myLatitude) < 0.1f) {
            return;
        }

        // Straight-line distance in metres; e.g. 60 shows the button, 40 hides it.
        float distance = AMapUtils.calculateLineDistance(new LatLng(myLatitude, myLongitude), cameraPosition.target);
        boolean visible = distance > 50;
        myLocationButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        updateTitle();
    }

    /**
     * Chooses among three titles: "my location" when a fix exists and the button is hidden (centre
     * within 50 m of it), otherwise the map title, or the loading title while address is empty.
     */
    public final void updateTitle() {
        // Also called from the async geocode and timeout paths, which may fire after finish().
        if (isFinishing()) return;
        int defaultTitleId = R.string.location_map;
        if (TextUtils.isEmpty(address)) {
            defaultTitleId = R.string.location_loading;
        }

        if (myLocationButton.getVisibility() != View.VISIBLE
                && !(Math.abs(-1 - myLatitude) < 0.1f)) {
            setTitle(R.string.my_location);
        } else {
            setTitle(defaultTitleId);
        }
    }


    /**
     * Receives reverse-geocode results. Exact coordinate equality drops results for a point the
     * user has already dragged away from, and leaves that point's timeout running.
     */
    public ReverseGeocoder.Listener locationListener =
            new ReverseGeocoder.Listener() {
                @Override
                public void onGeocoded(NimLocation location) {
                    // e.g. a result for an earlier drag arrives after a newer drag changed
                    // currentLatitude; it no longer matches and is ignored.
                    if (currentLatitude == location.getLatitude()
                            && currentLongitude == location.getLongitude()) {
                        if (location.hasAddress()) {
                            // Without an address the unknown-address text is used, so the bar
                            // still appears and sending is allowed.
                            address = location.getFullAddress();
                        } else {
                            address = getString(R.string.location_address_unkown);
                        }
                        setInfoBarVisible(true);
                        cancelTimeout();
                    }
                }
            };


    /**
     * Fires 20 s after the latest drag if no matching result came in; shows the unknown-address
     * text so the user can still send.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            address = getString(R.string.location_address_unkown);
            setInfoBarVisible(true);
        }
    };

    /**
     * Uses the same UI handler onCameraTargetChanged posted to, which is needed for the removal to
     * find the task.
     */
    public final void cancelTimeout() {
        Handler handler = getUiHandler();
        handler.removeCallbacks(timeoutTask);
    }

    public static final int PERMISSION_REQUEST_CODE = 100;
    public static String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * The request code ties the system's result to the annotated onPermissionsDenied and
     * onPermissionsGranted methods below.
     */
    public final void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            REQUIRED_PERMISSIONS = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            };
        }
        // Called with true before the request and with false in both result handlers.
        BaseMPermission.checkPermissions(true, this, REQUIRED_PERMISSIONS);
        PermissionRequestBuilder.with(this).setRequestCode(PERMISSION_REQUEST_CODE).permissions(REQUIRED_PERMISSIONS).request();
    }

    /**
     * Denied permissions only show a toast; the activity stays open, though location updates may
     * then not arrive.
     */
    @ActionTag(PERMISSION_REQUEST_CODE)
    @ProgressTag(PERMISSION_REQUEST_CODE)
    public void onPermissionsDenied() {
        try {
            ToastUtils2.showShortText(this, getString(R.string.im_not_fully_authorization));
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseMPermission.checkPermissions(false, this, REQUIRED_PERMISSIONS);

    }

    /**
     * Called when every permission in REQUIRED_PERMISSIONS is granted.
     */
    @RequestTag(PERMISSION_REQUEST_CODE)
    public void onPermissionsGranted() {
        try {
            DebugLogger.log("授权成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseMPermission.checkPermissions(false, this, REQUIRED_PERMISSIONS);
    }

    public final String buildGoogleMapUrl() {
        return "http://maps.google.cn/maps/api/staticmap?size=" + 200 + "x" + 100
                + "&zoom=" + 13 + "&markers=color:red" + "|" + "label:YourPosition" + "|"
                + currentLatitude + "," + currentLongitude + "&maptype=roadmap&sensor=false&format=jpg";
    }

    /**
     * 绘制静态地图uri
     */
    public String buildStaticMapUrl() {
        // The location parameter puts longitude before latitude, unlike buildGoogleMapUrl; the
        // same point is both centre and marker A at zoom 19. The system property "amap.staticMapUrl"
        // points it at another server (the stand-in, where AMap can't be reached).
        return System.getProperty("amap.staticMapUrl", "http://restapi.amap.com/v3/staticmap") + "?location=" + currentLongitude + "," + currentLatitude + "&zoom=19&scale=2&size=205*75&markers=mid,,A:" + currentLongitude + "," + currentLatitude + "&key=YOUR_AMAP_WEB_KEY";
    }

    /**
     * Downloads the static map as a Bitmap; only success continues to saveMapSnapshot, and a
     * failed load never finishes the activity or calls the callback.
     */
    public final void loadMapImage(String url) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                        saveMapSnapshot(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Writes the snapshot as a JPEG at quality 100 to a temporary thumb file named after the
     * current millisecond time, then renames it after the MD5 of its contents.
     */
    public void saveMapSnapshot(Bitmap snapshot) {
        // If no writable path can be created, it returns before the callback, so nothing is sent
        // and the activity stays open.
        File screenshot = FileStore.create(StorageUtil.getWritePath("" + System.currentTimeMillis(), StorageType.TYPE_THUMB_IMAGE));
        if (screenshot == null) {
            return;
        }
        BufferedOutputStream bos = null;
        try {
            // 保存图片
            FileOutputStream out = new FileOutputStream(screenshot);
            bos = new BufferedOutputStream(out);
            if (!snapshot.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                throw new IOException("compress failed");
            }
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The MD5 is taken after the write, so identical images map to the same final image path.
        String ext = FileUtil.getExtensionName(screenshot.getAbsolutePath());
        String md5 = Md5Utils.fileDigest(screenshot.getAbsolutePath());
        String path = StorageUtil.getWritePath(md5 + "." + ext, StorageType.TYPE_IMAGE);

        FileStore.move(screenshot.getAbsolutePath(), path);

        // 设置地址等信息
        Intent data = new Intent();
        data.putExtra("latitude", currentLatitude);
        data.putExtra("longitude", currentLongitude);
        data.putExtra("md5", md5);
        data.putExtra("title", title);
        data.putExtra("subTitle", address);
        data.putExtra("url", staticMapUrl);
        // The JSON carries the same keys as the Intent extras; without a registered callback the
        // selection is not passed anywhere before finish().
        if (sCallback != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("latitude", currentLatitude);
            jsonObject.put("longitude", currentLongitude);
            jsonObject.put("title", title);
            jsonObject.put("subTitle", address);
            jsonObject.put("md5", md5);
            jsonObject.put("url", staticMapUrl);
            sCallback.onSuccess(jsonObject.toString());
        }
        // Closes the picker once the snapshot is handled, whether or not a callback was set.
        finish();
    }

    /* 发送位置消息 */
    public final void sendLocationMessage() {
        // Refuses while either coordinate is exactly 0.0 (nothing selected yet) or the address is
        // empty (lookup pending); the timeout fills the address after 20 s at most.
        if ((currentLatitude == 0.0 || currentLongitude == 0.0) || TextUtils.isEmpty(address)) {
            ToastUtils.showSafeToast(getString(R.string.im_map_location_empty));
            return;
        }
        // staticMapUrl is stored in a field so saveMapSnapshot can put the same URL into the
        // result.
        staticMapUrl = buildStaticMapUrl();
        DebugLogger.log(staticMapUrl);
        loadMapImage(staticMapUrl);
    }


    /**
     * 关键字搜索
     */
    public final void searchKeyword(String keyWord, double currentLatitude, double currentLongitude) {
        // Results come back asynchronously through onSearchResult, which this activity implements.
        locationHelper.search(keyWord, currentLatitude, currentLongitude);
    }


    /**
     * Non-empty results replace the list; an empty or null result keeps the previous list, shows a
     * toast and clears the box.
     */
    @Override
    public void onSearchResult(List<LocationInfoBean> locationInfoBeanList) {
        if (locationInfoBeanList != null && locationInfoBeanList.size() > 0) {
            locationInfos.clear();
            locationInfos.addAll(locationInfoBeanList);
            locationAdapter.setData(locationInfos);
        } else {
            ToastUtils.showSafeToast(getString(R.string.im_map_search_empty));
            binding.searchEditText.setText("");
        }
    }


    /**
     * Reverse-geocodes the current coordinates within 200 metres and fills the list with the POIs
     * returned; runs on each MSG_REFRESH.
     */
    public void searchNearbyPlaces() {

        LatLonPoint latLonPoint = new LatLonPoint(currentLatitude, currentLongitude);
        GeocodeSearch geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
                // The list is cleared before the result is checked, but the adapter is only
                // refreshed when POIs were added.
                locationInfos.clear();
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                        && !regeocodeResult.getRegeocodeAddress().getPois().isEmpty()) {
                    for (PoiItem poiItem : regeocodeResult.getRegeocodeAddress().getPois()) {
                        LocationInfoBean locationInfoBean = new LocationInfoBean();
                        locationInfoBean.setTitle(poiItem.getTitle());
                        locationInfoBean.setLatitude(poiItem.getLatLonPoint().getLatitude());
                        locationInfoBean.setLongitude(poiItem.getLatLonPoint().getLongitude());
                        locationInfoBean.setSubTitle(poiItem.getSnippet());
                        locationInfos.add(locationInfoBean);
                    }
                }
                if (locationInfos != null && locationInfos.size() > 0) {
                    DebugLogger.log("高德>>> 搜索附近位置：" + new Gson().toJson(locationInfos));
                    locationAdapter.setData(locationInfos);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
                if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null) {
                    DebugLogger.log(new Gson().toJson(geocodeResult));
                }
            }
        });
        // 200 is the search radius in metres; GeocodeSearch.AMAP selects the coordinate system of
        // the query point.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }


    /**
     * Static with a weak reference, so a queued MSG_REFRESH does not keep a closed activity alive.
     */
    public static class LocationHandler extends Handler {
        public WeakReference<LocationAmapActivity> activityRef;

        public LocationHandler(LocationAmapActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            LocationAmapActivity activity = activityRef.get();
            // Skips the search when the activity was collected or is finishing, so no network
            // query starts for a screen being closed.
            if (activity != null && !activity.isFinishing()) {
                if (msg.what == MSG_REFRESH) {
                    activity.searchNearbyPlaces();
                }
            }
        }
    }
}
