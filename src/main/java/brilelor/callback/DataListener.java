package brilelor.callback;

import body.BodyAnalysis;
import body.BodyDataModel;

public interface DataListener {
    void onData(BodyDataModel model, BodyAnalysis analysis);
}
