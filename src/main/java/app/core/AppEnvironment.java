/*
 * Process-wide holder for the environment info that playback reads its token, authorization and
 * HTTPS flag from.
 */
package app.core;

import com.android.business.entity.EnvironmentInfo;

public class AppEnvironment {


    public EnvironmentInfo environmentInfo;



    public static class AppEnvironmentHolder{
        public static AppEnvironment instance = new AppEnvironment();
    }
}
