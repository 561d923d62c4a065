/*
 * Turns a latitude/longitude pair into an address with the AMap geocode search service and reports
 * the outcome to a Listener. Each reverseGeocode call creates its own GeocodeSearch and starts one
 * asynchronous query. The search callback builds a NimLocation from the requested coordinates and
 * fills it through fillAddress when the search succeeded. It then passes that location to the
 * listener whether or not the search succeeded. fillAddress is static, so it can also copy any
 * RegeocodeAddress into an existing NimLocation.
 */
package geo;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.valmelia.library.im.demo.location.model.NimLocation;

import java.util.List;

/**
 * 逆地理编码：用高德搜索服务把经纬度（高德坐标）反查成地址，结果交给 Listener。
 * 回调里的位置带着请求时的经纬度，调用方可以据此丢弃过期的结果；查询失败时回调的位置没有地址。
 */
public class ReverseGeocoder {

    /**
     * 反查半径（米）
     */
    public static final int SEARCH_RADIUS = 200;

    public interface Listener {
        void onGeocoded(NimLocation location);
    }

    public Context context;
    public Listener listener;

    public ReverseGeocoder(Context context, Listener listener) {
        // The application context is kept when there is one, so the stored context is not the
        // caller's own component; the given context is used only as a fallback.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    public void reverseGeocode(final double latitude, final double longitude) {
        GeocodeSearch search = new GeocodeSearch(context);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                // The coordinates come from the captured method arguments, not from the result, so
                // they always equal the requested point, even when the result is null.
                NimLocation location = new NimLocation(latitude, longitude);
                if (code == AMapException.CODE_AMAP_SUCCESS && result != null) {
                    fillAddress(location, result.getRegeocodeAddress());
                }
                if (listener != null) {
                    listener.onGeocoded(location);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
            }
        });
        // The search covers SEARCH_RADIUS metres around the point, and GeocodeSearch.AMAP marks
        // the input as AMap coordinates; the answer arrives later in onRegeocodeSearched.
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), SEARCH_RADIUS, GeocodeSearch.AMAP));
    }

    public static void fillAddress(NimLocation location, RegeocodeAddress address) {
        // A null address leaves the location unchanged, so it keeps only its coordinates.
        if (address == null) {
            return;
        }
        location.setFullAddress(address.getFormatAddress());
        location.setProvince(address.getProvince());
        location.setCity(address.getCity());
        location.setDistrict(address.getDistrict());
        // The street is set only when street-number data exists; otherwise the location's street
        // is left untouched.
        if (address.getStreetNumber() != null) {
            location.setStreet(address.getStreetNumber().getStreet());
        }
        List<PoiItem> pois = address.getPois();
        // The title of the first nearby POI is used as the title; with no POIs, the formatted
        // address is used instead.
        if (pois != null && !pois.isEmpty()) {
            location.setTitle(pois.get(0).getTitle());
        } else {
            location.setTitle(address.getFormatAddress());
        }
    }
}
