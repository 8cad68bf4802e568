/*
 * Routed implementation of the sign-in service: init hands the service and context to wifiManager,
 * and the login type query is answered by spinnerAnimation. createModule lazily builds one
 * SignInModule per service instance and returns that same object on every later call.
 * getSignInModule returns the cached module, and it stays null until createModule has run.
 * Incoming message events are ignored.
 */
package us.zoom.signin;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.annotation.ZmRoute;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.proguard.MessageEvent;
import us.zoom.proguard.TraceLogger;
import us.zoom.proguard.ZmModule;
import us.zoom.proguard.spinnerAnimation;
import us.zoom.proguard.wifiManager;

@ZmRoute(group = "sigin", name = "IZmSignService", path = "/business/ZmSignInServiceImpl")
public class ZmSignInServiceImpl implements IZmSignService {

    private static final String TAG = "ZmSignInServiceImpl";

    @Nullable
    private SignInModule mSignInModule;

    @Override
    public void init(Context context) {
        wifiManager.attach(this, context);
    }

    @Override
    public int getPTLoginType() {
        return spinnerAnimation.getLoginType();
    }

    @NonNull
    @Override
    public String getModuleName() {
        return "ZmSignInServiceImpl";
    }

    @Nullable
    @Override
    public ZmModule createModule(@NonNull ZmMainboardType mainboardType) {
        // Later calls reuse the cached module and only log a trace, so the mainboard type passed
        // in then has no effect.
        if (mSignInModule != null) {
            TraceLogger.trace(TAG + " createModule");
            return mSignInModule;
        }
        mSignInModule = new SignInModule(TAG, mainboardType);
        return mSignInModule;
    }

    @Nullable
    public SignInModule getSignInModule() {
        return mSignInModule;
    }

    @Override
    public <T> void onMessageReceived(@NonNull MessageEvent<T> event) {
    }
}
