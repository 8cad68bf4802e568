/*
 * Sign-in module whose only behaviour is passing its name and mainboard type to the base module
 * constructor.
 */
package us.zoom.signin;

import androidx.annotation.NonNull;

import us.zoom.core.model.ZmMainboardType;
import us.zoom.proguard.BaseModule;

public class SignInModule extends BaseModule {

    protected SignInModule(@NonNull String moduleName,
                              @NonNull ZmMainboardType mainboardType) {
        super(moduleName, mainboardType);
    }

}
