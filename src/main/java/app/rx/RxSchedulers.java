package app.rx;

import qj.e0_2;
import qj.f0_2;
import qj.j_2;
import qj.p_2;
import qj.z_2;

public class RxSchedulers {

    /**
     * IO线程转换到主线程
     */
    public static <T> p_2<T,T> ioToMainTransformer(){
        return new p_2<T, T>() {
            @Override
            public yo.b<T> a(j_2<T> upstream) {
                return upstream.k6(ek.b.d())
                        .k4(tj.a.c());
            }
        };
    }


    public static <T> f0_2<T, T> ioToMainTransformerWithUnsubscribe(int unsubscribeSchedule) {
        return new f0_2<T, T>() {
            @Override
            public e0_2<T> a(z_2<T> observable) {
                return observable.subscribeOn(ek.b.d())
                        .unsubscribeOn(ek.b.d())
                        .observeOn(tj.a.c());
            }
        };
    }

}
