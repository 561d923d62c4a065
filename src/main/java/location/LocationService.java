/*
 * Declares how to send a location as coordinates plus address, and how to request one
 * asynchronously. A requested result comes back as a string through LocationCallback, while
 * LocationListener receives raw latitude, longitude and address.
 */
package location;

import android.content.Context;

/**
 * 位置服务接口
 */
public interface LocationService {
    /**
     * 发送位置
     */
    void sendLocation(Context context, double latitude, double longitude, String address);

    /**
     * 请求位置
     */
    void requestLocation(Context context, LocationCallback callback);

    /**
     * 位置回调
     */
    interface LocationCallback {
        void onSuccess(String locationData);
    }

    /**
     * 位置监听
     */
    interface LocationListener {
        void onLocationReceived(double latitude, double longitude, String address);
    }
}
