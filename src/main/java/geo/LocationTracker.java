/*
 * Tracks the phone's position with Android LocationManager and finds places with AMap POI search.
 * start registers this object for GPS and network updates on the main looper. Each fix is
 * converted from GPS to AMap coordinates and passed to ReverseGeocoder, whose result reaches
 * OnLocationListener only while started is true. stop clears that flag and removes the updates.
 * search runs an asynchronous keyword query and hands a list of LocationInfoBean, or null, to
 * OnSearchListener.
 */
package geo;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.valmelia.library.im.demo.location.model.NimLocation;
import com.valmelia.library.model.model.bean.LocationInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机定位与地点搜索：
 * 用系统定位服务（GPS 与网络）取得手机位置，转成高德坐标并反查地址后交给 OnLocationListener；
 * 关键字搜索用高德 POI 搜索，在给定位置附近查找，结果交给 OnSearchListener。
 */
public class LocationTracker implements LocationListener {

    /**
     * 定位更新的最短间隔（毫秒）与最短距离（米）
     */
    public static final long MIN_TIME_MS = 5000;
    public static final float MIN_DISTANCE_M = 10;
    /**
     * 关键字搜索的范围（米）与条数
     */
    public static final int SEARCH_RADIUS = 5000;
    /**
     * Only the first page is requested, so at most 20 places come back.
     */
    public static final int SEARCH_PAGE_SIZE = 20;

    public interface OnLocationListener {
        void onLocationChanged(NimLocation location);
    }

    public interface OnSearchListener {
        void onSearchResult(List<LocationInfoBean> locationInfoBeanList);
    }

    public Context context;
    public OnLocationListener locationListener;
    public OnSearchListener searchListener;
    public LocationManager locationManager;
    public ReverseGeocoder geocoder;
    /**
     * Stops start from registering twice, and blocks geocoder results from arriving after stop.
     */
    public boolean started = false;

    public LocationTracker(Context context, OnLocationListener locationListener, OnSearchListener searchListener) {
        // Keeps the application context so the tracker does not retain an activity. The given
        // context is used when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationListener = locationListener;
        this.searchListener = searchListener;
        // getSystemService may return null, which is why each method checks locationManager first.
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        this.geocoder = new ReverseGeocoder(this.context, new ReverseGeocoder.Listener() {
            @Override
            public void onGeocoded(NimLocation location) {
                // The listener is read through LocationTracker.this each time, so a listener
                // assigned after construction still receives results.
                if (started && LocationTracker.this.locationListener != null) {
                    LocationTracker.this.locationListener.onLocationChanged(location);
                }
            }
        });
    }

    /**
     * 最近一次定位结果（已转成高德坐标）；没有或没有定位权限时返回 null
     */
    public Location getLastLocation() {
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        // Picks the fix with the newest timestamp across the three providers. For example, a GPS
        // fix at time 1000 and a network fix at time 2000 give the network fix. A provider that
        // throws is skipped.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // 没有权限或没有该定位方式
            }
        }
        if (best == null) {
            return null;
        }
        LatLng latLng = toAMap(best.getLatitude(), best.getLongitude());
        // The copy keeps the chosen fix's time, accuracy and other fields; only latitude and
        // longitude are replaced.
        Location converted = new Location(best);
        converted.setLatitude(latLng.latitude);
        converted.setLongitude(latLng.longitude);
        return converted;
    }

    /**
     * 开始定位更新
     */
    public void start() {
        if (locationManager == null || started) {
            return;
        }
        // Set even when no provider could be registered, so later start calls do nothing until
        // stop is called.
        started = true;
        // Providers are checked once, here; onProviderEnabled is empty, so a provider enabled
        // later is not added.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // 没有权限或没有该定位方式
            }
        }
    }

    /**
     * 停止定位更新
     */
    public void stop() {
        // Cleared first, so a geocoder result that arrives after this point is ignored.
        started = false;
        if (locationManager != null) {
            try {
                locationManager.removeUpdates(this);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }
        // Converted before geocoding, so both the geocoder and the listener work with AMap
        // coordinates.
        LatLng latLng = toAMap(location.getLatitude(), location.getLongitude());
        geocoder.reverseGeocode(latLng.latitude, latLng.longitude);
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

    /**
     * 在 (latitude, longitude) 附近按关键字搜索地点；失败时回调 null
     */
    public void search(String keyword, double latitude, double longitude) {
        // A null or empty keyword reports null right away, without searching.
        if (TextUtils.isEmpty(keyword)) {
            if (searchListener != null) {
                searchListener.onSearchResult(null);
            }
            return;
        }
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        query.setPageSize(SEARCH_PAGE_SIZE);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(context, query);
        // (0, 0) means no position was given, so the search has no radius bound; any other point
        // limits results to 5000 m around it.
        if (latitude != 0.0 || longitude != 0.0) {
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), SEARCH_RADIUS));
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int code) {
                List<LocationInfoBean> list = null;
                // A non-success code or a missing result gives null, while success with no places
                // gives an empty list. Places without coordinates are skipped, so the list can be
                // shorter than the result.
                if (code == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getPois() != null) {
                    list = new ArrayList<>();
                    for (PoiItem poiItem : poiResult.getPois()) {
                        if (poiItem.getLatLonPoint() == null) {
                            continue;
                        }
                        LocationInfoBean bean = new LocationInfoBean();
                        bean.setTitle(poiItem.getTitle());
                        bean.setSubTitle(poiItem.getSnippet());
                        bean.setLatitude(poiItem.getLatLonPoint().getLatitude());
                        bean.setLongitude(poiItem.getLatLonPoint().getLongitude());
                        list.add(bean);
                    }
                }
                if (searchListener != null) {
                    searchListener.onSearchResult(list);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int code) {
            }
        });
        // Returns immediately; the result arrives later in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 系统定位（GPS 坐标）转高德坐标
     */
    public LatLng toAMap(double latitude, double longitude) {
        LatLng gps = new LatLng(latitude, longitude);
        try {
            // If conversion throws, the raw GPS coordinates are returned unchanged.
            return new CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(gps).convert();
        } catch (Exception e) {
            return gps;
        }
    }
}
