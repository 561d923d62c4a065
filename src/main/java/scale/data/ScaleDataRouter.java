/*
 * Gives one shared entry point that forwards every kind of scale packet to a single
 * ScaleDataManager, whose duplicate filters and pending values are therefore shared by all callers
 * of getInstance. parseSearchData also pulls scale packets out of search results before sending
 * them on.
 */
package scale.data;

import codec.HexCodec;
import measure.MeasureCallback;
import brilelor.callback.ScaleCallbacks;
import talvevel.Record;
import talvevel.RecordSet;
import com.valmelia.library.common.utils.utils.LogUtil;

public class ScaleDataRouter {

    /**
     * volatile is needed by the double-checked locking below, so no thread sees a half-built
     * instance. The public constructor still allows separate instances, each with its own manager.
     */
    private static volatile ScaleDataRouter instance;

    private final ScaleDataManager dataManager;
    private int dataType;

    public ScaleDataRouter() {
        dataManager = new ScaleDataManager();
        // parseSearchData accepts only records of this type, and no shown code changes it.
        dataType = 255;
    }

    public static ScaleDataRouter getInstance() {
        if (instance == null) {
            synchronized (ScaleDataRouter.class) {
                if (instance == null) {
                    instance = new ScaleDataRouter();
                }
            }
        }
        return instance;
    }

    public void bindConfig(ScaleCallbacks callbacks) {
        dataManager.bindConfig(callbacks);
    }

    public void setMeasureListener(MeasureCallback listener) {
        dataManager.setMeasureListener(listener);
    }

    public void handleRawData(byte[] data) {
        dataManager.handleRawData(data);
    }

    //数据统一过来，
    public void handleReceivedData(byte[] reciveData, String mScaleMac, String mScaleName) {
        dataManager.handleReceivedData(reciveData, mScaleMac, mScaleName);
    }

    public void handleAnswerData(byte[] reciveData) {
        dataManager.handleAnswerData(reciveData);
    }


    //搜索到的数据
    public void parseSearchData(byte[] data, String mScaleMac, String mScaleName) {

        RecordSet recordSet = new RecordSet(data);
        for (Record record : recordSet.records) {
            if (record.recordType == dataType) {
                String searchData = HexCodec.toHexString(record.payload);

                LogUtil.d("unanalysisSearchfinalData ------- " + searchData);

                // Longer payloads keep their last 22 hex characters (11 bytes), which analyzeData
                // sends to parseLockData. A payload of 22 characters or fewer, other than F200, is
                // dropped.
                if (searchData.length() > 22) {
                    int start = searchData.length() - 22;
                    String subData = searchData.substring(start, start + 22);
                    LogUtil.d("analysisSearchfinalData ------- " + subData);
                    handleReceivedData(HexCodec.toBytes(subData), mScaleMac, mScaleName);
                } else if (searchData.equals("F200")) {
                    //搜索数据通过 dataType 隐式所筛选，剩下的F200不需要处理只需要丢给 dataManager 即可做对应的回调
                    handleReceivedData(data, mScaleMac, mScaleName);
                }
            }
        }


    }
}
