/*
 * Callback that receives one body base model per onMeasure call.
 */
package brilelor.callback;

import body.BodyBaseModel;

public interface MeasureListener {
    void onMeasure(BodyBaseModel model);
}
