package dalvato;

import app.annotation.KeepAnnotation;

@KeepAnnotation
public final class ProguardCanary {
    @KeepAnnotation
    public static final String PROGUARD_CANARY = "gms_proguard_canary";
}
